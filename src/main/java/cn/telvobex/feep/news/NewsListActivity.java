/*
 * Supplies module 5 to the shared list screen, and throws NullPointerException when DeviceFeature
 * has no module with that id.
 */
package cn.telvobex.feep.news;

import cn.telvobex.feep.core.function.DeviceFeature;
import cn.telvobex.feep.core.function.Module;

public class NewsListActivity extends NewsBulletinActivity {

    @Override
    public Module getModule() {
        Module module = DeviceFeature.getModuleById(5);
        if (module == null) {
            throw new NullPointerException("Could not found the news menu information.");
        }
        return module;
    }

}
