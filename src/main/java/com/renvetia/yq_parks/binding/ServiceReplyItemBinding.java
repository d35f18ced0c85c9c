/*
 * Fills one reply row of ServiceAskOnlineDetailResponse. setItem stores the reply and raises dirty
 * bit 0x1. executeBindings shows the status label, creation time and content, colors the label by
 * whether it matches a fixed label, and hides the view passed to the superclass when the reply is
 * marked as the last one. The setter, invalidateAll, hasPendingBindings and the bind pass are
 * linked only by dirtyFlags, each touching it inside a lock on this binding.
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

import app.util.StringUtils;

import cn.renvetia.model.protocol.servicecenter.ServiceAskOnlineDetailResponse;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

public class ServiceReplyItemBinding extends AskOnlineReplyItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView statusView;
    @NonNull
    private final TextView timeView;
    @NonNull
    private final TextView contentView;
    /**
     * Initially all ones, so the row counts as pending until its first bind.
     */
    private long dirtyFlags = -1L;

    public ServiceReplyItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes,
                sViewsWithIds));
    }

    private ServiceReplyItemBinding(DataBindingComponent bindingComponent,
                                    View root, Object[] bindings) {
        // Slot 2 goes to the superclass as rootView, whose visibility follows the last-one flag;
        // slots 0, 1, 3 and 4 are the row layout, status, time and content views kept here.
        super(bindingComponent, root, 0
                , (View) bindings[2]);
        this.rootView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusView = (TextView) bindings[1];
        this.statusView.setTag(null);
        this.timeView = (TextView) bindings[3];
        this.timeView.setTag(null);
        this.contentView = (TextView) bindings[4];
        this.contentView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setItem(@Nullable ServiceAskOnlineDetailResponse.DetailBean.ReplyListBean Item) {
        // The reply is stored before the flag is raised, so the scheduled bind reads it; a null
        // reply is allowed.
        this.mItem = Item;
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
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int statusViewAndroidColorYq_green_up_colorStatusViewAndroidColorYq_8a_color = 0;
        synchronized (this) {
            // The flags are taken and zeroed under the lock; a setItem arriving during the pass
            // sets fresh bits that trigger another bind.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        boolean itemLastOne = false;
        boolean isAnswer = false;
        int rootViewVISIBLEVISIBILITYGONE = 0;
        String itemCreatTime = null;
        String itemIsAsked = null;
        String itemContent = null;
        ServiceAskOnlineDetailResponse.DetailBean.ReplyListBean item = this.mItem;

        if ((dirtyFlags & 0x3L) != 0) {


            // Without a reply, itemLastOne stays false and the strings stay null, so rootView is
            // shown and the status text is null.
            if (item != null) {
                itemCreatTime = item.getCreatTime();
                itemIsAsked = item.getIsAsked();
                itemContent = item.getContent();
                itemLastOne = item.isLastOne();
            }
            // Records the last-one branch as 0x20 or 0x10, in the local copy only.
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemLastOne) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }

            // isAnswer is true only when StringUtils.isEqual matches the status against the fixed
            // label; it selects yq_green_up_color, and any other status gets yq_8A_color.
            isAnswer = StringUtils.isEqual("回答", itemIsAsked);


            // The last reply sets rootView to GONE, so it takes no layout space; every other reply
            // keeps it VISIBLE.
            rootViewVISIBLEVISIBILITYGONE = itemLastOne ? View.GONE : View.VISIBLE;
            // Records the answer branch as 0x8 or 0x4, again in the local copy only.
            if ((dirtyFlags & 0x3L) != 0) {
                if (isAnswer) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }

            statusViewAndroidColorYq_green_up_colorStatusViewAndroidColorYq_8a_color = isAnswer ?
                    getColorFromResource(this.statusView, R.color.yq_green_up_color) : getColorFromResource(this.statusView, R.color.yq_8A_color);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Visibility, status text and color, time and content are applied together whenever
            // bit 0x1 or 0x2 was set.
            this.rootView.setVisibility(rootViewVISIBLEVISIBILITYGONE);
            TextViewBindingAdapter.setText(this.statusView, itemIsAsked);
            this.statusView.setTextColor(statusViewAndroidColorYq_green_up_colorStatusViewAndroidColorYq_8a_color);
            TextViewBindingAdapter.setText(this.timeView, itemCreatTime);
            TextViewBindingAdapter.setText(this.contentView, itemContent);
        }
    }
}
// flag mapping
//   flag 0 (0x1L): item
//   flag 1 (0x2L): null
// flag mapping end
