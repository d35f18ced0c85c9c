/*
 * Binds one dynamic-entry record to a row of three text views: a bracketed type title, a
 * description and a creation time, plus a background view found by id. Setting a record or
 * invalidating sets bits in a shared dirty-flag field and requests a rebind. The later
 * executeBindings pass snapshots and clears those bits under a lock, and writes the record's
 * strings into the text views only when one of the tested bits was set.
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

import cn.renvetia.model.protocol.asset.AssetDetailDynamicResponse;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

public class AssetDynamicItemBinding extends AssetDetailDynamicBinding {

    @Nullable
    private static final IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Puts the tip_bg view at slot 4 of the array that mapBindings fills, the slot the private
        // constructor casts to View.
        viewsWithIds.put(R.id.tip_bg, 4);
    }
    /**
     * Starts with every bit set, so the first executeBindings pass always writes the text views,
     * even if setDetail was never called.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final TextView createTimeText;
    @NonNull
    private final TextView describeText;

    public AssetDynamicItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the size of the bindings array: slot 0 is the content layout, 1 the
        // description, 2 the creation time, 3 the title and 4 tip_bg.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    @Override
    public void setDetail(@Nullable AssetDetailDynamicResponse.ListBean detail) {
        this.detail = detail;
        synchronized(this) {
            // Bit 0x1 marks a changed record and lies inside the 0x3 mask that executeBindings
            // tests.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.all);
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
        synchronized(this) {
            // Bit 0x2 also lies inside the 0x3 mask, so a full invalidation rewrites the text
            // views even when the record is unchanged.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    private AssetDynamicItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (LinearLayout) bindings[0]
                , (View) bindings[4]);
        this.titleText.setTag(null);
        this.contentLayout.setTag(null);
        this.describeText =  (TextView) bindings[1];
        this.describeText.setTag(null);
        this.createTimeText =  (TextView) bindings[2];
        this.createTimeText.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pass fills the views from whatever record is set,
        // or with nulls.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one locked step means a setDetail during the pass
            // sets a new bit and causes another pass instead of being dropped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AssetDetailDynamicResponse.ListBean detail = this.detail;

        long dirtyFlags_0 = dirtyFlags & 0x3L;

        String createTime = null;
        String titleTextAndroidStringAssetPreDetailS = null;
        String describe = null;
        String dynamicType = null;
        // With a null record, describe and createTime stay null and string concatenation turns the
        // null type into "[null]"; a type of "Repair" gives "[Repair]".
        if (dirtyFlags_0 != 0) {
            if (detail != null) {
                // read detail.describe
                describe = detail.getDescribe();
                // read detail.createTime
                createTime = detail.getCreateTime();
                // read detail.dynamicType
                dynamicType = detail.getDynamicType();
            }

            // read "[" + dynamicType + "]"
            titleTextAndroidStringAssetPreDetailS = "[" + dynamicType + "]";
        }
        if (dirtyFlags_0 != 0) {
            TextViewBindingAdapter.setText(this.titleText, titleTextAndroidStringAssetPreDetailS);
            TextViewBindingAdapter.setText(this.describeText, describe);
            TextViewBindingAdapter.setText(this.createTimeText, createTime);
        }
    }
}
