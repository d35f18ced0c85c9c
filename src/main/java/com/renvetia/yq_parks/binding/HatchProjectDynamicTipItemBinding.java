/*
 * Abstract binding base for a project update row whose subclass constructor passes in three views.
 * They are stored once in public final fields, and the protected bindable item changes only
 * through the abstract setItem.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Base binding for a HatchProjectDynamicListResponse.ListBean, exposing the title text, root
 * layout and divider.
 */
public abstract class HatchProjectDynamicTipItemBinding extends ViewDataBinding {

    @android.databinding.Bindable
    protected cn.renvetia.model.protocol.hatch.HatchProjectDynamicListResponse.ListBean item;

    protected HatchProjectDynamicTipItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText
        , LinearLayout linearLayout1
        , View divider
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        // The linearLayout1 argument is exposed under the name rootLayout.
        this.rootLayout = linearLayout1;
        this.divider = divider;
    }

    /**
     * In the subclass shown, this stores the item, sets dirty bit 0x1 and requests a rebind; a
     * null item is allowed.
     */
    public abstract void setItem( @Nullable cn.renvetia.model.protocol.hatch.HatchProjectDynamicListResponse.ListBean item);
    // views
    @NonNull
    public final TextView titleText;
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Typed as a plain View, so the layout can use any view class here.
     */
    @NonNull
    public final View divider;

}
