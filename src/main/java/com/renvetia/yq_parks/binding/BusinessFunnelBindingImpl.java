/*
 * Binds a BusinessFunnelVO to a row by writing its milestone name and project count into two
 * TextViews. The logo, title and arrow views found by id are only handed to the superclass. The
 * setter and invalidateAll each set a bit in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the same lock and rewrites both texts when either bit is
 * set.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.renvetia.model.entity.business.BusinessFunnelVO;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

/**
 * Funnel row: the milestone's name and project count; the adapter sets the trend views.
 */
public class BusinessFunnelBindingImpl extends BusinessFunnelBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views without a binding expression are found by id, and their slots 1 to 4 must match
        // the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_logo, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_value, 3);
        sViewsWithIds.put(R.id.iv_arrow, 4);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView milestoneText;
    private long mDirtyFlags = -1L;

    public BusinessFunnelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count: slot 0 is the root LinearLayout, slots 1 to 4 come from
        // sViewsWithIds and slot 5 is the milestone text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private BusinessFunnelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (ImageView) bindings[4]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.milestoneText = (TextView) bindings[5];
        this.mboundView0.setTag(null);
        this.milestoneText.setTag(null);
        setRootTag(root);
        // Sets flag 0x2 so the first pass writes both texts even before any funnel is set.
        invalidateAll();
    }

    @Override
    public void setBusinessFunnel(@Nullable BusinessFunnelVO businessFunnel) {
        this.businessFunnel = businessFunnel;
        synchronized (this) {
            // Bit 0x1 marks a new funnel and is set under the lock that executeBindings uses to
            // clear the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.businessFunnel);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing in one locked step means a setter call during this pass keeps
            // its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BusinessFunnelVO businessFunnel = this.businessFunnel;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null funnel passes null to both views rather than building any text from it.
            TextViewBindingAdapter.setText(this.milestoneText, businessFunnel == null ? null : businessFunnel.getMilestoneName());
            TextViewBindingAdapter.setText(this.tvValue, businessFunnel == null ? null : String.valueOf(businessFunnel.getProjectCounts()));
        }
    }
}
