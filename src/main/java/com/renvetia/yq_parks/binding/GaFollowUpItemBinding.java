/*
 * Abstract data-binding base for one follow-up list row with a root layout and a title text; a
 * subclass implements setItem to show a GaFollowUpListResponse.ListBean in them.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.renvetia.model.protocol.ga.GaFollowUpListResponse;

public abstract class GaFollowUpItemBinding extends ViewDataBinding {

    @Bindable
    protected GaFollowUpListResponse.ListBean item;

    protected GaFollowUpItemBinding(Object bindingComponent, View root_, int localFieldCount
            , LinearLayout root
            , TextView title
    ) {
        super(bindingComponent, root_, localFieldCount);
        // The root and title parameters are stored as rootLayout and titleText, so the field names
        // do not match the parameter names.
        this.rootLayout = root;
        this.titleText = title;
    }
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView titleText;
    /**
     * Implemented by the concrete binding; a null item has to be accepted.
     */
    public abstract void setItem(@Nullable GaFollowUpListResponse.ListBean item);

}
