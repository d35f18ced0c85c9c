/*
 * Binds one entry of the service news list response to a card showing type, publish time, title, a
 * read-count label and an image. setNewsItem stores the entry and sets dirty bit 0x1, and
 * invalidateAll sets bit 0x2; both then request a rebind. executeBindings later takes and clears
 * the flags under the lock, reads the entry's fields once and pushes them into the views. The
 * constructor maps the six views of the layout, clears their tags and calls invalidateAll, so the
 * first pass binds every view.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import ui.binding.BindingAdapters;
import cn.renvetia.model.protocol.servicecenter.ServiceNewsListResponse;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

/**
 * 服务公告：item
 */
public class ServiceNewsListItemBindingImpl extends ServiceNewsListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts with every bit set, so hasPendingBindings reports true before the first
     * executeBindings. Bit 0x1 marks a new news entry and bit 0x2 marks a full invalidation.
     */
    private long mDirtyFlags = -1;

    @NonNull
    private final TextView typeText;
    @NonNull
    private final TextView publishTimeText;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final TextView readNoText;
    @NonNull
    private final ImageView imageView;

    public ServiceNewsListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns an array of six views, which the private
        // constructor reads by index 0 through 5. No included layouts or id-mapped views are
        // involved.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public void setNewsItem(@Nullable ServiceNewsListResponse.ListBean newsItem) {
        this.newsItem = newsItem;
        // The flag is updated under the instance lock because executeBindings reads and clears the
        // same field under that lock.
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.item);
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
            // Replaces the flags rather than OR-ing into them. The value 0x2 alone still falls
            // inside the 0x3 mask in executeBindings, so every view is rebound.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    private ServiceNewsListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CardView) bindings[0]
        );

        this.typeText = (TextView) bindings[1];
        this.typeText.setTag(null);
        this.publishTimeText = (TextView) bindings[2];
        this.publishTimeText.setTag(null);
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag(null);
        this.readNoText = (TextView) bindings[4];
        this.readNoText.setTag(null);
        this.imageView = (ImageView) bindings[5];
        this.imageView.setTag(null);

        // Tags are cleared on every bound view, including the card at index 0, before setRootTag
        // attaches this binding to the root.
        this.card.setTag(null);

        setRootTag(root);

        // This initial invalidateAll schedules the first bind, so the views are filled even if
        // setNewsItem is never called.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and then zeroing the flags inside the lock means a setter that runs during
            // binding sets a fresh bit for the next pass instead of losing it.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        ServiceNewsListResponse.ListBean item = this.newsItem;

        String title = null;
        String type = null;
        String imgUrl = null;
        String publishTime = null;
        String hasRead = null;
        String readNo = null;

        // Either a new entry (0x1) or an invalidation (0x2) triggers the full read. With a null
        // entry, all five strings stay null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                title = item.getTitle();
                imgUrl = item.getImgurl();
                publishTime = item.getPublishTime();
                type = item.getType();
                hasRead = item.getHasRead();
            }
            // The read-count label is the resource tip followed directly by hasRead. When the
            // entry is null or hasRead is null, Java string concatenation appends the text null.
            readNo = this.readNoText.getResources().getString(R.string.service_readno_tip) + hasRead;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.typeText, type);
            TextViewBindingAdapter.setText(this.publishTimeText, publishTime);
            TextViewBindingAdapter.setText(this.titleText, title);
            TextViewBindingAdapter.setText(this.readNoText, readNo);

            // loadImage receives the image URL as it is, which is null when there is no entry.
            BindingAdapters.loadImage(this.imageView, imgUrl);
        }
    }
}
