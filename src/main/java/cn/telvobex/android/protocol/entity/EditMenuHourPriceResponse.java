/*
 * Reply to the hourly menu price edit, carrying three status strings and the list of menu rows.
 * Fields are only stored and returned: no status is interpreted and no row is checked here.
 */
package cn.telvobex.android.protocol.entity;

import cn.telvobex.feep.core.network.request.ResponseContent;

import java.util.List;

public class EditMenuHourPriceResponse extends ResponseContent {

    private String resultMsg;
    /**
     * returnCode is a String, so compare it as text; this class defines no success value.
     */
    private String returnCode;
    private String returnMsg;
    /**
     * Null until set, with no empty default, and the getter returns the stored list itself.
     */
    private List<DishesMenuListBean> dishesMenuList;

    public List<DishesMenuListBean> getDishesMenuList() {
        return dishesMenuList;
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

    public void setDishesMenuList(List<DishesMenuListBean> dishesMenuList) {
        this.dishesMenuList = dishesMenuList;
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

    public static class DishesMenuListBean {

        private String dishesMenuId;
        private String dishesMenuName;
        /**
         * Unit price, quantity and subtotal are all text, and subtotal is kept as received rather
         * than computed. So a unit price of "12.5" and a quantity of "2" do not by themselves
         * produce a subtotal of "25.0" here.
         */
        private String dishesMenuUnitPrice;
        private String quantity;
        private String subtotal;

        public String getDishesMenuId() {
            return dishesMenuId;
        }

        public String getDishesMenuName() {
            return dishesMenuName;
        }

        public String getDishesMenuUnitPrice() {
            return dishesMenuUnitPrice;
        }

        public String getQuantity() {
            return quantity;
        }

        public String getSubtotal() {
            return subtotal;
        }

        public void setDishesMenuId(String dishesMenuId) {
            this.dishesMenuId = dishesMenuId;
        }

        public void setDishesMenuName(String dishesMenuName) {
            this.dishesMenuName = dishesMenuName;
        }

        public void setDishesMenuUnitPrice(String dishesMenuUnitPrice) {
            this.dishesMenuUnitPrice = dishesMenuUnitPrice;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public void setSubtotal(String subtotal) {
            this.subtotal = subtotal;
        }
    }
}
