/*
 * Abstract binding with no view fields that holds one bindable ServiceAnalyseResponse.ListBean
 * item; subclasses receive it through setItem and bind it to their views.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

import cn.renvetia.model.protocol.servicecenter.ServiceAnalyseResponse;

public abstract class ServiceAnalyseBinding extends ViewDataBinding {

    @Bindable
    protected ServiceAnalyseResponse.ListBean item;

    protected ServiceAnalyseBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * Null is accepted.
     */
    public abstract void setItem(@Nullable ServiceAnalyseResponse.ListBean item);

}
