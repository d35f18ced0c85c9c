package cn.telvobex.feep.core.function;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The modules and features the server enables for the logged-in user (its menu list, set after
 * login), and the app's registry that maps a module id to its icon and screen.
 */
public class DeviceFeature {

    private static ModuleRegistry sRegistry;
    private static List<AppMenu> sMenus = Collections.emptyList();

    public static void setModuleRegistry(ModuleRegistry registry) {
        sRegistry = registry;
    }

    /**
     * Takes the user's menu list; menus without their own image get the registry's icon.
     */
    public static void setAppMenus(List<AppMenu> menus) {
        sMenus = menus == null ? Collections.<AppMenu>emptyList() : new ArrayList<>(menus);
        for (AppMenu menu : sMenus) {
            if (menu.imageRes == 0 && sRegistry != null && sRegistry.getIcon(menu.menuId) != -1) {
                menu.imageRes = sRegistry.getIcon(menu.menuId);
            }
        }
    }

    /** A copy of the user's menus, in server order. */
    public static List<AppMenu> getAppMenus() {
        return new ArrayList<>(sMenus);
    }

    /** Whether the server enables the module or feature with this id. */
    public static boolean isEnabled(int id) {
        return findMenu(id) != null;
    }

    /** The enabled module with this id, or null. */
    public static Module getModuleById(int id) {
        AppMenu menu = findMenu(id);
        return menu == null ? null : new Module(id, menu.menu, menu.imageRes);
    }

    /** The tabs of the module, or an empty list. */
    public static List<TabInfo> getTabs(int id) {
        AppMenu menu = findMenu(id);
        return menu == null || menu.tabs == null ? new ArrayList<TabInfo>() : new ArrayList<>(menu.tabs);
    }

    /** The screen of the module; null before the registry is set. */
    public static Class<? extends Activity> getActivityClass(int id) {
        return sRegistry == null ? null : sRegistry.getActivityClass(id);
    }

    private static AppMenu findMenu(int id) {
        for (AppMenu menu : sMenus) {
            if (menu.menuId == id) {
                return menu;
            }
        }
        return null;
    }
}
