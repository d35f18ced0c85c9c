/*
 * Concrete binding for one row of a recently-relet list. It fills four text views with labelled
 * values taken from an entry's ZWC05, ZWC11, ZWC07 and ZWC08 fields. setItem and invalidateAll
 * only raise bits in mDirtyFlags and request a rebind. executeBindings takes and clears those bits
 * under the object lock, builds each label from a string resource plus the field value, and writes
 * the texts only when the item bit or the invalidate-all bit was set.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

public class YqwyRecentlyReletItemBindingImpl extends YqwyRecentlyReletItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view in this layout takes part in binding, so no id-only views need
     * slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * All five views are private fields, since the base class is passed no views.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public YqwyRecentlyReletItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 5-slot array (indices 0 to 4) that the private constructor unpacks
        // into the five private fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private YqwyRecentlyReletItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No views are passed to the base class; the body below captures them instead.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Each captured view's tag is reset first; then the root is linked to this binding and the
        // first full bind is scheduled.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        // Locked read, so flags raised by setItem on another thread count as pending work.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        // Overwrites the flags with the invalidate-all bit, which executeBindings treats the same
        // as an item change.
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public void setItem(@Nullable cn.renvetia.model.protocol.yqwy.YqwyRecentlyReletListResponse.ListBean item) {
        // The item is stored before bit 0x1 is raised, so a pass that sees the bit reads the new
        // entry; observers of BR.item are told next.
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setItem call made during binding leaves bits for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The item is read once into a local, so all four texts come from the same entry.
        cn.renvetia.model.protocol.yqwy.YqwyRecentlyReletListResponse.ListBean item = this.item;
        java.lang.String clientNameText = null;
        java.lang.String signDateText = null;
        java.lang.String beginDateText = null;
        java.lang.String endDateText = null;

        if ((dirtyFlags & 0x3L) != 0) {
                java.lang.String itemZWC05 = null;
                java.lang.String itemZWC11 = null;
                java.lang.String itemZWC07 = null;
                java.lang.String itemZWC08 = null;

                // With a null item the four field values stay null.
                if (item != null) {
                    // read item.ZWC05
                    itemZWC05 = item.getZWC05();
                    // read item.ZWC11
                    itemZWC11 = item.getZWC11();
                    // read item.ZWC07
                    itemZWC07 = item.getZWC07();
                    // read item.ZWC08
                    itemZWC08 = item.getZWC08();
                }

                // Example: a sign label L and a ZWC05 value of A give "L : A"; Java string
                // concatenation turns a null value into "null", so the text then reads "L : null".
                signDateText = mboundView2.getResources().getString(R.string.property_date_sign) + " : " + itemZWC05;
                // This label uses ": " with no space before the colon, unlike the other three,
                // which use " : ".
                clientNameText = mboundView1.getResources().getString(R.string.property_client_name) + ": " + itemZWC11;
                beginDateText = mboundView3.getResources().getString(R.string.property_date_begin) + " : " + itemZWC07;
                endDateText = mboundView4.getResources().getString(R.string.property_date_end) + " : " + itemZWC08;
        }
        // All four texts are written under one guard, so a pass with neither bit set leaves the
        // views untouched.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, clientNameText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, signDateText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beginDateText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, endDateText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
