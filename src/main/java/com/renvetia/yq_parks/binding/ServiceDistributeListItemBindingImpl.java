/*
 * Binds one distribution entry as a row of five texts: a department label, a total, and the undo,
 * doing and done counts. Every view carries a binding tag, so there is no id-to-slot map and the
 * superclass receives no views. setItem sets bit 1 of mDirtyFlags and invalidateAll sets it to 2,
 * each followed by a rebind request. executeBindings copies and clears the flags under the lock
 * and rewrites all five texts when either bit is set.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.renvetia.model.protocol.servicecenter.ServiceDistributeResponse;

import com.renvetia.yq_parks.BR;

public class ServiceDistributeListItemBindingImpl extends ServiceDistributeListItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Starts with all bits set, so the binding is pending until the constructor's invalidateAll
     * replaces the value with 2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView deptText;
    @NonNull
    private final TextView totalsText;
    @NonNull
    private final TextView undoText;
    @NonNull
    private final TextView doingText;
    @NonNull
    private final TextView doneText;

    public ServiceDistributeListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has six slots: the root LinearLayout at 0 and the five text views at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public void setItem(@Nullable ServiceDistributeResponse.ListBean item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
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
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    private ServiceDistributeListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives no views, so every view is held as a field of this class.
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.deptText = (TextView) bindings[1];
        this.deptText.setTag(null);
        this.totalsText = (TextView) bindings[2];
        this.totalsText.setTag(null);
        this.undoText = (TextView) bindings[3];
        this.undoText.setTag(null);
        this.doingText = (TextView) bindings[4];
        this.doingText.setTag(null);
        this.doneText = (TextView) bindings[5];
        this.doneText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are reset under the lock, so a setItem that runs during this pass sets bit
            // 1 again for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String totals = null;
        java.lang.String done = null;
        java.lang.String undo = null;
        java.lang.String doing = null;
        ServiceDistributeResponse.ListBean item = this.item;
        java.lang.String dept = null;

        java.lang.String itemMTOTALSItemTDONEItemUNDOItemTDOINGItemTUNDOItemDATADept = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // If item is null, every count and the department stay null.
            if (item != null) {
                doing = item.getDoing();
                dept = item.getDept();
                totals = item.getTotals();
                undo = item.getUndo();
                done = item.getDone();
            }

            // This line runs outside the null check. A dept of "abc" gives "abc : ", and a null
            // item gives "null : ".
            itemMTOTALSItemTDONEItemUNDOItemTDOINGItemTUNDOItemDATADept = dept + " : ";
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // The long-named string is the department label built above.
            TextViewBindingAdapter.setText(this.deptText, itemMTOTALSItemTDONEItemUNDOItemTDOINGItemTUNDOItemDATADept);
            // The total and the three counts are shown unchanged, with no label added.
            TextViewBindingAdapter.setText(this.totalsText, totals);
            TextViewBindingAdapter.setText(this.undoText, undo);
            TextViewBindingAdapter.setText(this.doingText, doing);
            TextViewBindingAdapter.setText(this.doneText, done);
        }

    }

}
