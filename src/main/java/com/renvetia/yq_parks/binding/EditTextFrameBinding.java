/*
 * Abstract data-binding base for an edit text placed between two frame layouts; only the EditText
 * is kept, as a final public field, so callers read or change input through editText.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

public abstract class EditTextFrameBinding extends ViewDataBinding {
    @NonNull
    public final EditText editText;

    protected EditTextFrameBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout outerFrameLayout, EditText editText, FrameLayout innerFrameLayout) {
        super(bindingComponent, root, localFieldCount);
        this.editText = editText;
    }
}
