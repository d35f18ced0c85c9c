package cn.telvobex.feep.collaboration.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The files a user has checked (picked or recorded) for one send, kept as a mutable list.
 */
public class FileManagerData {

    private final List<FileInfo> mCheckedFiles = new ArrayList<>();

    public List<FileInfo> getCheckedFiles() {
        return mCheckedFiles;
    }
}
