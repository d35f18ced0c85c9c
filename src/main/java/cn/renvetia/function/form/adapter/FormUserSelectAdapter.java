/*
 * Shows one name per row for the person or role entries of a next-node reply and passes the tapped
 * entry to the inherited item-click listener. The row count from getDataSourceCount limits which
 * positions get bound. Each bind reads its bean from the list, sets the name, and attaches the
 * click handler.
 */
package cn.renvetia.function.form.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.telvobex.feep.core.base.views.adapter.BaseRecyclerAdapter;
import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.renvetia.model.protocol.property.WorkFlowBusinessResponse;

import com.renvetia.yq_parks.R;

import java.util.List;

public class FormUserSelectAdapter extends BaseRecyclerAdapter {
    private List<WorkFlowBusinessResponse.RoleListBean> personList;
    private Context context;

    public FormUserSelectAdapter(Context context, List<WorkFlowBusinessResponse.RoleListBean> personList) {
        this.context = context;
        this.personList = personList;
    }

    @Override
    public int getDataSourceCount() {
        // A null or empty list gives zero rows, so onChildBindViewHolder is never asked for a
        // position.
        return CommonUtil.isEmptyList(personList) ? 0 : personList.size();
    }

    @Override
    public void onChildBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final MyViewHolder itemHolder = (MyViewHolder) holder;
        final WorkFlowBusinessResponse.RoleListBean bean = personList.get(position);
        itemHolder.mTvItemName.setText(bean.getItemName());
        // The listener is checked at click time rather than at bind time, so a listener set after
        // binding still receives taps.
        itemHolder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(itemHolder.itemView, bean);
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onChildCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_form_person_listitem, parent, false);
        return new MyViewHolder(view);
    }

    /**
     * Caches the name view of one inflated row so binding does not look it up again.
     */
    class MyViewHolder extends RecyclerView.ViewHolder{
        TextView mTvItemName;
        public MyViewHolder(View itemView) {
            super(itemView);
            mTvItemName = (TextView) itemView.findViewById(R.id.tv_item_name);
        }
    }
}
