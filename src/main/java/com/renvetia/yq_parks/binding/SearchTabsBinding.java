/*
 * Abstract binding for a search screen with tabs. It exposes the search field, a delete icon, a
 * loading mask, the search bar layout, a TabLayout and a ViewPager as public final fields. The
 * fields are assigned once in the constructor, and there are no bindable variables.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.renvetia.support.view.LoadingMaskView;

public abstract class SearchTabsBinding extends ViewDataBinding {

	/**
	 * SearchTabsBindingImpl fills these parameters from its bindings array in the order 2, 3, 6,
	 * 1, 4, 5, so reordering them here breaks its casts.
	 */
	protected SearchTabsBinding(Object bindingComponent, View root, int localFieldCount, EditText etSearch,
								ImageView ivDeleteIcon, LoadingMaskView loadingMaskView, RelativeLayout tabSearch,
								TabLayout tabs, ViewPager viewPager) {
		super(bindingComponent, root, localFieldCount);
    this.etSearch = etSearch;
    this.ivDeleteIcon = ivDeleteIcon;
    this.loadingMaskView = loadingMaskView;
    this.tabSearch = tabSearch;
    this.tabs = tabs;
    this.viewPager = viewPager;
  }

	@NonNull
  public final EditText etSearch;

	@NonNull
  public final ImageView ivDeleteIcon;

	@NonNull
  public final LoadingMaskView loadingMaskView;

	@NonNull
  public final RelativeLayout tabSearch;

	@NonNull
  public final TabLayout tabs;

	@NonNull
  public final ViewPager viewPager;

}
