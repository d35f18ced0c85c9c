package com.renvetia.yq_parks.binding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import cn.renvetia.model.protocol.watchdog.WatchDogDoorListResponse;

/**
 * Base binding for a watch dog door list item. It exposes the root layout.
 */
public abstract class WatchDogDoorItemBinding extends android.databinding.ViewDataBinding {

    @Bindable
    protected WatchDogDoorListResponse.ListBean mItem;

    protected WatchDogDoorItemBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.LinearLayout rootLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }
    /**
     * Accepts null.
     */
    public abstract void setItem(@Nullable WatchDogDoorListResponse.ListBean item);

    @NonNull
    public final android.widget.LinearLayout rootLayout;
}
