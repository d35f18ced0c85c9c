/*
 * Abstract base for the order detail layout binding. Its constructor receives the commit button,
 * text fields, QR code views and goods list, and passes only the binding component, root and local
 * field count on to ViewDataBinding.
 */
package cn.telvobex.feep.binding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class OrderDetailBaseBinding extends ViewDataBinding {


  protected OrderDetailBaseBinding(Object bindingComponent, View root_, int localFieldCount
      ,TextView btnCommitOrder, TextView descTitle, TextView distributionMode
      ,ImageView ivQrCode, LinearLayout llQrCode, RecyclerView rvGoodsList
      ,TextView tvActualPrice, TextView tvApplicationTime, TextView tvGoodsNum
      ,TextView tvRemarks, TextView tvTotalPrice, TextView tvUserName) {
    super(bindingComponent, root_, localFieldCount);
  }


}
