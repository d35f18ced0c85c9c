/*
 * Binds a layout whose only tracked view is its root LinearLayout, and no model value reaches any
 * view. The constructor maps the inflated tree into a one-slot array, clears the root's tag and
 * marks the binding dirty. The framework's later executeBindings call only clears the flags, so
 * hasPendingBindings turns false after that first pass.
 */
package com.renvetia.yq_parks.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class PropertyRepairDetailBindingImpl extends PropertyRepairDetailBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public PropertyRepairDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gets a slot count of 1 with no includes and no id map, so bindings[0] can
        // hold only the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private PropertyRepairDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidateAll runs last, so the flag write and the rebind request happen only after
        // every view field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setDetail(@Nullable cn.renvetia.model.protocol.property.PropertyRepairDetailResponse.DetailBean Detail) {
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): null
    flag mapping end*/
}
