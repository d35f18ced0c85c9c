/*
 * Binds a ServiceTutorAskListResponse.ListBean into a CardView row showing an avatar image, the
 * asker's name, the ask time, and a reply-status label whose text color and background depend on
 * that status. setItem and invalidateAll raise bits 0x1 and 0x2 in mDirtyFlags and request a
 * rebind. executeBindings copies and clears the flags under the object lock, reads the item, picks
 * green or red resources, and then pushes every value to the views. The views are held through
 * fields of ServiceTutorAskBinding, which are filled from a seven-slot array.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import cn.renvetia.model.protocol.servicecenter.ServiceTutorAskListResponse;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

import ui.binding.BindingAdapters;
import app.util.StringUtils;

public class ServiceTutorAskItemBindingImpl extends ServiceTutorAskBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Two views are found by id, at slots 5 and 6. Slots 0 to 4 hold the card, the image and
        // three text views, whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout4, 5);
        sViewsWithIds.put(R.id.aks_content, 6);
    }

    public ServiceTutorAskItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ServiceTutorAskItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order: slot 6 comes first, and slot 5 is
        // the ConstraintLayout passed fourth.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.support.v7.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.support.constraint.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.cardView.setTag(null);
        this.imageView.setTag(null);
        this.textView1.setTag(null);
        this.textView2.setTag(null);
        this.textView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public void setItem(@Nullable ServiceTutorAskListResponse.ListBean Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ServiceTutorAskListResponse.ListBean item = this.item;
        java.lang.String itemAskUser = null;
        java.lang.String itemAskTime = null;
        java.lang.String itemIsReply = null;
        boolean itemIsReplyTextYQGreenUpColorYQRedDownColorDrawableYqGreenUpBoundBgDrawableYqRedDownBoundBg = false;
        android.graphics.drawable.Drawable itemIsReplyTextYQGreenUpColorYQRedDownColorDrawableYqGreenUpBoundBgDrawableYqRedDownBoundBg1 = null;
        java.lang.String itemAskUserImg = null;
        int itemIsReplyTextYQGreenUpColorYQRedDownColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves every string null. The status check below is then false, so
                // the row gets the red color and red background.
                if (item != null) {
                    // read item.askUser
                    itemAskUser = item.getAskUser();
                    // read item.askTime
                    itemAskTime = item.getAskTime();
                    // read item.isReply
                    itemIsReply = item.getIsReply();
                    // read item.askUserImg
                    itemAskUserImg = item.getAskUserImg();
                }


                // compare item.isReply with "已回复"
                itemIsReplyTextYQGreenUpColorYQRedDownColorDrawableYqGreenUpBoundBgDrawableYqRedDownBoundBg = StringUtils.isSameNonEmpty("已回复", itemIsReply);
            // Records the chosen branch in the local copy of dirtyFlags: bits 0x8 and 0x20 when
            // the status matches the fixed literal, and bits 0x4 and 0x10 otherwise. These bits
            // stay local and never reach mDirtyFlags.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIsReplyTextYQGreenUpColorYQRedDownColorDrawableYqGreenUpBoundBgDrawableYqRedDownBoundBg) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // reply check ? @color/yq_green_up_color : @color/yq_red_down_color
                itemIsReplyTextYQGreenUpColorYQRedDownColor = ((itemIsReplyTextYQGreenUpColorYQRedDownColorDrawableYqGreenUpBoundBgDrawableYqRedDownBoundBg) ? (getColorFromResource(textView3, R.color.yq_green_up_color)) : (getColorFromResource(textView3, R.color.yq_red_down_color)));
                // reply check ? @drawable/yq_green_up_bound_bg : @drawable/yq_red_down_bound_bg
                itemIsReplyTextYQGreenUpColorYQRedDownColorDrawableYqGreenUpBoundBgDrawableYqRedDownBoundBg1 = ((itemIsReplyTextYQGreenUpColorYQRedDownColorDrawableYqGreenUpBoundBgDrawableYqRedDownBoundBg) ? (getDrawableFromResource(textView3, R.drawable.yq_green_up_bound_bg)) : (getDrawableFromResource(textView3, R.drawable.yq_red_down_bound_bg)));
        }
        // Both resources are loaded through textView3 and chosen by the same boolean, so color and
        // background switch together. A matching status gives green text on the green bound
        // background, and any other status, null included, gives red text on the red one.
        if ((dirtyFlags & 0x3L) != 0) {

            // The avatar value goes through BindingAdapters.loadHeadImage and is null when the
            // item is null.
            BindingAdapters.loadHeadImage(this.imageView, itemAskUserImg);
            TextViewBindingAdapter.setText(this.textView1, itemAskUser);
            TextViewBindingAdapter.setText(this.textView2, itemAskTime);
            // The background and text color are set before the status text, and all three come
            // from the same status value.
            ViewBindingAdapter.setBackground(this.textView3, itemIsReplyTextYQGreenUpColorYQRedDownColorDrawableYqGreenUpBoundBgDrawableYqRedDownBoundBg1);
            this.textView3.setTextColor(itemIsReplyTextYQGreenUpColorYQRedDownColor);
            TextViewBindingAdapter.setText(this.textView3, itemIsReply);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): invalidateAll
        flag 2 (0x4L), flag 4 (0x10L): reply check false
        flag 3 (0x8L), flag 5 (0x20L): reply check true
    flag mapping end*/
}
