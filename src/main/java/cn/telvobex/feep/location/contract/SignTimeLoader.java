/*
 * Loads sign times for a data key and exposes a server time as a long; SignTimeCallback receives
 * the resulting LocationSignTime.
 */
package cn.telvobex.feep.location.contract;

import cn.telvobex.feep.location.bean.LocationSignTime;

public interface SignTimeLoader {
    void loadSignTime(String dataKey);

    long getServerTime();

    void onDestroy();

    interface SignTimeCallback {
        void onSignTimeLoaded(LocationSignTime time);
    }
}
