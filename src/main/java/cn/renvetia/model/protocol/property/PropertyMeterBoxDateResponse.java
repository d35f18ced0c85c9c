package cn.renvetia.model.protocol.property;

import java.util.List;

/**
 * Months with meter readings, each as "yyyy-MM".
 */
public class PropertyMeterBoxDateResponse extends PropertyBaseResponse {

    private List<String> list;

    public List<String> getList() {
        return list;
    }

    public void setList(List<String> list) {
        this.list = list;
    }
}
