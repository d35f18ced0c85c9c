/*
 * Abstract binding base that keeps seven views from a subclass constructor in public final fields,
 * so screen code reaches the toolbar, the radio group with its two buttons, the list and the
 * empty-state text without lookups. It declares no bindable variable.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import cn.telvobex.feep.core.base.views.FEToolbar;

/**
 * Form user selection: toolbar, person/position choice and the list.
 */
public abstract class BaseShopMallDisposeBinding extends ViewDataBinding {
    public final LinearLayout contentContainer;
    public final RadioGroup formDisposeRadioLayout;
    public final RadioButton formDisposeRadioPersion;
    public final RadioButton formDisposeRadioPosition;
    public final RecyclerView rvShopMallList;
    public final FEToolbar toolBar;
    public final TextView tvNoData;

    /**
     * A subclass must pass arguments in exactly this order. The two RadioButtons share a type, so
     * swapping them compiles but attaches each field to the wrong button.
     */
    protected BaseShopMallDisposeBinding(Object bindingComponent, View root, int localFieldCount,
            LinearLayout contentContainer,
            RadioGroup formDisposeRadioLayout,
            RadioButton formDisposeRadioPersion,
            RadioButton formDisposeRadioPosition,
            RecyclerView rvShopMallList,
            FEToolbar toolBar,
            TextView tvNoData) {
        // Java requires the super call first; the field assignments follow it.
        super(bindingComponent, root, localFieldCount);
        this.contentContainer = contentContainer;
        this.formDisposeRadioLayout = formDisposeRadioLayout;
        this.formDisposeRadioPersion = formDisposeRadioPersion;
        this.formDisposeRadioPosition = formDisposeRadioPosition;
        this.rvShopMallList = rvShopMallList;
        this.toolBar = toolBar;
        this.tvNoData = tvNoData;
    }
}
