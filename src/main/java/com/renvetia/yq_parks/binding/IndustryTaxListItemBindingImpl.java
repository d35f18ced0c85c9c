/*
 * Binds one tax record to a row of two text views, one for YEMI01 and one for the TOTAL field.
 * setTaxData marks bit 0x1 and invalidateAll sets bit 0x2, and either bit makes executeBindings
 * reread both values and write them to the views. The two views reached through the base class are
 * found by id, while the root layout and the two value texts are fetched by slot index.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.renvetia.model.entity.industry.IndustryTaxVO;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

public class IndustryTaxListItemBindingImpl extends IndustryTaxListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 3 and 4 are filled by id lookup and handed to the base class; slots 0 to 2 are
        // tagged views.
        sViewsWithIds.put(R.id.item_wrap, 3);
        sViewsWithIds.put(R.id.index, 4);
    }
    // views
    @NonNull
    private final TextView yemi01View;
    @NonNull
    private final TextView totalView;
    @NonNull
    private final RelativeLayout rootLayout;

    public IndustryTaxListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private IndustryTaxListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (LinearLayout) bindings[3]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.yemi01View = (TextView) bindings[1];
        this.yemi01View.setTag(null);
        this.totalView = (TextView) bindings[2];
        this.totalView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Starts with every bit set, so the first pass binds even before setTaxData is called.
     */
    private long mDirtyFlags = -1L;
    @Override
    public void setTaxData(@Nullable IndustryTaxVO TaxData) {
        this.mTaxData = TaxData;
        synchronized(this) {
            // OR keeps a pending invalidate bit instead of replacing it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one lock, so a setter running mid-bind schedules the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IndustryTaxVO taxData = this.mTaxData;
        String yemi01 = null;
        String stringTaxDataTOTAL = null;

        // Mask 0x3 covers the data bit and the invalidate bit; for example, flags 0x2 right after
        // construction still load both values.
        if ((dirtyFlags & 0x3L) != 0) {
            // TOTAL is read as a field and YEMI01 through a getter. The empty-string concatenation
            // that follows turns the total into text, so a null record or null TOTAL gives the
            // string "null", while yemi01 stays null.
            if (taxData != null) {
                // read taxData.TOTAL
                stringTaxDataTOTAL = taxData.TOTAL;
                // read taxData.getYEMI01()
                yemi01 = taxData.getYEMI01();
            }
            // read ("") + (taxData.TOTAL)
            stringTaxDataTOTAL = ("") + (stringTaxDataTOTAL);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.yemi01View, yemi01);
            TextViewBindingAdapter.setText(this.totalView, stringTaxDataTOTAL);
        }
    }
}
