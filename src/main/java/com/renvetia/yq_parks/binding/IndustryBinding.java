/*
 * Abstract data-binding class for a layout bound to an IndustryVO. It exposes the LinearLayout
 * container passed in by the generated subclass and keeps the bound value in a bindable field that
 * the subclass's setIndustry assigns, null included.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import cn.renvetia.model.entity.industry.IndustryVO;

public abstract class IndustryBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    @Bindable
    protected IndustryVO industry;

    protected IndustryBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

    public abstract void setIndustry(@Nullable IndustryVO item);
}
