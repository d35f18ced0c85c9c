package cn.telvobex.feep.knowledge.contract;

import cn.telvobex.feep.knowledge.model.FileDetail;

/**
 * File browsing callbacks: a boolean check on whether a FileDetail may be opened, a click report,
 * and a path change report.
 */
public interface FileActionListener {
    boolean canOpenFile(FileDetail detail);

    void onFileClick(FileDetail detail);

    void onPathChanged(String path);
}
