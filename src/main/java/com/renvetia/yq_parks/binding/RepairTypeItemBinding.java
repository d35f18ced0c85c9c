/*
 * Binding for a repair type row that binds no data: the type name view, found by id, and the root
 * container go to the parent binding. executeBindings only clears mDirtyFlags under the lock.
 * hasPendingBindings therefore reports true from construction or invalidateAll until the next
 * pass, and false after it.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvetia.yq_parks.R;

public class RepairTypeItemBinding extends RelativeLayoutBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		sViewsWithIds.put(R.id.repair_sun_type_name, 1);
	}

	/**
	 * Starts at -1 and is set to 2 by invalidateAll; only executeBindings resets it to 0.
	 */
	private long mDirtyFlags = -1L;

	public RepairTypeItemBinding(@Nullable DataBindingComponent bindingComponent,
			@NonNull View root) {
		this(bindingComponent, root,
				ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
	}

	private RepairTypeItemBinding(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		super(bindingComponent, root, 0, (TextView) bindings[1], (RelativeLayout) bindings[0]);
		this.container.setTag(null);
		setRootTag(root);
		// Sets the flags to 2 and requests a rebind; since nothing is written to views, that pass
		// only resets the flags.
		invalidateAll();
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			// Clearing under the lock is the whole pass, so an invalidateAll racing with it either
			// lands before and is cleared, or lands after and requests another pass.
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
			mDirtyFlags = 2L;
		}
		requestRebind();
	}
}
