/*
 * Holds a reply as a ResponseContent subclass: a list of DataListBean rows, each with ten String
 * fields LQ00 to LQ09, plus returnCode and returnMsg as Strings. A caller reads the code and
 * message first, then walks the rows. Nothing here parses or checks a value, and neither class
 * implements Serializable.
 */
package cn.renvetia.model.protocol.parttimer;

import cn.telvobex.feep.core.network.request.ResponseContent;

import java.util.List;

//兼职
public class BadmintonOrderStartResponse extends ResponseContent {

    /**
     * Null until setDataList runs, so a caller must check it before iterating; an empty list and a
     * missing list are different cases.
     */
    private List<DataListBean> dataList;

    /**
     * Text, not a number, so judging the outcome means comparing strings; an unset code reads
     * null.
     */
    private String returnCode;
    private String returnMsg;

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<DataListBean> dataList) {
        this.dataList = dataList;
    }

    public String getReturnCode() {
        return returnCode;
    }

    public void setReturnCode(String returnCode) {
        this.returnCode = returnCode;
    }

    public String getReturnMsg() {
        return returnMsg;
    }

    public void setReturnMsg(String returnMsg) {
        this.returnMsg = returnMsg;
    }

    /**
     * Static nested and a distinct type from BadmintonHourStartResponse.DataListBean, so rows of
     * one cannot be stored in the other's list.
     */
    public static class DataListBean {

        /**
         * Because the names start with two capitals, JavaBeans keeps the accessor-derived property
         * names exactly as LQ00 to LQ09.
         */
        private String LQ00;
        private String LQ01;
        private String LQ02;
        private String LQ03;
        private String LQ04;
        private String LQ05;
        private String LQ06;
        private String LQ07;
        private String LQ08;
        private String LQ09;

        public String getLQ00() {
            return LQ00;
        }

        public void setLQ00(String LQ00) {
            this.LQ00 = LQ00;
        }

        public String getLQ01() {
            return LQ01;
        }

        public void setLQ01(String LQ01) {
            this.LQ01 = LQ01;
        }

        public String getLQ02() {
            return LQ02;
        }

        public void setLQ02(String LQ02) {
            this.LQ02 = LQ02;
        }

        public String getLQ03() {
            return LQ03;
        }

        public void setLQ03(String LQ03) {
            this.LQ03 = LQ03;
        }

        public String getLQ04() {
            return LQ04;
        }

        public void setLQ04(String LQ04) {
            this.LQ04 = LQ04;
        }

        public String getLQ05() {
            return LQ05;
        }

        public void setLQ05(String LQ05) {
            this.LQ05 = LQ05;
        }

        public String getLQ06() {
            return LQ06;
        }

        public void setLQ06(String LQ06) {
            this.LQ06 = LQ06;
        }

        public String getLQ07() {
            return LQ07;
        }

        public void setLQ07(String LQ07) {
            this.LQ07 = LQ07;
        }

        public String getLQ08() {
            return LQ08;
        }

        public void setLQ08(String LQ08) {
            this.LQ08 = LQ08;
        }

        public String getLQ09() {
            return LQ09;
        }

        public void setLQ09(String LQ09) {
            this.LQ09 = LQ09;
        }
    }
}
