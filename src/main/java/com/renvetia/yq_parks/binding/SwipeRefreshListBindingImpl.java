/*
 * Binds a screen made of a search field, a swipe-refresh list and a sub-type layout under a
 * LinearLayout root, with no data variables. The id table maps three view ids to slots 1 to 3 of
 * the array that mapBindings fills, and the private constructor hands those slots to the base
 * class. executeBindings only clears the dirty flag.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import cn.renvetia.support.view.swiperefresh.SwipeRefreshRecyclerView;

import com.renvetia.yq_parks.R;

public class SwipeRefreshListBindingImpl extends SwipeRefreshListBinding {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		sViewsWithIds.put(R.id.search, 1);
		sViewsWithIds.put(R.id.type_list, 2);
		sViewsWithIds.put(R.id.sub_type_list, 3);
	}
	private long mDirtyFlags = -1L;
	@NonNull
	private final LinearLayout rootLayout;

	public SwipeRefreshListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Four slots: the root at 0 plus the three ids.
		this(bindingComponent, root,
				ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes,
						sViewsWithIds));
	}

	private SwipeRefreshListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The order here is search, sub-type layout, list, which is slots 1, 3 and 2; the casts
		// must keep matching the id table.
		super(bindingComponent, root, 0, (EditText) bindings[1],
				(LinearLayout) bindings[3],
				(SwipeRefreshRecyclerView) bindings[2]);
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			this.mDirtyFlags = 0L;
		}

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
			// Setting 1 makes hasPendingBindings return true until the next executeBindings clears
			// it.
			mDirtyFlags = 1L;
		}
		requestRebind();
	}
}
