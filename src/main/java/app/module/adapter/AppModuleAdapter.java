/*
 * Shows a list of AppModule entries as icon-and-name cells, each inflated from
 * yq_app_dynamic_module_item through data binding. onCreateViewHolder stores the binding on the
 * holder, and onBindViewHolder fills it from the module at that position. A click on a cell goes
 * to the listener set through setListener. A null list counts as empty.
 */
package app.module.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ui.image.GlideImageLoader;

import cn.renvetia.model.entity.vo.AppModule;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.AppModuleItemBinding;

import java.util.List;

public class AppModuleAdapter extends RecyclerView.Adapter<AppModuleAdapter.AppModuleHolder> {
    private OnModuleClickListener listener;

    private List<AppModule> modules;

    private Context context;

    public AppModuleAdapter(Context context, List<AppModule> modules) {
        this.context = context;
        this.modules = modules;
    }

    @Override
    public int getItemCount() {
        return modules == null ? 0 : modules.size();
    }

    @Override
    public void onBindViewHolder(final AppModuleHolder holder, int position) {
        // A null entry, or one whose name is empty or the literal text "null", hides the cell
        // content instead of binding it.
        if (modules.get(position) == null) {
            holder.binding.llContent.setVisibility(View.GONE);
        } else if (!TextUtils.isEmpty(modules.get(position).getName()) && !TextUtils.equals("null", modules.get(position).getName())) {
            holder.binding.setModule(modules.get(position));
            // Icon loading gets the remote sub icon path and the module's own local resource id.
            // Any exception it throws is printed, and the cell keeps its other bound values.
            try {
                GlideImageLoader.loadImageWithContext(context, holder.binding.ivIcon, modules.get(position).getSubIcon(), modules.get(position).getResource());
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            holder.binding.llContent.setVisibility(View.GONE);
        }
        // The listener field and the position are both read when the click happens. A listener set
        // after binding still receives clicks, and the module comes from the holder's current
        // position.
        holder.binding.llContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    final AppModule module = modules.get(holder.getAdapterPosition());
                    listener.onModuleClick(module);
                }
            }
        });
        holder.binding.executePendingBindings();
    }

    @Override
    public AppModuleHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AppModuleItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.yq_app_dynamic_module_item, parent, false);
        AppModuleHolder holder = new AppModuleHolder(binding.getRoot());
        holder.binding = binding;
        return holder;
    }

    public static class AppModuleHolder extends RecyclerView.ViewHolder {

        public AppModuleItemBinding binding;

        public AppModuleHolder(View itemView) {
            super(itemView);
        }
    }

    public void setListener(OnModuleClickListener listener) {
        this.listener = listener;
    }

    public interface OnModuleClickListener {
        void onModuleClick(AppModule module);
    }

}
