/*
 * Holds the views and bound value for a business tools type item. A concrete subclass passes in
 * the content view, the title view and the RelativeLayout container, which are kept as public
 * final fields. The toolsType value is a @Bindable field that the subclass fills.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.renvetia.model.entity.business.BusinessToolsTypeVO;

public abstract class BusinessToolsTypeItemBinding extends ViewDataBinding {

    @NonNull
    public final View contentView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final RelativeLayout container;

    @Bindable
    protected BusinessToolsTypeVO toolsType;

    protected BusinessToolsTypeItemBinding(Object bindingComponent, View root,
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
    public abstract void setToolsType(@Nullable BusinessToolsTypeVO vo);
}
