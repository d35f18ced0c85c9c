/*
 * Maps a month's analysis as a list of rows, one per service type. Each row has a title and four
 * counts held as text.
 */
package cn.renvetia.model.protocol.servicecenter;

import java.util.List;

/**
 * Service analysis of a month: one row per service type.
 */
public class ServiceAnalyseResponse extends ServiceBaseResponse {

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

        public String title;
        /**
         * totals, doing, done and undo are separate strings. This class does not check that doing,
         * done and undo add up to totals (for example "10" against "3", "5" and "2"). A caller
         * that needs numbers parses each one.
         */
        public String totals;
        public String doing;
        public String done;
        public String undo;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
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
