/*
 * Holds the reply of several consumption and member queries in one object. Each query fills only
 * the fields it returns, and the rest keep their defaults: null for every reference field and 0.0
 * for totalAmount. Values go in and out through plain setters and getters, with no checks or
 * conversion. So every amount except totalAmount stays as text and must be parsed by the reader.
 * The three nested classes describe the row types of the three list fields.
 */
package cn.telvobex.android.protocol.entity;

import cn.telvobex.feep.core.network.request.ResponseContent;

import java.util.List;

public class ConsumerSysResponse extends ResponseContent {

    private String access_token;
    /**
     * actual_fee is a String, not a number, so comparisons or sums need parsing first; a null
     * means the reply did not set it.
     */
    private String actual_fee;
    private String certificateNO;
    private List<DataBean> data; //会员统计接口
    /**
     * Each inner list is one group of month and total pairs. An empty outer list and a null field
     * are different states; only null means nothing was set.
     */
    private List<List<DataListBean>> dataList; //历史消费金额统计接口
    private List<DatasBean> datas; //消费列表查询接口

    private String detail;
    private String mch_name;
    private String order_id;

    /**
     * Both totals are text, so check for null before parsing, since a reply that omits them leaves
     * them null.
     */
    private String sumConsume; //支出
    private String sumIncome; //收入
    /**
     * This is the only primitive amount, so when a reply does not set it, it reads 0.0 and an
     * unset total cannot be told from a real zero.
     */
    private double totalAmount;

    private String userId;


    public String getAccess_token() {
        return access_token;
    }

    public String getActual_fee() {
        return actual_fee;
    }

    public String getCertificateNO() {
        return certificateNO;
    }

    /**
     * Returns the stored list itself, not a copy, so changes the caller makes show up in this
     * object.
     */
    public List<DataBean> getData() {
        return data;
    }

    public List<List<DataListBean>> getDataList() {
        return dataList;
    }

    public List<DatasBean> getDatas() {
        return datas;
    }

    public String getDetail() {
        return detail;
    }

    public String getMch_name() {
        return mch_name;
    }

    public String getOrder_id() {
        return order_id;
    }

    public String getSumConsume() {
        return sumConsume;
    }

    public String getSumIncome() {
        return sumIncome;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public String getUserId() {
        return userId;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public void setActual_fee(String actual_fee) {
        this.actual_fee = actual_fee;
    }

    public void setCertificateNO(String certificateNO) {
        this.certificateNO = certificateNO;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setDataList(List<List<DataListBean>> dataList) {
        this.dataList = dataList;
    }

    public void setDatas(List<DatasBean> datas) {
        this.datas = datas;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setMch_name(String mch_name) {
        this.mch_name = mch_name;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setSumConsume(String sumConsume) {
        this.sumConsume = sumConsume;
    }

    public void setSumIncome(String sumIncome) {
        this.sumIncome = sumIncome;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * 消费列表查询
     */
    public static class DatasBean {

        private String bodyInfo;
        private String iconUrl;
        /**
         * monthTitle and protime are separate strings, and nothing here ties a row's time to its
         * month title.
         */
        private String monthTitle;
        private String proType;
        private String prodesc;
        private String proid;
        private String proname;
        /**
         * The per-row paid amount is text, and the class keeps it as given with no format check.
         */
        private String propay;
        private String protime;

        public String getBodyInfo() {
            return bodyInfo;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public String getMonthTitle() {
            return monthTitle;
        }

        public String getProType() {
            return proType;
        }

        public String getProdesc() {
            return prodesc;
        }

        public String getProid() {
            return proid;
        }

        public String getProname() {
            return proname;
        }

        public String getPropay() {
            return propay;
        }

        public String getProtime() {
            return protime;
        }

        public void setBodyInfo(String bodyInfo) {
            this.bodyInfo = bodyInfo;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public void setMonthTitle(String monthTitle) {
            this.monthTitle = monthTitle;
        }

        public void setProType(String proType) {
            this.proType = proType;
        }

        public void setProdesc(String prodesc) {
            this.prodesc = prodesc;
        }

        public void setProid(String proid) {
            this.proid = proid;
        }

        public void setProname(String proname) {
            this.proname = proname;
        }

        public void setPropay(String propay) {
            this.propay = propay;
        }

        public void setProtime(String protime) {
            this.protime = protime;
        }
    }


    /**
     * 历史消费金额统计
     */
    public static class DataListBean {
        /**
         * The month label and its total are both strings and are read together as one entry of an
         * inner dataList list.
         */
        private String month;
        private String totalfee;

        public String getMonth() {
            return month;
        }

        public String getTotalfee() {
            return totalfee;
        }

        public void setMonth(String month) {
            this.month = month;
        }

        public void setTotalfee(String totalfee) {
            this.totalfee = totalfee;
        }
    }


    /**
     * 会员卡统计
     */
    public static class DataBean {

        /**
         * The balance is text like the other amounts, and userType is stored as given, with no
         * fixed set of values defined here.
         */
        private String balance;
        private String userType;

        public String getBalance() {
            return balance;
        }

        public String getUserType() {
            return userType;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public void setUserType(String userType) {
            this.userType = userType;
        }
    }


}
