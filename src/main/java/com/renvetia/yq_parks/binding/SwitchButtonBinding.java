/*
 * Abstract data-binding base with no bound data that exposes a UISwitchButton from a layout
 * holding the switch and a text label.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import cn.telvobex.feep.core.base.views.UISwitchButton;

public abstract class SwitchButtonBinding extends ViewDataBinding {

    protected SwitchButtonBinding(Object bindingComponent, View root_, int localFieldCount
            , UISwitchButton switchButton
            , TextView switchTxt
    ) {
        super(bindingComponent, root_, localFieldCount);
        // The switchTxt view is not stored, so only the switch button is reachable as a field.
        this.switchButton = switchButton;
    }
    @NonNull
    public final UISwitchButton switchButton;

}
