/*
 * Declares the binding for one cost-list row: a bindable data bean and a nullable checked flag,
 * plus four text views that a subclass fills. The subclass implements both setters to store the
 * value and schedule a rebind.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class HatchCostListItemBinding extends ViewDataBinding {

    @android.databinding.Bindable
    protected cn.renvetia.model.protocol.hatch.HatchCostResponse.DetailBean.ListDatasBean data;

    /**
     * The views arrive in the order the subclass casts them from its bindings array; of these,
     * nameText, valueText, unitText and dateText are kept in fields.
     */
    protected HatchCostListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView nameText
        , ImageView selectIconDrawable
        , ImageView unSelectIconDrawable
        , RelativeLayout onlyShowCheckLayout
        , RelativeLayout checkLayout
        , RelativeLayout lineLayout
        , TextView valueText
        , TextView unitText
        , TextView dateText
        , ImageView arrowImage
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.valueText = valueText;
        this.unitText = unitText;
        this.dateText = dateText;
    }

    /**
     * Implementations store the bean and request a rebind; a null bean is allowed.
     */
    public abstract void setData( @Nullable cn.renvetia.model.protocol.hatch.HatchCostResponse.DetailBean.ListDatasBean data);
    /**
     * A null flag is allowed; implementations decide how it is read when the views are bound.
     */
    public abstract void setChecked( @Nullable Boolean checked);
    // views
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final TextView unitText;
    @NonNull
    public final TextView dateText;
    // variables
    @android.databinding.Bindable
    protected Boolean checked;

}
