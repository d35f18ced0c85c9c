/*
 * Response content carrying a list table, the request type it answers and a total count held as
 * text.
 */
package cn.telvobex.android.protocol.entity;

import cn.telvobex.android.protocol.model.ListTable;
import cn.telvobex.feep.core.network.request.ResponseContent;

public class ListResponse extends ResponseContent {

    private ListTable table;

    private String requestType;
    /**
     * Starts as "0" so the count reads zero until set; the setter accepts null and replaces it.
     */
    private String totalNums = "0";

    public String getTotalNums() {
        return totalNums;
    }

    public String getRequestType() {
        return requestType;
    }

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }

    public void setTable(ListTable table) {
        this.table = table;
    }

    public ListTable getTable() {
        return table;
    }

    public void setTotalNums(String totalNums) {
        this.totalNums = totalNums;
    }
}
