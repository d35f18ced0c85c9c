package cn.telvobex.feep.knowledge.contract;

/**
 * Presenter contract for the knowledge screen, with start, init, folder loading by id and name,
 * refresh and teardown.
 */
public interface KnowledgePresenter {
    void start();

    void init();

    void loadFolder(String folderId, String name);

    void refreshListData();

    void onDestroy();

    void onPause();
}
