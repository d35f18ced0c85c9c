/*
 * Models the detail reply for a single order. It has order-level fields such as content,
 * create_time, id, mark_desc, Qrimgs, status, goods_status and an int total_fee, plus a list of
 * DetailBean line items. Each DetailBean carries its own seller_id, seller_name, goods fields and
 * its own int total_fee. The classes only store and return values, and nothing sums the item
 * totals into the order total.
 */
package cn.telvobex.android.protocol.entity;

import cn.telvobex.feep.core.network.request.ResponseContent;

import java.util.List;

public class OrderListDetailServiceResponse extends ResponseContent {

    private String content;
    private String create_time;
    private String id;
    private String mark_desc;
    /**
     * The field name begins with a capital Q, unlike the other fields. getQrimgs and setQrimgs
     * refer to it by that exact spelling.
     */
    private String Qrimgs;
    private String status;
    /**
     * As an int, total_fee reads 0 when never set, while the String fields read null.
     */
    private int total_fee;
    private String goods_status;
    private List<DetailBean> detail;

    public String getContent() {
        return content;
    }

    public String getCreate_time() {
        return create_time;
    }

    public List<DetailBean> getDetail() {
        return detail;
    }

    public String getGoods_status() {
        return goods_status;
    }

    public String getId() {
        return id;
    }

    public String getMark_desc() {
        return mark_desc;
    }

    public String getQrimgs() {
        return Qrimgs;
    }

    public String getStatus() {
        return status;
    }

    public int getTotal_fee() {
        return total_fee;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setDetail(List<DetailBean> detail) {
        this.detail = detail;
    }

    public void setGoods_status(String goods_status) {
        this.goods_status = goods_status;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMark_desc(String mark_desc) {
        this.mark_desc = mark_desc;
    }

    public void setQrimgs(String qrimgs) {
        // The parameter is lowercase qrimgs and the field is Qrimgs. Java names are
        // case-sensitive, so this bare assignment reaches the field without needing this.
        Qrimgs = qrimgs;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTotal_fee(int total_fee) {
        this.total_fee = total_fee;
    }

    /**
     * A static nested class, so line items can be created without an enclosing response instance.
     */
    public static class DetailBean {

        private String goods_name;
        private String goods_num;
        private String imgs;
        private int per_price;
        private String seller_id;
        private String seller_name;
        private String take_sum;
        /**
         * This per-item total_fee is separate from the outer total_fee, and no code here keeps the
         * two consistent.
         */
        private int total_fee;

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_num() {
            return goods_num;
        }

        public String getImgs() {
            return imgs;
        }

        public int getPer_price() {
            return per_price;
        }

        public String getSeller_id() {
            return seller_id;
        }

        public String getSeller_name() {
            return seller_name;
        }

        public String getTake_sum() {
            return take_sum;
        }

        public int getTotal_fee() {
            return total_fee;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public void setGoods_num(String goods_num) {
            this.goods_num = goods_num;
        }

        public void setImgs(String imgs) {
            this.imgs = imgs;
        }

        public void setPer_price(int per_price) {
            this.per_price = per_price;
        }

        public void setSeller_id(String seller_id) {
            this.seller_id = seller_id;
        }

        public void setSeller_name(String seller_name) {
            this.seller_name = seller_name;
        }

        public void setTake_sum(String take_sum) {
            this.take_sum = take_sum;
        }

        public void setTotal_fee(int total_fee) {
            this.total_fee = total_fee;
        }
    }
}
