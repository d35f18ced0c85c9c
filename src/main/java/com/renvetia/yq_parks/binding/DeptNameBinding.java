/*
 * Shows the deptName of an FdDeptVO in a single TextView. setDeptInfo stores the object, sets
 * dirty bit 0x1 and requests a rebind, without calling notifyPropertyChanged. executeBindings
 * later takes and clears mDirtyFlags and writes the name; a null deptInfo gives null text.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class DeptNameBinding extends FdDeptBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No ID-only views exist, so both slots are found through their binding tags.
     */
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set, so a binding is pending from construction until the first pass.
     */
    private long mDirtyFlags = -1L;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.renvetia.model.entity.fd.FdDeptVO deptInfo = this.deptInfo;
        java.lang.String deptInfoDeptName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (deptInfo != null) {
                    // read deptInfo.deptName
                    deptInfoDeptName = deptInfo.getDeptName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.deptName, deptInfoDeptName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            {
                return mDirtyFlags != 0;
            }
        }
    }

    /** Sets the department whose name the row shows. */
    public void setDeptInfo(@Nullable cn.renvetia.model.entity.fd.FdDeptVO deptInfo) {
        this.deptInfo = deptInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * mapBindings fills two slots: the root layout at 0 and the name TextView at 1.
     */
    public DeptNameBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DeptNameBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that mapBindings used to find these views; the views are already stored
        // as superclass fields.
        this.rootLayout.setTag(null);
        this.deptName.setTag(null);
        setRootTag(root);
        // Binds once at construction, so the name view starts with null text until setDeptInfo
        // supplies a department.
        invalidateAll();
    }
}
