/*
 * Template entry for a value drawn at a fixed spot: the content attribute names a BdcDzzzZzxx
 * field, x and y give the position, and a single font child sets its size. JAXB leaves any absent
 * attribute or child null, so the boxed coordinates and font must be checked before use.
 */
package cn.syvatec.domain.template;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

@XmlAccessorType(XmlAccessType.FIELD)
public class DzzzText implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 证照信息字段名
     */
    @XmlAttribute
    private String content;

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
     * 字体大小
     */
    private DzzzFontSize font;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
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

    public DzzzFontSize getFont() {
        return font;
    }

    public void setFont(DzzzFontSize font) {
        this.font = font;
    }
}
