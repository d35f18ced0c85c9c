package cn.telvobex.feep.knowledge.contract;

import cn.telvobex.feep.knowledge.model.Folder;

import java.util.List;

/**
 * Folder screen contract extending MessageView. It can show loading or empty states, refresh a
 * Folder list, set the title and buttons, and close.
 */
public interface FolderView extends MessageView {

    void showLoading();

    void setEmptyView();

    void refreshListData(List<Folder> data);

    void finish();

    void setButtonsState(boolean enabled, boolean visible);

    void showRefreshLoading(boolean enable);

    void showTitle(String title);
}
