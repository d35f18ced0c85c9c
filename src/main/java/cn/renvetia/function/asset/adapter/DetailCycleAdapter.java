/*
 * Lays out an asset's life cycle as a RecyclerView whose items alternate between a left and a
 * right layout, with a closing row after the last item. getItemViewType turns a position into one
 * of five codes from 11 to 15, onCreateItemViewHolder inflates the layout and holder class for
 * that code, and onBindItemViewHolder recognises the holder class and binds the item at that
 * position. The three methods must agree on the codes and holder classes.
 */
package cn.renvetia.function.asset.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.renvetia.model.protocol.asset.AssetDetailCycleResponse;
import cn.renvetia.support.view.swiperefresh.LoadMoreAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.AssetCycleBinding;
import com.renvetia.yq_parks.binding.AssetCycleItemBinding;
import com.renvetia.yq_parks.binding.AssetCycleRightItemBinding;
import com.renvetia.yq_parks.binding.AssetDetailCycleBinding;
import com.renvetia.yq_parks.binding.AssetDetailCycleItemBinding;

public class DetailCycleAdapter extends LoadMoreAdapter<AssetDetailCycleResponse.ListBean> {

    public DetailCycleAdapter(Context context) {
        super(context);
    }

    /**
     * Each code from getItemViewType maps to one layout and one holder class, and the holder keeps
     * its binding for onBindItemViewHolder.
     */
    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 11: //内容左
                AssetDetailCycleItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.yq_asset_detail_cycle_item_one, parent, false);
                ItemOneHolder oneHolder = new ItemOneHolder(binding.getRoot());
                oneHolder.binding = binding;
                return oneHolder;
            case 12: //内容右
                AssetCycleRightItemBinding itemTwoBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.yq_asset_detail_cycle_item_two, parent, false);
                ItemTwoHolder holder = new ItemTwoHolder(itemTwoBinding.getRoot());
                holder.binding = itemTwoBinding;
                return holder;
            case 13: //结束左
                AssetCycleBinding cycleBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.yq_asset_detail_cycle_item_leaf_left, parent, false);
                LeafLeftHolder leafLeftHolder = new LeafLeftHolder(cycleBinding.getRoot());
                leafLeftHolder.binding = cycleBinding;
                return leafLeftHolder;
            case 14: //结束右
                AssetDetailCycleBinding leafRightBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.yq_asset_detail_cycle_item_leaf_right, parent, false);
                LeafRightHolder rightHolder = new LeafRightHolder(leafRightBinding.getRoot());
                rightHolder.binding = leafRightBinding;
                return rightHolder;
            case 15: //处置
                AssetCycleItemBinding cycleItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.yq_asset_detail_cycle_item_deal, parent, false);
                DealHolder dealHolder = new DealHolder(cycleItemBinding.getRoot());
                dealHolder.binding = cycleItemBinding;
                return dealHolder;
        }
        // A view type outside 11 to 15 gets no holder from this method.
        return null;
    }

    /**
     * Only types that the base class reports as 0 are remapped here; any other type it returns
     * passes through unchanged.
     */
    @Override
    public int getItemViewType(int i) {
        int type = super.getItemViewType(i);
        if (type == 0) {
            // The position equal to the item count becomes the closing row: 15 when the last
            // item's dynamicTypeId is "4", otherwise 13 for an odd position and 14 for an even
            // one.
            if (i == items.size()) {
                if ("4".equals(getItems().get(i - 1).getDynamicTypeId())) {
                    return 15;
                }
                if (i % 2 == 1) return 13;
                return 14;
            } else {
                // Inner rows alternate by parity, 11 for odd and 12 for even. With 4 items,
                // positions 0 to 3 give 12, 11, 12, 11, and position 4 gives 15 if item 3 has type
                // "4", else 14.
                if (i % 2 == 1) return 11;
                return 12;
            }
        }
        return type;
    }

    /**
     * Picks the binding by holder class rather than by view type; ItemTwoHolder and DealHolder set
     * the item through setCycleItem, the others through setItem.
     */
    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemOneHolder) {
            ItemOneHolder oneHolder = (ItemOneHolder) holder;
            oneHolder.binding.setItem(getItems().get(position));
            oneHolder.binding.executePendingBindings();
        } else if (holder instanceof ItemTwoHolder) {
            ItemTwoHolder itemTwoHolder = (ItemTwoHolder) holder;
            itemTwoHolder.binding.setCycleItem(getItems().get(position));
            itemTwoHolder.binding.executePendingBindings();
        } else if (holder instanceof LeafLeftHolder) {
            LeafLeftHolder leftHolder = (LeafLeftHolder) holder;
            leftHolder.binding.setItem(getItems().get(position));
            leftHolder.binding.executePendingBindings();
        } else if (holder instanceof LeafRightHolder) {
            LeafRightHolder rightHolder = (LeafRightHolder) holder;
            rightHolder.binding.setItem(getItems().get(position));
            rightHolder.binding.executePendingBindings();
        } else if (holder instanceof DealHolder) {
            DealHolder dealHolder = (DealHolder) holder;
            dealHolder.binding.setCycleItem(getItems().get(position));
            dealHolder.binding.executePendingBindings();
        }
    }

    /**
     * Holder for code 11; its binding is set by onCreateItemViewHolder right after construction.
     */
    public static class ItemOneHolder extends RecyclerView.ViewHolder {
        private AssetDetailCycleItemBinding binding;

        public ItemOneHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Holder for code 12, bound through setCycleItem.
     */
    public static class ItemTwoHolder extends RecyclerView.ViewHolder {
        private AssetCycleRightItemBinding binding;

        public ItemTwoHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Holder for code 13.
     */
    public static class LeafLeftHolder extends RecyclerView.ViewHolder {
        private AssetCycleBinding binding;

        public LeafLeftHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Holder for code 14.
     */
    public static class LeafRightHolder extends RecyclerView.ViewHolder {
        private AssetDetailCycleBinding binding;

        public LeafRightHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Holder for code 15, bound through setCycleItem.
     */
    public static class DealHolder extends RecyclerView.ViewHolder {
        private AssetCycleItemBinding binding;

        public DealHolder(View itemView) {
            super(itemView);
        }
    }
}
