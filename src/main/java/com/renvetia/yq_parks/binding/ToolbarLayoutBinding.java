/*
 * Abstract binding for a toolbar layout with left and right text views, their wrappers and an
 * FEToolbar. It declares no bindable variable and passes only the root and field count up to
 * ViewDataBinding.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.telvobex.feep.core.base.views.FEToolbar;

public abstract class ToolbarLayoutBinding extends ViewDataBinding {

    protected ToolbarLayoutBinding(Object bindingComponent, View root, int localFieldCount
            , TextView leftText
            , LinearLayout leftWrap
            , TextView rightText
            , LinearLayout rightWrap
            , FEToolbar yqToolbar
    ) {
        super(bindingComponent, root, localFieldCount);
    }

}
