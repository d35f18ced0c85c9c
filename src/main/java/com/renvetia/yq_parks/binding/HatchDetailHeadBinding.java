/*
 * Binds a hatch detail record to a header layout. setDetail stores a DetailBean, marks it dirty
 * and asks for a rebind. executeBindings later writes the project name and the labelled
 * follow-user and creation-date strings into three text views. mDirtyFlags links these steps and
 * is read and cleared under the object's lock. The views with ids go to the superclass, while the
 * root and the three text views are held here.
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

import cn.renvetia.model.protocol.hatch.HatchHeadResponse;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

public class HatchDetailHeadBinding extends HatchHeadBinding {
    // Views included in layout
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    // Views with ids
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The numbers are slots in the array built by mapBindings. Slots 4 to 6 go to the
        // superclass constructor, and slots 0 to 3 hold the root and the three bound text views.
        sViewsWithIds.put(R.id.container, 4);
        sViewsWithIds.put(R.id.hatch_detail_head_apply_type, 5);
        sViewsWithIds.put(R.id.hatch_icon, 6);
    }

    // views
    @NonNull
    private final LinearLayout mRootLayout;
    @NonNull
    private final TextView mProjectNameText;
    @NonNull
    private final TextView mFollowUserText;
    @NonNull
    private final TextView mCreateDateText;
    // variables
    private long mDirtyFlags = -1L;

    public HatchDetailHeadBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover indexes 0 through 6 used below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private HatchDetailHeadBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[4]
                , (TextView) bindings[5]
                , (ImageView) bindings[6]
        );
        this.mRootLayout = (LinearLayout) bindings[0];
        // Clears the tag the layout used to mark this view for binding.
        this.mRootLayout.setTag(null);
        this.mProjectNameText = (TextView) bindings[1];
        this.mProjectNameText.setTag(null);
        this.mFollowUserText = (TextView) bindings[2];
        this.mFollowUserText.setTag(null);
        this.mCreateDateText = (TextView) bindings[3];
        this.mCreateDateText.setTag(null);
        setRootTag(root);
        // Forces a first full bind so the text views are filled even if setDetail is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means everything is stale, and it replaces any earlier bits, including the
            // all-ones start value.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public void setDetail(@Nullable HatchHeadResponse.DetailBean Detail) {
        this.detail = Detail;
        synchronized (this) {
            // Bit 0x1 marks the detail as changed, and ORing keeps a pending full-invalidate bit,
            // e.g. 0x2 | 0x1 = 0x3 right after construction.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags under the lock means a change made while binding runs
            // sets fresh bits and leads to another pass.
            mDirtyFlags = 0;
        }

        HatchHeadResponse.DetailBean Detail = detail;
        String detailFollowUser = null;
        String detailProjectName = null;
        String detailFollowUserStSt = null;
        String detailCreateDate = null;
        String detailCreateDateSt = null;

        // Mask 0x3 covers both bits, so either setDetail or invalidateAll rewrites all three
        // texts.
        if ((dirtyFlags & 0x3l) != 0) {


            if (Detail != null) {
                // read detail.FollowUser
                detailFollowUser = Detail.getFollowUser();
                // read detail.ProjectName
                detailProjectName = Detail.getProjectName();
                // read detail.CreateDate
                detailCreateDate = Detail.getCreateDate();
            }

            // read ("负责人 ：") + (detail.FollowUser)
            detailFollowUserStSt = "负责人 \uff1a" + detailFollowUser;
            // read ("创建时间 ：") + (detail.CreateDate)
            detailCreateDateSt = "创建时间 \uff1a" + detailCreateDate;
        }
        // batch finished
        if ((dirtyFlags & 0x3l) != 0) {
            TextViewBindingAdapter.setText(this.mProjectNameText, detailProjectName);
            TextViewBindingAdapter.setText(this.mFollowUserText, detailFollowUserStSt);
            TextViewBindingAdapter.setText(this.mCreateDateText, detailCreateDateSt);
        }
    }
}
