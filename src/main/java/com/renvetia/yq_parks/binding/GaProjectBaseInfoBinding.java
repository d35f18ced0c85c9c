/*
 * Abstract data-binding base for a layout bound to one project list bean. It has no view fields;
 * the bean is exposed through a protected bindable field and a setProject method left to a
 * subclass.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class GaProjectBaseInfoBinding extends ViewDataBinding {

    /**
     * Protected bindable value that changes through the subclass's setProject.
     */
    @android.databinding.Bindable
    protected cn.renvetia.model.protocol.ga.GaProjectBaseInfoResponse.ListBean project;

    protected GaProjectBaseInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setProject( @Nullable cn.renvetia.model.protocol.ga.GaProjectBaseInfoResponse.ListBean project);

}
