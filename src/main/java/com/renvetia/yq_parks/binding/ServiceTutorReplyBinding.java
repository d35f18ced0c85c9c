/*
 * Abstract binding for one reply entry. It exposes replyView as a public final View and keeps a
 * bindable ServiceTutorAskDetailResponse.DetailBean.ReplyListBean, whose setter setReply is left
 * to a subclass and accepts null.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.renvetia.model.protocol.servicecenter.ServiceTutorAskDetailResponse;

public abstract class ServiceTutorReplyBinding extends ViewDataBinding {

    @NonNull
    public final View replyView;

    /**
     * Tracked by the data binding library as a bindable property.
     */
    @Bindable
    protected ServiceTutorAskDetailResponse.DetailBean.ReplyListBean reply;

    protected ServiceTutorReplyBinding(Object bindingComponent, View root, int localFieldCount
            , View replyView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.replyView = replyView;
    }

    public abstract void setReply(@Nullable ServiceTutorAskDetailResponse.DetailBean.ReplyListBean reply);

}
