/*
 * Holds one policy record: who added it and when, whether it is public, its key, title, content
 * and category. Every value is a string passed through the accessors without checks.
 */
package cn.renvetia.model.entity.business;

/**
 * 政策信息VO
 */

public class BusinessPolicyVO {

    /**
     * The time is raw text, and nothing here parses or formats it.
     */
    private String addDate;//添加时间
    private String addUser;//添加人
    /**
     * The public flag is a string, not a boolean, and nothing here maps it to true or false.
     * Callers compare whatever text it carries.
     */
    private String isOpen;//是否公开
    private String masterKey;//主键
    private String policyContent;//政策内容
    private String policyTitle;//政策名称
    private String policyType;//政策类别

    public String getAddDate() {
        return addDate;
    }

    public String getAddUser() {
        return addUser;
    }

    public String getIsOpen() {
        return isOpen;
    }

    public String getMasterKey() {
        return masterKey;
    }

    public String getPolicyContent() {
        return policyContent;
    }

    public String getPolicyTitle() {
        return policyTitle;
    }

    public String getPolicyType() {
        return policyType;
    }

    public void setAddDate(String addDate) {
        this.addDate = addDate;
    }

    public void setAddUser(String addUser) {
        this.addUser = addUser;
    }

    public void setIsOpen(String isOpen) {
        this.isOpen = isOpen;
    }

    public void setMasterKey(String masterKey) {
        this.masterKey = masterKey;
    }

    public void setPolicyContent(String policyContent) {
        this.policyContent = policyContent;
    }

    public void setPolicyTitle(String policyTitle) {
        this.policyTitle = policyTitle;
    }

    public void setPolicyType(String policyType) {
        this.policyType = policyType;
    }
}
