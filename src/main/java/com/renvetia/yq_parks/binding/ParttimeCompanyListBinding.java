/*
 * Abstract binding for one row of the part-time company list: it stores the row's root layout and
 * divider view, and holds one bindable ParttimeCompanyListResponse.ListBean that subclasses
 * receive through setItem.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import cn.renvetia.model.protocol.parttimer.ParttimeCompanyListResponse;

public abstract class ParttimeCompanyListBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Typed as a plain View, so any view type the layout uses for the divider fits.
     */
    @NonNull
    public final View divider;

    @Bindable
    protected ParttimeCompanyListResponse.ListBean item;

    protected ParttimeCompanyListBinding(Object bindingComponent, View root, int localFieldCount
            , LinearLayout rootLayout
            , View divider) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.divider = divider;
    }

    /**
     * Null is allowed.
     */
    public abstract void setItem(@Nullable ParttimeCompanyListResponse.ListBean item);

}
