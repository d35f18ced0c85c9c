/*
 * Binds a container layout that has no binding expressions, so the binding only locates its views
 * and keeps a pending-bind flag.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.renvetia.yq_parks.R;

public class FrameBindingImpl extends FrameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final RelativeLayout listWrap;
    /**
     * Starts nonzero, so the binding reports pending work until the first executeBindings clears
     * it.
     */
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // list_wrap goes to slot 2, which the constructor casts to FrameLayout for the base; slot
        // 1 is the RelativeLayout kept in listWrap.
        sViewsWithIds.put(R.id.list_wrap, 2);
    }

    public FrameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0 plus the two views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FrameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (FrameLayout) bindings[2]);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.listWrap = (RelativeLayout) bindings[1];
        this.listWrap.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One flag bit is enough because no expression depends on a variable.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // There is nothing to bind; clearing the flag just makes hasPendingBindings return false.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
