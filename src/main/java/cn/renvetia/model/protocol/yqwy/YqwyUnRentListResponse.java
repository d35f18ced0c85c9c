/*
 * Models a response listing rooms. Each UnRentInfo holds a company name, room number, area and
 * building under ZWC and ZFO codes, plus viewForm and viewParams.
 */
package cn.renvetia.model.protocol.yqwy;

import java.util.List;

public class YqwyUnRentListResponse extends YqwyBaseResponse {
    private List<UnRentInfo> list;


    public List<UnRentInfo> getList() {
        return list;
    }

    public void setList(List<UnRentInfo> list) {
        this.list = list;
    }

    /**
     * Fields are private, so outside code reaches them only through the accessors; viewForm has a
     * getter but no setter.
     */
    public static class UnRentInfo {
        /**
         * 企业名称
         */
        private String ZWC11;
        /**
         * 房源编号
         */
        private String ZFO00;
        /**
         * 面积（㎡）
         */
        private String ZFO04;
        /**
         * 楼栋
         */
        private String ZFO05;
        private String viewForm;
        private String viewParams;

        /**
         * The viewForm and viewParams getters map null to "", while the ZWC and ZFO getters return
         * null unchanged.
         */
        public String getViewForm() {
            return viewForm == null ? "" : viewForm;
        }

        public String getViewParams() {
            return viewParams == null ? "" : viewParams;
        }

        public String getZFO00() {
            return ZFO00;
        }

        /**
         * The area is text, so it must be parsed before arithmetic or sorting; sorted as strings,
         * "100" would come before "20".
         */
        public String getZFO04() {
            return ZFO04;
        }

        public String getZFO05() {
            return ZFO05;
        }

        public String getZWC11() {
            return ZWC11;
        }

        public void setViewParams(String viewParams) {
            this.viewParams = viewParams;
        }

        public void setZFO00(String ZFO00) {
            this.ZFO00 = ZFO00;
        }

        public void setZFO04(String ZFO04) {
            this.ZFO04 = ZFO04;
        }

        public void setZFO05(String ZFO05) {
            this.ZFO05 = ZFO05;
        }

        public void setZWC11(String ZWC11) {
            this.ZWC11 = ZWC11;
        }
    }
}
