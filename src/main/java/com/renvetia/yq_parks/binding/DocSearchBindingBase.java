/*
 * Keeps the search field and the two frame containers of the industry record search screen as
 * public fields. A subclass passes them in by position, and this class adds no binding logic.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

/**
 * Industry record search: the search field, the type list and the document list.
 */
public abstract class DocSearchBindingBase extends ViewDataBinding {
    public final FrameLayout docListFrg;
    public final EditText search;
    public final FrameLayout typeList;

    protected DocSearchBindingBase(Object bindingComponent, View root, int localFieldCount,
            FrameLayout docListFrg,
            EditText search,
            FrameLayout typeList) {
        super(bindingComponent, root, localFieldCount);
        this.docListFrg = docListFrg;
        this.search = search;
        this.typeList = typeList;
    }
}
