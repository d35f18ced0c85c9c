/*
 * Declares an abstract data-binding base for a layout whose views include an FEToolbar, an
 * EditText and several TextViews. Its only member, the constructor, hands the binding component,
 * root view and local field count to ViewDataBinding.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.telvobex.feep.core.base.views.FEToolbar;

public abstract class ChangeHousingApplicationBinding extends ViewDataBinding {

    protected ChangeHousingApplicationBinding(Object bindingComponent, View root, int localFieldCount,
                                    TextView btRight, TextView btRightText, TextView leftBack, TextView searchClear, TextView searchImg,
                                    EditText searchEdit, FEToolbar searchLayout, TextView searchText, TextView tvSubmit, TextView tvTitle,
                                    TextView viewDiv) {
        super(bindingComponent, root, localFieldCount);
    }

}
