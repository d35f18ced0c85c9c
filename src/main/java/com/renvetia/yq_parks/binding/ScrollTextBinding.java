/*
 * Declares a binding for a scrolling text layout and keeps only the content text view as a field
 * for callers to fill.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

public abstract class ScrollTextBinding extends ViewDataBinding {

    @NonNull
    public final TextView contentText;

    protected ScrollTextBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout renderBox, TextView contentText, ScrollView scrollView) {
        super(bindingComponent, root, localFieldCount);
        this.contentText = contentText;
    }
}
