/*
 * Binds one chart entry's title and total into a record layout that also holds a bar chart, list,
 * loading mask and refresh layout owned by the parent binding. setChartsItem marks a dirty bit and
 * requests a rebind, and executeBindings then consumes the mask and writes both texts from a
 * single snapshot of the item.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.renvetia.model.protocol.property.PropertyRecordOnlineResponse;
import cn.renvetia.support.view.LoadingMaskView;
import cn.renvetia.support.view.NoScrollListView;
import cn.renvetia.support.view.VpSwipeRefreshLayout;

import com.github.mikephil.charting.charts.BarChart;
import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

public class PropertyRecordChartBinding extends PropertyRecordOnlineBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Gives slots 3 to 7 to views found by id, while slots 0 to 2 are the tagged views this class
     * keeps.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.refresh_layout, 3);
        sViewsWithIds.put(R.id.title_wrap, 4);
        sViewsWithIds.put(R.id.chart, 5);
        sViewsWithIds.put(R.id.content_list, 6);
        sViewsWithIds.put(R.id.loading_mask_view, 7);
    }

    /**
     * Starts at -1 so the first pass binds; 0x1 marks a new charts item and 0x2 a full
     * invalidation.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final LinearLayout titleWrap;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final TextView totalText;

    /**
     * 8 is the slot count, matching indices 0 to 7 read by the private constructor.
     */
    public PropertyRecordChartBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, sViewsWithIds));
    }

    /**
     * Stores the item before flagging it, so the next executeBindings pass sees it; the rebind is
     * deferred, not run inline.
     */
    @Override
    public void setChartsItem(@Nullable PropertyRecordOnlineResponse.DetailBean.ChartsListBean chartsItem) {
        this.chartsItem = chartsItem;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.chartsItem);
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

    /**
     * Replaces the mask with 0x2, which alone still makes executeBindings rewrite both texts.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * The chart, list, mask, refresh layout and title-row view are handed to the parent by slot;
     * only the wrap and two texts stay here.
     */
    private PropertyRecordChartBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (BarChart) bindings[5]
                , (NoScrollListView) bindings[6]
                , (LoadingMaskView) bindings[7]
                , (VpSwipeRefreshLayout) bindings[3]
                , (RecyclerView) bindings[4]
        );
        this.titleWrap = (LinearLayout) bindings[0];
        this.titleWrap.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.totalText = (TextView) bindings[2];
        this.totalText.setTag(null);
        // The first bind is requested only after the three local views are assigned, since
        // executeBindings writes to them.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the mask under the lock lets a concurrent setChartsItem set a new
        // bit for a later pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String stringFormat = null;
        PropertyRecordOnlineResponse.DetailBean.ChartsListBean chartsItem = this.chartsItem;
        java.lang.String chartsItemTitle = null;
        java.lang.String chartsItemDataTotal = null;
        if ((dirtyFlags & 0x3L) != 0) {
            if (chartsItem != null) {
                chartsItemTitle = chartsItem.getTitle();
                chartsItemDataTotal = chartsItem.getDataTotal();
            }


            // A total of "120" gives the fixed prefix followed by "120"; the prefix is added on
            // every bind.
            stringFormat = "合计 ： " + chartsItemDataTotal;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Both texts are written only when a set or invalidate is pending in the 0x3 mask.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, chartsItemTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.totalText, stringFormat);
        }
    }
}
