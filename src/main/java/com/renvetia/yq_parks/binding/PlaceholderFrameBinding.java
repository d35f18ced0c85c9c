/*
 * Declares a base binding for a layout with two placeholder frames, passing only the common
 * binding arguments to ViewDataBinding.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;

public abstract class PlaceholderFrameBinding extends ViewDataBinding {
  protected PlaceholderFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout listViewPlaceHolder, FrameLayout singleViewPlaceHolder) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
