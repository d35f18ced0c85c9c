/*
 * Abstract data-binding base for a reply entry. It holds the root layout, reply-name and
 * reply-content text views as public fields. It also holds a bindable reply object whose setter a
 * concrete subclass implements.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class BusinessReplyBinding extends ViewDataBinding {

    /**
     * Protected bindable value, changed through the subclass's setReply.
     */
    @android.databinding.Bindable
    protected cn.renvetia.model.entity.business.BusinessReplyVO reply;

    protected BusinessReplyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout rootLayout
        , ImageView image
        , TextView replyNameText
        , TextView replyContentText
        ) {
        // Each stored view is assigned once here, so the public final fields stay fixed for the
        // binding's life.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.replyNameText = replyNameText;
        this.replyContentText = replyContentText;
    }

    public abstract void setReply( @Nullable cn.renvetia.model.entity.business.BusinessReplyVO reply);
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView replyNameText;
    @NonNull
    public final TextView replyContentText;

}
