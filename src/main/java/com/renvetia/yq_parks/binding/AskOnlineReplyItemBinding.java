/*
 * Abstract binding base for one reply row of an online-ask detail response. It keeps the reply
 * entry as its bindable item and the root view passed in by a subclass, which implements setItem
 * to store an entry and refresh the row.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import cn.renvetia.model.protocol.servicecenter.ServiceAskOnlineDetailResponse;

public abstract class AskOnlineReplyItemBinding extends android.databinding.ViewDataBinding {

    @Bindable
    protected ServiceAskOnlineDetailResponse.DetailBean.ReplyListBean mItem;

    protected AskOnlineReplyItemBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.view.View rootView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootView = rootView;
    }
    public abstract void setItem(@Nullable ServiceAskOnlineDetailResponse.DetailBean.ReplyListBean item);

    /**
     * Root view of the row, fixed at construction.
     */
    @NonNull
    public final android.view.View rootView;
}
