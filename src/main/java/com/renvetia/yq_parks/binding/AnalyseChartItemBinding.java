/*
 * Binds one service-analysis list row by putting the item's title and totals into two text views.
 * The histogram view, found by id, and the root container are only handed to the parent binding.
 * Setting an item or invalidating sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits under the object's lock, then writes text only if either bit
 * was set.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.renvetia.model.protocol.servicecenter.ServiceAnalyseResponse;
import cn.renvetia.support.view.histogram.HistogramView;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

public class AnalyseChartItemBinding extends ServiceAnalyseItemBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		sViewsWithIds.put(R.id.char_view, 3);
	}
	@NonNull
	private final TextView totalsView;
	@NonNull
	private final TextView titleView;

	/**
	 * Bit 1 marks a newly set item and bit 2 a full invalidation. The starting value of -1 has
	 * every bit set until the constructor's invalidateAll replaces it with 2, so
	 * hasPendingBindings is true from construction until the first pass.
	 */
	private long mDirtyFlags = -1L;

	public AnalyseChartItemBinding(@Nullable DataBindingComponent bindingComponent,
			@NonNull View root) {
		this(bindingComponent, root,
				ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}

	private AnalyseChartItemBinding(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		super(bindingComponent, root, 0, (HistogramView) bindings[3], (LinearLayout) bindings[0]);
		// Clears the layout tag used to find each view during mapping.
		this.container.setTag(null);
		this.totalsView = (TextView) bindings[1];
		this.totalsView.setTag(null);
		this.titleView = (TextView) bindings[2];
		this.titleView.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void setItem(@Nullable ServiceAnalyseResponse.ListBean item) {
		this.item = item;
		synchronized (this) {
			// Setting the bit under the same lock that executeBindings uses to take and clear the
			// flags means a set arriving during a binding pass is seen by the next pass.
			this.mDirtyFlags |= 1L;
		}
		notifyPropertyChanged(BR.item);
		super.requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0L) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 2L;
		}
		requestRebind();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		String itemTitle = null;
		String itemTotals = null;
		synchronized (this) {
			// Read and clear happen together under the lock; any change after this point sets a
			// fresh bit and triggers another pass.
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}
		ServiceAnalyseResponse.ListBean item = this.item;

		// Mask 3 admits either the item bit or the invalidate bit. With a null item both strings
		// stay null, so both text views are cleared.
		if ((dirtyFlags & 3L) != 0L) {
			if (item != null) {
				itemTitle = item.getTitle();
				itemTotals = item.getTotals();

			}

		}
		if ((dirtyFlags & 3L) != 0L) {

			TextViewBindingAdapter.setText(this.totalsView, itemTotals);
			TextViewBindingAdapter.setText(this.titleView, itemTitle);
		}
	}
}
