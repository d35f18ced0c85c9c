/*
 * Declares the abstract binding for a list item that shows one BusinessMyFollowVO. It holds six
 * view references, which a subclass constructor passes in already located, and the currently bound
 * value. It leaves setBusinessMyFollow to the subclass, which stores the value and schedules the
 * views' refresh.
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

public abstract class BusinessProjectLinkItemBinding extends ViewDataBinding {

    /**
     * The subclass reads this value each time it refreshes the views, and null is accepted.
     */
    @Bindable
    protected BusinessMyFollowVO businessMyFollow;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView statusText;

    /**
     * Each view is stored once here and never reassigned, so the subclass must pass every argument
     * in this exact order.
     */
    protected BusinessProjectLinkItemBinding(Object bindingComponent, View root, int localFieldCount
            , TextView titleText
            , ImageView iconImage
            , LinearLayout containerLayout
            , TextView timeText
            , TextView nameText
            , TextView statusText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.containerLayout = containerLayout;
        this.timeText = timeText;
        this.nameText = nameText;
        this.statusText = statusText;
    }

    /**
     * Implementations store the value and request a rebind rather than writing to views directly.
     */
    public abstract void setBusinessMyFollow(@Nullable BusinessMyFollowVO businessMyFollow);
}
