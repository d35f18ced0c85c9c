/*
 * Binds a MemorandumVO to a list row that shows its project name and description beside a type
 * image, using Android data binding. setMemorandum stores the row's object and sets dirty bit 1,
 * and invalidateAll sets bit 2. executeBindings consumes both bits under a lock before writing the
 * two strings; the image is located by id and receives no data here.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.renvetia.model.entity.business.MemorandumVO;

import com.renvetia.yq_parks.R;

public class MemorandumListItemBindingImpl extends MemorandumListItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;
  @Nullable
  private static final SparseIntArray viewsWithIds;
  /**
   * Starts with every bit set; the constructor's invalidateAll reduces it to 2.
   */
  private long dirtyFlags = -1;
  @NonNull
  private final TextView projectNameText;
  @NonNull
  private final TextView describeText;

  public MemorandumListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, includes, viewsWithIds));
  }

    @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    MemorandumVO itemModel= memorandum;
    String describe = null;
    String projectName = null;
    // Mask 3 covers bit 1 from setMemorandum and bit 2 from invalidateAll. For example, flags of 2
    // right after construction pass the test and bind whatever memorandum is set, null included.
    if ((dirtyFlags & 3) != 0) {
      // With no item both strings stay null, so the row's text views are cleared.
      if (itemModel != null) {
        describe = itemModel.getDescribe();
        projectName = itemModel.getProjectName();
      }
    }
    if ((dirtyFlags & 3) != 0) {
      TextViewBindingAdapter.setText(describeText, describe);
      TextViewBindingAdapter.setText(projectNameText, projectName);
    }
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
      dirtyFlags = 2;
    }
    requestRebind();
  }

  private MemorandumListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Index 3 is the type image, found by id, and index 0 is the root LinearLayout, which becomes
    // llContent.
    super(bindingComponent, root, 0
            ,(ImageView) bindings[3]
            ,(LinearLayout) bindings[0]
    );
    this.llContent.setTag(null);
    this.projectNameText = (TextView) bindings[1];
    this.projectNameText.setTag(null);
    this.describeText = (TextView) bindings[2];
    this.describeText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

    @Override
    public void setMemorandum(@Nullable MemorandumVO item) {
        this.memorandum = item;
        synchronized(this) {
            dirtyFlags |= 0x1l;
        }
        // Observers listening for the BR.b property id are told the value changed.
        notifyPropertyChanged(com.renvetia.yq_parks.BR.b);
        super.requestRebind();
    }

  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.img_type, 3);
  }

}
