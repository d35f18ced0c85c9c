/*
 * Holds the fields of an insertXmgh call as plain String properties, each with a getter and
 * setter, on top of whatever ZsyzBaseRequest carries. A caller creates an instance, fills the
 * fields through the setters and passes it on. Only target is preset, so every other field stays
 * null until its setter runs. Nothing here checks or converts a value.
 */
package cn.renvetia.model.protocol.ocr;

//招商云智
public class InsertXmghRequest extends ZsyzBaseRequest {

    private String address;
    private String avaUrl;// 头像路径
    private String companyName;
    private String email;

    private String noUserd;
    private String phone;
    /**
     * The accessors are getQQ/setQQ; under JavaBeans rules a name whose first two letters are
     * capitals keeps its case, so the property is QQ, not qQ.
     */
    private String QQ;
    /**
     * Preset to "insertXmgh" when the object is built, so a new instance already carries its
     * target without any setter call.
     */
    private String target = "insertXmgh";
    private String telphone;
    private String userDepart;

    private String userName;
    private String userPostion;
    private String www;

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

    public String getNoUserd() {
        return noUserd;
    }

    public String getPhone() {
        return phone;
    }

    public String getQQ() {
        return QQ;
    }

    public String getTarget() {
        return target;
    }

    public String getTelphone() {
        return telphone;
    }

    public String getUserDepart() {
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

    public void setNoUserd(String noUserd) {
        this.noUserd = noUserd;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setQQ(String QQ) {
        this.QQ = QQ;
    }

    /**
     * Overwrites the preset value; after this call getTarget no longer returns "insertXmgh" for
     * this instance.
     */
    public void setTarget(String target) {
        this.target = target;
    }

    public void setTelphone(String telphone) {
        this.telphone = telphone;
    }

    public void setUserDepart(String userDepart) {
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
