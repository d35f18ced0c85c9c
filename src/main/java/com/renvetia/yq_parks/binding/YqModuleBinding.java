/*
 * Abstract binding base for a module block. A header view, a relative layout and a recycler list
 * are kept as public fields, and a bindable module value is pushed in through setModule, which a
 * concrete subclass implements.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.renvetia.model.entity.vo.YqModuleVO;

public abstract class YqModuleBinding extends ViewDataBinding {

    @NonNull
    public final View headerView;
    @NonNull
    public final RelativeLayout moduleLayout;
    @NonNull
    public final RecyclerView moduleList;

    protected YqModuleBinding(Object bindingComponent, View root, int localFieldCount,
                              View headerView, TextView headerNameText,
                              ImageView headerArrowView,
                              RelativeLayout moduleLayout,
                              RecyclerView moduleList) {
        super(bindingComponent, root, localFieldCount);
        this.headerView = headerView;
        this.moduleLayout = moduleLayout;
        this.moduleList = moduleList;
    }

    @Bindable
    protected YqModuleVO module;

    public abstract void setModule(@Nullable YqModuleVO module);
}
