/*
 * Receives a sorted listing, or null for an empty or failed load.
 */
package cn.telvobex.feep.media.files;

import java.util.List;

public interface FileListCallback {
    void onFilesLoaded(List<FileItem> files);
}
