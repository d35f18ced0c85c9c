/*
 * Feeds a list view with either one form node or a filtered set of sub-nodes, each row showing a
 * name and, when a state is set, the name followed by "=>" and the state. setFormNode and
 * setSubNodes switch the mode flag that getCount and getView read, and each rebuilds states so it
 * stays index-aligned with the active list. setStateAt then fills states by index, and
 * setSelectedPosition marks one row with the checked background. Every mutator calls
 * notifyDataSetChanged so the list redraws.
 */
package cn.telvobex.feep.form.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.telvobex.android.protocol.model.FormNodeItem;
import cn.telvobex.feep.form.been.FormNodeToSubNode;

import com.telvobex.lizhu.WisdomParkPDA.R;

import java.util.ArrayList;

public class FormNodeAdapter extends BaseAdapter {

    private final Context context;

    /**
     * Used only when subNodeMode is false; setFormNode leaves exactly one entry in it.
     */
    private final ArrayList<String> names;
    /**
     * Parallel to names or subNodes, whichever is active; an empty string means the row shows the
     * bare name.
     */
    private final ArrayList<String> states;
    private final ArrayList<FormNodeToSubNode> subNodes;
    /**
     * Starts at 0, so the first row is drawn as checked until another position is set.
     */
    private int selectedPosition = 0;
    private boolean subNodeMode;

    public FormNodeAdapter(Context context) {
        this.context = context;
        this.subNodes = new ArrayList<FormNodeToSubNode>();
        this.states = new ArrayList<String>();
        this.names = new ArrayList<String>();
    }

    public void setSelectedPosition(int position) {

        selectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        if (subNodeMode) {
            if (subNodes.size() == 0) {
                return 0;
            }
            return subNodes.size();
        } else {
            return names.size();
        }

    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        LayoutInflater inflater = LayoutInflater.from(context);

        FormNodeViewHolder viewHolder;

        if (convertView == null) {
            viewHolder = new FormNodeViewHolder();
            convertView = inflater.inflate(R.layout.form_node_listitem, null);
            viewHolder.nameText = (TextView) convertView.findViewById(R.id.form_node_list_item_name);
            viewHolder.line = convertView.findViewById(R.id.form_node_line);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (FormNodeViewHolder) convertView.getTag();
        }

        if (selectedPosition == position) {
            convertView.setBackgroundResource(R.drawable.form_dispose_listview_item_checked);
        } else {
            convertView.setBackgroundResource(R.drawable.form_dispose_listview_item_selecter);
        }

        // Only the first row shows the divider line; recycled views need the GONE branch to hide a
        // line left over from row 0.
        if (position == 0) {
            viewHolder.line.setVisibility(View.VISIBLE);
        } else {
            viewHolder.line.setVisibility(View.GONE);
        }

        String name = null;
        String state = null;

        if (this.subNodeMode) {

            FormNodeToSubNode spinnerItem = subNodes.get(position);

            FormNodeItem nodeItem = spinnerItem.getFormNodeItem();

            if (nodeItem != null) {

                // Union and Orion nodes are drawn red with their state forced empty, so they show
                // only a name; other nodes are black and read their state at the same position.
                if (nodeItem.getType() == FormNodeItem.FromNodeType.FromNodeTypeUnion ||
                        nodeItem.getType() == FormNodeItem.FromNodeType.FromNodeTypeOrion) {
                    viewHolder.nameText.setTextColor(Color.RED);
                    state = "";
                } else {
                    viewHolder.nameText.setTextColor(Color.BLACK);
                    state = states.get(position);
                }

                name = nodeItem.getName();
            }

        } else {
            name = names.get(position);
            state = states.get(position);
        }

        // With state "" the row shows the bare name; otherwise, for example, name "Audit" with
        // state "Done" shows "Audit=>Done".
        if ("".equals(state)) {
            viewHolder.nameText.setText(name);
        } else {
            viewHolder.nameText.setText(name + "=>" + state);
        }

        return convertView;
    }

    static class FormNodeViewHolder {
        public TextView nameText;
        public View line;
    }

    public void setSubNodes(ArrayList<FormNodeToSubNode> subNodes) {
        this.subNodes.clear();
        this.states.clear();

        // The mode is switched before filtering, so even a null or fully filtered argument leaves
        // the adapter in sub-node mode with zero rows.
        this.subNodeMode = true;

        if (null != subNodes) {
            for (FormNodeToSubNode node : subNodes) {

                FormNodeItem item = node.getFormNodeItem();

                // Nodes without an item and Logic nodes are dropped; for example, three inputs of
                // which one is Logic and one has no item leave one row with state "".
                if (item != null
                        && item.getType() != FormNodeItem.FromNodeType.FromNodeTypeLogic) {
                    this.subNodes.add(node);
                    this.states.add("");
                }
            }
        }

        notifyDataSetChanged();
    }

    public void setFormNode(FormNodeItem item) {
        // Only states is reset alongside names; subNodes keeps its old content but is ignored
        // while subNodeMode is false.
        this.subNodeMode = false;
        this.names.clear();
        this.states.clear();

        this.names.add(item.getName());
        this.states.add("");

        notifyDataSetChanged();
    }

    /**
     * Replaces the state when index is below the size of the active list. Otherwise it inserts. With one name,
     * index 0 replaces and index 1 appends. index must not exceed states.size().
     */
    public void setStateAt(String state, int index) {
        if (index < (subNodeMode ? subNodes.size() : names.size())) {
            states.remove(index);
        }

        states.add(index, state);

        notifyDataSetChanged();
    }

}
