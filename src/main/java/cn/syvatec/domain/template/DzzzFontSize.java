/*
 * A JAXB-bound size rule read from the OFD template XML, with attributes giving a font size,
 * position and padding for table content whose character count falls in a range.
 * OfdUtil.getFontSize picks the first rule whose range holds the content length and falls back to
 * the last rule. drawTable then applies that rule's size, x, y and lineSpacing to the paragraph it
 * draws.
 */
package cn.syvatec.domain.template;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

@XmlAccessorType(XmlAccessType.FIELD)
public class DzzzFontSize implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 字体大小
     */
    @XmlAttribute
    private double fontSize;

    /**
     * 起始 字符个数
     */
    @XmlAttribute
    private Integer fontCountStr;

    /**
     * 结束 字符个数
     */
    @XmlAttribute
    private Integer fontCountEnd;

    @XmlAttribute
    private Integer lineLength;

    /**
     * x坐标
     */
    @XmlAttribute
    private Double x;

    /**
     * y坐标
     */
    @XmlAttribute
    private Double y;

    /**
     * 行间距
     */
    @XmlAttribute
    private Double lineSpacing;

    public double getFontSize() {
        return fontSize;
    }

    public void setFontSize(double fontSize) {
        this.fontSize = fontSize;
    }

    /**
     * This is the inclusive lower bound of the range, and fontCountEnd is exclusive: getFontSize
     * matches when count >= this and count < end, so a rule from 0 to 20 covers lengths 0 through
     * 19.
     */
    public Integer getFontCountStr() {
        return fontCountStr;
    }

    public void setFontCountStr(Integer fontCountStr) {
        this.fontCountStr = fontCountStr;
    }

    public Integer getFontCountEnd() {
        return fontCountEnd;
    }

    public void setFontCountEnd(Integer fontCountEnd) {
        this.fontCountEnd = fontCountEnd;
    }

    public Integer getLineLength() {
        return lineLength;
    }

    public void setLineLength(Integer lineLength) {
        this.lineLength = lineLength;
    }

    public Double getX() {
        return x;
    }

    public void setX(Double x) {
        this.x = x;
    }

    public Double getY() {
        return y;
    }

    public void setY(Double y) {
        this.y = y;
    }

    public Double getLineSpacing() {
        return lineSpacing;
    }

    public void setLineSpacing(Double lineSpacing) {
        this.lineSpacing = lineSpacing;
    }
}
