/*
 * Shows a question-and-answer detail as one list of ServiceAskWrap items, made of a head row and
 * reply rows. Each row's view type comes from an item's own type value, and onCreateItemViewHolder
 * turns that value into a head or reply holder. onBindItemViewHolder then tells the two apart by
 * holder class.
 */
package cn.renvetia.function.servicecenter.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.renvetia.model.entity.servicecenter.ServiceAskWrap;
import cn.renvetia.support.view.swiperefresh.LoadMoreAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.AskOnlineReplyItemBinding;
import com.renvetia.yq_parks.binding.ServiceAskBinding;

/**
 * 在线企业服务——在线问答 详情
 */
public class AskOnlineDetailAdapter extends LoadMoreAdapter<ServiceAskWrap> {
    public AskOnlineDetailAdapter(Context context) {
        super(context);
    }

    /**
     * Overrides the base type only when the base reports 0 and the list has items, and then
     * returns the type of the item one before the given position. Any other base value, or an
     * empty list, passes through unchanged.
     */
    @Override
    public int getItemViewType(int position) {
        if (super.getItemViewType(position) == 0) {
            if (getItems().size() != 0) {
                return getItems().get(position - 1).getType();
            } else {
                return super.getItemViewType(position);
            }
        } else {
            return super.getItemViewType(position);
        }
    }



    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // Type 8 inflates the head layout and type 9 the reply layout; any other type gets null.
        switch (viewType) {
            case 8: {
                ServiceAskBinding head = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.yq_service_askonline_detail_head_item, parent, false);
                AskHeadViewHolder headViewHolder = new AskHeadViewHolder(head.getRoot());
                headViewHolder.binding = head;
                return headViewHolder;
            }
            case 9: {
                AskOnlineReplyItemBinding reply = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.yq_service_askonline_detail_item, parent, false);
                AskReplyViewHolder replyViewHolder = new AskReplyViewHolder(reply.getRoot());
                replyViewHolder.binding = reply;
                return replyViewHolder;
            }
        }
        return null;
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A head row binds the whole wrapper, while a reply row binds only its reply bean.
        if (holder instanceof AskHeadViewHolder) {
            ((AskHeadViewHolder) holder).binding.setAskWrap(getItems().get(position));
        } else {
            ((AskReplyViewHolder) holder).binding.setItem(getItems().get(position).getReplyBean());
        }
    }

    public static class AskHeadViewHolder extends RecyclerView.ViewHolder {
        private ServiceAskBinding binding;

        public AskHeadViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class AskReplyViewHolder extends RecyclerView.ViewHolder {
        private AskOnlineReplyItemBinding binding;

        public AskReplyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
