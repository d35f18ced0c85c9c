package cn.telvobex.android.protocol.entity;

import cn.telvobex.feep.core.network.request.RequestContent;

/** Request of the salary service: check the password, list the months, or get a month. */
public class SalaryRequest extends RequestContent {
    public static final String NAMESPACE = "SalaryRequest";
    private String requestType;
    public String pwd;
    private String yearMonth;

    @Override
    public String getNameSpace() {
        return NAMESPACE;
    }

    public SalaryRequest() {
        this.requestType = "verifyPassword";
    }

    /** The months that have salary data. */
    public static SalaryRequest buildQueryMonthListsRequest() {
        SalaryRequest request = new SalaryRequest();
        request.requestType = "queryMonthLists";
        return request;
    }

    /** The salary of a month, e.g. "2020-05". */
    public static SalaryRequest buildSalaryDetailRequest(String yearMonth) {
        SalaryRequest request = new SalaryRequest();
        request.requestType = "querySalaryDetail";
        request.yearMonth = yearMonth;
        return request;
    }
}
