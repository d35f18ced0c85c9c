/*
 * Holds a BusinessTypeVO and writes its sI02 value into typeText through the data binding
 * framework. setBusinessType and invalidateAll set bits in mDirtyFlags under the object lock and
 * call requestRebind. executeBindings later takes and clears those bits, and updates the view when
 * bit 1 or bit 2 is set. The public constructor maps the layout's views into slots, and the
 * private constructor casts them, passing slot 0 to the superclass.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.renvetia.model.entity.business.BusinessTypeVO;

import com.renvetia.yq_parks.BR;

/**
 * Shows BusinessTypeVO.sI02 in a single TextView.
 */
public class BusinessTypeItemBindingImpl extends BusinessTypeItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * No id lookups are needed: both views, the LinearLayout at slot 0 and typeText at slot 1,
     * come from binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first pass clears
     * the flags.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final TextView typeText;

    public BusinessTypeItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the slot count for those two views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, sViewsWithIds));
    }

    @Override
    public void setBusinessType(@Nullable BusinessTypeVO businessType) {
        this.businessType = businessType;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // Listeners are told through the BR.bean id, not an id named after businessType.
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, which replaces a pending bit 1. Both bits fall inside mask
            // 0x3, so the next pass still rebinds the text.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    private BusinessTypeItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
        );
        this.typeText = (TextView) bindings[1];
        // Binding tags are cleared once the views are mapped, which leaves setTag free for other
        // uses.
        this.typeText.setTag(null);
        this.containerLayout.setTag(null);
        setRootTag(root);
        // Sets flag 2 so the first executeBindings pass writes the text, even if setBusinessType
        // is never called.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing happen together under the lock, so a setBusinessType call during a
        // pass sets bit 1 again and brings another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String businessTypeSI020 = null;
        BusinessTypeVO businessType = this.businessType;


        if ((dirtyFlags & 0x3L) != 0) {


            // A null VO leaves typeText empty.
            if (businessType != null) {
                // read businessType.sI02
                businessTypeSI020 = businessType.getSI02();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.typeText, businessTypeSI020);
        }
    }
}
