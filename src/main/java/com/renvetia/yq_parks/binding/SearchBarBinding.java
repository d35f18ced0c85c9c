package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * Abstract data-binding class for a search bar layout that exposes the EditText input and a
 * LinearLayout container, both handed to the constructor by the generated subclass.
 */
public abstract class SearchBarBinding extends ViewDataBinding {
    @NonNull
    public final EditText input;
    @NonNull
    public final LinearLayout container;

    protected SearchBarBinding(Object _bindingComponent, View _root, int _localFieldCount, Button search, EditText input, LinearLayout contentLayout, View searchIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.input = input;
        this.container = contentLayout;
    }
}
