/*
 * Abstract binding base that keeps five TextViews from a subclass constructor in public final
 * fields. It declares no bindable variable, so any text must be set through these fields or by a
 * subclass.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

/**
 * Property bill details: the month's total and its rent, water and electricity fees.
 */
public abstract class BillBindingBase extends ViewDataBinding {
    public final TextView tvElectricityFee;
    public final TextView tvMonthTitle;
    public final TextView tvRent;
    public final TextView tvTotal;
    public final TextView tvWaterFee;

    /**
     * All five parameters are TextViews, so the compiler cannot catch swapped arguments. A
     * subclass must pass them in exactly the listed order.
     */
    protected BillBindingBase(Object bindingComponent, View root, int localFieldCount,
            TextView tvElectricityFee,
            TextView tvMonthTitle,
            TextView tvRent,
            TextView tvTotal,
            TextView tvWaterFee) {
        super(bindingComponent, root, localFieldCount);
        this.tvElectricityFee = tvElectricityFee;
        this.tvMonthTitle = tvMonthTitle;
        this.tvRent = tvRent;
        this.tvTotal = tvTotal;
        this.tvWaterFee = tvWaterFee;
    }
}
