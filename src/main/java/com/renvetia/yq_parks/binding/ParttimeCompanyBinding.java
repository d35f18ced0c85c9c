/*
 * Binds a ParttimeCompanyListResponse.ListBean to a row whose TextView shows the item's name. The
 * constructor hands slots 0 and 2 to the superclass and keeps slot 1 as mCompanyTipView. setItem
 * stores the bean and sets a dirty bit, and executeBindings later copies the name into that
 * TextView.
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

import cn.renvetia.model.protocol.parttimer.ParttimeCompanyListResponse;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

public class ParttimeCompanyBinding extends ParttimeCompanyListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only slot 2 is looked up by id. Slot 0 is the root LinearLayout passed to the
        // superclass, and slot 1 is the TextView kept in this class.
        sViewsWithIds.put(R.id.yq_company_tip, 2);
    }

    // views
    @NonNull
    private final TextView mCompanyTipView;

    // dirty flags of pending bindings
    private long mDirtyFlags = -1L;

    public ParttimeCompanyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ParttimeCompanyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (View) bindings[2]
        );
        this.rootLayout.setTag(null);
        this.mCompanyTipView = (TextView) bindings[1];
        this.mCompanyTipView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 forces a full rebind and bit 0x1 marks a new item. Either one passes the 0x3
            // mask in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public void setItem(@Nullable ParttimeCompanyListResponse.ListBean Item) {
        this.item = Item;
        synchronized (this) {
            // Sets bit 0x1 under the lock, then notifies BR.item listeners and schedules a rebind
            // rather than writing the TextView immediately.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing the flags under one lock means an item set during this pass
            // leaves a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemName = null;
        ParttimeCompanyListResponse.ListBean Item = this.item;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null item leaves itemName null, so the TextView is given null text instead of
            // keeping the previous name.
            if (Item != null) {
                // read item.name
                itemName = Item.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mCompanyTipView, itemName);
        }
    }
}
