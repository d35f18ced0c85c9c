/*
 * Abstract data-binding base for a trademark row with one text view; a subclass implements
 * setTradeMark to show an IndustryTradeMarkVO in it.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import cn.renvetia.model.entity.industry.IndustryTradeMarkVO;

public abstract class IndustryTradeMarkBinding extends ViewDataBinding {

    @Bindable
    protected IndustryTradeMarkVO tradeMark;

    protected IndustryTradeMarkBinding(Object bindingComponent, View root_, int localFieldCount
            , TextView title
    ) {
        super(bindingComponent, root_, localFieldCount);
        // The only view, passed as title, is exposed as nameText.
        this.nameText = title;
    }
    @NonNull
    public final TextView nameText;
    /**
     * Implemented by the concrete binding; a null trademark has to be accepted.
     */
    public abstract void setTradeMark(@Nullable IndustryTradeMarkVO tradeMark);

}
