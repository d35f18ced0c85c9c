/*
 * Binds one asset-warning entry to a RelativeLayout row of three text views: asset name, a
 * countdown line and a check-date line. Setting the entry or invalidating raises dirty bits under
 * the lock and requests a rebind. executeBindings reads the name, due days and due date, and
 * builds the two labelled lines from string resources. It also asks AssetWarningHomeAdapter for a
 * color based on the due days and applies that color as the countdown view's background.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.renvetia.function.asset.adapter.AssetWarningHomeAdapter;
import cn.renvetia.model.protocol.asset.AssetWarningResponse;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

public class AssetWarningItemBindingImpl extends AssetWarningItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Null because every view in this layout is reached through its binding tag, in slots 0 to 3
     * of the four-slot array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1;

    public AssetWarningItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public void setWarningItem(@Nullable AssetWarningResponse.ListBean warningItem) {
        this.warningItem = warningItem;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.item);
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
            // Overwrites the flags with bit 2; the pass tests mask 3, so a pending bit 1 lost here
            // still ends in a full rebind.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    private AssetWarningItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The four views go to the superclass in slot order 2, 1, 3, 0; after that the code
        // addresses them as nameView, valueView, timeView and container.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
                , (RelativeLayout) bindings[0]
        );

        this.nameView.setTag(null);
        this.valueView.setTag(null);
        this.timeView.setTag(null);
        this.container.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }


        java.lang.String timeViewJavaLangObjectObjectTapplicationCommonUtilStringsValueGetAssetCheckDateObjectWarningItemGetDueDate = null;
        java.lang.String warningItemGetDueDays = null;
        AssetWarningResponse.ListBean warningItem = this.warningItem;
        java.lang.String warningItemGetAssetName = null;
        java.lang.String warningItemGetDueDate = null;
        java.lang.String valueViewJavaLangObjectObjectTapplicationCommonUtilStringsValueGetAssetCheckCountDownObjectWarningItemGetDueDays = null;
        int valueAndroidGraphicsColorValueGetWarningColorJavaLangStringWarningItemGetDueDays = 0;

        // Mask 3 is bit 1 from setWarningItem or bit 2 from invalidateAll; the formatting inside
        // runs even when the entry is null.
        if ((dirtyFlags & 3) != 0) {

            // With a null entry the three strings stay null, and Java string concatenation then
            // turns each labelled line into the label followed by " : null". With dueDays "7", the
            // countdown line is the asset_check_count_down text followed by " : 7".
            if (warningItem != null) {
                // read warningItem.assetName
                warningItemGetAssetName = warningItem.getAssetName();
                // read warningItem.dueDays
                warningItemGetDueDays = warningItem.getDueDays();
                // read warningItem.dueDate
                warningItemGetDueDate = warningItem.getDueDate();
            }


            // read (R.string.asset_check_count_down) + (" : ") + (warningItemGetDueDays)
            valueViewJavaLangObjectObjectTapplicationCommonUtilStringsValueGetAssetCheckCountDownObjectWarningItemGetDueDays = valueView.getResources().getString(R.string.asset_check_count_down)
                    + " : "
                    + warningItemGetDueDays;

            // read AssetWarningHomeAdapter.getWarningColor(warningItemGetDueDays)
            valueAndroidGraphicsColorValueGetWarningColorJavaLangStringWarningItemGetDueDays = AssetWarningHomeAdapter.getWarningColor(warningItemGetDueDays);

            // read (R.string.asset_check_date) + (" : ") + (warningItemGetDueDate)
            timeViewJavaLangObjectObjectTapplicationCommonUtilStringsValueGetAssetCheckDateObjectWarningItemGetDueDate = timeView.getResources().getString(R.string.asset_check_date)
                    + " : "
                    + warningItemGetDueDate;
        }
        if ((dirtyFlags & 3) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, warningItemGetAssetName);
            // getWarningColor receives the due days string, which is null when no entry is set,
            // and convertColorToDrawable wraps the int it returns as the background drawable.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.valueView, android.databinding.adapters.Converters.convertColorToDrawable(valueAndroidGraphicsColorValueGetWarningColorJavaLangStringWarningItemGetDueDays));
            // The countdown text and the background color come from the same dueDays value.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, valueViewJavaLangObjectObjectTapplicationCommonUtilStringsValueGetAssetCheckCountDownObjectWarningItemGetDueDays);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, timeViewJavaLangObjectObjectTapplicationCommonUtilStringsValueGetAssetCheckDateObjectWarningItemGetDueDate);
        }
    }

}
