/*
 * Binds one BusinessReplyVO to a reply row, writing its reply date into the replyNameText view.
 * setReply and invalidateAll raise bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the lock, and writes the text only when one of them is set.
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

import cn.renvetia.model.entity.business.BusinessReplyVO;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

public class BusinessReplyItemBinding extends BusinessReplyBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists the views found by id rather than by binding tag, with their slots in the bindings
     * array: img at 2 and uname at 3.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 0x1 marks a changed reply and 0x2 a full invalidation. The starting value -1 has every
     * bit set until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.img, 2);
        sViewsWithIds.put(R.id.uname, 3);
    }

    public BusinessReplyItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into a four-slot array: slots 0 and 1 come from binding
        // tags, and slots 2 and 3 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public void setReply(@Nullable BusinessReplyVO reply) {
        super.reply = reply;
        synchronized (this) {
            // OR rather than assignment keeps any pending 0x2, so a full invalidation is not lost
            // before executeBindings runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vo);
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
            // Assignment replaces any pending bits, and 0x2 still passes the 0x3 test in
            // executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    private BusinessReplyItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1, the tagged TextView, is handed on as replyNameText; slot 3 is the uname view
        // found by id.
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (ImageView) bindings[2], (TextView) bindings[1], (TextView) bindings[3]);
        rootLayout.setTag(null);
        replyNameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing in one synchronized block means a setReply that lands later in
            // this method sets fresh bits and gets its own pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String reply_date = null;
        BusinessReplyVO reply = super.reply;
        // With a null reply the date stays null, and that null is still handed to the adapter
        // below.
        if ((dirtyFlags & 0x3L) != 0 && reply != null) {
            reply_date = reply.getReplyDate();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.replyNameText, reply_date);
        }
    }
   }
