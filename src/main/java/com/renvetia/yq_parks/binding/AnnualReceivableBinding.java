/*
 * Binds a yearly receivables screen: a text message becomes a heading string, and six other views
 * are handed to the parent binding for a line chart, list, status view and navigation controls.
 * setMessage stores the value, marks it dirty and schedules a rebind. executeBindings later takes
 * and clears the dirty bits under a lock and writes the heading only when a relevant bit is set.
 * The constructor maps eight view slots from the root, hands six to the parent, and calls
 * invalidateAll so the first pass always writes the heading.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.telvobex.feep.core.common.view.StatusView;
import cn.renvetia.view.MyLineChart;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

public class AnnualReceivableBinding extends LineChartStatusBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout containerLayout;
    @NonNull
    private final TextView yearText;
    /**
     * Bit value 1 marks a changed message and bit value 4 marks a full invalidation; starting at
     * -1 means every bit is set until the constructor's invalidateAll replaces it with 4.
     */
    private long mDirtyFlags = -1L;

    public AnnualReceivableBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 is the container, 1 the year text, and 2 to 7 are the id-mapped views
        // listed in the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public void setMessage(@Nullable String message) {
        this.message = message;
        synchronized (this) {
            // Setting the bit under the same lock that executeBindings uses to take and clear the
            // flags means a value set during a bind is kept for the next pass rather than lost.
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flags are checked; a value of 4 after construction or 1 after
        // setMessage both report pending work.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    private AnnualReceivableBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed out of index order (5, 6, 4, 3, 2, 7) to match the parent constructor's
        // parameters, so reordering them would cast the wrong view.
        super(bindingComponent, root, 0, (MyLineChart) bindings[5], (RecyclerView) bindings[6], (ImageView) bindings[4], (RelativeLayout) bindings[3], (RelativeLayout) bindings[2], (StatusView) bindings[7]);
        this.containerLayout = (LinearLayout) bindings[0];
        // Clearing the tag removes the binding marker that mapBindings used to locate this view.
        this.containerLayout.setTag(null);
        this.yearText = (TextView) bindings[1];
        this.yearText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String temp = null;
        String message = this.message;

        // Mask 5 covers both the message bit (1) and the invalidate bit (4), so either a new
        // message or invalidateAll rewrites the heading.
        long dirtyFlags2 = dirtyFlags & 5L;
        if (dirtyFlags2 != 0) {
            // Java string concatenation turns a null message into the text "null" before the fixed
            // suffix; a message "abc" gives "abc" followed by the suffix.
            temp = (message + "年物业应收情况");
        }

        if (dirtyFlags2 != 0) {
            TextViewBindingAdapter.setText(this.yearText, temp);
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.show_up_img, 2);
        sViewsWithIds.put(R.id.show_next_rl, 3);
        sViewsWithIds.put(R.id.show_next_image, 4);
        sViewsWithIds.put(R.id.my_line_chart, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
        sViewsWithIds.put(R.id.status_view, 7);
    }
}
