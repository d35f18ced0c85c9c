/*
 * Abstract binding base that exposes a single ImageView from its layout and leaves all binding
 * work to a subclass.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;

public abstract class ImageOnlyBinding extends ViewDataBinding {


  protected ImageOnlyBinding(Object bindingComponent, View root, int localFieldCount,
      ImageView imageView) {
    super(bindingComponent, root, localFieldCount);
    this.imageView = imageView;
  }

  @NonNull
  public final android.widget.ImageView imageView;
}
