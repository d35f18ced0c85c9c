/*
 * Fills a comment row from a BusinessCommentVO: content text, avatar, date and commenter name.
 * setComment stores the object, sets dirty bit 0x1, notifies observers of BR.comment and requests
 * a rebind. executeBindings then reads all four fields at once and pushes them to their views. The
 * avatar goes through BindingAdapters.loadHeadImage, and the three texts go through
 * TextViewBindingAdapter.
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
import cn.renvetia.model.entity.business.BusinessCommentVO;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

public class CommentItemBinding extends BusinessCommentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // comment_action carries no bound expression, so it is located by id and stored in slot 5
        // of the six-slot bindings array.
        sViewsWithIds.put(R.id.comment_action, 5);
    }

    public CommentItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CommentItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the superclass constructor. The slot numbers come from
        // mapBindings, not from the position in this list.
        super(bindingComponent, root, 0
                , (TextView) bindings[5]
                , (LinearLayout) bindings[0]
                , (TextView) bindings[4]
                , (ImageView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        this.containerLayout.setTag(null);
        this.contentText.setTag(null);
        this.avatarImage.setTag(null);
        this.timeText.setTag(null);
        this.replyText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking the snapshot and clearing under the lock keeps bits that setComment sets during
        // the pass for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String commentUser = null;
        String commUserImg = null;
        String commentDate = null;
        String comment = null;
        BusinessCommentVO comment1 = this.comment;

        // Mask 0x3 covers 0x1 from setComment and 0x2 from invalidateAll. A null comment leaves
        // all four strings null, which clears the texts and passes null to loadHeadImage.
        if ((dirtyFlags & 0x3L) != 0) {

                if (comment1 != null) {
                    // read comment.commentUser
                    commentUser = comment1.getCommentUser();
                    // read comment.commUserImg
                    commUserImg = comment1.getCommUserImg();
                    // read comment.commentDate
                    commentDate = comment1.getCommentDate();
                    // read comment.comment
                    comment = comment1.getComment();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.contentText, comment);
            BindingAdapters.loadHeadImage(this.avatarImage, commUserImg);
            TextViewBindingAdapter.setText(this.timeText, commentDate);
            // replyText receives the commenter's name from getCommentUser, not any reply content.
            TextViewBindingAdapter.setText(this.replyText, commentUser);
        }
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
                // 0x2 is the all-dirty bit and lies inside mask 0x3, so construction binds the row
                // once.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }


    @Override
    public void setComment(@Nullable BusinessCommentVO comment) {
        this.comment = comment;
        synchronized(this) {
            // OR-ing keeps an unapplied invalidateAll bit instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }

        notifyPropertyChanged(BR.comment);

        // Schedules executeBindings after observers have been told of the change.
        super.requestRebind();
    }
}
