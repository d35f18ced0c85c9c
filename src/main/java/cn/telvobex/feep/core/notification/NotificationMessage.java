package cn.telvobex.feep.core.notification;

import java.io.Serializable;

/** A pushed message the user can open. */
public class NotificationMessage implements Serializable {
    private String msgId;

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }
}
