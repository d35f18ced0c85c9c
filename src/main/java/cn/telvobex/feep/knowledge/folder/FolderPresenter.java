package cn.telvobex.feep.knowledge.folder;

import cn.telvobex.feep.knowledge.contract.MessageView;

/**
 * Base of the folder presenters whose deletions DeleteResultListener reports: the view to tell,
 * and the reload of the list.
 */
public abstract class FolderPresenter {

    /** A folder screen: progress, messages and reloading its data. */
    public interface View extends MessageView {
        void reloadData();
    }

    protected final View view;

    protected FolderPresenter(View view) {
        this.view = view;
    }

    public abstract void refreshListData();
}
