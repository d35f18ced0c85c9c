/*
 * Binds one ServiceAnalyseResponse.ListBean into a row of five TextViews showing a title and the
 * totals, undo, doing and done values. setItem stores the item, sets dirty bit 0x1 and asks for a
 * rebind, while invalidateAll sets bit 0x2. executeBindings later takes and clears the flags under
 * the object lock and, when either bit is set, reads the item's fields and writes them into the
 * views. mDirtyFlags is shared by these methods and is touched only inside synchronized blocks.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.renvetia.model.protocol.servicecenter.ServiceAnalyseResponse;

import com.renvetia.yq_parks.BR;

public class ServiceAnalyseBindingImpl extends ServiceAnalyseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout root;
    @NonNull
    private final TextView tvDone;
    @NonNull
    private final TextView tvDoing;
    @NonNull
    private final TextView tvTitle;
    @NonNull
    private final TextView tvTotals;
    @NonNull
    private final TextView tvUndo;

    public ServiceAnalyseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has six slots: the root at 0 and the five text views at 1 to 5. sViewsWithIds
        // is null, so no view is looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ServiceAnalyseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        // Slot 1 is the title, followed by totals, undo, doing and done at slots 2 to 5; each
        // view's tag is cleared once the view is held.
        this.tvTitle = (TextView) bindings[1];
        this.tvTitle.setTag(null);
        this.tvTotals = (TextView) bindings[2];
        this.tvTotals.setTag(null);
        this.tvUndo = (TextView) bindings[3];
        this.tvUndo.setTag(null);
        this.tvDoing = (TextView) bindings[4];
        this.tvDoing.setTag(null);
        this.tvDone = (TextView) bindings[5];
        this.tvDone.setTag(null);
        setRootTag(root);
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
    public void setItem(@Nullable ServiceAnalyseResponse.ListBean Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the item property are notified before the rebind is scheduled, so they see
        // the new value before the views change.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and then zeroed inside the lock. A setItem that arrives during
            // binding therefore sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ServiceAnalyseResponse.ListBean item = this.item;
        java.lang.String itemTitle = null;
        java.lang.String itemDoing = null;
        java.lang.String itemTotals = null;
        java.lang.String itemUndo = null;
        java.lang.String itemDone = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves all five strings null.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.doing
                    itemDoing = item.getDoing();
                    // read item.totals
                    itemTotals = item.getTotals();
                    // read item.undo
                    itemUndo = item.getUndo();
                    // read item.done
                    itemDone = item.getDone();
                }
            // This runs even for a null item, so the title becomes "null : " by string
            // concatenation; a title of Repairs becomes "Repairs : ".
            itemTitle = (itemTitle)+(" : ");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The same 0x3 mask guards this block, so the views are written only in passes where
            // the strings were rebuilt.
            TextViewBindingAdapter.setText(this.tvTitle, itemTitle);
            TextViewBindingAdapter.setText(this.tvTotals, itemTotals);
            TextViewBindingAdapter.setText(this.tvUndo, itemUndo);
            TextViewBindingAdapter.setText(this.tvDoing, itemDoing);
            TextViewBindingAdapter.setText(this.tvDone, itemDone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
