/*
 * Lists one directory as sorted FileItems and keeps the running file selection. loadFiles drops
 * empty entries and those the FileFilter rejects, and while subscribed adds already-selected items
 * to files. toggleSelection then edits files and selectedPaths together so both track the picked
 * items.
 */
package cn.telvobex.feep.media.files;

import cn.telvobex.feep.core.common.utils.CommonUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

public class FileBrowser {

    private FileFilter filter;

    /**
     * Selected items, compared by path through FileItem.equals; its size is what the selection
     * limit is checked against.
     */
    private List<FileItem> files;
    /**
     * Paths of selected items, seeded from the filter's preselected paths in the constructor.
     */
    private List<String> selectedPaths;

    public FileBrowser(FileFilter filter) {
        this.filter = filter;

        this.files = new ArrayList<>();
        this.selectedPaths = new ArrayList<>();

        if (CommonUtil.nonEmptyList(filter.getSelectedPaths())) {
            this.selectedPaths.addAll(filter.getSelectedPaths());
        }
    }

    public Observable<List<FileItem>> loadFiles(String path) {
        File[] fileList = new File(path).listFiles();
        // A missing, unreadable or empty directory yields one null emission and then completion,
        // not an empty list, so subscribers must handle null.
        if (fileList == null || fileList.length == 0) {
            return Observable.create(new Observable.OnSubscribe<List<FileItem>>() {
                @Override
                public void call(rx.Subscriber<? super List<FileItem>> subscriber) {
                    subscriber.onNext(null);
                    subscriber.onCompleted();
                }
            });
        } else {
            return Observable.from(fileList)
                    .filter(new Func1<File, Boolean>() {
                        @Override
                        public Boolean call(File file) {
                            // Only entries whose reported length is above zero go on; zero-length
                            // entries are dropped before the filter sees them.
                            return file.length() > 0;
                        }
                    })
                    .map(new Func1<File, FileItem>() {
                        @Override
                        public FileItem call(File file) {
                            return FileItem.fromFile(file);
                        }
                    })
                    .filter(new Func1<FileItem, Boolean>() {
                        @Override
                        public Boolean call(FileItem item) {
                            return filter.accept(item);
                        }
                    })
                    .doOnNext(new Action1<FileItem>() {
                        @Override
                        public void call(FileItem item) {
                            // Records items whose paths were preselected, skipping duplicates so
                            // that reloading the same directory does not count them twice toward
                            // the selection limit.
                            if (filter.isSelected(item.path) && !files.contains(item)) {
                                files.add(item);
                            }
                        }
                    })
                    // Directories first, then by name ignoring case
                    .toSortedList((f1, f2) -> {
                        // Example: a folder "Docs", "b.txt" and "A.pdf" sort as Docs, A.pdf,
                        // b.txt; two directories compare by lowercased name the same way.
                        if (f1.isDirectory() && !f2.isDirectory()) {
                            return -1;
                        } else if (f2.isDirectory() && !f1.isDirectory()) {
                            return 1;
                        } else {
                            return f1.name.toLowerCase().compareTo(f2.name.toLowerCase());
                        }
                    });
        }
    }

    public boolean isMultiSelect() {
        return filter.isMultiSelect();
    }

    public List<FileItem> getFiles() {
        return files;
    }

    /**
     * Returns -1 when the item was deselected, 0 when the selection limit is reached, 1 when it was selected.
     */
    public int toggleSelection(FileItem item) {
        if (files.contains(item)) {
            files.remove(item);
            selectedPaths.remove(item.path);
            return -1;
        } else {
            // The limit counts files, not selectedPaths; with a maximum of 3 and three items
            // already selected, a new item returns 0 and nothing changes.
            if (files.size() >= filter.getMaxSelectionCount()) {
                return 0;
            } else {
                files.add(item);
                selectedPaths.add(item.path);
                return 1;
            }
        }
    }

    public List<String> getSelectedPaths() {
        return selectedPaths;
    }

}
