package com.renvetia.yq_parks.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.renvetia.model.entity.business.BusinessCommentVO;

/**
 * Declares a binding for one business comment row, exposing the name, time, avatar, content and
 * reply views plus the container. The comment value is set through the abstract setComment, which
 * a subclass implements to store it and fill these views. The constructor only records the views
 * passed in.
 */
public abstract class BusinessCommentBinding extends ViewDataBinding {

    @NonNull
    public final TextView nameText;

    @NonNull
    public final LinearLayout containerLayout;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView replyText;

    @Bindable
    protected BusinessCommentVO comment;

    /**
     * Views arrive in a fixed positional order; two TextView parameters swapped by a caller would
     * still compile but bind the wrong views.
     */
    protected BusinessCommentBinding(Object bindingComponent, View root, int localFieldCount, TextView nameText, LinearLayout containerLayout, TextView timeText, ImageView avatarImage, TextView contentText, TextView replyText) {
        super(bindingComponent, root, localFieldCount);
        this.nameText = nameText;
        this.containerLayout = containerLayout;
        this.timeText = timeText;
        this.avatarImage = avatarImage;
        this.contentText = contentText;
        this.replyText = replyText;
    }

    public abstract void setComment(@Nullable BusinessCommentVO comment);
}
