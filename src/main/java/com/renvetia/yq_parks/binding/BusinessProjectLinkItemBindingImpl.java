/*
 * Fills a list item's TextViews from one BusinessMyFollowVO. Setting the value or calling
 * invalidateAll sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits under the lock, reads four getters, joins three results with string resources,
 * and writes four texts. Views are located once, in the private constructor, from the array that
 * mapBindings fills.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.renvetia.model.entity.business.BusinessMyFollowVO;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

public class BusinessProjectLinkItemBindingImpl extends BusinessProjectLinkItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The ids mapped here get the fixed slots 5 and 6 so mapBindings can place those views.
        // Slots 0 to 4 are found through the layout's own binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_type, 5);
        sViewsWithIds.put(R.id.cancel, 6);
    }

    /**
     * Bit 0x1 marks a new value from setBusinessMyFollow and bit 0x2 a full invalidation.
     * executeBindings acts when either bit is set. The initial -1 is replaced when the constructor
     * calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    /**
     * This TextView comes from slot 4 and is not held by the base class. It shows dyntime followed
     * by the business_time_update string.
     */
    @NonNull
    private final TextView timeText2;

    public BusinessProjectLinkItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a 7-slot array laid out as sViewsWithIds and the layout tags
        // describe, and the private constructor casts each slot to its view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, sViewsWithIds));
    }

    @Override
    public void setBusinessMyFollow(@Nullable BusinessMyFollowVO businessMyFollow) {
        this.businessMyFollow = businessMyFollow;
        synchronized (this) {
            // OR-ing keeps any pending 0x2, so setting a value right after invalidateAll still
            // produces a full pass. This lock pairs with the one in executeBindings.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 is enough for a full pass, because 2 & 0x3 is nonzero and all four texts
            // are rewritten.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    private BusinessProjectLinkItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the base constructor's parameters: slots 6 and 5 are the
        // id-mapped views, slot 0 is the LinearLayout, and slots 3, 1 and 2 are tagged TextViews.
        super(bindingComponent, root, 0
                , (TextView) bindings[6]
                , (ImageView) bindings[5]
                , (LinearLayout) bindings[0]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        // Clears the markers that mapBindings used to find each view, now that each view is held
        // in a field.
        this.containerLayout.setTag(null);
        this.timeText.setTag(null);
        this.timeText2 = (TextView) bindings[4];
        this.timeText2.setTag(null);
        this.nameText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        // Forces a first binding pass so the views are filled even if no setter is ever called.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing the flags in one locked step means a setter that runs during
            // this pass marks a bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String statusTextAndroidStringBusinessIndustryTypesBusinessMyFollowVO0Zir21 = null;
        java.lang.String businessMyFollowManagertimeTextResourcesGetStringBusinessAttractInvestmentAction1 = null;
        java.lang.String businessMyFollowZir031 = null;
        java.lang.String businessMyFollowDyntimetimeText2ResourcesGetStringBusinessTimeUpdate2 = null;
        BusinessMyFollowVO businessMyFollow = this.businessMyFollow;
        java.lang.String businessMyFollowDyntime0 = null;
        java.lang.String businessMyFollowManager3 = null;
        java.lang.String businessMyFollowZir211 = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null value all four getter results stay null, and string concatenation writes
            // null as text. The time and update lines then start with null, statusText ends with
            // null, and nameText receives null, which a TextView shows as empty. For example, a
            // manager value of "A" gives "A" followed by the business_attract_investment_action
            // string.
            if (businessMyFollow != null) {
                // read businessMyFollow.dyntime
                businessMyFollowDyntime0 = businessMyFollow.getDyntime();
                // read businessMyFollow.zir03
                businessMyFollowZir031 = businessMyFollow.getZir03();
                // read businessMyFollow.zir21
                businessMyFollowZir211 = businessMyFollow.getZir21();
                // read businessMyFollow.manager
                businessMyFollowManager3 = businessMyFollow.getManager();
            }


            // read (businessMyFollow.dyntime) + (timeText2.getResources().getString(R.string.business_time_update))
            businessMyFollowDyntimetimeText2ResourcesGetStringBusinessTimeUpdate2 = (businessMyFollowDyntime0) + (timeText2.getResources().getString(R.string.business_time_update));
            // read statusText.getResources().getString(R.string.business_industry_types)
            statusTextAndroidStringBusinessIndustryTypesBusinessMyFollowVO0Zir21 = statusText.getResources().getString(R.string.business_industry_types);
            // read (businessMyFollow.manager) + (timeText.getResources().getString(R.string.business_attract_investment_action))
            businessMyFollowManagertimeTextResourcesGetStringBusinessAttractInvestmentAction1 = (businessMyFollowManager3) + (timeText.getResources().getString(R.string.business_attract_investment_action));

            // read (statusText.getResources().getString(R.string.business_industry_types)) + (businessMyFollow.zir21)
            statusTextAndroidStringBusinessIndustryTypesBusinessMyFollowVO0Zir21 = (statusTextAndroidStringBusinessIndustryTypesBusinessMyFollowVO0Zir21) + (businessMyFollowZir211);
        }
        // This uses the same mask as the reads, so views are written only in a pass that just
        // computed the strings. The four setText calls do not depend on each other.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.timeText, businessMyFollowManagertimeTextResourcesGetStringBusinessAttractInvestmentAction1);
            TextViewBindingAdapter.setText(this.timeText2, businessMyFollowDyntimetimeText2ResourcesGetStringBusinessTimeUpdate2);
            TextViewBindingAdapter.setText(this.nameText, businessMyFollowZir031);
            TextViewBindingAdapter.setText(this.statusText, statusTextAndroidStringBusinessIndustryTypesBusinessMyFollowVO0Zir21);
        }
    }
}
