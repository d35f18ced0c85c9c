/*
 * Binds one area-type row to a PropertyAreaResponse.ListBean: setItem or invalidateAll mark dirty
 * bits and request a rebind, and executeBindings later consumes those bits under the object's
 * lock. A status of 1 makes the row look selected, switching the label and background colours and
 * showing the divider. Any other status, or a null item, gives the plain colours and hides the
 * divider. The row's name goes into the label in both cases.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.renvetia.model.protocol.property.PropertyAreaResponse;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

public class PropertyAreaTypeItemBindingImpl extends PropertyAreaTypeItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    private final RelativeLayout nameLayout;
    @NonNull
    private final View divider;
    @NonNull
    private final TextView nameLabel;
    /**
     * Bit 1 means the item changed and bit 2 a full rebind; starting at -1 sets every bit, so a
     * binding is pending before the first executeBindings.
     */
    private long dirtyFlags = -1;

    static {
        viewsWithIds = null;
    }

    public PropertyAreaTypeItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The root is scanned into four slots, which the private constructor then reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }

    @Override
    public void setItem(@Nullable PropertyAreaResponse.ListBean item) {
        this.item = item;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: any pending bits are replaced, but 2 still passes the mask
            // 3 that executeBindings tests, so everything is rebound.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    private PropertyAreaTypeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the root LinearLayout handed to the base class; slot 0 is the name row, 2 the
        // divider and 3 the label.
        super(bindingComponent, root, 0, (LinearLayout) bindings[1]);
        this.rootLayout.setTag(null);
        this.nameLayout = (RelativeLayout) bindings[0];
        this.nameLayout.setTag(null);
        this.divider = (View) bindings[2];
        this.divider.setTag(null);
        this.nameLabel = (TextView) bindings[3];
        this.nameLabel.setTag(null);
        setRootTag(root);
        // The dirtyFlags initializer of -1 has already run after the super call, so this sets the
        // flags to 2 and queues the first bind.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setItem arriving during the bind sets a
            // fresh bit and gets its own rebind.
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PropertyAreaResponse.ListBean item2 = this.item;
        int i = 0;
        String name = null;
        int colorDrawableOne = 0;
        int colorDrawableTwo = 0;
        if ((dirtyFlags2 & 3) != 0) {
            boolean valueOf = false;
            if (item2 != null) {
                name = item2.getName();
                valueOf = item2.getStatus() == 1;
            }
            if ((dirtyFlags2 & 3) != 0) {
                if (valueOf) {
                    dirtyFlags2 = dirtyFlags2 | 8 | 32;
                } else {
                    dirtyFlags2 = dirtyFlags2 | 4 | 16;
                }
                if (valueOf) {
                    dirtyFlags2 |= 128;
                } else {
                    dirtyFlags2 |= 64;
                }
            }
            colorDrawableOne = getColorFromResource(this.nameLabel, valueOf ? R.color.yq_type_select_text : R.color.yq_type_text);
            if (!valueOf) {
                // 8 is View.GONE: the divider keeps 0, visible, only for a selected row.
                i = 8;
            }
            colorDrawableTwo = getColorFromResource(this.rootLayout, valueOf ? R.color.yq_type_select_bg : R.color.yq_type_bg);
        }
        if ((dirtyFlags2 & 3) != 0) {
            ViewBindingAdapter.setBackground(this.rootLayout, Converters.convertColorToDrawable(colorDrawableTwo));
            this.divider.setVisibility(i);
            TextViewBindingAdapter.setText(this.nameLabel, name);
            this.nameLabel.setTextColor(colorDrawableOne);
        }
    }
}
