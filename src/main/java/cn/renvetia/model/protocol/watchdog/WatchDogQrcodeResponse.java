/*
 * Holds a response that adds one nested DetailBean of five strings to WatchDogBaseResponse. Every
 * value is left as text, including any that act as codes or flags, so checking one means comparing
 * strings. The accessors pass values straight through with no defaults, so fields that are never
 * set read as null.
 */
package cn.renvetia.model.protocol.watchdog;

public class WatchDogQrcodeResponse extends WatchDogBaseResponse {

    public DetailBean detail;

    public DetailBean getDetail() {
        return detail;
    }

    public void setDetail(DetailBean detail) {
        this.detail = detail;
    }

    public static class DetailBean {
        public String returnRet;
        /**
         * Unlike the other fields, this name starts with a capital letter. The accessors
         * getHaveDatas and setHaveDatas follow the usual bean casing, so the field name and the
         * property name differ in their first letter.
         */
        public String HaveDatas;
        public String information;
        public String returnPwd;
        public String returnMsg;

        public String getReturnRet() {
            return returnRet;
        }

        public void setReturnRet(String returnRet) {
            this.returnRet = returnRet;
        }

        public String getHaveDatas() {
            return HaveDatas;
        }

        public void setHaveDatas(String HaveDatas) {
            this.HaveDatas = HaveDatas;
        }

        public String getInformation() {
            return information;
        }

        public void setInformation(String information) {
            this.information = information;
        }

        public String getReturnPwd() {
            return returnPwd;
        }

        public void setReturnPwd(String returnPwd) {
            this.returnPwd = returnPwd;
        }

        public String getReturnMsg() {
            return returnMsg;
        }

        public void setReturnMsg(String returnMsg) {
            this.returnMsg = returnMsg;
        }
    }
}
