/*
 * Abstract binding that carries a bindable list of strings, set through the abstract
 * setStringList; it declares no view fields.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

import java.util.List;

public abstract class StringListBinding extends ViewDataBinding {

	protected StringListBinding(Object bindingComponent, View root, int localFieldCount) {
		super(bindingComponent, root, localFieldCount);
  }

	/**
	 * Protected so subclasses read it during binding; the setter allows null.
	 */
	@Bindable
  protected List<String> stringList;

	public abstract void setStringList(@Nullable List<String> stringList);
}
