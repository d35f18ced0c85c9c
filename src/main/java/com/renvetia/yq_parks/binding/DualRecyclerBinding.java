/*
 * Abstract binding base for a layout with two RecyclerViews; it declares no fields and passes the
 * component, root and field count to ViewDataBinding.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class DualRecyclerBinding extends ViewDataBinding {

	protected DualRecyclerBinding(Object bindingComponent, View root, int localFieldCount,
								  RecyclerView recyclerFirst, RecyclerView recyclerSecond) {
		super(bindingComponent, root, localFieldCount);
  }
}
