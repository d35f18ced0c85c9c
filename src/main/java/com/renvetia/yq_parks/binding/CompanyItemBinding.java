/*
 * Base binding for a company row. It holds a bindable FdCompanyVO and exposes the root
 * LinearLayout and the name TextView that a subclass passes to the constructor.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.renvetia.model.entity.fd.FdCompanyVO;

public abstract class CompanyItemBinding extends ViewDataBinding {

    @Bindable
    protected FdCompanyVO company;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final LinearLayout rootLayout;

    protected CompanyItemBinding(Object bindingComponent, View root, int localFieldCount,
                                 LinearLayout rootLayout, TextView nameText) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.nameText = nameText;
    }
}
