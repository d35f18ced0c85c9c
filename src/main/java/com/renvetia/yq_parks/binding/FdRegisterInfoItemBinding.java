/*
 * Holds the MagicProgressBar of a registration info list item and a @Bindable ListBean item. A
 * concrete subclass implements setItem to store the item and update the views.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.renvetia.model.protocol.fd.FdRegisterInfoResponse;

import com.liulishuo.magicprogresswidget.MagicProgressBar;

public abstract class FdRegisterInfoItemBinding extends ViewDataBinding {

    @NonNull
    public final MagicProgressBar progressBar;
    @Bindable
    protected FdRegisterInfoResponse.ListBean item;

    /**
     * The progress bar is the only view passed in and the only one kept.
     */
    protected FdRegisterInfoItemBinding(Object bindingComponent, View root, int localFieldCount, MagicProgressBar progressBar) {
        super(bindingComponent, root, localFieldCount);
        this.progressBar = progressBar;
    }

    public abstract void setItem(@Nullable FdRegisterInfoResponse.ListBean item);
}
