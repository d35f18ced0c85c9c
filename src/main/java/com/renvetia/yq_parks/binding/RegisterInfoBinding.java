/*
 * Shows one registration summary row by copying seven string values from an item into seven text
 * views. It also passes a progress bar, found by id, to the superclass. setItem and invalidateAll
 * each set a dirty bit and schedule executeBindings. That method clears the flags under the lock,
 * reads the item's getters and sets every text.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.renvetia.model.protocol.fd.FdRegisterInfoResponse;

import com.liulishuo.magicprogresswidget.MagicProgressBar;
import com.renvetia.yq_parks.R;

public class RegisterInfoBinding extends FdRegisterInfoItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView yearTargetView;
    @NonNull
    private final TextView yearRegisteredView;
    @NonNull
    private final TextView monthTargetView;
    @NonNull
    private final TextView monthRegisteredView;
    @NonNull
    private final TextView weekWaitMeetingView;
    @NonNull
    private final TextView registeredTotalView;
    @NonNull
    private final TextView closeProjectView;

    /**
     * Bit 0x1 tracks a new item and bit 0x2 a full invalidation. Starting with all bits set keeps
     * the binding pending until its first pass.
     */
    private long mDirtyFlags = -1L;

    public RegisterInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots are filled. The root and the seven text views, at indexes 0 to 7, come from
        // layout tags, and only the progress bar at index 8 is looked up by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private RegisterInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (MagicProgressBar) bindings[8]  // hatch_1
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.yearTargetView = (TextView) bindings[1];
        this.yearTargetView.setTag(null);
        this.yearRegisteredView = (TextView) bindings[2];
        this.yearRegisteredView.setTag(null);
        this.monthTargetView = (TextView) bindings[3];
        this.monthTargetView.setTag(null);
        this.monthRegisteredView = (TextView) bindings[4];
        this.monthRegisteredView.setTag(null);
        this.weekWaitMeetingView = (TextView) bindings[5];
        this.weekWaitMeetingView.setTag(null);
        this.registeredTotalView = (TextView) bindings[6];
        this.registeredTotalView.setTag(null);
        this.closeProjectView = (TextView) bindings[7];
        this.closeProjectView.setTag(null);
        setRootTag(root);
        // This runs last, so every final view field is assigned before a rebind can touch it.
        invalidateAll();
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

    @Override
    public void setItem(@Nullable FdRegisterInfoResponse.ListBean item) {
        // The item is stored before its flag is raised, so the scheduled pass sees it.
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.renvetia.yq_parks.BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked block stops a concurrent setItem from being
        // cleared before it is applied.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemYearTarget = null;
        java.lang.String itemYearRegistered = null;
        java.lang.String itemMonthTarget = null;
        java.lang.String itemMonthRegistered = null;
        java.lang.String itemWeekWaitMeeting = null;
        java.lang.String itemRegisteredTotal = null;
        java.lang.String itemCloseProject = null;
        cn.renvetia.model.protocol.fd.FdRegisterInfoResponse.ListBean item = this.item;

        // A null item skips every getter and leaves all seven strings null, so the next block
        // still runs and blanks every text view.
        if ((dirtyFlags & 0x3L) != 0 && item != null) {
            itemWeekWaitMeeting = item.getWeekWaitMeeting();
            itemMonthTarget = item.getMonthTarget();
            itemYearTarget = item.getYearTarget();
            itemMonthRegistered = item.getMonthRegistered();
            itemYearRegistered = item.getYearRegistered();
            itemCloseProject = item.getCloseProject();
            itemRegisteredTotal = item.getRegisteredTotal();
        }
        // Example: after construction and one setItem the flags hold 0x3, and a later setItem
        // leaves only 0x1. In both cases all seven views are rewritten, because there is no bit
        // for each field.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.yearTargetView, itemYearTarget);
            TextViewBindingAdapter.setText(this.yearRegisteredView, itemYearRegistered);
            TextViewBindingAdapter.setText(this.monthTargetView, itemMonthTarget);
            TextViewBindingAdapter.setText(this.monthRegisteredView, itemMonthRegistered);
            TextViewBindingAdapter.setText(this.weekWaitMeetingView, itemWeekWaitMeeting);
            TextViewBindingAdapter.setText(this.registeredTotalView, itemRegisteredTotal);
            TextViewBindingAdapter.setText(this.closeProjectView, itemCloseProject);
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the progress bar needs an id lookup, and its index must match the bindings[8] cast
        // in the constructor.
        sViewsWithIds.put(R.id.hatch_1, 8);
    }
}
