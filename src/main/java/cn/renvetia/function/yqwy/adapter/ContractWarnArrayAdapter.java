/*
 * ListView version of the contract warning list, built on the same item layout. It reuses rows
 * through a holder stored in the view tag and colors the badge from the DAYS value.
 */
package cn.renvetia.function.yqwy.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.renvetia.model.protocol.yqwy.YqwyContractWarnListResponse;
import cn.renvetia.support.view.swiperefresh.ListBaseAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.YqwyContractWarnItemBinding;

public class ContractWarnArrayAdapter extends ListBaseAdapter<YqwyContractWarnListResponse.ListBean> {
    private Context context;

    public ContractWarnArrayAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ContractWarnViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ContractWarnViewHolder();
            YqwyContractWarnItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.yq_wy_contract_warn_item, parent, false);
            // The holder is kept in the root's tag, so a recycled convertView gives back its
            // binding without inflating again.
            binding.getRoot().setTag(viewHolder);
            viewHolder.binding = binding;
        } else {
            // A convertView is assumed to come from this adapter, because its tag is cast to this
            // holder type.
            viewHolder = (ContractWarnViewHolder) convertView.getTag();
        }

        // The bound item comes from the items field, while DAYS below is read through getItems().
        viewHolder.binding.setContractWarn(items.get(position));
        viewHolder.binding.executePendingBindings();

        String DAYS = getItems().get(position).getDAYS();
        // -1 means no badge: "0", "1" and "2" set a badge background, other values clear it.
        int drawableId = -1;
        switch (DAYS) {
            case "0"://今日
                viewHolder.binding.dateText.setText("今日到期");
                drawableId = R.drawable.yq_red_fill_bg;
                break;
            case "1"://明日
                drawableId = R.drawable.yq_red_fill_bg;
                break;
            case "2"://2天
                drawableId = R.drawable.yq_orange_fill_bg;
                break;
        }

        if (drawableId != -1) {
            viewHolder.binding.dateText.setBackground(context.getResources().getDrawable(drawableId));
        } else {
            // Unlike the RecyclerView version, unmatched values remove the badge background
            // instead of restoring the layout's default.
            viewHolder.binding.dateText.setBackground(null);
        }

        return viewHolder.binding.getRoot();
    }

    public static class ContractWarnViewHolder {
        public YqwyContractWarnItemBinding binding;
    }
}
