/*
 * One template page, where repeated text and table child elements fill the two lists in document
 * order. A page lacking either kind leaves that list null rather than empty, so readers must check
 * before iterating.
 */
package cn.syvatec.domain.template;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

@XmlAccessorType(XmlAccessType.FIELD)
public class DzzzPdfPage implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 固定位置文字
     */
    private List<DzzzText> text;

    /**
     * 按字数取字体大小和坐标的文字
     */
    private List<DzzzTable> table;

    public List<DzzzText> getText() {
        return text;
    }

    public void setText(List<DzzzText> text) {
        this.text = text;
    }

    public List<DzzzTable> getTable() {
        return table;
    }

    public void setTable(List<DzzzTable> table) {
        this.table = table;
    }
}
