/*
 * Binds one question entry, its reply and a tutor wrapper to a question-and-answer row. Each
 * setter records its own dirty bit (askBean 1, replyBean 2, tutorWrap 4), and invalidateAll sets
 * 8. executeBindings tests the masks 9, 10 and 12, so a changed input refreshes only the views it
 * feeds, while an invalidation refreshes all of them. The tutor wrapper's type decides which of
 * the answer and question layouts is shown. The constructor passes nine of the thirteen mapped
 * views to the base class and keeps the other four as fields.
 */
package com.renvetia.yq_parks.binding;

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
import app.util.StringUtils;
import cn.renvetia.model.entity.servicecenter.ServiceTutorWrap;
import cn.renvetia.model.protocol.servicecenter.ServiceTutorDetailResponse.DetailBean.AskListBean;
import cn.renvetia.model.protocol.servicecenter.ServiceTutorDetailResponse.DetailBean.AskListBean.ReplyListBean;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

public class ServiceTutorAskBaseBindingImpl extends ServiceTutorAskBaseBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Filled in the static block so that three views found by id land at fixed array indices.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout answerLayout;
    @NonNull
    private final TextView answerContentText;
    @NonNull
    private final TextView answerUserText;
    @NonNull
    private final LinearLayout questionLayout;
    /**
     * Bits 1, 2 and 4 mark askBean, replyBean and tutorWrap changes, and bit 8 marks a full
     * invalidation. The starting value of -1 makes hasPendingBindings true until the first bind.
     */
    private long mDirtyFlags = -1L;

    public ServiceTutorAskBaseBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen views are mapped. Indices 10, 11 and 12 are the reply action, image and name
        // views, looked up by id through sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    @Override
    public void setAskBean(@Nullable AskListBean askBean) {
        this.askBean = askBean;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting only bit 8 is enough, because each mask in executeBindings (9, 10 and 12)
            // includes it.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    private ServiceTutorAskBaseBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The nine views passed here are indices 0, 2, 11, 4, 3, 10, 9, 5 and 12, in the order the
        // base constructor expects; indices 1, 6, 7 and 8 are kept below.
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (ImageView) bindings[2], (ImageView) bindings[11], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[10], (TextView) bindings[9], (TextView) bindings[5], (LinearLayout) bindings[12]);
        this.rootLayout.setTag(null);
        this.avatarImage.setTag(null);
        this.questionLayout = (LinearLayout) bindings[1];
        this.questionLayout.setTag(null);
        this.answerLayout = (LinearLayout) bindings[6];
        this.answerLayout.setTag(null);
        this.answerUserText = (TextView) bindings[7];
        this.answerUserText.setTag(null);
        this.answerContentText = (TextView) bindings[8];
        this.answerContentText.setTag(null);
        this.askTimeText.setTag(null);
        this.askUserText.setTag(null);
        this.replyTimeText.setTag(null);
        this.contentText.setTag(null);
        setRootTag(root);
        // This invalidateAll schedules the first bind, which fills the ask, reply and visibility
        // groups alike.
        invalidateAll();
    }

    @Override
    public void setReplyBean(@Nullable ReplyListBean replyBean) {
        this.replyBean = replyBean;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.replyBean);
        super.requestRebind();
    }

    @Override
    public void setTutorWrap(@Nullable ServiceTutorWrap tutorWrap) {
        this.tutorWrap = tutorWrap;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.tutorWrap);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The flags are read and reset under the lock, so bits set by a setter during binding
            // remain for the next pass.
            this.mDirtyFlags = 0L;
        }

        String name = null;
        AskListBean bean = this.askBean;
        ReplyListBean replyBean = this.replyBean;
        ServiceTutorWrap tutorWrap = this.tutorWrap;
        String askUser = null;
        String askTime = null;
        String userImg = null;
        String content = null;
        String content2 = null;
        int answerLayoutVisibility = 0;
        String answerUser = null;
        String replyTimeDesc = null;
        int questionLayoutVisibility = 0;
        // Mask 9 combines askBean's bit with the invalidation bit. With a null askBean, the four
        // ask strings stay null.
        if ((dirtyFlags & 9L) != 0 && bean != null) {
            askUser = bean.getAskUser();
            askTime = bean.getAskTime();
            userImg = bean.getUserImg();
            content = bean.getContent();
        }
        // Mask 10 combines replyBean's bit with the invalidation bit. With a null reply, the three
        // reply strings stay null.
        if ((dirtyFlags & 10L) != 0) {
            if (replyBean != null) {
                content2 = replyBean.getContent();
                answerUser = replyBean.getAnswerUser();
                replyTimeDesc = replyBean.getReplyTimeDesc();
            }
            // String.valueOf turns a null answerUser into the text null, so with no reply the name
            // reads "null : ". With answerUser set to x, it reads "x : ".
            name = new StringBuilder(String.valueOf(answerUser)).append(" : ").toString();
        }
        if ((dirtyFlags & 12L) != 0) {
            String type = null;
            if (tutorWrap != null) {
                type = tutorWrap.getType();
            }
            boolean isReplayed = StringUtils.isSameNonEmpty("1", type);
            boolean isNotReplayed = StringUtils.isSameNonEmpty("0", type);
            // Mark which outcome of each type check was taken in the upper flag bits.
            if ((dirtyFlags & 12) != 0) {
                dirtyFlags = isReplayed ? dirtyFlags | 128 : dirtyFlags | 64;
            }
            if ((12L & dirtyFlags) != 0) {
                dirtyFlags |= isNotReplayed ? 32 : 16;
            }
            // The two layouts are driven independently: answerLayout is visible (0 is
            // View.VISIBLE) only when isReplayed holds, and questionLayout only when isNotReplayed
            // holds. If neither check passes, both are GONE.
            answerLayoutVisibility = isReplayed ? 0 : View.GONE;
            questionLayoutVisibility = isNotReplayed ? 0 : View.GONE;
        }

        // For example, after setAskBean alone the snapshot is 1. Only this block runs (1 & 9 is
        // 1), while the visibility and reply blocks are skipped because 1 & 12 and 1 & 10 are 0.
        if ((dirtyFlags & 9L) != 0) {
            BindingAdapters.loadImage(this.avatarImage, userImg);
            TextViewBindingAdapter.setText(this.askTimeText, askTime);
            TextViewBindingAdapter.setText(this.askUserText, askUser);
            TextViewBindingAdapter.setText(this.contentText, content);
        }
        // Visibility is changed only when tutorWrap changes or on invalidation, and both layouts
        // are written together, so one is never updated without the other.
        if ((12L & dirtyFlags) != 0) {
            this.answerLayout.setVisibility(answerLayoutVisibility);
            this.questionLayout.setVisibility(questionLayoutVisibility);
        }
        // Reply texts are refreshed under mask 10. replyTimeText comes from the base class, unlike
        // the two answer text fields held here.
        if ((10L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.answerUserText, name);
            TextViewBindingAdapter.setText(this.answerContentText, content2);
            TextViewBindingAdapter.setText(this.replyTimeText, replyTimeDesc);
        }
    }

    static {
        // These ids place the reply action, image and name views at indices 10, 11 and 12, which
        // the private constructor reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.reply_action, 10);
        sViewsWithIds.put(R.id.img, 11);
        sViewsWithIds.put(R.id.uname, 12);
    }
}
