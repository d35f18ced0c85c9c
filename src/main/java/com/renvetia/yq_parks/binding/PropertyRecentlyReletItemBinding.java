/*
 * Binds one entry of a recently relet property list to four labelled text lines: client name, sign
 * date, begin date and end date. setItem stores the entry and sets dirty bit 0x1, and
 * invalidateAll sets 0x2. executeBindings copies and clears the flags under the lock, builds each
 * line as a localized label plus the value, and writes the lines to the views. The five views are
 * private to this class; the parent receives only the component, the root and a count of zero
 * observable fields.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.renvetia.model.protocol.property.PropertyRecentlyReletListResponse;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

public class PropertyRecentlyReletItemBinding extends RecentlyReletItemBinding {

    private static final android.util.SparseIntArray sViewsWithIds = null;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * -1 sets every bit, so a new binding is pending until its first pass.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView nameText;
    @NonNull
    private final TextView signDateText;
    @NonNull
    private final TextView beginDateText;
    @NonNull
    private final TextView endDateText;

    public PropertyRecentlyReletItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, then the name, sign, begin and end text views at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public void setItem(@Nullable PropertyRecentlyReletListResponse.ListBean item) {
        // The item field belongs to the parent binding. Setting it marks bit 0x1, notifies BR.item
        // and schedules a rebind.
        this.item = item;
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
            // Replaces the flags with 0x2, which the 0x3 mask in executeBindings still catches.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    private PropertyRecentlyReletItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes no view arguments, so every view is captured here as a private field.
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        this.signDateText = (TextView) bindings[2];
        this.signDateText.setTag(null);
        this.beginDateText = (TextView) bindings[3];
        this.beginDateText.setTag(null);
        this.endDateText = (TextView) bindings[4];
        this.endDateText.setTag(null);
        setRootTag(root);
        // Forces a first pass, which shows each label with a null value until setItem is called.
        invalidateAll();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing together under the lock keeps an update made during the pass
            // from being lost.
            mDirtyFlags = 0;
        }
        String signDate = null;
        PropertyRecentlyReletListResponse.ListBean item = this.item;
        String beginDate = null;
        String endDate = null;
        String stringFormatSignDateSignDate = null;
        String stringFormatItemResourcesGetStringRValueZWC11 = null;
        String stringFormatBeginDateBeginDate = null;
        String client = null;
        String stringFormatEndDateEndDate = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // A null item leaves all four values null, so each line reads as the label followed by
            // ": null".
            if (item != null) {
                signDate = item.getZWC05();
                client = item.getZWC11();
                beginDate = item.getZWC07();
                endDate = item.getZWC08();
            }

            // For example, label "Sign" and ZWC05 value "A" give "Sign : A".
            stringFormatSignDateSignDate = this.signDateText.getResources().getString(R.string.property_date_sign) + " : " + signDate;

            // The client line joins with ": ", with no space before the colon, while the three
            // date lines use " : ".
            stringFormatItemResourcesGetStringRValueZWC11 = this.nameText.getResources().getString(R.string.property_client_name) + ": " + client;

            stringFormatBeginDateBeginDate = this.beginDateText.getResources().getString(R.string.property_date_begin) + " : " + beginDate;

            stringFormatEndDateEndDate = this.endDateText.getResources().getString(R.string.property_date_end) + " : " + endDate;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // The texts are written only when bit 0x1 or 0x2 was pending.
            TextViewBindingAdapter.setText(this.nameText, stringFormatItemResourcesGetStringRValueZWC11);
            TextViewBindingAdapter.setText(this.signDateText, stringFormatSignDateSignDate);
            TextViewBindingAdapter.setText(this.beginDateText, stringFormatBeginDateBeginDate);
            TextViewBindingAdapter.setText(this.endDateText, stringFormatEndDateEndDate);
        }

    }

}
