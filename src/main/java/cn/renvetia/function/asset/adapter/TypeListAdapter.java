/*
 * Shows asset types as a single-choice list: a tap gives that type status 1 and every other type
 * 0, redraws the list, then passes the type to the OnTypeClickListener. AssetTypeListFragment sets
 * the listener and preselects the first type itself.
 */
package cn.renvetia.function.asset.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.renvetia.model.entity.asset.AssetTypeVO;
import cn.renvetia.support.view.swiperefresh.LoadMoreAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.AssetTypeItemBinding;

public class TypeListAdapter extends LoadMoreAdapter<AssetTypeVO> {

    private OnTypeClickListener listener;

    public TypeListAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        AssetTypeItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.yq_asset_info_type_item, parent, false);
        TypeItemHolder holder = new TypeItemHolder(binding.getRoot());
        holder.binding = binding;
        return holder;
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        TypeItemHolder typeHolder = (TypeItemHolder) holder;
        // Rows are kept out of recycling, so each holder stays with the row it was made for.
        typeHolder.setIsRecyclable(false);
        final AssetTypeVO item = getItems().get(position);
        typeHolder.binding.setAssetType(item);
        typeHolder.binding.containerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selection is updated before the listener runs, so the listener sees the new
                // status values.
                selectType(item);
                if (listener != null) listener.onTypeClick(item);
            }
        });

    }

    /**
     * May be null, in which case taps still update the selection but report nothing.
     */
    public void setOnTypeClickListener(OnTypeClickListener listener) {
        this.listener = listener;
    }

    public interface OnTypeClickListener {
        void onTypeClick(AssetTypeVO vo);
    }

    public static class TypeItemHolder extends RecyclerView.ViewHolder {
        public AssetTypeItemBinding binding;

        public TypeItemHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Clears status on every item and sets 1 on the chosen one, so only the chosen item keeps
     * status 1; notifyDataSetChanged then rebinds every row to show it.
     */
    private void selectType(AssetTypeVO vo) {
        for (AssetTypeVO item : getItems()) {
            item.setStatus(0);
        }
        vo.setStatus(1);
        notifyDataSetChanged();
    }
}
