/*
 * Fills one fee-source row from a PropertySourceListResponse.ListBean, putting its title into
 * titleText and its fee total, after a fixed prefix, into feeTotalText. A BarChart found by id is
 * passed to the PropertySourceItemBinding base and is not touched by this class. setSourceItem
 * sets dirty bit 0x1 and invalidateAll sets 0x2, and executeBindings takes and clears both under
 * the instance lock and rewrites the two texts when either is set.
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

import cn.renvetia.model.protocol.property.PropertySourceListResponse;

import com.github.mikephil.charting.charts.BarChart;
import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

public class PropertySourceBinding extends PropertySourceItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes;

  @Nullable
  private static final SparseIntArray viewsWithIds;

  @NonNull
  private final LinearLayout root;

  @NonNull
  private final TextView titleText;

  @NonNull
  private final TextView feeTotalText;

  private long dirtyFlags = -1L;
  static {
    includes = null;
    // The chart has no tag, so it is found by id and stored in slot 3, after the three tagged
    // views; this is why the array size is 4.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.chart, 3);
  }

  public PropertySourceBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
  }

  private PropertySourceBinding(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (BarChart) bindings[3]
        );
    this.root = (LinearLayout) bindings[0];
    this.root.setTag(null);
    this.titleText = (TextView) bindings[1];
    this.titleText.setTag(null);
    this.feeTotalText = (TextView) bindings[2];
    // The chart keeps its tag state because it was located by id, not by tag.
    this.feeTotalText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void setSourceItem(@Nullable PropertySourceListResponse.ListBean SourceItem) {
    this.sourceItem = SourceItem;
    synchronized(this) {
        dirtyFlags |= 0x1L;
    }
    // Listeners are notified under the BR.item id.
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // One lock covers both the read and the clear, so bits that a setter raises during this
        // pass are kept for the next one.
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    java.lang.String titleTextStringTitleSourceItemString = null;
    java.lang.String stringFeeTotalSourceItemString = null;
    java.lang.String feeTotalTextStringFeeTotalSourceItemString = null;
    cn.renvetia.model.protocol.property.PropertySourceListResponse.ListBean sourceItem = this.sourceItem;

    // Both texts are recomputed on either bit; a null item skips the getters and leaves the title
    // null.
    if ((dirtyFlags & 0x3L) != 0) {



        if (sourceItem != null) {
            // read SourceItem.title
            titleTextStringTitleSourceItemString = sourceItem.getTitle();
            // read SourceItem.fee_total
            stringFeeTotalSourceItemString = sourceItem.getFeeTotal();
        }


            // read "合计" + SourceItem.fee_total
            feeTotalTextStringFeeTotalSourceItemString = "合计" + stringFeeTotalSourceItemString;
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // The fee total and the title are written in the same pass, so a new item updates both
        // lines together.
        TextViewBindingAdapter.setText(this.feeTotalText, feeTotalTextStringFeeTotalSourceItemString);
        TextViewBindingAdapter.setText(this.titleText, titleTextStringTitleSourceItemString);
    }
  }
}
