/*
 * Binds one followed-business row: a BusinessMyFollowVO supplies three strings that fill a follow
 * text, a manager line and an update-time line. setMyFollow stores the object and marks it dirty,
 * and invalidateAll marks everything dirty; both request a rebind. executeBindings later reads the
 * flags, clears them and writes the views. mDirtyFlags is shared by these methods and is only
 * touched under the object's lock.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.renvetia.model.entity.business.BusinessMyFollowVO;

import com.renvetia.yq_parks.R;

public class BusinessFollowItemBinding extends BusinessMyFollowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final TextView managerText;
    @NonNull
    private final TextView updateTimeText;

    /**
     * Bit 0x1 records a new myFollow and bit 0x2 a full refresh; the constructor's invalidateAll
     * replaces the initial all-ones value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public BusinessFollowItemBinding(@Nullable android.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Four slots: 0 is the wrapper layout, 1 the follow text, 2 the manager text and 3 the
        // update-time text. No id-only views are listed, so every slot is a bound view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private BusinessFollowItemBinding(android.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (TextView) bindings[1]

        );
        // Each bound view's tag is cleared once the view sits in the array.
        this.followWrap.setTag(null);
        this.managerText = (TextView) bindings[2];
        this.managerText.setTag(null);
        this.updateTimeText = (TextView) bindings[3];
        this.updateTimeText.setTag(null);
        this.followText.setTag(null);
        setRootTag(root);
        // Forces a first pass, so the rows show their labels even before any setMyFollow call.
        invalidateAll();
    }

    @Override
    public void setMyFollow(@Nullable BusinessMyFollowVO myFollow) {
        this.myFollow = myFollow;
        synchronized (this) {
            mDirtyFlags = mDirtyFlags | 1L;
        }
        notifyPropertyChanged(com.renvetia.yq_parks.BR.item);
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String followDyntime = null;
        String managerManager = null;
        String followZir03 = null;

        synchronized (this) {
            // Snapshot and reset under the lock, so a setMyFollow that races with this pass sets a
            // fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BusinessMyFollowVO myFollow = this.myFollow;
        String managerTextJavaLangStringManagerManagerText = null;
        String updateTimeTextJavaLangStringUpdateTimeUpdateTimeText = null;

        // Either bit triggers a refresh: after the constructor and one setMyFollow the flags are
        // 0x2 | 0x1 = 0x3, and 0x3 & 0x3 is non-zero.
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null myFollow all three fields stay null, so each label becomes its resource
            // text followed by " : null", and followText receives null.
            if (myFollow != null) {
                // read follow.dyntime
                followDyntime = myFollow.getDyntime();
                // read follow.zir03
                followZir03 = myFollow.getZir03();
                // read follow.manager
                managerManager = myFollow.getManager();
            }


            // read yq_update_time + (" : ") + follow.dyntime
            updateTimeTextJavaLangStringUpdateTimeUpdateTimeText = updateTimeText.getResources().getString(R.string.yq_update_time) + (" : ") + followDyntime;
            // read business_base_manager + (" : ") + follow.manager
            managerTextJavaLangStringManagerManagerText = managerText.getResources().getString(R.string.business_base_manager) + (" : ") + managerManager;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.managerText, managerTextJavaLangStringManagerManagerText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.updateTimeText, updateTimeTextJavaLangStringUpdateTimeUpdateTimeText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.followText, followZir03);
        }
    }



}
