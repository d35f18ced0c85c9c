/*
 * Binds contract entries into rows of a BaseQuickAdapter list: a source icon, contract name,
 * registrant, a park label with a room count, date lines and a flow of room tags. The adapter-wide
 * status given to setStatus switches every row between two layouts. setStatus does not notify the
 * list, so a change shows only on rows bound after it. Tapping a row opens the entry's viewForm
 * through ModuleIntents.cordovaUrlIntent.
 */
package cn.renvetia.function.property.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.module.ModuleIntents;

import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.renvetia.model.protocol.yqwy.YqwyContractReleaseListResponse;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvetia.yq_parks.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public class ContractCenterAdapter extends BaseQuickAdapter<YqwyContractReleaseListResponse.ListBean, ContractCenterAdapter.ContractHolder> {

    /**
     * Compared with "4" on each bind; null or any other value selects the full layout with status
     * text, end date and source icon.
     */
    private String status;

    public ContractCenterAdapter(int layoutResId, @Nullable List<YqwyContractReleaseListResponse.ListBean> data) {
        super(layoutResId, data);
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    protected void convert(ContractHolder holder, final YqwyContractReleaseListResponse.ListBean item) {

        // Rows are reused, so the icon is set again from the item's source on every bind; a source
        // outside "0" to "4" sets no image.
        if ("1".equals(item.getSource())) {
            holder.sign.setImageResource(R.mipmap.icon_contract_change); //变更
        } else if ("2".equals(item.getSource())) {
            holder.sign.setImageResource(R.mipmap.icon_contract_continue); //续租
        } else if ("3".equals(item.getSource())) {
            holder.sign.setImageResource(R.mipmap.icon_contract_end); //终止
        } else if ("0".equals(item.getSource())) {
            holder.sign.setImageResource(R.mipmap.icon_contract_new); //入驻
        } else if ("4".equals(item.getSource())) {
            holder.sign.setImageResource(R.mipmap.icon_contract_yu); //预租
        }
        holder.companyName.setText(item.getContractName());
        holder.registerView.setText("登记人:" + item.getUserName());
        // Every view hidden in one branch is made visible in the other, since a reused row may
        // still carry the visibility set for its previous item.
        if (TextUtils.equals(status, "4")) {
            holder.statusView.setVisibility(View.GONE);
            holder.endTimeView.setVisibility(View.GONE);
            // An empty or null date clears the text instead of leaving it alone, so a reused row
            // never shows the previous item's date.
            if (!TextUtils.isEmpty(item.getStartDate())) {
                holder.startTimeView.setText("签订日期: " + item.getStartDate());
            } else {
                holder.startTimeView.setText("");
            }
            holder.sign.setVisibility(View.GONE);
        } else {
            holder.sign.setVisibility(View.VISIBLE);
            holder.statusView.setVisibility(View.VISIBLE);
            holder.statusView.setText(item.getContractType());
            holder.endTimeView.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(item.getStartDate())) {
                holder.startTimeView.setText("起租日期: " + item.getStartDate());
            } else {
                holder.startTimeView.setText("");
            }
            if (!TextUtils.isEmpty(item.getEndDate())) {
                holder.endTimeView.setText("止租日期: " + item.getEndDate());
            } else {
                holder.endTimeView.setText("");
            }
        }

        String parkName;
        // The room path list drives both the tag flow and the count in the park label; a null or
        // empty list hides the flow and gives a count of 0.
        List<String> path = item.getRoomPathData();
        if (CommonUtil.nonEmptyList(path)) {
            holder.roomFlowLayout.setVisibility(View.VISIBLE);
            // A new TagAdapter is set on each bind; each tag is a label inflated from
            // yq_contract_room_label_item and filled with one path string.
            holder.roomFlowLayout.setAdapter(new TagAdapter<String>(path) {

                @Override
                public View getView(FlowLayout parent, int position, String text) {
                    TextView tv = (TextView) LayoutInflater.from(mContext).inflate(
                            R.layout.yq_contract_room_label_item, parent, false);
                    tv.setText(text);
                    return tv;
                }
            });

            parkName = item.getParkName() + "(" + path.size() + "间房)";
        } else {
            holder.roomFlowLayout.setVisibility(View.GONE);
            parkName = item.getParkName() + "(0间房)";
        }
        SpannableString sp = new SpannableString(parkName);
        // Greys the text from just after "(" up to the closing ")". For "A(3间房)", indexOf("(") is
        // 1 and the length is 6, so characters 2 to 5, "3间房", are coloured while the park name
        // keeps its own colour.
        sp.setSpan(new ForegroundColorSpan(Color.parseColor("#AAAAAA")), parkName.indexOf("(") + 1, parkName.length() - 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        holder.parkView.setText(sp);

        // The listener is replaced on each bind so it captures this row's item; a null or empty
        // viewForm makes the tap do nothing.
        holder.itemView.setOnClickListener((view) -> {
            final String viewForm = item.getViewForm();
            if (!TextUtils.isEmpty(viewForm)) {
                Intent intent = ModuleIntents.cordovaUrlIntent(mContext, viewForm);
                mContext.startActivity(intent);
            }

        });
    }

    /**
     * Looks up each child view once per inflated row, so convert only has to assign values.
     */
    class ContractHolder extends BaseViewHolder {

        private ImageView sign;
        private TextView companyName;
        private TextView statusView;
        private TextView parkView;
        private TextView registerView;
        private TextView startTimeView;
        private TextView endTimeView;
        private TagFlowLayout roomFlowLayout;

        public ContractHolder(View itemView) {
            super(itemView);
            sign = itemView.findViewById(R.id.item_constract_sign);
            companyName = itemView.findViewById(R.id.item_constract_company);
            statusView = itemView.findViewById(R.id.item_constract_status);
            parkView = itemView.findViewById(R.id.item_constract_park);
            registerView = itemView.findViewById(R.id.item_constract_register);
            startTimeView = itemView.findViewById(R.id.item_constract_time_start);
            endTimeView = itemView.findViewById(R.id.item_constract_time_end);
            roomFlowLayout = itemView.findViewById(R.id.item_constract_flowlayout);
        }
    }
}
