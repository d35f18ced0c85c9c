/*
 * Abstract data-binding base for an enterprise main screen: a refreshable container with a
 * recycler and non-scrolling list, logo, name and status, code, phone, industry, scale and area
 * texts, and the address, follow and track row layouts. A concrete subclass supplies the views
 * found in the layout and implements setEnterprise to show an EnterpriseMainResponse. The
 * constructor stores only a subset of the views it receives, and several of them go into fields
 * with different names.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.renvetia.model.protocol.business.EnterpriseMainResponse;
import cn.renvetia.support.view.NoScrollListView;
import cn.renvetia.support.view.VpSwipeRefreshLayout;

public abstract class EnterpriseMainBinding extends ViewDataBinding {

    @Bindable
    protected EnterpriseMainResponse enterprise;

    /**
     * Thirty-three views arrive in parameter order and eighteen are stored; the validity and
     * record layouts, most arrow images and the record, track and validity icons are not kept, so
     * they can be reached only by searching under the root view.
     */
    protected EnterpriseMainBinding(Object bindingComponent, View root_, int localFieldCount
            , RecyclerView container
            , LinearLayout contentLayout
            , NoScrollListView listView
            , ImageView logoImage
            , TextView nameText
            , ImageView statusImage
            , TextView cancelText
            , RelativeLayout qyCancel
            , RelativeLayout qyVaild
            , RelativeLayout qyValidInvalid
            , RelativeLayout record
            , RelativeLayout trackInvalid
            , RelativeLayout valid
            , VpSwipeRefreshLayout refreshLayout
            , TextView codeText
            , ImageView photoImage
            , TextView phoneText
            , ImageView arrowRightPhone
            , TextView industryText
            , ImageView arrowRightContact
            , ImageView arrowRightBase
            , TextView scaleText
            , TextView areaText
            , ImageView arrowRightAddress
            , ImageView arrowRightFollow
            , RelativeLayout addressLayout
            , RelativeLayout followLayout
            , RelativeLayout trackLayout
            , ImageView recordIcon
          , ImageView trackIcon
          , ImageView qyVaildIcon
          , ImageView trackInvaildIcon
          , ImageView qyVaildInvaildIcon
    ) {
        super(bindingComponent, root_, localFieldCount);
        // The view passed as container is exposed as recyclerView.
        this.recyclerView = container;
        this.contentLayout = contentLayout;
        this.listView = listView;
        this.logoImage = logoImage;
        this.nameText = nameText;
        this.statusImage = statusImage;
        // The view passed as cancelText is exposed as dateText, so a maintainer looking for it by
        // parameter name must use dateText.
        this.dateText = cancelText;
        this.refreshLayout = refreshLayout;
        this.codeText = codeText;
        this.photoImage = photoImage;
        this.phoneText = phoneText;
        // The view passed as arrowRightPhone is exposed as emailIcon.
        this.emailIcon = arrowRightPhone;
        this.industryText = industryText;
        this.scaleText = scaleText;
        this.areaText = areaText;
        // These three row layouts are the only RelativeLayouts kept from the many the constructor
        // receives, which lets callers attach click handling to the address, follow and track
        // rows.
        this.addressLayout = addressLayout;
        this.followLayout = followLayout;
        this.trackLayout = trackLayout;
    }
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final NoScrollListView listView;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final ImageView statusImage;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final VpSwipeRefreshLayout refreshLayout;
    @NonNull
    public final TextView codeText;
    @NonNull
    public final ImageView photoImage;
    @NonNull
    public final TextView phoneText;
    @NonNull
    public final ImageView emailIcon;
    @NonNull
    public final TextView industryText;
    @NonNull
    public final TextView scaleText;
    @NonNull
    public final TextView areaText;
    @NonNull
    public final RelativeLayout addressLayout;
    @NonNull
    public final RelativeLayout followLayout;
    @NonNull
    public final RelativeLayout trackLayout;
    /**
     * Implemented by the concrete binding; a null enterprise response has to be accepted.
     */
    public abstract void setEnterprise(@Nullable EnterpriseMainResponse enterprise);

}
