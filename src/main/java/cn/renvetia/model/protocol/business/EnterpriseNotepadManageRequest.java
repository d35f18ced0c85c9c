/*
 * One request type covers creating, deleting and updating a notepad entry: requestType selects the
 * operation with CREATE, DELETE or UPDATA, and title, content and dateTime carry the entry's data.
 * It has no constructor, unlike EnterpriseNotepadListRequest, so intentionId and projectType start
 * null instead of "0". getNameSpace returns NAMESPACE.
 */
package cn.renvetia.model.protocol.business;

import cn.telvobex.feep.core.network.request.RequestContent;

/**
 * 备忘录管理
 */
public class EnterpriseNotepadManageRequest extends RequestContent {
    /**
     * Compared as Strings, so use equals; setRequestType does not limit the value to these three.
     */
    public static final String CREATE = "0";
    public static final String DELETE = "1";
    public static final String UPDATA = "2";

    public static final String NAMESPACE = "EnterpriseNotepadManageRequest";

    /**
     * intentionId : 项目主键
     * masterKey : 主键ID，在用户操作删除或修改的时候传入
     * requestType : 用户操作标识 0-新增、1-删除、2-修改
     * projectType : 类型标识 0 -意向招商项目，1-成长孵化项目
     * title : 备忘录标题
     * content : 备忘录内容
     * dateTime : 备忘录时间
     */

    private String intentionId;
    /**
     * Stays null for CREATE; nothing here requires it before a DELETE or UPDATA.
     */
    private String masterKey;
    private String requestType;
    private String projectType;
    private String title;
    private String content;
    /**
     * Stored as the given text; no date format is checked here.
     */
    private String dateTime;

    public String getContent() {
        return content;
    }

    public String getDateTime() {
        return dateTime;
    }

    public String getIntentionId() {
        return intentionId;
    }

    public String getMasterKey() {
        return masterKey;
    }

    public String getProjectType() {
        return projectType;
    }

    public String getRequestType() {
        return requestType;
    }

    public String getTitle() {
        return title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public void setIntentionId(String intentionId) {
        this.intentionId = intentionId;
    }

    public void setMasterKey(String masterKey) {
        this.masterKey = masterKey;
    }

    public void setProjectType(String projectType) {
        this.projectType = projectType;
    }

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Returns the constant named after this class, as the other requests here do.
     */
    @Override public String getNameSpace() {
        return NAMESPACE;
    }
}
