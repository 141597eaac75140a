/*
 * Builds one record from five command-line values in field order and prints the byte length of the
 * OFD that OfdUtil returns; fewer arguments throws ArrayIndexOutOfBoundsException.
 */
package cn.syvatec;

import cn.syvatec.domain.bdcDzzz.BdcDzzzZzxx;
import cn.syvatec.utils.OfdUtil;

/**
 * 示例：参数为 zzlxdm bdcqzh qlr zl bdcdyh，生成ofd证照并打印返回的字节数
 */
public class CreateDzzzOfdExample {
    public static void main(String[] args) {
        BdcDzzzZzxx bdcDzzzZzxx = new BdcDzzzZzxx();
        bdcDzzzZzxx.setZzlxdm(args[0]);
        bdcDzzzZzxx.setBdcqzh(args[1]);
        bdcDzzzZzxx.setQlr(args[2]);
        bdcDzzzZzxx.setZl(args[3]);
        bdcDzzzZzxx.setBdcdyh(args[4]);
        byte[] bytes = OfdUtil.createDzzzOfd(bdcDzzzZzxx);
        System.out.println("ofd bytes: " + bytes.length);
    }
}
