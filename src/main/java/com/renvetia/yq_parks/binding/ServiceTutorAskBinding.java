/*
 * Abstract binding for one tutor question card. A subclass passes in seven views, and the
 * constructor keeps six as public fields: the title text, the card, the image and three text
 * views. One bindable ServiceTutorAskListResponse.ListBean item is held for subclasses, which
 * receive it through setItem.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.renvetia.model.protocol.servicecenter.ServiceTutorAskListResponse;

public abstract class ServiceTutorAskBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView textView1;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView3;

    @Bindable
    protected ServiceTutorAskListResponse.ListBean item;

    /**
     * The ConstraintLayout nameLayout is part of the signature a subclass must satisfy, between
     * imageView and the first text view.
     */
    protected ServiceTutorAskBinding(Object bindingComponent, View root, int localFieldCount
            , TextView tvName
            , CardView cardView
            , ImageView imageView
            , ConstraintLayout nameLayout
            , TextView textView
            , TextView textView2
            , TextView textView3) {
        super(bindingComponent, root, localFieldCount);
        // titleText takes tvName, and textView1 takes the argument named textView; textView2 and
        // textView3 map by the same name.
        this.titleText = tvName;
        this.cardView = cardView;
        this.imageView = imageView;
        this.textView1 = textView;
        this.textView2 = textView2;
        this.textView3 = textView3;
    }

    /**
     * The item may be null.
     */
    public abstract void setItem(@Nullable ServiceTutorAskListResponse.ListBean item);

}
