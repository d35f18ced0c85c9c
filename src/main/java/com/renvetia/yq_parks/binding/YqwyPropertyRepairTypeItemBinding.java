/*
 * Abstract data-binding base for a repair-type list item. It exposes the name text and root layout
 * as final fields, and a subclass implements setItem to keep the type bean in item and rebind.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.renvetia.model.protocol.yqwy.YqwyPropertyRepairTypeResponse;

public abstract class YqwyPropertyRepairTypeItemBinding extends ViewDataBinding {
    protected YqwyPropertyRepairTypeItemBinding(Object bindingComponent, View root, int localFieldCount
            , TextView nameText, RelativeLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.nameText = nameText;
        this.rootLayout = rootLayout;
    }
    public abstract void setItem(@Nullable YqwyPropertyRepairTypeResponse.ListBean item);
    @NonNull public final TextView nameText;
    @NonNull public final RelativeLayout rootLayout;
    @Bindable protected YqwyPropertyRepairTypeResponse.ListBean item;
}
