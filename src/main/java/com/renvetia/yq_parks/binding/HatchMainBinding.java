/*
 * Binds the hatch main screen. Its LinearLayout root holds a swipe-refresh layout, a scroll view,
 * a WebView, a native header, five FitChart charts with their caption TextViews, six service
 * ImageViews, app lists and a loading mask. The public constructor maps 27 slots from the id
 * table. The private one casts each slot and passes it to ChartReportBinding in that superclass's
 * parameter order, which is not slot order. No data is bound, so executeBindings only clears
 * dirtyFlags after invalidateAll marks the layout dirty.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.renvetia.support.view.LoadingMaskView;
import cn.renvetia.support.view.NoScrollListView;
import cn.renvetia.support.view.VpSwipeRefreshLayout;
import cn.renvetia.support.view.yqfitchart.FitChart;

import com.renvetia.yq_parks.R;

public class HatchMainBinding extends ChartReportBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Every bit is set at construction, so the binding reads as pending until invalidateAll sets
     * it to 1.
     */
    private long dirtyFlags = -1;

    static
    {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.refresh_layout, 1);
        viewsWithIds.put(R.id.hatch_main_scrol, 2);
        viewsWithIds.put(R.id.webview, 3);
        viewsWithIds.put(R.id.native_head, 4);
        viewsWithIds.put(R.id.hatch_total_txt, 5);
        viewsWithIds.put(R.id.hatch_lefttop_txt, 6);
        viewsWithIds.put(R.id.hatch_lefttop_chart, 7);
        viewsWithIds.put(R.id.hatch_leftbuttom_txt, 8);
        viewsWithIds.put(R.id.hatch_leftbuttom_chart, 9);
        viewsWithIds.put(R.id.hatch_center_wrap, 10);
        viewsWithIds.put(R.id.hatch_center_txt, 11);
        viewsWithIds.put(R.id.hatch_center_chart, 12);
        viewsWithIds.put(R.id.hatch_righttop_txt, 13);
        viewsWithIds.put(R.id.hatch_righttop_chart, 14);
        viewsWithIds.put(R.id.hatch_rightbuttom_txt, 15);
        viewsWithIds.put(R.id.hatch_rightbuttom_chart, 16);
        viewsWithIds.put(R.id.hatch_local_apps, 17);
        viewsWithIds.put(R.id.yq_service_main_center_img, 18);
        viewsWithIds.put(R.id.yq_service_main_news_img, 19);
        viewsWithIds.put(R.id.yq_service_main_ask_img, 20);
        viewsWithIds.put(R.id.yq_service_main_analyse_img, 21);
        viewsWithIds.put(R.id.yq_service_main_quality_img, 22);
        viewsWithIds.put(R.id.yq_service_main_range_img, 23);
        viewsWithIds.put(R.id.hatch_apps, 24);
        viewsWithIds.put(R.id.lastask_list, 25);
        // The ids map to slots 1 through 26 with no gaps; slot 0 is the root, which gives the
        // 27-slot array below.
        viewsWithIds.put(R.id.loading_mask_view, 26);
    }


    public HatchMainBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
    {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, includedLayouts, viewsWithIds));
    }


    @Override
    protected void executeBindings()
    {
        synchronized (this) {
            // Clearing under the same lock that invalidateAll and hasPendingBindings use keeps the
            // flag consistent when a rebind and an invalidation overlap.
            this.dirtyFlags = 0L;
        }
    }


    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }


    @Override
    public void invalidateAll()
    {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }



    private HatchMainBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings)
    {
        // Every slot from 1 to 26 is passed exactly once. When a view is added, its id slot, the
        // array size and this argument list must change together.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[24]
                , (FitChart) bindings[12]
                , (TextView) bindings[11]
                , (RelativeLayout) bindings[10]
                , (FitChart) bindings[9]
                , (TextView) bindings[8]
                , (FitChart) bindings[7]
                , (TextView) bindings[6]
                , (LinearLayout) bindings[17]
                , (ScrollView) bindings[2]
                , (FitChart) bindings[16]
                , (TextView) bindings[15]
                , (FitChart) bindings[14]
                , (TextView) bindings[13]
                , (TextView) bindings[5]
                , (NoScrollListView) bindings[25]
                , (LoadingMaskView) bindings[26]
                , (LinearLayout) bindings[4]
                , (VpSwipeRefreshLayout) bindings[1]
                , (WebView) bindings[3]
                , (ImageView) bindings[21]
                , (ImageView) bindings[20]
                , (ImageView) bindings[18]
                , (ImageView) bindings[19]
                , (ImageView) bindings[22]
                , (ImageView) bindings[23]
        );
        // Slot 0 is the root view; its tag is cleared and this binding is attached to root before
        // the first rebind is requested.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
