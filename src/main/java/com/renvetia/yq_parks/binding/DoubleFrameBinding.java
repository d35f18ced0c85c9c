/*
 * Abstract base of a binding whose constructor takes two FrameLayout views and hands the
 * component, root and local field count to ViewDataBinding.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;

/**
 * 两个帧布局
 */
public abstract class DoubleFrameBinding extends ViewDataBinding {

	protected DoubleFrameBinding(Object bindingComponent, View root, int localFieldCount,
								 FrameLayout frameLayout, FrameLayout frameLayout2) {
		super(bindingComponent, root, localFieldCount);
  }
}
