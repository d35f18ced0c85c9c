/*
 * Abstract base for the phone transfer layout binding. Its constructor receives the limit text,
 * amount editor, next button, phone text and contact-list image, and forwards only the component,
 * root and field count.
 */
package cn.telvobex.feep.binding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class PhoneTransferBaseBinding extends ViewDataBinding {


  protected PhoneTransferBaseBinding(Object bindingComponent, View root_, int localFieldCount,TextView maxAmount, EditText transferAmount,TextView payNext,TextView phoneNumber, ImageView phoneList) {
    super(bindingComponent, root_, localFieldCount);
  }


}
