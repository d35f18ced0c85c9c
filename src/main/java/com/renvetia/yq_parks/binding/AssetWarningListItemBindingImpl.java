/*
 * Binds one asset-warning entry to a CardView list item: seven text views plus a LinearLayout
 * whose background color depends on the due days. setWarning stores the entry, raises dirty bit 1
 * and requests a rebind; invalidateAll sets bit 2. executeBindings takes and clears the bits under
 * the lock and reads eight fields from the entry. It then builds labelled name and number lines
 * from string resources, picks a color through AssetWarningListAdapter and writes everything in
 * one batch.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.renvetia.function.asset.adapter.AssetWarningListAdapter;
import cn.renvetia.model.protocol.asset.AssetWarningResponse;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

public class AssetWarningListItemBindingImpl extends AssetWarningListItemBinding {

    @Nullable
    private static final IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Type, state and value-tip views are found by id into slots 9 to 11 of the twelve-slot
        // array; slots 0 to 8 are the tagged card, container and seven texts.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.asset_type, 9);
        viewsWithIds.put(R.id.asset_state, 10);
        viewsWithIds.put(R.id.asset_value_tip, 11);
    }
    /**
     * -1 marks every bit dirty, so the card is bound on its first pass.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final LinearLayout containerLayout;
    @NonNull
    private final TextView dueDaysText;
    @NonNull
    private final TextView dueDateText;
    @NonNull
    private final TextView assetNameText;
    @NonNull
    private final TextView assetNoText;
    @NonNull
    private final TextView assetTypeText;
    @NonNull
    private final TextView assetStatusText;
    @NonNull
    private final TextView assetValueText;

    public AssetWarningListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
    }

    @Override
    public void setWarning(@Nullable AssetWarningResponse.ListBean warning) {
        this.warning = warning;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.all);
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

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites the flags with bit 2; the pass reacts to either bit through mask 3, so no
            // pending change is skipped.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    private AssetWarningListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass gets the id-only views from slots 10, 9 and 11 and the root CardView from
        // slot 0; slots 1 to 8 are assigned to this class's own fields below.
        super(bindingComponent, root, 0
                , (TextView) bindings[10]
                , (TextView) bindings[9]
                , (TextView) bindings[11]
                , (CardView) bindings[0]);
        this.cardView.setTag(null);
        this.containerLayout =  (LinearLayout) bindings[1];
        this.containerLayout.setTag(null);
        this.dueDaysText =  (TextView) bindings[2];
        this.dueDaysText.setTag(null);
        this.dueDateText =  (TextView) bindings[3];
        this.dueDateText.setTag(null);
        this.assetNameText =  (TextView) bindings[4];
        this.assetNameText.setTag(null);
        this.assetNoText =  (TextView) bindings[5];
        this.assetNoText.setTag(null);
        this.assetTypeText =  (TextView) bindings[6];
        this.assetTypeText.setTag(null);
        this.assetStatusText =  (TextView) bindings[7];
        this.assetStatusText.setTag(null);
        this.assetValueText =  (TextView) bindings[8];
        this.assetValueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AssetWarningResponse.ListBean warning = this.warning;

        // Bit 1 from setWarning or bit 2 from invalidateAll makes this non-zero, so one test
        // drives both the reading and the writing.
        long dirtyFlags_0 = dirtyFlags & 0x3L;

        // Several locals share names with TextView fields; in this method the bare name means the
        // String and the this. prefix means the view.
        String dueDaysText = null;
        String dueDays = null;
        int containerLayoutInyqprimary = 0;
        String assetNoText = null;
        String assetNameText = null;
        String assetStatus = null;
        String dueDate = null;
        String assetType = null;
        String isFixed = null;
        String assetName = null;
        String assetNo = null;
        String assetValue = null;
        if (dirtyFlags_0 != 0) {
            // A null entry leaves all eight strings null, but the concatenations below still build
            // the labels, each ending in "null".
            if (warning != null) {
                // read warning.isFixed
                isFixed = warning.getIsFixed();
                // read warning.assetName
                assetName = warning.getAssetName();
                // read warning.assetStatus
                assetStatus = warning.getAssetStatus();
                // read warning.assetTypeVal
                assetType = warning.getAssetTypeVal();
                // read warning.dueDate
                dueDate = warning.getDueDate();
                // read warning.assetValue
                assetValue = warning.getAssetValue();
                // read warning.dueDays
                dueDays = warning.getDueDays();
                // read warning.assetNo
                assetNo = warning.getAssetNo();
            }
            // read R.string.asset_name + " : " + assetName
            assetNameText = this.assetNameText.getResources().getString(R.string.asset_name) + " : " + assetName;


            // read AssetWarningListAdapter.getWarningColor(dueDays)
            dueDaysText = dueDays;
            // The color comes from the due days string, which is null when no entry is set; it
            // later becomes the container's background.
            containerLayoutInyqprimary = AssetWarningListAdapter.getWarningColor(dueDaysText);
            // Builds the number line in three steps; for assetNo "A01" and isFixed "1", the result
            // is the asset_NO_tip text followed by " : A01 | 1".
            assetNoText = this.assetNoText.getResources().getString(R.string.asset_NO_tip) + " : " + assetNo;
            assetNoText = assetNoText + " | ";
            assetNoText = assetNoText + isFixed;
        }
        if (dirtyFlags_0 != 0) {
            // convertColorToDrawable wraps the int color as a drawable before it is set as the
            // background.
            ViewBindingAdapter.setBackground(this.containerLayout, Converters.convertColorToDrawable(containerLayoutInyqprimary));
            // Here this.dueDaysText is the TextView, and dueDaysText is the local string that
            // holds the raw due days.
            TextViewBindingAdapter.setText(this.dueDaysText, dueDaysText);
            TextViewBindingAdapter.setText(this.dueDateText, dueDate);
            TextViewBindingAdapter.setText(this.assetNameText, assetNameText);
            TextViewBindingAdapter.setText(this.assetNoText, assetNoText);
            TextViewBindingAdapter.setText(this.assetTypeText, assetType);
            TextViewBindingAdapter.setText(this.assetStatusText, assetStatus);
            TextViewBindingAdapter.setText(this.assetValueText, assetValue);
        }
    }
}
