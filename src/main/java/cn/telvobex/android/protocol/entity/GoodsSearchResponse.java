/*
 * Carries the result of a goods search: a response content holding a list of item records, each a
 * mutable record of plain fields with one getter and one setter per field. The outer class only
 * stores and returns the list it is given. The nested record class holds per-item values such as
 * title, seller, prices, integral amounts and stock, with no checks and no derived values.
 */
package cn.telvobex.android.protocol.entity;

import cn.telvobex.feep.core.network.request.ResponseContent;

import java.util.List;

public class GoodsSearchResponse extends ResponseContent {

    /**
     * Holds the list passed to the setter, or null if it was never set; the getter returns that
     * same reference, so edits made through it are seen by every holder of this response.
     */
    private List<GoodsListBean> goodsList;

    public List<GoodsListBean> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<GoodsListBean> goodsList) {
        this.goodsList = goodsList;
    }

    /**
     * Per-item record; every setter stores its argument unchanged, so nulls, empty strings and
     * negative numbers pass through, and int fields read as 0 until set.
     */
    public static class GoodsListBean {

        /**
         * Fields typed as Object accept any value, so callers must check the runtime type before
         * casting what the getter returns.
         */
        private Object consum_type;
        private Object contentUrl;
        private String create_time;
        private int exchange_type;
        private Object goods_num;
        private String id;
        private String imgs;
        private int integral;
        /**
         * Kept as a String, not a boolean; whatever text was set is returned as is, and no value
         * is treated specially here.
         */
        private String isTop;
        private Object leaveDesc;
        /**
         * Prices are held as text rather than numbers, so any sum or comparison needs the string
         * parsed first, and a malformed value only fails at that point.
         */
        private String needPrice;
        private Object parkscode;
        private Object return_code;
        private Object return_msg;
        private String seller_id;
        private String seller_name;
        //库存
        private int stock_num;
        /**
         * sumIntegral and sumPrice are stored as given next to integral and needPrice; nothing
         * here computes one from another, so they can disagree.
         */
        private int sumIntegral;
        private String sumPrice;
        private String title;
        private Object userid;

        public Object getConsum_type() {
            return consum_type;
        }

        public Object getContentUrl() {
            return contentUrl;
        }

        public String getCreate_time() {
            return create_time;
        }

        public int getExchange_type() {
            return exchange_type;
        }

        public Object getGoods_num() {
            return goods_num;
        }

        public String getId() {
            return id;
        }

        public String getImgs() {
            return imgs;
        }

        public int getIntegral() {
            return integral;
        }

        public String getIsTop() {
            return isTop;
        }

        public Object getLeaveDesc() {
            return leaveDesc;
        }

        public String getNeedPrice() {
            return needPrice;
        }

        public Object getParkscode() {
            return parkscode;
        }

        public Object getReturn_code() {
            return return_code;
        }

        public Object getReturn_msg() {
            return return_msg;
        }

        public String getSeller_id() {
            return seller_id;
        }

        public String getSeller_name() {
            return seller_name;
        }

        public int getStock_num() {
            return stock_num;
        }

        public int getSumIntegral() {
            return sumIntegral;
        }

        public String getSumPrice() {
            return sumPrice;
        }

        public String getTitle() {
            return title;
        }

        public Object getUserid() {
            return userid;
        }

        public void setConsum_type(Object consum_type) {
            this.consum_type = consum_type;
        }

        public void setContentUrl(Object contentUrl) {
            this.contentUrl = contentUrl;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setExchange_type(int exchange_type) {
            this.exchange_type = exchange_type;
        }

        public void setGoods_num(Object goods_num) {
            this.goods_num = goods_num;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImgs(String imgs) {
            this.imgs = imgs;
        }

        public void setIntegral(int integral) {
            this.integral = integral;
        }

        public void setIsTop(String isTop) {
            this.isTop = isTop;
        }

        public void setLeaveDesc(Object leaveDesc) {
            this.leaveDesc = leaveDesc;
        }

        public void setNeedPrice(String needPrice) {
            this.needPrice = needPrice;
        }

        public void setParkscode(Object parkscode) {
            this.parkscode = parkscode;
        }

        public void setReturn_code(Object return_code) {
            this.return_code = return_code;
        }

        public void setReturn_msg(Object return_msg) {
            this.return_msg = return_msg;
        }

        public void setSeller_id(String seller_id) {
            this.seller_id = seller_id;
        }

        public void setSeller_name(String seller_name) {
            this.seller_name = seller_name;
        }

        public void setStock_num(int stock_num) {
            this.stock_num = stock_num;
        }

        public void setSumIntegral(int sumIntegral) {
            this.sumIntegral = sumIntegral;
        }

        public void setSumPrice(String sumPrice) {
            this.sumPrice = sumPrice;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUserid(Object userid) {
            this.userid = userid;
        }
    }

}
