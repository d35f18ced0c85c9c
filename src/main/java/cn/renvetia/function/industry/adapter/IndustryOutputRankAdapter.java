/*
 * Shows a ranked list of IndustryOutputVO records with two row layouts chosen by view type. The
 * first-item layout shows an entry with no rank number. Every other row shows its rank and a badge
 * background. Each row opens IndustryEnterpriseMainActivity for its enterprise when clicked, and
 * the load-more footer is replaced by a plain colored view.
 */
package cn.renvetia.function.industry.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.renvetia.function.industry.IndustryEnterpriseMainActivity;
import cn.renvetia.model.entity.industry.IndustryOutputVO;
import cn.renvetia.support.view.swiperefresh.LoadMoreAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.IndustryOutputBinding;
import com.renvetia.yq_parks.binding.IndustryOutputFirstItemBinding;

/**
 * 产值指标Adapter
 */
public class IndustryOutputRankAdapter extends LoadMoreAdapter<IndustryOutputVO> {

  /**
   * The context given to the constructor, used for drawables and for starting the detail activity.
   */
  private Context activityContext;

  public IndustryOutputRankAdapter(Context context) {
    super(context);
    this.activityContext = context;
  }

  /**
   * When the base class reports type 0, the type comes from the item one place earlier, so
   * position 1 takes item 0's getViewType(). If the list is empty, or the base type is not 0, the
   * base value is returned unchanged.
   */
  @Override
  public int getItemViewType(int position) {
    if (super.getItemViewType(position) == 0) {
      if (getItems().size() != 0) {
        return getItems().get(position - 1).getViewType();
      }
      return super.getItemViewType(position);
    } else {
      return super.getItemViewType(position);
    }
  }

  /**
   * Replaces the base footer with an empty View filled with a fixed color.
   */
  @Override
  protected View createFootView(Context context, ViewGroup viewGroup) {
    View footView = new View(context);
    footView.setBackgroundColor(Color.parseColor("#0FAA9A"));
    return footView;
  }

  /**
   * Any viewType other than 5 or 6 leaves viewHolder null, and that null is returned.
   */
  @Override
  public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
    RecyclerView.ViewHolder viewHolder = null;
    // view type 5 is the first item, 6 any other item
    switch (viewType) {
      case 5:
        IndustryOutputFirstItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
            R.layout.yq_industry_output_list_first_item, parent, false);
        FirstItemViewHolder holder = new FirstItemViewHolder(binding.getRoot());
        holder.binding = binding;
        viewHolder = holder;
        break;
      case 6:
        IndustryOutputBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
            R.layout.yq_industry_output_list_item, parent, false);
        ItemViewHolder itemHolder = new ItemViewHolder(itemBinding.getRoot());
        itemHolder.binding = itemBinding;
        viewHolder = itemHolder;
        break;
    }
    return viewHolder;
  }

  /**
   * The branch follows the holder class made in onCreateItemViewHolder, not the position.
   */
  @Override
  public void onBindItemViewHolder(RecyclerView.ViewHolder holder, final int position) {
    if (holder instanceof FirstItemViewHolder) {
      FirstItemViewHolder firstItemViewHolder = ((FirstItemViewHolder) holder);
      firstItemViewHolder.binding.setOutput(getItems().get(position));
      // In the first-item layout the whole rootLayout is clickable.
      firstItemViewHolder.binding.rootLayout.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          activityContext.startActivity(IndustryEnterpriseMainActivity.newIntent(activityContext, getItems().get(position).getYEMI00()));
        }
      });
    } else {
      ItemViewHolder itemOtherHolder = ((ItemViewHolder) holder);
      itemOtherHolder.binding.setOutput(getItems().get(position));
      // The rank shown is position plus one, so position 4 shows "5".
      itemOtherHolder.binding.outputText.setText(position + 1 + "");
      // Positions 1 and 2, shown as ranks 2 and 3, get the no2 badge. Every later position gets
      // the no3 badge.
      if (position == 1 || position == 2) {
        itemOtherHolder.binding.outputText.setBackgroundDrawable(activityContext.getResources().getDrawable(R.drawable.yq_indu_no2));
      } else {
        itemOtherHolder.binding.outputText.setBackgroundDrawable(activityContext.getResources().getDrawable(R.drawable.yq_indu_no3));
      }
      itemOtherHolder.binding.executePendingBindings();

      // In these rows the clickable area is outputWrap. As in the first-item branch, the item is
      // looked up at click time to get getYEMI00().
      itemOtherHolder.binding.outputWrap.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          activityContext.startActivity(IndustryEnterpriseMainActivity.newIntent(activityContext, getItems().get(position).getYEMI00()));
        }
      });
    }
  }

  /**
   * The binding is set by onCreateItemViewHolder right after construction.
   */
  public static class FirstItemViewHolder extends RecyclerView.ViewHolder {

    private IndustryOutputFirstItemBinding binding;

    public FirstItemViewHolder(View itemView) {
      super(itemView);
    }
  }

  public static class ItemViewHolder extends RecyclerView.ViewHolder {

    private IndustryOutputBinding binding;

    public ItemViewHolder(View itemView) {
      super(itemView);
    }
  }
}
