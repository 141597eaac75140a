/*
 * Builds a one-page OFD real-estate certificate or certification document from a BdcDzzzZzxx
 * record. createDzzzOfd picks a template XML and a background image by the record's type code,
 * lays the image over the whole page, then draws each text and table item of the template's first
 * page. Each item names a field of the record, whose value is read by reflection. Table items take
 * their font size and position from the size rule that matches the content length. The document is
 * written to a timestamped file, which is then read back and returned as bytes.
 */
package cn.syvatec.utils;

import cn.syvatec.constants.Constants;
import cn.syvatec.domain.bdcDzzz.BdcDzzzZzxx;
import cn.syvatec.domain.template.DzzzFontSize;
import cn.syvatec.domain.template.DzzzPdf;
import cn.syvatec.domain.template.DzzzPdfPage;
import cn.syvatec.domain.template.DzzzTable;
import cn.syvatec.domain.template.DzzzText;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Date;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.ofdrw.font.Font;
import org.ofdrw.layout.OFDDoc;
import org.ofdrw.layout.PageLayout;
import org.ofdrw.layout.VirtualPage;
import org.ofdrw.layout.element.AFloat;
import org.ofdrw.layout.element.Clear;
import org.ofdrw.layout.element.Img;
import org.ofdrw.layout.element.Paragraph;
import org.ofdrw.layout.element.Position;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class OfdUtil {
    private static final Logger logger = LoggerFactory.getLogger(OfdUtil.class);

    /**
     * 生成不动产登记证明ofd格式文件
     */
    public static byte[] createDzzzOfd(BdcDzzzZzxx bdcDzzzZzxx) {

        // This stays null when the record is null, so the caller gets null rather than an
        // exception.
        byte[] bytes = null;
        if (null != bdcDzzzZzxx) {
            DzzzPdf dzzzPdf = new DzzzPdf();
            //不动产证明 、不动产证书 背景图片
            Path imgPath = null;
            //证明
            if (StringUtils.equals("11100000MB03271699022", bdcDzzzZzxx.getZzlxdm())) {
                dzzzPdf = OfdXmlUtil.dzzzGbZmsOfd("D:/ofd/dzzz_gb_zms_ofd.xml");
                imgPath = Paths.get("D:/ofd/bdc_zm_ofd.jpg");
            }
            //证书
            else if (StringUtils.equals("11100000MB03271699001", bdcDzzzZzxx.getZzlxdm())) {
                dzzzPdf = OfdXmlUtil.dzzzGbZsOfd("D:/ofd/dzzz_gb_zs_ofd.xml");
                imgPath = Paths.get("D:/ofd/bdc_zs_ofd.jpg");
            }
            // The current time follows the certificate number in the file name, so repeated
            // generations for one number write separate files.
            String filePath = "D:/ofd/" + bdcDzzzZzxx.getBdcqzh() + DateUtils.formateTimeYmdhms(new Date()) + Constants.BDC_DZZZ_FORMAT_OFD;
            // 1 创建OFDDoc 对象
            Path path = Paths.get(filePath);
            // Closing the OFDDoc at the end of this try block is what writes the file, so reading
            // it must wait until after the block, as the fileToByte call below does.
            try (OFDDoc ofdDoc = new OFDDoc(path)) {
                //  定义页面信息
                PageLayout pageLayout = new PageLayout(Constants.PAGE_WIDTH, Constants.PAGE_HEIGHT);
                //  设置到OFD文档
                ofdDoc.setDefaultPageLayout(pageLayout);
                //   使用虚拟页面生成内容
                VirtualPage vPage = new VirtualPage(pageLayout);

                // 绘制证件背景
                Img img = new Img(imgPath);
                // Placed at 0,0 with the full page width and height, the image becomes the
                // background; it is added first so the text and tables drawn later sit over it.
                img.setPosition(Position.Absolute)
                        .setX(0D)
                        .setY(0D)
                        .setWidth(Constants.PAGE_WIDTH)
                        .setHeight(Constants.PAGE_HEIGHT);
                // 绘制图片
                vPage.add(img);
                List<DzzzPdfPage> page = dzzzPdf.getPage();
                // Only the first template page is used; a missing or empty page list leaves just
                // the background.
                if (null != page && page.size() > 0) {
                    // dzzzPdf 只生成一页 取第一页
                    DzzzPdfPage dzzzPdfPage = page.get(0);
                    if (null != dzzzPdfPage) {
                        List<DzzzText> text = dzzzPdfPage.getText();
                        if (null != text && text.size() > 0) {
                            for (DzzzText dzzzText : text) {
                                // 生成text
                                drawText(dzzzText, vPage, bdcDzzzZzxx);
                            }
                        }

                        List<DzzzTable> dzzzTables = dzzzPdfPage.getTable();
                        if (null != dzzzTables && dzzzTables.size() > 0) {
                            for (DzzzTable dzzzTable : dzzzTables) {
                                // 生成table
                                drawTable(dzzzTable, vPage, bdcDzzzZzxx);
                            }
                        }
                    }
                }
                //添加虚拟页面
                ofdDoc.addVPage(vPage);
            } catch (IOException e) {
                // The I/O failure is logged and rethrown unchecked, so the caller gets an
                // exception instead of a null result.
                logger.info("生成ofd不动产登记证明证书失败:{}", e);
                throw new RuntimeException(e);
            }
            logger.info("生成文档位置:{}", path.toAbsolutePath());
            bytes = fileToByte(path.toAbsolutePath().toString());
        }
        return bytes;
    }

    /**
     * 描述: 绘制text
     */
    private static void drawText(DzzzText text, VirtualPage vPage, Object object) throws IOException {
        //  生成一个段落，注意设置的字体和文字大小
        double fontSize = text.getFont().getFontSize();

        // 生成段落
        Paragraph p1 = new Paragraph(Constants.PAGE_WIDTH, 100D)
                .setFontSize(fontSize)
                .setDefaultFont(Font.getDefault());
        // 增加文字
        String content = (String) getDeclaredFieldValueByName(text.getContent(), object);
        // The template content names a record field, and its value is cast to String, so that
        // field must hold a String.
        p1.add(content);
        /*
          段落基准坐标采用绝对定位方式到页面指定位置
         */
        p1.setPosition(Position.Absolute);
        // Unlike table items, text items use the template's own x and y and a single font size,
        // whatever the content length.
        p1.setX(text.getX())
                .setY(text.getY());
        // 添加到虚拟页面上
        vPage.add(p1);
    }


    /**
     * 描述: 绘制Table
     */
    private static void drawTable(DzzzTable dzzzTable, VirtualPage vPage, Object object) throws IOException {
        String content = (String) getDeclaredFieldValueByName(dzzzTable.getContent(), object);
        if (StringUtils.equals(dzzzTable.getContent(), "bdcdyh") && StringUtils.isNotBlank(content)) {
            // The unit number is split into groups of 6, 6 and 7 characters plus the rest. For
            // example, a 28-character value becomes 6+6+7+9 with three spaces, 31 characters in
            // all, and that length picks the size rule below.
            content = content.substring(0, 6) + " " + content.substring(6, 12) + " " + content.substring(12, 19) + " " + content.substring(19);
        }


        if (StringUtils.isNotBlank(content)) {
            //按字数取字体大小、坐标和行间距
            DzzzFontSize dzzzFontSize = getFontSize(dzzzTable, content.length());
            Paragraph paragraph = new Paragraph();
            paragraph.setFontSize(dzzzFontSize.getFontSize());
            paragraph.setX(dzzzFontSize.getX()).setY(dzzzFontSize.getY());
            paragraph.add(content);

            paragraph.setPosition(Position.Absolute);
            paragraph.setWidth(dzzzTable.getWidth());
            paragraph.setLineSpace(1d);
            // The rule's lineSpacing value is used as padding, while the line space itself is
            // fixed at 1.
            paragraph.setPadding(dzzzFontSize.getLineSpacing());
            paragraph.setFloat(AFloat.left);
            paragraph.setClear(Clear.none);

            // 按宽度上限250预排版
            paragraph.doPrepare(250d);
            vPage.add(paragraph);
        }
    }

    /**
     * 描述: 根据字段名获取对象的字段值
     */
    public static Object getDeclaredFieldValueByName(String fieldName, Object object) {
        // Only the class's own declared fields are searched, not inherited ones; a missing field
        // or an access failure is logged and null is returned.
        Object value = null;
        try {
            Field declaredField = object.getClass().getDeclaredField(fieldName);
            declaredField.setAccessible(true);
            value = declaredField.get(object);
        } catch (IllegalAccessException e) {
            logger.error("getDeclaredFieldValueByName:IllegalAccessException", e);
        } catch (NoSuchFieldException e) {
            logger.error("getDeclaredFieldValueByName:NoSuchFieldException", e);
        }
        return value;
    }

    /**
     * Rules are checked in list order and the first one whose range [fontCountStr, fontCountEnd)
     * holds countStr wins. If none matches, the last rule is used: with rules 0–10 and 10–20, a
     * count of 25 gets the 10–20 rule. A null or empty list gives null.
     */
    public static DzzzFontSize getFontSize(DzzzTable dzzzTable, int countStr) {
        List<DzzzFontSize> fontSize = dzzzTable.getFontSize();
        if (CollectionUtils.isNotEmpty(fontSize)) {
            for (DzzzFontSize dzzzFontSize : fontSize) {
                Integer fontCountStr = dzzzFontSize.getFontCountStr();
                Integer fontCountEnd = dzzzFontSize.getFontCountEnd();

                if (countStr >= fontCountStr && countStr < fontCountEnd) {
                    return dzzzFontSize;
                }
            }

            return fontSize.get(fontSize.size() - 1);
        } else {
            logger.info("未获取到ofd配置文件fontSize信息");
            return null;
        }
    }

    /**
     * 描述: 将文件转换为byte数组
     */
    public static byte[] fileToByte(String filePath) {
        // The file is copied into memory in 1024-byte chunks; any I/O failure is logged and null
        // is returned.
        byte[] bytes = null;
        try (FileInputStream fileInputStream = new FileInputStream(filePath);
             BufferedInputStream in = new BufferedInputStream(fileInputStream);
             ByteArrayOutputStream out = new ByteArrayOutputStream();
             BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(out)) {
            byte[] buffer = new byte[1024];
            int len = in.read(buffer);
            while (len != -1) {
                bufferedOutputStream.write(buffer, 0, len);
                len = in.read(buffer);
            }
            //  刷新此缓冲的输出流
            bufferedOutputStream.flush();
            // The flush must come before toByteArray, because the buffered stream can still hold
            // the last chunk, which out would not yet contain.
            bytes = out.toByteArray();
        } catch (IOException e) {
            logger.error("fileToByte", e);
        }
        return bytes;
    }
}
