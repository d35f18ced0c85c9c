/*
 * Holds the fields of an updateXmgh call as String properties on top of ZsyzBaseRequest, filled by
 * a caller through the setters. It mirrors InsertXmghRequest but adds id and has no avaUrl field.
 * Every field except target starts null, and nothing here validates a value.
 */
package cn.renvetia.model.protocol.ocr;

//招商云智
public class UpdateXmghRequest extends ZsyzBaseRequest {

    /**
     * id is the only field here with no counterpart in InsertXmghRequest; it stays null unless
     * setId is called.
     */
    private String id;
    private String companyName;

    private String noUserd;
    private String phone;
    /**
     * getQQ/setQQ give the JavaBeans property QQ, since a name whose first two letters are
     * capitals keeps its case.
     */
    private String QQ;
    /**
     * Preset to "updateXmgh", so a new instance carries its target without a setter call.
     */
    private String target = "updateXmgh";
    private String email;

    private String userDepart;
    private String userName;
    private String userPostion;
    private String www;
    private String address;


    private String telphone;

    public String getId() {
        return id;
    }
    public String getAddress() {
        return address;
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

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setId(String id) {
        this.id = id;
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
     * After this call getTarget returns the new value instead of "updateXmgh", for this instance
     * only.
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
