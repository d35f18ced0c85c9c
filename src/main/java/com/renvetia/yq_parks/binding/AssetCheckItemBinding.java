/*
 * Abstract data-binding base for an asset-check list row. It exposes the root layout as a public
 * view field and holds a bindable list bean. Setting that bean through setItem is left to a
 * concrete subclass.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

public abstract class AssetCheckItemBinding extends ViewDataBinding {

    /**
     * Protected bindable field, so the subclass's setItem is the path by which the bean changes.
     */
    @android.databinding.Bindable
    protected cn.renvetia.model.protocol.asset.AssetCheckListResponse.ListBean item;

    protected AssetCheckItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout rootLayout
        ) {
        // The binding component, root and observed-field count pass straight to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }

    public abstract void setItem( @Nullable cn.renvetia.model.protocol.asset.AssetCheckListResponse.ListBean item);
    // views
    @NonNull
    public final LinearLayout rootLayout;

}
