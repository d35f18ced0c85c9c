/*
 * Declares the binding base for an enterprise header. It exposes eight views as public final
 * fields and one bindable value, enterpriseBase. A subclass implements setEnterpriseBase and
 * pushes that value into these views. The constructor stores only the text views and relative
 * layouts it assigns below, and it matches arguments by position, so callers must pass views in
 * the declared order.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.renvetia.model.entity.industry.IndustryEnterpriseBaseVO;

public abstract class IndustryBaseInfoHeadBinding extends ViewDataBinding {

	protected IndustryBaseInfoHeadBinding(Object bindingComponent, View root, int localFieldCount, TextView tvName,
										 ImageView ivFirst, TextView tvCode, ImageView ivSecond,
										 TextView tvAddress, RelativeLayout layoutFirst, RelativeLayout rlFirst,
										 RelativeLayout layoutSecond, RelativeLayout rlSecond,
										 RelativeLayout rlThird, ImageView ivThird, TextView tvMore,
										 ImageView ivMore, TextView tvExtra) {
		// localFieldCount goes straight to the superclass; the implementation shown passes 0, so
		// no observable fields are tracked.
		super(bindingComponent, root, localFieldCount);
    this.tvName = tvName;
    this.tvCode = tvCode;
    this.tvAddress = tvAddress;
    this.rlFirst = rlFirst;
    this.rlSecond = rlSecond;
    this.rlThird = rlThird;
    this.tvMore = tvMore;
    this.tvExtra = tvExtra;
  }

	/**
	 * The subclass reads this during executeBindings; set it through setEnterpriseBase so the
	 * change is flagged and a rebind is requested.
	 */
	@Bindable
  protected IndustryEnterpriseBaseVO enterpriseBase;

	@NonNull
  public final TextView tvName;

	@NonNull
  public final TextView tvCode;

	@NonNull
  public final TextView tvAddress;

	@NonNull
  public final RelativeLayout rlFirst;

	@NonNull
  public final RelativeLayout rlSecond;

	@NonNull
  public final RelativeLayout rlThird;

	@NonNull
  public final TextView tvMore;

	@NonNull
  public final TextView tvExtra;

	/**
	 * Accepts null; an implementation must store the value, mark it dirty and request a rebind so
	 * the views catch up.
	 */
	public abstract void setEnterpriseBase(@Nullable IndustryEnterpriseBaseVO enterpriseBase);
}
