package cn.telvobex.feep.media.files;

import cn.telvobex.feep.core.common.utils.CommonUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import rx.d_2;
import rx.e;
import rx.functions.b_2;
import rx.functions.o;

public class FileBrowser {

    private FileFilter filter;

    private List<FileItem> files;
    private List<String> selectedPaths;

    /**
     * Only a non-empty list from the filter is copied, so later selection changes here never write
     * back into the filter's list.
     */
    public FileBrowser(FileFilter filter) {
        this.filter = filter;

        this.files = new ArrayList<>();
        // files holds the selected items, not the listing. It is kept in step with selectedPaths
        // by toggleSelection.
        this.selectedPaths = new ArrayList<>();

        if (CommonUtil.nonEmptyList(filter.getSelectedPaths())) {
            this.selectedPaths.addAll(filter.getSelectedPaths());
        }
    }

    public d_2<List<FileItem>> loadFiles(String path) {
        // listFiles() returns null when path is not a directory or cannot be read. That case and
        // an empty directory both take the first branch.
        File[] fileList = new File(path).listFiles();
        if (fileList == null || fileList.length == 0) {
            return d_2.a(new d_2.a_2<List<FileItem>>() {
                @Override
                public void call(rx.k<? super List<FileItem>> subscriber) {
                    ((e) subscriber).a((Object) null);
                    subscriber.onCompleted();
                }
            });
        } else {
            return d_2.a(fileList)
                    .a(new o<File, Boolean>() {
                        @Override
                        public Boolean call(File file) {
                            // File.length() is 0 for empty or missing files, so those never reach
                            // the listing.
                            return file.length() > 0;
                        }
                    })
                    .c(new o<File, FileItem>() {
                        @Override
                        public FileItem call(File file) {
                            return FileItem.fromFile(file);
                        }
                    })
                    .a(new o<FileItem, Boolean>() {
                        @Override
                        public Boolean call(FileItem item) {
                            return filter.accept(item);
                        }
                    })
                    .b(new b_2<FileItem>() {
                        @Override
                        public void call(FileItem item) {
                            // Items preselected through the filter join the selection as they are
                            // listed. contains() compares by path, so reloading a directory does
                            // not add them twice.
                            if (filter.isSelected(item.path) && !files.contains(item)) {
                                files.add(item);
                            }
                        }
                    })
                    // Directories first, then by name ignoring case
                    .a((f1, f2) -> {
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
