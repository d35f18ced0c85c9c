package cn.telvobex.feep.knowledge.contract;

import android.content.Context;

import cn.telvobex.feep.knowledge.model.SearchFile;

/**
 * Presenter contract for search: initialise, run a search for a keyword, open a clicked
 * SearchFile, then release.
 */
public interface SearchItemPresenter {
    void onInit();

    void refreshListData(String keyword);

    void onSearchItemClick(Context context, SearchFile item);

    void release();
}
