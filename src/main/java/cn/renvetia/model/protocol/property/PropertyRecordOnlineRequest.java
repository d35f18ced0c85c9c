package cn.renvetia.model.protocol.property;

/**
 * Monthly usage chart and reading history of one meter type in one year.
 */
public class PropertyRecordOnlineRequest extends PropertyBaseRequest {

    private String target = "getMeterReadingOnlineDatas";
    private String year;
    private String type;

    public String getTarget() {
        return target;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
