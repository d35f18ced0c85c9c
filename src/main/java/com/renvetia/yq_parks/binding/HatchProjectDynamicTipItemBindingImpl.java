/*
 * Binds one project-dynamic tip row. setItem stores the bean, sets dirty bit 0x1 and requests a
 * rebind; executeBindings writes a bracketed status title, the content and the update date into
 * three text views. Bit 0x2 marks a full invalidation, which the constructor sets so the first
 * pass fills every view. The title view, the root layout and the tip_bg view are held by the
 * superclass; the other two text views are kept here.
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

import cn.renvetia.model.protocol.hatch.HatchProjectDynamicListResponse;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

public class HatchProjectDynamicTipItemBindingImpl extends HatchProjectDynamicTipItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * All bits are set at first, so hasPendingBindings is true before the first pass.
     */
    private long mDirtyFlags = -1;
    private final TextView mboundView1;
    private final TextView mboundView2;

    static {
        // tip_bg is found by id and placed in slot 4 of the five-slot bindings array.
        sViewsWithIds.put(R.id.tip_bg, 4);
    }

    public HatchProjectDynamicTipItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public void setItem(@Nullable HatchProjectDynamicListResponse.ListBean item) {
        // The bean is stored before the bit is set, so the scheduled pass reads it.
        super.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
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
            // Assigns 0x2, which matches the 0x3 mask, so the next pass rewrites all three views.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    private HatchProjectDynamicTipItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is the title text, slot 0 the root layout and slot 4 tip_bg; the casts must match
        // the order of the superclass constructor.
        super(bindingComponent, root, 0, (TextView) bindings[3], (LinearLayout) bindings[0]
                , (View) bindings[4]);
        // setTag(null) clears the tag that mapBindings used to locate each bound view.
        this.titleText.setTag(null);
        this.rootLayout.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Links this binding to its root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a setter that runs during the
            // pass re-marks its bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String titleTextAndroidStringEmptyTitleTextAndroidStringEmptyTitleText = null;
        HatchProjectDynamicListResponse.ListBean item = super.item;
        String titleTextAndroidStringEmptyTitleTextAndroidStringEmptyTitle = null;
        String itemUpdateDate = null;
        String mboundView1AndroidStringEmptyMboundView1AndroidStringEmptyMboundView1 = null;
        String itemContent = null;

        if ((dirtyFlags & 0x3L) != 0) {



            // Here the local itemContent holds the status name, and the content goes into the
            // long-named local that feeds mboundView1.
            if (item != null) {
                // read item.getStatusName()
                itemContent = item.getStatusName();
                // read item.content
                mboundView1AndroidStringEmptyMboundView1AndroidStringEmptyMboundView1 = item.getContent();
                // read item.updateDate
                itemUpdateDate = item.getUpdateDate();
            }


            // read "[" + item.getStatusName()
            titleTextAndroidStringEmptyTitleTextAndroidStringEmptyTitle = "[" + itemContent;
            // read (("[" + item.getStatusName()) + "]")
            titleTextAndroidStringEmptyTitleTextAndroidStringEmptyTitleText = ((titleTextAndroidStringEmptyTitleTextAndroidStringEmptyTitle) + ("]"));
        }

        // 0x3 is the item bit or the invalidation bit, so either one rewrites the title, the
        // content (mboundView1) and the update date (mboundView2) together.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, titleTextAndroidStringEmptyTitleTextAndroidStringEmptyTitleText);
            TextViewBindingAdapter.setText(this.mboundView1, mboundView1AndroidStringEmptyMboundView1AndroidStringEmptyMboundView1);
            TextViewBindingAdapter.setText(this.mboundView2, itemUpdateDate);
        }
    }
   }
