/*
 * Lists ThirdModule entries in one of two layouts chosen once per adapter by layoutStyle. Style 0,
 * the default from the two-argument constructor, shows the title text with an icon drawn to its
 * left; any other style shows a separate icon view. onCreateViewHolder fills only the binding that
 * matches the current style, and onBindViewHolder reads the same field to pick which binding to
 * use, so layoutStyle must not differ between creating and binding a holder. In both layouts a tap
 * passes the module to the ThirdModuleClickListener set through setListener.
 */
package app.module.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ui.image.GlideImageLoader;
import app.util.StringUtils;
import app.module.ModuleIconMap;

import cn.telvobex.feep.core.network.RequestManager;
import cn.renvetia.model.entity.vo.ThirdModule;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.ThirdModuleItemBinding;
import com.renvetia.yq_parks.binding.ThirdModuleTextItemBinding;

import java.util.List;

public class ThirdModuleAdapter extends RecyclerView.Adapter<ThirdModuleAdapter.ThirdModuleHolder> {

    private ThirdModuleClickListener listener;
    private Context context;
    private List<ThirdModule> modules;
    /**
     * Zero unless passed to the three-argument constructor; nothing else assigns it.
     */
    private int layoutStyle;

    public ThirdModuleAdapter(Context context, List<ThirdModule> modules) {
        this.context = context;
        this.modules = modules;
    }

    public ThirdModuleAdapter(Context context, List<ThirdModule> modules, int layoutStyle) {
        this.context = context;
        this.modules = modules;
        this.layoutStyle = layoutStyle;
    }


    @Override
    public int getItemCount() {
        return modules == null ? 0 : modules.size();
    }

    @Override
    public void onBindViewHolder(final ThirdModuleHolder holder, int position) {
        if (layoutStyle == 0) {
            holder.binding.setModule(modules.get(position));
            // A non-empty sub icon is loaded remotely. Otherwise a bundled icon is looked up by
            // sub code.
            if (StringUtils.isNotEmpty(modules.get(position).getSubIcon())) {
                try {
                    // submit() starts the load without blocking, and the listener sets the icon
                    // when it is ready. A failure is only logged, leaving the title without an
                    // icon.
                    Glide.with(context)
                            .asDrawable()
                            .listener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    Log.d("dd", "加载失败");
                                    // Returning false from either callback lets Glide continue its
                                    // normal handling. Since submit() targets a future, the icon
                                    // shown comes only from onResourceReady.
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    holder.binding.titleText.setCompoundDrawablesWithIntrinsicBounds(resource, null, null, null);
                                    // The padding is in pixels, as setCompoundDrawablePadding
                                    // takes it.
                                    holder.binding.titleText.setCompoundDrawablePadding(4);
                                    return false;
                                }
                            })
                            .load(RequestManager.getInstance().getHost() + modules.get(position).getSubIcon())
                            .submit();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                int resId = ModuleIconMap.getIconId(modules.get(position).getSubCode());
                // 0 is never a valid Android resource id, so it is treated as no icon and the
                // title is left without a drawable.
                if (resId != 0) {
                    Drawable drawable = context.getResources().getDrawable(resId);
                    if (drawable != null) {
                        holder.binding.titleText.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                        holder.binding.titleText.setCompoundDrawablePadding(4);
                    }
                }
            }
            holder.binding.rootLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // The module is read by the holder's position at click time rather than
                        // the position passed to this bind.
                        final ThirdModule module = modules.get(holder.getAdapterPosition());
                        listener.onModuleClick(module);
                    }
                }
            });
            holder.binding.executePendingBindings();
        } else {
            holder.altBinding.setThirdModule(modules.get(position));
            try {
                // This style hands both the remote sub icon and the bundled icon id found by sub
                // code to GlideImageLoader. Exceptions are printed, and the rest of the cell is
                // still bound.
                GlideImageLoader.loadImageWithContext(context, holder.altBinding.icon, modules.get(position).getSubIcon(), ModuleIconMap.getIconId(modules.get(position).getSubCode()));
            } catch (Exception e) {
                e.printStackTrace();
            }
            holder.altBinding.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        final ThirdModule module = modules.get(holder.getAdapterPosition());
                        listener.onModuleClick(module);
                    }
                }
            });
            holder.altBinding.executePendingBindings();
        }
    }

    @Override
    public ThirdModuleHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ThirdModuleHolder holder;
        // Style 0 inflates yq_app_third_module_item into ThirdModuleTextItemBinding as binding. Other
        // styles inflate yq_app_third_module_item2 into ThirdModuleItemBinding as altBinding.
        if (layoutStyle == 0) {
            ThirdModuleTextItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.yq_app_third_module_item, parent, false);
            holder = new ThirdModuleHolder(binding.getRoot());
            holder.binding = binding;
        } else {
            ThirdModuleItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.yq_app_third_module_item2, parent, false);
            holder = new ThirdModuleHolder(binding.getRoot());
            holder.altBinding = binding;
        }
        return holder;
    }

    public static class ThirdModuleHolder extends RecyclerView.ViewHolder {

        public ThirdModuleTextItemBinding binding;

        public ThirdModuleItemBinding altBinding;

        public ThirdModuleHolder(View itemView) {
            super(itemView);
        }
    }

    public void setListener(ThirdModuleClickListener listener) {
        this.listener = listener;
    }

    public interface ThirdModuleClickListener {
        void onModuleClick(ThirdModule module);
    }

}
