/*
 * Abstract data-binding base for a followed-business list item. The constructor receives the
 * item's views and exposes them as final fields, and a subclass implements setFollow to store the
 * bound value and update those views.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.renvetia.model.entity.business.BusinessMyFollowVO;

public abstract class BusinessMyFollowItemBinding extends ViewDataBinding {
    protected BusinessMyFollowItemBinding(Object bindingComponent, View root, int localFieldCount, TextView nameText
            , ImageView iconImage, LinearLayout contentLayout, TextView stateText, TextView countText, TextView timeText) {
        super(bindingComponent, root, localFieldCount);
        this.nameText = nameText;
        this.iconImage = iconImage;
        this.contentLayout = contentLayout;
        this.stateText = stateText;
        this.countText = countText;
        this.timeText = timeText;
    }
    public abstract void setFollow(@Nullable BusinessMyFollowVO follow);
    @Bindable
    protected BusinessMyFollowVO followItem;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView stateText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView timeText;
}
