/*
 * Describes an input layout and exposes its EditText as the only public field.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;

public abstract class InputBinding extends ViewDataBinding {


    protected InputBinding(Object bindingComponent, View root, int localFieldCount, EditText inputView, View dashView) {
        super(bindingComponent, root, localFieldCount);
        this.inputView = inputView;
    }

    /**
     * Declared after the constructor, but Java still requires and allows the constructor to assign
     * this final field.
     */
    @NonNull
    public final EditText inputView;
}
