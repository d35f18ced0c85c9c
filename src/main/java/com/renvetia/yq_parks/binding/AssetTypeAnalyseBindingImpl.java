/*
 * Binds one type-analysis list entry to a totals label and a type-name label, beside a histogram
 * view that is found by id and handed to the superclass. setItem sets dirty bit 1 and
 * invalidateAll sets bit 2, both under the instance lock, then a rebind is requested.
 * executeBindings takes the bits and, if either is set, writes the entry's totals and type name,
 * or null for both when no entry is set.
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

import cn.renvetia.model.protocol.asset.AssetTypeAnalysetResponse;
import cn.renvetia.support.view.histogram.HistogramView;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

public class AssetTypeAnalyseBindingImpl extends AssetTypeAnalyseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final TextView totalsText;
    @NonNull
    private final TextView typeNameText;
    /**
     * All bits are set at construction, so the view counts as pending before any data arrives.
     */
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // char_view is located by id into slot 3 of the four-slot array; slots 0 to 2 are the
        // tagged root container and the two labels.
        sViewsWithIds.put(R.id.char_view, 3);
    }

    public AssetTypeAnalyseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private AssetTypeAnalyseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (HistogramView) bindings[3], (LinearLayout) bindings[0]);
        this.containerLayout.setTag(null);
        this.totalsText = (TextView) bindings[1];
        this.totalsText.setTag(null);
        this.typeNameText = (TextView) bindings[2];
        this.typeNameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setItem(@Nullable AssetTypeAnalysetResponse.ListBean ListBean) {
        this.item = ListBean;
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
            // Overwrites instead of ORing; executeBindings reacts to bit 1 or bit 2 alike, so
            // dropping a pending bit 1 changes nothing.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The local copy shadows the field; the field is reset to zero so that later setter
            // calls start a new batch.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AssetTypeAnalysetResponse.ListBean listBean = item;
        java.lang.String listBeanTotals = null;
        java.lang.String listBeanTypeName = null;

        // Mask 3 covers bit 1 from setItem and bit 2 from invalidateAll; for example, flags of 2
        // after the constructor give 2 & 3 = 2, so the texts are written.
        long flagsListBean = dirtyFlags & 3L;
        if (flagsListBean != 0) {
            if (listBean != null) {
                listBeanTotals = listBean.getTotals();
                listBeanTypeName = listBean.getTypeName();
            }
        }
        // batch finished
        if ((flagsListBean) != 0) {
            TextViewBindingAdapter.setText(this.totalsText, listBeanTotals);
            TextViewBindingAdapter.setText(this.typeNameText, listBeanTypeName);
        }
    }
}
