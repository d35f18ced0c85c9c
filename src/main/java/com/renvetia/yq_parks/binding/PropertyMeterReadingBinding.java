/*
 * Fills one meter-reading row from a PropertyMeterReadingResponse.ListBean: five fields of the
 * item go into five TextViews, and three of them get fixed label prefixes. The row's edit and
 * delete icons are found by id and passed, with one TextView, to the PropertyMeterItemBinding
 * base; this class never updates the icons. setMeterItem sets dirty bit 0x1 and invalidateAll sets
 * 0x2, and executeBindings takes and clears both under the instance lock and rewrites all five
 * texts when either is set.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.renvetia.model.protocol.property.PropertyMeterReadingResponse;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

public class PropertyMeterReadingBinding extends PropertyMeterItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes;

  @Nullable
  private static final SparseIntArray viewsWithIds;

  @NonNull
  private final LinearLayout root;

  @NonNull
  private final TextView meterNoText;

  @NonNull
  private final TextView readTimeText;

  @NonNull
  private final TextView valueText;

  @NonNull
  private final TextView readerText;

  private long dirtyFlags = -1L;
  static {
    includes = null;
    // item_edit and item_delete take slots 6 and 7, after the six tagged views in slots 0 to 5,
    // which is why the array size is 8.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.item_edit, 6);
    viewsWithIds.put(R.id.item_delete, 7);
  }

  public PropertyMeterReadingBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
  }

  private PropertyMeterReadingBinding(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The arguments follow the base constructor's order, so the delete icon in slot 7 comes before
    // the edit icon in slot 6.
    super(bindingComponent, root, 0
        , (TextView) bindings[3]
        , (ImageView) bindings[7]
        , (ImageView) bindings[6]
        );
    // nameView is a field of the base, so only its tag is cleared here; the root and the other
    // four TextViews are kept as fields of this class.
    this.nameView.setTag(null);
    this.root = (LinearLayout) bindings[0];
    this.root.setTag(null);
    this.meterNoText = (TextView) bindings[1];
    this.meterNoText.setTag(null);
    this.readTimeText = (TextView) bindings[2];
    this.readTimeText.setTag(null);
    this.valueText = (TextView) bindings[4];
    this.valueText.setTag(null);
    this.readerText = (TextView) bindings[5];
    this.readerText.setTag(null);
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
  public void setMeterItem(@Nullable PropertyMeterReadingResponse.ListBean MeterItem) {
    this.meterItem = MeterItem;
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
        // Reading and clearing under one lock keeps a setter that runs during the pass from losing
        // its bit.
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    java.lang.String nameViewStringMeterItemString = null;
    java.lang.String stringMeterNoMeterItemString = null;
    java.lang.String meterItemZWMR05VAL = null;
    java.lang.String meterItemZWMR07 = null;
    java.lang.String meterItemZWMR06 = null;
    java.lang.String meterNoTextStringMeterNoMeterItemString = null;
    java.lang.String readTimeTextStringTimeMeterItemString = null;
    java.lang.String readerTextStringReaderMeterItemString = null;
    cn.renvetia.model.protocol.property.PropertyMeterReadingResponse.ListBean meterItem = this.meterItem;

    // With a null item every getter is skipped: nameView and valueText receive null, and the three
    // prefixed texts are still built from the null values.
    if ((dirtyFlags & 0x3L) != 0) {



        // ZWMR04 feeds nameView, ZWMR07 feeds valueText, and meterNo, ZWMR05_VAL and ZWMR06 feed
        // the meter number, reader and read-time texts.
        if (meterItem != null) {
            // read MeterItem.ZWMR04
            nameViewStringMeterItemString = meterItem.getZWMR04();
            // read MeterItem.meterNo
            stringMeterNoMeterItemString = meterItem.getMeterNo();
            // read MeterItem.ZWMR05_VAL
            meterItemZWMR05VAL = meterItem.getZWMR05_VAL();
            // read MeterItem.ZWMR07
            meterItemZWMR07 = meterItem.getZWMR07();
            // read MeterItem.ZWMR06
            meterItemZWMR06 = meterItem.getZWMR06();
        }


            // read "表码 : " + MeterItem.meterNo
            meterNoTextStringMeterNoMeterItemString = "表码 : " + stringMeterNoMeterItemString;
            // read "抄表人 : " + MeterItem.ZWMR05_VAL
            readerTextStringReaderMeterItemString = "抄表人 : " + meterItemZWMR05VAL;
            // read "抄表时间 : " + MeterItem.ZWMR06
            readTimeTextStringTimeMeterItemString = "抄表时间 : " + meterItemZWMR06;
    }
    // Only meterNoText, readerText and readTimeText carry prefixes; nameView and valueText show
    // their fields unchanged.
    if ((dirtyFlags & 0x3L) != 0) {

        TextViewBindingAdapter.setText(this.nameView, nameViewStringMeterItemString);
        TextViewBindingAdapter.setText(this.meterNoText, meterNoTextStringMeterNoMeterItemString);
        TextViewBindingAdapter.setText(this.readTimeText, readTimeTextStringTimeMeterItemString);
        TextViewBindingAdapter.setText(this.valueText, meterItemZWMR07);
        TextViewBindingAdapter.setText(this.readerText, readerTextStringReaderMeterItemString);
    }
  }
}
