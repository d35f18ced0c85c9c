/*
 * Abstract binding base for one receivable chart row. A subclass constructor hands in the five
 * text views, and the chart entry is held in item, whose setter is left to the subclass.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import cn.renvetia.model.protocol.yqwy.YqwyReceivableResponse;

/**
 * One month of the receivable chart: amount, received, late fee and not received.
 */
public abstract class YqwyReceivableItemBinding extends ViewDataBinding {
    public final TextView tvAmount;
    public final TextView tvHaveIn;
    public final TextView tvLateFee;
    public final TextView tvMonth;
    public final TextView tvNotIn;

    @Bindable
    protected YqwyReceivableResponse.DetailBean.ChartsListBean item;

    /**
     * All five view arguments share one type and are assigned by position, so swapping two still
     * compiles but fills the wrong view.
     */
    protected YqwyReceivableItemBinding(Object bindingComponent, View root, int localFieldCount,
            TextView tvAmount,
            TextView tvHaveIn,
            TextView tvLateFee,
            TextView tvMonth,
            TextView tvNotIn) {
        super(bindingComponent, root, localFieldCount);
        this.tvAmount = tvAmount;
        this.tvHaveIn = tvHaveIn;
        this.tvLateFee = tvLateFee;
        this.tvMonth = tvMonth;
        this.tvNotIn = tvNotIn;
    }

    public abstract void setItem(@Nullable YqwyReceivableResponse.DetailBean.ChartsListBean item);
}
