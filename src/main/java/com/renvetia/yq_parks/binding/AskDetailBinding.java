/*
 * Binds the detail screen of one tutor question: asker and expert names, both head images, the
 * question content, the ask time, a labelled asker line and a bracketed reply status. The status
 * color depends on whether the status equals a fixed replied string. The refresh layout, list,
 * reply row, input, button and toolbar are found by id and handed to the parent without being
 * bound here. setDetail and invalidateAll each set a bit in mDirtyFlags and request a rebind.
 * executeBindings takes and clears the bits under the lock, reads every field from the detail
 * once, then writes them to the views.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.renvetia.model.protocol.servicecenter.ServiceTutorAskDetailResponse;
import cn.renvetia.support.view.NoScrollListView;
import cn.renvetia.support.view.VpSwipeRefreshLayout;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

import app.util.StringUtils;
import ui.binding.BindingAdapters;

public class AskDetailBinding extends TutorAskDetailBinding {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		sViewsWithIds.put(R.id.yq_toolBar, 9);
		sViewsWithIds.put(R.id.refresh_layout, 10);
		sViewsWithIds.put(R.id.track_list, 11);
		sViewsWithIds.put(R.id.reply_lyt, 12);
		sViewsWithIds.put(R.id.reply_edt, 13);
		sViewsWithIds.put(R.id.reply_btn, 14);
	}
	@NonNull
	private final LinearLayout rootLayout;
	@NonNull
	private final TextView nameView;
	@NonNull
	private final ImageView avatarView;
	@NonNull
	private final TextView expertNameView;
	@NonNull
	private final ImageView expertAvatarView;
	@NonNull
	private final TextView contentView;
	@NonNull
	private final TextView askUserView;
	@NonNull
	private final TextView askTimeView;
	@NonNull
	private final TextView replyStatusView;
	/**
	 * Bit 1 marks a new detail and bit 2 a full invalidation; -1 holds until the constructor's
	 * invalidateAll sets it to 2.
	 */
	private long mDirtyFlags = -1L;

	public AskDetailBinding(@Nullable DataBindingComponent bindingComponent,
			@NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent,
				root, 15, sIncludes, sViewsWithIds));
	}

	private AskDetailBinding(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		// The parent takes the id-mapped views in its own argument order, which is not slot order:
		// refresh layout 10, button 14, edit text 13, reply row 12, list 11, toolbar 9.
		super(bindingComponent, root, 0, (VpSwipeRefreshLayout) bindings[10], (Button) bindings[14], (EditText) bindings[13], (LinearLayout) bindings[12], (NoScrollListView) bindings[11],
				(View) bindings[9]);
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.nameView = (TextView) bindings[1];
		this.nameView.setTag(null);
		this.avatarView = (ImageView) bindings[2];
		this.avatarView.setTag(null);
		this.expertNameView = (TextView) bindings[3];
		this.expertNameView.setTag(null);
		this.expertAvatarView = (ImageView) bindings[4];
		this.expertAvatarView.setTag(null);
		this.contentView = (TextView) bindings[5];
		this.contentView.setTag(null);
		this.askUserView = (TextView) bindings[6];
		this.askUserView.setTag(null);
		this.askTimeView = (TextView) bindings[7];
		this.askTimeView.setTag(null);
		this.replyStatusView = (TextView) bindings[8];
		this.replyStatusView.setTag(null);
		setRootTag(root);
		// Marks the binding dirty so the first pass binds whatever detail is present, or sets null
		// text and images if there is none.
		invalidateAll();
	}

	@Override
	public void setDetail(@Nullable ServiceTutorAskDetailResponse.DetailBean detail) {
		this.detail = detail;
		synchronized (this) {
			// Setting the bit under the lock pairs with the take-and-clear in executeBindings, so
			// a detail set during a pass is handled by the next pass.
			this.mDirtyFlags |= 1L;
		}
		notifyPropertyChanged(BR.detail);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		String detailExpertImg = null;
		String message1IsReplyRValueRLeftTxt = null;
		String detailAskTime = null;
		String detailContent = null;
		String detailAskUser = null;
		int replyStatusViewJAVaNUllReplystatusviewAndroidTe = 0;
		String detailExpertName = null;
		String detailAskUserImg = null;
		// Takes the pending bits and clears them in one locked step; later calls set new bits and
		// request another pass.
		synchronized (this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}
		ServiceTutorAskDetailResponse.DetailBean detail = this.detail;
		boolean message1IsReplyIsSame = false;
		String message1IsReply = null;

		if ((dirtyFlags & 3L) != 0L) {
			if (detail != null) {
				detailAskUserImg = detail.getAskUserImg();
				message1IsReply = detail.getIsReply();
				detailAskUser = detail.getAskUser();
				detailAskTime = detail.getAskTime();
				detailExpertImg = detail.getExpertImg();
				detailContent = detail.getContent();
				detailExpertName = detail.getExpertName();

			}
			// When detail is null, message1IsReply stays null and is still passed to this
			// comparison.
			message1IsReplyIsSame = StringUtils.isSameNonEmpty("已回复",
					message1IsReply);
			// Wraps the status in brackets, so a status S is shown as [S].
			message1IsReplyRValueRLeftTxt = ("[" + message1IsReply + "]");
			if ((dirtyFlags & 3L) != 0L)
				if (message1IsReplyIsSame) {
					dirtyFlags |= 8;
				} else {
					dirtyFlags |= 4;
				}

			// A matching status takes the green color resource; any other comparison result takes
			// the red one. Both are read through the status view's own resources.
			if (message1IsReplyIsSame)

				replyStatusViewJAVaNUllReplystatusviewAndroidTe = getColorFromResource(this.replyStatusView, R.color.yq_green_up_color);
			else
				replyStatusViewJAVaNUllReplystatusviewAndroidTe = getColorFromResource(this.replyStatusView, R.color.yq_red_down_color);
		}
		if ((dirtyFlags & 3L) != 0L) {

			TextViewBindingAdapter.setText(this.nameView, detailAskUser);
			BindingAdapters.loadHeadImage(this.avatarView, detailAskUserImg);
			TextViewBindingAdapter.setText(this.expertNameView, detailExpertName);
			BindingAdapters.loadHeadImage(this.expertAvatarView,
					detailExpertImg);
			TextViewBindingAdapter.setText(this.contentView, detailContent);
			// The asker line joins the localized tip, a spaced colon and the asker name, so tip T
			// and name N give "T : N".
			TextViewBindingAdapter.setText(this.askUserView,
					askUserView.getResources().getString(
							R.string.ask_user_tip)
							+ " : " + detailAskUser);
			TextViewBindingAdapter.setText(this.askTimeView, detailAskTime);
			TextViewBindingAdapter.setText(this.replyStatusView, message1IsReplyRValueRLeftTxt);
		}
		// The text color is applied after the status text, under the same mask, so each pass sets
		// both the text and its color.
		if ((dirtyFlags & 3L) != 0L) {

			this.replyStatusView
					.setTextColor(replyStatusViewJAVaNUllReplystatusviewAndroidTe);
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
