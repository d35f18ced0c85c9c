/*
 * Holds one selected dish for a restaurant order as a plain bean: the name, id, unit price and
 * hourly price as strings, an int quantity and a subtotal string, each read and written through
 * its own getter and setter.
 */
package cn.renvetia.function.restaurant.bean;

import android.support.annotation.Nullable;

/**
 * 已选菜品模型
 */

public class SelectDishesMenu {
    private String dishesMenuName;//菜品菜名
    private String dishesMenuId;//id
    private String dishesMenuUnitPrice;//单价
    private String dishesMenuHourPrice;//小时单价
    private int quantity;//数量
    /**
     * The subtotal is stored exactly as given; neither setQuantity nor the price setters recompute
     * it, so a caller that changes quantity or price must set the subtotal again itself.
     */
    private String subtotal;//小计金额

    /**
     * Delegates to Object.equals, so two instances match only when they are the same object, even
     * when every field holds the same value.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        return super.equals(obj);
    }

    public String getDishesMenuHourPrice() {
        return dishesMenuHourPrice;
    }

    public void setDishesMenuHourPrice(String dishesMenuHourPrice) {
        this.dishesMenuHourPrice = dishesMenuHourPrice;
    }

    public String getDishesMenuId() {
        return dishesMenuId;
    }

    public void setDishesMenuId(String dishesMenuId) {
        this.dishesMenuId = dishesMenuId;
    }

    public String getDishesMenuName() {
        return dishesMenuName;
    }

    public void setDishesMenuName(String dishesMenuName) {
        this.dishesMenuName = dishesMenuName;
    }

    public String getDishesMenuUnitPrice() {
        return dishesMenuUnitPrice;
    }

    public void setDishesMenuUnitPrice(String dishesMenuUnitPrice) {
        this.dishesMenuUnitPrice = dishesMenuUnitPrice;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getSubtotal() {
        return subtotal;
    }

    public void setSubtotal(String subtotal) {
        this.subtotal = subtotal;
    }
}
