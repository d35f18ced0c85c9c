/*
 * Adapts a list of directory nodes for a RecyclerView and can put one optional header row above
 * them, which stands for going back to the parent directory. A non-zero header layout id switches
 * the header on. The overrides then shift every adapter position by one, so the base adapter and
 * onChildBindViewHolder always see node indexes starting at 0. Node taps go to the inherited item
 * listener, and header taps go to OnHeadClickListener.
 */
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

public class DirectoryAdapter extends BaseRecyclerAdapter {
    /**
     * A fixed view type for the header row; it must differ from any type the base class returns,
     * or a node row would be inflated as the header.
     */
    private static final int TYPE_HEAD = Integer.MIN_VALUE + 1;

    /** Told that the header row (back to the parent directory) was tapped. */
    public interface OnHeadClickListener {
        void onHeadClick(View view);
    }

    /**
     * Public and replaceable by reference; setNodes is the path that also refreshes the list.
     */
    public List<DirectoryNode> nodes;
    /**
     * 0 means no header, which is why removeHeaderView passes 0.
     */
    private int headerLayout;
    private OnHeadClickListener onHeadClickListener;

    /** Shows the layout as the first row, above the nodes. */
    public void setHeaderView(int layoutRes) {
        headerLayout = layoutRes;
        notifyDataSetChanged();
    }

    public void removeHeaderView() {
        setHeaderView(0);
    }

    public void setOnHeadClickListener(OnHeadClickListener listener) {
        onHeadClickListener = listener;
    }

    /**
     * The header takes one row or none, so this is the offset applied to every position handed to
     * the base class.
     */
    private int headerCount() {
        return headerLayout != 0 ? 1 : 0;
    }

    @Override
    public int getItemCount() {
        return super.getItemCount() + headerCount();
    }

    @Override
    public int getItemViewType(int position) {
        // With a header and 3 nodes, position 0 is TYPE_HEAD and position 2 becomes base position
        // 1, which is nodes.get(1).
        return position < headerCount() ? TYPE_HEAD : super.getItemViewType(position - headerCount());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEAD) {
            View head = LayoutInflater.from(parent.getContext()).inflate(headerLayout, parent, false);
            head.setOnClickListener(v -> {
                if (onHeadClickListener != null) onHeadClickListener.onHeadClick(v);
            });
            // RecyclerView.ViewHolder is abstract, so the header uses an empty anonymous subclass;
            // the header carries no data.
            return new RecyclerView.ViewHolder(head) { };
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The header row is never bound; it keeps whatever its inflated layout shows.
        if (position >= headerCount()) {
            super.onBindViewHolder(holder, position - headerCount());
        }
    }

    @Override
    public int getDataSourceCount() {
        // A null list counts as empty instead of failing.
        return nodes == null ? 0 : nodes.size();
    }

    @Override
    public void onChildBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DirectoryViewHolder viewHolder = (DirectoryViewHolder) holder;
        DirectoryNode node = nodes.get(position);
        viewHolder.nameView.setText(node.name);
        // The click listener is set again on every bind because recycled rows move to other nodes.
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
