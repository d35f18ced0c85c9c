/*
 * Holds the LinearLayout of an activity append entry and a @Bindable ActivityAppendBean, which a
 * concrete subclass stores through setAppendItem.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import cn.renvetia.model.protocol.servicecenter.ServiceActivityDetailResponse;

public abstract class ServiceActivityAppendBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout layout;

    @Bindable
    protected ServiceActivityDetailResponse.DetailBean.ActivityAppendBean appendItem;

    /**
     * The layout is the only view passed in and the only one kept.
     */
    protected ServiceActivityAppendBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout layout) {
        super(bindingComponent, root, localFieldCount);
        this.layout = layout;
    }

    /**
     * This is abstract and nullable; what a null entry shows is left to the subclass.
     */
    public abstract void setAppendItem(@Nullable ServiceActivityDetailResponse.DetailBean.ActivityAppendBean item);

}
