/*
 * Checks JaxbUtil against the template classes: a DzzzPdf built in memory is marshalled to XML and
 * parsed back, and spot checks on attributes, nested font elements and list order show the
 * bindings survive. A second test pins that broken XML and XML declaring an external entity both
 * return null instead of throwing.
 */
package cn.syvatec.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import cn.syvatec.domain.template.DzzzFontSize;
import cn.syvatec.domain.template.DzzzPdf;
import cn.syvatec.domain.template.DzzzPdfPage;
import cn.syvatec.domain.template.DzzzTable;
import cn.syvatec.domain.template.DzzzText;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

public class JaxbUtilTest {

    /**
     * Builds one font entry for the count range str to end, so each template line below reads as a
     * size plus a range.
     */
    private static DzzzFontSize fontSize(double size, int str, int end) {
        DzzzFontSize fontSize = new DzzzFontSize();
        fontSize.setFontSize(size);
        fontSize.setFontCountStr(str);
        fontSize.setFontCountEnd(end);
        return fontSize;
    }

    @Test
    public void templateSurvivesXmlRoundTrip() {
        DzzzText text = new DzzzText();
        text.setContent("bdcqzh");
        text.setX(40d);
        text.setY(30d);
        text.setFont(fontSize(5, 0, 100));
        DzzzTable table = new DzzzTable();
        table.setContent("zl");
        table.setWidth(120d);
        table.setFontSize(Arrays.asList(fontSize(5, 0, 20), fontSize(3.5, 20, 100)));
        DzzzPdfPage page = new DzzzPdfPage();
        page.setText(Collections.singletonList(text));
        page.setTable(Collections.singletonList(table));
        DzzzPdf pdf = new DzzzPdf();
        pdf.setPage(Collections.singletonList(page));

        String xml = JaxbUtil.javaToxml(pdf);
        DzzzPdf back = (DzzzPdf) JaxbUtil.xmlTojava(DzzzPdf.class, xml.getBytes(StandardCharsets.UTF_8));

        // Taking index 0 at each level also proves the lists came back non-null, and reading the
        // second font entry confirms list order is kept.
        DzzzPdfPage backPage = back.getPage().get(0);
        DzzzText backText = backPage.getText().get(0);
        assertEquals("bdcqzh", backText.getContent());
        assertEquals(30d, backText.getY(), 0);
        assertEquals(5d, backText.getFont().getFontSize(), 0);
        DzzzTable backTable = backPage.getTable().get(0);
        assertEquals("zl", backTable.getContent());
        assertEquals(120d, backTable.getWidth(), 0);
        assertEquals(2, backTable.getFontSize().size());
        assertEquals(3.5d, backTable.getFontSize().get(1).getFontSize(), 0);
        // fontCountStr is an Integer, so the expected value is boxed and compared with equals.
        assertEquals(Integer.valueOf(20), backTable.getFontSize().get(1).getFontCountStr());
    }

    @Test
    public void badXmlGivesNull() {
        assertNull(JaxbUtil.xmlTojava(DzzzPdf.class, "<dzzzPdf><page>".getBytes(StandardCharsets.UTF_8)));
        // A document type declaring an external entity that points at a local file must also give
        // null, so parsing never pulls in content from outside the given bytes.
        String xxe = "<?xml version=\"1.0\"?><!DOCTYPE dzzzPdf [<!ENTITY xxe SYSTEM \"file:///etc/hostname\">]>"
                + "<dzzzPdf><page><text content=\"&xxe;\"/></page></dzzzPdf>";
        assertNull(JaxbUtil.xmlTojava(DzzzPdf.class, xxe.getBytes(StandardCharsets.UTF_8)));
    }
}
