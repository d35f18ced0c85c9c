/*
 * Declares the binding contract for a layout holding a CirclePercentView. Subclasses pass that
 * view through the constructor, which stores it in circleView, and implement setDetail to supply
 * the AssetCheckHeadResponse detail for the views.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;

import cn.renvetia.model.protocol.asset.AssetCheckHeadResponse;
import cn.renvetia.support.view.CirclePercentView;

public abstract class AssetCheckHeadBinding extends ViewDataBinding {

    @NonNull
    public final CirclePercentView circleView;
    @Bindable
    protected AssetCheckHeadResponse.DetailBean detail;

    protected AssetCheckHeadBinding(Object e, View root, int localFieldCount,
                                    CirclePercentView circleView, RelativeLayout affairLayout,
                                    RelativeLayout indexLayout) {
        super(e, root, localFieldCount);
        this.circleView = circleView;
    }

    /**
     * Each concrete binding decides how the detail, possibly null, reaches its views.
     */
    public abstract void setDetail(@Nullable AssetCheckHeadResponse.DetailBean Detail);
}
