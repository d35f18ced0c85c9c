/*
 * Holds the views and bound value for a business track wrap. The status text, three step rows and
 * a RelativeLayout are kept as public fields. The trackWrap value is @Bindable, for a concrete
 * subclass to fill and render through setTrackWrap.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.renvetia.model.entity.business.BusinessTrackWrapVO;

public abstract class BusinessTrackWrapBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final LinearLayout firstStep;
    @NonNull
    public final LinearLayout secondStep;
    @NonNull
    public final LinearLayout thirdStep;
    @NonNull
    public final TextView statusText;
    @Bindable
    protected BusinessTrackWrapVO trackWrap;

    protected BusinessTrackWrapBinding(Object bindingComponent, View root,
                                       int localFieldCount, LinearLayout lines, RelativeLayout layout,
                                       LinearLayout firstStep, LinearLayout secondStep,
                                       LinearLayout thirdStep, View space, TextView statusText) {
        super(bindingComponent, root, localFieldCount);
        // The public field root holds the layout argument, not the View passed to ViewDataBinding
        // as root. The lines and space arguments are not kept.
        this.root = layout;
        this.firstStep = firstStep;
        this.secondStep = secondStep;
        this.thirdStep = thirdStep;
        this.statusText = statusText;
    }

    public abstract void setTrackWrap(@Nullable BusinessTrackWrapVO vo);
}
