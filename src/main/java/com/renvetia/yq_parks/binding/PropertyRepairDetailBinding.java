/*
 * Abstract data-binding base for a repair detail screen that exposes no views as fields; its only
 * member is setDetail, which a subclass implements to apply a nullable
 * PropertyRepairDetailResponse.DetailBean.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

import cn.renvetia.model.protocol.property.PropertyRepairDetailResponse;

public abstract class PropertyRepairDetailBinding extends ViewDataBinding {

    protected PropertyRepairDetailBinding(Object bindingComponent, View root_, int localFieldCount
    ) {
        // Passes the component, root and field count straight to ViewDataBinding, with no views to
        // keep.
        super(bindingComponent, root_, localFieldCount);
    }
    public abstract void setDetail(@Nullable PropertyRepairDetailResponse.DetailBean detail);

}
