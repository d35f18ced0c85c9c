/*
 * Abstract data-binding base for a tabbed pager screen. It exposes an included toolbar binding, a
 * loading mask and the ViewPager. The toolbar is registered as a child binding, so it is refreshed
 * along with this one.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import cn.renvetia.support.view.LoadingMaskView;

public abstract class TabPagerBinding extends ViewDataBinding {

    @NonNull
    public final AssetDetailHeadBinding includedToolbar;
    @NonNull
    public final LoadingMaskView loadingMaskView;
    @NonNull
    public final ViewPager viewPager;

    protected TabPagerBinding(Object bindingComponent, View root, int localFieldCount
            , AssetDetailHeadBinding includedToolbar
            , LoadingMaskView loadingMaskView
            , TabLayout tabLayout
            , ViewPager viewPager
    ) {
        super(bindingComponent, root, localFieldCount);
        this.includedToolbar = includedToolbar;
        // Without this registration, the included toolbar's pending bindings would not be run when
        // this binding executes.
        setContainedBinding(this.includedToolbar);
        this.loadingMaskView = loadingMaskView;
        this.viewPager = viewPager;
    }
}
