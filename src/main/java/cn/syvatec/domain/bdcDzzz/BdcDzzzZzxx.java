/*
 * Holds one certificate's five text values, filled through plain setters and read back by OfdUtil
 * reflectively by declared field name. A template's content attribute must therefore spell a field
 * exactly as declared here, and renaming a field makes that template name resolve to null. Any
 * field may stay unset, and OfdUtilTest shows a blank value is simply left off the page.
 */
package cn.syvatec.domain.bdcDzzz;

import java.io.Serializable;

/**
 * 不动产电子证照信息。OfdUtil reads these fields by name, as the template's content names them.
 */
public class BdcDzzzZzxx implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 证照类型代码
     */
    private String zzlxdm;

    /**
     * 不动产权证号
     */
    private String bdcqzh;

    /**
     * 权利人
     */
    private String qlr;

    /**
     * 坐落
     */
    private String zl;

    /**
     * 不动产单元号
     */
    private String bdcdyh;

    public String getZzlxdm() {
        return zzlxdm;
    }

    public void setZzlxdm(String zzlxdm) {
        this.zzlxdm = zzlxdm;
    }

    public String getBdcqzh() {
        return bdcqzh;
    }

    public void setBdcqzh(String bdcqzh) {
        this.bdcqzh = bdcqzh;
    }

    public String getQlr() {
        return qlr;
    }

    public void setQlr(String qlr) {
        this.qlr = qlr;
    }

    public String getZl() {
        return zl;
    }

    public void setZl(String zl) {
        this.zl = zl;
    }

    public String getBdcdyh() {
        return bdcdyh;
    }

    public void setBdcdyh(String bdcdyh) {
        this.bdcdyh = bdcdyh;
    }
}
