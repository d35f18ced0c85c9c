/*
 * Binds one contract card to a PropertyContractManagerListResponse.ListBean. setItem marks bit 1
 * and invalidateAll bit 2, and executeBindings fills the badge and three texts from the item's
 * SIGN, ZWC11, ZWC07 and ZWC08 values whenever either bit is set. The client-name label is filled
 * from a string resource only when bit 2 is set, which happens from the constructor or a later
 * invalidateAll, not from setItem alone.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import app.util.StringUtils;

import cn.renvetia.model.protocol.property.PropertyContractManagerListResponse;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

public class PropertyContractItemBindingImpl extends PropertyContractItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * -1 leaves every bit set until the first executeBindings, so hasPendingBindings reports true
     * from construction on.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final TextView signBadge;
    @NonNull
    private final TextView clientNameText;
    @NonNull
    private final TextView contractNameText;
    @NonNull
    private final TextView contractCodeText;
    @NonNull
    private final TextView contractDateText;

    public PropertyContractItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the CardView given to the base class, 1 the sign badge, then the client
        // name, contract name, code and date texts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, sViewsWithIds));
    }

    @Override
    public void setItem(@Nullable PropertyContractManagerListResponse.ListBean item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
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
        synchronized (this) {
            // Replaces any pending bits with 2, which still passes the 0x3 test and also triggers
            // the client-name label.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    private PropertyContractItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CardView) bindings[0]
        );
        this.cardView.setTag(null);
        this.signBadge = (TextView) bindings[1];
        this.signBadge.setTag(null);
        this.clientNameText = (TextView) bindings[2];
        this.clientNameText.setTag(null);
        this.contractNameText = (TextView) bindings[3];
        this.contractNameText.setTag(null);
        this.contractCodeText = (TextView) bindings[4];
        this.contractCodeText.setTag(null);
        this.contractDateText = (TextView) bindings[5];
        this.contractDateText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Take and clear the flags under the lock; a concurrent setItem then sets a new bit
            // and requests its own rebind instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int signBadgeGONE = 0;
        Drawable signBadgeColor17Case0 = null;
        java.lang.String itemZwc11 = null;
        java.lang.String itemSIGN = null;
        boolean signBadgeColor2Case1 = false;
        java.lang.String itemZwc07 = null;
        java.lang.String itemZwc08 = null;
        boolean itemSIGNIsNull = false;
        PropertyContractManagerListResponse.ListBean item = this.item;
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item all four values stay null and reach the StringUtils checks and the
            // views as null.
            if (item != null) {
                itemZwc11 = item.getZWC11();
                itemZwc07 = item.getZWC07();
                itemZwc08 = item.getZWC08();
                itemSIGN = item.getSIGN();
            }


            // Chooses the red badge background when StringUtils.isSameNonEmpty matches SIGN
            // against the literal, and the yellow one otherwise.
            signBadgeColor2Case1 = StringUtils.isSameNonEmpty("新", itemSIGN);
            itemSIGNIsNull = StringUtils.isEmpty(itemSIGN);
            if ((dirtyFlags & 0x3L) != 0) {
                if (signBadgeColor2Case1) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemSIGNIsNull) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }


            signBadgeColor17Case0 = ViewDataBinding.getDrawableFromResource(this.signBadge, signBadgeColor2Case1 ? R.drawable.yq_sign_red_bg : R.drawable.yq_sign_yellow_bg);
            // INVISIBLE rather than GONE keeps the badge's space in the card when
            // StringUtils.isEmpty reports SIGN empty.
            signBadgeGONE = ((itemSIGNIsNull) ? (View.INVISIBLE) : (View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.signBadge, signBadgeColor17Case0);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.signBadge, itemSIGN);
            this.signBadge.setVisibility(signBadgeGONE);
            // ZWC11 goes to the contract name, ZWC07 to the code and ZWC08 to the date text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.contractNameText, itemZwc11);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.contractCodeText, itemZwc07);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.contractDateText, itemZwc08);
        }
        // static label, bound only on a full rebind
        if ((dirtyFlags & 0x2L) != 0) {
            // The text is looked up through the view's own resources, so it follows the current
            // configuration.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.clientNameText, this.clientNameText.getResources().getString(R.string.property_client_name));
        }
    }
}
