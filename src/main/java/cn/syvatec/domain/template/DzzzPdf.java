/*
 * Root of the XML certificate template bound by JAXB with field access, so each page child becomes
 * one list entry in document order, and a template without any page leaves the list null.
 */
package cn.syvatec.domain.template;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * ofd模板根元素，root element dzzzPdf
 */
@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
public class DzzzPdf implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 页面，OfdUtil 只取第一页
     */
    private List<DzzzPdfPage> page;

    public List<DzzzPdfPage> getPage() {
        return page;
    }

    public void setPage(List<DzzzPdfPage> page) {
        this.page = page;
    }
}
