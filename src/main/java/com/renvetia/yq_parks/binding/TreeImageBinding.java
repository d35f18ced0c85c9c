/*
 * Concrete binding for the cycle bar shown in the asset life cycle, built on
 * AssetDetailCycleBinding. The static table registers one view id at slot 1, and mapBindings fills
 * a 2-slot array from the root. The private constructor hands the image to the parent and keeps
 * the root RelativeLayout from slot 0. A single dirty-flag word under the instance lock tracks
 * pending work. invalidateAll sets it to 0x2 and requests a rebind, hasPendingBindings tests it
 * for non-zero, and executeBindings resets it to 0.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.renvetia.model.protocol.asset.AssetDetailCycleResponse;

import com.renvetia.yq_parks.R;

/**
 * 资产生命周期中，周期条
 */
public class TreeImageBinding extends AssetDetailCycleBinding {

    /**
     * No included layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds one entry; the tree image id maps to slot 1, the index the private constructor casts
     * to ImageView.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.yq_tree_img, 1);
    }

    // views

    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * -1 leaves every bit dirty until the constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public TreeImageBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root RelativeLayout at 0 and the tree image at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private TreeImageBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // The root's tag is cleared before setRootTag records this binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called after rootLayout is assigned, so the rebind it requests sees every field set.
        invalidateAll();
    }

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
    public void setItem(@Nullable AssetDetailCycleResponse.ListBean item){
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view is written here; resetting the flag makes hasPendingBindings return false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
