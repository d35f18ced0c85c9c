/*
 * Binds a detail screen whose header slot includes a separate head-item layout, and hands that
 * included binding, a list wrapper and a loading mask view to the LoadingMaskBinding base. The
 * constructor maps tagged and id-located views into a five-slot array, clears the tags on its own
 * two layouts, then calls invalidateAll. The class has no data variables, so its invalidate,
 * pending-check and execute steps only reset dirtyFlags and pass the work on to the included
 * toolbarInclude binding.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import cn.renvetia.support.view.LoadingMaskView;

import com.renvetia.yq_parks.R;

public class HatchDetailBinding extends LoadingMaskBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes;

  @Nullable
  private static final SparseIntArray viewsWithIds;

  @NonNull
  private final LinearLayout containerLayout;

  @NonNull
  private final LinearLayout headerLayout;

  private long dirtyFlags = -1L;
  static {
    // Slot 1, the header LinearLayout, hosts the included layout; its binding is stored in slot 2
    // and later cast to HatchHeadBinding.
    includes = new ViewDataBinding.IncludedLayouts(5);
    includes.setIncludes(1, new String[] {"yq_hatch_detail_head_item"}, new int[] {2},
        new int[] {R.layout.yq_hatch_detail_head_item});
    // These views are found by id rather than by tag and go to slots 3 and 4, so the array size of
    // 5 used in the constructor must stay above the highest slot.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.list_wrap, 3);
    viewsWithIds.put(R.id.loading_mask_view, 4);
  }

  public HatchDetailBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks root and fills the array from view tags, the includes table and the id
    // table; the private constructor then casts each slot to its view type.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
  }

  private HatchDetailBinding(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (HatchHeadBinding) bindings[2]
        , (FrameLayout) bindings[3]
        , (LoadingMaskView) bindings[4]
        );
    this.containerLayout = (LinearLayout) bindings[0];
    this.containerLayout.setTag(null);
    this.headerLayout = (LinearLayout) bindings[1];
    this.headerLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the invalidate-all bit; without the cascade to toolbarInclude the header would
        // keep its old values.
        dirtyFlags = 0x2L;
    }
    toolbarInclude.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included header also counts as pending work for this binding.
    if (toolbarInclude.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        this.dirtyFlags = 0;
    }
    // The header's own bindings run as part of this pass, because nothing else here has values to
    // set.
    ViewDataBinding.executeBindingsOn(toolbarInclude);
  }
}
