package cn.renvetia.model.protocol.parttimer;

import java.util.List;

/**
 * The companies a part-timer may switch to.
 */
public class ParttimeCompanyListResponse extends ParttimerBaseResponse {

    public List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * A company: its name and the unit code sent back when switching to it.
     */
    public static class ListBean {
        public String name;
        public String unitCode;

        public String getName() {
            return name;
        }

        public String getUnitCode() {
            return unitCode;
        }
    }
}
