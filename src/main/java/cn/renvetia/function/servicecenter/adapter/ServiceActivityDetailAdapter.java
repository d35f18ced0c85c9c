/*
 * Drives the activity-detail list, where each wrapped item carries a numeric type that picks one
 * of four row layouts: applied users, comment, reply or append. A WebView footer shows a page
 * whose url is handed in beforehand. getItemViewType maps rows to those types,
 * onCreateItemViewHolder inflates the matching data-binding layout into a typed holder, and
 * onBindItemViewHolder tells the holders apart by class and fills them. The host must call setUrl
 * before the footer is built and setActivityKey before the member icon is tapped. Taps on a
 * commenter's name go to the listener registered with setOnCommentClickListener.
 */
package cn.renvetia.function.servicecenter.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.renvetia.function.servicecenter.UserJoinListActivity;
import cn.renvetia.model.entity.servicecenter.ServiceActivityWrap;
import cn.renvetia.model.protocol.servicecenter.ServiceActivityDetailResponse;
import cn.renvetia.support.view.swiperefresh.ListBaseAdapter;
import cn.renvetia.support.view.swiperefresh.LoadMoreAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.ActivityCommentItemBinding;
import com.renvetia.yq_parks.binding.GridLayoutBinding;
import com.renvetia.yq_parks.binding.ServiceActivityAppendBinding;
import com.renvetia.yq_parks.binding.ServiceActivityReplyBinding;

/**
 * Description: 活动详情列表的适配器
 */
public class ServiceActivityDetailAdapter extends LoadMoreAdapter<ServiceActivityWrap> {
    /**
     * Kept to start activities from click handlers and to build the nested member adapter; the
     * footer WebView uses the application context instead.
     */
    private Context context;
    private OnCommentClickListener commentListener;
    /**
     * Key passed to the joined-user list screen when the member icon is tapped; it stays null
     * until setActivityKey is called.
     */
    private String activityKey;
    /**
     * Page loaded by the footer WebView. It is read only when the footer is created, so a later
     * setUrl does not reload a footer that already exists.
     */
    private String url;
    /**
     * Holds the most recently created footer WebView.
     */
    WebView webView;

    public ServiceActivityDetailAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 from the base adapter is replaced by the item's own type; any other base type
        // passes through unchanged.
        int itemViewType = super.getItemViewType(position);
        switch (itemViewType) {
            case 0:
                // With an empty list the base type 0 is returned as it is. Otherwise the type
                // comes from the item one slot before position, so position 3 reads
                // getItems().get(2).getType().
                if (getItems().size() != 0)
                    return getItems().get(position - 1).getType();
                else
                    return super.getItemViewType(position);
            default:
                return super.getItemViewType(position);
        }
    }

    public void setActivityKey(String activityKey) {
        this.activityKey = activityKey;
    }


    public void setUrl(String url) {
        this.url = url;
    }


    // Footer: a WebView showing the page at url
    @Override
    protected View createFootView(Context context, ViewGroup parent) {
        // Uses the application context rather than the context passed in, so the WebView holds no
        // reference to the screen that created the adapter.
        webView = new WebView(this.context.getApplicationContext());
        webView.getSettings().setJavaScriptEnabled(true);
        // Installing any WebViewClient, even this empty subclass, keeps link navigation inside the
        // WebView instead of handing it to an external browser.
        webView.setWebViewClient(new ActivityWebViewClient());
        webView.loadUrl(url);
        return webView;
    }

    // View types: 8 applied users, 9 comment, 10 reply, 11 append
    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {

        switch (viewType) {
            case 8:
                GridLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.yq_service_activity_detail_user_item, parent, false);
                ApplyUserViewHolder viewHolder = new ApplyUserViewHolder(binding.getRoot());
                viewHolder.binding = binding;
                return viewHolder;
            case 9:
                ActivityCommentItemBinding commentItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.yq_service_activity_detail_comment_item, parent, false);
                CommentViewHolder commentHolder = new CommentViewHolder(commentItemBinding.getRoot());
                commentHolder.binding = commentItemBinding;
                return commentHolder;
            case 10:
                ServiceActivityReplyBinding replyBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.yq_service_activity_detail_reply_item, parent, false);
                ReplyViewHolder replyHolder = new ReplyViewHolder(replyBinding.getRoot());
                replyHolder.binding = replyBinding;
                return replyHolder;
            case 11:
                ServiceActivityAppendBinding appendBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.yq_service_activity_detail_append_item, parent, false);
                AppendViewHolder appendHolder = new AppendViewHolder(appendBinding.getRoot());
                appendHolder.binding = appendBinding;
                return appendHolder;
        }


        return null;
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders are told apart by class rather than by viewType, and each branch reads the item
        // at position from getItems().
        if (holder instanceof CommentViewHolder) {
            CommentViewHolder commentViewHolder = (CommentViewHolder) holder;
            commentViewHolder.binding.setItem(getItems().get(position).getCommentBean());
            // Tapping the commenter name hands the comment bean to the listener, fetched again at
            // click time with the position captured at bind; nothing happens if no listener is
            // set.
            commentViewHolder.binding.nameView.setOnClickListener(v -> {
                if (commentListener != null) {
                    commentListener.onCommentClick(getItems().get(position).getCommentBean());
                }
            });

        } else if (holder instanceof ReplyViewHolder) {
            ReplyViewHolder replyViewHolder = (ReplyViewHolder) holder;
            replyViewHolder.binding.setReply(getItems().get(position).getReplyBean());
        } else if (holder instanceof ApplyUserViewHolder) {
            ApplyUserViewHolder applyUserViewHolder = (ApplyUserViewHolder) holder;
            // A fresh nested adapter is built on every bind and filled with this row's applied
            // users before it is attached to the grid.
            ListBaseAdapter<ServiceActivityDetailResponse.DetailBean.ApplyUserBean> adapter = new ServiceActivityPeopleAdapter(context);
            adapter.setItems(getItems().get(position).getApplyUser());
            adapter.notifyDataSetChanged();
            applyUserViewHolder.binding.gridView.setAdapter(adapter);
            // The title shows the member count, so a list of 12 applied users gives 活动成员（12）.
            applyUserViewHolder.binding.titleText.setText("活动成员（" + getItems().get(position).getApplyUser().size() + "）");
            applyUserViewHolder.binding.iconView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the joined-user list for activityKey, which must already have been set
                    // with setActivityKey.
                    context.startActivity(UserJoinListActivity.newIntent(context, activityKey));
                }
            });

        } else if (holder instanceof AppendViewHolder) {
            AppendViewHolder appendViewHolder = (AppendViewHolder) holder;
            // Only the first append entry is shown, so the append list must hold at least one
            // element or get(0) throws.
            appendViewHolder.binding.setAppendItem(getItems().get(position).getActivityAppend().get(0));
        }

    }

    /**
     * Each holder keeps the binding that onCreateItemViewHolder inflated, so the bind step can
     * reach the views without lookups.
     */
    public static class ReplyViewHolder extends RecyclerView.ViewHolder {
        private ServiceActivityReplyBinding binding;

        public ReplyViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class CommentViewHolder extends RecyclerView.ViewHolder {

        private ActivityCommentItemBinding binding;

        public CommentViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class AppendViewHolder extends RecyclerView.ViewHolder {

        private ServiceActivityAppendBinding binding;

        public AppendViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class ApplyUserViewHolder extends RecyclerView.ViewHolder {
        private GridLayoutBinding binding;

        public ApplyUserViewHolder(View itemView) {
            super(itemView);
        }
    }


    /**
     * Adds nothing to WebViewClient; its only effect comes from being installed on the footer
     * WebView.
     */
    class ActivityWebViewClient extends WebViewClient{
    }


    /**
     * Replaces any earlier listener, and passing null turns comment-name taps into no-ops.
     */
    public void setOnCommentClickListener(OnCommentClickListener listener) {
        this.commentListener = listener;
    }


    /**
     * Receives the comment bean of the row whose name view was tapped.
     */
    public interface OnCommentClickListener {
        void onCommentClick(ServiceActivityDetailResponse.DetailBean.CommentBean commentBean);
    }
}
