/*
 * Displays one meter box entry from PropertyMeterBoxListResponse in a list row. executeBindings
 * reads five string fields and writes them into five text views, three of them with fixed label
 * prefixes. Edit and delete image views are located by id and exposed through the superclass, but
 * receive no data here. Dirty bits 1 (from setMeterBox) and 2 (from invalidateAll) share one long
 * guarded by the binding's monitor, and hasPendingBindings reports any bit not yet processed.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.renvetia.model.protocol.property.PropertyMeterBoxListResponse;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

public class MeterBoxItemBindingImpl extends MeterBoxItemBinding {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		// The edit and delete icons are found by id and placed at indices 6 and 7 of the 8-slot
		// view array.
		sViewsWithIds.put(R.id.item_edit, 6);
		sViewsWithIds.put(R.id.item_delete, 7);
	}
	@NonNull
	private final LinearLayout rootLayout;

	@NonNull
	private final TextView codeView;
	@NonNull
	private final TextView timeView;
	@NonNull
	private final TextView extraView;
	@NonNull
	private final TextView readerView;
	/**
	 * -1 marks everything dirty until the constructor's invalidateAll sets it to 2.
	 */
	private long mDirtyFlags = -1L;

	public MeterBoxItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root,
				ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
	}

	private MeterBoxItemBindingImpl(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		// The superclass receives the name text at index 3 and the two icons at indices 7 and 6;
		// only the name text's tag is cleared, since the icons were found by id.
		super(bindingComponent, root, 0, (TextView) bindings[3], (ImageView) bindings[7], (ImageView) bindings[6]);
		this.nameText.setTag(null);
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.codeView = (TextView) bindings[1];
		this.codeView.setTag(null);
		this.timeView = (TextView) bindings[2];
		this.timeView.setTag(null);
		this.extraView = (TextView) bindings[4];
		this.extraView.setTag(null);
		this.readerView = (TextView) bindings[5];
		this.readerView.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void setMeterBox(@Nullable PropertyMeterBoxListResponse.ListBean meterBox) {
		this.meterBox = meterBox;
		synchronized (this) {
			this.mDirtyFlags |= 1L;
		}
		notifyPropertyChanged(BR.item);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		String meterBoxZWMR04 = null;
		String meterBoxZWMR06 = null;
		String spannedSourceMeterBoxZWMR07Html = null;
		String message1Meterer = null;
		String message2CodeName = null;
		String nameTextMeterBoxZWMR02 = null;
		String message3ReadTime = null;
		// Reading and clearing the bits together means a setMeterBox arriving mid-bind sets a new
		// bit and triggers another pass.
		synchronized (this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}
		PropertyMeterBoxListResponse.ListBean meterBox = this.meterBox;

		if ((dirtyFlags & 3L) != 0L) {
			// When meterBox is null, all five fields stay null.
			if (meterBox != null) {

				meterBoxZWMR04 = meterBox.getZWMR04();
				nameTextMeterBoxZWMR02 = meterBox.getZWMR02();
				message1Meterer = meterBox.getZWMR05_VAL();
				spannedSourceMeterBoxZWMR07Html = meterBox.getZWMR07();
				meterBoxZWMR06 = meterBox.getZWMR06();

			}

			// Java string concatenation turns null into the text "null", so a null meterBox or
			// ZWMR02 yields "表码 : null". For example, a ZWMR02 of "A01" gives "表码 : A01".
			message2CodeName = ("表码 : " + nameTextMeterBoxZWMR02);
			message3ReadTime = ("抄表时间 : " + meterBoxZWMR06);

		}
		if ((dirtyFlags & 3L) != 0L) {

			// nameText gets ZWMR04, codeView the prefixed ZWMR02, timeView the prefixed ZWMR06,
			// and extraView ZWMR07 unchanged.
			TextViewBindingAdapter.setText(this.nameText, meterBoxZWMR04);
			TextViewBindingAdapter.setText(this.codeView, message2CodeName);
			TextViewBindingAdapter.setText(this.timeView, message3ReadTime);
			TextViewBindingAdapter.setText(this.extraView, spannedSourceMeterBoxZWMR07Html);
			// The reader label is built here from ZWMR05_VAL rather than in the block above; a
			// null value produces the same "null" text.
			TextViewBindingAdapter.setText(this.readerView, "抄表人 : " + message1Meterer);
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
