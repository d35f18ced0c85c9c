/*
 * Declares the abstract binding for a customer-service flow entry. It holds nine views as public
 * fields and two bindable variables, a ContactHandler from the detail adapter and a FlowsBean,
 * which are set through abstract setters.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.renvetia.function.servicecenter.adapter.CustomerServiceDetailAdapter;
import cn.renvetia.model.protocol.servicecenter.CustomerServiceDetailResponse;

import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class CustomerServiceFlowItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TagFlowLayout flowLayout;
    @NonNull
    public final ImageView arrowIcon;
    @NonNull
    public final TextView remarkText;
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final View dividerView;
    @NonNull
    public final View bottomView;
    @Bindable
    protected CustomerServiceDetailAdapter.ContactHandler mServiceItem;
    @Bindable
    protected CustomerServiceDetailResponse.FlowsBean mFlow;

    protected CustomerServiceFlowItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView content_view
            , TextView nameText
            , TagFlowLayout serviceTags
            , ImageView requestingYesIcon
            , TextView nextPageText
            , LinearLayout serviceItem
            , RecyclerView serviceListView
            , View lineView2
            , View lineView) {
        super(_bindingComponent, _root, _localFieldCount);
        // Arguments are assigned by position, not by parameter name: content_view becomes
        // nameText, the parameter called nameText becomes timeText, and so on down to lineView
        // becoming bottomView.
        this.nameText = content_view;
        this.timeText = nameText;
        this.flowLayout = serviceTags;
        this.arrowIcon = requestingYesIcon;
        this.remarkText = nextPageText;
        this.containerLayout = serviceItem;
        this.recyclerView = serviceListView;
        this.dividerView = lineView2;
        this.bottomView = lineView;
    }

    /**
     * Abstract, so the implementing subclass decides how the handler reaches the views.
     */
    public abstract void setServiceItem(@Nullable CustomerServiceDetailAdapter.ContactHandler serviceItem);

    public abstract void setFlow(@Nullable CustomerServiceDetailResponse.FlowsBean flow);
}
