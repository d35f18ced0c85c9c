/*
 * Fills a ListBaseAdapter-backed list of IndustryPayVO.ListDatasBean rows whose styling depends on
 * a select-mode flag. In select mode the first text view gets one of three backgrounds and the
 * other texts one of three colors, chosen by position modulo 3. Otherwise every text uses one
 * color. Holders are kept as view tags so recycled rows are restyled and rebound.
 */
package cn.renvetia.function.industry.adapter;

import android.annotation.TargetApi;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.renvetia.model.entity.industry.IndustryPayVO;
import cn.renvetia.support.view.swiperefresh.ListBaseAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.IndustryPayBinding;

public class PayListAdapter extends ListBaseAdapter<IndustryPayVO.ListDatasBean> {

    private Context context;
    /**
     * Read by getView for every row, so changing it restyles rows as they are rendered again.
     */
    private boolean selectMode;

    public PayListAdapter(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Chooses by position % 3, so position 4 gives remainder 1 and the bg2 drawable. The trailing
     * return is reached only for a negative position, since a negative Java remainder such as -1 %
     * 3 is -1.
     */
    private Drawable getPayBackground(int position) {
        switch (position % 3) {
            case 0:
                return context.getResources().getDrawable(R.drawable.yq_industry_pay_bg1);
            case 1:
                return context.getResources().getDrawable(R.drawable.yq_industry_pay_bg2);
            case 2:
                return context.getResources().getDrawable(R.drawable.yq_industry_pay_bg3);
        }
        return context.getResources().getDrawable(R.drawable.yq_industry_pay_bg1);
    }

    /**
     * Follows the same position % 3 cycle as getPayBackground, so position 4 gives yq_pay_color2.
     * Negative positions fall back to color1.
     */
    private int getPayTextColor(int position) {
        switch (position % 3) {
            case 0:
                return context.getResources().getColor(R.color.yq_pay_color1);
            case 1:
                return context.getResources().getColor(R.color.yq_pay_color2);
            case 2:
                return context.getResources().getColor(R.color.yq_pay_color3);
        }
        return context.getResources().getColor(R.color.yq_pay_color1);
    }

    /**
     * Only stores the flag. Visible rows change once getView runs for them again.
     */
    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
    }

    @Override
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public View getView(int position, View convertView, ViewGroup parent) {
        PayGridHolder holder;
        if (convertView == null) {
            holder = new PayGridHolder();
            holder.binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.yq_industry_pay_list_item, parent, false);
            holder.binding.getRoot().setTag(holder);
        } else {
            holder = (PayGridHolder) convertView.getTag();
        }
        // Both branches set every styled property. A recycled row may carry the other mode's
        // background and colors.
        if (selectMode) {
            holder.binding.textView1.setBackgroundDrawable(getPayBackground(position));
            holder.binding.textView1.setTextColor(Color.WHITE);
            holder.binding.textView2.setTextColor(getPayTextColor(position));
            holder.binding.textView3.setTextColor(getPayTextColor(position));
            holder.binding.textView4.setTextColor(getPayTextColor(position));
        } else {
            holder.binding.textView1.setTextColor(context.getResources().getColor(R.color.yq_pay_color2));
            // Clears any select-mode background that a recycled view may still hold.
            holder.binding.textView1.setBackgroundDrawable(null);
            holder.binding.textView2.setTextColor(context.getResources().getColor(R.color.yq_pay_color2));
            holder.binding.textView3.setTextColor(context.getResources().getColor(R.color.yq_pay_color2));
            holder.binding.textView4.setTextColor(context.getResources().getColor(R.color.yq_pay_color2));
        }
        holder.binding.setItem(items.get(position));
        // The flag is also passed into the binding, so the layout can react to the mode itself.
        holder.binding.setSelected(selectMode);
        holder.binding.executePendingBindings();
        return holder.binding.getRoot();
    }

    public static class PayGridHolder {
        public IndustryPayBinding binding;
    }
}
