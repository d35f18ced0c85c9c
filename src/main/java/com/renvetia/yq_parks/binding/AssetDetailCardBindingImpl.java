/*
 * Binds an asset detail record onto a card of ten text views and a QR image. The constructor
 * gathers the layout's views into an indexed array, keeps the text views in fields and calls
 * invalidateAll so the first pass renders. setDetail stores the record and raises bit 0x1 of a
 * shared dirty-flag word, and invalidateAll sets bit 0x2. executeBindings reads and clears that
 * word under the object lock, then copies each getter's string into its view when either bit is
 * set.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.renvetia.model.protocol.asset.AssetDetailCardResponse;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

public class AssetDetailCardBindingImpl extends AssetDetailCardBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the QR image is found by view id, into slot 11; slot 0 holds the card root and
        // slots 1 to 10 hold the tagged text views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.renvetia.yq_parks.R.id.yq_qr_img, 11);
    }
    // views
    @NonNull
    private final android.support.v7.widget.CardView cardView;
    @NonNull
    private final android.widget.TextView locationText;
    @NonNull
    private final android.widget.TextView assetNoText;
    @NonNull
    private final android.widget.TextView cardsNoText;
    @NonNull
    private final android.widget.TextView normModelText;
    @NonNull
    private final android.widget.TextView assetValueText;
    @NonNull
    private final android.widget.TextView buyDateText;
    @NonNull
    private final android.widget.TextView useDeptText;
    @NonNull
    private final android.widget.TextView useUserText;
    @NonNull
    private final android.widget.TextView assetStatusText;

    public AssetDetailCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots, one per mapped view; the filled array goes to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private AssetDetailCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class takes the title view from slot 1 and the QR image from slot 11; a view of
        // another type at either index fails here with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            );
        // Each kept view's locating tag is cleared once the view is held in a field.
        this.titleText.setTag(null);
        this.cardView = (android.support.v7.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.locationText = (android.widget.TextView) bindings[10];
        this.locationText.setTag(null);
        this.assetNoText = (android.widget.TextView) bindings[2];
        this.assetNoText.setTag(null);
        this.cardsNoText = (android.widget.TextView) bindings[3];
        this.cardsNoText.setTag(null);
        this.normModelText = (android.widget.TextView) bindings[4];
        this.normModelText.setTag(null);
        this.assetValueText = (android.widget.TextView) bindings[5];
        this.assetValueText.setTag(null);
        this.buyDateText = (android.widget.TextView) bindings[6];
        this.buyDateText.setTag(null);
        this.useDeptText = (android.widget.TextView) bindings[7];
        this.useDeptText.setTag(null);
        this.useUserText = (android.widget.TextView) bindings[8];
        this.useUserText.setTag(null);
        this.assetStatusText = (android.widget.TextView) bindings[9];
        this.assetStatusText.setTag(null);
        setRootTag(root);
        // Flag 0x2 makes the first pass fill every view even before setDetail; with no record the
        // texts are null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is dropped, but 0x2 alone passes
                // the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setDetail(@Nullable AssetDetailCardResponse.DetailBean Detail) {
        // The record is written before the lock is taken, so a pass that later sees bit 0x1 also
        // reads this record.
        this.detail = Detail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing inside one lock means a setDetail arriving mid-pass raises a
            // fresh bit and schedules another pass instead of being wiped unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String detailAssetName = null;
        java.lang.String detailUseDept = null;
        java.lang.String detailNormModel = null;
        java.lang.String detailUseUser = null;
        java.lang.String detailAssetValue = null;
        java.lang.String detailAssetNoAssetNoTipResources0 = null;
        java.lang.String detailBuyDate = null;
        java.lang.String detailAssetStatus = null;
        java.lang.String detailLocation = null;
        java.lang.String detailCardsNo = null;
        java.lang.String detailAssetNo = null;
        AssetDetailCardResponse.DetailBean detail = this.detail;

        // Mask 0x3 covers the detail bit and the invalidate bit, so either cause recomputes every
        // value. The asset number label is the asset_NO_tip text, a colon and the number: number
        // A01 gives that text plus ':A01', and a null record gives ':null' because string
        // concatenation renders null as 'null'.
        if ((dirtyFlags & 0x3L) != 0) {

                if (detail != null) {
                    // read detail.assetName
                    detailAssetName = detail.getAssetName();
                    // read detail.useDept
                    detailUseDept = detail.getUseDept();
                    // read detail.normModel
                    detailNormModel = detail.getNormModel();
                    // read detail.useUser
                    detailUseUser = detail.getUseUser();
                    // read detail.assetValue
                    detailAssetValue = detail.getAssetValue();
                    // read detail.buyDate
                    detailBuyDate = detail.getBuyDate();
                    // read detail.assetStatus
                    detailAssetStatus = detail.getAssetStatus();
                    // read detail.location
                    detailLocation = detail.getLocation();
                    // read detail.assetNo
                    detailAssetNo = detail.getAssetNo();
                    // read detail.cardsNo
                    detailCardsNo = detail.getCardsNo();
                }
            // read @string/asset_NO_tip
            detailAssetNoAssetNoTipResources0 = assetNoText.getResources().getString(R.string.asset_NO_tip)
                + ":" + detailAssetNo;
        }
        // The same mask gates the writes, so values are never computed without being shown; the
        // title view gets the asset name.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, detailAssetName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.locationText, detailLocation);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.assetNoText, detailAssetNoAssetNoTipResources0);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.cardsNoText, detailCardsNo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.normModelText, detailNormModel);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.assetValueText, detailAssetValue);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.buyDateText, detailBuyDate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.useDeptText, detailUseDept);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.useUserText, detailUseUser);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.assetStatusText, detailAssetStatus);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detail
        flag 1 (0x2L): null
    flag mapping end*/
}
