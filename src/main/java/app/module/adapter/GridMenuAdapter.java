/*
 * Binds each YqModuleVO page item as a titled card holding a four-column grid of AppModule cells.
 * For every bound item it picks the cell list in one of three ways: modules built by ModuleIntents
 * when the item has no sub-module list, the item's own sub-modules renamed from their sub fields,
 * or, for one module type and page code with an empty list, entries taken from the device's app
 * menus. The chosen list goes to a new AppModuleAdapter carrying the listener from
 * setClickListener. A tap on the card header launches the item through ModuleLauncher.
 */
package app.module.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.util.StringUtils;
import app.module.ModuleIconMap;
import app.module.ModuleIntents;
import app.module.ModuleLauncher;

import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.core.function.AppMenu;
import cn.telvobex.feep.core.function.DeviceFeature;
import cn.renvetia.model.entity.vo.AppModule;
import cn.renvetia.model.entity.vo.YqModuleVO;
import cn.renvetia.support.view.swiperefresh.LoadMoreAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.YqModuleBinding;

import java.util.ArrayList;
import java.util.List;

public class GridMenuAdapter extends LoadMoreAdapter<YqModuleVO> {

    /**
     * Replaced on every bind, so it only refers to the grid adapter of the most recently bound
     * item.
     */
    private AppModuleAdapter adapter;
    private AppModuleAdapter.OnModuleClickListener clickListener;
    private Context activityContext;

    public GridMenuAdapter(Context context) {
        super(context);
        activityContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        YqModuleBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.yq_app_dynamic_3_item, parent, false);
        GridModuleHolder moduleHolder = new GridModuleHolder(binding.getRoot());
        moduleHolder.binding = binding;
        return moduleHolder;
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, final int position) {
        GridModuleHolder gridModuleHolder = (GridModuleHolder) holder;
        gridModuleHolder.binding.setModule(getItem(position));
        gridModuleHolder.binding.moduleLayout.setVisibility(View.VISIBLE);
        // A new GridLayoutManager is set on each bind, fixing the grid at four columns per row.
        gridModuleHolder.binding.moduleList.setLayoutManager(new GridLayoutManager(activityContext, 4));
        String moduleType = getItems().get(position).getModuleType();
        // The page code is the item's directed URL when present and "yq" otherwise. It is passed
        // to ModuleIntents and checked by the app menu fallback below.
        String pageCode;
        if (getItems().get(position).getDirectedUrl() != null) {
            pageCode = getItems().get(position).getDirectedUrl();
        } else {
            pageCode = "yq";
        }
        List<AppModule> modules;
        if (getItems().get(position).getSubModuleList() == null) {
            modules = ModuleIntents.buildModules(activityContext, moduleType, pageCode);
        } else {
            modules = getItems().get(position).getSubModuleList();
            if (modules != null && modules.size() > 0) {
                // When server sub-modules are present, the card's header layout is hidden. Each
                // sub-module gets its name and hard code copied from its sub name and sub code,
                // with the local icon looked up by sub code.
                gridModuleHolder.binding.moduleLayout.setVisibility(View.GONE);
                for (AppModule m : modules) {
                    m.setName(m.getSubName());
                    m.setHardCode(m.getSubCode());
                    m.setResource(ModuleIconMap.getIconId(m.getSubCode()));
                    m.setYq(true);
                }
            } else {
                // Only an item with module type "0", page code "0_001" and an empty sub-module
                // list reaches the app menu fallback. Any other empty list leaves modules empty,
                // and the grid is hidden below.
                boolean isSameNonEmptyMoreApp = StringUtils.isSameNonEmpty("0", moduleType);
                if (isSameNonEmptyMoreApp && StringUtils.isSameNonEmpty("0_001", pageCode)) {
                    // Fall back to the first eight app menus, leaving out menu 1015
                    List<AppMenu> menus = DeviceFeature.getAppMenus();
                    if (CommonUtil.nonEmptyList(menus)) {
                        modules = new ArrayList<>();
                        List<AppMenu> yqAppMenuList = new ArrayList<>();
                        for (int i = 0; i < menus.size(); i++) {
                            if (menus.get(i).menuId == 1015) {
                                yqAppMenuList.add(menus.get(i));
                            }
                        }
                        if (CommonUtil.nonEmptyList(yqAppMenuList)) {
                            // removeAll works on the list returned by getAppMenus itself. Example:
                            // ten menus, one with id 1015, leave nine, so num is min(8, 9) = 8. A
                            // menu among those eight with empty text is skipped, giving fewer than
                            // eight cells.
                            menus.removeAll(yqAppMenuList);
                        }
                        int num = Math.min(8, menus.size());
                        for (int i = 0; i < num; i++) {
                            AppMenu appMenu = menus.get(i);
                            if (!TextUtils.isEmpty(appMenu.menu)) {
                                AppModule module = new AppModule();
                                module.setName(appMenu.menu);
                                module.setMenuId(appMenu.menuId);
                                module.setResource(appMenu.imageRes);
                                modules.add(module);
                            }
                        }
                    }
                }
            }
        }
        // The listener is handed over here, so setClickListener must run before items are bound
        // for their cells to receive it.
        if (modules != null && modules.size() > 0) {
            adapter = new AppModuleAdapter(activityContext, modules);
            adapter.setListener(clickListener);
            gridModuleHolder.binding.moduleList.setAdapter(adapter);
            gridModuleHolder.binding.moduleList.setVisibility(View.VISIBLE);
            gridModuleHolder.binding.headerView.setVisibility(View.VISIBLE);
        } else {
            gridModuleHolder.binding.moduleList.setVisibility(View.GONE);
            gridModuleHolder.binding.headerView.setVisibility(View.GONE);
        }
        gridModuleHolder.binding.moduleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position captured at bind time and looks the item up again when tapped.
                ModuleLauncher.launchModule(activityContext, getItems().get(position));
            }
        });
        gridModuleHolder.binding.executePendingBindings();
    }

    public void setClickListener(AppModuleAdapter.OnModuleClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public static class GridModuleHolder extends RecyclerView.ViewHolder {

        public YqModuleBinding binding;

        public GridModuleHolder(View itemView) {
            super(itemView);
        }
    }

}
