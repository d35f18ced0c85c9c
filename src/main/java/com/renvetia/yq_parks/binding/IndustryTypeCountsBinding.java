/*
 * Holds the title text and the counts container of an industry type counts view, plus a @Bindable
 * IndustryTypeCountsVO that a concrete subclass sets through setCounts.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.renvetia.model.entity.industry.IndustryTypeCountsVO;

public abstract class IndustryTypeCountsBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;
    @NonNull
    public final LinearLayout countsLayout;
    @Bindable
    protected IndustryTypeCountsVO counts;

    protected IndustryTypeCountsBinding(Object bindingComponent, View root, int localFieldCount,
                                        TextView titleText, LinearLayout countsLayout) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.countsLayout = countsLayout;
    }

    /**
     * This is abstract; the subclass stores the value and decides how a null value is shown.
     */
    public abstract void setCounts(@Nullable IndustryTypeCountsVO vo);
}
