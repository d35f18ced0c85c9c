/*
 * Abstract binding for the main tab screen, whose layout holds a content area, a radio-button bar
 * with home and others buttons, a RecyclerView and a toolbar. It only forwards component, root and
 * field count to ViewDataBinding.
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

public abstract class MainTabBinding extends ViewDataBinding {
    protected MainTabBinding(Object bindingComponent, View root, int localFieldCount
        , LinearLayout fragmentContent, RadioGroup mainBtnBar, RadioButton mainBtnHome, RadioButton mainBtnOthers
        , RecyclerView othersRecycler, FEToolbar toolbar, TextView toolbarTitle) {
        super(bindingComponent, root, localFieldCount);
    }

}
