/*
 * Supplies the text rows of a dropdown from a list of names and highlights the row at
 * selectedIndex with the checked text color. setData keeps the raw list for getItemData and
 * appends a display name for each element. In reference mode that name is the ReferenceItem value;
 * otherwise it is the node name of a FormNodeToSubNode entry.
 */
package cn.telvobex.feep.form.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.telvobex.android.protocol.model.FormNodeItem;
import cn.telvobex.android.protocol.model.ReferenceItem;
import cn.telvobex.feep.form.been.FormNodeToSubNode;

import com.telvobex.lizhu.WisdomParkPDA.R;

import java.util.ArrayList;
import java.util.List;

public class SpinnerAdapter extends BaseAdapter {

    private final Context context;
    private List<String> items = new ArrayList<>();
    /**
     * Expected to be an ArrayList whose element types match referenceMode; getItemData and setData
     * cast it without checks.
     */
    private Object data = new Object();
    private int selectedIndex = 0;
    private boolean referenceMode = true;

    public SpinnerAdapter(Context context, List<String> items, boolean refMode) {
        this.context = context;
        // Kept by reference, so names added by setData also land in the caller's list.
        this.items = items;
        this.referenceMode = refMode;
    }

    public Object getItemData(int position) {
        // Indexes the raw data list, so it lines up with the dropdown rows only when setData kept
        // a name for each element.
        return ((ArrayList<Object>) data).get(position);
    }


    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public String getItem(int position) {
        return items != null ? items.get(position) : "";
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A new row is inflated on every call, and convertView is not reused.
        View rootView = LayoutInflater.from(context).inflate(R.layout.spiner_dialog_item, null);

        TextView nameText = (TextView) rootView.findViewById(android.support.v4.R.id.text);
        nameText.setBackgroundResource(R.drawable.form_dispose_listview_item_selecter);
        nameText.setText(items.get(position));
        if (selectedIndex == position) {
            nameText.setTextColor(context.getResources().getColor(R.color.text_checked_color));
        }

        return rootView;
    }

    public void setData(Object data) {

        this.data = data;

        if (data != null) {

            ArrayList<Object> arrayList = (ArrayList<Object>) data;

            for (Object object : arrayList) {
                if (object != null) {

                    String name = null;

                    if (referenceMode) {
                        name = ((ReferenceItem) object).getValue();
                    } else {
                        FormNodeItem nodeItem = ((FormNodeToSubNode) object).getFormNodeItem();
                        if (nodeItem != null) {
                            name = nodeItem.getName();
                        }
                    }

                    // Null elements and null or empty names add no row. Existing items are not
                    // cleared, so repeated calls append.
                    if (!TextUtils.isEmpty(name)) {
                        items.add(name);
                    }
                }
            }
        }

        notifyDataSetChanged();
    }
}
