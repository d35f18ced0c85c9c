/*
 * Abstract binding base whose constructor takes a FrameLayout and a LinearLayout and forwards the
 * component, root and local field count to ViewDataBinding.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public abstract class FrameLinearBinding extends ViewDataBinding {

	protected FrameLinearBinding(Object bindingComponent, View root, int localFieldCount,
								 FrameLayout frameLayout, LinearLayout linearLayout) {
		super(bindingComponent, root, localFieldCount);
  }
}
