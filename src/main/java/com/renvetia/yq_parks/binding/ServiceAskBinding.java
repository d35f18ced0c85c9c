/*
 * Declares a binding with no exposed views. Its only state is a @Bindable ServiceAskWrap, set
 * through the abstract setAskWrap.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

import cn.renvetia.model.entity.servicecenter.ServiceAskWrap;

public abstract class ServiceAskBinding extends ViewDataBinding {

    @Bindable
    protected ServiceAskWrap askWrap;

    protected ServiceAskBinding(Object bindingComponent, View root,
                                int localFieldCount) {
        super(bindingComponent, root, localFieldCount);

    }

    /**
     * The subclass stores the value and updates its views; null is accepted.
     */
    public abstract void setAskWrap(@Nullable ServiceAskWrap vo);
}
