/*
 * Shows one asset check row: the asset name, then labelled lines for the repair date, the repair
 * cost and the test result. Each labelled line is a string resource, " : " and the item's value.
 * setItem stores the ListBean and sets bit 0x1, and invalidateAll sets bit 0x2. executeBindings
 * reads and clears both bits under the lock, then composes and writes the four texts when either
 * was set. Each label is read from the resources of the text view it goes to. The constructor runs
 * invalidateAll, so the first pass fills the row.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.renvetia.model.protocol.asset.AssetCheckListResponse;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

public class AssetCheckItemBindingImpl extends AssetCheckItemBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @NonNull
  private final TextView assetNameView;
  @NonNull
  private final TextView applyDateView;
  @NonNull
  private final TextView repairCostView;
  @NonNull
  private final TextView testResultView;
  /**
   * All bits are set until the constructor's invalidateAll sets the flags to 0x2.
   */
  private long mDirtyFlags = -1L;

  public AssetCheckItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  @Override
  public void setItem(@Nullable AssetCheckListResponse.ListBean item) {
    this.item = item;
    synchronized (this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
        // Read and reset in one locked step, so a setItem call made during this pass still
        // triggers the next one.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }

    String applyDateAndRepairCost1 = null;
    String applyDateAndRepairCost0 = null;
    String testResultFinal = null;
    String assetName = null;
    String repairCostFinal = null;
    String repairCost = null;
    String applyDate = null;
    String testResult = null;
    cn.renvetia.model.protocol.asset.AssetCheckListResponse.ListBean item = this.item;

    // Example: after construction the flags are 0x2; setItem makes them 0x3; this pass copies 0x3,
    // resets the field to 0, and both mask checks pass.
    if ((dirtyFlags & 0x3L) != 0) {

        if (item != null) {
            assetName = item.getAssetName();
            repairCost = item.getTestPrice();
            testResult = item.getTestResult();
            applyDate = item.getApplyDate();
        }

        // The labels are composed on every pass that passes the mask, outside the null check on
        // item.
        repairCostFinal = repairCostView.getResources().getString(R.string.asset_repair_cost);
        // With a test price of "120" this becomes the label followed by " : 120".
        repairCostFinal = repairCostFinal + " : " + repairCost;
        testResultFinal = testResultView.getResources().getString(R.string.asset_test_result);
        testResultFinal = testResultFinal + " : " + testResult;
        applyDateAndRepairCost1 = applyDateView.getResources().getString(R.string.asset_repair_date);
        applyDateAndRepairCost1 = applyDateAndRepairCost1 + " : " + applyDate;
        // the repair cost is shown with a yen sign appended
        applyDateAndRepairCost0 = repairCostFinal + "\u00a5";
    }
    if ((dirtyFlags & 0x3L) != 0) {

        android.databinding.adapters.TextViewBindingAdapter.setText(this.assetNameView, assetName);
        // applyDateAndRepairCost1 holds only the repair date line, and applyDateAndRepairCost0
        // holds the cost line with its suffix.
        android.databinding.adapters.TextViewBindingAdapter.setText(this.applyDateView, applyDateAndRepairCost1);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.repairCostView, applyDateAndRepairCost0);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.testResultView, testResultFinal);
    }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }
  private AssetCheckItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[0]
        );
    // rootLayout is slot 0, handed to the parent constructor; its tag is cleared like those of the
    // four text views.
    this.rootLayout.setTag(null);
    this.assetNameView = (TextView) bindings[1];
    this.assetNameView.setTag(null);
    this.applyDateView = (TextView) bindings[2];
    this.applyDateView.setTag(null);
    this.repairCostView = (TextView) bindings[3];
    this.repairCostView.setTag(null);
    this.testResultView = (TextView) bindings[4];
    this.testResultView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

}
