package cn.telvobex.feep.event;

/**
 * A coded message on the EventBus (e.g. 200 when the login settings were saved).
 */
public class EventMessage {
    public final int code;

    public EventMessage(int code) {
        this.code = code;
    }
}
