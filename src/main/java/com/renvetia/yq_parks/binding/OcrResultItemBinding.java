/*
 * Binds one OCR result row through the parent's left and right text views, with the root layout
 * kept privately. The row data lives in the inherited ocrResult field. invalidateAll sets a bit in
 * mDirtyFlags and requests a rebind, and executeBindings takes and clears the bits under the lock.
 * With a null payload both texts are set to null, which empties the row.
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

import cn.renvetia.function.ocr.OcrPayload;

public class OcrResultItemBinding extends OcrResultBinding {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * A null id map means mapBindings fills all three slots from the layout's tagged views: root
	 * at 0, left text at 1 and right text at 2.
	 */
	@Nullable
	private static final SparseIntArray sViewsWithIds = null;
	@NonNull
	private final LinearLayout rootLayout;
	/**
	 * Starts at -1, then the constructor's invalidateAll sets it to 2; hasPendingBindings stays
	 * true until the first pass clears it.
	 */
	private long mDirtyFlags = -1L;

	public OcrResultItemBinding(@Nullable DataBindingComponent bindingComponent,
			@NonNull View root) {
		this(bindingComponent, root,
				ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}

	private OcrResultItemBinding(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2]);
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		// The two text views belong to the parent, so their tags are cleared through the inherited
		// fields.
		this.leftText.setTag(null);
		this.rightText.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		String valueRightValue = null;
		String valueLeftValue = null;
		synchronized (this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}
		OcrPayload ocrResult = this.ocrResult;
		if ((dirtyFlags & 3L) != 0L && ocrResult != null) {
			ocrResult.getValue();
			// binding a non-null payload ends in a NullPointerException
			throw null;
		}
		// In this block valueLeftValue and valueRightValue are still null, so both text views are
		// cleared.
		if ((dirtyFlags & 3L) != 0L) {

			TextViewBindingAdapter.setText(this.leftText, valueLeftValue);
			TextViewBindingAdapter.setText(this.rightText, valueRightValue);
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
