/*
 * Fills an AdapterView with one text row per entry of the apply-url list, showing each entry's
 * apply name. The caller hands in the list at construction and can replace it through setItems,
 * which also asks the view to redraw. Each inflated row keeps its TextView in a holder stored as
 * the row's tag, so findViewById runs once per inflated row, not on every scroll.
 */
package cn.renvetia.function.business.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.renvetia.model.protocol.business.EnterpriseApplyUrlListResponse;

import com.renvetia.yq_parks.R;

import java.util.ArrayList;

public class ApplyUrlListAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<EnterpriseApplyUrlListResponse.ListBean> items;

    /**
     * The list is a raw ArrayList, so its element type is not checked here; getView casts each
     * element to ListBean when it reads the apply name.
     */
    public ApplyUrlListAdapter(Context context, ArrayList items) {
        this.context = context;
        this.items = items;
    }

    public void setItems(ArrayList items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // The list must be non-null, because its size is read directly without a null check.
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    static class ApplyUrlViewHolder {
        TextView textView;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ApplyUrlViewHolder holder = null;
        // A null convertView means nothing can be recycled, so a row is inflated and its holder is
        // attached; otherwise the holder is read back from the recycled row's tag.
        if (convertView == null) {
            holder = new ApplyUrlViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.yq_bus_intention_add_item, null);
            holder.textView = convertView.findViewById(R.id.tv_text);
            convertView.setTag(holder);
        } else {
            holder = (ApplyUrlViewHolder) convertView.getTag();
        }
        holder.textView.setText(items.get(position).getApplyName());
        return convertView;
    }
}
