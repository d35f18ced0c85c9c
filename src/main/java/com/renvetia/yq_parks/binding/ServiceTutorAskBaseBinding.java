/*
 * Holds the view references and the three bindable variables for one tutor question row. A
 * subclass constructor such as ServiceTutorAskBaseBindingImpl's passes in views taken from its
 * mapped binding slots, and implements the setters, each of which marks its variable dirty and
 * schedules a rebind.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.renvetia.model.entity.servicecenter.ServiceTutorWrap;
import cn.renvetia.model.protocol.servicecenter.ServiceTutorDetailResponse.DetailBean.AskListBean;
import cn.renvetia.model.protocol.servicecenter.ServiceTutorDetailResponse.DetailBean.AskListBean.ReplyListBean;

/**
 * One visitor question to a tutor with its reply.
 */
public abstract class ServiceTutorAskBaseBinding extends ViewDataBinding {
    public final LinearLayout rootLayout;
    public final ImageView avatarImage;
    /**
     * Taken from the view with id img, found by id rather than by binding tag.
     */
    public final ImageView img;
    public final TextView askTimeText;
    public final TextView askUserText;
    /**
     * Taken from the view with id reply_action; no binding pass writes to it.
     */
    public final TextView clickArea;
    public final TextView replyTimeText;
    public final TextView contentText;
    public final LinearLayout uname;

    @Bindable
    protected AskListBean askBean;

    @Bindable
    protected ReplyListBean replyBean;

    /**
     * A type of "1" shows the answer layout and "0" the question layout; any other value, or null,
     * hides both.
     */
    @Bindable
    protected ServiceTutorWrap tutorWrap;

    /**
     * Fields are assigned by position, so the subclass's casts must follow this parameter order
     * exactly.
     */
    protected ServiceTutorAskBaseBinding(Object bindingComponent, View root, int localFieldCount,
            LinearLayout rootLayout,
            ImageView avatarImage,
            ImageView img,
            TextView askTimeText,
            TextView askUserText,
            TextView clickArea,
            TextView replyTimeText,
            TextView contentText,
            LinearLayout uname) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.avatarImage = avatarImage;
        this.img = img;
        this.askTimeText = askTimeText;
        this.askUserText = askUserText;
        this.clickArea = clickArea;
        this.replyTimeText = replyTimeText;
        this.contentText = contentText;
        this.uname = uname;
    }

    public abstract void setAskBean(@Nullable AskListBean askBean);

    public abstract void setReplyBean(@Nullable ReplyListBean replyBean);

    public abstract void setTutorWrap(@Nullable ServiceTutorWrap tutorWrap);
}
