/*
 * Gives fourteen-digit timestamps, and each call builds its own formatter so no instance is shared
 * across threads.
 */
package cn.syvatec.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {

    /**
     * 时间格式化为 yyyyMMddHHmmss，无分隔符，用于文件名
     */
    public static String formateTimeYmdhms(Date date) {
        return new SimpleDateFormat("yyyyMMddHHmmss").format(date);
    }
}
