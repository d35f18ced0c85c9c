/*
 * Paged request for notepad entries of a project, in which requestType chooses between JUST_LIST
 * and DATA_LIST and dateStr carries a date string; paging comes from BaseListRequest.
 */
package cn.renvetia.model.protocol.business;

import cn.renvetia.model.protocol.base.BaseListRequest;

/**
 * 备忘录
 */
public class EnterpriseNotepadListRequest extends BaseListRequest {
    /**
     * The two values meant for requestType; setRequestType itself accepts any String, so compare
     * with equals.
     */
    public static final String JUST_LIST = "0";
    public static final String DATA_LIST = "1";
    public static final String NAMESPACE = "EnterpriseNotepadListRequest";

    /**
     * intentionId : 项目主键
     * projectType : 类型标识 0 -意向招商项目，1-成长孵化项目
     * requestType : 数据标识  0-列表  1-日期列表
     * dateStr : 日期标识 例如：2017-07
     */

    private String intentionId;
    private String projectType;
    private String requestType;
    private String dateStr;

    /**
     * Defaults projectType and intentionId to "0", so a request sent without setting them carries
     * "0" for both instead of null; requestType and dateStr stay null until set.
     */
    public EnterpriseNotepadListRequest() {
        projectType = "0";
        intentionId = "0";
    }

    public String getDateStr() {
        return dateStr;
    }

    public String getIntentionId() {
        return intentionId;
    }

    public String getProjectType() {
        return projectType;
    }

    public String getRequestType() {
        return requestType;
    }

    public void setDateStr(String dateStr) {
        this.dateStr = dateStr;
    }

    public void setIntentionId(String intentionId) {
        this.intentionId = intentionId;
    }

    public void setProjectType(String projectType) {
        this.projectType = projectType;
    }

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }

    @Override public String getNameSpace() {
        return NAMESPACE;
    }
}
