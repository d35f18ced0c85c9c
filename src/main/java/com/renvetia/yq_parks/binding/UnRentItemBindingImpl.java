/*
 * Binds one un-rent list entry to a card with four text views. setUnRentInfo stores the entry and
 * sets dirty bit 1, and invalidateAll sets bit 2. Later executeBindings takes and clears the flags
 * under the lock and writes only the views whose bits are set. hasPendingBindings reports whether
 * any bit is still waiting.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import cn.renvetia.model.protocol.yqwy.YqwyUnRentListResponse;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

public class UnRentItemBindingImpl extends UnRentItemBinding {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds = null;
	@NonNull
	private final TextView labelView;
	@NonNull
	private final TextView codeView;
	@NonNull
	private final TextView nameView;
	@NonNull
	private final TextView statusView;

	/**
	 * Bit 1 marks a new entry and bit 2 a full rebind. The field starts with all bits set, but the
	 * constructor's invalidateAll replaces that with 2.
	 */
	private long mDirtyFlags = -1L;

	public UnRentItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
			@NonNull View root) {
		// No ids or includes are listed, so mapBindings finds all five views by tag: index 0 is
		// the card and 1 to 4 are the texts.
		this(bindingComponent,
				root,
				ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes,
						sViewsWithIds));
	}

	private UnRentItemBindingImpl(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		super(bindingComponent, root, 0, (CardView) bindings[0]);
		this.card.setTag(null);
		this.labelView = (TextView) bindings[1];
		this.labelView.setTag(null);
		this.codeView = (TextView) bindings[2];
		this.codeView.setTag(null);
		this.nameView = (TextView) bindings[3];
		this.nameView.setTag(null);
		this.statusView = (TextView) bindings[4];
		this.statusView.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void setUnRentInfo(@Nullable YqwyUnRentListResponse.UnRentInfo unRentInfo) {
		this.unRentInfo = unRentInfo;
		synchronized (this) {
			this.mDirtyFlags |= 1L;
		}
		notifyPropertyChanged(BR.item);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		String unRentInfoZFO04 = null;
		String unRentInfoZWC11 = null;
		String unRentInfoZFO05 = null;
		synchronized (this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}
		YqwyUnRentListResponse.UnRentInfo unRentInfo = this.unRentInfo;
		String message2Name = null;

		// Mask 3 is true for either bit, so a full rebind also re-reads the entry. With a null
		// entry the three getter values stay null and those texts are cleared.
		if ((dirtyFlags & 3L) != 0L) {
			if (unRentInfo != null) {
				unRentInfoZFO04 = unRentInfo.getZFO04();
				unRentInfoZFO05 = unRentInfo.getZFO05();
				unRentInfoZWC11 = unRentInfo.getZWC11();

			}

			message2Name = ("\t\t\t\t" + unRentInfoZFO05);

		}
		// The label comes from a string resource and does not depend on the entry, so it is set
		// only on a full rebind. After setUnRentInfo alone the flags are 1, and 1 & 2 is 0.
		if ((dirtyFlags & 2L) != 0L) {

			TextViewBindingAdapter.setText(this.labelView, labelView.getResources().getString(R.string.property_client_name));
		}
		if ((dirtyFlags & 3L) != 0L) {

			TextViewBindingAdapter.setText(this.codeView, unRentInfoZWC11);
			TextViewBindingAdapter.setText(this.nameView, message2Name);
			TextViewBindingAdapter.setText(this.statusView, unRentInfoZFO04);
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
