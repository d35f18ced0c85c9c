/*
 * Binds one online-question list entry into a card with time, reply-status, title and content
 * texts. setAskOnlineItem sets dirty bit 0x1, invalidateAll sets 0x2, and the constructor
 * invalidates once so the first frame binds. executeBindings snapshots and clears the flags under
 * the lock, then recomputes every text and the status colour from the bean. The reply status is
 * shown as the bean's isReply value in square brackets. It is coloured red or green depending on
 * how it compares with a fixed literal.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import app.util.StringUtils;
import cn.renvetia.model.protocol.servicecenter.ServiceAskOnlineListResponse;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

public class AskOnlineBinding extends ServiceAskOnlineItemBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @NonNull
    private final TextView timeText;

    @NonNull
    private final TextView replyStatusText;

    @NonNull
    private final TextView titleText;

    @NonNull
    private final TextView contentText;
    /**
     * All bits are set at creation, so a pending bind is reported until the first executeBindings
     * clears them.
     */
    private long mDirtyFlags = -1L;

    public AskOnlineBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five bound views: the card at index 0, then the time, reply status, title and content
        // texts at indexes 1 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public void setAskOnlineItem( @Nullable ServiceAskOnlineListResponse.ListBean item) {
        this.askOnlineItem = item;
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.askOnlineItem);
        super.requestRebind();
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
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    private AskOnlineBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[0]
            );
        // Clears the tag that mapping used to find the card; each text view below gets the same
        // treatment.
        this.cardView.setTag(null);
        this.timeText = (TextView) bindings[1];
        this.timeText.setTag(null);
        this.replyStatusText = (TextView) bindings[2];
        this.replyStatusText.setTag(null);
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag(null);
        this.contentText = (TextView) bindings[4];
        this.contentText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copied once into a local, so the whole pass works on a single bean reference.
        cn.renvetia.model.protocol.servicecenter.ServiceAskOnlineListResponse.ListBean askOnlineItem = this.askOnlineItem;
        java.lang.String statusUnrepliedItem = null;
        int stringColorUnrepliedVaLi = 0;
        java.lang.String repliedString = null;
        java.lang.String isReplyRead = null;
        java.lang.String timeString = null;
        java.lang.String titleString = null;
        java.lang.String contentString = null;
        boolean stringEqualsListBeanIsReply = false;
        java.lang.String readCreatTime = null;
        java.lang.String readIsReply = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (askOnlineItem != null) {
                    // read ListBean.creatTime
                    readCreatTime = askOnlineItem.getCreatTime();
                    // read ListBean.title
                    titleString = askOnlineItem.getTitle();
                    // read ListBean.isReply
                    readIsReply = askOnlineItem.getIsReply();
                    // read ListBean.content
                    contentString = askOnlineItem.getContent();
                }
                // read R.string.service_asktime_tip + " : "
                isReplyRead = (timeText.getResources().getString(R.string.service_asktime_tip)) + (" : ");
                // append ListBean.creatTime
                timeString = isReplyRead + (readCreatTime);
                // read ("未回复")
                repliedString = ("未回复");
                // read StringUtils.isSameNonEmpty(("未回复"),ListBean.isReply)
                stringEqualsListBeanIsReply = StringUtils.isSameNonEmpty(repliedString, readIsReply);
                // read ("[")
                statusUnrepliedItem = ("[");
                // read ("[") + ListBean.isReply
                repliedString = (statusUnrepliedItem) + (readIsReply);
            // remember which reply colour branch was taken
            if((dirtyFlags & 0x3L) != 0) {
                if(stringEqualsListBeanIsReply) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                    // unreplied ? R.color.yq_red_down_color : R.color.yq_green_up_color
                    stringColorUnrepliedVaLi = stringEqualsListBeanIsReply ? getColorFromResource(replyStatusText, R.color.yq_red_down_color) : getColorFromResource(replyStatusText, R.color.yq_green_up_color);
                // read ("[") + ListBean.isReply + ("]")
                repliedString = ("[") + (readIsReply) + ("]");
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, timeString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.replyStatusText, repliedString);
            // Reached only when the block above ran, so the colour is always one of the two
            // resolved values, never the initial 0.
            this.replyStatusText.setTextColor(stringColorUnrepliedVaLi);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, contentString);
        }
    }

}
