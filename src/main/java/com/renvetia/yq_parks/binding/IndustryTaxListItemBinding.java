/*
 * Base type for a tax row's binding. It publishes the title text and the container layout, both
 * found by id, and keeps the row's tax data in a bindable field that subclasses fill through
 * setTaxData.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.renvetia.model.entity.industry.IndustryTaxVO;

public abstract class IndustryTaxListItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView taxTitle;
    @NonNull
    public final LinearLayout taxContainer;
    @Bindable
    protected IndustryTaxVO mTaxData;

    protected IndustryTaxListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView taxTitle
            , LinearLayout taxContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        // In the implementation, taxTitle is the view with the index id and taxContainer the one
        // with the item_wrap id.
        this.taxTitle = taxTitle;
        this.taxContainer = taxContainer;
    }

    public abstract void setTaxData(@Nullable IndustryTaxVO taxData);
}
