package com.renvetia.yq_parks.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.renvetia.model.protocol.servicecenter.ServiceActivityDetailResponse;

/**
 * Abstract binding for one reply in a service activity detail. It exposes the container and the
 * content text.
 */
public abstract class ServiceActivityReplyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;
  @NonNull
  public final TextView contentText;
  @Bindable
  protected ServiceActivityDetailResponse.DetailBean.ReplyBean reply;

  protected ServiceActivityReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, ImageView headImageView, TextView contentText,
      LinearLayout wrapLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.contentText = contentText;
  }

  /**
   * The reply may be null, so implementations must render without one.
   */
  public abstract void setReply(@Nullable ServiceActivityDetailResponse.DetailBean.ReplyBean reply);
}
