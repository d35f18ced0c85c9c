/*
 * Shows chat messages as search-result rows, each with the sender's nickname and avatar, a
 * formatted send time and the text with emoji drawn as small images. The base adapter holds
 * dataList and onItemClickListener. onChildCreateViewHolder inflates a row and ItemViewHolder
 * looks up its four views once. onChildBindViewHolder then fills those views for one position and
 * forwards row taps together with that row's message.
 */
package com.hyphenate.chatui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.telvobex.feep.core.base.views.adapter.BaseRecyclerAdapter;
import cn.telvobex.feep.core.common.utils.DateUtil;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.chatui.R;
import com.hyphenate.easeui.utils.EaseSmileUtils;
import com.hyphenate.easeui.utils.EaseUserUtils;

public class ChatRecordSearchAdapter extends BaseRecyclerAdapter<EMMessage> {

    /**
     * Used to load avatars and build emoji spans while binding.
     */
    private Context mContext;

    public ChatRecordSearchAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public void onChildBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        EMMessage message = dataList.get(position);
        EaseUserUtils.setUserNick(message.getFrom(), itemHolder.name);
        EaseUserUtils.setUserAvatar(mContext, message.getFrom(), itemHolder.avatar);
        itemHolder.time.setText(DateUtil.formatTimeForDetail(message.getMsgTime()));

        // Every message in dataList must carry a text body, or this cast throws.
        EMTextMessageBody body = (EMTextMessageBody) message.getBody();
        Spannable span = EaseSmileUtils.getSmallSmiledText(mContext, body.getMessage());
        itemHolder.message.setText(span);

        // 消息单击事件
        itemHolder.itemView.setOnClickListener(v -> {
            // The listener is read when the row is tapped, not when it is bound, so a listener set
            // after binding still receives taps.
            BaseRecyclerAdapter.OnItemClickListener onItemClickListener = this.onItemClickListener;
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(itemHolder.itemView, message);
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onChildCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.em_row_search_message, parent, false);
        return new ItemViewHolder(view);
    }

    /**
     * Caches the row's views so that rebinding does not look them up again.
     */
    private class ItemViewHolder extends RecyclerView.ViewHolder {

        TextView name;
        TextView message;
        TextView time;
        ImageView avatar;

        public ItemViewHolder(View view) {
            super(view);
            name = (TextView) view.findViewById(R.id.name);
            message = (TextView) view.findViewById(R.id.message);
            time = (TextView) view.findViewById(R.id.time);
            avatar = (ImageView) view.findViewById(R.id.avatar);
        }

    }
}
