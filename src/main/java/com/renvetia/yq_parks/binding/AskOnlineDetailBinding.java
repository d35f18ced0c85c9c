/*
 * Exposes one view of its layout, the input field, as a final field that the subclass constructor
 * sets once along with the base class's component, root and local field count.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * Only the EditText is kept from the constructor arguments.
 */
public abstract class AskOnlineDetailBinding extends ViewDataBinding {
    @NonNull
    public final EditText input;

    protected AskOnlineDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, Button search, EditText input, LinearLayout contentLayout, View searchIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.input = input;
    }
}
