/*
 * Holds the WeChat app id as a public, mutable static string.
 */
package cn.telvobex.feep.pay.config;

public class PayConfig {
    public static String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";
}
