/*
 * Abstract data binding base for a growth list row: it holds the bindable ListBean, and each
 * subclass implements setGrowthItem to store it and schedule a rebind.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

import cn.renvetia.model.protocol.hatch.HatchGrowthResponse;

public abstract class HatchGrowthListItemBinding extends ViewDataBinding {

    @Bindable
    protected HatchGrowthResponse.ListBean growthItem;

    protected HatchGrowthListItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setGrowthItem(@Nullable HatchGrowthResponse.ListBean growthItem);
}
