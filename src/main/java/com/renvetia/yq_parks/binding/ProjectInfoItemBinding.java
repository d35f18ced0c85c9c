/*
 * Binds one GaProjectBaseInfoResponse.ListBean to a row whose first TextView shows the title and
 * whose second shows the content. All three views are held in this class, and
 * GaProjectBaseInfoBinding gets no view references. setProject and invalidateAll mark mDirtyFlags
 * and request a rebind; executeBindings takes and clears the flags, then writes both texts.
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

import cn.renvetia.model.protocol.ga.GaProjectBaseInfoResponse;

import com.renvetia.yq_parks.BR;

public class ProjectInfoItemBinding extends GaProjectBaseInfoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null means no id lookups: mapBindings fills slots 0 to 2 from binding tags alone.
     */
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 0x1 marks a new project and 0x2 a full invalidation; the constructor's invalidateAll
     * replaces the initial -1 with 0x2.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;

    public ProjectInfoItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root LinearLayout at 0, the title TextView at 1 and the content
        // TextView at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public void setProject(@Nullable GaProjectBaseInfoResponse.ListBean project) {
        super.project = project;
        synchronized (this) {
            // OR keeps a pending 0x2 from invalidateAll rather than replacing it.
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
            // Assignment discards a pending 0x1, which is harmless because 0x2 also passes the 0x3
            // test and rereads the current project.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    private ProjectInfoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags under one lock lets a later setProject set fresh bits
            // and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String titleText = null;
        GaProjectBaseInfoResponse.ListBean project = super.project;
        String contentText = null;
        // With a null project both texts stay null, and those nulls are still handed to the
        // adapter below.
        if ((dirtyFlags & 0x3L) != 0 && project != null) {
            titleText = project.getTitle();
            contentText = project.getContent();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, titleText);
            TextViewBindingAdapter.setText(this.mboundView2, contentText);
        }
    }
   }
