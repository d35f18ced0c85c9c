/*
 * Carries one place-order reply as plain string and list properties: a return code and message,
 * plus three lists of nested beans. Two of the lists, activeReson and moneyType, hold id/name
 * items, and dataList holds place records. Each setter stores the value it is given and each
 * getter returns that same reference, so a list read back is the very object that was set, and
 * changes made through it are seen by every holder. No field has a default, so anything never set
 * stays null, and nothing here checks or converts a value.
 */
package cn.renvetia.model.protocol.parttimer;

import cn.telvobex.feep.core.network.request.ResponseContent;

import java.util.List;

public class PlaceOrderResponse extends ResponseContent {

    /**
     * Kept as text rather than a number or enum, so any test of it is a string comparison that the
     * caller must make.
     */
    private String returnCode;
    private String returnMsg;
    /**
     * Holds the list passed to setActiveReson without copying it; an empty list and null are both
     * kept exactly as given.
     */
    private List<ActiveResonBean> activeReson;
    private List<DataListBean> dataList;
    private List<MoneyTypeBean> moneyType;

    public List<ActiveResonBean> getActiveReson() {
        return this.activeReson;
    }

    public List<DataListBean> getDataList() {
        return this.dataList;
    }

    public List<MoneyTypeBean> getMoneyType() {
        return this.moneyType;
    }

    public String getReturnCode() {
        return this.returnCode;
    }

    public String getReturnMsg() {
        return this.returnMsg;
    }

    public void setActiveReson(List<ActiveResonBean> activeReson) {
        this.activeReson = activeReson;
    }

    public void setDataList(List<DataListBean> dataList) {
        this.dataList = dataList;
    }

    public void setMoneyType(List<MoneyTypeBean> moneyType) {
        this.moneyType = moneyType;
    }

    public void setReturnCode(String returnCode) {
        this.returnCode = returnCode;
    }

    public void setReturnMsg(String returnMsg) {
        this.returnMsg = returnMsg;
    }

    /**
     * Has the same two string fields as MoneyTypeBean but is a separate type, so a list of one
     * cannot be assigned where a list of the other is expected.
     */
    public static class ActiveResonBean {

        private String itemId;
        private String itemName;

        public String getItemId() {
            return this.itemId;
        }

        public String getItemName() {
            return this.itemName;
        }

        public void setItemId(String itemId) {
            this.itemId = itemId;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }
    }

    /**
     * One record in dataList. The prices, area, placeOpen, placeRegister and registerTime values
     * are all strings, so a caller needing arithmetic or dates must parse them and handle blank or
     * malformed text itself.
     */
    public static class DataListBean {

        /**
         * The two price fields are stored independently; nothing ties dayPrice to hourPrice, so
         * either may be set while the other stays null.
         */
        private String dayPrice;
        private String hourPrice;
        private String placeArea;
        private String placeCode;
        private String placeId;
        private String placeName;
        private String placeOpen;
        private String placeRegister;
        private String placeType;
        private String registerTime;

        public String getDayPrice() {
            return this.dayPrice;
        }

        public String getHourPrice() {
            return this.hourPrice;
        }

        public String getPlaceArea() {
            return this.placeArea;
        }

        public String getPlaceCode() {
            return this.placeCode;
        }

        public String getPlaceId() {
            return this.placeId;
        }

        public String getPlaceName() {
            return this.placeName;
        }

        public String getPlaceOpen() {
            return this.placeOpen;
        }

        public String getPlaceRegister() {
            return this.placeRegister;
        }

        public String getPlaceType() {
            return this.placeType;
        }

        public String getRegisterTime() {
            return this.registerTime;
        }

        public void setDayPrice(String dayPrice) {
            this.dayPrice = dayPrice;
        }

        public void setHourPrice(String hourPrice) {
            this.hourPrice = hourPrice;
        }

        public void setPlaceArea(String placeArea) {
            this.placeArea = placeArea;
        }

        public void setPlaceCode(String placeCode) {
            this.placeCode = placeCode;
        }

        public void setPlaceId(String placeId) {
            this.placeId = placeId;
        }

        public void setPlaceName(String placeName) {
            this.placeName = placeName;
        }

        public void setPlaceOpen(String placeOpen) {
            this.placeOpen = placeOpen;
        }

        public void setPlaceRegister(String placeRegister) {
            this.placeRegister = placeRegister;
        }

        public void setPlaceType(String placeType) {
            this.placeType = placeType;
        }

        public void setRegisterTime(String registerTime) {
            this.registerTime = registerTime;
        }
    }

    /**
     * Mirrors ActiveResonBean field for field, but the two are not linked, so a field added to one
     * must be added to the other by hand.
     */
    public static class MoneyTypeBean {

        private String itemId;
        private String itemName;

        public String getItemId() {
            return this.itemId;
        }

        public String getItemName() {
            return this.itemName;
        }

        public void setItemId(String itemId) {
            this.itemId = itemId;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }
    }
}
