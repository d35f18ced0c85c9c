/*
 * Binds an asset's header record: a title joining name and type, an identifier line of number and
 * fixed status, three count fields, and a status label whose background comes from
 * AssetDetailActivity.getStatusDrawable. setDetail stores the record and raises bit 1, and
 * invalidateAll sets bit 2. executeBindings takes and clears the bits under the lock, builds every
 * string and the drawable first, then writes all views when either bit is set.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.renvetia.function.asset.AssetDetailActivity;
import cn.renvetia.model.protocol.asset.AssetDetailHeadResponse;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

public class AssetDetailHeadBindingImpl extends AssetDetailHeadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final TextView titleText2;
    @NonNull
    private final TextView detailText;
    @NonNull
    private final LinearLayout container;
    /**
     * All ones until the constructor's invalidateAll sets it to 2, so bindings read as pending
     * from the start.
     */
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 7);
    }

    public AssetDetailHeadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots; the layout's container is mapped by id to slot 7, and the others come from
        // binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private AssetDetailHeadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4, 5, 6, 7 and 3 go to the base class in its parameter order; the cast fails with
        // a ClassCastException if the layout puts another view type at one of them.
        super(bindingComponent, root, 0,
                (TextView) bindings[4],
                (TextView) bindings[5],
                (TextView) bindings[6],
                (LinearLayout) bindings[7],
                (TextView) bindings[3]);
        this.titleText.setTag(null);
        this.valueText.setTag(null);
        this.subtitleText.setTag(null);
        this.statusText.setTag(null);
        // The private container field holds slot 0, the root, not the id-mapped layout in slot 7.
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.titleText2 = (TextView) bindings[1];
        this.titleText2.setTag(null);
        this.detailText = (TextView) bindings[2];
        this.detailText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setDetail(@Nullable AssetDetailHeadResponse.DetailBean DetailBean) {
        this.detail = DetailBean;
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
            // Assignment drops a pending bit 1, but bit 2 alone passes the mask 3 test.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AssetDetailHeadResponse.DetailBean detail = this.detail;
        java.lang.String detailIsFixed = null;
        java.lang.String detailAssetName = null;
        java.lang.String detailShiftCount = null;
        java.lang.String detailAssetStatus = null;

        java.lang.String detailServiceCount = null;
        java.lang.String detailTestCount = null;
        java.lang.String detailAssetNo = null;
        android.graphics.drawable.Drawable statusTextStatusGetDrawable = null;
        java.lang.String titleText2Resize = null;
        java.lang.String detailTextResize = null;
        String detailAssetType = null;


        long flagsDetail = dirtyFlags & 3L;
        // flagsDetail keeps both bits; a null record leaves every field null and still reaches the
        // writes.
        if (flagsDetail != 0) {
            if (detail != null) {
                detailIsFixed = detail.getIsFixed();
                detailAssetName = detail.getAssetName();
                detailShiftCount = detail.getShiftCount();
                detailAssetStatus = detail.getAssetStatus();
                detailAssetType = detail.getAssetType();
                detailServiceCount = detail.getServiceCount();
                detailTestCount = detail.getTestCount();
                detailAssetNo = detail.getAssetNo();
            }

            // The status, possibly null, is handed to AssetDetailActivity.getStatusDrawable, and
            // its result becomes the status label's background.
            statusTextStatusGetDrawable = AssetDetailActivity.getStatusDrawable(detailAssetStatus);
            // Name Pump and type B give 'Pump【B】'; a null record gives 'null【null】'.
            titleText2Resize = detailAssetName + "【" + detailAssetType + "】";
            // Number A7 with fixed flag Y gives the asset_NO_tip text followed by ' ：A7 | Y'.
            detailTextResize = detailText.getResources().getString(R.string.asset_NO_tip) + " ：" + detailAssetNo
                    + " | " + detailIsFixed
            ;
        }
        // batch finished
        if ((flagsDetail) != 0) {
            // Counts map by the code, not by view name: test count to titleText, shift count to
            // valueText, service count to subtitleText; the status background is set before its
            // text.
            TextViewBindingAdapter.setText(this.titleText, detailTestCount);
            TextViewBindingAdapter.setText(this.valueText, detailShiftCount);
            TextViewBindingAdapter.setText(this.subtitleText, detailServiceCount);
            ViewBindingAdapter.setBackground(this.statusText, statusTextStatusGetDrawable);
            TextViewBindingAdapter.setText(this.statusText, detailAssetStatus);
            TextViewBindingAdapter.setText(this.titleText2, titleText2Resize);
            TextViewBindingAdapter.setText(this.detailText, detailTextResize);
        }
    }
}
