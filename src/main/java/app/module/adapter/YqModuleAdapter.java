/*
 * Binds each YqModuleVO page item as a colored card that launches its module when tapped.
 * Positions 1 and 2 get the compact layout and other positions the wide layout, chosen through
 * getItemViewType and the view type 3 check in onCreateItemViewHolder. Binding first settles the
 * item's sub-module list, either built by ModuleIntents or renamed from the server's sub fields,
 * and writes it back into the item. It then fills the holder's text colors, background and click
 * listener from the item.
 */
package app.module.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.util.ScreenUtils;
import app.module.ModuleIconMap;
import app.module.ModuleIntents;
import app.module.ModuleLauncher;

import cn.renvetia.model.entity.vo.AppModule;
import cn.renvetia.model.entity.vo.YqModuleVO;
import cn.renvetia.support.view.swiperefresh.LoadMoreAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.ModuleBinding;
import com.renvetia.yq_parks.binding.ModuleItemBinding;

import java.util.List;

public class YqModuleAdapter extends LoadMoreAdapter<YqModuleVO> {

    private Context activityContext;

    public YqModuleAdapter(Context context) {
        super(context);
        activityContext = context;
    }

    // Positions 1 and 2 use the compact module layout
    @Override
    public int getItemViewType(int position) {
        if (position == 1 || position == 2) {
            // 3 is the view type onCreateItemViewHolder maps to the compact holder. Any other
            // type, including those from LoadMoreAdapter, gets the wide holder.
            return 3;
        } else {
            return super.getItemViewType(position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 3) {
            ModuleBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.yq_app_dynamic_0_item, parent, false);
            YqModuleHolder moduleHolder = new YqModuleHolder(binding.getRoot());
            moduleHolder.binding = binding;
            return moduleHolder;
        } else {
            ModuleItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.yq_app_dynamic_1_item, parent, false);
            YqWideModuleHolder moduleHolder = new YqWideModuleHolder(binding.getRoot());
            moduleHolder.binding = binding;
            return moduleHolder;
        }
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, final int position) {
        String moduleType = getItems().get(position).getModuleType();
        // Falls back to "yq" when the item has no directed URL. Both the page code and the module
        // type are passed to ModuleIntents.
        String pageCode = (getItems().get(position).getDirectedUrl() != null) ? getItems().get(position).getDirectedUrl() : "yq";

        List<AppModule> modules;
        if (getItems().get(position).getSubModuleList() == null) {
            modules = ModuleIntents.buildModules(activityContext, moduleType, pageCode);
        } else {
            modules = getItems().get(position).getSubModuleList();
            for (AppModule m : modules) {
                // Modules built on an earlier bind have no sub fields: they keep their own.
                if (m.getName() != null && m.getSubName().isEmpty()) {
                    continue;
                }
                m.setName(m.getSubName());
                m.setHardCode(m.getSubCode());
                m.setResource(ModuleIconMap.getIconId(m.getSubCode()));
                m.setYq(true);
            }
        }
        // Storing the list back means a later bind finds getSubModuleList non-null and reuses the
        // stored modules instead of building them again, as long as the built list was not null.
        getItems().get(position).setSubModuleList(modules);
        if (holder instanceof YqWideModuleHolder) {
            YqWideModuleHolder yqWideModuleHolder = (YqWideModuleHolder) holder;
            int padding10 = ScreenUtils.dpToPx(10);
            // Positions 2 and 3 get padding converted from 10 dp on all four sides. Every other
            // wide card gets the same side and bottom padding but none on top.
            if (position != 2 && position != 3) {
                yqWideModuleHolder.binding.iconWrap.setPadding(padding10, 0, padding10, padding10);
            } else {
                yqWideModuleHolder.binding.iconWrap.setPadding(padding10, padding10, padding10, padding10);
            }
            // Color.parseColor throws on a null or malformed color string. The empty catch then
            // skips the remaining color lines of this block, so those views keep their layout
            // colors.
            try {
                yqWideModuleHolder.binding.moduleText.setTextColor(Color.parseColor(getItems().get(position).getMobileNameRgb()));
                yqWideModuleHolder.binding.describeText.setTextColor(Color.parseColor(getItems().get(position).getMobileDescRgb()));
                yqWideModuleHolder.binding.itemWrap.setBackgroundColor(Color.parseColor(getItems().get(position).getMobileBgRgb()));
            } catch (Exception e) {
            }
            yqWideModuleHolder.binding.setModule(getItems().get(position));
            yqWideModuleHolder.binding.itemWrap.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tap looks up the item by the position captured at bind time and hands it
                    // to ModuleLauncher.
                    ModuleLauncher.launchModule(activityContext, getItems().get(position));
                }
            });
            yqWideModuleHolder.binding.executePendingBindings();
        } else {
            YqModuleHolder yqModuleHolder = (YqModuleHolder) holder;
            try {
                // In the compact layout the name color goes to valueText and the description color
                // to nameText, with the background color on contentLayout.
                yqModuleHolder.binding.valueText.setTextColor(Color.parseColor(getItems().get(position).getMobileNameRgb()));
                yqModuleHolder.binding.nameText.setTextColor(Color.parseColor(getItems().get(position).getMobileDescRgb()));
                yqModuleHolder.binding.contentLayout.setBackgroundColor(Color.parseColor(getItems().get(position).getMobileBgRgb()));
            } catch (Exception e) {
            }
            yqModuleHolder.binding.setModule(getItems().get(position));
            yqModuleHolder.binding.contentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ModuleLauncher.launchModule(activityContext, getItems().get(position));
                }
            });
            yqModuleHolder.binding.executePendingBindings();
        }
    }


    public static class YqWideModuleHolder extends RecyclerView.ViewHolder {

        public ModuleItemBinding binding;

        public YqWideModuleHolder(View itemView) {
            super(itemView);
        }
    }

    public static class YqModuleHolder extends RecyclerView.ViewHolder {

        public ModuleBinding binding;

        public YqModuleHolder(View itemView) {
            super(itemView);
        }
    }
}
