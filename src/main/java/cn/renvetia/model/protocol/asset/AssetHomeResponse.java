/*
 * Holds the asset home summary as one nested DetailBean under the detail field, added to whatever
 * AssetBaseResponse carries. Every value inside DetailBean is a String, so counts and totals must
 * be parsed by the caller before any arithmetic, and a value that was never set stays null.
 */
package cn.renvetia.model.protocol.asset;

public class AssetHomeResponse extends AssetBaseResponse {
    /**
     * Public and also reachable through the getter and setter, so both paths see the same object;
     * it is null until set.
     */
    public DetailBean detail;

    public DetailBean getDetail() {
        return detail;
    }

    public void setDetail(DetailBean detail) {
        this.detail = detail;
    }

    /**
     * Static nested class, so instances can be created without an enclosing AssetHomeResponse.
     */
    public static class DetailBean {
        public String yearNewin;
        public String yearScrap;
        public String yearRepair;
        public String yearCheck;
        public String HaveDatas;
        public String information;
        /**
         * Text, not a number, so summing or comparing totals needs a parse first, and null must be
         * handled.
         */
        public String totals;

        public String getHaveDatas() {
            return HaveDatas;
        }

        public String getInformation() {
            return information;
        }

        public String getTotals() {
            return totals;
        }

        public String getYearCheck() {
            return yearCheck;
        }

        public String getYearNewin() {
            return yearNewin;
        }

        public String getYearRepair() {
            return yearRepair;
        }

        public String getYearScrap() {
            return yearScrap;
        }

        public void setHaveDatas(String HaveDatas) {
            this.HaveDatas = HaveDatas;
        }

        public void setInformation(String information) {
            this.information = information;
        }

        public void setTotals(String totals) {
            this.totals = totals;
        }

        public void setYearCheck(String yearCheck) {
            this.yearCheck = yearCheck;
        }

        public void setYearNewin(String yearNewin) {
            this.yearNewin = yearNewin;
        }

        public void setYearRepair(String yearRepair) {
            this.yearRepair = yearRepair;
        }

        public void setYearScrap(String yearScrap) {
            this.yearScrap = yearScrap;
        }
    }
}
