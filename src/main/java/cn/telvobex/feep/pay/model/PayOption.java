/*
 * Declares PayOption as an empty class with no fields or behaviour.
 */
package cn.telvobex.feep.pay.model;

public class PayOption {
}
