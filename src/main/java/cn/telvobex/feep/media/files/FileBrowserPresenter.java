package cn.telvobex.feep.media.files;

import android.content.Intent;

import java.util.List;

import rx.m.c.a_2;

public class FileBrowserPresenter {

    private FileListCallback view;
    private FileBrowser browser;

    public FileBrowserPresenter(FileListCallback fileListCallback, Intent intent) {
        this.view = fileListCallback;
        this.browser = new FileBrowser(new FileFilter(intent));
    }

    public void loadDirectory(String path) {
        // On error the view still gets a call, with null instead of a list.
        browser.loadFiles(path)
                .b(rx.p.a_2.d())
                .a(a_2.b())
                .a(view::onFilesLoaded, throwable -> view.onFilesLoaded(null));
    }

    /**
     * Reloads the same path.
     */
    public void refresh(String path) {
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
