/*
 * Holds one PayEntityVo behind a getter and setter so callers can share and swap it; the value is
 * null until set.
 */
package cn.telvobex.feep.pay.model;

import cn.telvobex.feep.pay.payentity.vo.PayEntityVo;

public class PayEntityHolder {
    private PayEntityVo payEntity;

    public PayEntityVo getPayEntity() {
        return payEntity;
    }

    public void setPayEntity(PayEntityVo payEntity) {
        this.payEntity = payEntity;
    }
}
