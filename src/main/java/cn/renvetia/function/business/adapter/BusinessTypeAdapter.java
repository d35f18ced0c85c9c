/*
 * Lists business types in a RecyclerView and reports taps through an optional listener. Items
 * arrive through setItems, which does not notify the adapter, so the list must be set before
 * display or the caller must notify. Holders store no binding; each bind fetches it again from the
 * item view with DataBindingUtil.bind.
 */
package cn.renvetia.function.business.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.renvetia.model.entity.business.BusinessTypeVO;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.BusinessTypeItemBinding;

import java.util.List;

public class BusinessTypeAdapter extends RecyclerView.Adapter<BusinessTypeAdapter.TypeViewHolder> {

    private Context context;
    private List<BusinessTypeVO> businessTypes;
    private OnTypeClickListener listener;

    public BusinessTypeAdapter(Context context) {
        this.context = context;
    }

    public interface OnTypeClickListener {
        void onTypeClick(BusinessTypeVO businessType);
    }

    @Override
    public TypeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the context given to the constructor rather than the parent's context.
        final BusinessTypeItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.yq_bus_type_select_item, parent, false);
        return new TypeViewHolder(binding.getRoot());
    }

    public static class TypeViewHolder extends RecyclerView.ViewHolder {

        public TypeViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public void onBindViewHolder(TypeViewHolder holder, final int position) {
        // The binding is obtained again here because TypeViewHolder does not keep it.
        final BusinessTypeItemBinding binding = DataBindingUtil.bind(holder.itemView);
        binding.setBusinessType(businessTypes.get(position));
        // Each bind attaches a new listener that reads the item at the bound position when tapped.
        // A null listener makes the tap do nothing.
        binding.containerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onTypeClick(businessTypes.get(position));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be attached before setItems is
        // called.
        return businessTypes == null ? 0 : businessTypes.size();
    }

    public void setItems(List<BusinessTypeVO> businessTypes) {
        // Stores the reference only; rows change only after the caller notifies the adapter or the
        // list is laid out again.
        this.businessTypes = businessTypes;
    }

    public void setOnTypeClickListener(OnTypeClickListener listener) {
        this.listener = listener;
    }
}
