package cn.renvetia.model.protocol.yqwy;

/**
 * Looks up the meter whose QR code was scanned, with its last reading.
 */
public class YqwyRecordSearchRequest extends YqwyBaseRequest {

    private String target = "getMeterReadingSearchDatas";
    private String meterno;

    public YqwyRecordSearchRequest(String meterno) {
        this.meterno = meterno;
    }

    public String getTarget() {
        return target;
    }

    public String getMeterno() {
        return meterno;
    }

    public void setMeterno(String meterno) {
        this.meterno = meterno;
    }
}
