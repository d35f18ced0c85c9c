/*
 * Response carrying a result string and a list of item records.
 */
package cn.telvobex.android.protocol.entity;

import cn.telvobex.feep.core.network.request.ResponseContent;

import java.util.List;

public class LotOpenDoorResponse extends ResponseContent {

    /**
     * Reuses the item record type nested in MeetingServiceResponse, so changes to that class
     * change what this list holds.
     */
    private List<MeetingServiceResponse.DataListBean> dataList;
    private String result;

    public List<MeetingServiceResponse.DataListBean> getDataList() {
        return dataList;
    }

    public String getResult() {
        return result;
    }

    public void setDataList(List<MeetingServiceResponse.DataListBean> dataList) {
        this.dataList = dataList;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
