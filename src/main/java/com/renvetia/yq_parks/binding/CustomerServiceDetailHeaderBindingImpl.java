/*
 * Fills the detail header's type, content and creation time from a DetailBean. The public
 * constructor maps the layout into ten slots. The private one hands the id-mapped views to the
 * base class, keeps the three tag-found text views, and schedules a first pass. setItem and
 * invalidateAll set bits in mDirtyFlags and request a rebind, and executeBindings later takes and
 * clears those bits under the same lock and writes the texts.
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

import cn.renvetia.model.protocol.servicecenter.CustomerServiceDetailResponse;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

/**
 * Customer service detail header: the ticket's type, content and time from the item; the adapter fills the
 * status title and the images.
 */
public class CustomerServiceDetailHeaderBindingImpl extends CustomerServiceDetailHeaderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.file_icon, 1);
        sViewsWithIds.put(R.id.image_icon, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.title_view, 4);
        sViewsWithIds.put(R.id.type_icon, 5);
        sViewsWithIds.put(R.id.voice_icon, 6);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView typeNameText;
    @NonNull
    private final TextView contentText;
    @NonNull
    private final TextView createTimeText;
    /**
     * Bit 0x1 marks a new item and 0x2 a full invalidate. Starting at -1 keeps the binding pending
     * until the first pass.
     */
    private long mDirtyFlags = -1L;

    public CustomerServiceDetailHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is one more than the highest slot used, 9. A smaller count would drop the last text
        // views from the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private CustomerServiceDetailHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
                , (RecyclerView) bindings[3]
                , (TextView) bindings[4]
                , (ImageView) bindings[5]
                , (ImageView) bindings[6]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.typeNameText = (TextView) bindings[7];
        this.typeNameText.setTag(null);
        this.contentText = (TextView) bindings[8];
        this.contentText.setTag(null);
        this.createTimeText = (TextView) bindings[9];
        this.createTimeText.setTag(null);
        setRootTag(root);
        // Schedules a first pass even if setItem is never called, which sets the three texts to
        // null.
        invalidateAll();
    }

    @Override
    public void setItem(@Nullable CustomerServiceDetailResponse.DetailBean item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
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
            // Plain assignment replaces any item bit, since a pass with 0x2 rereads everything
            // anyway.
            mDirtyFlags = 0x2L;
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
        CustomerServiceDetailResponse.DetailBean item = this.mItem;
        String type = null;
        String content = null;
        String createTime = null;
        // Either bit runs the whole block. With a null item all three texts are set to null, and a
        // time of "10:30" shows as "发起时间: 10:30".
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                type = item.getTypeName();
                content = item.getContent();
                createTime = item.getCreateTime();
            }
            // As on the ticket's list row: "发起时间: " and the time; nothing while no time is known.
            TextViewBindingAdapter.setText(this.typeNameText, type);
            TextViewBindingAdapter.setText(this.contentText, content);
            TextViewBindingAdapter.setText(this.createTimeText, createTime == null ? null : "发起时间: " + createTime);
        }
    }
}
