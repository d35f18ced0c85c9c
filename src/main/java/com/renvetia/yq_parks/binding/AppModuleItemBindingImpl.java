/*
 * Shows an AppModule's name in a list item's text view. setModule stores the module and sets bit
 * 0x1 of the dirty flags, and invalidateAll sets bit 0x2. executeBindings later reads and clears
 * the flags under the object's lock, then writes the name if either bit was set. The private
 * constructor collects the views, clears their tags and calls invalidateAll, so the first binding
 * pass always writes the text, even before any module is set.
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

import cn.renvetia.model.entity.vo.AppModule;

import com.renvetia.yq_parks.R;

public class AppModuleItemBindingImpl extends AppModuleItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;
  @Nullable
  private static final SparseIntArray viewsWithIds;
  /**
   * Starts with every bit set, so hasPendingBindings reports true from the start; the
   * constructor's invalidateAll then narrows the flags to 0x2.
   */
  private long dirtyFlags = -1;
  @NonNull
  private final TextView nameText;


  public AppModuleItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
    // Three view slots: index 2 is found through viewsWithIds by its id, and the root (0) and the
    // name text (1) are found by their layout tags.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, includes, viewsWithIds));
  }

    @Override
  protected void executeBindings() {
    long dirtyFlags;
    // Reading and clearing in one locked step keeps a bit that a setter sets meanwhile for the
    // next pass instead of losing it.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String moduleName = null;
    AppModule itemModel = module;
    // Mask 3 covers both setModule (0x1) and invalidateAll (0x2); with a null module the name
    // stays null and the text view is given null.
    if ((dirtyFlags & 3) != 0) {
      if (itemModel != null) {
        moduleName = itemModel.getName();
      }
    }
    if ((dirtyFlags & 3) != 0) {
      TextViewBindingAdapter.setText(nameText, moduleName);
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
      // Assigns rather than ORs, which is enough because bit 0x2 alone passes the mask 3 check.
      dirtyFlags = 2;
    }
    requestRebind();
  }

  private AppModuleItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
            ,(ImageView) bindings[2]
            ,(LinearLayout) bindings[0]
    );
    // llContent is slot 0, passed to the parent constructor above; its tag is cleared like
    // nameText's.
    this.llContent.setTag(null);
    this.nameText = (TextView) bindings[1];
    this.nameText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

    @Override
    public void setModule(@Nullable AppModule module) {
        this.module = module;
        synchronized(this) {
            dirtyFlags |= 0x1l;
        }
        notifyPropertyChanged(com.renvetia.yq_parks.BR.b);
        super.requestRebind();
    }

  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.app_icon, 2);
  }

}
