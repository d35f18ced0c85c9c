/*
 * Shows the figures of one list item in eight text views. setItem stores the item, raises bit 0x1
 * and asks for a rebind. executeBindings then reads the item's string getters and writes them to
 * the views whenever bit 0x1 or the invalidate-all bit 0x2 is pending. No view is looked up by id:
 * mapBindings fills nine slots from the layout's binding tags, with slot 0 being the root
 * LinearLayout.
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

import cn.renvetia.model.protocol.fd.FdzhulinInfoResponse;

import com.renvetia.yq_parks.BR;

public class FdzhulinInfoBinding extends FdzhulinItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = null;

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView yearTargetView;
    @NonNull
    private final TextView yearAreaView;
    @NonNull
    private final TextView monthAreaView;
    @NonNull
    private final TextView monthAreaSubView;
    @NonNull
    private final TextView monthLeasingView;
    @NonNull
    private final TextView followingView;
    @NonNull
    private final TextView leasingTotalView;
    @NonNull
    private final TextView closeProjectView;

    public FdzhulinInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, INCLUDES, VIEWS_WITH_IDS));
    }

    private FdzhulinInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        // Slot numbers come from the layout's tag order, with slot 0 as the root. Each tag is
        // cleared once the view has been taken from its slot.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.yearTargetView = (TextView) bindings[1];
        this.yearTargetView.setTag(null);
        this.yearAreaView = (TextView) bindings[2];
        this.yearAreaView.setTag(null);
        this.monthAreaView = (TextView) bindings[3];
        this.monthAreaView.setTag(null);
        this.monthAreaSubView = (TextView) bindings[4];
        this.monthAreaSubView.setTag(null);
        this.monthLeasingView = (TextView) bindings[5];
        this.monthLeasingView.setTag(null);
        this.followingView = (TextView) bindings[6];
        this.followingView.setTag(null);
        this.leasingTotalView = (TextView) bindings[7];
        this.leasingTotalView.setTag(null);
        this.closeProjectView = (TextView) bindings[8];
        this.closeProjectView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is separate from the item bit 0x1. Both fall inside the 0x3 mask used by
            // executeBindings.
            dirtyFlags = 0x2L;
        }
        requestRebind();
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
    public void setItem(@Nullable FdzhulinInfoResponse.ListBean Item) {
        // The field is written before the flag is raised, so the rebind scheduled below reads the
        // new item.
        this.mItem = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Observers of BR.item are told before the rebind is queued. The views themselves change
        // only when executeBindings runs.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock. A setItem call arriving during the update sets
            // its bit again and triggers another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FdzhulinInfoResponse.ListBean item = this.mItem;
        String itemYearTarget = null;
        String itemLeasingTotal = null;
        String itemMonthLeasing = null;
        String itemMonthArea = null;
        String itemFollowing = null;
        String itemCloseProject = null;
        String itemYearArea = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null item leaves all seven strings null, so every view is cleared.
                if (item != null) {
                    // read item.yearTarget
                    itemYearTarget = item.getYearTarget();
                    // read item.leasingTotal
                    itemLeasingTotal = item.getLeasingTotal();
                    // read item.monthLeasing
                    itemMonthLeasing = item.getMonthLeasing();
                    // read item.monthArea
                    itemMonthArea = item.getMonthArea();
                    // read item.following
                    itemFollowing = item.getFollowing();
                    // read item.closeProject
                    itemCloseProject = item.getCloseProject();
                    // read item.yearArea
                    itemYearArea = item.getYearArea();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.yearTargetView, itemYearTarget);
            TextViewBindingAdapter.setText(this.yearAreaView, itemYearArea);
            TextViewBindingAdapter.setText(this.monthAreaView, itemMonthArea);
            // The month-area value is written to two views, monthAreaView and monthAreaSubView, so
            // seven item values fill eight views.
            TextViewBindingAdapter.setText(this.monthAreaSubView, itemMonthArea);
            TextViewBindingAdapter.setText(this.monthLeasingView, itemMonthLeasing);
            TextViewBindingAdapter.setText(this.followingView, itemFollowing);
            TextViewBindingAdapter.setText(this.leasingTotalView, itemLeasingTotal);
            TextViewBindingAdapter.setText(this.closeProjectView, itemCloseProject);
        }
    }

    /**
     * The initial all-ones value is replaced by 0x2 in the constructor's invalidateAll call.
     */
    private  long dirtyFlags = 0xffffffffffffffffL;
}
