/*
 * Binds one AssetDetailCycleResponse.ListBean to a row with two text views. setCycleItem stores
 * the item, sets a dirty bit and asks the data binding library to rebind. executeBindings then
 * takes and clears the bits, joins string resources with the item's createTime and dynamicType,
 * and writes the results. hasPendingBindings and invalidateAll share the same dirtyFlags field,
 * and every read or write of it happens under the object's lock.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.renvetia.model.protocol.asset.AssetDetailCycleResponse;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

public class AssetCycleItemBindingImpl extends AssetCycleItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap = null;

    @NonNull
    private final RelativeLayout wrapLayout;
    @NonNull
    private final TextView timeView;
    @NonNull
    private final TextView tipView;

    /**
     * Bit 0x1 marks a new item and 0x2 a full refresh; -1 sets every bit, so hasPendingBindings is
     * true before the first bind.
     */
    private long dirtyFlags = -1;

    public AssetCycleItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 3 tagged views into an array in index order, and the private
        // constructor reads that array by position.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIdMap));
    }

    @Override
    public void setCycleItem(@Nullable AssetDetailCycleResponse.ListBean cycleItem) {
        this.cycleItem = cycleItem;
        synchronized (this) {
            // Set under the same lock as the snapshot in executeBindings, so a call made during a
            // bind keeps its bit for the next pass.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment is enough because 0x2 alone passes the 0x3 test in executeBindings.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    private AssetCycleItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.wrapLayout = (RelativeLayout) bindings[0];
        this.wrapLayout.setTag(null);
        this.timeView = (TextView) bindings[1];
        this.timeView.setTag(null);
        this.tipView = (TextView) bindings[2];
        this.tipView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first bind writes both views even if setCycleItem is never
        // called.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AssetDetailCycleResponse.ListBean cycleItem = this.cycleItem;

        java.lang.String androidStringCreateTime = null;
        java.lang.String androidStringCreateTime1Andr = null;
        java.lang.String cycleItemDynamicType = null;
        java.lang.String tipViewResourcesGetStringR = null;
        java.lang.String androidStringCreateTime2Andr = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item both fields stay null, and Java concatenation prints null:
                // tipView reads the asset_data text plus " : null". With createTime X it reads
                // that text plus " : X".
                if (cycleItem != null) {
                    // read cycleItem.createTime
                    androidStringCreateTime = cycleItem.getCreateTime();
                    // read cycleItem.dynamicType
                    cycleItemDynamicType = cycleItem.getDynamicType();
                }


                // read tipView.getResources().getString(R.string.asset_data)
                tipViewResourcesGetStringR = tipView.getResources().getString(R.string.asset_data);
                // read tipView.getResources().getString(R.string.asset_data) + " : " + cycleItem.createTime
                androidStringCreateTime1Andr = tipViewResourcesGetStringR + " : " + androidStringCreateTime;


                // read timeView.getResources().getString(R.string.asset_tip)
                androidStringCreateTime2Andr = timeView.getResources().getString(R.string.asset_tip);
                // read timeView.getResources().getString(R.string.asset_tip) + cycleItem.dynamicType
                androidStringCreateTime = androidStringCreateTime2Andr + cycleItemDynamicType;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // androidStringCreateTime was reassigned above, so timeView gets the asset_tip text
            // joined directly with dynamicType, while tipView gets the asset_data line.
            TextViewBindingAdapter.setText(this.timeView, androidStringCreateTime);
            TextViewBindingAdapter.setText(this.tipView, androidStringCreateTime1Andr);
        }
    }

}
