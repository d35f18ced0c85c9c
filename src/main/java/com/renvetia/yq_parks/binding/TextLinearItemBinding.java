/*
 * Abstract binding base for a single text row whose root LinearLayout is stored as a public field.
 * The name TextView passed in is not assigned to a field.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class TextLinearItemBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout rootLayout;

    protected TextLinearItemBinding(Object bindingComponent, View root, int localFieldCount
            , TextView nameText
            , LinearLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }
}
