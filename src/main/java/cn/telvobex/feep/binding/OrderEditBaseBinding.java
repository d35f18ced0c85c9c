/*
 * Abstract base for the order edit layout binding. Its constructor receives the comment button,
 * count control, description editor and price and goods text views, but passes only the component,
 * root and field count to ViewDataBinding.
 */
package cn.telvobex.feep.binding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.telvobex.android.library.view.CountLayout;

public abstract class OrderEditBaseBinding extends ViewDataBinding {


  protected OrderEditBaseBinding(Object bindingComponent, View root_, int localFieldCount, TextView btnComment,CountLayout countLayout,EditText descEdit,TextView descTitle,TextView distributionMode,ImageView ivGoodsImg,TextView tvActualPrice,TextView tvGoodsNum,TextView tvGoodsPrice,TextView tvGoodsTitle,TextView tvTotalPrice,TextView tvUserName) {
    super(bindingComponent, root_, localFieldCount);
  }


}
