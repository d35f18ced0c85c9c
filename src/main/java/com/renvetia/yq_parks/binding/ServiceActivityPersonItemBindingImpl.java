/*
 * Concrete binding for one person row of a service activity. It maps the layout into four slots
 * and shows an entry's avatar and user name. setItem and invalidateAll only raise bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the object
 * lock, and it writes the two views only when the item bit or the invalidate-all bit was set.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import ui.binding.BindingAdapters;
import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

public class ServiceActivityPersonItemBindingImpl extends ServiceActivityPersonItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The view with this id has no binding expression, so it is given slot 3 here for
        // mapBindings to fill.
        sViewsWithIds.put(R.id.main_gird_tv, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ServiceActivityPersonItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-slot array (indices 0 to 3) from the root view, and the private
        // constructor unpacks it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ServiceActivityPersonItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            );
        // Tags on the captured views are reset to null; the slot-3 view gets no setTag call.
        this.avatarImage.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // setRootTag links the root to this binding, and invalidateAll schedules the first full
        // bind.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        // Locked read, so flags raised on another thread count as pending work.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        // Overwrites the flags with the invalidate-all bit, which executeBindings handles like an
        // item change.
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public void setItem(@Nullable cn.renvetia.model.protocol.servicecenter.ServiceActivityPersonResponse.ListBean item) {
        // The item is stored before its bit is raised, so a pass that sees the bit reads the new
        // entry.
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.person);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes made during this pass set bits for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.renvetia.model.protocol.servicecenter.ServiceActivityPersonResponse.ListBean item = this.item;
        java.lang.String userImg = null;
        java.lang.String userName = null;

        // Mask 0x3 means the item changed or everything was invalidated; with a null item both
        // strings stay null and are still written below.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.userImg
                    userImg = item.getUserImg();
                    // read item.userName
                    userName = item.getUserName();
                }
        }
        // Avatar and name are written together under one guard.
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.loadHeadImage(this.avatarImage, userImg);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, userName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
