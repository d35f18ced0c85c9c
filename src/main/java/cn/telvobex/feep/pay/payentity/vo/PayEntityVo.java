/*
 * Holds one string value that callers read through its getter.
 */
package cn.telvobex.feep.pay.payentity.vo;

public class PayEntityVo {
    private String value;

    public String getValue() {
        return value;
    }
}
