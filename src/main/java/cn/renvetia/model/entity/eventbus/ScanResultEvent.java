package cn.renvetia.model.entity.eventbus;

/**
 * EventBus event: a code was scanned; carries the scanned text (the meter reading screens use it as the meter box id).
 */
public class ScanResultEvent {

    private final String result;

    public ScanResultEvent(String result) {
        this.result = result;
    }

    public String getResult() {
        return result;
    }
}
