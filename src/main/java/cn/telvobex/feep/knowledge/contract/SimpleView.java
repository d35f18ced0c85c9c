package cn.telvobex.feep.knowledge.contract;

/**
 * MessageView with one extra hook, onRetry, for repeating an action.
 */
public interface SimpleView extends MessageView {
    void onRetry();
}
