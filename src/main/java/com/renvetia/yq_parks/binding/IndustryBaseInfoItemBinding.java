/*
 * Declares the bindable enterprise value and its abstract setter. The implementing class stores
 * the value in this protected field, sets its dirty bit and requests a rebind, and its
 * executeBindings reads the field back.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import cn.renvetia.model.entity.industry.IndustryEnterpriseItemVO;

/**
 * No view fields, holding only the nullable enterprise variable. The root parameter is distinct
 * from _root.
 */
public abstract class IndustryBaseInfoItemBinding extends ViewDataBinding {

    @android.databinding.Bindable
    protected cn.renvetia.model.entity.industry.IndustryEnterpriseItemVO enterprise;

    protected IndustryBaseInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout root
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Passing null is allowed and clears both texts on the next pass.
     */
    public abstract void setEnterprise( @Nullable cn.renvetia.model.entity.industry.IndustryEnterpriseItemVO enterprise);

}
