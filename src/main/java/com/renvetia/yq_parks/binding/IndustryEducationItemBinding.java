/*
 * Describes one industry education row. It keeps only a divider view and holds the
 * IndustryEducationVO it shows, which is set through setEducationItem.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.renvetia.model.entity.industry.IndustryEducationVO;

public abstract class IndustryEducationItemBinding extends ViewDataBinding {

    /**
     * Kept as a plain View, not a typed widget, so callers can only change generic properties such
     * as its visibility.
     */
    @NonNull
    public final View divider;

    @Bindable
    protected IndustryEducationVO educationItem;

    protected IndustryEducationItemBinding(Object bindingComponent, View root, int localFieldCount, View divider) {
        super(bindingComponent, root, localFieldCount);
        this.divider = divider;
    }

    public abstract void setEducationItem(@Nullable IndustryEducationVO educationItem);
}
