/*
 * Renders one tools type in a list row by writing its name to the title view. A status of 1
 * switches the background and title colors to their selected resources and shows the content view.
 * setToolsType and invalidateAll each set a dirty bit and schedule a rebind. executeBindings takes
 * and clears the bits under the lock, computes the values once, and applies all four view updates
 * together.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.renvetia.model.entity.business.BusinessToolsTypeVO;

import com.renvetia.yq_parks.R;

public class ToolsTypeItemBinding extends BusinessToolsTypeItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * 0x1 marks a changed tools type and 0x2 a full invalidation. The all-ones start keeps the row
     * pending before construction finishes.
     */
    private long mDirtyFlags = -1L;

    public ToolsTypeItemBinding(@Nullable DataBindingComponent bindingComponent,
                                @NonNull View root) {
        // The container, content view and title view sit at indexes 0, 1 and 2, and are found by
        // layout tags because no id table is set.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ToolsTypeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[1]
                , (TextView) bindings[2]
                , (RelativeLayout) bindings[0]
        );
        this.contentView.setTag(null);
        this.titleView.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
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

    @Override
    public void setToolsType(@Nullable BusinessToolsTypeVO toolsType) {
        // Assigning the field before raising the flag ensures that the rebind it schedules reads
        // this value.
        this.toolsType = toolsType;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.renvetia.yq_parks.BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing in one locked block means a setToolsType that arrives mid-pass
            // leaves a bit for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.renvetia.model.entity.business.BusinessToolsTypeVO toolsType = this.toolsType;

        int contentViewVISIBLEContentViewGONE = android.view.View.VISIBLE;
        java.lang.String toolsTypeToolsTypeName = null;
        int titleViewTextColor = 0;
        int containerBackgroundColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // Status stays 0 when toolsType is null, which puts it in the unselected branch along
            // with every status other than 1.
            int toolsTypeStatus = 0;
            if (toolsType != null) {
                toolsTypeToolsTypeName = toolsType.getToolsTypeName();
                toolsTypeStatus = toolsType.getStatus();
            }
            // status 1 marks the selected tools type
            boolean toolsTypeSelected = toolsTypeStatus == 1;
            dirtyFlags |= toolsTypeSelected ? 0x8L | 0x20L | 0x80L : 0x4L | 0x10L | 0x40L;

            // Example: status 1 gives the select background, the select text color and a visible
            // content view. Status 3 gives the plain colors and hides the content view.
            containerBackgroundColor = getColorFromResource(container, toolsTypeSelected ? R.color.yq_type_select_bg : R.color.yq_type_bg);
            if (!toolsTypeSelected) {
                contentViewVISIBLEContentViewGONE = android.view.View.GONE;
            }
            titleViewTextColor = getColorFromResource(titleView, toolsTypeSelected ? R.color.yq_type_select_text : R.color.yq_type_text);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.contentView.setVisibility(contentViewVISIBLEContentViewGONE);
            TextViewBindingAdapter.setText(this.titleView, toolsTypeToolsTypeName);
            this.titleView.setTextColor(titleViewTextColor);
            // The color int goes through convertColorToDrawable because setBackground takes a
            // Drawable.
            ViewBindingAdapter.setBackground(this.container, Converters.convertColorToDrawable(containerBackgroundColor));
        }
    }
}
