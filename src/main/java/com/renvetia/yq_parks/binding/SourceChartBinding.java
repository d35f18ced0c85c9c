/*
 * Binds one fee source record to a row with a title, a total and a bar chart. setSource stores the
 * record and raises bit 0x1, invalidateAll sets 0x2, and each requests a rebind. executeBindings
 * takes and clears the bits under the lock, then writes the title and a labelled total. The chart
 * is found by id and passed to the superclass; it is not filled here.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.renvetia.model.protocol.yqwy.YqwySourceListResponse;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

public class SourceChartBinding extends YqwySourceChartBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only the chart has an id, at slot 3. Slot 0 is the root and slots 1 and 2 are the two
        // text views, giving mapBindings 4 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chart, 3);
    }

    /**
     * -1 keeps hasPendingBindings true until the first bind.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final TextView feeTotalText;

    public SourceChartBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes,
                sViewsWithIds));
    }

    @Override
    public void setSource(@Nullable YqwySourceListResponse.ListBean source) {
        this.source = source;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(BR.item);
        super.requestRebind();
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
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites pending bits with 0x2; mask 3 in executeBindings treats it like 0x1.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    private SourceChartBinding(android.databinding.DataBindingComponent bindingComponent, View root,
                               Object[] bindings) {
        super(bindingComponent,
                root,
                0,
                (com.github.mikephil.charting.charts.BarChart) bindings[3]);

        // 绑定根布局
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.feeTotalText = (android.widget.TextView) bindings[2];
        this.feeTotalText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // The local titleText shadows the field of the same name, so the title view has to be
        // reached as this.titleText below.
        YqwySourceListResponse.ListBean source = this.source;
        String titleText = null;
        String feeTotal = null;
        String title;

        // Mask 3 catches both the setSource bit and the invalidateAll bit.
        if ((dirtyFlags & 3) != 0) {


            if (source != null) {
                titleText = source.getTitle();
                feeTotal = source.getFeeTotal();
            }
            // Concatenation puts the label in front of the raw total: a fee total of "120.50"
            // yields "合计120.50".
            title = "合计" + feeTotal;


            // batch bindings
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleText);


            android.databinding.adapters.TextViewBindingAdapter.setText(this.feeTotalText, title);
        }
    }

}
