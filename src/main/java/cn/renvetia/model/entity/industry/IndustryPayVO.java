/*
 * Holds one HeadDatasBean and a list of ListDatasBean rows, each a set of string fields with
 * getters and setters and no logic. The two nested types share dataOne, dataTwo, dataThree and
 * dataTotal, and rows add a dataType string. No code here links head values to row values or
 * checks that totals match.
 */
package cn.renvetia.model.entity.industry;

import java.util.List;

public class IndustryPayVO {

    /**
     * Both fields start null, so a caller reading headDatas or iterating listDatas must guard
     * against a value that was never set.
     */
    public HeadDatasBean headDatas;
    /**
     * The list is kept by reference, so the getter returns the same list object that was set, not
     * a copy.
     */
    public List<ListDatasBean> listDatas;

    public HeadDatasBean getHeadDatas() {
        return headDatas;
    }

    public List<ListDatasBean> getListDatas() {
        return listDatas;
    }

    public void setHeadDatas(HeadDatasBean headDatas) {
        this.headDatas = headDatas;
    }

    public void setListDatas(List<ListDatasBean> listDatas) {
        this.listDatas = listDatas;
    }

    public static class HeadDatasBean {

        /**
         * Values stay strings, so dataTotal is never computed from dataOne, dataTwo and dataThree;
         * whatever is set is returned as it is.
         */
        public String dataTotal;
        public String dataThree;
        public String dataOne;
        public String dataTwo;

        public String getDataOne() {
            return dataOne;
        }

        public String getDataThree() {
            return dataThree;
        }

        public String getDataTotal() {
            return dataTotal;
        }

        public String getDataTwo() {
            return dataTwo;
        }

        public void setDataOne(String dataOne) {
            this.dataOne = dataOne;
        }

        public void setDataThree(String dataThree) {
            this.dataThree = dataThree;
        }

        public void setDataTotal(String dataTotal) {
            this.dataTotal = dataTotal;
        }

        public void setDataTwo(String dataTwo) {
            this.dataTwo = dataTwo;
        }
    }

    public static class ListDatasBean {

        public String dataTotal;
        public String dataThree;
        public String dataOne;
        /**
         * dataType is the one field that rows have and the head bean lacks.
         */
        public String dataType;
        public String dataTwo;

        public String getDataOne() {
            return dataOne;
        }

        public String getDataThree() {
            return dataThree;
        }

        public String getDataTotal() {
            return dataTotal;
        }

        public String getDataTwo() {
            return dataTwo;
        }

        public String getDataType() {
            return dataType;
        }

        public void setDataOne(String dataOne) {
            this.dataOne = dataOne;
        }

        public void setDataThree(String dataThree) {
            this.dataThree = dataThree;
        }

        public void setDataTotal(String dataTotal) {
            this.dataTotal = dataTotal;
        }

        public void setDataTwo(String dataTwo) {
            this.dataTwo = dataTwo;
        }

        public void setDataType(String dataType) {
            this.dataType = dataType;
        }
    }
}
