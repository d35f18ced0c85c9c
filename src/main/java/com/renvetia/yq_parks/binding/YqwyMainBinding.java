/*
 * Declares the view references and the bindable DetailBean for a main screen layout, and leaves
 * the binding logic to a subclass that implements setDetail. The constructor receives many views
 * from the layout but stores only some of them in public final fields. The separators, most
 * container layouts and every icon ImageView are passed in and then dropped. Other code can reach
 * a view only through these fields, so a view that is not stored cannot be used through this
 * binding.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.renvetia.model.protocol.yqwy.YqwyMainResponse;
import cn.renvetia.support.view.CirclePercentView;
import cn.renvetia.support.view.LoadingMaskView;
import cn.renvetia.support.view.NoScrollListView;
import cn.renvetia.support.view.VpSwipeRefreshLayout;

public abstract class YqwyMainBinding extends ViewDataBinding {


  protected YqwyMainBinding(Object bindingComponent, View root, int localFieldCount,
      CirclePercentView percentView, View sep1, NoScrollListView listView,
      LinearLayout layout1, TextView titleText, TextView subtitleText, TextView statusText,
      LoadingMaskView loadingMaskView, TextView moreText, RelativeLayout relativeLayout1,
      NoScrollListView secondListView, VpSwipeRefreshLayout refreshLayout, View sep2,
      LinearLayout layout2, TextView companyText, TextView addressText, TextView phoneText,
      TextView emailText, TextView industryText, LinearLayout layout3,
      LinearLayout layout6, LinearLayout layout7, TextView scaleText, TextView typeText,
      TextView foundedText, TextView capitalText, TextView creditText,
      RecyclerView recyclerView, LinearLayout infoLayout, ImageView phoneIcon,
      TextView footerText, ImageView emailIcon, ImageView industryIcon, ImageView creditIcon,
      ImageView capitalIcon, ImageView scaleIcon, ImageView typeIcon, ImageView foundedIcon,
      ImageView addressIcon) {
    super(bindingComponent, root, localFieldCount);
    this.percentView = percentView;
    this.listView = listView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.statusText = statusText;
    this.loadingMaskView = loadingMaskView;
    this.moreText = moreText;
    this.secondListView = secondListView;
    this.refreshLayout = refreshLayout;
    this.companyText = companyText;
    this.addressText = addressText;
    this.phoneText = phoneText;
    this.emailText = emailText;
    this.industryText = industryText;
    this.scaleText = scaleText;
    this.typeText = typeText;
    this.foundedText = foundedText;
    this.capitalText = capitalText;
    this.creditText = creditText;
    this.recyclerView = recyclerView;
    this.infoLayout = infoLayout;
    this.footerText = footerText;
  }

  /**
   * Subclasses implement this setter. The item bindings in this package handle their own setters
   * by storing the value, marking a dirty bit and requesting a rebind.
   */
  public abstract void setDetail(@Nullable YqwyMainResponse.DetailBean detail);

  @Bindable
  protected YqwyMainResponse.DetailBean detail;
  @NonNull
  public final CirclePercentView percentView;
  @NonNull
  public final NoScrollListView listView;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final TextView subtitleText;
  @NonNull
  public final TextView statusText;
  @NonNull
  public final LoadingMaskView loadingMaskView;
  @NonNull
  public final TextView moreText;
  @NonNull
  public final NoScrollListView secondListView;
  @NonNull
  public final VpSwipeRefreshLayout refreshLayout;
  @NonNull
  public final TextView companyText;
  @NonNull
  public final TextView addressText;
  @NonNull
  public final TextView phoneText;
  @NonNull
  public final TextView emailText;
  @NonNull
  public final TextView industryText;
  @NonNull
  public final TextView scaleText;
  @NonNull
  public final TextView typeText;
  @NonNull
  public final TextView foundedText;
  @NonNull
  public final TextView capitalText;
  @NonNull
  public final TextView creditText;
  @NonNull
  public final RecyclerView recyclerView;
  /**
   * infoLayout is the only container layout kept as a field; layout1, layout2, layout3, layout6,
   * layout7 and relativeLayout1 are not stored.
   */
  @NonNull
  public final LinearLayout infoLayout;
  @NonNull
  public final TextView footerText;
}
