package cn.telvobex.feep.knowledge.contract;

import cn.telvobex.feep.knowledge.model.FileDetail;

/**
 * Callback pair for showing a FileDetail and for asking that data be refreshed.
 */
public interface FileDetailListener {
    void showDetail(FileDetail detail);

    void onRefresh();
}
