/*
 * Binds one BusinessAnalysisVO to a row layout by copying its milestone name into valueText.
 * Construction fills a five-slot view array, hands four of those views to the
 * BusinessAnalysisBinding superclass, and schedules a first bind. setAnalysis and invalidateAll
 * only set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits under the same lock, and writes the text when either bit is set.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.renvetia.model.entity.business.BusinessAnalysisVO;

import com.renvetia.yq_parks.BR;

public class BusinessAnalysisItemBinding extends com.renvetia.yq_parks.binding.BusinessAnalysisBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have no binding expression are found by id and stored at these array slots,
        // so the numbers must match the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.renvetia.yq_parks.R.id.title_color, 2);
        sViewsWithIds.put(com.renvetia.yq_parks.R.id.second_title, 3);
        sViewsWithIds.put(com.renvetia.yq_parks.R.id.level, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public BusinessAnalysisItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the size of the bindings array, one slot for each indexed view from 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BusinessAnalysisItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces any earlier bits, and executeBindings tests the mask 0x3,
                // so this bit alone forces the milestone text to be written again even if no
                // setter ran.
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
    public void setAnalysis(@Nullable BusinessAnalysisVO Analysis) {
        this.analysis = Analysis;
        synchronized(this) {
            // The bit is set under the lock so it cannot be lost between executeBindings reading
            // the flags and zeroing them. For example, after construction the flags are 0x2, this
            // call makes them 0x3, and the next pass reads 0x3 and writes the text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String analysisMilestoneName = null;
        BusinessAnalysisVO analysis = this.analysis;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null analysis the name stays null, so the text view is given null text.
                if (analysis != null) {
                    // read analysis.milestoneName
                    analysisMilestoneName = analysis.getMilestoneName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, analysisMilestoneName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): analysis
        flag 1 (0x2L): null
    flag mapping end*/
}
