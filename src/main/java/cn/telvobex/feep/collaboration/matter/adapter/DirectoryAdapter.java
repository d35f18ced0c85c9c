package cn.telvobex.feep.collaboration.matter.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.telvobex.feep.collaboration.matter.model.DirectoryNode;
import cn.telvobex.feep.core.base.views.adapter.BaseRecyclerAdapter;

import com.telvobex.lizhu.WisdomParkPDA.R;

import java.util.List;

/**
 * Adapter for one level of directory nodes; a row click hands the node to the inherited
 * onItemClickListener.
 */
public class DirectoryAdapter extends BaseRecyclerAdapter {
    public List<DirectoryNode> nodes;

    @Override
    public int getDataSourceCount() {
        // A null list renders as zero rows.
        return nodes == null ? 0 : nodes.size();
    }

    @Override
    public void onChildBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DirectoryViewHolder viewHolder = (DirectoryViewHolder) holder;
        DirectoryNode node = nodes.get(position);
        viewHolder.nameView.setText(node.name);
        // The listener field is read at click time, so a listener set after binding still receives
        // clicks.
        viewHolder.itemView.setOnClickListener((v) -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(viewHolder.itemView, node);
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onChildCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_matter_directory, parent, false);
        return new DirectoryViewHolder(view);
    }

    /**
     * The list is kept by reference, not copied; later changes to it need another notify.
     */
    public void setNodes(List<DirectoryNode> nodes) {
        this.nodes = nodes;
        notifyDataSetChanged();
    }

    public class DirectoryViewHolder extends RecyclerView.ViewHolder {

        public TextView nameView;

        DirectoryViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tvDepartmentName);
        }
    }
}
