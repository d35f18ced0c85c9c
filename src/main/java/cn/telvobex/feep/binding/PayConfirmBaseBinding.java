/*
 * Abstract base for the pay confirmation layout binding. Its constructor receives the image,
 * header, content container, confirm button, amount and type texts and toolbar, and forwards only
 * the component, root and field count.
 */
package cn.telvobex.feep.binding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.telvobex.feep.core.base.views.FEToolbar;

public abstract class PayConfirmBaseBinding extends ViewDataBinding {


  protected PayConfirmBaseBinding(Object bindingComponent, View root_, int localFieldCount,
                                  ImageView applyImg, LinearLayout billHeader, LinearLayout contentContainer,
                                  TextView okBtn, TextView payAmount, TextView payType, FEToolbar toolBar) {
    super(bindingComponent, root_, localFieldCount);
  }


}
