/*
 * Shows one service request in detail. A header built in createFootView holds the request with its
 * status text and picture grid, and the rows below show its flow messages. bindDetail fills the
 * header and records how many flows the detail holds. onBindItemViewHolder uses that count to mark
 * the last flow and to single out the row just after the flows, and it also picks one pending
 * flow. ContactHandler passes that pending flow to the OnHandlerSelectedListener.
 */
package cn.renvetia.function.servicecenter.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.common.FEToast;
import cn.telvobex.feep.media.images.BigImageBrowserActivity;
import cn.telvobex.feep.media.images.decoration.GridSpacingItemDecoration;
import cn.renvetia.function.business.adapter.ImageSelectionAdapter;
import cn.renvetia.model.protocol.servicecenter.CustomerServiceDetailResponse;
import cn.renvetia.support.view.swiperefresh.LoadMoreAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.CustomerServiceDetailHeaderBinding;
import com.renvetia.yq_parks.binding.CustomerServiceFlowItemBinding;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 客服中心 详情
 */
public class CustomerServiceDetailAdapter extends LoadMoreAdapter<CustomerServiceDetailResponse.FlowsBean> {
    private Context context;
    /**
     * Holds only the picture adapter created by the most recent row bind.
     */
    private ImageSelectionAdapter imageAdapter;
    private ImageSelectionAdapter headImageAdapter;

    private OnHandlerSelectedListener listener;

    /**
     * Set together with pendingFlow once a bound row qualifies as pending; pendingFlow is what the
     * contact button hands to the listener.
     */
    private boolean hasPendingFlow;
    private CustomerServiceDetailResponse.FlowsBean pendingFlow;
    /**
     * Created in createFootView and filled by bindDetail, so the header must exist before
     * bindDetail is called.
     */
    private CustomerServiceDetailHeaderBinding headerBinding;
    /**
     * Number of flows in the last detail given to bindDetail; rows are compared with this count,
     * not with the list size.
     */
    private int flowCount;

    public CustomerServiceDetailAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * Codes "0" to "4" map to their labels, and any other value, null included, gives an empty
     * string, because the constant is the receiver of equals.
     */
    public static String getStatusText(String status) {
        String stateStr = "";
        if ("0".equals(status)) {
            //待受理
            stateStr = "待受理";
        } else if ("1".equals(status)) {
            //已受理
            stateStr = "已受理";
        } else if ("2".equals(status)) {
            //处理中
            stateStr = "处理中";
        } else if ("3".equals(status)) {
            //待评价
            stateStr = "待评价";
        } else if ("4".equals(status)) {
            //已结束
            stateStr = "已结束";
        }
        return stateStr;
    }

    public void bindDetail(CustomerServiceDetailResponse.DetailBean detail) {
        // flowCount keeps its previous value when the detail or its flow list is null.
        if(detail != null && detail.getFlows() != null) flowCount = detail.getFlows().size();
        headerBinding.setItem(detail);
        headerBinding.titleView.setText(getStatusText( detail.getStatus()));
        String[] imgs = detail.getImgs();
        if (imgs != null && imgs.length > 0) {
            List<String> images = Arrays.asList(imgs);
            // The context must be an AppCompatActivity here. Each picture takes a quarter of the
            // screen width to fill the four-column grid; for example, 1080 px gives 270 px per
            // picture.
            int displayWidth = ((AppCompatActivity) context).getResources().getDisplayMetrics().widthPixels;
            int imageWidth = displayWidth / 4;
            headImageAdapter = new ImageSelectionAdapter(imageWidth, images);
            headerBinding.recyclerView.setVisibility(View.VISIBLE);
            headerBinding.recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
            headerBinding.recyclerView.setAdapter(headImageAdapter);
            // Opening a picture passes a copy of the whole list and the tapped index to the big
            // image browser.
            headImageAdapter.setClickListener(new ImageSelectionAdapter.ImageClickListener() {
                @Override
                public void onItemClick(List<String> data, int position) {
                    Intent intent = new Intent(context, BigImageBrowserActivity.class);
                    ArrayList<String> photos = new ArrayList<>();
                    photos.addAll(data);
                    intent.putStringArrayListExtra("extra_selected_files", photos);
                    intent.putExtra("seletedPosition", position);
                    context.startActivity(intent);
                }
            });
        } else {
            headerBinding.recyclerView.setVisibility(View.GONE);
        }
        // Pushes the bound values onto the header views now instead of on the next frame.
        headerBinding.executePendingBindings();
    }

    /**
     * The view built here is the detail header, and its binding is stored for bindDetail.
     */
    @Override
    protected View createFootView(Context context, ViewGroup parent) {
        headerBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.yq_fragment_customer_service_detail_header_layout, parent, false);
        headerBinding.recyclerView.addItemDecoration(GridSpacingItemDecoration.create(2));
        return headerBinding.getRoot();
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        CustomerServiceFlowItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.yq_service_customer_message_list_item, parent, false);
        binding.recyclerView.addItemDecoration(GridSpacingItemDecoration.create(2));
        FlowMessageViewHolder flowMessageViewHolder = new FlowMessageViewHolder(binding.getRoot());
        flowMessageViewHolder.binding = binding;
        return flowMessageViewHolder;
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        FlowMessageViewHolder viewHolder = (FlowMessageViewHolder) holder;
        // A null entry leaves the recycled row showing what it had before.
        if(getItems().get(position) == null){ return; }
        viewHolder.binding.setFlow(getItems().get(position));
        viewHolder.binding.setServiceItem(new ContactHandler());

        // With flowCount 3, the row at position 2 hides its divider and shows the bottom view, and
        // every other row does the reverse.
        viewHolder.binding.dividerView.setVisibility(position == (flowCount - 1) ? View.GONE : View.VISIBLE);
        viewHolder.binding.bottomView.setVisibility(position == (flowCount - 1) ? View.VISIBLE : View.GONE);

        // Rows with no department name get the default head icon.
        if (TextUtils.isEmpty(getItems().get(position).getDpName())) {
            viewHolder.binding.arrowIcon.setImageResource(R.drawable.yq_default_circle_head);
        } else {
            viewHolder.binding.arrowIcon.setImageResource(R.drawable.yq_icon_head_service);
        }

        // Rows below flowCount show the option name, and rows from flowCount on show the role
        // name.
        if(position < flowCount){
            viewHolder.binding.nameText.setText(getItems().get(position).getOptionName());
        }else{
            viewHolder.binding.nameText.setText(getItems().get(position).getRoleName());
        }

        // A row shows its contact area only if it is "处理中" with a role phone and one of three
        // things holds: no pending flow is held yet, it is the held one, or the held one has left
        // the list. The first qualifying row to be bound claims the pending flow, so later
        // qualifying rows stay hidden while it remains in the list.
        if (TextUtils.equals("处理中", getItems().get(position).getTypeName())
                && !TextUtils.isEmpty(getItems().get(position).getRolePhone())
                && (!hasPendingFlow || pendingFlow == getItems().get(position) || !getItems().contains(pendingFlow))) {
            hasPendingFlow = true;
            pendingFlow = getItems().get(position);
            viewHolder.binding.containerLayout.setVisibility(View.VISIBLE);
        } else viewHolder.binding.containerLayout.setVisibility(View.GONE);

        //评分评价
        viewHolder.binding.remarkText.setVisibility((position == flowCount && (TextUtils.equals("3", getItems().get(position).getType())) && !TextUtils.isEmpty(getItems().get(position).getCmtLevel())) ? View.VISIBLE : View.GONE);

        //辅导员小结
        String optionTag = getItems().get(position).optionTag;
        // Like the rating text above, the tutor tags show only on the row at index flowCount with
        // type "3", and an empty tag string hides them.
        if (TextUtils.isEmpty(optionTag) || !TextUtils.equals("3", getItems().get(position).getType())
                || position != flowCount) viewHolder.binding.flowLayout.setVisibility(View.GONE);
        else {
            String[] tags;
            // Tags are split on commas and every "回复" entry is dropped; for example, "A,回复,B"
            // leaves A and B.
            if (optionTag.contains(","))
                tags = optionTag.split(",");
            else tags = new String[]{optionTag};
            List<String> noCommontTagList = new ArrayList<>();
            for (int i = 0; i < tags.length; i++) {
                if (!TextUtils.equals(tags[i], "回复")) {
                    noCommontTagList.add(tags[i]);
                }
            }
            // The flow layout is shown and given an adapter only when at least one tag remains.
            if(noCommontTagList.size() > 0) {
                    TagAdapter<String> tagAdapter = new TagAdapter<String>(noCommontTagList) {
                    @Override
                    public View getView(FlowLayout parent, int position, String s) {
                        // The context must be an Activity; each tag is inflated from the tip
                        // layout as a TextView.
                        TextView tv = (TextView) ((Activity) context).getLayoutInflater().inflate(R.layout.yq_service_tutor_tip_item, null, false);
                        tv.setText(s);
                        return tv;
                    }
                };
                viewHolder.binding.flowLayout.setVisibility(View.VISIBLE);
                viewHolder.binding.flowLayout.setAdapter(tagAdapter);
            }
        }

        String imageStr = getItems().get(position).getImgs();
        if(!TextUtils.isEmpty(imageStr)){
            String[] strings;
            // A string made only of commas splits into an empty array, which hides the grid.
            if (imageStr.contains(",")) strings = imageStr.split(",");
            else strings = new String[]{imageStr};
            if (strings.length > 0) {
                // 相对路径补全服务器地址，遇到完整链接即停止
                for (int i = 0; i < strings.length; i++) {
                    // Entries get the session's server address as a prefix until one containing
                    // "http" is found, and that entry and all later ones stay unchanged. If the
                    // first entry is absolute and the second relative, neither is changed.
                    if(strings[i].contains("http") || strings[i].contains("https")){ break; }
                    else strings[i] = CoreZygote.getSession().getServerAddress() + strings[i];

                }
                List<String> images = Arrays.asList(strings);
                viewHolder.binding.recyclerView.setVisibility(View.VISIBLE);
                int displayWidth = ((AppCompatActivity) context).getResources().getDisplayMetrics().widthPixels;
                int imageWidth = displayWidth / 4;
                imageAdapter = new ImageSelectionAdapter(imageWidth, images);
                viewHolder.binding.recyclerView.setVisibility(View.VISIBLE);
                viewHolder.binding.recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
                viewHolder.binding.recyclerView.setAdapter(imageAdapter);
                imageAdapter.setClickListener(new ImageSelectionAdapter.ImageClickListener() {
                    @Override
                    public void onItemClick(List<String> data, int position) {
                        Intent intent = new Intent(context, BigImageBrowserActivity.class);
                        ArrayList<String> photos = new ArrayList<>();
                        photos.addAll(data);
                        intent.putStringArrayListExtra("extra_selected_files", photos);
                        intent.putExtra("seletedPosition", position);
                        context.startActivity(intent);
                    }
                });
            }else{
                viewHolder.binding.recyclerView.setVisibility(View.GONE);
            }
        }else{
            viewHolder.binding.recyclerView.setVisibility(View.GONE);
        }
        viewHolder.binding.executePendingBindings();
    }

    /**
     * Codes "0", "1" and "2" map to the three satisfaction labels, and any other value, including
     * null, gives an empty string.
     */
    public static String getOpinionText(String opinion) {
        String opinionText = "";
        if ("0".equals(opinion)) {
            //不满意
            opinionText = "不满意";
        } else if ("1".equals(opinion)) {
            //一般般
            opinionText = "一般般";
        } else if ("2".equals(opinion)) {
            //很满意
            opinionText = "很满意";
        }
        return opinionText;
    }

    /**
     * Without a listener, the contact button only shows an error toast.
     */
    public void setOnHandlerSelectedListener(OnHandlerSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnHandlerSelectedListener {
        void onSelected(CustomerServiceDetailResponse.FlowsBean bean);
    }

    public static class FlowMessageViewHolder extends RecyclerView.ViewHolder {
        private CustomerServiceFlowItemBinding binding;

        public FlowMessageViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Bound into every row as its click handler; each row's contact button hands over the same
     * held pending flow, not the row's own item.
     */
    public class ContactHandler {
        public void onClick(View view) {
            // A null first item or a missing listener shows an error toast instead.
            if (getItems().get(0) == null || listener == null) {
                FEToast.showMessage("联系信息异常");
                return;
            }
            listener.onSelected(pendingFlow);
        }
    }
}
