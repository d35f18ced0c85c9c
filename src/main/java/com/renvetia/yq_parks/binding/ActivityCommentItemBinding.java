/*
 * Abstract data-binding base for one comment row of an activity-detail response. It holds the
 * comment entry as its bindable item and keeps final references to six child views, which a
 * subclass constructor passes in once the layout is inflated. A concrete subclass implements
 * setItem to store an entry and refresh those views.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import cn.renvetia.model.protocol.servicecenter.ServiceActivityDetailResponse;

public abstract class ActivityCommentItemBinding extends android.databinding.ViewDataBinding {

    /**
     * Set only through setItem, which accepts null.
     */
    @Bindable
    protected ServiceActivityDetailResponse.DetailBean.CommentBean mItem;

    /**
     * Each located view is copied into a public final field, so callers can reach the row's views
     * directly once construction ends.
     */
    protected ActivityCommentItemBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.TextView nameView
        , android.widget.LinearLayout rootLayout
        , android.widget.TextView contentView
        , android.widget.ImageView avatarView
        , android.widget.TextView timeView
        , android.widget.TextView replyView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameView = nameView;
        this.rootLayout = rootLayout;
        this.contentView = contentView;
        this.avatarView = avatarView;
        this.timeView = timeView;
        this.replyView = replyView;
    }
    public abstract void setItem(@Nullable ServiceActivityDetailResponse.DetailBean.CommentBean item);

    @NonNull
    public final android.widget.TextView nameView;
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView contentView;
    @NonNull
    public final android.widget.ImageView avatarView;
    @NonNull
    public final android.widget.TextView timeView;
    @NonNull
    public final android.widget.TextView replyView;
}
