/*
 * Binds one tutor list entry to a card showing a head image, expert text, an unanswered count, a
 * record line and an about line. setTutorItem sets dirty bit 0x1 and invalidateAll sets 0x2.
 * executeBindings takes and clears these flags under the lock. When either bit is set, it reads
 * five fields of the entry, builds the two labelled lines from string resources and hides the
 * unanswered text when StringUtils.isEmpty reports its value as empty. The constructor maps six
 * views, passes the card to the base class and ends with invalidateAll, so the first pass fills
 * every view.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import ui.binding.BindingAdapters;
import app.util.StringUtils;
import cn.renvetia.model.protocol.servicecenter.ServiceTutorListResponse;

import com.renvetia.yq_parks.R;

public class ServiceTutorItemBindingImpl extends ServiceTutorItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.ImageView imageView;
    @NonNull
    private final android.widget.TextView expertText;
    @NonNull
    private final android.widget.TextView haveNotReplyText;
    @NonNull
    private final android.widget.TextView recordText;
    @NonNull
    private final android.widget.TextView aboutText;
    /**
     * Starting at -1 sets every bit, so the binding reports pending work until executeBindings
     * first clears it.
     */
    private long mDirtyFlags = -1L;

    public ServiceTutorItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views are mapped with no id lookup table: index 0 is the card, and indices 1 to 5
        // are the image and the four text views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public void setTutorItem(@Nullable ServiceTutorListResponse.ListBean TutorItem) {
        this.tutorItem = TutorItem;
        // The lock is shared with executeBindings, which reads and zeroes the same flags.
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(com.renvetia.yq_parks.BR.item);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwriting the flags with 0x2 is enough, because the 0x3 mask in executeBindings
            // includes that bit.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    private ServiceTutorItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.support.v7.widget.CardView) bindings[0]
        );
        this.imageView = (android.widget.ImageView) bindings[1];
        this.imageView.setTag(null);
        this.expertText = (android.widget.TextView) bindings[2];
        this.expertText.setTag(null);
        this.haveNotReplyText = (android.widget.TextView) bindings[3];
        this.haveNotReplyText.setTag(null);
        this.recordText = (android.widget.TextView) bindings[4];
        this.recordText.setTag(null);
        this.aboutText = (android.widget.TextView) bindings[5];
        this.aboutText.setTag(null);
        this.cardView.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the views are filled even before any setTutorItem call.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags together means a setTutorItem call during binding
            // leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String maxDegree = null;
        java.lang.String expert = null;
        java.lang.String headImg = null;
        java.lang.String haveNotReply = null;
        java.lang.String personPro = null;
        int haveNotReplyViewVISIBLE = 0;
        boolean flag = false;
        java.lang.String aboutTextResourcesGetStringServiceAboutTip = null;
        java.lang.String recordTextResourcesGetStringServiceRecordTip = null;
        ServiceTutorListResponse.ListBean tutorItem = this.tutorItem;

        if ((dirtyFlags & 0x3l) != 0) {

            // With a null tutorItem, all five fields stay null.
            if (tutorItem != null) {
                // read TutorItem.headImg
                headImg = tutorItem.getHeadImg();
                // read TutorItem.haveNotReply
                haveNotReply = tutorItem.getHaveNotReply();
                // read TutorItem.maxDegree
                maxDegree = tutorItem.getMaxDegree();
                // read TutorItem.personPro
                personPro = tutorItem.getPersonPro();
                // read TutorItem.expert
                expert = tutorItem.getExpert();
            }


            // read StringUtils.isEmpty(TutorItem.haveNotReply)
            flag = StringUtils.isEmpty(haveNotReply);


            // The record line is the resource tip, a " : " separator and maxDegree. For example, a
            // tip of Record and a maxDegree of Master give "Record : Master". A null entry or a
            // null maxDegree appends the text null.
            recordTextResourcesGetStringServiceRecordTip = this.recordText.getResources().getString(R.string.service_record_tip) + " : " + maxDegree;

            // The about line is built the same way, from the about tip and personPro.
            aboutTextResourcesGetStringServiceAboutTip = this.aboutText.getResources().getString(R.string.service_about_tip) + " : " + personPro;

            if ((dirtyFlags & 0x3l) != 0) {
                if (flag) {
                    dirtyFlags |= 0x8l;
                } else {
                    dirtyFlags |= 0x4l;
                }
            }


            // When the emptiness check is true, the unanswered text becomes GONE, which removes it
            // from the card's layout rather than just hiding it. Otherwise it is VISIBLE.
            haveNotReplyViewVISIBLE = flag ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x3l) != 0) {

            // loadImage gets the head image URL, which is null when there is no entry.
            BindingAdapters.loadImage(this.imageView, headImg);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.expertText, expert);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.haveNotReplyText, haveNotReply);
            // The text is set before the visibility, so a hidden view still holds the latest value
            // if it is shown later.
            this.haveNotReplyText.setVisibility(haveNotReplyViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.recordText, recordTextResourcesGetStringServiceRecordTip);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.aboutText, aboutTextResourcesGetStringServiceAboutTip);
        }
    }
}
