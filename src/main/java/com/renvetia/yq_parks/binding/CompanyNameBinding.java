/*
 * Binds a company's name into a one-line row whose root and text views live in the parent class.
 * setCompany stores the company and sets bit 0x1, and invalidateAll sets 0x2; each then asks for a
 * rebind. executeBindings takes and clears the bits under the lock and, when either is set, copies
 * the company name into nameText.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.renvetia.model.entity.fd.FdCompanyVO;

public class CompanyNameBinding extends CompanyItemBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = null;
  }

  private long dirtyFlags = -1;
  public CompanyNameBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: the root layout at 0 and the name text at 1; no id table is needed.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, sViewsWithIds));
  }
  private CompanyNameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[0]
        , (TextView) bindings[1]
        );
    // Tags are cleared once the views have been mapped, leaving them free for other uses.
    this.rootLayout.setTag(null);
    this.nameText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /** Sets the company whose name the row shows. */
  public void setCompany(@Nullable FdCompanyVO company) {
    this.company = company;
    synchronized(this) {
        dirtyFlags |= 0x1L;
    }
    super.requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared under the setter's lock, so a setCompany arriving mid-pass
    // sets a new bit for the next pass.
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
        java.lang.String nameStr = null;
        java.lang.String companyCompanyName = null;
        FdCompanyVO company = this.company;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null company leaves the name null, and that null is what setText receives.
                if (company != null) {
                    // read company.companyName
                    companyCompanyName = company.getCompanyName();
                }
                nameStr = companyCompanyName;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, nameStr);
        }
  }
}
