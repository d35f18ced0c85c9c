package cn.telvobex.feep.knowledge.contract;

import java.util.List;

/**
 * Generic paging callback: a loaded page with its request type, or a clear signal.
 */
public interface PageCallback<T> {
    void onPageLoaded(List<T> items, int requestType);

    void onClear();
}
