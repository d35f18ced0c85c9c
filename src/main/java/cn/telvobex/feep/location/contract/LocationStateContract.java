/*
 * Holds the StateCallback contract, through which a LocationState is delivered, changed by address
 * and type, reset, or enabled and disabled.
 */
package cn.telvobex.feep.location.contract;

import cn.telvobex.feep.location.holder.LocationState;

public interface LocationStateContract {
    interface StateCallback {
        void onStateLoaded(LocationState state);

        void onStateChanged(String address, int type);

        void onStateReset();

        void setStateEnabled(boolean enabled);
    }
}
