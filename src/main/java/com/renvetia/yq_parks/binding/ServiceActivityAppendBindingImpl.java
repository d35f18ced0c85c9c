/*
 * Shows one appended note of a service activity: author name, append time and description, read
 * from an ActivityAppendBean. setAppendItem stores the bean and sets bit 0x1, invalidateAll sets
 * 0x2, and each is followed by a rebind request. executeBindings snapshots and clears the flags
 * under the lock. If either bit is set, it writes the three strings to their TextViews, and with
 * no bean set all three receive null.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.renvetia.model.protocol.servicecenter.ServiceActivityDetailResponse;

import com.renvetia.yq_parks.BR;

public class ServiceActivityAppendBindingImpl extends ServiceActivityAppendBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    private long dirtyFlags = -1;
    @NonNull
    private final TextView userNameText;
    @NonNull
    private final TextView timeText;
    @NonNull
    private final TextView descText;

    public ServiceActivityAppendBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Without an id map, the four slots 0–3 are all tagged views: the root layout and the
        // three text views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, sViewsWithIds));
    }

    @Override
    public void setAppendItem(@Nullable ServiceActivityDetailResponse.DetailBean.ActivityAppendBean appendItem) {
        this.appendItem = appendItem;
        // Setting the bit under the lock pairs with executeBindings' locked read-and-clear, so a
        // change made mid-pass is not lost.
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.appendItem);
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

    private ServiceActivityAppendBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root at slot 0 goes to the superclass as its layout field, which is why this.layout
        // is already set on the next line.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
        );
        this.layout.setTag(null);
        this.userNameText = (TextView) bindings[1];
        this.userNameText.setTag(null);
        this.timeText = (TextView) bindings[2];
        this.timeText.setTag(null);
        this.descText = (TextView) bindings[3];
        this.descText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The local variable shadows the field. The field is reset here, and only the local
            // snapshot is tested below.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String appendItemAppendDesc = null;
        ServiceActivityDetailResponse.DetailBean.ActivityAppendBean appendItem = this.appendItem;
        java.lang.String appendItemUserName = null;
        java.lang.String appendItemAppendTime = null;
        // Mask 0x3 covers both the setter bit and the invalidateAll bit.
        if ((dirtyFlags & 0x3L) != 0) {
            if (appendItem != null) {
                appendItemAppendTime = appendItem.getAppendTime();
                appendItemAppendDesc = appendItem.getAppendDesc();
                appendItemUserName = appendItem.getUserName();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.userNameText, appendItemUserName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, appendItemAppendTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.descText, appendItemAppendDesc);
        }
    }
}
