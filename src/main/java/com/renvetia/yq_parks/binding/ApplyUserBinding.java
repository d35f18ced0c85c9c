/*
 * Binds an applicant's avatar and name into a three-view layout. The public constructor maps the
 * root's tagged views into an array. It hands that array to the private constructor, which stores
 * the views and calls invalidateAll so the first frame binds. setApplyUser stores the bean, marks
 * bit 0x1 dirty and requests a rebind. executeBindings later snapshots and clears the flags under
 * the lock, reads the bean and pushes its values into the views.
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

import cn.renvetia.model.protocol.servicecenter.ServiceActivityDetailResponse;

import com.renvetia.yq_parks.BR;
import ui.binding.BindingAdapters;

public class ApplyUserBinding extends ServiceActivityApplyUserBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout userLayout;

    @NonNull
    private final TextView userNameText;
    /**
     * Starts with every bit set, so hasPendingBindings reports true before the first
     * executeBindings. Afterwards bit 0x1 means the bean changed and 0x2 means a full invalidate.
     */
    private long mDirtyFlags = -1L;

    public ApplyUserBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three is the number of bound views: index 0 is the root layout, 1 the avatar and 2 the
        // name text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public void setApplyUser( @Nullable ServiceActivityDetailResponse.DetailBean.ApplyUserBean item) {
        this.applyUser = item;
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.applyUser);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is replaced. Both bits fall under
                // the 0x3 mask that executeBindings tests, so the outcome is the same full rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    private ApplyUserBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            );
        // Clears the tag that mapping used to locate the view; the same is done for each bound
        // view below.
        this.ivAvatar.setTag(null);
        this.userLayout = (LinearLayout) bindings[0];
        this.userLayout.setTag(null);
        this.userNameText = (TextView) bindings[2];
        this.userNameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.renvetia.model.protocol.servicecenter.ServiceActivityDetailResponse.DetailBean.ApplyUserBean applyUser = this.applyUser;
        java.lang.String userImgDeta = null;
        java.lang.String userNameString = null;

        // With a null bean both strings stay null and are still pushed below, so the views receive
        // null instead of keeping their old values.
        if ((dirtyFlags & 0x3L) != 0 && applyUser != null) {

                    // read Detail.applyUser.userImg
                    userNameString = applyUser.getUserImg();
                    // read Detail.applyUser.userName
                    userImgDeta = applyUser.getUserName();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The avatar receives the getUserImg value, held in userNameString, and the name text
            // receives the getUserName value, held in userImgDeta.
            BindingAdapters.loadHeadImage(this.ivAvatar, userNameString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.userNameText, userImgDeta);
        }
    }

}
