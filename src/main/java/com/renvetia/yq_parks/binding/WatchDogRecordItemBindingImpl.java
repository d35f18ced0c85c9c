/*
 * Binds one watchdog open record to a card that shows the record's device name. setListItem stores
 * the record and sets bit 1, and invalidateAll sets bit 2. executeBindings takes and clears the
 * bits under the lock before writing the text.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.renvetia.model.protocol.watchdog.WatchDogOpenRecordResponse;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

public class WatchDogRecordItemBindingImpl extends WatchDogRecordItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the container is found by id. The card at index 0 and the device name text at index
        // 1 are found by their tags, giving three views in all.
        sViewsWithIds.put(R.id.container, 2);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final TextView deviceNameText;

    public WatchDogRecordItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, sViewsWithIds));
    }

    @Override
    public void setListItem(@Nullable WatchDogOpenRecordResponse.ListBean listItem) {
        this.listItem = listItem;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // Notifies property listeners with BR.bean, then schedules executeBindings instead of
        // writing the view now.
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 2, which the 0x3 mask in executeBindings still
            // catches, so the name is re-read from the current record.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    private WatchDogRecordItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[2]
                , (CardView) bindings[0]
        );
        this.cardView.setTag(null);
        // Index 1 is not in sViewsWithIds, so mapBindings matched it by tag; its tag is cleared
        // once the view is held here.
        this.deviceNameText = (TextView) bindings[1];
        this.deviceNameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String listItemDevName0 = null;
        WatchDogOpenRecordResponse.ListBean listItem = this.listItem;


        // With a null record the name stays null and the text is cleared. For example, a
        // setListItem call after the first bind gives flags 1, and 1 & 3 is 1, so the text is
        // rewritten.
        if ((dirtyFlags & 0x3L) != 0) {


            if (listItem != null) {
                // read listItem.devName
                listItemDevName0 = listItem.getDevName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.deviceNameText, listItemDevName0);
        }
    }
}
