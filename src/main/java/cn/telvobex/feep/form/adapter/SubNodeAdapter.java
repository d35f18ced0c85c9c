/*
 * Lists sub-node candidates with a name, an optional description and an add-or-delete icon,
 * narrowed by filter. filter either shares the full list or builds a new list of matches.
 * setNeedAddState updates the shared FormSubNodeInfo objects, so a flag set on a filtered row also
 * holds in the full list. Each change calls notifyDataSetChanged to redraw.
 */
package cn.telvobex.feep.form.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.telvobex.android.protocol.model.ReferenceItem;
import cn.telvobex.feep.form.FormSendToDisposeActivity;
import cn.telvobex.feep.form.been.FormSubNodeInfo;

import com.telvobex.lizhu.WisdomParkPDA.R;

import java.util.ArrayList;
import java.util.List;

public class SubNodeAdapter extends BaseAdapter {

    private final Context context;
    private List<FormSubNodeInfo> subNodes = new ArrayList<>();

    public SubNodeAdapter(Context context, FormSendToDisposeActivity.SubNodeListener listener) {
        this.context = context;
    }

    /**
     * A null or empty query keeps the caller's list itself. Otherwise each item's reference value
     * gets a case-sensitive substring test: for example, "ab" matches "cab" but not "AB". Every
     * item must have a reference item with a non-null value.
     */
    public void filter(List<FormSubNodeInfo> allSubNodes, String s) {
        if (TextUtils.isEmpty(s)) {
            subNodes = allSubNodes;
        } else {
            subNodes = new ArrayList<>();
            for (FormSubNodeInfo item : allSubNodes) {
                if (item.getReferenceItem().getValue().contains(s)) {
                    subNodes.add(item);
                }
            }
        }

        notifyDataSetChanged();
    }

    @Override
    public int getCount() {

        if (subNodes == null || subNodes.size() == 0) {
            return 0;
        }

        return subNodes.size();
    }

    @Override
    public FormSubNodeInfo getItem(int position) {
        return subNodes.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        SubNodeViewHolder viewHolder;

        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            convertView = inflater.inflate(R.layout.form_person_listitem, null);
            viewHolder = new SubNodeViewHolder();
            viewHolder.nameText = (TextView) convertView.findViewById(R.id.form_node_two_name);
            viewHolder.positionText = (TextView) convertView.findViewById(R.id.form_node_two_position);
            viewHolder.addButton = (ImageView) convertView.findViewById(R.id.form_node_two_bnt);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (SubNodeViewHolder) convertView.getTag();
        }

        if (subNodes != null) {

            FormSubNodeInfo info = subNodes.get(position);

            ReferenceItem referenceItem = info.getReferenceItem();

            //红色字体和移除按钮处理
            boolean needDeleteButton;
            // A null key marks an entry drawn in red with its button hidden; keyed entries get
            // dark text and show the button.
            if (referenceItem.getKey() == null) {
                viewHolder.addButton.setVisibility(View.GONE);
                viewHolder.nameText.setTextColor(Color.RED);
                viewHolder.positionText.setTextColor(Color.RED);
                needDeleteButton = info.isNeedAddState();
            } else {
                viewHolder.nameText.setTextColor(Color.BLACK);
                viewHolder.positionText.setTextColor(0xFF555555);
                viewHolder.addButton.setVisibility(View.VISIBLE);
                needDeleteButton = info.isNeedAddState();
            }

            String valueName = referenceItem.getValue();
            // A null value shows as empty text rather than the word "null".
            viewHolder.nameText.setText(valueName == null ? "" : valueName);

            String desc = referenceItem.getDescription();

            // The description line is GONE when empty, so it takes no space in the row.
            if (desc == null || desc.length() == 0) {
                viewHolder.positionText.setVisibility(View.GONE);
            } else {
                viewHolder.positionText.setVisibility(View.VISIBLE);
                viewHolder.positionText.setText(desc);
            }

            // isNeedAddState true shows the add icon and false shows the delete icon, so
            // setNeedAddState changes how the button looks.
            viewHolder.addButton.setImageResource(needDeleteButton ? R.drawable.action_add_fe : R.drawable.action_delete_fe);
        }
        return convertView;
    }

    static class SubNodeViewHolder {
        public TextView nameText;
        public TextView positionText;
        public ImageView addButton;
    }

    public void setSubNodes(List<FormSubNodeInfo> subNodes) {
        notifyDataSetChanged();
    }

    /**
     * The position refers to the currently filtered list; a position out of range throws from
     * List.get.
     */
    public void setNeedAddState(int position, boolean isNeedAddState) {
        if (subNodes != null) {
            FormSubNodeInfo info = subNodes.get(position);
            if (info == null) {
                return;
            }
            info.setNeedAddState(isNeedAddState);
        }

        notifyDataSetChanged();
    }
}
