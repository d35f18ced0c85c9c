/*
 * Declares the bindable detail item and the two header views that screen code reaches directly.
 * The subclass maps the layout into views and supplies the binding logic through setItem.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import cn.renvetia.model.protocol.servicecenter.CustomerServiceDetailResponse;

/**
 * Base binding for a customer service detail. It exposes the recycler view and the title view.
 */
public abstract class CustomerServiceDetailHeaderBinding extends android.databinding.ViewDataBinding {

    @Bindable
    protected CustomerServiceDetailResponse.DetailBean mItem;

    /**
     * Six views arrive by position, but only recyclerView and titleView are kept as fields here.
     * The four icon arguments are not stored by this class.
     */
    protected CustomerServiceDetailHeaderBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.ImageView fileIcon
        , android.widget.ImageView imageIcon
        , android.support.v7.widget.RecyclerView recyclerView
        , android.widget.TextView titleView
        , android.widget.ImageView typeIcon
        , android.widget.ImageView voiceIcon
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }
    /**
     * Accepts null; subclasses bind the detail through mItem.
     */
    public abstract void setItem(@Nullable CustomerServiceDetailResponse.DetailBean item);

    /**
     * Assigned once in the constructor and final, so it always refers to the same view for the
     * life of the binding.
     */
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView titleView;
}
