/*
 * Abstract binding base that declares no fields; its constructor accepts two FrameLayouts and
 * forwards the component, root and local field count.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;

public abstract class DualFrameBinding extends ViewDataBinding {

	protected DualFrameBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout frameFirst,
							   FrameLayout frameSecond) {
		super(bindingComponent, root, localFieldCount);
  }
}
