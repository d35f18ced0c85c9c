/*
 * Binds one phase row. setItem stores the bean, sets dirty bit 0x1 and requests a rebind;
 * executeBindings copies its name, proportion and totals into three text views. The constructor
 * calls invalidateAll, which sets bit 0x2, so the first pass fills all three views. A single
 * id-mapped view is passed to the superclass.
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

import cn.renvetia.model.protocol.hatch.HatchPhaseResponse;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

public class HatchPhaseItemBindingImpl extends HatchPhaseItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The color_tip view is found by id and placed in slot 4, which the private constructor
        // passes on to the superclass.
        sViewsWithIds.put(R.id.color_tip, 4);
    }
    /**
     * All bits are set at first, so hasPendingBindings reports true until the first pass.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mRootLayout;
    @NonNull
    private final TextView mNameText;
    @NonNull
    private final TextView mProportionText;
    @NonNull
    private final TextView mTotalsText;

    public HatchPhaseItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root layout at 0, text views at 1 to 3 and color_tip at 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HatchPhaseItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[4]
        );
        this.mRootLayout = (LinearLayout) bindings[0];
        // setTag(null) clears the tag that mapBindings used to locate each bound view.
        this.mRootLayout.setTag(null);
        this.mNameText = (TextView) bindings[1];
        this.mNameText.setTag(null);
        this.mProportionText = (TextView) bindings[2];
        this.mProportionText.setTag(null);
        this.mTotalsText = (TextView) bindings[3];
        this.mTotalsText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The snapshot and reset happen under the lock, so a setter that races with this pass
            // re-marks its bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemName = null;
        String itemTotals = null;
        String itemProportion = null;
        HatchPhaseResponse.ListBean item1 = this.item;

        // 0x3 is the item bit or the invalidation bit. A null item leaves all three strings null,
        // so the views are cleared.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item1 != null) {
                    // read item.name
                    itemName = item1.getName();
                    // read item.totals
                    itemTotals = item1.getTotals();
                    // read item.proportion
                    itemProportion = item1.getProportion();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mNameText, itemName);
            TextViewBindingAdapter.setText(this.mProportionText, itemProportion);
            TextViewBindingAdapter.setText(this.mTotalsText, itemTotals);
        }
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
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2, which matches the 0x3 mask, so the next pass rewrites every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }


    @Override
    public void setItem(@Nullable HatchPhaseResponse.ListBean item) {
        // The bean is stored before the bit is set, so the scheduled pass reads it.
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }

        notifyPropertyChanged(BR.item);

        super.requestRebind();
    }
}
