/*
 * Abstract base binding for a page layout. It exposes six views as public final fields: the
 * loading mask, the recycler list with swipe refresh, and the top, middle, bottom and extra
 * relative layouts. Its protected constructor forwards the binding component, root and local field
 * count unchanged to ViewDataBinding and stores the views it receives, so subclasses must supply
 * them.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.renvetia.support.view.LoadingMaskView;
import cn.renvetia.support.view.swiperefresh.SwipeRefreshRecyclerView;

public abstract class PageLayoutBinding extends ViewDataBinding {
	@NonNull
	public final LoadingMaskView loadingMask;
	@NonNull
	public final RelativeLayout topLayout;
	@NonNull
	public final RelativeLayout middleLayout;
	@NonNull
	public final SwipeRefreshRecyclerView refreshList;
	@NonNull
	public final RelativeLayout bottomLayout;
	@NonNull
	public final RelativeLayout extraLayout;

	protected PageLayoutBinding(Object bindingComponent,
			View root, int localFieldCount, LoadingMaskView loadingMask,
			ImageView maskIcon, RelativeLayout topLayout,
			ImageView topTestImage, RelativeLayout middleLayout,
			SwipeRefreshRecyclerView refreshList, ImageView bottomTestImage,
			RelativeLayout bottomLayout, ImageView extaTestImage,
			RelativeLayout extraLayout) {
		super(bindingComponent, root, localFieldCount);
		this.loadingMask = loadingMask;
		this.topLayout = topLayout;
		this.middleLayout = middleLayout;
		this.refreshList = refreshList;
		this.bottomLayout = bottomLayout;
		this.extraLayout = extraLayout;
	}
}
