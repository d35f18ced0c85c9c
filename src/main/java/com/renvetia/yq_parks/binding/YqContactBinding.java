/*
 * Concrete binding for a contact form layout built on EditFormBinding, with no bindable variables.
 * The public constructor has mapBindings collect seven views using the static id table. The
 * private constructor passes the six EditText slots to the base class and prepares the root
 * LinearLayout before scheduling a binding pass. dirtyFlags marks a pending pass: invalidateAll
 * sets it and requests a rebind, while executeBindings clears it.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.renvetia.yq_parks.R;

public class YqContactBinding extends EditFormBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;
  @Nullable
  private static final SparseIntArray viewsWithIds;
  private long dirtyFlags = -1;
  @NonNull
  private final LinearLayout root;

  public YqContactBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, includes, viewsWithIds));
  }

    @Override
  protected void executeBindings() {
    synchronized(this) {
	      dirtyFlags = 0;
	  }
	 
	}//  executeBindings
	 
	    @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
	      if(dirtyFlags != 0) {
	          return true;
	      }
	  }
	  return false;
	}

    @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 2;
    }
    requestRebind();
	}
	 
    private YqContactBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The EditTexts reach the base constructor in a different order from their slots: slot 5
    // (company name) first, then 4 (email), 2 (mobile phone), 1 (name), 3 (phone) and 6
    // (position), as mapped by the id table below.
    super(bindingComponent, root, 0
            ,(EditText) bindings[5]
            ,(EditText) bindings[4]
            ,(EditText) bindings[2]
            ,(EditText) bindings[1]
            ,(EditText) bindings[3]
            ,(EditText) bindings[6]
    );
    this.root = (LinearLayout) bindings[0];
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
    static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.yq_contact_name, 1);
    viewsWithIds.put(R.id.yq_contact_mobile_phone, 2);
    viewsWithIds.put(R.id.yq_contact_phone, 3);
    viewsWithIds.put(R.id.yq_contact_email, 4);
    viewsWithIds.put(R.id.yq_contact_company_name, 5);
    viewsWithIds.put(R.id.yq_contact_position, 6);
    }
}
