/*
 * Binds one contract list row: the contract item held by the base binding fills four TextViews,
 * and the sign text also gets its own background and visibility. setContractItem and invalidateAll
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the object lock and updates only the views whose inputs are marked. Bit 0x1 means the item
 * changed and bit 0x2 means a full refresh; only a full refresh binds the client-name label.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import app.util.StringUtils;
import cn.renvetia.model.protocol.yqwy.YqwyContractManagerListResponse;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

/**
 * 合同管理：item
 */
public class ContractManagerItemBindingImpl extends ContractManagerItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts with every bit set, so the first executeBindings treats all bindings as dirty even
     * before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final TextView signText;
    @NonNull
    private final TextView clientNameText;
    @NonNull
    private final TextView zwc11Text;
    @NonNull
    private final TextView zwc07Text;
    @NonNull
    private final TextView zwc08Text;

    public ContractManagerItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array from the inflated row, which the private constructor
        // reads by index: slot 0 is the card root and slots 1 to 5 are the text views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public void setContractItem(@Nullable YqwyContractManagerListResponse.ListBean item) {
        this.contractItem = item;
        synchronized (this) {
            // Changed under the same lock that executeBindings holds while it reads and resets the
            // flags, so a change made between the read and the reset is not lost.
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
            // Assigns rather than ORs, because 0x2 alone is enough: both the item bindings (mask
            // 0x3) and the client-name label (mask 0x2) react to it.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    private ContractManagerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CardView) bindings[0]
        );

        // Each bound view's tag is reset to null once mapBindings has used it to locate the view.
        this.card.setTag(null);
        this.signText = (TextView) bindings[1];
        this.signText.setTag(null);
        this.clientNameText = (TextView) bindings[2];
        this.clientNameText.setTag(null);
        this.zwc11Text = (TextView) bindings[3];
        this.zwc11Text.setTag(null);
        this.zwc07Text = (TextView) bindings[4];
        this.zwc07Text.setTag(null);
        this.zwc08Text = (TextView) bindings[5];
        this.zwc08Text.setTag(null);

        setRootTag(root);

        // Marks everything dirty and schedules the first bind, so a new row shows its label even
        // if setContractItem is never called.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        YqwyContractManagerListResponse.ListBean item = this.contractItem;

        String sign = null;
        boolean hasNewSign = false;
        boolean signIsEmpty = false;
        Drawable signBg = null;
        String clientName = null;
        String title = null;
        String type = null;
        String state = null;

        // With a null item, title, type, state and sign all stay null and are passed to the views
        // as null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                title = item.getZWC11();
                type = item.getZWC07();
                state = item.getZWC08();
                sign = item.getSIGN();
            }

            // If sign equals the literal checked here, the row gets the red background; any other
            // sign gets the yellow one.
            hasNewSign = StringUtils.isSameNonEmpty("新", sign);
            signIsEmpty = StringUtils.isEmpty(sign);

            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= hasNewSign ? 0x8L : 0x4L;
            }

            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= signIsEmpty ? 0x20L : 0x10L;
            }
            int redId = R.drawable.yq_sign_red_bg;
            int yellowId = R.drawable.yq_sign_yellow_bg;
            signBg = getDrawableFromResource(this.signText,
                    hasNewSign ? redId : yellowId);
        }

        int invisibleId = 4;

        if ((dirtyFlags & 0x3L) != 0) {
            // 4 and 0 are View.INVISIBLE and View.VISIBLE, so an empty sign keeps its space in the
            // row instead of collapsing.
            int signVisibility = signIsEmpty ? invisibleId : 0;
            ViewBindingAdapter.setBackground(this.signText, signBg);
            TextViewBindingAdapter.setText(this.signText, sign);
            this.signText.setVisibility(signVisibility);
            TextViewBindingAdapter.setText(this.zwc11Text, title);
            TextViewBindingAdapter.setText(this.zwc07Text, type);
            TextViewBindingAdapter.setText(this.zwc08Text, state);
        }
        // Reached only after invalidateAll, because setContractItem sets bit 0x1 alone, so the
        // label string is not reloaded from resources on each item change.
        if ((dirtyFlags & 0x2L) != 0) {
            clientName = this.clientNameText.getResources().getString(R.string.property_client_name);
            TextViewBindingAdapter.setText(this.clientNameText, clientName);

        }
    }
}
