/*
 * Abstract data-binding class for a year header row bound to an IndustryEnterpriseYearVO. It
 * exposes the year text view and a container, and leaves setYearData, which may receive null, to
 * the generated subclass to store in the bindable yearData field.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.renvetia.model.entity.industry.IndustryEnterpriseYearVO;

public abstract class IndustryEnterpriseYearBinding extends ViewDataBinding {
    @Bindable
    protected IndustryEnterpriseYearVO yearData;
    @NonNull
    public final TextView yearText;
    @NonNull
    public final RelativeLayout container;

    /**
     * The public container field is set from companyItemLayout, so callers reach the company item
     * layout through container, not through a field of that name.
     */
    protected IndustryEnterpriseYearBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            LinearLayout companyHeadLayout, TextView yearText, RelativeLayout companyItemLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.yearText = yearText;
        this.container = companyItemLayout;
    }

    public abstract void setYearData(@Nullable IndustryEnterpriseYearVO item);

}
