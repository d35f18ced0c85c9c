/*
 * Abstract data-binding class for an enterprise row bound to an IndustryEnterpriseVO. It stores
 * the name, code and type text views and the RelativeLayout container in public final fields, and
 * setEnterprise, implemented by the generated subclass, fills the bindable enterprise field.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.renvetia.model.entity.industry.IndustryEnterpriseVO;

public abstract class IndustryEnterpriseBinding extends ViewDataBinding {
    @Bindable
    protected IndustryEnterpriseVO enterprise;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView codeText;
    @NonNull
    public final TextView typeText;
    @NonNull
    public final RelativeLayout container;

    /**
     * Views are matched by position, so a subclass must pass the three text views in name, code,
     * type order or each field will reference the wrong view.
     */
    protected IndustryEnterpriseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        TextView nameText, TextView codeText, TextView typeText,
                                        RelativeLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.codeText = codeText;
        this.typeText = typeText;
        this.container = container;
    }

    public abstract void setEnterprise(@Nullable IndustryEnterpriseVO item);

}
