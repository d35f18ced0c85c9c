/*
 * Binds an apply record to three text views: a name text held by the base class and two private
 * texts for source and update time. Setting the record marks bit 1, and invalidateAll sets bit 2.
 * executeBindings copies and clears the flags under the lock, and when either bit is set it reads
 * YERP06, YERP07 and YERP02 from the record. The name text shows YERP07 as it is; the source text
 * shows a resource label, " : " and YERP06; the update time text shows its label, " : " and
 * YERP02.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.renvetia.model.entity.industry.IndustryProjectApplyVO;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

public class IndustryProjectApplyBindingImpl extends IndustryProjectApplyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;
  @Nullable
  private static final SparseIntArray viewsWithIds = null;
  @NonNull
  private final LinearLayout rootLayout;
  @NonNull
  private final TextView sourceText;
  @NonNull
  private final TextView updateTimeText;
  /**
   * -1 sets every bit, so the first pass binds whichever setter ran.
   */
  private long dirtyFlags = -1L;

  public IndustryProjectApplyBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
    // 4 slots: root layout, name text, source text and update time text.
    this(component, view, ViewDataBinding.mapBindings(component, view, 4, includes, viewsWithIds));
  }

  @Override
  public void setItem(@Nullable IndustryProjectApplyVO item) {
    this.item = item;
    synchronized (this) {
      dirtyFlags |= 1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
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
  public void invalidateAll() {
    synchronized (this) {
      // Bit 2 on its own still passes the mask-3 test, so invalidating forces a full rebind even
      // with no record set.
      dirtyFlags = 2;
    }
    requestRebind();
  }

  private IndustryProjectApplyBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
    super(component, view, 0, (TextView) bindings[1]);
    // nameText is assigned from slot 1 by the base constructor, so its tag is cleared only after
    // super returns.
    this.nameText.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.sourceText = (TextView) bindings[2];
    this.sourceText.setTag(null);
    this.updateTimeText = (TextView) bindings[3];
    this.updateTimeText.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Despite its name, this local holds YERP06 and feeds the source text.
    String nameTextJavaLangObjectSource = null;
    IndustryProjectApplyVO item = this.item;
    String sourceTextGetResourcesGetStringR$stringIndustry_project_sourceItemYERP06 = null;
    // This local first holds the raw YERP02 value and is then overwritten with the labelled
    // string.
    String updateTimeTextGetResourcesGetStringR$stringIndustry_project_updatetimeItemYERP07 = null;
    String itemYERP07 = null;

    if ((dirtyFlags & 3) != 0) {

      if (item != null) {
        // read item.YERP06
        nameTextJavaLangObjectSource = item.getYERP06();
        // read item.YERP07
        itemYERP07 = item.getYERP07();
        // read item.YERP02
        updateTimeTextGetResourcesGetStringR$stringIndustry_project_updatetimeItemYERP07 = item.getYERP02();
      }

      // Both labelled strings are built even when item is null; then the value part after " : "
      // reads "null" through Java string concatenation.
      sourceTextGetResourcesGetStringR$stringIndustry_project_sourceItemYERP06 = sourceText.getResources().getString(R.string.industry_project_source) + " : " + nameTextJavaLangObjectSource;
      updateTimeTextGetResourcesGetStringR$stringIndustry_project_updatetimeItemYERP07 = updateTimeText.getResources().getString(R.string.industry_project_updatetime) + " : " + updateTimeTextGetResourcesGetStringR$stringIndustry_project_updatetimeItemYERP07;
    }
    // batch finished
    if ((dirtyFlags & 3) != 0) {

      // YERP07 is passed through without any label.
      TextViewBindingAdapter.setText(this.nameText, itemYERP07);
      TextViewBindingAdapter.setText(this.sourceText, sourceTextGetResourcesGetStringR$stringIndustry_project_sourceItemYERP06);
      TextViewBindingAdapter.setText(this.updateTimeText, updateTimeTextGetResourcesGetStringR$stringIndustry_project_updatetimeItemYERP07);
    }
  }
}
