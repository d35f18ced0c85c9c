/*
 * Fills a track-detail header from one EnterpriseTrackDetailHeadResponse, writing the tracking
 * user, time, content and avatar into the layout's views. The constructor maps six view slots and
 * schedules a first pass. The setter and invalidateAll each mark dirty bits under the object lock
 * and request a rebind. executeBindings then takes those bits and writes the views.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.renvetia.model.protocol.business.EnterpriseTrackDetailHeadResponse;
import ui.binding.BindingAdapters;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

/**
 * Track detail head: who tracked, when, what, and the track images.
 */
public class EnterpriseTrackDetailBindingImpl extends EnterpriseTrackDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 3 are found by id. Slots 0, 4 and 5 come from binding tags, which is why
        // mapBindings is sized 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView timeText;
    @NonNull
    private final TextView contentText;
    /**
     * Starts with every bit set, so hasPendingBindings is true until the first pass. Bit 0x1 marks
     * a new head and bit 0x2 a full refresh.
     */
    private long mDirtyFlags = -1L;

    public EnterpriseTrackDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private EnterpriseTrackDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (RecyclerView) bindings[2]
                , (TextView) bindings[3]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.timeText = (TextView) bindings[4];
        this.contentText = (TextView) bindings[5];
        this.mboundView0.setTag(null);
        this.timeText.setTag(null);
        this.contentText.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is assigned, because the first pass reads all of them.
        invalidateAll();
    }

    @Override
    public void setEnterpriseTrackDetailHead(@Nullable EnterpriseTrackDetailHeadResponse enterpriseTrackDetailHead) {
        this.enterpriseTrackDetailHead = enterpriseTrackDetailHead;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.enterpriseTrackDetailHead);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This overwrites rather than adds, so a pending 0x1 is dropped. Mask 0x3 still
            // selects the same update.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies and clears the flags under one lock, so a setter that runs during the pass
            // gets another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EnterpriseTrackDetailHeadResponse enterpriseTrackDetailHead = this.enterpriseTrackDetailHead;
        // Either bit rewrites all four views. A null head writes null to each text and passes null
        // to loadHeadImage. The RecyclerView is never bound here.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, enterpriseTrackDetailHead == null ? null : enterpriseTrackDetailHead.getTrackUser());
            TextViewBindingAdapter.setText(this.timeText, enterpriseTrackDetailHead == null ? null : enterpriseTrackDetailHead.getTrackTime());
            TextViewBindingAdapter.setText(this.contentText, enterpriseTrackDetailHead == null ? null : enterpriseTrackDetailHead.getTrackContent());
            BindingAdapters.loadHeadImage(this.ivIcon, enterpriseTrackDetailHead == null ? null : enterpriseTrackDetailHead.getTrackUserImg());
        }
    }
}
