/*
 * Template entry for a value whose font size, position and line spacing depend on its length:
 * content and width come from attributes, and each fontSize child adds one count range.
 * OfdUtilTest shows OfdUtil picks among the ranges by character count, and gets null from an empty
 * list.
 */
package cn.syvatec.domain.template;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

@XmlAccessorType(XmlAccessType.FIELD)
public class DzzzTable implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 证照信息字段名
     */
    @XmlAttribute
    private String content;

    /**
     * 段落宽度
     */
    @XmlAttribute
    private Double width;

    /**
     * 按字数区间取的字体大小、坐标和行间距
     */
    private List<DzzzFontSize> fontSize;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Boxed, so a template without a width attribute yields null here and unboxing it would throw.
     */
    public Double getWidth() {
        return width;
    }

    public void setWidth(Double width) {
        this.width = width;
    }

    public List<DzzzFontSize> getFontSize() {
        return fontSize;
    }

    public void setFontSize(List<DzzzFontSize> fontSize) {
        this.fontSize = fontSize;
    }
}
