/*
 * Binds one staff row: an FdStaffVO fills an avatar, a name and a department line. setStaff and
 * invalidateAll set dirty bits and request a rebind. When bit 0x1 or 0x2 is set, executeBindings
 * joins the request manager's server address with the staff photo path, loads the result as a head
 * image and sets the two texts.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.telvobex.feep.core.network.RequestManager;
import cn.renvetia.model.entity.fd.FdStaffVO;

import ui.binding.BindingAdapters;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

public class FdStaffItemBindingImpl extends FdStaffItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the check icon is id-mapped, to slot 4; it has no binding expression and is passed
        // to the base as it is.
        sViewsWithIds.put(R.id.ivContactCheck, 4);
    }

    private long mDirtyFlags = -1;

    public FdStaffItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root LinearLayout, two ImageViews and two TextViews.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public void setStaff(@Nullable FdStaffVO staff) {
        this.staff = staff;
        synchronized (this) {
            mDirtyFlags |= 1L;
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
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    private FdStaffItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[4]
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[0]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );

        // The check icon keeps its tag; only the four views the binding touches, the root
        // included, are reset.
        avatarView.setTag(null);
        container.setTag(null);
        nameView.setTag(null);
        phoneView.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        java.lang.String staffPhoto = null;
        java.lang.String staffRealname = null;
        java.lang.String staffDeptName = null;
        FdStaffVO staff = this.staff;
        java.lang.String RequestManagerGetInstanceGetImageServiceStaffGetPhoto = null;

        // A null staff leaves all three values null, and the address then ends in the word null,
        // because Java concatenation prints a null reference that way.
        if ((dirtyFlags & 3) != 0) {

            if (staff != null) {
                // read staff.photo
                staffPhoto = staff.getPhoto();
                // read staff.realname
                staffRealname = staff.getRealname();
                // read staff.deptName
                staffDeptName = staff.getDeptName();
            }


            // read RequestManager.getInstance().getServerAddress() + (staffPhoto)
            RequestManagerGetInstanceGetImageServiceStaffGetPhoto = RequestManager.getInstance().getServerAddress()
                    + staffPhoto;
        }
        if ((dirtyFlags & 3) != 0) {

            // The head image is loaded from the assembled address every time either bit is set,
            // which includes every setStaff call.
            BindingAdapters.loadHeadImage(this.avatarView, RequestManagerGetInstanceGetImageServiceStaffGetPhoto);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, staffRealname);
            // phoneView shows the department name returned by getDeptName.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.phoneView, staffDeptName);
        }
    }

}
