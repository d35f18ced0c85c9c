/*
 * Holds the parameters of one outgoing request as a RequestContent subtype. It has a requestType
 * string plus many other optional string fields for paging, searching, orders, amounts and buyer
 * or seller details. Nothing here ties a field to a particular requestType, so any field not set
 * stays null. getNameSpace binds every instance to the fixed NAMESPACE key, which the static
 * getNAMESPACE also returns without an instance.
 */
package cn.telvobex.android.protocol.entity;

import cn.telvobex.feep.core.network.request.RequestContent;

public class SwitchboardServiceRequest extends RequestContent {

    /**
     * This is the single key returned by both getNameSpace and getNAMESPACE. Changing it changes
     * the namespace reported by every instance of this class.
     */
    public static final String NAMESPACE = "SwitchboardServiceRequest";

    private String requestType;

    private String user_marker;

    /**
     * page is a String, like amount, total_fee, take_sum, goods_num and size. Each such value is
     * carried exactly as the caller set it, with no range, sign or format check in this class.
     */
    private String page;

    private String searchKey;

    private String good_id;

    private String orderId;

    private String amount;

    private String title;

    private String total_fee;

    /**
     * Like every other field, this is held as a plain String with a matching getter and setter and
     * no handling of its own.
     */
    private String payPassword;

    private String take_sum;

    private String oauserid;

    private String buyername;


    private String goods_num;
    private String buyerid;
    private String seller_id;
    private String seller_name;

    /**
     * list is a single String, not a collection. Whatever encoding the caller builds into it
     * passes through unchanged.
     */
    private String list;

    private String order_status;

    private String order_type;

    /**
     * size has no default. If it is never set it stays null alongside page, and a non-null default
     * is left to the caller.
     */
    private String size;

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getOrder_type() {
        return order_type;
    }

    public void setOrder_type(String order_type) {
        this.order_type = order_type;
    }

    public String getOrder_status() {
        return order_status;
    }

    public void setOrder_status(String order_status) {
        this.order_status = order_status;
    }

    public String getList() {
        return list;
    }

    public void setList(String list) {
        this.list = list;
    }

    public String getSeller_name() {
        return seller_name;
    }

    public void setSeller_name(String seller_name) {
        this.seller_name = seller_name;
    }

    public String getBuyername() {
        return buyername;
    }

    public void setBuyername(String buyername) {
        this.buyername = buyername;
    }

    public String getOauserid() {
        return oauserid;
    }

    public void setOauserid(String oauserid) {
        this.oauserid = oauserid;
    }

    public String getTake_sum() {
        return take_sum;
    }

    public void setTake_sum(String take_sum) {
        this.take_sum = take_sum;
    }

    public String getPayPassword() {
        return payPassword;
    }

    public void setPayPassword(String payPassword) {
        this.payPassword = payPassword;
    }

    public String getTotal_fee() {
        return total_fee;
    }

    public void setTotal_fee(String total_fee) {
        this.total_fee = total_fee;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getGood_id() {
        return good_id;
    }

    public void setGood_id(String good_id) {
        this.good_id = good_id;
    }

    public String getSearchKey() {
        return searchKey;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public String getUser_marker() {
        return user_marker;
    }

    public void setUser_marker(String user_marker) {
        this.user_marker = user_marker;
    }

    public String getRequestType() {
        return requestType;
    }

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }

    public String getGoods_num() {
        return goods_num;
    }

    public void setGoods_num(String goods_num) {
        this.goods_num = goods_num;
    }

    public String getBuyerid() {
        return buyerid;
    }

    public void setBuyerid(String buyerid) {
        this.buyerid = buyerid;
    }

    public String getSeller_id() {
        return seller_id;
    }

    public void setSeller_id(String seller_id) {
        this.seller_id = seller_id;
    }


    /**
     * This is the static twin of getNameSpace. It returns the same constant for code that has no
     * instance at hand.
     */
    public static String getNAMESPACE() {
        return NAMESPACE;
    }

    /**
     * Overrides the base type's namespace hook with the constant. Every instance reports the same
     * value whatever its fields hold, including requestType.
     */
    @Override
    public String getNameSpace() {
        return NAMESPACE;
    }
}
