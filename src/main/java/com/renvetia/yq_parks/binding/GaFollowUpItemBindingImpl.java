/*
 * Binds one follow-up list entry to three text views. The title shows ZCPC01_VAL, and two labelled
 * lines show ZCPC03_VAL and ZCPC24. setItem stores the entry and sets bit 0x1, while invalidateAll
 * sets bit 0x2. Either one requests a rebind, after which executeBindings copies and clears the
 * flags under the object lock and rewrites all three views together.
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

import cn.renvetia.model.protocol.ga.GaFollowUpListResponse;

import com.renvetia.yq_parks.BR;

public class GaFollowUpItemBindingImpl extends GaFollowUpItemBinding {
    // Views included in layout
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    // Views with ids
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final TextView mPersonText;
    @NonNull
    private final TextView mTimeText;
    // variables
    private long mDirtyFlags = -1L;

    /**
     * mapBindings returns the four bound views in slot order; this layout has no included layouts
     * and no id-only views.
     */
    public GaFollowUpItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    /**
     * Slot 0 (root LinearLayout) and slot 1 (title) go to the superclass; slots 2 and 3 are the
     * person and time views kept here.
     */
    private GaFollowUpItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (TextView) bindings[1]
        );
        this.rootLayout.setTag(null);
        this.mPersonText = (TextView) bindings[2];
        this.mPersonText.setTag(null);
        this.mTimeText = (TextView) bindings[3];
        this.mTimeText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the initial -1 with the single all-dirty bit, so the first pass fills the views
     * even before any item is set.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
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
    public void setItem(@Nullable GaFollowUpListResponse.ListBean Item) {
        this.item = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setItem arriving mid-pass sets its bit again
        // and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        GaFollowUpListResponse.ListBean Item = item;
        String itemZCPC24 = null;
        String itemZCPC24St1 = null;
        String itemZCPC01Val = null;
        String itemZCPC01ValSt = null;
        String itemZCPC03Val = null;

        if ((dirtyFlags & 0x3l) != 0) {


            // With a null item all three reads stay null: the title is cleared, while each
            // labelled line shows its label followed by the text null, since Java string
            // concatenation renders a null that way.
            if (Item != null) {
                // read item.ZCPC24
                itemZCPC24 = Item.getZCPC24();
                // read item.ZCPC01_VAL
                itemZCPC01Val = Item.getZCPC01_VAL();
                // read item.ZCPC03_VAL
                itemZCPC03Val = Item.getZCPC03_VAL();
            }

            // read ("登记时间 : ") + (item.ZCPC24)
            itemZCPC24St1 = "登记时间 : " + itemZCPC24;
            // read ("登记人员 : ") + (item.ZCPC03_VAL)
            itemZCPC01ValSt = "登记人员 : " + itemZCPC03Val;
        }
        // batch finished
        if ((dirtyFlags & 0x3l) != 0) {
            // Despite its name, itemZCPC01ValSt holds the label plus ZCPC03_VAL; ZCPC01_VAL
            // reaches only the title view.
            TextViewBindingAdapter.setText(this.mPersonText, itemZCPC01ValSt);
            TextViewBindingAdapter.setText(this.mTimeText, itemZCPC24St1);
            TextViewBindingAdapter.setText(this.titleText, itemZCPC01Val);
        }
    }
}
