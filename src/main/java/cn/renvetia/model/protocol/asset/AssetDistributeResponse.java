/*
 * Response for asset distribution by department: a DetailBean with the overall total, a flag and
 * message, and a list of per-department entries, each carrying a count and a percentage, all as
 * strings.
 */
package cn.renvetia.model.protocol.asset;

import java.util.List;

public class AssetDistributeResponse extends AssetBaseResponse {

    public DetailBean detail;

    public DetailBean getDetail(){
        return detail;
    }

    public void setDetail(DetailBean detail){
        this.detail = detail;
    }


    public static class DetailBean {
        /**
         * allTotal : 2392
         * datasList : [{"proportion":"1.17","useDept":"研发部","totals":"28"},{"proportion":"11.12","useDept":"质量火灾研究室","totals":"266"},{"proportion":"25.67","useDept":"成品检验","totals":"614"},{"proportion":"14.84","useDept":"毛坯检验","totals":"355"},{"proportion":"4.60","useDept":"冲压车间","totals":"110"}]
         * HaveDatas : 1
         * information :
         */

        public String allTotal;
        /**
         * The sample list holds five departments whose totals sum to 1373, well below allTotal
         * 2392. The list therefore need not cover the whole total, so don't derive allTotal by
         * summing it.
         */
        public List<DatasListBean> datasList;
        /**
         * HaveDatas keeps the capitalised key spelling and is a string flag, so compare it with
         * equals.
         */
        public String HaveDatas;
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
         * In the sample, proportion matches totals / allTotal × 100 to two decimals: 614 of 2392
         * gives 25.67, and 110 of 2392 gives 4.60.
         */
        public static class DatasListBean {
            /**
             * proportion : 1.17
             * useDept : 研发部
             * totals : 28
             */

            public String proportion;
            /**
             * useDept is the department name as text and is the only label each slice carries.
             */
            public String useDept;
            public String totals;

            public String getProportion(){
                return proportion;
            }

            public String getTotals(){
                return totals;
            }

            public String getUseDept(){
                return useDept;
            }

            public void setProportion(String proportion){
                this.proportion = proportion;
            }

            public void setTotals(String totals){
                this.totals = totals;
            }

            public void setUseDept(String useDept){
                this.useDept = useDept;
            }
        }
    }
}
