/*
 * Binds one reply of a question's detail to a row with a title, a time, a content text and a
 * separate view whose visibility depends on whether the reply is the last one. setReply and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings takes and clears
 * those bits under the object lock, reads the reply once, derives the title colour and the
 * visibility, then writes all views.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util.StringUtils;
import cn.renvetia.model.protocol.servicecenter.ServiceTutorAskDetailResponse;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

public class ReplyItemBinding extends ServiceTutorReplyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;


    /**
     * Starts with every bit set so the binding counts as pending until its first executeBindings.
     * Bit 0x1 marks a new reply and 0x2 a full invalidation.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final TextView timeText;
    @NonNull
    private final TextView contentText;

    public ReplyItemBinding(@Nullable android.databinding.DataBindingComponent bindingComponent,
                            @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5,
                sIncludes, sViewsWithIds));
    }

    @Override
    public void setReply(@Nullable ServiceTutorAskDetailResponse.DetailBean.ReplyListBean reply) {
        this.reply = reply;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(BR.item);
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
            // Replaces any pending bits with 0x2; executeBindings treats 0x1 and 0x2 alike through
            // mask 3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    private ReplyItemBinding(android.databinding.DataBindingComponent bindingComponent, View root,
                                   Object[] bindings) {
        // replyView comes from slot 2 and is handed to the superclass, which owns that field; the
        // other three views are kept here.
        super(bindingComponent, root, 0,
                (android.view.View) bindings[2]);
        this.replyView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.timeText = (android.widget.TextView) bindings[3];
        this.timeText.setTag(null);
        this.contentText = (android.widget.TextView) bindings[4];
        this.contentText.setTag(null);
        // invalidateAll runs after every field is set so the first bind never touches an
        // unassigned view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshotting and resetting under the lock means a setReply made during binding raises a
        // new bit rather than being cleared unseen.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        ServiceTutorAskDetailResponse.DetailBean.ReplyListBean reply = this.reply;
        String timeDesc = null;
        String last = null;
        String content = null;
        int titleColor = 0;
        int replyVisibility = 0;
        boolean isLastOne = false;
        boolean replyType = false;


        if ((dirtyFlags & 3) != 0) {
            if (reply != null) {
                timeDesc = reply.getReplyTimeDesc();
                last = reply.getReplyType();
                isLastOne = reply.isLastOne();
                content = reply.getContent();
            }
            // an answer is shown in green, any other reply type in grey
            replyType = StringUtils.isSameNonEmpty("回答", last);

            // The final reply (isLastOne true) gets GONE; any earlier reply gets VISIBLE.
            replyVisibility = isLastOne ? View.GONE : View.VISIBLE;
            // titleColor holds a colour resource id, not a colour value; it is resolved only when
            // applied to the title view below.
            titleColor = replyType ? R.color.yq_green_up_color : R.color.yq_8A_color;
        }
        if ((dirtyFlags & 3) != 0) {
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags |= isLastOne ? 8L : 4L;
            }
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags |= replyType ? 32L : 16L;
            }

            // batch bindings
            this.replyView.setVisibility(replyVisibility);
            // The title shows the raw reply type text, and its colour id is turned into a colour
            // through getColorFromResource on the title view.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, last);
            // android:textColor
            this.titleText.setTextColor(ViewDataBinding.getColorFromResource(this.titleText,
                    titleColor));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, timeDesc);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, content);
        }
    }

}
