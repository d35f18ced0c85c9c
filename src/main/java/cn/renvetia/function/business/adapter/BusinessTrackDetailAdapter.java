/*
 * Shows one track's detail page: a header with the visit data and a grid of images, then mixed
 * rows for counts, attachments, comments and replies. The header is created in createFootView and
 * filled by bindHeader, so bindHeader needs that view to exist first. Each row's view type comes
 * from an item's getType value, which onCreateItemViewHolder maps to a layout and holder class.
 * onBindItemViewHolder then picks its binding logic by holder class. Tapping a comment's name goes
 * to an optional listener, and tapping a header image opens a full-screen image browser.
 */
package cn.renvetia.function.business.adapter;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.media.attachments.NetworkAttachmentListFragment;
import cn.telvobex.feep.media.images.BigImageBrowserActivity;
import cn.telvobex.feep.media.images.decoration.GridSpacingItemDecoration;
import cn.renvetia.model.entity.business.BusinessCommentVO;
import cn.renvetia.model.entity.business.BusinessTrackWrapVO;
import cn.renvetia.model.protocol.business.EnterpriseTrackDetailHeadResponse;
import cn.renvetia.support.view.swiperefresh.LoadMoreAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.BusinessCommentBinding;
import com.renvetia.yq_parks.binding.BusinessReplyBinding;
import com.renvetia.yq_parks.binding.BusinessTrackWrapBinding;
import com.renvetia.yq_parks.binding.EnterpriseTrackDetailBinding;
import com.renvetia.yq_parks.binding.FrameContainerBinding;

import java.util.ArrayList;
import java.util.List;

public class BusinessTrackDetailAdapter extends LoadMoreAdapter<BusinessTrackWrapVO> {

    /**
     * Optional; null means taps on a comment name do nothing.
     */
    private OnCommentClickListener commentClickListener;

    private Context context;

    /**
     * Column count for the header image grid; starts at 3 and is changed only by setupImageGrid.
     */
    private int spanCount = 3;

    /**
     * Used to place the attachment list fragment; when null, attachment rows stay empty.
     */
    private FragmentManager fragmentManager;

    private EnterpriseTrackDetailBinding headBinding;

    /**
     * Set after the first attachment fragment is committed, so later binds of any attachment row
     * add none.
     */
    private boolean attachmentShown;

    public BusinessTrackDetailAdapter(Context context, FragmentManager manager) {
        super(context);
        this.context = context;
        this.fragmentManager = manager;
    }

    /**
     * When the base type is 0 and the list is non-empty, the type is the getType value of the item
     * one index before position. The base type is returned in every other case.
     */
    @Override
    public int getItemViewType(int position) {
        int type = super.getItemViewType(position);
        if (type == 0) {
            int size = getItems().size();
            if (size != 0) {
                return getItems().get(position - 1).getType();
            } else {
                return super.getItemViewType(position);
            }
        }
        return super.getItemViewType(position);
    }

    @Override
    protected View createFootView(Context context, ViewGroup parent) {
        LayoutInflater infalter = LayoutInflater.from(context);
        headBinding = DataBindingUtil.inflate(infalter,
                R.layout.yq_bus_trackdetail_head, parent, false);
        // The spacing decoration is added when the header is created, not in setupImageGrid, so
        // rebinding the header does not stack decorations.
        headBinding.recyclerView.addItemDecoration(GridSpacingItemDecoration.create(2));

        return headBinding.getRoot();
    }

    /**
     * Needs headBinding, set by createFootView. With a null or empty image list the grid is not
     * set up at all.
     */
    public void bindHeader(EnterpriseTrackDetailHeadResponse visitHeadResponse) {
        headBinding.setEnterpriseTrackDetailHead(visitHeadResponse);

        if (CommonUtil.nonEmptyList(visitHeadResponse.getImgUrlList())) {
            setupImageGrid(visitHeadResponse.getImgUrlList());
        }
        headBinding.executePendingBindings();
    }

    /**
     * One image gives 1 column and 2 or 4 images give 2; any other count keeps the current
     * spanCount, which starts at 3. Each cell gets the screen width divided by the column count,
     * so a 1080-pixel-wide screen with 2 columns passes 540.
     */
    private void setupImageGrid(List<String> files) {
        headBinding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        if (files.size() == 1) {
            spanCount = 1;
        } else if (files.size() == 2 || files.size() == 4) {
            spanCount = 2;
        }
        headBinding.recyclerView.setLayoutManager(new GridLayoutManager(context, spanCount));

        // The cast requires the adapter's context to be an AppCompatActivity; any other context
        // throws ClassCastException here.
        int imageWidth = ((AppCompatActivity) context).getResources().getDisplayMetrics().widthPixels;
        ImageSelectionAdapter imageSelectionAdapter = new ImageSelectionAdapter(imageWidth / spanCount, files);

        headBinding.recyclerView.setAdapter(imageSelectionAdapter);
        imageSelectionAdapter.setClickListener(new ImageSelectionAdapter.ImageClickListener() {
            @Override
            public void onItemClick(List<String> selectionPaths, int position) {
                Intent intent = new Intent(context, BigImageBrowserActivity.class);
                // Drops the "continue_to_add" entry, if present, from the list it receives. The
                // rest goes to the browser along with the tapped position.
                selectionPaths.remove("continue_to_add");
                // The cast needs the listener to receive an ArrayList.
                intent.putStringArrayListExtra("extra_selected_files", (ArrayList<String>) selectionPaths);
                intent.putExtra("seletedPosition", position);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // Types 5, 7 and 8 share the count layout and holder, 6 is the attachment frame, 9 is a
        // comment and 10 is a reply; any other type returns null.
        switch (viewType) {
            case 9:
                LayoutInflater commentInflater = LayoutInflater.from(parent.getContext());
                BusinessCommentBinding commentBinding = DataBindingUtil.inflate(commentInflater,
                        R.layout.yq_bus_trackdetail_comment_item, parent, false);
                CommentViewHolder commentHolder = new CommentViewHolder(commentBinding.getRoot());
                commentHolder.binding = commentBinding;
                return commentHolder;
            case 10:
                LayoutInflater replyInflater = LayoutInflater.from(parent.getContext());
                BusinessReplyBinding replyBinding = DataBindingUtil.inflate(replyInflater,
                        R.layout.yq_bus_trackdetail_reply_item,parent, false);
                ReplyViewHolder replyHolder = new ReplyViewHolder(replyBinding.getRoot());
                replyHolder.binding = replyBinding;
                return replyHolder;
            case 8:
                LayoutInflater thirdStepCountInflater = LayoutInflater.from(parent.getContext());
                BusinessTrackWrapBinding thirdStepCountBinding = DataBindingUtil.inflate(thirdStepCountInflater,
                        R.layout.yq_bus_trackdetail_count_item,parent, false);
                CountViewHolder thirdStepCountHolder = new CountViewHolder(thirdStepCountBinding.getRoot());
                thirdStepCountHolder.binding = thirdStepCountBinding;
                return thirdStepCountHolder;
            case 6:
                LayoutInflater attachmentInflater = LayoutInflater.from(parent.getContext());
                FrameContainerBinding attachmentBinding = DataBindingUtil.inflate(attachmentInflater,
                        R.layout.yq_bus_trackdetail_attachment_item,parent, false);
                AttachmentViewHolder attachmentHolder = new AttachmentViewHolder(attachmentBinding.getRoot());
                attachmentHolder.binding = attachmentBinding;
                return attachmentHolder;
            case 5:
                LayoutInflater rootCountInflater = LayoutInflater.from(parent.getContext());
                BusinessTrackWrapBinding rootCountBinding = DataBindingUtil.inflate(rootCountInflater,
                        R.layout.yq_bus_trackdetail_count_item,parent, false);
                CountViewHolder rootCountHolder = new CountViewHolder(rootCountBinding.getRoot());
                rootCountHolder.binding = rootCountBinding;
                return rootCountHolder;
            case 7:
                LayoutInflater infalter = LayoutInflater.from(parent.getContext());
                BusinessTrackWrapBinding binding = DataBindingUtil.inflate(infalter,
                        R.layout.yq_bus_trackdetail_count_item, parent, false);
                CountViewHolder holder = new CountViewHolder(binding.getRoot());
                holder.binding = binding;
                return holder;
            default:
                return null;
        }
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        // Binding is chosen by holder class rather than by view type, so the three count types
        // share one branch below.
        if (viewHolder instanceof BusinessTrackDetailAdapter.CommentViewHolder) {
            BusinessTrackDetailAdapter.CommentViewHolder commentHolder = (BusinessTrackDetailAdapter.CommentViewHolder) viewHolder;

            commentHolder.binding.setComment(getItems().get(position).getCommentVO());
            commentHolder.binding.nameText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (commentClickListener != null) {
                        commentClickListener.onCommentClick(getItems().get(position).getCommentVO());
                    }
                }
            });
            commentHolder.binding.executePendingBindings();
        } else if (viewHolder instanceof BusinessTrackDetailAdapter.ReplyViewHolder) {
            ReplyViewHolder replyHolder = (BusinessTrackDetailAdapter.ReplyViewHolder) viewHolder;
            replyHolder.binding.setReply(getItems().get(position).getReplyVO());

            // The reply shows as "user: text", and the span colors everything up to and including
            // the first colon, so "abc: hi" colors indices 0 to 3 ("abc:"). A user name that
            // contains a colon ends the colored part early.
            String text = getItems().get(position).getReplyVO().getReplyUser() + ": " + getItems().get(position).getReplyVO().getReply();
            SpannableString msp = new SpannableString(text);
            int indexOf = text.indexOf(":");
            msp.setSpan(new ForegroundColorSpan(Color.parseColor("#444444")), 0, indexOf + 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

            replyHolder.binding.replyContentText.setText(msp);
            replyHolder.binding.executePendingBindings();
        } else if (viewHolder instanceof BusinessTrackDetailAdapter.CountViewHolder) {
            CountViewHolder countHolder = (CountViewHolder) viewHolder;
            int type = getItems().get(position).getType();

            // Each count type reveals one section: 5 the root block, 7 the first-step block and 8
            // the third-step block.
            switch (type) {
                case 5:
                    countHolder.binding.root.setVisibility(View.VISIBLE);
                    break;
                case 7:
                    countHolder.binding.firstStep.setVisibility(View.VISIBLE);
                    break;
                case 8:
                    countHolder.binding.thirdStep.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }

            // The comment count is appended in parentheses, so "5" yields the label followed by
            // "(5)". An empty value or the literal text "null" shows "(0)".
            String branch = getItems().get(position).getComnent_count();
            String string = context.getResources().getString(R.string.business_other_comment);
            String Branch = string + "(0)";

            if (!TextUtils.isEmpty(branch) && !TextUtils.equals("null", branch)) {
                Branch = string + "(" + branch + ")";
            }
            countHolder.binding.statusText.setText(Branch);
            countHolder.binding.setTrackWrap(getItems().get(position));
            countHolder.binding.executePendingBindings();
        } else if (viewHolder instanceof AttachmentViewHolder) {
            AttachmentViewHolder attachmentHolder = (AttachmentViewHolder) viewHolder;
            // A new fragment is built on every bind, but only the one built while attachmentShown
            // is false is committed.
            NetworkAttachmentListFragment fragment = NetworkAttachmentListFragment.newInstance(true,
                    getItems().get(position).getAttachments(), null);
            if (fragmentManager != null && !attachmentShown) {
                // Replaces whatever is in the row's frame with the list and adds the transaction
                // to the back stack. commitAllowingStateLoss lets the commit go through without
                // throwing even if the activity state was already saved.
                fragmentManager.beginTransaction()
                        .replace(attachmentHolder.binding.frameLayout.getId(), fragment)
                        .show(fragment)
                        .addToBackStack("BusinessTrackNewDetailAdapter")
                        .commitAllowingStateLoss();

                attachmentShown = true;
            }
        }
    }

    public void setOnCommentClickListener(OnCommentClickListener listener) {
        this.commentClickListener = listener;
    }

    public interface OnCommentClickListener {
        void onCommentClick(BusinessCommentVO commentVO);
    }

    private static class CountViewHolder extends RecyclerView.ViewHolder {

        private BusinessTrackWrapBinding binding;

        private CountViewHolder(View itemView) {
            super(itemView);
        }
    }

    private static class AttachmentViewHolder extends RecyclerView.ViewHolder {

        private FrameContainerBinding binding;

        private AttachmentViewHolder(View itemView) {
            super(itemView);
        }
    }

    private static class ReplyViewHolder extends RecyclerView.ViewHolder {

        private BusinessReplyBinding binding;

        private ReplyViewHolder(View itemView) {
            super(itemView);
        }
    }

    private static class CommentViewHolder extends RecyclerView.ViewHolder {

        private BusinessCommentBinding binding;

        private CommentViewHolder(View itemView) {
            super(itemView);
        }
    }
}
