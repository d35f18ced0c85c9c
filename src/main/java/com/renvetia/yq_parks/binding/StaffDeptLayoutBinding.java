/*
 * Wraps a staff company and department layout that has no bound variables. A toolbar, two wrapper
 * layouts and two texts are found by id and passed to the superclass, and the root LinearLayout is
 * kept here. invalidateAll sets the one dirty bit, and executeBindings only clears it.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.telvobex.feep.core.base.views.FEToolbar;

import com.renvetia.yq_parks.R;

public class StaffDeptLayoutBinding extends ToolbarLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Created at declaration and filled by the static block that follows, so all five id-to-slot
     * entries exist before any constructor runs.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolBar, 1);
        sViewsWithIds.put(R.id.staff_comp_wrap, 2);
        sViewsWithIds.put(R.id.staff_comp, 3);
        sViewsWithIds.put(R.id.staff_dept_wrap, 4);
        sViewsWithIds.put(R.id.staff_dept, 5);
    }

    @NonNull
    private final LinearLayout mRootLayout;

    private long mDirtyFlags = -1L;

    public StaffDeptLayoutBinding(@Nullable android.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Six slots: 0 is the root, and 1 to 5 are the views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, sViewsWithIds));
    }

    private StaffDeptLayoutBinding(android.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (LinearLayout) bindings[2]
                , (TextView) bindings[5]
                , (LinearLayout) bindings[4]
                , (FEToolbar) bindings[1]

        );
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate; the pass consists of resetting the flag.
            mDirtyFlags = 0;
        }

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
            // Any non-zero value makes hasPendingBindings return true until executeBindings sets
            // the flag back to zero.
            mDirtyFlags = 1;
        }
        requestRebind();
    }


}
