/*
 * Abstract binding for an industry pay row with two bindable values: a list item and a Boolean
 * selected state. Each has its own abstract setter. Of the ten views passed to the constructor, it
 * keeps four TextViews as public fields.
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

import cn.renvetia.model.entity.industry.IndustryPayVO;

public abstract class IndustryPayBinding extends ViewDataBinding {

    @NonNull
    public final TextView textView1;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final TextView textView4;

    @Bindable
    protected IndustryPayVO.ListDatasBean item;

    /**
     * Boxed Boolean, so a subclass receives null as a value distinct from false.
     */
    @Bindable
    protected Boolean selected;

    protected IndustryPayBinding(Object bindingComponent, View root, int localFieldCount
            , TextView containerLayout
            , ImageView headerImg
            , ImageView listImg
            , RelativeLayout listLayout
            , RelativeLayout loadingMask
            , RelativeLayout recyclerView
            , TextView tvName
            , TextView tvNature
            , TextView tvStation
            , ImageView tvSelected) {
        super(bindingComponent, root, localFieldCount);
        // textView1 comes from the first argument; textView2 to textView4 come from tvName,
        // tvNature and tvStation, in that order.
        this.textView1 = containerLayout;
        this.textView2 = tvName;
        this.textView3 = tvNature;
        this.textView4 = tvStation;
    }

    public abstract void setItem(@Nullable IndustryPayVO.ListDatasBean item);

    /**
     * May be null.
     */
    public abstract void setSelected(@Nullable Boolean selected);

}
