/*
 * Holds the views and bound value for a business milestone item. A concrete subclass passes in the
 * content view, the title view and the RelativeLayout container, which are kept as public final
 * fields. The milestone is a @Bindable field that the subclass fills.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.renvetia.model.entity.business.BusinessMilestoneVO;

public abstract class BusinessMilestoneItemBinding extends ViewDataBinding {

    @NonNull
    public final View contentView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final RelativeLayout container;
    @Bindable
    protected BusinessMilestoneVO milestone;

    protected BusinessMilestoneItemBinding(Object bindingComponent, View root,
                                           int localFieldCount, View contentView, TextView titleView,
                                           RelativeLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.contentView = contentView;
        this.titleView = titleView;
        this.container = container;
    }

    /**
     * This is abstract, so storing the value and refreshing the views is left to the subclass;
     * null is accepted.
     */
    public abstract void setMilestone(@Nullable BusinessMilestoneVO vo);

}
