/*
 * Binds the card scan detail screen to a QueryCardScanResponse.Detail, showing its used and
 * not-used values in two text views. The public constructor has mapBindings gather the layout's
 * views into an array, and the private one hands slots 3 to 27 to the CardScanDetailBinding
 * superclass while keeping slots 0 to 2 itself. setDetail and invalidateAll set bits in dirtyFlags
 * and request a rebind, and executeBindings later takes and clears those bits under a lock and
 * rewrites both texts.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.telvobex.feep.core.base.views.LoadMoreRecyclerView;
import cn.telvobex.feep.core.common.view.StatusView;
import cn.renvetia.model.protocol.ocr.QueryCardScanResponse;
import cn.renvetia.support.view.CirclePercentView;
import cn.renvetia.view.CeilingLayout;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

public class ScanCardBinding extends CardScanDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout container;
    @NonNull
    private final TextView usedText;
    @NonNull
    private final TextView noUsedText;
    /**
     * Value 1 marks a changed detail and 2 a full invalidation; the starting -1 marks everything
     * dirty until the constructor's invalidateAll replaces it with 2.
     */
    private long dirtyFlags = -1L;

    static {
        // Each view ID maps to its array slot; slots 0 to 2 are absent because those views have no
        // ID and are found through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh_layout, 3);
        sViewsWithIds.put(R.id.ceiling_layout, 4);
        sViewsWithIds.put(R.id.circleView, 5);
        sViewsWithIds.put(R.id.tv_has_scan, 6);
        sViewsWithIds.put(R.id.tv_has_notscan, 7);
        sViewsWithIds.put(R.id.tab_layout, 8);
        sViewsWithIds.put(R.id.rl_sort_by_name, 9);
        sViewsWithIds.put(R.id.tv_sort_by_name, 10);
        sViewsWithIds.put(R.id.iv_sort_by_name, 11);
        sViewsWithIds.put(R.id.rl_sort_by_date, 12);
        sViewsWithIds.put(R.id.tv_sort_by_date, 13);
        sViewsWithIds.put(R.id.iv_sort_by_date, 14);
        sViewsWithIds.put(R.id.rl_sort_by_company, 15);
        sViewsWithIds.put(R.id.tv_sort_by_company, 16);
        sViewsWithIds.put(R.id.iv_sort_by_company, 17);
        sViewsWithIds.put(R.id.recycler_view, 18);
        sViewsWithIds.put(R.id.status_view, 19);
        sViewsWithIds.put(R.id.frame_layout, 20);
        sViewsWithIds.put(R.id.rl_bottom, 21);
        sViewsWithIds.put(R.id.rl_bottom_select_all, 22);
        sViewsWithIds.put(R.id.cb_check, 23);
        sViewsWithIds.put(R.id.tv_select_all, 24);
        sViewsWithIds.put(R.id.tv_delete, 25);
        sViewsWithIds.put(R.id.iv_add_ocr, 26);
        sViewsWithIds.put(R.id.iv_camera_ocr, 27);
    }

    public ScanCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    private ScanCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes a slot by index and must match the superclass constructor's parameter
        // order; a wrong index gives a ClassCastException or a misplaced view.
        super(bindingComponent, root, 0,
                (CheckBox) bindings[23],
                (CeilingLayout) bindings[4],
                (CirclePercentView) bindings[5],
                (FrameLayout) bindings[20],
                (ImageView) bindings[26],
                (ImageView) bindings[27],
                (ImageView) bindings[17],
                (ImageView) bindings[14],
                (ImageView) bindings[11],
                (LoadMoreRecyclerView) bindings[18],
                (RelativeLayout) bindings[21],
                (RelativeLayout) bindings[22],
                (RelativeLayout) bindings[15],
                (RelativeLayout) bindings[12],
                (RelativeLayout) bindings[9],
                (StatusView) bindings[19],
                (SwipeRefreshLayout) bindings[3],
                (LinearLayout) bindings[8],
                (TextView) bindings[25],
                (TextView) bindings[7],
                (TextView) bindings[6],
                (TextView) bindings[24],
                (TextView) bindings[16],
                (TextView) bindings[13],
                (TextView) bindings[10]);
        this.container = (RelativeLayout) bindings[0];
        // Clears the binding tag that mapBindings used to locate this view.
        this.container.setTag(null);
        this.usedText = (TextView) bindings[1];
        this.usedText.setTag(null);
        this.noUsedText = (TextView) bindings[2];
        this.noUsedText.setTag(null);
        setRootTag(root);
        // Forces a first pass that writes both text views before setDetail is ever called.
        invalidateAll();
    }

    @Override
    public void setDetail(@Nullable QueryCardScanResponse.Detail Detail) {
        this.detail = Detail;
        // Locked because executeBindings reads and clears dirtyFlags under the same monitor.
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 2 outright instead of OR-ing, replacing any pending 1 bit; either value
            // still passes the 3 mask in executeBindings.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing in one locked step means a setDetail arriving during this pass sets
        // a fresh bit and gets its own rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        QueryCardScanResponse.Detail detail = this.detail;
        java.lang.String detailUsed = null;
        java.lang.String detailNoUsed = null;

        // Example: after invalidateAll the flags are 2 and 2 & 3 = 2; after setDetail from a clean
        // state they are 1 and 1 & 3 = 1; either way both texts are written, as null when detail
        // is null.
        long flagsDetail = dirtyFlags & 3L;
        if (flagsDetail != 0) {
            if (detail != null) {
                detailUsed = detail.getUsed();
                detailNoUsed = detail.getNoUsed();
            }
        }
        // batch finished
        if ((flagsDetail) != 0) {
            TextViewBindingAdapter.setText(this.usedText, detailUsed);
            TextViewBindingAdapter.setText(this.noUsedText, detailNoUsed);
        }
    }
}
