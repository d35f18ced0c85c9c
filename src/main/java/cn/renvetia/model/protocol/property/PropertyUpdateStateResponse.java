/*
 * Carries one detail object with two String fields, HaveDatas and information. detail is null
 * until set, so reading either field needs a null check.
 */
package cn.renvetia.model.protocol.property;

public class PropertyUpdateStateResponse extends PropertyBaseResponse{


    public DetailBean detail;

    public DetailBean getDetail() {
        return detail;
    }

    public void setDetail(DetailBean detail) {
        this.detail = detail;
    }

    public static class DetailBean {

        /**
         * Flag kept as text; no value set is enforced here.
         */
        public String HaveDatas;
        public String information;

        public String getHaveDatas() {
            return HaveDatas;
        }

        public String getInformation() {
            return information;
        }

        public void setHaveDatas(String HaveDatas) {
            this.HaveDatas = HaveDatas;
        }

        public void setInformation(String information) {
            this.information = information;
        }
    }
}
