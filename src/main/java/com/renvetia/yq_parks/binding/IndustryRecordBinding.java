/*
 * Renders one industry-record row from an IndustryRecordVO into views held by the
 * IndustryRecordItemBinding base: nameView, valueView, timeView and the container. executeBindings
 * derives three values from the item: a background drawable that
 * EnterpriseListAdapter.getStatusDrawable chooses from the category id, a date line prefixed with
 * a string resource, and a visibility that hides the category label when its text is empty. Bit
 * 0x1 is set by setRecordItem and bit 0x2 by invalidateAll, and both are read and cleared under
 * the instance lock before any view is touched.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.renvetia.function.industry.adapter.EnterpriseListAdapter;
import cn.renvetia.model.entity.industry.IndustryRecordVO;

import app.util.StringUtils;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

public class IndustryRecordBinding extends IndustryRecordItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes;

  @Nullable
  private static final SparseIntArray viewsWithIds;

  private long dirtyFlags = -1L;
  static {
    includes = null;
    // There are no includes and no id-only views: all four views carry tags, so mapBindings fills
    // slots 0 to 3 from tags alone.
    viewsWithIds = null;
  }

  public IndustryRecordBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
  }

  private IndustryRecordBinding(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The arguments are passed in the base constructor's parameter order, not in slot order, so
    // the casts must change together with the layout and the base signature.
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        , (TextView) bindings[3]
        , (RelativeLayout) bindings[0]
        );
    this.nameView.setTag(null);
    this.valueView.setTag(null);
    this.timeView.setTag(null);
    this.container.setTag(null);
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
  public void setRecordItem(@Nullable IndustryRecordVO recordItem) {
    this.recordItem = recordItem;
    synchronized(this) {
        dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are taken and cleared under one lock, so a setter that runs during this pass sets
    // fresh bits for the next pass.
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    boolean isEmptyValueViewCategoryAndroidStringEmpty = false;
    android.graphics.drawable.Drawable valueViewAndroidDrawableDrawableValueViewInt4 = null;
    java.lang.String timeViewStringParkinTimeRecordItemString = null;
    java.lang.String valueViewCategoryRecordItemString = null;
    cn.renvetia.model.entity.industry.IndustryRecordVO recordItem = this.recordItem;
    java.lang.String stringCategoryIdRecordItemString = null;
    java.lang.String recordItemString = null;
    java.lang.String stringParkinTimeRecordItemString = null;
    int valueViewAndroidDrawableDrawableValueViewInt4ValueView1 = 0;

    // Either bit causes a full recompute; with a null item, the id, date, title and category stay
    // null, and the drawable, date line and visibility are still computed from those nulls.
    if ((dirtyFlags & 0x3L) != 0) {



        if (recordItem != null) {
            // read recordItem.category_id
            stringCategoryIdRecordItemString = recordItem.getCategoryId();
            // read recordItem.date
            stringParkinTimeRecordItemString = recordItem.getDate();
            // read recordItem.title
            recordItemString = recordItem.getTitle();
            // read recordItem.category
            valueViewCategoryRecordItemString = recordItem.getCategory();
        }


        // read RecordItem.category_id
        valueViewAndroidDrawableDrawableValueViewInt4 = EnterpriseListAdapter.getStatusDrawable(stringCategoryIdRecordItemString);
        // read timeView.string/industry_parkin_time + " : " + RecordItem.date
        timeViewStringParkinTimeRecordItemString = timeView.getResources().getString(R.string.industry_parkin_time) + " : "
            + stringParkinTimeRecordItemString;
        // read isEmpty(RecordItem.category)
        isEmptyValueViewCategoryAndroidStringEmpty = StringUtils.isEmpty(valueViewCategoryRecordItemString);

        if((dirtyFlags & 0x3L) != 0) {
            if(isEmptyValueViewCategoryAndroidStringEmpty) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
        // read isEmpty(RecordItem.category) ? View.GONE : View.VISIBLE
        valueViewAndroidDrawableDrawableValueViewInt4ValueView1 = ((isEmptyValueViewCategoryAndroidStringEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    if ((dirtyFlags & 0x3L) != 0) {

        TextViewBindingAdapter.setText(this.nameView, recordItemString);
        // valueView gets its background, visibility and text in the same pass, so a hidden label
        // still holds the current drawable and category text.
        ViewBindingAdapter.setBackground(this.valueView, valueViewAndroidDrawableDrawableValueViewInt4);
        this.valueView.setVisibility(valueViewAndroidDrawableDrawableValueViewInt4ValueView1);
        TextViewBindingAdapter.setText(this.valueView, valueViewCategoryRecordItemString);
        TextViewBindingAdapter.setText(this.timeView, timeViewStringParkinTimeRecordItemString);
    }
  }
}
