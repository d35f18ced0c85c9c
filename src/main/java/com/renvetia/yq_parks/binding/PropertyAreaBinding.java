/*
 * Draws one selectable area item from a PropertyAreaResponse.ListBean: the name goes into
 * nameView, and status 1 switches the container background and the name color to their selected
 * variants. setAreaItem stores the item, sets dirty bit 0x1, notifies listeners and requests a
 * rebind, and invalidateAll sets bit 0x2. executeBindings resolves both colors against the views
 * they are applied to, wraps the background color in a ColorDrawable, and then sets background,
 * text and text color together.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.renvetia.model.protocol.property.PropertyAreaResponse;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

public class PropertyAreaBinding extends PropertyAreaItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes;

  @Nullable
  private static final SparseIntArray viewsWithIds;

  private long dirtyFlags = -1L;
  static {
    includes = null;
    viewsWithIds = null;
  }

  public PropertyAreaBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // There are two tagged views, the container in slot 0 and nameView in slot 1, and no id-only
    // views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
  }

  private PropertyAreaBinding(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[0]
        , (TextView) bindings[1]
        );
    this.container.setTag(null);
    this.nameView.setTag(null);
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
  public void setAreaItem(@Nullable PropertyAreaResponse.ListBean AreaItem) {
    this.areaItem = AreaItem;
    synchronized(this) {
        dirtyFlags |= 0x1L;
    }
    // Listeners are notified under the BR.typeItem id.
    notifyPropertyChanged(BR.typeItem);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // The flags are taken and cleared under one lock, so bits set by a concurrent setter carry
        // over to the next pass.
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    java.lang.String nameViewStringNameAreaItemString = null;
    boolean areaItemStatusInt1 = false;
    int containerViewColorYq_type_bg = 0;
    cn.renvetia.model.protocol.property.PropertyAreaResponse.ListBean areaItem = this.areaItem;
    int areaItemStatus = 0;
    int nameViewColorYq_type_select_text = 0;
    android.graphics.drawable.ColorDrawable containerAndroidColorYq_type_bgContainerAndroidColorYq_type_select_bg = null;

    // Either bit recomputes everything; with a null item, status stays 0 and the unselected colors
    // are used.
    if ((dirtyFlags & 0x3L) != 0) {



        if (areaItem != null) {
            // read areaItem.name
            nameViewStringNameAreaItemString = areaItem.getName();
            // read areaItem.status
            areaItemStatus = areaItem.getStatus();
        }


        // read areaItem.status==1
        areaItemStatusInt1 = (areaItemStatus) == (1);
        if((dirtyFlags & 0x3L) != 0) {
            if(areaItemStatusInt1) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
            }
        }

            // read areaItem.status==1 ? @color/yq_type_select_bg : @color/yq_type_bg
        containerViewColorYq_type_bg = getColorFromResource(container, areaItemStatusInt1 ? R.color.yq_type_select_bg : R.color.yq_type_bg);
        // read areaItem.status==1 ? @color/yq_type_select_text : @color/yq_type_text
        nameViewColorYq_type_select_text = getColorFromResource(nameView, areaItemStatusInt1 ? R.color.yq_type_select_text : R.color.yq_type_text);
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // background color as a drawable
        containerAndroidColorYq_type_bgContainerAndroidColorYq_type_select_bg = Converters.convertColorToDrawable(containerViewColorYq_type_bg);

        // setBackground takes a Drawable, which is why the int color was converted first.
        ViewBindingAdapter.setBackground(this.container, containerAndroidColorYq_type_bgContainerAndroidColorYq_type_select_bg);
        TextViewBindingAdapter.setText(this.nameView, nameViewStringNameAreaItemString);
        // Both colors come from the same status test, so background and text color switch
        // together.
        this.nameView.setTextColor(nameViewColorYq_type_select_text);
    }
  }
}
