/*
 * Abstract data-binding base for a cost summary layout with two bound variables, a request and a
 * head-data bean. Each is set through an abstract setter that a subclass implements to store the
 * value and rebind. The constructor keeps the title text, value text, list, and two icon-and-text
 * pairs as final fields for callers to use directly.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.renvetia.model.protocol.hatch.HatchCostRequest;
import cn.renvetia.model.protocol.hatch.HatchCostResponse;
import cn.renvetia.support.view.NoScrollListView;

public abstract class HatchCostBinding extends ViewDataBinding {
    protected HatchCostBinding(Object bindingComponent, View root, int localFieldCount, ImageView leadIcon,
                               @NonNull TextView titleText, ImageView houseIcon, @NonNull TextView valueText, @NonNull NoScrollListView listView,
                               RelativeLayout contractLayout, RelativeLayout costEffectLayout, RelativeLayout houseLayout, ImageView
                                       contractIcon, @NonNull TextView contractText, ImageView costEffectIcon, ImageView houseIcon1, @NonNull TextView costEffectText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.valueText = valueText;
        this.listView = listView;
        // The contract icon and text become firstIcon and firstText, and the cost-effect icon and
        // text become secondIcon and secondText, so callers address these views by position rather
        // than by meaning.
        this.firstIcon = contractIcon;
        this.firstText = contractText;
        this.secondIcon = costEffectIcon;
        this.secondText = costEffectText;
    }

    public abstract void setRequest(@Nullable HatchCostRequest request);

    public abstract void setHeadData(@Nullable HatchCostResponse.DetailBean.HeadDatasBean headData);

    @Bindable
    protected HatchCostRequest request;
    @Bindable
    protected HatchCostResponse.DetailBean.HeadDatasBean headData;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final NoScrollListView listView;
    @NonNull
    public final ImageView firstIcon;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final ImageView secondIcon;
    @NonNull
    public final TextView secondText;
}
