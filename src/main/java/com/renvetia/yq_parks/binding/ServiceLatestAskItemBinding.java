/*
 * Holds the views of a latest ask list item (its root LinearLayout, the avatar, and the title,
 * time and content texts) and a @Bindable ListBean item that a concrete subclass shows through
 * setItem.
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

import cn.renvetia.model.protocol.servicecenter.ServiceLatestAskListResponse;

public abstract class ServiceLatestAskItemBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout root;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView contentText;

    @Bindable
    protected ServiceLatestAskListResponse.ListBean item;

    protected ServiceLatestAskItemBinding(Object bindingComponent, View root, int localFieldCount,
                                          LinearLayout linearLayout, ImageView avatarImage,
                                          TextView titleText, TextView timeText,
                                          TextView partText, TextView contentText) {
        super(bindingComponent, root, localFieldCount);
        // The public field root holds the linearLayout argument, not the View given to
        // ViewDataBinding as root. The partText argument is not kept.
        this.root = linearLayout;
        this.avatarImage = avatarImage;
        this.titleText = titleText;
        this.timeText = timeText;
        this.contentText = contentText;
    }

    /**
     * This is abstract and nullable; null handling belongs to the subclass.
     */
    public abstract void setItem(@Nullable ServiceLatestAskListResponse.ListBean item);
}
