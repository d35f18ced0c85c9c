/*
 * Abstract binding for a repair list item. It exposes three LinearLayouts (the wrapper, the icon
 * area and the status area) as public final fields, and holds a bindable
 * PropertyRepairResponse.ListBean set through setRepair.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import cn.renvetia.model.protocol.property.PropertyRepairResponse;

public abstract class PropertyRepairItemBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout repairWrap;

    @NonNull
    public final LinearLayout repairIcon;

    @NonNull
    public final LinearLayout repairStatus;

    @Bindable
    protected PropertyRepairResponse.ListBean repair;

    protected PropertyRepairItemBinding(Object bindingComponent, View root, int localFieldCount
            , LinearLayout repairWrap
            , LinearLayout repairIcon
            , LinearLayout repairStatus
    ) {
        // All three arguments share the LinearLayout type, so the compiler cannot catch a subclass
        // passing them out of order.
        super(bindingComponent, root, localFieldCount);
        this.repairWrap = repairWrap;
        this.repairIcon = repairIcon;
        this.repairStatus = repairStatus;
    }

    public abstract void setRepair(@Nullable PropertyRepairResponse.ListBean repair);

}
