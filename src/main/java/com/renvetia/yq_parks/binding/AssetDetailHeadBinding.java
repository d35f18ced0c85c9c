/*
 * Declares a header binding for an asset detail that exposes four text views and one bindable
 * detail value. A subclass supplies setDetail and decides how the detail fills the views. The
 * constructor receives the views and stores the text views for callers to reach directly.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.renvetia.model.protocol.asset.AssetDetailHeadResponse.DetailBean;

public abstract class AssetDetailHeadBinding extends ViewDataBinding {

    @Bindable
    protected DetailBean detail;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView statusText;

    protected AssetDetailHeadBinding(Object bindingComponent, View root, int localFieldCount,
                                     TextView titleText, TextView valueText,
                                     TextView subtitleText, LinearLayout containerLayout,
                                     TextView statusText) {
        // The parent keeps the binding component, root and count of observed fields used for
        // change tracking.
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.valueText = valueText;
        this.subtitleText = subtitleText;
        this.statusText = statusText;
    }

    public abstract void setDetail(@Nullable DetailBean detail);
}
