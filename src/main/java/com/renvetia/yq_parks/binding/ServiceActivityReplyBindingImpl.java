/*
 * Shows one reply to an activity as a name line, the comment body and the time it was added.
 * setReply sets bit 1 of mDirtyFlags and invalidateAll sets it to 2; both then request a rebind.
 * executeBindings clears the flags under the lock and copies the reply's fields into three text
 * views. Views that carry binding tags are found by index, while the image and the name container
 * are found through sViewsWithIds.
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

import cn.renvetia.model.protocol.servicecenter.ServiceActivityDetailResponse;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

/**
 * 活动互动评论
 */
public class ServiceActivityReplyBindingImpl extends ServiceActivityReplyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // R.id.img and R.id.uname carry no binding expression, so this map gives them slots 4 and
        // 5 in the array that mapBindings fills. The constructor hands those two slots to the
        // superclass.
        sViewsWithIds.put(R.id.img, 4);
        sViewsWithIds.put(R.id.uname, 5);
    }

    @NonNull
    private final TextView nameText;
    @NonNull
    private final TextView contentText2;

    /**
     * -1 sets every bit, so the binding counts as pending from the moment it is created.
     */
    private long mDirtyFlags = -1;

    public ServiceActivityReplyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has six slots: 0 is the root LinearLayout, 1 to 3 are the bound text views,
        // and 4 and 5 are the ids mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public void setReply(@Nullable ServiceActivityDetailResponse.DetailBean.ReplyBean reply) {
        this.reply = reply;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.reply);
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
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    private ServiceActivityReplyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3, passed to the superclass here, is the view later reached as contentText, and it
        // receives addTime.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (ImageView) bindings[4]
                , (TextView) bindings[3]
                , (LinearLayout) bindings[5]
        );

        this.container.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        this.contentText2 = (TextView) bindings[2];
        this.contentText2.setTag(null);
        // contentText comes from the superclass, but its tag is cleared here just like the tags of
        // the views this class keeps itself.
        this.contentText.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ServiceActivityDetailResponse.DetailBean.ReplyBean reply = this.reply;

        String userNameAndColon = null;
        String userName = null;
        String addTime = null;
        String commentDesc = null;
        if ((dirtyFlags & 0x3L) != 0) {

            // If reply is null, all three strings stay null and the text views are set from nulls.
            if (reply != null) {
                userName = reply.getUserName();
                addTime = reply.getAddTime();
                commentDesc = reply.getCommentDesc();
            }
            // This line runs outside the null check. A userName of "abc" gives "abc : ", and a
            // missing reply gives "null : ".
            userNameAndColon = userName + " : ";
        }

        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, userNameAndColon);
            TextViewBindingAdapter.setText(this.contentText2, commentDesc);
            // contentText shows the time the reply was added, and contentText2 shows the comment
            // body.
            TextViewBindingAdapter.setText(this.contentText, addTime);
        }
    }
}
