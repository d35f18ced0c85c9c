/*
 * Binds one followed-person record to a row that shows the person's head image and name.
 * setBusinessFocus stores the record and sets a dirty bit, and invalidateAll sets another.
 * executeBindings takes and clears the bits under a lock, reads the name and image address and
 * pushes them into the views. The private constructor maps three views, clears their tags and
 * schedules the first bind.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ui.binding.BindingAdapters;

import cn.renvetia.model.entity.business.BusinessFocusVO;

import com.renvetia.yq_parks.BR;

public class BusinessFocusItemBinding extends BusinessFocusPeopleItemBinding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Bit 0x1 marks a new record and 0x2 a full rebind. Starting at -1 sets all bits, so work is
     * pending from creation.
     */
    private long mDirtyFlags = -1;

    public BusinessFocusItemBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public void setBusinessFocus(@Nullable BusinessFocusVO businessFocus) {
        this.businessFocus = businessFocus;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.focus);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags together means a setter call during this pass marks
            // the next pass rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        java.lang.String focusName = null;
        cn.renvetia.model.entity.business.BusinessFocusVO businessFocus = this.businessFocus;
        java.lang.String focusImg = null;


        if ((dirtyFlags & 0x3L) != 0) {
            // A null record leaves both values null, and those nulls are pushed into the views in
            // place of an earlier record's data.
            if (businessFocus != null) {
                focusName = businessFocus.getFocusUserName();
                focusImg = businessFocus.getFocusUserImg();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The image address goes through the project's loadHeadImage adapter rather than a
            // plain image setter.
            BindingAdapters.loadHeadImage(this.focusImage, focusImg);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.focusName, focusName);
        }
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    private BusinessFocusItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1, the head ImageView, and slot 2, the name TextView, go to the superclass; slot 0,
        // the root layout, is kept here.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
        );
        this.focusImage.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.focusName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
