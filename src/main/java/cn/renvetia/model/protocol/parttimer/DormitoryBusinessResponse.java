/*
 * Models a dormitory reply made of status text, a unit value and a list of DataListBean rows.
 * setDataList keeps a reference to the list it is given and getDataList returns that same list, so
 * a change made through either reference shows through the other. If no list is ever set, dataList
 * is null rather than empty, so callers must check before iterating.
 */
package cn.renvetia.model.protocol.parttimer;

import cn.telvobex.feep.core.network.request.ResponseContent;

import java.util.List;

public class DormitoryBusinessResponse extends ResponseContent {

    private String returnCode;
    private String returnMsg;
    private String userUnit;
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

    public String getUserUnit() {
        return userUnit;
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

    public void setUserUnit(String userUnit) {
        this.userUnit = userUnit;
    }

    /**
     * One row of dataList. price and currentNumber are Strings, so arithmetic on them needs an
     * explicit parse, and Integer.parseInt or Double.parseDouble throws NumberFormatException on
     * non-numeric text.
     */
    public static class DataListBean {

        private String typeName;
        private String price;
        private String typeId;
        private String currentNumber;

        public String getCurrentNumber() {
            return currentNumber;
        }

        public String getPrice() {
            return price;
        }

        public String getTypeId() {
            return typeId;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setCurrentNumber(String currentNumber) {
            this.currentNumber = currentNumber;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setTypeId(String typeId) {
            this.typeId = typeId;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }
    }
}
