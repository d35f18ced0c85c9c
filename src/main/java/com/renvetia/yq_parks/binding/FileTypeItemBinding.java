/*
 * Binds one file-type entry to a selectable row. The entry's status name becomes the title, and
 * its status decides the title color, the container background and whether the divider shows.
 * setItem sets bit 0x1 and invalidateAll sets 0x2. executeBindings takes and clears the bits and,
 * when either is set, reads the item and applies the text, visibility and both colors.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.renvetia.model.protocol.hatch.HatchFileTypeListResponse;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

public class FileTypeItemBinding extends HatchFileTypeItemBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = null;
  }

  private long dirtyFlags = -1;
  public FileTypeItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the container root at 0, the divider at 1 and the title at 2; the super call
    // takes them in divider, title, container order.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, sViewsWithIds));
  }
  private FileTypeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (View) bindings[1]
        , (TextView) bindings[2]
        , (RelativeLayout) bindings[0]
        );
    this.divider.setTag(null);
    this.titleText.setTag(null);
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
  public void setItem(@Nullable HatchFileTypeListResponse.ListBean Item) {
    // The item is stored before the flag is set, so a pass that sees the bit reads the new item.
    this.item = Item;
    synchronized(this) {
        dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.bean);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
        cn.renvetia.model.protocol.hatch.HatchFileTypeListResponse.ListBean item = this.item;
        java.lang.String itemStatusName = null;
        // Starts at 0, which equals View.VISIBLE, so the selected case needs no assignment below.
        int dividerVisibility = 0;
        int titleTextColor = 0;
        int containerColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // Defaults to 0, so a null item is treated as not selected and its title text
                // stays null.
                int itemStatus = 0;

                if (item != null) {
                    // read item.statusName
                    itemStatusName = item.getStatusName();
                    // read item.status
                    itemStatus = item.getStatus();
                }
            // read (item.status) == (1)
            boolean itemStatus1 = (itemStatus) == (1);
            if((dirtyFlags & 0x3L) != 0) {
                if(itemStatus1) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }

            // the divider is only shown for the selected type
            if (!itemStatus1) {
                dividerVisibility = android.view.View.GONE;
            }
            // Colors are resolved through each view's own resources on every pass. For example,
            // status 1 gives yq_type_select_text on the title and yq_type_select_bg on the
            // container; any other status gives yq_type_text and yq_type_bg.
            titleTextColor = ViewDataBinding.getColorFromResource(this.titleText, itemStatus1 ? R.color.yq_type_select_text : R.color.yq_type_text);
            containerColor = ViewDataBinding.getColorFromResource(this.container, itemStatus1 ? R.color.yq_type_select_bg : R.color.yq_type_bg);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.divider.setVisibility(dividerVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemStatusName);
            this.titleText.setTextColor(titleTextColor);
            // The background color int is wrapped in a drawable because the background adapter
            // takes a Drawable.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.container, android.databinding.adapters.Converters.convertColorToDrawable(containerColor));
        }
  }
}
