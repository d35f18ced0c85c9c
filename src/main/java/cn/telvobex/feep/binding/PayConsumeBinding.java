/*
 * Binds one payment consumption record to a row. setData stores the record and sets bit 0x2,
 * invalidateAll sets 0x4, and executeBindings turns either bit into view updates. Each pass reads
 * the record's month title, time, icon url, amount and body text once, then derives the values it
 * needs. It hides the detail block when the month title is empty, formats the amount through
 * StringUtils.formatTwoDecimals, and colors it by whether it contains a minus sign. Only slot 9 is
 * found by view id; the other slots come from view tags during mapBindings.
 */
package cn.telvobex.feep.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.renvetia.function.business.adapter.BusinessMyFollowAdapter;
import app.util.StringUtils;

import com.telvobex.lizhu.WisdomParkPDA.R;

public class PayConsumeBinding extends PayConsumeBaseBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Only the consume layout is looked up by id, into slot 9. Slots 1 to 8 must come from binding
    // tags on the views, and slot 0 is the root.
    sViewsWithIds.put(R.id.pay_consume_layout, 9);
  }

  @NonNull
  private final LinearLayout payTypeLayout;
  @NonNull
  private final LinearLayout detailLayout;
  @NonNull
  private final TextView monthTitleView;
  @NonNull
  private final TextView dateView;
  @NonNull
  private final TextView timeView;
  @NonNull
  private final TextView amountView;
  /**
   * Bit 0x2 means the data changed and 0x4 means full invalidation; the initial -1 is replaced
   * when the constructor calls invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public PayConsumeBinding(
      @Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 slots, numbered 0 to 9.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private PayConsumeBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Base fields by slot: icon 5, consume layout 9, body text 6, time 8.
    super(bindingComponent, root, 0, (ImageView)bindings[5], (RelativeLayout)bindings[9], (TextView)bindings[6], (TextView)bindings[8]);
    // Each tagged view has its tag cleared after mapping; the consume layout, found by id, has no
    // tag to clear.
    icon.setTag(null);
    this.payTypeLayout = (LinearLayout) bindings[0];
    this.payTypeLayout.setTag(null);
    this.detailLayout = (LinearLayout) bindings[1];
    this.detailLayout.setTag(null);
    this.monthTitleView = (TextView) bindings[2];
    this.monthTitleView.setTag(null);
    this.dateView = (TextView) bindings[3];
    this.dateView.setTag(null);
    this.timeView = (TextView) bindings[4];
    this.timeView.setTag(null);
    this.amountView = (TextView)bindings[7];
    this.amountView.setTag(null);
    bodyInfo.setTag(null);
    this.protime.setTag(null);
    setRootTag(root);
    invalidateAll();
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
      // This assigns rather than ORs, so a pending 0x2 is dropped. That is harmless, because 0x4
      // alone still passes the 0x6 check and rebinds everything from the current data.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public void setData(@Nullable cn.telvobex.android.protocol.entity.ConsumerSysResponse.DatasBean data) {
    this.data = data;
    synchronized (this) {
      // ORed so that a pending invalidation bit is kept.
      mDirtyFlags |= 0x2L;
    }
    // Notifies listeners with property id 23 and then schedules a rebind, so observers hear of the
    // change before the views update.
    notifyPropertyChanged(23);
    super.requestRebind();
  }

  @Override
  public void setSelected(@Nullable Boolean isSelected) {
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared under the lock so that the work below runs unlocked. A
    // setData arriving mid-pass sets fresh bits and causes another pass.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String dataGetBodyInfo = null;
    int dataMonthTitleIsEmptyViewGoneViewVISIBLE = 0;
    // The field is read once into a local, so every value in this pass comes from the same record
    // even if setData runs meanwhile.
    cn.telvobex.android.protocol.entity.ConsumerSysResponse.DatasBean data = this.data;
    java.lang.String dataIconUrl = null;
    java.lang.String monthTitle = null;
    java.lang.String dataGetPropay = null;
    java.lang.String dataPropayText = null;
    java.lang.String dataGetProtime = null;
    boolean dataGetPropayContains = false;
    java.lang.String dataMonthTitle = null;
    int amountViewAndroidColorColorTextGreenColorAmountViewAndroidColorColorTextRedColor = 0;
    boolean dataMonthTitleIsEmpty = false;

    // 0x6 covers both causes; if neither bit is set, no view is touched.
    if ((dirtyFlags & 0x6L) != 0) {



      // When data is null, every local stays null or false: texts are set to null, loadImage gets
      // a null url, and the amount takes the red color.
      if (data != null) {
        // read data.getMonthTitle()
        monthTitle = data.getMonthTitle();
        // read data.getProtime()
        dataGetProtime = data.getProtime();
        // read data.getIconUrl()
        dataIconUrl = data.getIconUrl();
        // read data.getPropay()
        dataGetPropay = data.getPropay();
        // read data.getBodyInfo()
        dataGetBodyInfo = data.getBodyInfo();
      }

      // read data != null ? data.getMonthTitle() : null
      dataMonthTitle = monthTitle;
      // isEmpty drives the detail block's visibility, and formatTwoDecimals supplies the amount
      // text.
      dataMonthTitleIsEmpty = StringUtils.isEmpty(monthTitle);
      dataPropayText = StringUtils.formatTwoDecimals(dataGetPropay);
      if ((dirtyFlags & 0x6L) != 0) {
        if(dataMonthTitleIsEmpty) {
          dirtyFlags |= 0x10L;
        }
        else {
          dirtyFlags |= 0x8L;
        }
      }
      // read data.getPropay().contains("-")
      if (dataGetPropay != null) {
        // The test looks for a '-' anywhere in the string. For example, "-15.00" gives true and
        // green, while "15.00" gives false and red; a null amount stays false.
        dataGetPropayContains = dataGetPropay.contains("-");
      }
      if ((dirtyFlags & 0x6L) != 0) {
        if(dataGetPropayContains) {
          dirtyFlags |= 0x40L;
        }
        else {
          dirtyFlags |= 0x20L;
        }
      }
      // negative amounts are shown in green, others in red
      amountViewAndroidColorColorTextGreenColorAmountViewAndroidColorColorTextRedColor = dataGetPropayContains ? getColorFromResource(amountView, R.color.text_green_color) : getColorFromResource(amountView, R.color.text_red_color);

      // read dataMonthTitleIsEmpty ? View.GONE : View.VISIBLE
      dataMonthTitleIsEmptyViewGoneViewVISIBLE = dataMonthTitleIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
    }
    // Applied only when 0x2 or 0x4 was set, using the values computed above in the same pass.
    if ((dirtyFlags & 0x6L) != 0) {

      // Loading goes through BusinessMyFollowAdapter.loadImage, with pay_order_default_icon passed
      // as the fallback drawable.
      BusinessMyFollowAdapter.loadImage(this.icon, dataIconUrl, getDrawableFromResource(this.icon, R.drawable.pay_order_default_icon));
      // GONE when the month title is empty and VISIBLE otherwise, so the block and its texts
      // appear or disappear together.
      this.detailLayout.setVisibility(dataMonthTitleIsEmptyViewGoneViewVISIBLE);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.monthTitleView, dataMonthTitle);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.dateView, dataMonthTitle);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, dataMonthTitle);
      // The amount text and its color are set back to back from the same pass, so they always
      // describe the same amount.
      android.databinding.adapters.TextViewBindingAdapter.setText(this.amountView, dataPropayText);
      this.amountView.setTextColor(amountViewAndroidColorColorTextGreenColorAmountViewAndroidColorColorTextRedColor);
      // Body text and time are copied straight from the record with no formatting.
      android.databinding.adapters.TextViewBindingAdapter.setText(this.bodyInfo, dataGetBodyInfo);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.protime, dataGetProtime);
    }
  }

}
