/*
 * Growth-analysis reply. Each ListBean is one period, named by name, with counts in totals,
 * graduate, out and speedup. All counts are Strings, so they must be parsed before any arithmetic
 * or charting, and a missing or non-numeric value has to be handled at that point.
 */
package cn.renvetia.model.protocol.hatch;

import java.util.List;

/**
 * Growth analysis: per period the number of projects, graduated, moved out, sped up.
 */
public class HatchGrowthResponse extends HatchBaseResponse {

    public List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /** One row of HatchGrowthResponse. */
    public static class ListBean {

        /**
         * Period label for the row, kept as received.
         */
        public String name;
        /**
         * Count of projects in the period, held as text; Integer.parseInt would throw on an empty
         * value.
         */
        public String totals;
        public String graduate;
        public String out;
        public String speedup;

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

        public String getGraduate() {
            return graduate;
        }

        public void setGraduate(String graduate) {
            this.graduate = graduate;
        }

        public String getOut() {
            return out;
        }

        public void setOut(String out) {
            this.out = out;
        }

        public String getSpeedup() {
            return speedup;
        }

        public void setSpeedup(String speedup) {
            this.speedup = speedup;
        }
    }
}
