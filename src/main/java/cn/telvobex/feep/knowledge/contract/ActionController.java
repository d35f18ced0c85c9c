package cn.telvobex.feep.knowledge.contract;

/**
 * Declares resume and pause hooks, so an implementer can follow a host's lifecycle.
 */
public interface ActionController {
    void onResume();

    void onPause();
}
