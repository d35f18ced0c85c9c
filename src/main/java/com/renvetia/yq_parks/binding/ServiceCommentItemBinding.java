/*
 * Fills a comment row from a ServiceActivityDetailResponse comment. setItem stores the comment,
 * raises bit 0x1 and requests a rebind. executeBindings copies the description, add time and user
 * name into text views and hands the user image value to BindingAdapters.loadImage for the avatar.
 * The dirtyFlags word is shared by all four overridden methods and read or written inside a lock
 * on this object.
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

import ui.binding.BindingAdapters;

import cn.renvetia.model.protocol.servicecenter.ServiceActivityDetailResponse;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

public class ServiceCommentItemBinding extends ActivityCommentItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The comment_action view has no binding tag, so it is found by id and stored in slot 5,
        // after the tagged slots 0 to 4; that is why mapBindings gets a size of 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.comment_action, 5);
    }

    private long dirtyFlags = -1L;

    public ServiceCommentItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes,
                sViewsWithIds));
    }

    private ServiceCommentItemBinding(DataBindingComponent bindingComponent,
                                      View root, Object[] bindings) {
        // Slot 5 goes to the superclass but, unlike the tagged views, gets no setTag(null) call
        // and no data in executeBindings.
        super(bindingComponent, root, 0
                , (TextView) bindings[5]
                , (LinearLayout) bindings[0]
                , (TextView) bindings[4]
                , (ImageView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[2]);
        this.rootLayout.setTag(null);
        this.contentView.setTag(null);
        this.avatarView.setTag(null);
        this.timeView.setTag(null);
        this.replyView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setItem(@Nullable ServiceActivityDetailResponse.DetailBean.CommentBean Item) {
        this.mItem = Item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Observers are notified under the BR.comment property id.
        notifyPropertyChanged(BR.comment);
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
        // The flags are read and zeroed under the lock. When the comment is null, all four values
        // stay null and are still passed to the text views and to loadImage.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String itemCommentDesc = null;
        String itemAddTime = null;
        String itemUserImg = null;
        String itemUserName = null;
        ServiceActivityDetailResponse.DetailBean.CommentBean item = this.mItem;

        if ((dirtyFlags & 0x3L) != 0) {


            if (item != null) {
                itemCommentDesc = item.getCommentDesc();
                itemAddTime = item.getAddTime();
                itemUserImg = item.getUserImg();
                itemUserName = item.getUserName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.contentView, itemCommentDesc);
            BindingAdapters.loadImage(this.avatarView, itemUserImg);
            TextViewBindingAdapter.setText(this.timeView, itemAddTime);
            // The user name is shown in replyView.
            TextViewBindingAdapter.setText(this.replyView, itemUserName);
        }
    }
}
// flag mapping
//   flag 0 (0x1L): item
//   flag 1 (0x2L): null
// flag mapping end
