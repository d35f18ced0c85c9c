/*
 * Response whose detail holds one header row (headDatas) and a list of further rows (listDatas).
 * Both row kinds share the dataOne, dataTwo, dataThree and dataTotal fields, and only list rows
 * add dataType. All values are Strings exposed as public fields and through accessors. Nothing
 * here computes dataTotal from the other three or checks any value.
 */
package cn.renvetia.model.protocol.hatch;

import java.util.List;

public class HatchCostResponse extends HatchBaseResponse {

    public DetailBean detail;

    public DetailBean getDetail() {
        return detail;
    }

    public void setDetail(DetailBean detail) {
        this.detail = detail;
    }

    public static class DetailBean {
        public HeadDatasBean headDatas;
        /**
         * May be null or empty. Rows keep whatever order they were set in, since nothing here
         * sorts them.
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

        /**
         * A separate type from ListDatasBean even though it repeats four of that type's fields. A
         * header row therefore cannot go into listDatas without copying.
         */
        public static class HeadDatasBean {
            public String dataOne;
            public String dataThree;
            public String dataTotal;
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
            public String dataOne;
            public String dataThree;
            public String dataTotal;
            public String dataTwo;
            /**
             * The only field list rows have beyond the header's. It is free text with no check.
             */
            public String dataType;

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
}
