package cn.telvobex.android.protocol.model;

/** A cell of a list row: column name and value. */
public class ListDataItem {
    private String name;
    private String value;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
