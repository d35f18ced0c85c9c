/*
 * Concrete binding for one row of the latest-ask list. It places the inflated layout's views into
 * numbered slots, then copies an ask entry's avatar, type, time, name and content into them.
 * setItem and invalidateAll only raise bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the object lock, and it writes the views only when bit
 * 0x1 or 0x2 was set. The type label is hidden when the type text is empty.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import ui.binding.BindingAdapters;
import app.util.StringUtils;
import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

public class AskListItemBindingImpl extends ServiceLatestAskItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives slot numbers to views that have an id but no binding expression, so mapBindings can
     * place them in the bindings array; here only the reply action is listed, at slot 6.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.reply_action, 6);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView3;

    /**
     * mapBindings walks the root view and fills a 7-slot array (indices 0 to 6), which the private
     * constructor then unpacks.
     */
    public AskListItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AskListItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 0, 1, 4, 2, 6 and 5 are passed in the order the base constructor declares its
        // views, not in slot order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Each captured view's tag is reset to null once its slot is filled; slot 6 gets no setTag
        // call.
        this.root.setTag(null);
        this.avatarImage.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.titleText.setTag(null);
        this.timeText.setTag(null);
        this.contentText.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll schedules the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Any bit still set means executeBindings has work left; the read is locked so it sees flags
     * raised by setItem on another thread.
     */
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
        // Overwrites the flags with the invalidate-all bit instead of OR-ing it in;
        // executeBindings treats that bit the same way as an item change.
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public void setItem(@Nullable cn.renvetia.model.protocol.servicecenter.ServiceLatestAskListResponse.ListBean item) {
        // The item is stored before bit 0x1 is raised, so a pass that sees the flag also reads the
        // new item; observers of BR.item are told next, then a rebind is requested.
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setItem call made while binding runs sets fresh
        // bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The item is read once into a local, so every view in this pass is filled from the same
        // entry.
        cn.renvetia.model.protocol.servicecenter.ServiceLatestAskListResponse.ListBean item = this.item;
        // 0 is View.VISIBLE, the value kept when the type label is shown.
        int askTypeVisibility = 0;
        java.lang.String askType = null;
        java.lang.String creatTime = null;
        java.lang.String content = null;
        java.lang.String userImg = null;
        java.lang.String userName = null;

        // Mask 0x3 covers the item bit and the invalidate-all bit; either one makes every value be
        // read again.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every string stays null, and the views are still written with
                // those nulls below.
                if (item != null) {
                    // read item.askType
                    askType = item.getAskType();
                    // read item.creatTime
                    creatTime = item.getCreatTime();
                    // read item.content
                    content = item.getContent();
                    // read item.userImg
                    userImg = item.getUserImg();
                    // read item.userName
                    userName = item.getUserName();
                }


                // Example: an askType of "" makes hasAskType false, so the label gets View.GONE;
                // any non-empty text leaves it at 0, which is visible.
                boolean hasAskType = StringUtils.isNotEmpty(askType);
                if ((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= hasAskType ? 0x8L : 0x4L;
                }
                // the ask type label is hidden when there is no ask type
                if (!hasAskType) {
                    askTypeVisibility = View.GONE;
                }
        }
        // All six view writes share this one guard, so a pass with neither bit set leaves every
        // view untouched.
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.loadHeadImage(this.avatarImage, userImg);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, askType);
            this.mboundView3.setVisibility(askTypeVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, creatTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, userName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, content);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): invalidate all
        flag 2 (0x4L): item.askType is empty
        flag 3 (0x8L): item.askType is not empty
    flag mapping end*/
}
