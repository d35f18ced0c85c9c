/*
 * Carries a project type and a query date for the situation analysis call. getNameSpace returns
 * the NAMESPACE literal, and the class offers three string codes for the project type.
 */
package cn.renvetia.model.protocol.business;

import cn.telvobex.feep.core.network.request.RequestContent;

/**
 * Description: 形势分析请求 API
 */

public class EnterpriseProSitAnalysisRequest extends RequestContent {
    public final static String NAMESPACE = "EnterpriseProSitAnalysisRequest";

    private String projectType;
    private String queryDate;

    public String getNameSpace() {
        return NAMESPACE;
    }


    /**
     * These have the same values as in the funnel plot request: "1", "2" and "3". No setter here
     * checks projectType against them.
     */
    public static final String GOUDI = "1";
    public static final String ZULIN = "2";
    public static final String XIAOSHOU = "3";

    public String getProjectType() {
        return this.projectType;
    }

    public String getQueryDate() {
        return this.queryDate;
    }

    public void setProjectType(String projectType) {
        this.projectType = projectType;
    }

    public void setQueryDate(String queryDate) {
        this.queryDate = queryDate;
    }
}
