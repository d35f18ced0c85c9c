/*
 * Shows one asset type as a row: its name text, a background colour, a text colour and an
 * indicator view. All of these depend on whether the type's status equals 1. setAssetType stores
 * the item and marks bit 0x1, and invalidateAll marks bit 0x2. executeBindings takes a snapshot of
 * the flags, clears them, and writes to the views only when either bit is set.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.renvetia.model.entity.asset.AssetTypeVO;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

public class AssetTypeItemBindingImpl extends AssetTypeItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final View mboundView1;
    @NonNull
    private final TextView mboundView3;

    // views
    @NonNull
    private final RelativeLayout mboundView0;
    private long mDirtyFlags = -1L;

    public AssetTypeItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // With no include table and no id table, all four slots are filled only from the views the
        // layout tags for binding.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private AssetTypeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes the inherited containerLayout, which takes the background colour.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1]
        );
        this.containerLayout.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The field is named for index 1 but holds slot 2, the indicator view whose visibility
        // follows the selected state.
        this.mboundView1 = (View) bindings[2];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and cleared under the lock, and the views are updated outside it,
            // so a setAssetType call made during the update sets a fresh bit and is applied on the
            // next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        boolean selected = false;
        java.lang.String typeName = null;

        AssetTypeVO assetType = this.assetType;
        int textColor = 0;
        int status = 0;
        int indicatorVisibility = 0;
        int backgroundColor = 0;
        // The mask 3 covers both the item bit 0x1 and the invalidate bit 0x2.
        if ((dirtyFlags & 3) != 0) {

            // With a null item, typeName stays null and status stays 0, so the row shows no text
            // in the unselected style.
            if (assetType != null) {
                // read assetType.typeName
                typeName = assetType.getTypeName();
                // read assetType.status
                status = assetType.getStatus();
            }


            // read assetType.status == 1
            selected = (status) == (1);
            if ((dirtyFlags & 3) != 0) {
                // Example: status 1 selects the row, which gives a visible indicator and the
                // select text and background colours; status 0 or 2 gives a hidden indicator and
                // the normal colours.
                if (selected) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
            }


            // read assetType.status == 1 ? @color/yq_type_select_text : @color/yq_type_text
            textColor = ((selected) ? (getColorFromResource(mboundView3, R.color.yq_type_select_text)) : (getColorFromResource(mboundView3, R.color.yq_type_text)));
            // read assetType.status == 1 ? View.VISIBLE : View.GONE
            indicatorVisibility = (selected) ? (View.VISIBLE) : (View.GONE);
            // read assetType.status == 1 ? @color/yq_type_select_bg : @color/yq_type_bg
            backgroundColor = (selected) ? (getColorFromResource(containerLayout, R.color.yq_type_select_bg)) : (getColorFromResource(containerLayout, R.color.yq_type_bg));
        }
        if ((dirtyFlags & 3) != 0) {
            // The colour int is wrapped as a drawable because setBackground takes a Drawable, not
            // a colour.
            ViewBindingAdapter.setBackground(containerLayout, Converters.convertColorToDrawable(backgroundColor));
            mboundView1.setVisibility(indicatorVisibility);
            TextViewBindingAdapter.setText(mboundView3, typeName);
            mboundView3.setTextColor(textColor);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void setAssetType(@Nullable AssetTypeVO assetType) {
        // The field is assigned before the dirty bit is set, so the executeBindings pass triggered
        // by that bit reads the new item.
        this.assetType = assetType;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        // Tells any property listeners that assetType changed, separately from scheduling the view
        // update.
        notifyPropertyChanged(BR.assetType);
        super.requestRebind();
    }
}
