package cn.telvobex.feep.core.callback;

/** State of the mobile key (the vendor's phone certificate): in normal use, or activated. */
public interface MoKeyManager {
    boolean isNormal();

    boolean isActivate();
}
