/*
 * Reuses DirectoryAdapter's header handling and position offset, but draws each node with its own
 * layout and view holder. A " >" marker follows each name, and node taps go to the item listener.
 * A top-level node named "Sales" is shown as "Sales  >".
 */
package cn.telvobex.feep.collaboration.matter.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.telvobex.feep.collaboration.matter.model.DirectoryNode;

import com.telvobex.lizhu.WisdomParkPDA.R;

public class TopTreeAdapter extends DirectoryAdapter {

    @Override
    public void onChildBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TopTreeViewHolder viewHolder = (TopTreeViewHolder) holder;
        DirectoryNode node = nodes.get(position);
        viewHolder.nameView.setText(node.name + "  >");
        viewHolder.itemView.setOnClickListener((v) -> {
            if (onItemClickListener != null) {
                // A null view is passed because listeners of this adapter receive only the node.
                onItemClickListener.onItemClick(null, node);
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onChildCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_matter_toptree, parent, false);
        return new TopTreeViewHolder(view);
    }

    /**
     * Separate from DirectoryViewHolder, so onChildBindViewHolder here must only receive holders
     * created by this class's onChildCreateViewHolder.
     */
    public class TopTreeViewHolder extends RecyclerView.ViewHolder {

        public TextView nameView;

        TopTreeViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tvDepartmentName);
        }
    }
}
