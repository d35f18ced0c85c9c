/*
 * Fills ListView-style rows for contract warnings from the same data-bound layout that
 * PropertyContractWarnAdapter uses. Each row's warnView background is chosen from the bean's
 * getDAYS value. The layout's own background is saved when a row is first inflated and restored
 * for other values. This way a reused row drops a colour that was set for an earlier item.
 */
package cn.renvetia.function.property.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.renvetia.model.protocol.property.PropertyContractWarnListResponse;
import cn.renvetia.support.view.swiperefresh.ListBaseAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.ContractWarnItemBinding;

public class PropertyContractWarnItemAdapter extends ListBaseAdapter<PropertyContractWarnListResponse.ListBean> {
    private Context context;

    public PropertyContractWarnItemAdapter(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Stored in the root view's tag, so a reused convertView gives back its binding and its saved
     * background without a second inflate.
     */
    public static class ContractWarnItemHolder {
        public ContractWarnItemBinding binding;
        /**
         * Read before any colour is applied, so it holds the background defined by the layout
         * itself.
         */
        public Drawable defaultWarnBackground;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ContractWarnItemHolder holder;
        if (convertView == null) {
            holder = new ContractWarnItemHolder();
            holder.binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.yq_property_contract_warn_item, parent, false);
            holder.binding.getRoot().setTag(holder);
            holder.defaultWarnBackground = holder.binding.warnView.getBackground();
        } else {
            holder = (ContractWarnItemHolder) convertView.getTag();
        }
        String day = getItems().get(position).getDAYS();
        // "1" gives a red marker and "2" an orange one. Any other value restores the layout's
        // original background.
        switch (day) {
            case "1":
                holder.binding.warnView.setBackground(context.getResources().getDrawable(R.drawable.yq_red_fill_bg));
                break;
            case "2":
                holder.binding.warnView.setBackground(context.getResources().getDrawable(R.drawable.yq_orange_fill_bg));
                break;
            default:
                holder.binding.warnView.setBackground(holder.defaultWarnBackground);
                break;
        }
        // Bound and executed immediately so the row returned to the list already shows this bean's
        // values.
        holder.binding.setItem(items.get(position));
        holder.binding.executePendingBindings();
        return holder.binding.getRoot();
    }
}
