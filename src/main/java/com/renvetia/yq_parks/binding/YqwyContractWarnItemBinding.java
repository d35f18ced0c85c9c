/*
 * Abstract base for a contract warning list row. It holds the four mapped views as public fields
 * and the bindable warning entry, which a subclass stores through setContractWarn and writes into
 * the views.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.renvetia.model.protocol.yqwy.YqwyContractWarnListResponse;

public abstract class YqwyContractWarnItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView ownerText;
    @NonNull
    public final RelativeLayout containerLayout;
    @Bindable
    protected YqwyContractWarnListResponse.ListBean mContractWarn;

    /**
     * Arguments are stored by position, not by name: the second goes to dateText, the third to
     * ownerText and the fourth to containerLayout, so callers must pass them in that order.
     */
    protected YqwyContractWarnItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView titleText
            , TextView statusText
            , TextView companyText
            , RelativeLayout arrowDetailsLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.dateText = statusText;
        this.ownerText = companyText;
        this.containerLayout = arrowDetailsLayout;
    }

    public abstract void setContractWarn(@Nullable YqwyContractWarnListResponse.ListBean contractWarn);
}
