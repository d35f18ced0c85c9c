package cn.telvobex.feep.location.contract;

import cn.telvobex.feep.location.bean.SignInSetAMapStyle;

/** Told when a sign page wants the map drawn another way. */
public interface MapStyleListener {
    void onMapStyleChanged(SignInSetAMapStyle style);
}
