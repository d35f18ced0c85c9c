/*
 * Declares the header of a business track screen: five public views and a bindable
 * EnterpriseProjectBasicInfoResponse, with setProjectInfo left abstract for the implementing class
 * to fill in.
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

import cn.renvetia.model.protocol.business.EnterpriseProjectBasicInfoResponse;
import cn.renvetia.support.view.LoadingMaskView;

public abstract class BusinessTrackHeadBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView textView1;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final LinearLayout layoutContainer;

    @NonNull
    public final TextView textView3;

    @Bindable
    protected EnterpriseProjectBasicInfoResponse projectInfo;

    protected BusinessTrackHeadBinding(Object bindingComponent, View root, int localFieldCount
            , TextView headerText
            , ImageView imageView
            , LinearLayout headerLayout
            , LoadingMaskView loadingMask
            , TextView textView1
            , TextView textView2
            , LinearLayout layoutContainer
            , TextView textView3) {
        // Java requires the superclass to be built first; after that, each of the five final view
        // fields is assigned exactly once.
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.layoutContainer = layoutContainer;
        this.textView3 = textView3;
    }

    public abstract void setProjectInfo(@Nullable EnterpriseProjectBasicInfoResponse projectInfo);

}
