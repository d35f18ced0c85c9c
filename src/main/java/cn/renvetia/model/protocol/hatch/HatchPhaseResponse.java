/*
 * Phase-analysis reply. Each ListBean names one incubation phase and gives its project count in
 * totals and its share in proportion, both as text.
 */
package cn.renvetia.model.protocol.hatch;

import java.util.List;

/**
 * Projects per incubation phase with their share.
 */
public class HatchPhaseResponse extends HatchBaseResponse {

    public List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /** One row of HatchPhaseResponse. */
    public static class ListBean {

        public String name;
        /**
         * Count is held as text, so parse it before summing the phases.
         */
        public String totals;
        /**
         * The share arrives as text in whatever form the server sends; it is not computed here
         * from totals.
         */
        public String proportion;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTotals() {
            return totals;
        }

        public void setTotals(String totals) {
            this.totals = totals;
        }

        public String getProportion() {
            return proportion;
        }

        public void setProportion(String proportion) {
            this.proportion = proportion;
        }
    }
}
