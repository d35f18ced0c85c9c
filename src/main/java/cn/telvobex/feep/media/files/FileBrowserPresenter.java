/*
 * Connects the view callback to a FileBrowser built from the launching Intent's filter settings,
 * and forwards selection calls unchanged. loadDirectory lists files on an IO thread and delivers
 * them on the main thread; an error is reported as null, the same as an empty directory.
 */
package cn.telvobex.feep.media.files;

import android.content.Intent;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

public class FileBrowserPresenter {

    private FileListCallback view;
    private FileBrowser browser;

    public FileBrowserPresenter(FileListCallback fileListCallback, Intent intent) {
        this.view = fileListCallback;
        this.browser = new FileBrowser(new FileFilter(intent));
    }

    public void loadDirectory(String path) {
        browser.loadFiles(path)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(view::onFilesLoaded, throwable -> view.onFilesLoaded(null));
    }

    public void refresh(String path) {
        // Reloads the same path, with nothing cached between loads.
        loadDirectory(path);
    }

    public boolean isMultiSelect() {
        return browser.isMultiSelect();
    }

    public List<FileItem> getFiles() {
        return browser.getFiles();
    }

    public int toggleSelection(FileItem item) {
        return browser.toggleSelection(item);
    }

    public List<String> getSelectedPaths() {
        return browser.getSelectedPaths();
    }

}
