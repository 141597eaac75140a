package cn.syvatec.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import cn.syvatec.domain.bdcDzzz.BdcDzzzZzxx;
import cn.syvatec.domain.template.DzzzFontSize;
import cn.syvatec.domain.template.DzzzTable;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

public class OfdUtilTest {

    private static DzzzFontSize range(int str, int end) {
        DzzzFontSize fontSize = new DzzzFontSize();
        fontSize.setFontCountStr(str);
        fontSize.setFontCountEnd(end);
        return fontSize;
    }

    @Test
    public void fontSizeIsChosenByLength() {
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
        assertEquals("张三", OfdUtil.getDeclaredFieldValueByName("qlr", zzxx));
        assertNull(OfdUtil.getDeclaredFieldValueByName("noSuchField", zzxx));
    }

    @Test
    public void fileIsReadToBytes() throws Exception {
        File file = File.createTempFile("ofdutil", ".bin");
        file.deleteOnExit();
        byte[] data = new byte[3000];
        Arrays.fill(data, (byte) 7);
        Files.write(file.toPath(), data);
        assertArrayEquals(data, OfdUtil.fileToByte(file.getPath()));
        assertNull(OfdUtil.fileToByte(file.getPath() + ".missing"));
    }
}
