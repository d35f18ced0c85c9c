package cn.telvobex.feep.core.function;

import java.io.Serializable;
import java.util.List;

/**
 * One platform menu the server enables for the user: its id, name, icon (server-relative path,
 * or empty for the built-in image) and, for list modules, its tabs.
 */
public class AppMenu implements Serializable {
    public int menuId;
    public String menu;
    public String icon;
    public int imageRes;
    public List<TabInfo> tabs;
}
