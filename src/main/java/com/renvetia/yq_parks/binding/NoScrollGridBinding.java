/*
 * Abstract data-binding class for a layout whose one exposed view is a NoScrollGridView, passed in
 * by the generated subclass and kept in gridView.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import cn.renvetia.support.view.NoScrollGridView;

public abstract class NoScrollGridBinding extends ViewDataBinding {
    @NonNull
    public final NoScrollGridView gridView;

    protected NoScrollGridBinding(Object _bindingComponent, View _root, int _localFieldCount, NoScrollGridView gridView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gridView = gridView;
    }
}
