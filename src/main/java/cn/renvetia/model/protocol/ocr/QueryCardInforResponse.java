/*
 * Holds the reply to a card-info query: the ZsyzBaseResponse fields plus one Detail holding
 * contact data as Strings. Detail is a static nested class, so it can be created without an outer
 * instance. Unlike the OCR response types, it does not implement Serializable. A caller reads
 * getDetail and then each field; detail stays null if it was never set.
 */
package cn.renvetia.model.protocol.ocr;

//招商云智
public class QueryCardInforResponse extends ZsyzBaseResponse {

    private Detail detail;

    public Detail getDetail() {
        return detail;
    }

    public void setDetail(Detail detail) {
        this.detail = detail;
    }

    public static class Detail{

        /**
         * These fields have no access modifier, so any class in this package can read and write
         * them directly, bypassing the accessors.
         */
        String address;
        String avaUrl;// 头像路径
        String companyName;
        String email;

        /**
         * isSuccess is a String, not a boolean, so checking it means comparing text; an unset
         * value is null.
         */
        String isSuccess;
        String phone;
        String telphone;
        String userDepart;
        String userName;
        String userPostion;
        String www;


        public String getAddress() {
            return address;
        }

        public String getAvaUrl() {
            return avaUrl;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getEmail() {
            return email;
        }

        public String getIsSuccess() {
            return isSuccess;
        }

        public String getPhone() {
            return phone;
        }

        public String getTelphone() {
            return telphone;
        }

        /**
         * The accessor pair is named userDept while the field is userDepart, so accessor-based
         * mapping uses userDept and field-based mapping uses userDepart.
         */
        public String getUserDept() {
            return userDepart;
        }

        public String getUserName() {
            return userName;
        }

        public String getUserPostion() {
            return userPostion;
        }

        public String getWww() {
            return www;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setAvaUrl(String avaUrl) {
            this.avaUrl = avaUrl;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setIsSuccess(String isSuccess) {
            this.isSuccess = isSuccess;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setTelphone(String telphone) {
            this.telphone = telphone;
        }

        public void setUserDept(String userDepart) {
            this.userDepart = userDepart;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setUserPostion(String userPostion) {
            this.userPostion = userPostion;
        }

        public void setWww(String www) {
            this.www = www;
        }
    }
}
