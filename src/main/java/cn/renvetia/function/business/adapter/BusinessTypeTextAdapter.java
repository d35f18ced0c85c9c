/*
 * Fills an AdapterView with one text row per BusinessTypeVO, showing each item's getSI02 value.
 * The list is given at construction and can be swapped with setItems, which redraws. Rows reuse a
 * holder kept in their tag.
 */
package cn.renvetia.function.business.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.renvetia.model.entity.business.BusinessTypeVO;

import com.renvetia.yq_parks.R;

import java.util.ArrayList;

public class BusinessTypeTextAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<BusinessTypeVO> items;

    /**
     * Takes a raw ArrayList; getView casts each element to BusinessTypeVO when it reads it.
     */
    public BusinessTypeTextAdapter(Context context, ArrayList items) {
        this.context = context;
        this.items = items;
    }

    public void setItems(ArrayList items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // The list must be non-null, since its size is read directly.
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    static class IntentionViewHolder {
        TextView textView;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        IntentionViewHolder holder = null;
        // A new row is inflated only when none can be recycled; a recycled row gives its TextView
        // back through the tag.
        if (convertView == null) {
            holder = new IntentionViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.yq_bus_intention_add_item, null);
            holder.textView = convertView.findViewById(R.id.tv_text);
            convertView.setTag(holder);
        } else {
            holder = (IntentionViewHolder) convertView.getTag();
        }
        holder.textView.setText(items.get(position).getSI02());
        return convertView;
    }
}
