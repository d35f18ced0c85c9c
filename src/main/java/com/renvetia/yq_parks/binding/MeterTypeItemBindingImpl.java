/*
 * Puts the type name of a YqwyMeterTypeListResponse.ListBean into the single TextView of a
 * RelativeLayout row, using Android data binding. setMeterType stores the bean and sets bit 1, and
 * invalidateAll sets bit 2. executeBindings consumes both bits under the binding's lock and writes
 * the name if either was set.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.renvetia.model.protocol.yqwy.YqwyMeterTypeListResponse;

import com.renvetia.yq_parks.BR;

public class MeterTypeItemBindingImpl extends MeterTypeItemBinding {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds = null;

	private long mDirtyFlags = -1L;

	public MeterTypeItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
			@NonNull View root) {
		// Both views carry binding tags, so no id table is needed; 2 is the array size.
		this(bindingComponent, root, ViewDataBinding.mapBindings(
				bindingComponent, root, 2, sIncludes, sViewsWithIds));
	}

	private MeterTypeItemBindingImpl(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		// Index 1 is the name text and index 0 the root container.
		super(bindingComponent, root, 0, (TextView) bindings[1],
				(RelativeLayout) bindings[0]);
		this.nameText.setTag(null);
		this.container.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void setMeterType(@Nullable YqwyMeterTypeListResponse.ListBean meterType) {
		this.meterType = meterType;
		synchronized (this) {
			// ORing preserves a pending invalidateAll bit.
			this.mDirtyFlags |= 1L;
		}
		notifyPropertyChanged(BR.item);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		String meterTypeTypeName = null;
		synchronized (this) {
			// Taking a snapshot and clearing under the lock keeps a concurrent setMeterType from
			// being lost.
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}
		YqwyMeterTypeListResponse.ListBean meterType = this.meterType;

		if ((dirtyFlags & 3L) != 0L) {
			// A null meterType leaves the name null, so the text view is cleared.
			if (meterType != null) {
				meterTypeTypeName = meterType.getTypeName();

			}

		}
		if ((dirtyFlags & 3L) != 0L) {

			TextViewBindingAdapter.setText(this.nameText, meterTypeTypeName);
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
