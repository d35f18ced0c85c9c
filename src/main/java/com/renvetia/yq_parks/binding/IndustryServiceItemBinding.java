/*
 * Abstract binding base for one row of an industry-service information list. It keeps that entry
 * as its bindable item and exposes the row's title, content and time text views plus its root
 * layout. A subclass passes these views in at construction and implements setItem to store an
 * entry and refresh them.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import cn.renvetia.model.protocol.industry.IndustryServiceInfoResponse;

public abstract class IndustryServiceItemBinding extends android.databinding.ViewDataBinding {

    @Bindable
    protected IndustryServiceInfoResponse.ListBean mItem;

    protected IndustryServiceItemBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.TextView titleView
        , android.widget.TextView contentView
        , android.widget.TextView timeView
        , android.widget.RelativeLayout rootLayout
        ) {
        // The views are assigned after the super call, in the same order as the parameters; each
        // is final, so it cannot change afterwards.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.contentView = contentView;
        this.timeView = timeView;
        this.rootLayout = rootLayout;
    }
    public abstract void setItem(@Nullable IndustryServiceInfoResponse.ListBean item);

    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.widget.TextView contentView;
    @NonNull
    public final android.widget.TextView timeView;
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
}
