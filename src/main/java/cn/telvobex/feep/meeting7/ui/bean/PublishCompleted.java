package cn.telvobex.feep.meeting7.ui.bean;

/** Posted on the EventBus when a meeting booked from the time board was sent; 200 = accepted. */
public class PublishCompleted {
    public final int code;

    public PublishCompleted(int code) {
        this.code = code;
    }
}
