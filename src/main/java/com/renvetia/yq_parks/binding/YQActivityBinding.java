/*
 * Binds an activity shell: a swipe-back root holds a toolbar, a content container and two view
 * stubs. The stubs are wrapped in ViewStubProxy objects so their layouts can be inflated later.
 * Once inflated, their own bindings are run from this binding's executeBindings. The single dirty
 * bit set by invalidateAll only schedules that pass.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.telvobex.feep.core.base.views.SwipeBackLayout;
import cn.renvetia.support.view.toolbar.YQToolbar;

import com.renvetia.yq_parks.R;

public class YQActivityBinding extends SwipeBackToolbarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Every view except the root is found by id; slot 0 is the root SwipeBackLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_root, 1);
        sViewsWithIds.put(R.id.yq_toolBar, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.vs_error_refresh, 4);
        sViewsWithIds.put(R.id.vs_loading, 5);
    }

    private long mDirtyFlags = -1L;

    public YQActivityBinding(@Nullable android.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, sViewsWithIds));
    }

    private YQActivityBinding(android.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[3]
                , (LinearLayout) bindings[1]
                , (SwipeBackLayout) bindings[0]
                , new android.databinding.ViewStubProxy((ViewStub) bindings[4])
                , new android.databinding.ViewStubProxy((ViewStub) bindings[5])
                , (YQToolbar) bindings[2]

        );
        this.swipeBack.setTag(null);
        // Registering this binding as the container lets a stub's binding, once inflated, be
        // driven by this binding's passes.
        this.leftLoading.setContainingBinding(this);
        this.rightLoading.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because there are no variables; it only makes the next pass
            // happen.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // getBinding stays null until the stub is inflated, so a stub that has never been shown is
        // skipped. An inflated stub has its pending bindings run each time this pass runs.
        if ((leftLoading.getBinding()) != null) {
            executeBindingsOn(leftLoading.getBinding());
        }
        if ((rightLoading.getBinding()) != null) {
            executeBindingsOn(rightLoading.getBinding());
        }
    }



}
