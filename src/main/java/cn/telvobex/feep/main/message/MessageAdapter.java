/*
 * Shows one row per category message (sender, title, time, unread dot) on top of
 * BaseMessageListAdapter's item list. Pages are added with addItems, hasMore compares the row
 * count with the server total, and markItemRead flips a row to read and redraws just that row.
 */
package cn.telvobex.feep.main.message;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.telvobex.feep.core.common.utils.CommonUtil;

import com.hyphenate.chatui.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of a category's messages: sender, title, time and a dot while unread.
 */
public class MessageAdapter extends BaseMessageListAdapter<MessageVO> {

    /** Adds a further page after the rows already shown. */
    public void addItems(List<MessageVO> list) {
        if (CommonUtil.isEmptyList(list)) return;
        // Unlike appendItems, this adds every item without checking for duplicates and reuses the
        // current list, even one passed to setItems.
        if (items == null) items = new ArrayList<>();
        items.addAll(list);
        notifyDataSetChanged();
    }

    /** True while fewer rows are shown than the server counts. */
    public boolean hasMore(int totalCount) {
        // For example, 20 rows shown with a total of 35 gives true; 35 of 35 gives false.
        return getDataSourceCount() < totalCount;
    }

    public void markItemRead(int position) {
        // Positions outside the list are ignored rather than thrown on.
        if (items == null || position < 0 || position >= items.size()) return;
        items.get(position).setReaded();
        notifyItemChanged(position);
    }

    @Override
    public RecyclerView.ViewHolder onChildCreateViewHolder(ViewGroup parent, int viewType) {
        return new MessageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.core_common_msg_list_card, parent, false));
    }

    @Override
    public void onChildBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MessageViewHolder row = (MessageViewHolder) holder;
        MessageVO item = items.get(position);
        // Rows of this list have no chat title.
        row.chatTitle.setVisibility(View.GONE);
        row.nameNoJob.setText(TextUtils.isEmpty(item.getSendUser()) ? "" : item.getSendUser());
        row.chatAction.setText(item.getTitle());
        row.timestamp.setText(item.getSendTime());
        row.messageState.setImageResource(R.drawable.core_badg_spot_background);
        // The dot shows only when readed is exactly "false"; null or any other text hides it.
        row.messageState.setVisibility(TextUtils.equals(item.getReaded(), "false") ? View.VISIBLE : View.GONE);
        row.contentView.setOnClickListener(v -> {
            // The position is the one captured at bind time, and the click is dropped while no
            // listener is set.
            if (itemClickListener != null) itemClickListener.onItemClick(item, position);
        });
    }
}
