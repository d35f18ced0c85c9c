/*
 * Binds one service-activity list entry to a card that holds an image and four text views. The
 * constructor takes the six views from the array that mapBindings fills from the layout, clears
 * their tags, then calls invalidateAll so that a first binding pass is scheduled. setItem stores
 * the entry and sets bit 0x1 of mDirtyFlags. executeBindings takes a copy of the flags, clears
 * them, and copies the entry's fields into the views whenever bit 0x1 or bit 0x2 is set. The
 * setter, invalidateAll and the binding pass share only mDirtyFlags, and every access to it
 * happens under the object lock.
 */
package com.renvetia.yq_parks.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import ui.binding.BindingAdapters;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

public class ServiceActivityItemBindingImpl extends ServiceActivityItemBinding  {

    /**
     * There are no included layouts and no id-to-slot map, so every view used here is located by
     * its binding tag alone.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.ImageView imageView;
    @NonNull
    private final android.widget.TextView activityStatusView;
    @NonNull
    private final android.widget.TextView titleView;
    @NonNull
    private final android.widget.TextView commentView;
    @NonNull
    private final android.widget.TextView activityTypeView;

    public ServiceActivityItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has six slots: the CardView root sits at 0 and the five child views sit at 1
        // to 5. Any index the private constructor reads has to stay below this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ServiceActivityItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding listens to, and there are none.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.CardView) bindings[0]
            );
        // Each tag is cleared once its view has been captured, because the tag was only needed to
        // find the view while mapBindings ran.
        this.cardView.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[1];
        this.imageView.setTag(null);
        this.activityStatusView = (android.widget.TextView) bindings[2];
        this.activityStatusView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[3];
        this.titleView.setTag(null);
        this.commentView = (android.widget.TextView) bindings[4];
        this.commentView.setTag(null);
        this.activityTypeView = (android.widget.TextView) bindings[5];
        this.activityTypeView.setTag(null);
        // Links the root view to this binding so the binding can be found again from that view.
        setRootTag(root);
        // This call comes last, after every view field has been assigned, because the rebind it
        // requests reads those fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough here: 0x2 alone falls inside the 0x3 mask that
                // executeBindings tests, so a pending item bit is not needed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones start value, so a freshly built binding
            // reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setItem(@Nullable cn.renvetia.model.protocol.servicecenter.ServiceActivityListResponse.ListBean Item) {
        this.item = Item;
        synchronized(this) {
            // The OR keeps a pending 0x2 from invalidateAll in place; with both bits set the flags
            // read 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the lock, so a setItem that runs during this
            // pass sets its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.renvetia.model.protocol.servicecenter.ServiceActivityListResponse.ListBean item = this.item;
        java.lang.String itemActivityImg = null;
        java.lang.String itemActivityStatus = null;
        java.lang.String itemTitle = null;
        java.lang.String enrollTipItemApplyTotal = null;
        java.lang.String itemActivityType = null;
        java.lang.String enrollTipItemApplyTotalSeparator = null;
        java.lang.String itemCommentTotal = null;
        java.lang.String itemApplyTotal = null;
        java.lang.String enrollTipSeparatorCommentTip = null;
        java.lang.String enrollLimitCommentLimitItemCommentTotal = null;

        // The 0x3 mask covers both a new item (0x1) and a full invalidate (0x2); either one
        // recomputes every value.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every field stays null, and the views below are then cleared or
                // set from nulls.
                if (item != null) {
                    // read item.activityImg
                    itemActivityImg = item.getActivityImg();
                    // read item.activityStatus
                    itemActivityStatus = item.getActivityStatus();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.commentTotal
                    itemCommentTotal = item.getCommentTotal();
                    // read item.activityType
                    itemActivityType = item.getActivityType();
                    // read item.applyTotal
                    itemApplyTotal = item.getApplyTotal();
                }


                // read commentView.Resources.getString(R.string.service_enroll_tip) + item.applyTotal
                enrollTipItemApplyTotal = (commentView.getResources().getString(R.string.service_enroll_tip)) + (itemApplyTotal);
                // read ... + "|"
                enrollTipItemApplyTotalSeparator = (enrollTipItemApplyTotal) + ("|");
                // read ... + commentView.Resources.getString(R.string.service_comment_tip)
                enrollTipSeparatorCommentTip = (enrollTipItemApplyTotalSeparator) + (commentView.getResources().getString(R.string.service_comment_tip));
                // read ... + item.commentTotal
                enrollLimitCommentLimitItemCommentTotal = (enrollTipSeparatorCommentTip) + (itemCommentTotal);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The image URL goes through BindingAdapters.loadImage, while the four texts are set
            // through TextViewBindingAdapter.setText.
            BindingAdapters.loadImage(this.imageView, itemActivityImg);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.activityStatusView, itemActivityStatus);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.activityTypeView, itemActivityType);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.commentView, enrollLimitCommentLimitItemCommentTotal);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, itemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
