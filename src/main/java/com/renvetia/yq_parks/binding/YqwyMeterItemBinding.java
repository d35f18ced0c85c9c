/*
 * Abstract binding for a meter list item. It exposes the meterName text view, two image views and
 * two LinearLayouts as public final fields, with a bindable YqwyMeterListResponse.ListBean set
 * through the abstract setMeter.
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

import cn.renvetia.model.protocol.yqwy.YqwyMeterListResponse;

public abstract class YqwyMeterItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView meterName;

    @NonNull
    public final ImageView meterIconOne;

    @NonNull
    public final ImageView meterIconTwo;

    @NonNull
    public final LinearLayout meterWrapOne;

    @NonNull
    public final LinearLayout meterWrapTwo;

    @Bindable
    protected YqwyMeterListResponse.ListBean meter;

    protected YqwyMeterItemBinding(Object bindingComponent, View root, int localFieldCount
            , TextView meterName
            , ImageView meterIconOne
            , ImageView meterIconTwo
            , LinearLayout meterWrapOne
            , LinearLayout meterWrapTwo
    ) {
        // The parameters come in same-type pairs (icon one and two, then wrap one and two), so a
        // subclass must keep this order or the One and Two fields swap without any compile error.
        super(bindingComponent, root, localFieldCount);
        this.meterName = meterName;
        this.meterIconOne = meterIconOne;
        this.meterIconTwo = meterIconTwo;
        this.meterWrapOne = meterWrapOne;
        this.meterWrapTwo = meterWrapTwo;
    }

    public abstract void setMeter(@Nullable YqwyMeterListResponse.ListBean meter);

}
