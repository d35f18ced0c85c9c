/*
 * Holds the views of the funnel screen: a FunnelView, its NoScrollListView and four TextViews. It
 * declares no bindable variable. The constructor stores the references a subclass passes and hands
 * the rest to ViewDataBinding.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import cn.renvetia.support.view.FunnelView;
import cn.renvetia.support.view.NoScrollListView;

/**
 * Investment funnel screen: the funnel, its list and the title, year and type labels.
 */
public abstract class FunnelBindingBase extends ViewDataBinding {
    public final NoScrollListView funnelList;
    public final FunnelView funnelView;
    public final TextView yearText;
    public final TextView emptyView;
    public final TextView analysisTitle;
    public final TextView typeText;

    /**
     * Four parameters are TextViews, so a subclass that swaps their order still compiles and fills
     * the wrong labels.
     */
    protected FunnelBindingBase(Object bindingComponent, View root, int localFieldCount,
            NoScrollListView funnelList,
            FunnelView funnelView,
            TextView yearText,
            TextView emptyView,
            TextView analysisTitle,
            TextView typeText) {
        super(bindingComponent, root, localFieldCount);
        this.funnelList = funnelList;
        this.funnelView = funnelView;
        this.yearText = yearText;
        this.emptyView = emptyView;
        this.analysisTitle = analysisTitle;
        this.typeText = typeText;
    }
}
