/*
 * Shows a followed business entry, with the name taken from getZir03 and a follow-state label
 * chosen from keyword. setBusinessMyFollow and setKeyword each set their own dirty bit under the
 * object lock and request a rebind. invalidateAll sets a third bit, which marks a full refresh.
 * executeBindings copies and clears the bits, then updates only the views whose own bit or the
 * refresh bit is set.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util.StringUtils;
import cn.renvetia.model.entity.business.BusinessMyFollowVO;
import cn.renvetia.support.view.NoScrollListView;
import cn.renvetia.support.view.VpSwipeRefreshLayout;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

/**
 * Project base information: the project's name and whether it is followed, with its list.
 */
public class GaBusinessBaseInfoBindingImpl extends GaBusinessBaseInfoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 5 are found by id. Slots 0 and 6, the root and the follow label, come from
        // binding tags, so mapBindings is sized 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_name, 1);
        sViewsWithIds.put(R.id.iv_icon, 2);
        sViewsWithIds.put(R.id.list_view, 3);
        sViewsWithIds.put(R.id.refresh_layout, 4);
        sViewsWithIds.put(R.id.tv_count, 5);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView followText;
    /**
     * Starts at -1 so the first pass writes both views. 0x1 is the entry, 0x2 the keyword and 0x4
     * a full refresh.
     */
    private long mDirtyFlags = -1L;

    public GaBusinessBaseInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private GaBusinessBaseInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (ImageView) bindings[2]
                , (NoScrollListView) bindings[3]
                , (VpSwipeRefreshLayout) bindings[4]
                , (TextView) bindings[5]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.followText = (TextView) bindings[6];
        this.mboundView0.setTag(null);
        this.followText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setBusinessMyFollow(@Nullable BusinessMyFollowVO businessMyFollow) {
        this.businessMyFollow = businessMyFollow;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.businessMyFollow);
        super.requestRebind();
    }

    @Override
    public void setKeyword(@Nullable String keyword) {
        this.keyword = keyword;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.keyword);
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
            // Replaces all bits with 0x4. Both masks in executeBindings include 0x4, so each view
            // is rewritten.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BusinessMyFollowVO businessMyFollow = this.businessMyFollow;
        // Mask 0x5 is the entry or a refresh, so a keyword change alone leaves the name untouched.
        // A null entry writes null.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.tvName, businessMyFollow == null ? null : businessMyFollow.getZir03());
        }
        String keyword = this.keyword;
        // Mask 0x6 is the keyword or a refresh. For example, setKeyword alone gives flags 0x2,
        // which updates only this label.
        if ((dirtyFlags & 0x6L) != 0) {
            // Only a keyword that StringUtils.isSameNonEmpty matches against "1" selects
            // business_isfollow_true. Every other case falls to business_isfollow_false.
            TextViewBindingAdapter.setText(this.followText, this.followText.getResources().getString(StringUtils.isSameNonEmpty(keyword, "1") ? R.string.business_isfollow_true : R.string.business_isfollow_false));
        }
    }
}
