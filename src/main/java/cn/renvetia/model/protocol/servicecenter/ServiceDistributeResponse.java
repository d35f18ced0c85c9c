/*
 * Maps a month's distribution as a list of rows, one per department. Each row has a department
 * name and four counts held as text.
 */
package cn.renvetia.model.protocol.servicecenter;

import java.util.List;

/**
 * Service distribution of a month: one row per department.
 */
public class ServiceDistributeResponse extends ServiceBaseResponse {

    /**
     * The list stays null until set, so callers check it before iterating.
     */
    public List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /** Counts are numbers in text. */
    public static class ListBean {

        public String dept;
        /**
         * totals, doing, done and undo are separate strings. Nothing here checks that the last
         * three sum to totals, and a caller wanting numbers parses each, e.g. "4" gives 4.
         */
        public String totals;
        public String doing;
        public String done;
        public String undo;

        public String getDept() {
            return dept;
        }

        public void setDept(String dept) {
            this.dept = dept;
        }

        public String getTotals() {
            return totals;
        }

        public void setTotals(String totals) {
            this.totals = totals;
        }

        public String getDoing() {
            return doing;
        }

        public void setDoing(String doing) {
            this.doing = doing;
        }

        public String getDone() {
            return done;
        }

        public void setDone(String done) {
            this.done = done;
        }

        public String getUndo() {
            return undo;
        }

        public void setUndo(String undo) {
            this.undo = undo;
        }

    }
}
