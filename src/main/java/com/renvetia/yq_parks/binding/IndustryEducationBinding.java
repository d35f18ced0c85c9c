/*
 * Fills one industry-education row from an IndustryEducationVO, putting its title, its proportion,
 * and its content with a fixed suffix into three TextViews. setEducationItem stores the item, sets
 * dirty bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2. executeBindings later takes
 * and clears the flags under the instance lock and, if either bit is set, reads the item and
 * writes all three texts. The color_tip view is found by id and handed to the base class; this
 * class never updates it.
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

import cn.renvetia.model.entity.industry.IndustryEducationVO;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

public class IndustryEducationBinding extends IndustryEducationItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes;

  @Nullable
  private static final SparseIntArray viewsWithIds;

  @NonNull
  private final LinearLayout root;

  @NonNull
  private final TextView titleText;

  @NonNull
  private final TextView proportionText;

  @NonNull
  private final TextView countText;

  /**
   * Bit 0x1 marks a new item and bit 0x2 a full invalidate; invalidateAll replaces the -1 start
   * value with 0x2 at the end of the constructor.
   */
  private long dirtyFlags = -1L;
  static {
    includes = null;
    // Only color_tip is found by id, in slot 4; slots 0 to 3 hold the tagged root and the three
    // text views.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.color_tip, 4);
  }

  public IndustryEducationBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
  }

  private IndustryEducationBinding(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0, (View) bindings[4]);
    this.root = (LinearLayout) bindings[0];
    this.root.setTag(null);
    this.titleText = (TextView) bindings[1];
    this.titleText.setTag(null);
    this.proportionText = (TextView) bindings[2];
    this.proportionText.setTag(null);
    this.countText = (TextView) bindings[3];
    this.countText.setTag(null);
    setRootTag(root);
    invalidateAll();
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
  public void setEducationItem(@Nullable IndustryEducationVO educationItem) {
    this.educationItem = educationItem;
    synchronized(this) {
        // The OR keeps an invalidate-all bit that is already set, so both reasons for work survive
        // until the next executeBindings.
        dirtyFlags |= 0x1L;
    }
    // Listeners are notified under the BR.item id.
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing under one lock means that a setter running during a pass sets fresh
    // bits and causes another pass, instead of its change being lost.
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    java.lang.String titleTextStringContentEducationItemString = null;
    cn.renvetia.model.entity.industry.IndustryEducationVO educationItem = this.educationItem;
    java.lang.String stringContentEducationItemString = null;
    java.lang.String stringProportionEducationItemString = null;

    // The mask 0x3 covers both bits, so a new item or a full invalidate each recompute every text;
    // with a null item the getters are skipped and the locals keep their null starting values.
    if ((dirtyFlags & 0x3L) != 0) {



        if (educationItem != null) {
            // read educationItem.content
            stringContentEducationItemString = educationItem.getContent();
            // read educationItem.title
            titleTextStringContentEducationItemString = educationItem.getTitle();
            // read educationItem.proportion
            stringProportionEducationItemString = educationItem.getProportion();
        }


            // read educationItem.content + "人"
            stringContentEducationItemString = stringContentEducationItemString + "人";
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // The content, with its suffix, goes to countText.
        TextViewBindingAdapter.setText(this.countText, stringContentEducationItemString);
        TextViewBindingAdapter.setText(this.titleText, titleTextStringContentEducationItemString);
        TextViewBindingAdapter.setText(this.proportionText, stringProportionEducationItemString);
    }
  }
}
