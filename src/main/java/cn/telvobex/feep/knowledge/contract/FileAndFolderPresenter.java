package cn.telvobex.feep.knowledge.contract;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import cn.telvobex.feep.knowledge.model.FileAndFolder;
import cn.telvobex.feep.knowledge.view.popup.OnMenuItemClickListener;

import java.util.List;

/**
 * Presenter contract for a file and folder browser. It covers listing with paging and keyword
 * filtering, selection, bulk actions on a list of FileAndFolder items, folder creation, and popup
 * menus whose choices return through OnMenuItemClickListener. onStart and reset bracket its use.
 */
public interface FileAndFolderPresenter {
    void selectAll();

    void refreshListData();

    /**
     * The two flags are told apart only by position, so callers must pass them in the order the
     * implementer expects.
     */
    void showMenu(Activity activity, View view, boolean enable, boolean enable2, OnMenuItemClickListener listener);
    void showPopup(Activity activity, View view,OnMenuItemClickListener listener, int message);


    void setKeyword(String keyword);

    void openItem(Context context, FileAndFolder fileItem);

    void moveItems(String targetPath, List<FileAndFolder> itemList);

    void createFolder(String folderUrl, String vpath, String folderName);

    /**
     * The request code is what the caller later matches when the launched screen returns.
     */
    void startForResult(Context context, Intent mIntent, int requestCode);

    void loadMoreData();

    /**
     * Takes a result code together with both the full list and the selected subset.
     */
    void updateLists(int resultCode, List<FileAndFolder> fileList, List<FileAndFolder> fileSelectList);

    void selectItem(FileAndFolder fileAndFolder);

    void downloadItems(Context context, List<FileAndFolder> itemList);

    void cancelSelection();

    void uploadItems(Context context, List<FileAndFolder> itemList);

    void shareItems(Context context, List<FileAndFolder> itemList);

    void deleteItems(List<FileAndFolder> itemList);

    void onStart();

    void reset();
}
