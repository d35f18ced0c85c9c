/*
 * Binds one industry patent row: the patent name, an issuing-authority line and a patent-number
 * line go into three text views. A divider is hidden for the item whose isLast is true. setPatent
 * and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings takes and clears
 * those bits under the lock, reads all values from the patent once, builds the labelled strings
 * from resources, then writes the text and the divider visibility together.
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

import cn.renvetia.model.entity.industry.IndustryPatenVO;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

public class PatentItemBinding extends IndustryPatentItemBinding {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * With no id map, all five slots come from tagged views: root 0, name 1, issuing authority 2,
	 * patent number 3 and divider 4.
	 */
	@Nullable
	private static final SparseIntArray sViewsWithIds = null;
	@NonNull
	private final RelativeLayout rootLayout;
	@NonNull
	private final TextView grantOrgView;
	@NonNull
	private final TextView patentNoView;
	@NonNull
	private final View divider;
	/**
	 * Bit 1 marks a new patent and bit 2 a full invalidation; -1 holds until the constructor's
	 * invalidateAll sets it to 2.
	 */
	private long mDirtyFlags = -1L;

	public PatentItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root,
				ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}

	private PatentItemBinding(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		// The name view is owned by the parent, so its tag is cleared through the inherited
		// nameText field.
		super(bindingComponent, root, 0, (TextView) bindings[1]);
		this.nameText.setTag(null);
		this.rootLayout = (RelativeLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.grantOrgView = (TextView) bindings[2];
		this.grantOrgView.setTag(null);
		this.patentNoView = (TextView) bindings[3];
		this.patentNoView.setTag(null);
		this.divider = (View) bindings[4];
		this.divider.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void setPatent(@Nullable IndustryPatenVO patent) {
		this.patent = patent;
		synchronized (this) {
			// Setting the bit under the lock pairs with the take-and-clear in executeBindings, so
			// a patent set during a pass is handled by the next pass.
			this.mDirtyFlags |= 1L;
		}
		notifyPropertyChanged(BR.item);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		String patentNoViewPatentedNo = null;
		String patentNameViewAnDString = null;
		boolean moduleLastDivider = false;
		int moduleLastDividerLastVisibleViewVISIBLE = 0;
		String message1GrantOrg = null;
		String message2PatentNo = null;
		String message3Patent = null;
		synchronized (this) {
			// Takes the pending bits and clears them in one locked step.
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}
		IndustryPatenVO patent = this.patent;

		if ((dirtyFlags & 3L) != 0L) {
			if (patent != null) {
				message1GrantOrg = patent.getGrantOrg();
				message2PatentNo = patent.getPatentNo();
				message3Patent = patent.getPatent();
				// For a null patent moduleLastDivider stays false, so the divider is shown.
				moduleLastDivider = patent.isLast();

			}
			if ((dirtyFlags & 3L) != 0L) {
				if (moduleLastDivider) {
					dirtyFlags |= 8;
				} else {
					dirtyFlags |= 4;
				}
			}

			// Each line is a resource label, a spaced colon and the value, so label L and number N
			// give "L : N". Note that patentNameViewAnDString holds the issuing-authority line,
			// not the name.
			patentNoViewPatentedNo = (patentNoView.getResources().getString(
					R.string.patent_number)
					+ " : " + message2PatentNo);
			patentNameViewAnDString = (grantOrgView.getResources().getString(
					R.string.issuing_authority)
					+ " : " + message1GrantOrg);

			// the last item hides its divider
			moduleLastDividerLastVisibleViewVISIBLE = ((moduleLastDivider) ? View.GONE
					: View.VISIBLE);
		}
		if ((dirtyFlags & 3L) != 0L) {

			// All three texts and the divider visibility are written in one block under the same
			// mask.
			TextViewBindingAdapter.setText(this.nameText, message3Patent);
			TextViewBindingAdapter.setText(this.grantOrgView, patentNameViewAnDString);
			TextViewBindingAdapter.setText(this.patentNoView, patentNoViewPatentedNo);

			this.divider
					.setVisibility(moduleLastDividerLastVisibleViewVISIBLE);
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
