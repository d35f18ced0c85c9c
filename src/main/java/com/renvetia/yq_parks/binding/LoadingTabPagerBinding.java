/*
 * Abstract data-binding base for a layout combining a loading mask, a tab strip and a view pager.
 * The constructor stores all three as public final fields once and hands the component, root and
 * observed-field count to ViewDataBinding.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import cn.renvetia.support.view.LoadingMaskView;

public abstract class LoadingTabPagerBinding extends ViewDataBinding {

    /**
     * Views arrive already resolved, so this class does no lookup of its own; it only keeps
     * references to them.
     */
    protected LoadingTabPagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LoadingMaskView loadingMask
        , TabLayout tabLayout
        , ViewPager viewPager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingMask = loadingMask;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    // views
    @NonNull
    public final LoadingMaskView loadingMask;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;

}
