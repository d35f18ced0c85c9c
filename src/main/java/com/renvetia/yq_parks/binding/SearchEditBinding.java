/*
 * Abstract binding for a search bar layout. It exposes the input EditText as a public final field
 * set in the constructor and declares no bindable variable, so subclasses have no setter to
 * implement.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

public abstract class SearchEditBinding extends ViewDataBinding {

	protected SearchEditBinding(Object bindingComponent, View root, int localFieldCount, Button btnSearch,
								EditText etInput, LinearLayout llInput, View viewLine) {
		super(bindingComponent, root, localFieldCount);
    this.etInput = etInput;
  }

	@NonNull
  public final EditText etInput;

}
