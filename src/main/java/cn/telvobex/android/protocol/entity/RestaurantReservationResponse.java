/*
 * Carries three lists (dish menu entries, dish types and rooms) plus three status strings, as a
 * ResponseContent subtype. Its three nested static classes each describe one element of one of
 * those lists. Every field is a plain property with a getter and a setter, and nothing is
 * validated, derived or cross-checked. Each field therefore stays null, or 0 for num, until a
 * setter or whatever fills the object assigns it.
 */
package cn.telvobex.android.protocol.entity;

import cn.telvobex.feep.core.network.request.ResponseContent;

import java.util.List;

public class RestaurantReservationResponse extends ResponseContent {

    /**
     * The setter stores the caller's list reference as given, and the getter returns that same
     * reference. Adding to or removing from a returned list changes what this object holds, and a
     * list that was never set comes back as null rather than empty.
     */
    private List<DishesMenuListBean> dishesMenuList;

    private List<DishesTypeListBean> dishesTypeList;

    /**
     * resultMsg, returnCode and returnMsg are separate, unrelated strings here, and no code picks
     * one over another. A caller must decide for itself which of them to read.
     */
    private String resultMsg;

    /**
     * returnCode is a String, so any check against an expected code must use equals rather than
     * ==. A null code must also be allowed for, since nothing guarantees it is set.
     */
    private String returnCode;

    private String returnMsg;

    private List<RoomListBean> roomList;

    public List<DishesMenuListBean> getDishesMenuList() {
        return dishesMenuList;
    }

    public List<DishesTypeListBean> getDishesTypeList() {
        return dishesTypeList;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public String getReturnCode() {
        return returnCode;
    }

    public String getReturnMsg() {
        return returnMsg;
    }

    public List<RoomListBean> getRoomList() {
        return roomList;
    }

    public void setDishesMenuList(List<DishesMenuListBean> dishesMenuList) {
        this.dishesMenuList = dishesMenuList;
    }

    public void setDishesTypeList(List<DishesTypeListBean> dishesTypeList) {
        this.dishesTypeList = dishesTypeList;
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

    public void setRoomList(List<RoomListBean> roomList) {
        this.roomList = roomList;
    }

    /**
     * Describes one dish menu entry. Every field except num is a String, prices included, so any
     * total built from dishesMenuUnitPrice or dishesMenuHourPrice must parse them first. A null or
     * non-numeric price fails at that parse, not here.
     */
    public static class DishesMenuListBean {

        private String dishesMenuHourPrice;

        private String dishesMenuId;

        private String dishesMenuImg;

        private String dishesMenuName;

        private String dishesMenuType;

        private String dishesMenuUnitPrice;

        private String rawMaterial;

        private String remarks;

        public String getDishesMenuHourPrice() {
            return dishesMenuHourPrice;
        }

        public String getDishesMenuId() {
            return dishesMenuId;
        }

        public String getDishesMenuImg() {
            return dishesMenuImg;
        }

        public String getDishesMenuName() {
            return dishesMenuName;
        }

        public String getDishesMenuType() {
            return dishesMenuType;
        }

        public String getDishesMenuUnitPrice() {
            return dishesMenuUnitPrice;
        }

        public String getRawMaterial() {
            return rawMaterial;
        }

        public String getRemarks() {
            return remarks;
        }

        /** How many of this dish the user has picked; kept on the client only. */
        private int num;

        /**
         * num is 0 on every new entry. The setter accepts any int, negatives included, so keeping
         * the picked count in a sensible range is up to the caller.
         */
        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public void setDishesMenuHourPrice(String dishesMenuHourPrice) {
            this.dishesMenuHourPrice = dishesMenuHourPrice;
        }

        public void setDishesMenuId(String dishesMenuId) {
            this.dishesMenuId = dishesMenuId;
        }

        public void setDishesMenuImg(String dishesMenuImg) {
            this.dishesMenuImg = dishesMenuImg;
        }

        public void setDishesMenuName(String dishesMenuName) {
            this.dishesMenuName = dishesMenuName;
        }

        public void setDishesMenuType(String dishesMenuType) {
            this.dishesMenuType = dishesMenuType;
        }

        public void setDishesMenuUnitPrice(String dishesMenuUnitPrice) {
            this.dishesMenuUnitPrice = dishesMenuUnitPrice;
        }

        public void setRawMaterial(String rawMaterial) {
            this.rawMaterial = rawMaterial;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }
    }

    /**
     * Describes one dish type. Nothing here links a DishesMenuListBean's dishesMenuType to a
     * dishesTypeId, so any grouping of dishes by type is done by the caller's own matching of
     * these strings.
     */
    public static class DishesTypeListBean {

        private String dishesTypeId;

        private String dishesTypeName;

        private String dishesTypeTime;

        private String dishesTypeUser;

        public String getDishesTypeId() {
            return dishesTypeId;
        }

        public String getDishesTypeName() {
            return dishesTypeName;
        }

        public String getDishesTypeTime() {
            return dishesTypeTime;
        }

        public String getDishesTypeUser() {
            return dishesTypeUser;
        }

        public void setDishesTypeId(String dishesTypeId) {
            this.dishesTypeId = dishesTypeId;
        }

        public void setDishesTypeName(String dishesTypeName) {
            this.dishesTypeName = dishesTypeName;
        }

        public void setDishesTypeTime(String dishesTypeTime) {
            this.dishesTypeTime = dishesTypeTime;
        }

        public void setDishesTypeUser(String dishesTypeUser) {
            this.dishesTypeUser = dishesTypeUser;
        }
    }

    /**
     * Describes one room. roomId and roomNumber are both free Strings, and no code checks that
     * either is present, numeric or unique across the room list.
     */
    public static class RoomListBean {

        private String describe;

        private String roomId;

        private String roomName;

        private String roomNumber;

        public String getDescribe() {
            return describe;
        }

        public String getRoomId() {
            return roomId;
        }

        public String getRoomName() {
            return roomName;
        }

        public String getRoomNumber() {
            return roomNumber;
        }

        /**
         * describe is kept exactly as set, with no trimming or length limit.
         */
        public void setDescribe(String describe) {
            this.describe = describe;
        }

        public void setRoomId(String roomId) {
            this.roomId = roomId;
        }

        public void setRoomName(String roomName) {
            this.roomName = roomName;
        }

        public void setRoomNumber(String roomNumber) {
            this.roomNumber = roomNumber;
        }
    }
}
