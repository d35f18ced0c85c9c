/*
 * Shows IndustryEnterpriseVO records in a RecyclerView through the item hooks of LoadMoreAdapter.
 * onCreateItemViewHolder inflates a data-binding row and keeps the binding on the holder.
 * onBindItemViewHolder then fills that binding and makes the row's container open
 * IndustryEnterpriseMainActivity for the clicked enterprise. A static helper maps a status code to
 * a background drawable.
 */
package cn.renvetia.function.industry.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.telvobex.feep.core.CoreZygote;
import cn.renvetia.function.industry.IndustryEnterpriseMainActivity;
import cn.renvetia.model.entity.industry.IndustryEnterpriseVO;
import cn.renvetia.support.view.swiperefresh.LoadMoreAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.IndustryEnterpriseBinding;

public class EnterpriseListAdapter extends LoadMoreAdapter<IndustryEnterpriseVO> {

  /**
   * The context given to the constructor, kept so click handlers can start the detail activity.
   */
  private Context activityContext;

  public EnterpriseListAdapter(Context context) {
    super(context);
    activityContext = context;
  }

  @Override
  public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
    IndustryEnterpriseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
        R.layout.yq_industry_enterprise_list_item, parent, false);
    EnterpriseListHolder holder = new EnterpriseListHolder(binding.getRoot());
    // The binding is kept on the holder so the bind step can set data without looking up views
    // again.
    holder.binding = binding;
    return holder;
  }

  @Override
  public void onBindItemViewHolder(RecyclerView.ViewHolder holder, final int position) {
    EnterpriseListHolder itemHolder = ((EnterpriseListHolder) holder);
    itemHolder.binding.setEnterprise(getItems().get(position));
    itemHolder.binding.container.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The item is read again when the click happens, using the position captured at bind time,
        // and its getYEMI00() value is passed to newIntent.
        activityContext.startActivity(IndustryEnterpriseMainActivity.newIntent(activityContext, getItems().get(position).getYEMI00()));
      }
    });
    // Applies the pending binding now, so the row draws with this item's data and not the data of
    // the row it was recycled from.
    itemHolder.binding.executePendingBindings();
  }

  public static class EnterpriseListHolder extends RecyclerView.ViewHolder {

    private IndustryEnterpriseBinding binding;

    public EnterpriseListHolder(View itemView) {
      super(itemView);
    }
  }

  /**
   * Maps "1" to "4" to the production, build, prepare and stop backgrounds. Any other string falls
   * back to the build background, the same as "2", so "7" gives the build background.
   * buildingStatus must not be null, because a switch on a null String throws
   * NullPointerException.
   */
  public static Drawable getStatusDrawable(String buildingStatus) {
    switch (buildingStatus) {
      case "1":
        return CoreZygote.getContext().getResources().getDrawable(R.drawable.yq_industry_production_bg);
      case "2":
        return CoreZygote.getContext().getResources().getDrawable(R.drawable.yq_industry_build_bg);
      case "3":
        return CoreZygote.getContext().getResources().getDrawable(R.drawable.yq_industry_prepare_bg);
      case "4":
        return CoreZygote.getContext().getResources().getDrawable(R.drawable.yq_industry_stop_bg);
    }
    return CoreZygote.getContext().getResources().getDrawable(R.drawable.yq_industry_build_bg);
  }
}
