package cn.telvobex.feep.core.function;

import android.app.Activity;

/**
 * A module id with its icon and the screen that opens it.
 */
public class ModuleEntry {
    private final int id;
    private final int icon;
    private final Class<? extends Activity> activityClass;

    public ModuleEntry(int id, int icon, Class<? extends Activity> activityClass) {
        this.id = id;
        this.icon = icon;
        this.activityClass = activityClass;
    }

    public int getId() {
        return id;
    }

    public int getIcon() {
        return icon;
    }

    public Class<? extends Activity> getActivityClass() {
        return activityClass;
    }
}
