package cn.telvobex.feep.report;

import cn.telvobex.feep.core.network.request.RequestContent;

/** A page of the reports of a query type ("1": the park reports the GA home opens). */
public class ReportListRequest extends RequestContent {
    public static final String NAMESPACE = "ReportListRequest";
    private final String queryType;
    private final String page;
    private final String perPageNums;

    public ReportListRequest(String queryType, int page, int perPageNums) {
        this.queryType = queryType;
        this.page = String.valueOf(page);
        this.perPageNums = String.valueOf(perPageNums);
    }

    @Override
    public String getNameSpace() {
        return NAMESPACE;
    }
}
