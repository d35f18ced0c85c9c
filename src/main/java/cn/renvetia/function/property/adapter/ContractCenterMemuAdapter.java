/*
 * Feeds a menu list of TextSpan entries to an AdapterView, drawing each one as an icon and a
 * label. One position is selected at a time. The selected row shows the item's getStart image with
 * yq_84_color text, and every other row shows getEnd with yq_8A_color. setSelectedPosition moves
 * the selection and redraws all rows; position 0 is selected until it is first called.
 */
package cn.renvetia.function.property.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.renvetia.mvp.contractrelease.TextSpan;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvetia.yq_parks.R;

import java.util.List;

public class ContractCenterMemuAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    private List<TextSpan> menuItems;
    private int selectedPosition = 0;

    public ContractCenterMemuAdapter(Context context, List<TextSpan> menuItems) {
        this.context = context;
        this.menuItems = menuItems;
        this.inflater = LayoutInflater.from(context);
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null menu list counts as empty, so the view shows no rows instead of failing.
        return menuItems == null ? 0 : menuItems.size();
    }

    @Override
    public Object getItem(int position) {
        return menuItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TopMenuViewHold holder = null;
        // A recycled row already holds its holder in the tag, so inflation and view lookups happen
        // only once per row view.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.yq_contract_top_menu_item, null);
            holder = new TopMenuViewHold(convertView);
            convertView.setTag(holder);
        } else {
            holder = (TopMenuViewHold) convertView.getTag();
        }
        TextSpan item = menuItems.get(position);
        // Both branches set the icon and the colour because a recycled row may still show the
        // other state.
        if (selectedPosition == position) {
            holder.icon.setImageResource(item.getStart());
            holder.text.setTextColor(ContextCompat.getColor(context, R.color.yq_84_color));
        } else {
            holder.icon.setImageResource(item.getEnd());
            holder.text.setTextColor(ContextCompat.getColor(context, R.color.yq_8A_color));
        }
        holder.text.setText(item.getTag());
        return convertView;
    }

    public static class TopMenuViewHold extends BaseViewHolder {
        private ImageView icon;
        private TextView text;

        public TopMenuViewHold(View view) {
            super(view);
            icon = view.findViewById(R.id.iv_icon);
            text = view.findViewById(R.id.text_type);
        }
    }
}
