/*
 * Response holding a list of rows, each with dateStr, masterKey, month and score as plain Strings
 * behind public fields and accessors.
 */
package cn.renvetia.model.protocol.hatch;

import java.util.List;

public class HatchDetailResponse extends HatchBaseResponse {


    /**
     * Null until set. Rows may come in any order, because nothing here sorts them by month or
     * dateStr.
     */
    public List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        /**
         * dateStr : string
         * masterKey : string
         * month : string
         * score : string
         */

        public String dateStr;
        public String masterKey;
        public String month;
        /**
         * The score is a String, so a numeric comparison needs parsing first, which throws on null
         * or non-numeric text.
         */
        public String score;

        public String getDateStr() {
            return dateStr;
        }

        public String getMasterKey() {
            return masterKey;
        }

        public String getMonth() {
            return month;
        }

        public String getScore() {
            return score;
        }

        public void setDateStr(String dateStr) {
            this.dateStr = dateStr;
        }

        public void setMasterKey(String masterKey) {
            this.masterKey = masterKey;
        }

        public void setMonth(String month) {
            this.month = month;
        }

        public void setScore(String score) {
            this.score = score;
        }
    }
}
