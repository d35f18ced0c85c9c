/*
 * Abstract base for the recharge layout binding. Its constructor receives the account and amount
 * radio buttons, the multi-row radio group, QR code views, phone number editor, titles and pay
 * button. It forwards only the binding component, root and local field count to ViewDataBinding.
 */
package cn.telvobex.feep.binding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.telvobex.android.library.view.MultiRowsRadioGroup;
import cn.telvobex.android.library.view.RechargeRadioButton;

public abstract class RechargeBaseBinding extends ViewDataBinding {


  /**
   * Apart from the first three, the arguments are used only as parameters, so subclasses that need
   * the views must keep their own references.
   */
  protected RechargeBaseBinding(Object bindingComponent, View root_, int localFieldCount, TextView accountSeparator, RechargeRadioButton accountTwo, RechargeRadioButton accountOne, LinearLayout buyQrcodeLayout, RechargeRadioButton businessSystem, ImageView buyQrcodeImgBusiness, TextView chargeTitle, LinearLayout buyQrcodeLayoutBusiness, TextView buyQrcodeTextBusiness, RelativeLayout accountInfoLayout, RechargeRadioButton comSystem, MultiRowsRadioGroup accoutType, TextView accountTitle, EditText phonenumEdit, TextView personalAccount, RechargeRadioButton physicalSystem, RechargeRadioButton score, RechargeRadioButton foodSafety, TextView btnPay, RechargeRadioButton twenty, RechargeRadioButton thousand) {
    super(bindingComponent, root_, localFieldCount);
  }


}
