package cn.telvobex.feep.knowledge.contract;

import android.content.Context;

import cn.telvobex.feep.knowledge.model.FileAndFolder;

import java.util.List;

/**
 * Presenter contract for a folder screen. It reacts to keyword edits, folder clicks, chosen,
 * removed and renamed items, and loaded pages tagged with a result code. It can refresh data, and
 * release ends its use.
 */
public interface FolderPresenter {
    void onKeywordChanged(String keyword);
    void  onFolderClick(Context context,FileAndFolder item);
    void onItemsChosen(Context context,List<FileAndFolder> items);

    void onCancel();

    void onItemsRemoved(List<FileAndFolder> items);

    void onPageLoaded(int resultCode, List<FileAndFolder> items);

    void onItemsRenamed(String name, List<FileAndFolder> list);

    void refreshListData();

    void release();
}
