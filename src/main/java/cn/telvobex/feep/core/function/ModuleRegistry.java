package cn.telvobex.feep.core.function;

import android.app.Activity;

/**
 * The app's table of module ids: icon (-1 when unknown), quick entry (or null) and screen.
 */
public interface ModuleRegistry {
    int getIcon(int id);

    QuickEntry getQuickEntry(int id);

    Class<? extends Activity> getActivityClass(int id);
}
