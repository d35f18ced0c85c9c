/*
 * Declares the binding base for a bill summary screen. It keeps nine views as public fields and
 * two bindable values, the head data and the request. A subclass implements the setters to refresh
 * the views. The constructor fills fields by position, and several parameter names differ from
 * their fields: leftText is stored as totalText, rightText as nameText, footerText as statusText
 * and chooseCompanyText as footerText.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.renvetia.model.entity.industry.IndustryPayVO;
import cn.renvetia.model.protocol.industry.IndustryPayRequest;
import cn.renvetia.support.view.LoadingMaskView;

public abstract class IndustryBillMainBinding extends ViewDataBinding {

    @NonNull
    public final LoadingMaskView loadingMaskView;
    @NonNull
    public final TextView totalText;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final ListView listView;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final ImageView arrowIcon;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView footerText;
    /**
     * Read by the subclass in executeBindings; change it through setHeadDatas so its dirty bit is
     * set.
     */
    @Bindable
    protected IndustryPayVO.HeadDatasBean mHeadDatas;
    /**
     * Change it through setRequest; the subclass reads its type to choose labels and icon
     * visibility.
     */
    @Bindable
    protected IndustryPayRequest mRequest;

    protected IndustryBillMainBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LoadingMaskView loadingMaskView
            , ImageView ivSpaceIcon
            , TextView leftText
            , ImageView ivParkIcon
            , TextView emptyText
            , ListView listView
            , RelativeLayout headLayout
            , RelativeLayout listItem
            , RelativeLayout bottomLayout
            , ImageView ivEnterpriseIcon
            , TextView rightText
            , ImageView ivVisitingStatusIcon
            , TextView footerText
            , ImageView ivPlaceholder2
            , TextView chooseCompanyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingMaskView = loadingMaskView;
        // Assignment follows position, so reordering these parameters or the subclass's arguments
        // changes which view each field holds.
        this.totalText = leftText;
        this.emptyText = emptyText;
        this.listView = listView;
        this.iconView = ivEnterpriseIcon;
        this.nameText = rightText;
        this.arrowIcon = ivVisitingStatusIcon;
        this.statusText = footerText;
        this.footerText = chooseCompanyText;
    }

    /**
     * An implementation must store the value, mark it dirty and request a rebind.
     */
    public abstract void setRequest(@Nullable IndustryPayRequest request);

    public abstract void setHeadDatas(@Nullable IndustryPayVO.HeadDatasBean headDatas);
}
