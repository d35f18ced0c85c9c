/*
 * Holds a report list reply whose total count is stored as text and turned into an int when read.
 */
package cn.telvobex.android.protocol.entity;

import cn.telvobex.android.protocol.model.ReportListItem;
import cn.telvobex.feep.core.network.request.ResponseContent;

import java.util.ArrayList;

public class ReportListResponse extends ResponseContent {
    private String totalNums;
    private ArrayList<ReportListItem> reportList;

    public ArrayList<ReportListItem> getReportList() {
        return reportList;
    }

    public int getTotalNums() {
        int ret = 0;
        try {
            // Any failure aborts the parse, for example a null or "12a" value. The stack trace is
            // printed and the result stays at 0. So "12" gives 12, but a bad value reads as zero.
            ret = Integer.parseInt(totalNums);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return ret;
    }

    public void setReportList(ArrayList<ReportListItem> reportList) {
        this.reportList = reportList;
    }

    public void setTotalNums(String totalNums) {
        this.totalNums = totalNums;
    }
}
