/*
 * Abstract base for a payment record row binding. It keeps the icon, row layout, body text and
 * time views as public fields, and declares setters for the record and a selection flag that the
 * subclass implements. The record lives in the protected data field, which the subclass reads
 * while binding.
 */
package cn.telvobex.feep.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.telvobex.android.protocol.entity.ConsumerSysResponse;

public abstract class PayConsumeBaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;
  @NonNull
  public final RelativeLayout payConsumeLayout;
  @NonNull
  public final TextView bodyInfo;
  @NonNull
  public final TextView protime;
  @Bindable
  protected ConsumerSysResponse.DatasBean data;

  protected PayConsumeBaseBinding(Object bindingComponent, View root_, int localFieldCount, ImageView iv_bill_icon, RelativeLayout payConsumeLayout, TextView body_info, TextView protime) {
    super(bindingComponent, root_, localFieldCount);
    this.icon = iv_bill_icon;
    this.payConsumeLayout = payConsumeLayout;
    this.bodyInfo = body_info;
    this.protime = protime;
  }

  /**
   * In PayConsumeBinding, null is accepted and leaves every bound text null on the next pass.
   */
  public abstract void setData(@Nullable ConsumerSysResponse.DatasBean data);

  public abstract void setSelected(@Nullable Boolean isSelected);


}
