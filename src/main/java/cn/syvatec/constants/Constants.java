/*
 * Shared constants: the OFD page width and height (297 by 210, landscape A4 in the millimetre
 * units the OFD layout uses), the image folder prefix, the .ofd extension, the UTF-8 name, and
 * status codes and messages.
 */
package cn.syvatec.constants;

import java.io.File;

public class Constants {
    /**
     * ofd 页面宽度
     */
    public static final Double PAGE_WIDTH = 297d;
    /**
     * OfdUtil uses both values for the page layout and for the full-page background image, so
     * changing them resizes the page and the background together.
     */
    public static final Double PAGE_HEIGHT = 210d;
    public static final String RESOURCES_IMG = "/img" + File.separator;
    /**
     * ofd格式
     */
    public static final String BDC_DZZZ_FORMAT_OFD = ".ofd";
    /**
     * 点
     */
    public static final String DZZZ_SPLIT_SLIGHT = ".";
    /**
     * 编码
     */
    public static final String ENCODING_UTF8 = "UTF-8";
    /**
     * 成功标志
     */
    public static final Integer SUCCESS = 0;

    /**
     * 失败标识
     */
    public static final Integer FAIL = 1;

    /**
     * 成功返回提示信息
     */
    public static final String RESULT_SUCCESS = "success";
    /**
     * 失败返回提示信息
     */
    public static final String RESULT_FAIL = "fail";

}
