/*
 * Abstract binding for an enterprise risk list item. It exposes the divider and two LinearLayout
 * sections as fixed, non-null references, and it holds one bindable EnterpriseRiskQueryResponse,
 * which a concrete subclass stores and renders when setRiskQuery is called.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.renvetia.model.protocol.business.EnterpriseRiskQueryResponse;

public abstract class EnterpriseRiskItemBinding extends ViewDataBinding {
    @NonNull
    public final View viewDivider;
    @NonNull
    public final LinearLayout llFirst;
    @NonNull
    public final LinearLayout llSecond;

    @Bindable
    protected EnterpriseRiskQueryResponse riskQuery;

    protected EnterpriseRiskItemBinding(Object bindingComponent, View root, int localFieldCount,
                                        ImageView imageView, View viewDivider, LinearLayout llFirst,
                                        FrameLayout frameLayout, LinearLayout llSecond) {
        super(bindingComponent, root, localFieldCount);
        this.viewDivider = viewDivider;
        this.llFirst = llFirst;
        this.llSecond = llSecond;
    }

    /**
     * Takes a whole response object rather than a list element; the parameter is marked nullable,
     * so null is a legal argument.
     */
    public abstract void setRiskQuery(@Nullable EnterpriseRiskQueryResponse riskQuery);

}
