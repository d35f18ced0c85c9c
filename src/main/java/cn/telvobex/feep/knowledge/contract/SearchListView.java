package cn.telvobex.feep.knowledge.contract;

import android.content.Intent;

import cn.telvobex.feep.knowledge.model.SearchFile;

/**
 * Paged SearchFile list view that can also start an Intent and set a text selection range.
 */
public interface SearchListView extends PagedListView<SearchFile> {
    void startSearchIntent(Intent intent);

    void setSelectionRange(int start, int end);
}
