package com.renvetia.yq_parks.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.renvetia.model.entity.industry.IndustryCopyrightVO;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

public class CopyrightItemBinding extends IndustryCopyrightItemBinding {
  private static final android.util.SparseIntArray sViewsWithIds;
  private static final ViewDataBinding.IncludedLayouts includes = null;

  static {
    sViewsWithIds = null;
  }

  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  private final TextView empowerOrgView;

  @NonNull
  private final TextView loginNoView;

  @NonNull
  private final View dividerView;

  private long dirtyFlags = -1;
  public CopyrightItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root layout at 0, the name text kept by the parent at 1, the two label lines
    // at 2 and 3, and the divider at 4.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, sViewsWithIds));
  }

  private CopyrightItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
    );
    this.nameText.setTag(null);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.empowerOrgView = (TextView) bindings[2];
    this.empowerOrgView.setTag(null);
    this.loginNoView = (TextView) bindings[3];
    this.loginNoView.setTag(null);
    this.dividerView = (View) bindings[4];
    this.dividerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigned rather than ORed; 0x2 alone still passes the 0x3 mask, so a full pass follows.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void setCopyright(@Nullable IndustryCopyrightVO Copyright) {
    // The record is stored before the flag is set, so a pass that sees the bit also reads the new
    // record.
    this.copyright = Copyright;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.bean);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    boolean copyrightIsLast = false;
    int dividerViewFalseVISIBLEGONE = 0;
    java.lang.String loginNoViewAndroidStringLoginNoLoginNoInsertedCopyrightRECORDNO = null;
    java.lang.String copyrightRECORDNO = null;
    java.lang.String productName = null;
    java.lang.String copyrightEMPOWERORG = null;
    java.lang.String empowerOrgViewAndroidStringAuthorizationInstituteAuthorizationInstituteInsertedCopyrightEMPOWERORG = null;
    cn.renvetia.model.entity.industry.IndustryCopyrightVO copyright = this.copyright;

    if ((dirtyFlags & 0x3L) != 0) {

      // A null record leaves isLast false, so the divider stays visible. Both label lines then end
      // in "null", for example the record-number label followed by " : null".
      if (copyright != null) {
        // read copyright.EMPOWER_ORG
        copyrightEMPOWERORG = copyright.getEMPOWER_ORG();
        // read copyright.isLast
        copyrightIsLast = copyright.isLast();
        // read copyright.PRODUCT_NAME
        productName = copyright.getPRODUCT_NAME();
        // read copyright.RECORD_NO
        copyrightRECORDNO = copyright.getRECORD_NO();
      }
      if ((dirtyFlags & 0x3L) != 0) {
        if (copyrightIsLast) {
          dirtyFlags |= 0x8L;
        } else {
          dirtyFlags |= 0x4L;
        }
      }

      // read (loginNoView.getResources().getString(R.string.login_No)) + (" : ")
      loginNoViewAndroidStringLoginNoLoginNoInsertedCopyrightRECORDNO = (loginNoView.getResources().getString(R.string.login_No)) + (" : ");


      // read ((loginNoView.getResources().getString(R.string.login_No)) + (" : ")) + (copyright.RECORD_NO)
      loginNoViewAndroidStringLoginNoLoginNoInsertedCopyrightRECORDNO = (loginNoViewAndroidStringLoginNoLoginNoInsertedCopyrightRECORDNO) + (copyrightRECORDNO);


      // read (empowerOrgView.getResources().getString(R.string.authorization_institute)) + (" : ")
      empowerOrgViewAndroidStringAuthorizationInstituteAuthorizationInstituteInsertedCopyrightEMPOWERORG = (empowerOrgView.getResources().getString(R.string.authorization_institute)) + (" : ");


      // read ((empowerOrgView.getResources().getString(R.string.authorization_institute)) + (" : ")) + (copyright.EMPOWER_ORG)
      copyrightEMPOWERORG = (empowerOrgViewAndroidStringAuthorizationInstituteAuthorizationInstituteInsertedCopyrightEMPOWERORG) + (copyrightEMPOWERORG);


      // read (copyright.isLast()) ? (View.GONE) : (View.VISIBLE)
      dividerViewFalseVISIBLEGONE = (copyrightIsLast) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // The parent's nameText shows the product name field.
      android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, productName);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.empowerOrgView, copyrightEMPOWERORG);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.loginNoView, loginNoViewAndroidStringLoginNoLoginNoInsertedCopyrightRECORDNO);
      this.dividerView.setVisibility(dividerViewFalseVISIBLEGONE);
    }
  }
}
