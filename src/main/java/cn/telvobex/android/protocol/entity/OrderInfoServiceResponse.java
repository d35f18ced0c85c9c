/*
 * Models an order-list reply as a list of OrderListBean entries, each of which holds its own list
 * of DetailBean line items. The outer class only stores and returns orderList. OrderListBean adds
 * per-order fields such as create_time, order_status, seller_id, seller_name and an int total_fee.
 * DetailBean adds per-item goods_name, goods_num, imgs, take_sum and an int per_price. No method
 * computes or checks anything, so no order total is derived from its details.
 */
package cn.telvobex.android.protocol.entity;

import cn.telvobex.feep.core.network.request.ResponseContent;

import java.util.List;

public class OrderInfoServiceResponse extends ResponseContent {


    /**
     * Stays null until setOrderList is called. The list passed in is kept by reference, not
     * copied.
     */
    private List<OrderListBean> orderList;

    public List<OrderListBean> getOrderList() {
        return orderList;
    }

    public void setOrderList(List<OrderListBean> orderList) {
        this.orderList = orderList;
    }

    /**
     * Declared static, so instances can be created without any enclosing OrderInfoServiceResponse.
     */
    public static class OrderListBean {

        private String create_time;
        private String id;
        private String order_status;
        private String seller_id;
        private String seller_name;
        /**
         * total_fee is an int, so it reads 0 when never set, while the String fields read null.
         */
        private int total_fee;
        /**
         * The details list is stored as given and stays null when unset.
         */
        private List<DetailBean> detail;

        public String getCreate_time() {
            return create_time;
        }

        public List<DetailBean> getDetail() {
            return detail;
        }

        public String getId() {
            return id;
        }

        public String getOrder_status() {
            return order_status;
        }

        public String getSeller_id() {
            return seller_id;
        }

        public String getSeller_name() {
            return seller_name;
        }

        public int getTotal_fee() {
            return total_fee;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setDetail(List<DetailBean> detail) {
            this.detail = detail;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setOrder_status(String order_status) {
            this.order_status = order_status;
        }

        public void setSeller_id(String seller_id) {
            this.seller_id = seller_id;
        }

        public void setSeller_name(String seller_name) {
            this.seller_name = seller_name;
        }

        public void setTotal_fee(int total_fee) {
            this.total_fee = total_fee;
        }

        /**
         * Also static, so it can be created independently of any OrderListBean. per_price is its
         * only int field and defaults to 0.
         */
        public static class DetailBean {

            private String goods_name;
            private String goods_num;
            private String imgs;
            private int per_price;
            private String take_sum;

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

            public String getTake_sum() {
                return take_sum;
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

            public void setTake_sum(String take_sum) {
                this.take_sum = take_sum;
            }
        }
    }
}
