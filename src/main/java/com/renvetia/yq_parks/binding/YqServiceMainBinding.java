/*
 * Binds a service home screen that has no variables of its own. It unpacks seventeen views and one
 * included header binding for the base class. Every bind pass, pending check and invalidation is
 * forwarded to that header. mDirtyFlags only records whether this outer binding has run since
 * construction or the last invalidation; the actual view updates in a pass happen in the header.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.renvetia.support.view.LoadingMaskView;
import cn.renvetia.support.view.NoScrollListView;
import cn.renvetia.support.view.VpSwipeRefreshLayout;

import com.renvetia.yq_parks.R;

public class YqServiceMainBinding extends ServiceCenterListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 1, the head LinearLayout, contains an include of yq_hatch_detail_head_item whose
        // binding is stored in slot 2, which the constructor casts to HatchHeadBinding.
        includedLayouts = new ViewDataBinding.IncludedLayouts(17);
        includedLayouts.setIncludes(1, new String[]{"yq_hatch_detail_head_item"}, new int[]{2}, new int[]{R.layout.yq_hatch_detail_head_item});
        // Each id here maps a view that has no binding tag to its slot in the seventeen-slot
        // array, for example refresh_layout to 3 and loading_mask_view to 16.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 3);
        sViewsWithIds.put(R.id.hatch_third_apps_wrap, 4);
        sViewsWithIds.put(R.id.yq_service_main_center_img, 5);
        sViewsWithIds.put(R.id.yq_service_main_news_img, 6);
        sViewsWithIds.put(R.id.kaohe_wrap, 7);
        sViewsWithIds.put(R.id.yq_service_main_ask_img, 8);
        sViewsWithIds.put(R.id.contact_wrap, 9);
        sViewsWithIds.put(R.id.yq_service_main_analyse_img, 10);
        sViewsWithIds.put(R.id.bill_wrap, 11);
        sViewsWithIds.put(R.id.yq_service_main_quality_img, 12);
        sViewsWithIds.put(R.id.yq_service_main_range_img, 13);
        sViewsWithIds.put(R.id.hatch_third_apps, 14);
        sViewsWithIds.put(R.id.lastask_list, 15);
        sViewsWithIds.put(R.id.loading_mask_view, 16);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout contentLayout2;
    @NonNull
    private final LinearLayout headLayout;

    public YqServiceMainBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, includedLayouts, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }

        // Runs the included header's pending bindings in the same pass, since the outer layout has
        // no expressions of its own.
        ViewDataBinding.executeBindingsOn(this.includedHeader);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The outer flags alone do not decide the result: a header that still has unbound changes
        // also counts as pending, and it is checked after the lock is released.
        if (includedHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        // Invalidates the header too, so a full rebind of this screen also rebuilds the header.
        includedHeader.invalidateAll();
        requestRebind();
    }

    private YqServiceMainBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 where the other bindings pass 0, and hands the views over in the base
        // constructor's order rather than slot order, for example bindings[11] first and
        // bindings[13] last.
        super(bindingComponent, root, 1
                , (RelativeLayout) bindings[11]
                , (RelativeLayout) bindings[9]
                , (RecyclerView) bindings[14]
                , (LinearLayout) bindings[4]
                , (HatchHeadBinding) bindings[2]
                , (RelativeLayout) bindings[7]
                , (NoScrollListView) bindings[15]
                , (LoadingMaskView) bindings[16]
                , (VpSwipeRefreshLayout) bindings[3]
                , (ImageView) bindings[10]
                , (ImageView) bindings[8]
                , (ImageView) bindings[5]
                , (ImageView) bindings[6]
                , (ImageView) bindings[12]
                , (ImageView) bindings[13]
        );
        // Slots 0 and 1 are kept here because they are not passed to the base class; their binding
        // tags are cleared once mapBindings has read them.
        this.contentLayout2 = (LinearLayout) bindings[0];
        this.contentLayout2.setTag(null);
        this.headLayout = (LinearLayout) bindings[1];
        this.headLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
