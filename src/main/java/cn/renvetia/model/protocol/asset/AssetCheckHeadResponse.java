/*
 * Response for the inspection summary. Its DetailBean holds total and completed inspection counts,
 * their completion rate, and a flag and message, all as strings copied straight through the
 * accessors.
 */
package cn.renvetia.model.protocol.asset;

public class AssetCheckHeadResponse extends AssetBaseResponse {

    public DetailBean detail;

    public DetailBean getDetail(){
        return detail;
    }

    public void setDetail(DetailBean detail){
        this.detail = detail;
    }


    public static class DetailBean {
        /**
         * totalTest : 50
         * HaveDatas : 1
         * information :
         * doneRate : 10.00
         * doneTest : 5
         */

        public String totalTest;
        /**
         * HaveDatas mirrors the payload key's capital H and holds a string such as "1". If JSON is
         * bound by field name, renaming this field changes the key that is read.
         */
        public String HaveDatas;
        public String information;
        /**
         * doneRate is doneTest over totalTest as a percentage with two decimals: the sample's 5 of
         * 50 gives 10.00. It is not recomputed here, so it can drift from the two counts if one of
         * them is set alone.
         */
        public String doneRate;
        public String doneTest;

        public String getDoneRate(){
            return doneRate;
        }

        public String getDoneTest(){
            return doneTest;
        }

        public String getHaveDatas(){
            return HaveDatas;
        }

        public String getInformation(){
            return information;
        }

        public String getTotalTest(){
            return totalTest;
        }

        public void setDoneRate(String doneRate){
            this.doneRate = doneRate;
        }

        public void setDoneTest(String doneTest){
            this.doneTest = doneTest;
        }

        public void setHaveDatas(String HaveDatas){
            this.HaveDatas = HaveDatas;
        }

        public void setInformation(String information){
            this.information = information;
        }

        public void setTotalTest(String totalTest){
            this.totalTest = totalTest;
        }
    }
}
