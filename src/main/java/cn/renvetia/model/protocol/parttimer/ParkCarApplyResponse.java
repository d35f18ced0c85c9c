/*
 * Models a parking reply made of status text, a unitName and a list of DataListBean rows.
 * setDataList keeps the given list reference rather than a copy, so the caller and this object
 * share one list. If the reply carries no list, getDataList returns null.
 */
package cn.renvetia.model.protocol.parttimer;

import cn.telvobex.feep.core.network.request.ResponseContent;

import java.util.List;

public class ParkCarApplyResponse extends ResponseContent {

    private String returnCode;
    /**
     * This reply names its unit field unitName, while the dormitory replies use userUnit, so code
     * that reads both kinds of reply must use each class's own getter.
     */
    private String unitName;
    private String returnMsg;
    private List<DataListBean> dataList;

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public String getReturnCode() {
        return returnCode;
    }

    public String getReturnMsg() {
        return returnMsg;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setDataList(List<DataListBean> dataList) {
        this.dataList = dataList;
    }

    public void setReturnCode(String returnCode) {
        this.returnCode = returnCode;
    }

    public void setReturnMsg(String returnMsg) {
        this.returnMsg = returnMsg;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    /**
     * One category row. groupId, categoryCode and categoryName are independent strings, so a code
     * and its name are only as consistent as the values set into them.
     */
    public static class DataListBean {

        private String groupId;
        private String categoryCode;
        private String categoryName;

        public String getCategoryCode() {
            return categoryCode;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public String getGroupId() {
            return groupId;
        }

        public void setCategoryCode(String categoryCode) {
            this.categoryCode = categoryCode;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }
    }
}
