package cn.telvobex.feep.knowledge.contract;

/**
 * Reports an enabled state together with a flag saying whether to notify.
 */
public interface ToggleListener {
    void onToggle(boolean enabled, boolean notify);
}
