/*
 * ListView form of the trademark list. The first getView for a row inflates it and stores its
 * binding holder in the view's tag. Later calls with that view as convertView read the holder back
 * and just rebind the record at the position.
 */
package cn.renvetia.function.industry.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.renvetia.model.entity.industry.IndustryTradeMarkVO;
import cn.renvetia.support.view.swiperefresh.ListBaseAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.IndustryTradeMarkBinding;

public class IndustryTradeMarkListAdapter extends ListBaseAdapter<IndustryTradeMarkVO> {

    public IndustryTradeMarkListAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        TradeMarkItemHolder holder;
        if (convertView == null) {
            holder = new TradeMarkItemHolder();
            IndustryTradeMarkBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.yq_industry_trademark_list_item, parent, false);
            holder.binding = binding;
            View view = binding.getRoot();
            // Without this tag, the else branch could not recover the binding from a recycled
            // view.
            view.setTag(holder);

        } else {
            holder = (TradeMarkItemHolder) convertView.getTag();
        }
        holder.binding.setTradeMark(this.items.get(position));
        // Applies the binding immediately, so the returned view already shows this record.
        holder.binding.executePendingBindings();
        return holder.binding.getRoot();
    }

    public static class TradeMarkItemHolder {
        public IndustryTradeMarkBinding binding;
    }
}
