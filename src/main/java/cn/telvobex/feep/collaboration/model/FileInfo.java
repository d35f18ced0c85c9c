package cn.telvobex.feep.collaboration.model;

import java.io.File;

import cn.telvobex.feep.core.common.utils.FileUtil;

/**
 * A local file picked or recorded for upload: its path, name, size and, for a recording, its length.
 */
public class FileInfo {

    private File file;
    private String recordItemTime;

    public void setFile(File file) {
        this.file = file;
    }

    public File getFile() {
        return file;
    }

    public String getPath() {
        return file == null ? null : file.getAbsolutePath();
    }

    public String getFileName() {
        return file == null ? null : file.getName();
    }

    /** The size for display, e.g. "1.5KB". */
    public String getSize() {
        return file == null ? null : FileUtil.getFileSize(file.length());
    }

    /** The recording's length in seconds, as given by the recorder. */
    public String getRecordItemTime() {
        return recordItemTime;
    }

    public void setRecordItemTime(String recordItemTime) {
        this.recordItemTime = recordItemTime;
    }
}
