/*
 * Fills one repair-list row from an AssetRepairListResponse.ListBean: the asset name as is, and
 * the apply date and service price each behind a localized label. setItem stores the bean, sets
 * dirty bit 1 and requests a rebind. The library later calls executeBindings, which takes the
 * flags and clears them under the lock, reads the bean once and writes all three texts.
 * invalidateAll forces the same pass through bit 2, and the constructor calls it.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.renvetia.model.protocol.asset.AssetRepairListResponse;

import com.renvetia.yq_parks.R;

public class AssetRepairItemBindingImpl extends AssetRepairBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // The content wrapper is found by id and goes into slot 4. Slots 1 to 3 are the name, date
        // and cost texts and slot 0 is the root, which gives the 5 slots requested from
        // mapBindings.
        viewsWithIds.put(R.id.itemcontent_wrap, 4);
    }
    @NonNull
    private final TextView costText;
    @NonNull
    private final TextView dateText;
    @NonNull
    private final TextView nameText;

    /**
     * Bit 1 means the item changed and bit 2 means everything must be rebound. The starting value
     * of -1 has every bit set, so the row counts as pending until the constructor's invalidateAll
     * narrows the flags to 2.
     */
    private long mDirtyFlags = -1L;
    public AssetRepairItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    @Override
    public void setItem(@Nullable AssetRepairListResponse.ListBean item) {

        this.item = item;
        synchronized(this) {
            // OR keeps a pending invalidate bit. For example, flags of 2 become 3, and that value
            // still passes the 0x3 test in executeBindings.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(com.renvetia.yq_parks.BR.item);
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
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    private AssetRepairItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[0]
            , (LinearLayout) bindings[4]
            );
        this.rootLayout.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        this.dateText = (TextView) bindings[2];
        this.dateText.setTag(null);
        this.costText = (TextView) bindings[3];
        this.costText.setTag(null);
        // The binding is stored on the root view so the library can look it up from that view
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing the flags inside the lock means a setItem that arrives
            // while the texts are being written sets a fresh bit and schedules another pass, so
            // the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field item.getAssetName()
        java.lang.String itemAssetName = null;
        // field item.getApplyDate()
        java.lang.String itemApplyDate = null;
        java.lang.String dateTextResourcesGetStringDateTextResourcesGetStringAssetRepairDateItemApplyDate = null;
        // field item.getServicePrice()
        java.lang.String itemServicePrice = null;
        java.lang.String costTextResourcesGetStringCostTextResourcesGetStringAssetRepairCosItemServiceP = null;
        AssetRepairListResponse.ListBean item = this.item;

        // Bit 1 or bit 2 passes this mask. With a null item the getters are skipped, so the name
        // stays null and the date and cost read as their label followed by " : null".
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.getAssetName()
                    itemAssetName = item.getAssetName();
                    // read item.getApplyDate()
                    itemApplyDate = item.getApplyDate();
                    // read item.getServicePrice()
                    itemServicePrice = item.getServicePrice();
                }

                // read dateText.getResources().getString(R.string.asset_repair_date) + " : " + itemApplyDate
                dateTextResourcesGetStringDateTextResourcesGetStringAssetRepairDateItemApplyDate = dateText.getResources().getString(R.string.asset_repair_date) + " : " + itemApplyDate;
                // read costText.getResources().getString(R.string.asset_repair_cost) + " : " + itemServicePrice + "¥"
                costTextResourcesGetStringCostTextResourcesGetStringAssetRepairCosItemServiceP = costText.getResources().getString(R.string.asset_repair_cost) + " : " + itemServicePrice + "¥";
        }
        // The texts are only written when a bit in the mask is set, so a pass with no flags leaves
        // the views untouched.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, itemAssetName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, dateTextResourcesGetStringDateTextResourcesGetStringAssetRepairDateItemApplyDate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.costText, costTextResourcesGetStringCostTextResourcesGetStringAssetRepairCosItemServiceP);
        }
    }
}
