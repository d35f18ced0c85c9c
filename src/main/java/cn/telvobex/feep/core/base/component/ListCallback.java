package cn.telvobex.feep.core.base.component;

import java.util.List;

/**
 * Result of loading one page of a list: its rows and the total row count, or a failure.
 */
public interface ListCallback<T> {
    void onSuccess(List<T> data, int totalCount);

    void onFailure();
}
