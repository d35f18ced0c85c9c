/*
 * Describes one business risk row: a title, a level shown inside levelLayout, and a detail shown
 * inside detailLayout. Each text view and its wrapping layout are kept as separate final fields,
 * so code using the binding can change a whole section, not only its text. The BusinessRiskVO for
 * the row is held in a bindable field and is set through setRisk.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.renvetia.model.entity.business.BusinessRiskVO;

public abstract class BusinessRiskItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleView;

    /**
     * Holds levelView, so the level section can be shown or hidden as a unit.
     */
    @NonNull
    public final LinearLayout levelLayout;

    @NonNull
    public final TextView levelView;

    /**
     * Holds detailView, so the detail section can be shown or hidden as a unit.
     */
    @NonNull
    public final LinearLayout detailLayout;

    @NonNull
    public final TextView detailView;

    @Bindable
    protected BusinessRiskVO risk;

    protected BusinessRiskItemBinding(Object bindingComponent, View root, int localFieldCount, TextView titleView, ImageView dotView1, LinearLayout levelLayout, TextView levelView, LinearLayout detailLayout, TextView detailView) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.levelLayout = levelLayout;
        this.levelView = levelView;
        this.detailLayout = detailLayout;
        this.detailView = detailView;
    }

    /**
     * Takes the risk record for this row; null is allowed.
     */
    public abstract void setRisk(@Nullable BusinessRiskVO risk);
}
