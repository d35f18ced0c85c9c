/*
 * Abstract base for a repair list row. It keeps three mapped layouts as public fields and a
 * bindable repair entry that a subclass's setRepairItem stores.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import cn.renvetia.model.protocol.yqwy.YqwyPropertyRepairResponse;

public abstract class YqwyPropertyRepairListItemBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout firstLayout;

    @NonNull
    public final LinearLayout secondLayout;

    @NonNull
    public final LinearLayout thirdLayout;

    @Bindable
    protected YqwyPropertyRepairResponse.ListBean repairItem;

    /**
     * The three layouts are kept in the order they are passed; this base does nothing with them
     * beyond holding them.
     */
    protected YqwyPropertyRepairListItemBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout firstLayout, LinearLayout secondLayout, LinearLayout thirdLayout) {
        super(bindingComponent, root, localFieldCount);
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
    }

    public abstract void setRepairItem(@Nullable YqwyPropertyRepairResponse.ListBean repairItem);
}
