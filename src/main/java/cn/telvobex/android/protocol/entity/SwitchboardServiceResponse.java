/*
 * Holds the parsed reply of several server calls in one flat object. When Gson reads a reply into
 * it, each field takes the JSON key with the same name, or the key given by @SerializedName, and
 * keys that are absent leave the field at null or 0. Single values sit at the top level. Repeated
 * records go into five lists, one for each of the five nested bean classes, and each bean is a
 * plain holder of its own keys. Getters and setters only read and overwrite fields, so a caller
 * should read just the keys its endpoint sends and treat the rest as absent.
 */
package cn.telvobex.android.protocol.entity;

import cn.telvobex.feep.core.network.request.ResponseContent;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 话务服务
 */

public class SwitchboardServiceResponse extends ResponseContent {

    /**
     * Plain text; it stays null when the reply has no leaveDesc key. IgListBean reads the same key
     * into an Object field.
     */
    private String leaveDesc;
    /**
     * Primitive, so a reply without this key leaves 0, and a missing value cannot be told apart
     * from a real zero.
     */
    private int sumIntegral;
    /**
     * Kept as text, not as a number. Gson also accepts a JSON number here and stores its digits as
     * a string, so callers must parse it before doing arithmetic.
     */
    private String sumPrice;
    /**
     * An int: a fractional or non-numeric value makes the Gson read fail rather than being
     * truncated, and a missing key leaves 0.
     */
    private int stock_num;
    /**
     * Text here, while IgListBean holds the same key as an untyped Object.
     */
    private String contentUrl;
    /**
     * A price kept as a string, the same as the needPrice keys in ShopCarListBean and IgListBean.
     */
    private String needPrice;
    /**
     * Declared Object, so Gson keeps whatever JSON type arrives. A string stays a String, a number
     * becomes a Double (42 reads as 42.0), an object becomes a Map and an array becomes a List.
     * Callers must check the type before casting.
     */
    private Object userid;
    /**
     * Untyped in the same way as userid, so the runtime class follows the JSON value.
     */
    private Object parkscode;
    private String seller_id;
    private String seller_name;
    private String title;
    /**
     * A string here, but an Object in IgListBean.
     */
    private String consum_type;
    /**
     * Bound to the key status. ResultListBean reads that key into statusX instead.
     */
    private String status;
    /**
     * Held as one string, not a list.
     */
    private String imgs;
    /**
     * A missing key leaves 0, so 0 also stands for "not sent".
     */
    private int exchange_type;
    /**
     * Text here, while ListBean reads a key of the same name into a long, so the expected JSON
     * form depends on which object the key appears in.
     */
    private String create_time;
    private String id;
    /**
     * A string at the top level, but an int in OrderListBean and ResultListBean.
     */
    private String total_fee;
    /**
     * A string here, while OrderListBean reads take_sum as an int.
     */
    private String take_sum;
    private String per_price;
    private String goods_name;

    /*购物车*/
    private List<ShopCarListBean> shopCarList;

    /**
     * The camelCase code key. It is separate from return_code below, and Gson fills each one only
     * from its own exact key, so a reply that carries return_code leaves this null.
     */
    private String returnCode;
    /**
     * Pairs with returnCode and follows the same rule: it is filled only by the returnMsg key.
     */
    private String returnMsg;
    /**
     * Stays 0 when the key is missing.
     */
    private int totalRow;

    /**
     * Null, not an empty list, when the reply has no orderList key, so check for null before
     * iterating.
     */
    private List<OrderListBean> orderList;
    /**
     * Each entry is an IgListBean; the list is null when the key is absent.
     */
    private List<IgListBean> igList;

    /**
     * The snake_case code key, filled independently of returnCode.
     */
    private String return_code;
    /**
     * Filled only by the return_msg key and unrelated to returnMsg.
     */
    private String return_msg;
    /**
     * Stays 0 when the key is missing.
     */
    private int integral;
    private String goods_status;
    private String mark_desc;
    /**
     * Filled from the key named list, with ListBean entries; it is null when the key is absent.
     */
    private List<ListBean> list;
    /**
     * A string here. ShopCarListBean, OrderListBean and ResultListBean bind goods_num to
     * goods_numX, and IgListBean keeps it as an Object.
     */
    private String goods_num;
    /**
     * Holds ResultListBean entries and is null when the key is missing.
     */
    private List<ResultListBean> resultList;


    public String getConsum_type() {
        return consum_type;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public String getCreate_time() {
        return create_time;
    }

    public int getExchange_type() {
        return exchange_type;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getGoods_num() {
        return goods_num;
    }

    public String getGoods_status() {
        return goods_status;
    }

    public String getId() {
        return id;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through it changes
     * this response.
     */
    public List<IgListBean> getIgList() {
        return igList;
    }

    public String getImgs() {
        return imgs;
    }

    public int getIntegral() {
        return integral;
    }

    public String getLeaveDesc() {
        return leaveDesc;
    }

    public List<ListBean> getList() {
        return list;
    }

    public String getMark_desc() {
        return mark_desc;
    }

    public String getNeedPrice() {
        return needPrice;
    }

    public List<OrderListBean> getOrderList() {
        return orderList;
    }

    /**
     * The return value is untyped; see the field for the runtime classes Gson can leave here.
     */
    public Object getParkscode() {
        return parkscode;
    }

    public String getPer_price() {
        return per_price;
    }

    public List<ResultListBean> getResultList() {
        return resultList;
    }

    public String getReturnCode() {
        return returnCode;
    }

    public String getReturnMsg() {
        return returnMsg;
    }

    public String getReturn_code() {
        return return_code;
    }

    public String getReturn_msg() {
        return return_msg;
    }

    public String getSeller_id() {
        return seller_id;
    }

    public String getSeller_name() {
        return seller_name;
    }

    public List<ShopCarListBean> getShopCarList() {
        return shopCarList;
    }

    public String getStatus() {
        return status;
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

    public String getTake_sum() {
        return take_sum;
    }

    public String getTitle() {
        return title;
    }

    public int getTotalRow() {
        return totalRow;
    }

    public String getTotal_fee() {
        return total_fee;
    }

    public Object getUserid() {
        return userid;
    }

    public void setConsum_type(String consum_type) {
        this.consum_type = consum_type;
    }

    public void setContentUrl(String contentUrl) {
        this.contentUrl = contentUrl;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setExchange_type(int exchange_type) {
        this.exchange_type = exchange_type;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public void setGoods_num(String goods_num) {
        this.goods_num = goods_num;
    }

    public void setGoods_status(String goods_status) {
        this.goods_status = goods_status;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIgList(List<IgListBean> igList) {
        this.igList = igList;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public void setLeaveDesc(String leaveDesc) {
        this.leaveDesc = leaveDesc;
    }

    /**
     * Stores the given reference as it is. Passing null is accepted, and getList then returns
     * null.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setMark_desc(String mark_desc) {
        this.mark_desc = mark_desc;
    }

    public void setNeedPrice(String needPrice) {
        this.needPrice = needPrice;
    }

    public void setOrderList(List<OrderListBean> orderList) {
        this.orderList = orderList;
    }

    public void setParkscode(Object parkscode) {
        this.parkscode = parkscode;
    }

    public void setPer_price(String per_price) {
        this.per_price = per_price;
    }

    public void setResultList(List<ResultListBean> resultList) {
        this.resultList = resultList;
    }

    public void setReturnCode(String returnCode) {
        this.returnCode = returnCode;
    }

    public void setReturnMsg(String returnMsg) {
        this.returnMsg = returnMsg;
    }

    public void setReturn_code(String return_code) {
        this.return_code = return_code;
    }

    public void setReturn_msg(String return_msg) {
        this.return_msg = return_msg;
    }

    public void setSeller_id(String seller_id) {
        this.seller_id = seller_id;
    }

    public void setSeller_name(String seller_name) {
        this.seller_name = seller_name;
    }

    public void setShopCarList(List<ShopCarListBean> shopCarList) {
        this.shopCarList = shopCarList;
    }

    public void setStatus(String status) {
        this.status = status;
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

    public void setTake_sum(String take_sum) {
        this.take_sum = take_sum;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotalRow(int totalRow) {
        this.totalRow = totalRow;
    }

    public void setTotal_fee(String total_fee) {
        this.total_fee = total_fee;
    }

    public void setUserid(Object userid) {
        this.userid = userid;
    }


    /**
     * One record from the list key. Every field binds to the JSON key of the same name, with no
     * renames.
     */
    public static class ListBean {

        private String name;
        private String opentime;
        private String img;
        private String id;
        private String seller_id;
        private String address;
        private String sellercode;
        /**
         * Read as a 64-bit integer: a missing key leaves 0, and a fractional value makes the read
         * fail.
         */
        private long stop_use_time;
        /**
         * A long here, unlike the top-level create_time, which is a string.
         */
        private long create_time;
        private String tel;
        /**
         * A String here, while the top-level userid is an untyped Object.
         */
        private String userid;

        public String getName() {
            return name;
        }

        public String getOpentime() {
            return opentime;
        }

        public String getImg() {
            return img;
        }

        public String getId() {
            return id;
        }

        public String getSeller_id() {
            return seller_id;
        }

        public String getAddress() {
            return address;
        }

        public String getSellercode() {
            return sellercode;
        }

        public long getStop_use_time() {
            return stop_use_time;
        }

        public long getCreate_time() {
            return create_time;
        }

        public String getTel() {
            return tel;
        }

        public String getUserid() {
            return userid;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOpentime(String opentime) {
            this.opentime = opentime;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setSeller_id(String seller_id) {
            this.seller_id = seller_id;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setSellercode(String sellercode) {
            this.sellercode = sellercode;
        }

        public void setStop_use_time(long stop_use_time) {
            this.stop_use_time = stop_use_time;
        }

        public void setCreate_time(long create_time) {
            this.create_time = create_time;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }
    }

    /**
     * One entry of shopCarList. Two fields carry an X suffix but still bind to the plain JSON
     * keys.
     */
    public static class ShopCarListBean {

        /**
         * The X suffix renames only the Java field; this annotation keeps the JSON key as id. To
         * change the bound key, change the annotation value, not the field name.
         */
        @SerializedName("id")
        private String idX;
        private String sellerid;
        private String sellername;
        private String goods_name;
        private String takesum;
        private String imgurl;
        /**
         * Bound to the key cratetime and kept as a string, not parsed into a time.
         */
        private String cratetime;
        /**
         * Binds the key goods_num to goods_numX, in the same way as the id mapping above.
         */
        @SerializedName("goods_num")
        private String goods_numX;
        private String needPrice;
        private String delaynum;

        public String getIdX() {
            return idX;
        }

        public String getSellerid() {
            return sellerid;
        }

        public String getSellername() {
            return sellername;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getTakesum() {
            return takesum;
        }

        public String getImgurl() {
            return imgurl;
        }

        public String getCratetime() {
            return cratetime;
        }

        public String getGoods_numX() {
            return goods_numX;
        }

        public String getNeedPrice() {
            return needPrice;
        }

        public String getDelaynum() {
            return delaynum;
        }

        public void setIdX(String idX) {
            this.idX = idX;
        }

        public void setSellerid(String sellerid) {
            this.sellerid = sellerid;
        }

        public void setSellername(String sellername) {
            this.sellername = sellername;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public void setTakesum(String takesum) {
            this.takesum = takesum;
        }

        public void setImgurl(String imgurl) {
            this.imgurl = imgurl;
        }

        public void setCratetime(String cratetime) {
            this.cratetime = cratetime;
        }

        public void setGoods_numX(String goods_numX) {
            this.goods_numX = goods_numX;
        }

        public void setNeedPrice(String needPrice) {
            this.needPrice = needPrice;
        }

        public void setDelaynum(String delaynum) {
            this.delaynum = delaynum;
        }
    }

    //订单列表
    public static class OrderListBean {

        /**
         * Binds the key seller_id to seller_idX.
         */
        @SerializedName("seller_id")
        private String seller_idX;
        private String goods_name;
        private String create_time;
        private String order_status;
        /**
         * Binds the key seller_name to seller_nameX.
         */
        @SerializedName("seller_name")
        private String seller_nameX;
        private String per_price;
        /**
         * Binds the key goods_num to goods_numX.
         */
        @SerializedName("goods_num")
        private String goods_numX;
        /**
         * An int here; a decimal or non-numeric take_sum makes the read fail, and a missing key
         * leaves 0.
         */
        private int take_sum;
        /**
         * Binds the key id to idX.
         */
        @SerializedName("id")
        private String idX;
        /**
         * Read as an int, while the top-level total_fee is a string.
         */
        private int total_fee;

        public String getSeller_idX() {
            return seller_idX;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getOrder_status() {
            return order_status;
        }

        public String getSeller_nameX() {
            return seller_nameX;
        }

        public String getPer_price() {
            return per_price;
        }

        public String getGoods_numX() {
            return goods_numX;
        }

        public int getTake_sum() {
            return take_sum;
        }

        public String getIdX() {
            return idX;
        }

        public int getTotal_fee() {
            return total_fee;
        }

        /**
         * Sets the field behind the key seller_id; when Gson writes this object out, it uses
         * seller_id, not seller_idX.
         */
        public void setSeller_idX(String seller_idX) {
            this.seller_idX = seller_idX;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setOrder_status(String order_status) {
            this.order_status = order_status;
        }

        public void setSeller_nameX(String seller_nameX) {
            this.seller_nameX = seller_nameX;
        }

        public void setPer_price(String per_price) {
            this.per_price = per_price;
        }

        public void setGoods_numX(String goods_numX) {
            this.goods_numX = goods_numX;
        }

        public void setTake_sum(int take_sum) {
            this.take_sum = take_sum;
        }

        public void setIdX(String idX) {
            this.idX = idX;
        }

        public void setTotal_fee(int total_fee) {
            this.total_fee = total_fee;
        }
    }

    /**
     * One entry of igList. It repeats many top-level keys, but goods_num, contentUrl, userid,
     * parkscode, leaveDesc, consum_type, return_code and return_msg are untyped Object fields
     * here.
     */
    public static class IgListBean {

        private String title;
        private int stock_num;
        /**
         * Untyped, so a number arrives as a Double and a string as a String; the callers must
         * check which one they got.
         */
        private Object goods_num;
        private Object contentUrl;
        private String needPrice;
        private Object userid;
        private Object parkscode;
        private String seller_id;
        private String seller_name;
        private Object leaveDesc;
        private String sumPrice;
        private int sumIntegral;
        private Object consum_type;
        private int exchange_type;
        /**
         * An Object here, so a numeric code reads as a Double rather than text.
         */
        private Object return_code;
        private Object return_msg;
        private String create_time;
        private String id;
        private int integral;
        private String imgs;

        public String getTitle() {
            return title;
        }

        public int getStock_num() {
            return stock_num;
        }

        public Object getGoods_num() {
            return goods_num;
        }

        public Object getContentUrl() {
            return contentUrl;
        }

        public String getNeedPrice() {
            return needPrice;
        }

        public Object getUserid() {
            return userid;
        }

        public Object getParkscode() {
            return parkscode;
        }

        public String getSeller_id() {
            return seller_id;
        }

        public String getSeller_name() {
            return seller_name;
        }

        public Object getLeaveDesc() {
            return leaveDesc;
        }

        public String getSumPrice() {
            return sumPrice;
        }

        public int getSumIntegral() {
            return sumIntegral;
        }

        public Object getConsum_type() {
            return consum_type;
        }

        public int getExchange_type() {
            return exchange_type;
        }

        public Object getReturn_code() {
            return return_code;
        }

        public Object getReturn_msg() {
            return return_msg;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getId() {
            return id;
        }

        public int getIntegral() {
            return integral;
        }

        public String getImgs() {
            return imgs;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setStock_num(int stock_num) {
            this.stock_num = stock_num;
        }

        public void setGoods_num(Object goods_num) {
            this.goods_num = goods_num;
        }

        public void setContentUrl(Object contentUrl) {
            this.contentUrl = contentUrl;
        }

        public void setNeedPrice(String needPrice) {
            this.needPrice = needPrice;
        }

        public void setUserid(Object userid) {
            this.userid = userid;
        }

        public void setParkscode(Object parkscode) {
            this.parkscode = parkscode;
        }

        public void setSeller_id(String seller_id) {
            this.seller_id = seller_id;
        }

        public void setSeller_name(String seller_name) {
            this.seller_name = seller_name;
        }

        public void setLeaveDesc(Object leaveDesc) {
            this.leaveDesc = leaveDesc;
        }

        public void setSumPrice(String sumPrice) {
            this.sumPrice = sumPrice;
        }

        public void setSumIntegral(int sumIntegral) {
            this.sumIntegral = sumIntegral;
        }

        public void setConsum_type(Object consum_type) {
            this.consum_type = consum_type;
        }

        public void setExchange_type(int exchange_type) {
            this.exchange_type = exchange_type;
        }

        public void setReturn_code(Object return_code) {
            this.return_code = return_code;
        }

        public void setReturn_msg(Object return_msg) {
            this.return_msg = return_msg;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIntegral(int integral) {
            this.integral = integral;
        }

        public void setImgs(String imgs) {
            this.imgs = imgs;
        }
    }

    public static class ResultListBean {

        private String car_id;
        /**
         * Binds the key status to statusX.
         */
        @SerializedName("status")
        private String statusX;
        private String buyerid;
        private String sellerid;
        private String takesum;
        /**
         * Binds the key goods_num to goods_numX.
         */
        @SerializedName("goods_num")
        private String goods_numX;
        private String buyername;
        private String order_status;
        private String orderid;
        /**
         * An int: a missing key leaves 0, and a fractional value makes the read fail.
         */
        private int total_fee;

        public String getCar_id() {
            return car_id;
        }

        public String getStatusX() {
            return statusX;
        }

        public String getBuyerid() {
            return buyerid;
        }

        public String getSellerid() {
            return sellerid;
        }

        public String getTakesum() {
            return takesum;
        }

        public String getGoods_numX() {
            return goods_numX;
        }

        public String getBuyername() {
            return buyername;
        }

        public String getOrder_status() {
            return order_status;
        }

        public String getOrderid() {
            return orderid;
        }

        public int getTotal_fee() {
            return total_fee;
        }

        public void setCar_id(String car_id) {
            this.car_id = car_id;
        }

        /**
         * Sets the field behind the key status; when written out, it appears under status.
         */
        public void setStatusX(String statusX) {
            this.statusX = statusX;
        }

        public void setBuyerid(String buyerid) {
            this.buyerid = buyerid;
        }

        public void setSellerid(String sellerid) {
            this.sellerid = sellerid;
        }

        public void setTakesum(String takesum) {
            this.takesum = takesum;
        }

        public void setGoods_numX(String goods_numX) {
            this.goods_numX = goods_numX;
        }

        public void setBuyername(String buyername) {
            this.buyername = buyername;
        }

        public void setOrder_status(String order_status) {
            this.order_status = order_status;
        }

        public void setOrderid(String orderid) {
            this.orderid = orderid;
        }

        public void setTotal_fee(int total_fee) {
            this.total_fee = total_fee;
        }
    }


}
