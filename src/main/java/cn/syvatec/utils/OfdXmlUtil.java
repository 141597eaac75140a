/*
 * Loads certificate templates: both public readers read the file at the path into bytes via
 * OfdUtil, then unmarshal them into a DzzzPdf through JaxbUtil, differing only in name.
 */
package cn.syvatec.utils;

import cn.syvatec.domain.template.DzzzPdf;

public class OfdXmlUtil {

    /**
     * 读取不动产登记证明ofd模板
     */
    public static DzzzPdf dzzzGbZmsOfd(String xmlPath) {
        return readDzzzPdf(xmlPath);
    }

    /**
     * 读取不动产权证书ofd模板
     */
    public static DzzzPdf dzzzGbZsOfd(String xmlPath) {
        return readDzzzPdf(xmlPath);
    }

    private static DzzzPdf readDzzzPdf(String xmlPath) {
        return (DzzzPdf) JaxbUtil.xmlTojava(DzzzPdf.class, OfdUtil.fileToByte(xmlPath));
    }
}
