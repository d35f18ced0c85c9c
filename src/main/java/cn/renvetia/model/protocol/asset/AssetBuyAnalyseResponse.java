/*
 * Response for procurement chart data. Its DetailBean holds the overall total, a flag, a message
 * and a list of per-category entries, each with a count and a percentage. Every number arrives as
 * a string, so callers must parse it. detail and datasList stay null unless they are set.
 */
package cn.renvetia.model.protocol.asset;

import java.util.List;

public class AssetBuyAnalyseResponse extends AssetBaseResponse {

    public DetailBean detail;

    public DetailBean getDetail(){
        return detail;
    }

    public void setDetail(DetailBean detail){
        this.detail = detail;
    }


    public static class DetailBean {
        /**
         * HaveDatas : 1
         * information :
         * allTotal : 2391
         * datasList : [{"proportion":"0.0","typeName":"购置","totals":"0"},{"proportion":"95.31","typeName":"器件","totals":"2279"},{"proportion":"4.52","typeName":"备件","totals":"108"},{"proportion":"0.12","typeName":"其他","totals":"3"},{"proportion":"0.04","typeName":"捐赠","totals":"1"}]
         */

        public String allTotal;
        /**
         * In the sample, the category totals 0 + 2279 + 108 + 3 + 1 add up to exactly allTotal,
         * 2391.
         */
        public List<DatasListBean> datasList;
        /**
         * HaveDatas keeps the payload key's capital H and is a string, "1" in the sample, not a
         * boolean, so compare it with equals.
         */
        public String HaveDatas;
        /**
         * information is empty in the sample, so display code should not assume it holds text.
         */
        public String information;

        public String getAllTotal(){
            return allTotal;
        }

        public List<DatasListBean> getDatasList(){
            return datasList;
        }

        public String getHaveDatas(){
            return HaveDatas;
        }

        public String getInformation(){
            return information;
        }

        public void setAllTotal(String allTotal){
            this.allTotal = allTotal;
        }

        public void setDatasList(List<DatasListBean> datasList){
            this.datasList = datasList;
        }

        public void setHaveDatas(String HaveDatas){
            this.HaveDatas = HaveDatas;
        }

        public void setInformation(String information){
            this.information = information;
        }


        /**
         * One category slice. proportion is that slice's share of allTotal as a percentage string;
         * for example, 2279 of 2391 is about 95.3, and the sample shows 95.31. Parse it with
         * Double.parseDouble before charting.
         */
        public static class DatasListBean {
            /**
             * proportion : 0.0
             * typeName : 购置
             * totals : 0
             */

            public String proportion;
            public String typeName;
            public String totals;

            public String getProportion(){
                return proportion;
            }

            public String getTypeName(){
                return typeName;
            }

            public String getTotals(){
                return totals;
            }

            public void setProportion(String proportion){
                this.proportion = proportion;
            }

            public void setTypeName(String typeName){
                this.typeName = typeName;
            }

            public void setTotals(String totals){
                this.totals = totals;
            }
        }
    }
}
