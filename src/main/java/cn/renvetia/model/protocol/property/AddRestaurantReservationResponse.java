/*
 * Holds a reservation reply: three message and code strings, plus two lists of nested beans, one
 * of priced line items and one of order summaries. Each list is stored and returned by reference
 * without copying, and every property starts null until it is set. All amounts, counts and times
 * stay strings, so nothing here checks totals against their items.
 */
package cn.renvetia.model.protocol.property;

import cn.telvobex.feep.core.network.request.ResponseContent;

import java.util.List;

public class AddRestaurantReservationResponse extends ResponseContent {

    /**
     * resultMsg and returnMsg are separate fields; setting one never fills the other.
     */
    private String resultMsg;
    private String returnCode;
    private String returnMsg;
    /**
     * Each row in this list carries price and quantity text as described on HistoryOrderListBean.
     */
    private List<HistoryOrderListBean> historyOrderList;
    private List<OrderListBean> orderList;

    public List<HistoryOrderListBean> getHistoryOrderList() {
        return this.historyOrderList;
    }

    public List<OrderListBean> getOrderList() {
        return this.orderList;
    }

    public String getResultMsg() {
        return this.resultMsg;
    }

    public String getReturnCode() {
        return this.returnCode;
    }

    public String getReturnMsg() {
        return this.returnMsg;
    }

    public void setHistoryOrderList(List<HistoryOrderListBean> historyOrderList) {
        this.historyOrderList = historyOrderList;
    }

    public void setOrderList(List<OrderListBean> orderList) {
        this.orderList = orderList;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }

    public void setReturnCode(String returnCode) {
        this.returnCode = returnCode;
    }

    public void setReturnMsg(String returnMsg) {
        this.returnMsg = returnMsg;
    }

    /**
     * One line item. Every value is stored as given and none is derived from another, so subtotal
     * can disagree with num and unitPrice unless whoever sets them keeps them consistent.
     */
    public static class HistoryOrderListBean {

        /**
         * A field with this name also appears in PlaceOrderResponse.DataListBean; the two classes
         * share only the name, not a type.
         */
        private String hourPrice;
        private String menuName;
        private String num;
        private String subtotal;
        private String unitPrice;

        public String getHourPrice() {
            return this.hourPrice;
        }

        public String getMenuName() {
            return this.menuName;
        }

        public String getNum() {
            return this.num;
        }

        public String getSubtotal() {
            return this.subtotal;
        }

        public String getUnitPrice() {
            return this.unitPrice;
        }

        public void setHourPrice(String hourPrice) {
            this.hourPrice = hourPrice;
        }

        public void setMenuName(String menuName) {
            this.menuName = menuName;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public void setSubtotal(String subtotal) {
            this.subtotal = subtotal;
        }

        public void setUnitPrice(String unitPrice) {
            this.unitPrice = unitPrice;
        }
    }

    /**
     * One order summary. orderTime and orderTotal are text, so sorting orders by them as strings
     * compares characters, not times or amounts: "100" sorts before "99".
     */
    public static class OrderListBean {

        private String orderId;
        /**
         * Stored and returned as an opaque string; the class gives it no meaning.
         */
        private String orderMk;
        private String orderReason;
        private String orderTime;
        private String orderTitle;
        private String orderTotal;
        /**
         * Kept as a string, so leading zeros and a plus sign survive, which a numeric type would
         * drop.
         */
        private String phoneNumber;

        public String getOrderId() {
            return this.orderId;
        }

        public String getOrderMk() {
            return this.orderMk;
        }

        public String getOrderReason() {
            return this.orderReason;
        }

        public String getOrderTime() {
            return this.orderTime;
        }

        public String getOrderTitle() {
            return this.orderTitle;
        }

        public String getOrderTotal() {
            return this.orderTotal;
        }

        public String getPhoneNumber() {
            return this.phoneNumber;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setOrderMk(String orderMk) {
            this.orderMk = orderMk;
        }

        public void setOrderReason(String orderReason) {
            this.orderReason = orderReason;
        }

        public void setOrderTime(String orderTime) {
            this.orderTime = orderTime;
        }

        public void setOrderTitle(String orderTitle) {
            this.orderTitle = orderTitle;
        }

        public void setOrderTotal(String orderTotal) {
            this.orderTotal = orderTotal;
        }

        public void setPhoneNumber(String phoneNumber) {
            this.phoneNumber = phoneNumber;
        }
    }
}
