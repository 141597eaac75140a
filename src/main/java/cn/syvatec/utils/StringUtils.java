/*
 * Adds a UTF-8 byte decoder to the commons-lang3 helpers, where malformed sequences become
 * replacement characters instead of throwing.
 */
package cn.syvatec.utils;

import cn.syvatec.constants.Constants;

import java.nio.charset.Charset;

/**
 * commons-lang3 的 StringUtils，另加字节转字符串
 */
public class StringUtils extends org.apache.commons.lang3.StringUtils {

    /**
     * 按UTF-8将字节数组转为字符串
     */
    public static String byteToStrUtf8(byte[] bytes) {
        return new String(bytes, Charset.forName(Constants.ENCODING_UTF8));
    }
}
