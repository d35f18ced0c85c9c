/*
 * Abstract binding base for a project list card: the constructor stores five views from the
 * subclass in public final fields, and the protected bindable item is set only through the
 * abstract setItem.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.renvetia.model.protocol.hatch.HatchProjectListResponse;

public abstract class HatchProjectListItemBinding extends ViewDataBinding {

    @Bindable
    protected HatchProjectListResponse.ListBean item;

    /**
     * The parameter names don't match the fields: root goes to rootLayout, labelText to titleText
     * and title to subtitleText. root_ is the binding root passed to the parent.
     */
    protected HatchProjectListItemBinding(Object bindingComponent, View root_, int localFieldCount
            , LinearLayout root
            , CardView cardView
            , ImageView icon
            , TextView labelText
            , TextView title
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.rootLayout = root;
        this.cardView = cardView;
        this.iconImage = icon;
        this.titleText = labelText;
        this.subtitleText = title;
    }
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    public abstract void setItem(@Nullable HatchProjectListResponse.ListBean item);

}
