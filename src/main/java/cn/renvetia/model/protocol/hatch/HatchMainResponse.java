/*
 * Response whose detail carries seven count fields and a HaveDatas flag. All of them are held as
 * Strings even though the field notes describe the counts as int. Each field is public with a
 * getter and setter, and nothing here parses, sums or checks them.
 */
package cn.renvetia.model.protocol.hatch;

public class HatchMainResponse extends HatchBaseResponse {

    public DetailBean detail;

    public DetailBean getDetail() {
        return detail;
    }

    public void setDetail(DetailBean detail) {
        this.detail = detail;
    }

    /**
     * Unrelated to the DetailBean types of the other responses, because each response declares its
     * own nested DetailBean. Imports must name the outer class to pick the right one.
     */
    public static class DetailBean {
        /**
         * doing : int，在孵项目
         * graduate : int，孵化器内企业
         * HaveDatas : 0/1 （1是有提醒数据）
         * information : int，资讯
         * outof : int，公共服务
         * speedup : int，加速器项目
         * totals : int，孵化项目
         * weedout : int，被淘汰项目
         */

        public String doing;
        /**
         * Integer.parseInt on any of these counts throws NumberFormatException for null or
         * non-numeric text.
         */
        public String graduate;
        /**
         * This is text, not a boolean. Testing it with "1".equals(HaveDatas) makes a null value
         * read as false instead of throwing.
         */
        public String HaveDatas;
        public String information;
        public String outof;
        public String speedup;
        /**
         * Nothing here checks that totals matches the other counts; the value is stored as
         * received.
         */
        public String totals;
        public String weedout;

        public String getDoing() {
            return doing;
        }

        public String getGraduate() {
            return graduate;
        }

        public String getHaveDatas() {
            return HaveDatas;
        }

        public String getInformation() {
            return information;
        }

        public String getOutof() {
            return outof;
        }

        public String getSpeedup() {
            return speedup;
        }

        public String getTotals() {
            return totals;
        }

        public String getWeedout() {
            return weedout;
        }

        public void setDoing(String doing) {
            this.doing = doing;
        }

        public void setGraduate(String graduate) {
            this.graduate = graduate;
        }

        public void setHaveDatas(String HaveDatas) {
            this.HaveDatas = HaveDatas;
        }

        public void setInformation(String information) {
            this.information = information;
        }

        public void setOutof(String outof) {
            this.outof = outof;
        }

        public void setSpeedup(String speedup) {
            this.speedup = speedup;
        }

        public void setTotals(String totals) {
            this.totals = totals;
        }

        public void setWeedout(String weedout) {
            this.weedout = weedout;
        }
    }
}
