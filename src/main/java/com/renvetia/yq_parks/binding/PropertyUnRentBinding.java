/*
 * Binds one unrented-property list item: a list entry supplies price, area and phone texts, and
 * the client name label comes from a string resource. setItem stores the entry, marks it dirty and
 * schedules a rebind. executeBindings takes and clears the dirty bits under a lock, reads the
 * entry once, and writes only the views whose bits are set. The constructor maps five slots,
 * passes the card to the parent and calls invalidateAll so the first pass fills every view.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import cn.renvetia.model.protocol.property.PropertyUnRentListResponse.ListBean;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

public class PropertyUnRentBinding extends PropertyUnRentItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final TextView areaText;
    @NonNull
    private final TextView clientNameText;
    @NonNull
    private final TextView phoneText;
    @NonNull
    private final TextView priceText;
    /**
     * Bit value 1 marks a new item and bit value 2 marks a full invalidation; -1 sets every bit
     * until the constructor's invalidateAll replaces it with 2.
     */
    private long mDirtyFlags = -1L;

    public PropertyUnRentBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public void setItem(@Nullable ListBean item) {
        this.item = item;
        synchronized (this) {
            // Taking the lock shared with executeBindings keeps a value set during a bind pending
            // for the next pass.
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    private PropertyUnRentBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the card, stored by the parent; its tag is cleared next through the parent's
        // field.
        super(bindingComponent, root, 0, (CardView) bindings[0]);
        this.cardView.setTag(null);
        this.clientNameText = (TextView) bindings[1];
        this.clientNameText.setTag(null);
        this.phoneText = (TextView) bindings[2];
        this.phoneText.setTag(null);
        this.areaText = (TextView) bindings[3];
        this.areaText.setTag(null);
        this.priceText = (TextView) bindings[4];
        this.priceText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // These locals share names with the view fields, so the field views are reached through
        // this. below.
        String priceText;
        String areaText;
        String phoneText;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ListBean item = this.item;
        // Mask 3 is true for a new item (1) or a full invalidation (2); a null item leaves all
        // three texts null.
        if ((dirtyFlags & 3) != 0) {
            if (item != null) {
                // Price comes from getZFO04, area from getZFO05 and phone from getZWC11.
                priceText = item.getZFO04();
                areaText = item.getZFO05();
                phoneText = item.getZWC11();
            } else {
                priceText = null;
                areaText = null;
                phoneText = null;
            }
            // Four tab characters are prepended; with a null area Java concatenation yields the
            // tabs followed by "null", so this view is never cleared to empty.
            areaText = ("\t\t\t\t" + areaText);
        } else {
            priceText = null;
            areaText = null;
            phoneText = null;
        }

        // The client name label is written only on a full invalidation (bit 2), not when only the
        // item changes, since it does not depend on the item.
        if ((dirtyFlags & 2) != 0) {
            TextViewBindingAdapter.setText(this.clientNameText, this.clientNameText.getResources().getString(R.string.property_client_name));
        }

        // Flags of 1 after setItem or 2 after invalidateAll both pass this mask, so the three item
        // texts are rewritten in either case.
        if ((3 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.phoneText, phoneText);
            TextViewBindingAdapter.setText(this.areaText, areaText);
            TextViewBindingAdapter.setText(this.priceText, priceText);
        }
    }
}
