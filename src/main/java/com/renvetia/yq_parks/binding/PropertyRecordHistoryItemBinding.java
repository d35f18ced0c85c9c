/*
 * Binds one property record history entry to a row of four text views. setItem stores the record
 * and raises bit 0x1, and invalidateAll sets bit 0x2; executeBindings then copies the record's
 * fields into the views. All three methods, along with hasPendingBindings, share the dirtyFlags
 * word and touch it only inside a lock on this binding.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvetia.yq_parks.BR;

import cn.renvetia.model.protocol.property.PropertyRecordOnlineResponse;

public class PropertyRecordHistoryItemBinding extends RecordOnlineItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final TextView costTypeView;
    @NonNull
    private final TextView recordingTimeView;
    @NonNull
    private final TextView recordingManView;
    /**
     * Starts at -1L, every bit set, so the row counts as pending before any setter runs; it is
     * zeroed each time executeBindings takes its snapshot.
     */
    private long dirtyFlags = -1L;

    public PropertyRecordHistoryItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root layout and fills a five-slot array with its tagged views;
        // there are no included layouts or id-only views, so both lookup tables are null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes,
                sViewsWithIds));
    }

    private PropertyRecordHistoryItemBinding(DataBindingComponent bindingComponent,
                                             View root, Object[] bindings) {
        // Slot 0 is the root LinearLayout and slot 1 the title TextView, both handed to the
        // superclass; slots 2 to 4 hold the cost type, time and recorder views.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (LinearLayout) bindings[0]);
        // Clearing each tag removes the marker mapBindings read. setRootTag then links the root to
        // this binding, and invalidateAll queues the first bind.
        this.titleView.setTag(null);
        this.rootLayout.setTag(null);
        this.costTypeView = (TextView) bindings[2];
        this.costTypeView.setTag(null);
        this.recordingTimeView = (TextView) bindings[3];
        this.recordingTimeView.setTag(null);
        this.recordingManView = (TextView) bindings[4];
        this.recordingManView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setItem(@Nullable PropertyRecordOnlineResponse.DetailBean.HistoryListBean Item) {
        this.mItem = Item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs bit 0x2; executeBindings treats 0x1 and 0x2 alike through
            // its 0x3 mask.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Takes and zeroes the flags under the lock, so a setItem call made while the views are
        // updating raises bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String itemRecordingTotalItemRecordingUnit = null;
        String itemCostType = null;
        String itemRecordingTime = null;
        String itemRecordingUnit = null;
        String itemRecordingManItemRecordingManJavaLangString = null;
        PropertyRecordOnlineResponse.DetailBean.HistoryListBean item = this.mItem;

        if ((dirtyFlags & 0x3L) != 0) {


            if (item != null) {
                itemRecordingTotalItemRecordingUnit = item.getRecordingTotal();
                itemCostType = item.getCostType();
                itemRecordingTime = item.getRecordingTime();

                itemRecordingUnit = item.getRecordingUnit();
                itemRecordingManItemRecordingManJavaLangString = item.getRecordingMan();
            }
            // The title joins the recording total with its unit: a total of "12" and a unit of
            // "kWh" give "12kWh".
            itemRecordingTotalItemRecordingUnit = itemRecordingTotalItemRecordingUnit + itemRecordingUnit;
            itemRecordingTotalItemRecordingUnit =
                    "" + itemRecordingTotalItemRecordingUnit;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, itemRecordingTotalItemRecordingUnit);
            TextViewBindingAdapter.setText(this.costTypeView, itemCostType);
            TextViewBindingAdapter.setText(this.recordingTimeView, itemRecordingTime);
            TextViewBindingAdapter.setText(this.recordingManView, itemRecordingManItemRecordingManJavaLangString);
        }
    }
}
// flag mapping
//   flag 0 (0x1L): item
//   flag 1 (0x2L): null
// flag mapping end
