/*
 * Abstract data-binding base for one contract-change list entry. It exposes the container layout
 * and a content TextView to callers and keeps the bindable contract-change bean. A concrete
 * subclass implements setContractChange to store that bean and fill the views.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.renvetia.model.protocol.ga.GaContractChangeListResponse;

public abstract class ContractChangeItemBinding extends ViewDataBinding {

    @Bindable
    protected GaContractChangeListResponse.ListBean contractChange;
    @NonNull
    public final LinearLayout containerLayout;
    /**
     * This is a public final field, so adapters can reach the text view directly without looking
     * it up by id.
     */
    @NonNull
    public final TextView contentText;

    protected ContractChangeItemBinding(Object bindingComponent, View root, int localFieldCount
            , LinearLayout containerLayout
            , TextView contentText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.containerLayout = containerLayout;
        this.contentText = contentText;
    }

    /**
     * Nullable, so a row can be bound with no contract-change data.
     */
    public abstract void setContractChange(@Nullable GaContractChangeListResponse.ListBean contractChange);
}
