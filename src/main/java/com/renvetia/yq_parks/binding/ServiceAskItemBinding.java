/*
 * Binds one ServiceAskWrap into an item layout of five text views under a root LinearLayout.
 * setAskWrap and invalidateAll set bits in a synchronized dirty mask and request a rebind;
 * executeBindings then consumes the mask, reads the wrap once, and writes the title, content, user
 * name, creation time and a bracketed reply status.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.renvetia.model.entity.servicecenter.ServiceAskWrap;

import com.renvetia.yq_parks.BR;

public class ServiceAskItemBinding extends ServiceAskBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Null because no views are looked up by id; all six views are found through their binding
     * tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * -1 sets every bit so the first pass binds; 0x1 marks a new wrap and 0x2 a full invalidation.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final TextView contentText;
    @NonNull
    private final TextView userNameText;
    @NonNull
    private final TextView createTimeText;
    @NonNull
    private final TextView replyText;

    /**
     * 6 is the slot count, one for each view at indices 0 to 5.
     */
    public ServiceAskItemBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, sViewsWithIds));
    }

    /**
     * The wrap is stored before the bit is set so the deferred bind reads it; the change is
     * announced under BR.item.
     */
    @Override
    public void setAskWrap(@Nullable ServiceAskWrap askWrap) {
        this.askWrap = askWrap;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    /**
     * Reports pending work while any dirty bit remains, including the initial -1.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Assigns 0x2 rather than OR-ing, which is enough because the bind step tests the 0x3 mask.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * The parent receives no views here, only the root and a zero count of observed fields; every
     * view is kept as a field of this class.
     */
    private ServiceAskItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        // Clearing each tag frees the binding tag mapBindings used to locate the view.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.contentText = (TextView) bindings[2];
        this.contentText.setTag(null);
        this.userNameText = (TextView) bindings[3];
        this.userNameText.setTag(null);
        this.createTimeText = (TextView) bindings[4];
        this.createTimeText.setTag(null);
        this.replyText = (TextView) bindings[5];
        this.replyText.setTag(null);
        // The first bind is requested last, after all five text views exist.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // The mask is taken and reset under the lock so a setAskWrap racing with this pass
        // schedules another one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ServiceAskWrap askWrap = this.askWrap;
        java.lang.String askWrapIsReply = null;
        java.lang.String askWrapContent = null;
        java.lang.String askWrapCreatTime = null;
        java.lang.String replyTextAndReplyText5 = null;
        java.lang.String askWrapTitle = null;
        java.lang.String askWrapUserName = null;
        // With a null wrap all five strings stay null and are written as such.
        if ((dirtyFlags & 0x3L) != 0) {
            if (askWrap != null) {
                askWrapIsReply = askWrap.getIsReply();
                askWrapContent = askWrap.getContent();
                askWrapCreatTime = askWrap.getCreatTime();
                askWrapTitle = askWrap.getTitle();
                askWrapUserName = askWrap.getUserName();
            }


            // An isReply value of "yes" becomes "[yes]" in replyText.
            replyTextAndReplyText5 = "[" + askWrapIsReply + "]";
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Texts are written only when the 0x3 mask shows a set or invalidate since the last
            // pass.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, askWrapTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, askWrapContent);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.userNameText, askWrapUserName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.createTimeText, askWrapCreatTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.replyText, replyTextAndReplyText5);
        }
    }
}
