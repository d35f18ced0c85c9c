/*
 * Abstract data-binding base for a screen made of a search field, an icon, a swipe-refresh
 * recycler list, a loading mask and a root layout. A concrete binding finds these views in the
 * inflated layout and passes them to the constructor, which keeps them as public final fields for
 * the screen to use directly. The concrete binding also implements setActivity, which binds the
 * owning activity as a layout variable.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.renvetia.base.BaseRecyclerViewActivity;
import cn.renvetia.support.view.LoadingMaskView;
import cn.renvetia.support.view.swiperefresh.SwipeRefreshRecyclerView;

public abstract class AbstractBaseRecyclerBinding extends ViewDataBinding {

  @NonNull
  public final EditText searchEdit;
  @NonNull
  public final ImageView iconImage;
  @NonNull
  public final SwipeRefreshRecyclerView recyclerView;
  @NonNull
  public final LoadingMaskView loadingView;
  @NonNull
  public final RelativeLayout rootLayout;

  protected AbstractBaseRecyclerBinding(Object bindingComponent, View root, int localFieldCount,
      EditText searchEdit, ImageView iconImage, SwipeRefreshRecyclerView recyclerView,
      LoadingMaskView loadingView, RelativeLayout searchLayout, RelativeLayout rootLayout) {
    super(bindingComponent, root, localFieldCount);
    this.searchEdit = searchEdit;
    this.iconImage = iconImage;
    this.recyclerView = recyclerView;
    this.loadingView = loadingView;
    this.rootLayout = rootLayout;
  }

  /**
   * Implemented by the concrete binding. The argument may be null, so layout expressions must cope
   * with an absent activity.
   */
  public abstract void setActivity(@Nullable BaseRecyclerViewActivity item);

}
