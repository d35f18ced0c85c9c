/*
 * Binds the asset detail screen layout: a root LinearLayout holds a nested LinearLayout, and that
 * nested layout includes a head layout. The tab bar, pager and loading mask are found by id and
 * handed to TabPagerBinding together with the head binding. The class has no variables of its own,
 * so its dirty flag only records invalidation. Its bind, invalidate and pending checks each also
 * act on the included head binding, so the two stay in step.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import cn.renvetia.support.view.LoadingMaskView;

import com.renvetia.yq_parks.R;

public class AssetDetailBindingImpl extends TabPagerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    /**
     * Starts with every bit set, so the binding reads as dirty until the constructor's
     * invalidateAll replaces the value with 0x2.
     */
    private long mDirtyFlags = -1L;

    static {
        // Six slots: 0 and 1 are this layout's own LinearLayouts, 2 is the head binding included
        // inside slot 1, and 3 to 5 are the views matched by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1
                , new String[]{"yq_asset_detail_head_item"}
                , new int[]{2}
                , new int[]{R.layout.yq_asset_detail_head_item});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabLayout, 3);
        sViewsWithIds.put(R.id.viewpager, 4);
        sViewsWithIds.put(R.id.loading_mask_view, 5);
    }

    public AssetDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private AssetDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (AssetDetailHeadBinding) bindings[2]
                , (LoadingMaskView) bindings[5]
                , (TabLayout) bindings[3]
                , (ViewPager) bindings[4]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Runs last because it touches includedToolbar and schedules a rebind, which needs the
        // superclass fields already set.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // Nothing is bound here directly; this only flushes whatever the included head binding has
        // pending.
        ViewDataBinding.executeBindingsOn(this.includedToolbar);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x2L;
        }
        // Also marks the head binding dirty, so one full invalidation refreshes both layouts.
        this.includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports true while only the included head is stale, so a rebind of this binding is not
        // skipped because its own flags are 0.
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
}
