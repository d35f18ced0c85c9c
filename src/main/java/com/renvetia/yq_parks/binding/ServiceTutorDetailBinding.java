/*
 * Abstract data-binding holder for a tutor detail screen. The constructor keeps references to the
 * title, tag flow, list, swipe-refresh layout, input field, content layout and scroll view. The
 * bindable detail bean is set by a subclass through setDetail and read back through getDetail.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.renvetia.model.protocol.servicecenter.ServiceTutorDetailResponse;
import cn.renvetia.support.view.NoScrollListView;
import cn.renvetia.support.view.VpSwipeRefreshLayout;

import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class ServiceTutorDetailBinding extends ViewDataBinding {

  @NonNull
  public final TextView title;
  @NonNull
  public final TagFlowLayout tagLayout;
  @NonNull
  public final NoScrollListView listView;
  @NonNull
  public final VpSwipeRefreshLayout refreshLayout;
  @NonNull
  public final EditText input;
  @NonNull
  public final LinearLayout content;
  @NonNull
  public final ScrollView scrollView;
  @Bindable
  protected ServiceTutorDetailResponse.DetailBean detail;

  protected ServiceTutorDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, TagFlowLayout tagLayout, NoScrollListView listView, VpSwipeRefreshLayout refreshLayout,
      Button send, EditText input, LinearLayout content, ScrollView scrollView, View bottomView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.tagLayout = tagLayout;
    this.listView = listView;
    this.refreshLayout = refreshLayout;
    this.input = input;
    this.content = content;
    this.scrollView = scrollView;
  }

  /**
   * getDetail returns whatever the protected detail field holds, so an implementation that does
   * not assign that field leaves getDetail returning null.
   */
  public abstract void setDetail(@Nullable ServiceTutorDetailResponse.DetailBean detail);

  /**
   * Returns the bindable field directly, which is null until a detail has been stored.
   */
  @Nullable
  public ServiceTutorDetailResponse.DetailBean getDetail() {
    return detail;
  }
}
