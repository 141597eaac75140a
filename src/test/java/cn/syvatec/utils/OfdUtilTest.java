/*
 * Exercises OfdUtil end to end: certificates are generated from a fixed record, unzipped in memory
 * and searched as one string holding the first page's content XML followed by every entry name.
 * Further tests cover font-range choice by character count, field lookup by name and file reading,
 * including the null each helper returns for empty or missing input.
 */
package cn.syvatec.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import cn.syvatec.domain.bdcDzzz.BdcDzzzZzxx;
import cn.syvatec.domain.template.DzzzFontSize;
import cn.syvatec.domain.template.DzzzTable;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.junit.Test;

public class OfdUtilTest {

    /**
     * Owner and unit number stay fixed so assertions are stable; only type code, certificate
     * number and location vary.
     */
    private static BdcDzzzZzxx record(String zzlxdm, String bdcqzh, String zl) {
        BdcDzzzZzxx zzxx = new BdcDzzzZzxx();
        zzxx.setZzlxdm(zzlxdm);
        zzxx.setBdcqzh(bdcqzh);
        zzxx.setQlr("张三");
        zzxx.setZl(zl);
        zzxx.setBdcdyh("110105001001GB00001F00010001");
        return zzxx;
    }

    /**
     * The page content of an OFD file, followed by the names of its entries.
     */
    private static String contentAndEntries(byte[] ofd) throws IOException {
        StringBuilder content = new StringBuilder();
        StringBuilder names = new StringBuilder();
        try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(ofd))) {
            for (ZipEntry entry = zip.getNextEntry(); entry != null; entry = zip.getNextEntry()) {
                names.append(entry.getName()).append('\n');
                if ("Doc_0/Pages/Page_0/Content.xml".equals(entry.getName())) {
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    byte[] buffer = new byte[1024];
                    // ZipInputStream.read returns -1 at the end of the current entry, so this loop
                    // copies only the page content before the outer loop moves on.
                    for (int len = zip.read(buffer); len != -1; len = zip.read(buffer)) {
                        out.write(buffer, 0, len);
                    }
                    content.append(StringUtils.byteToStrUtf8(out.toByteArray()));
                }
            }
        }
        return content.append('\n').append(names).toString();
    }

    /**
     * The > and < around values force whole element text to match. The unit number is expected
     * split into groups of 6, 6, 7 and 9 characters, and the type code decides which background
     * image is packaged under Doc_0/Res.
     */
    private static void assertCertificate(String zzlxdm, String bdcqzh, String background) throws IOException {
        String ofd = contentAndEntries(OfdUtil.createDzzzOfd(record(zzlxdm, bdcqzh, "北京市朝阳区某某路1号院2号楼3层301")));
        assertTrue(ofd.contains(bdcqzh));
        assertTrue(ofd.contains(">张三<"));
        assertTrue(ofd.contains(">北京市朝阳区某某路1号院2号楼3层301<"));
        assertTrue(ofd.contains(">110105 001001 GB00001 F00010001<"));
        assertTrue(ofd.contains("Doc_0/Res/" + background));
    }

    @Test
    public void proofIsDrawnOnItsBackground() throws IOException {
        assertCertificate("11100000MB03271699022", "京(2026)朝阳区不动产证明第0000001号", "bdc_zm_ofd.jpg");
    }

    @Test
    public void certificateIsDrawnOnItsBackground() throws IOException {
        assertCertificate("11100000MB03271699001", "京(2026)朝阳区不动产权第0000001号", "bdc_zs_ofd.jpg");
    }

    @Test
    public void blankFieldIsLeftOffAndNullRecordGivesNull() throws IOException {
        // A single-space location counts as blank: four pieces from the split means three text
        // objects, so the location draws nothing while the unit number still does; a null record
        // returns null.
        String ofd = contentAndEntries(OfdUtil.createDzzzOfd(record("11100000MB03271699001", "京(2026)朝阳区不动产权第0000002号", " ")));
        assertEquals(4, ofd.split("<ofd:TextObject ").length);
        assertTrue(ofd.contains(">110105 001001 GB00001 F00010001<"));
        assertNull(OfdUtil.createDzzzOfd(null));
    }

    private static DzzzFontSize range(int str, int end) {
        DzzzFontSize fontSize = new DzzzFontSize();
        fontSize.setFontCountStr(str);
        fontSize.setFontCountEnd(end);
        return fontSize;
    }

    @Test
    public void fontSizeIsChosenByLength() {
        // Ranges 0–20 and 20–40: count 19 picks the first and 20 the second, so a shared boundary
        // belongs to the later range. 50, past every end, still gets the last range, and
        // assertSame shows the entry itself is returned.
        DzzzFontSize small = range(0, 20);
        DzzzFontSize large = range(20, 40);
        DzzzTable table = new DzzzTable();
        table.setFontSize(Arrays.asList(small, large));
        assertSame(small, OfdUtil.getFontSize(table, 19));
        assertSame(large, OfdUtil.getFontSize(table, 20));
        assertSame(large, OfdUtil.getFontSize(table, 50));
        table.setFontSize(new ArrayList<>());
        assertNull(OfdUtil.getFontSize(table, 5));
    }

    @Test
    public void fieldValueIsReadByName() {
        BdcDzzzZzxx zzxx = new BdcDzzzZzxx();
        zzxx.setQlr("张三");
        // An unknown name gives null instead of an exception.
        assertEquals("张三", OfdUtil.getDeclaredFieldValueByName("qlr", zzxx));
        assertNull(OfdUtil.getDeclaredFieldValueByName("noSuchField", zzxx));
    }

    @Test
    public void fileIsReadToBytes() throws Exception {
        File file = File.createTempFile("ofdutil", ".bin");
        file.deleteOnExit();
        // 3000 identical bytes compared in full expose any short or repeated read; the same path
        // with .missing appended does not exist and gives null.
        byte[] data = new byte[3000];
        Arrays.fill(data, (byte) 7);
        Files.write(file.toPath(), data);
        assertArrayEquals(data, OfdUtil.fileToByte(file.getPath()));
        assertNull(OfdUtil.fileToByte(file.getPath() + ".missing"));
    }
}
