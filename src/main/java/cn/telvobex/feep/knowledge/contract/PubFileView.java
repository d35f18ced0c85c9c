package cn.telvobex.feep.knowledge.contract;

import cn.telvobex.feep.knowledge.model.PubAndRecFile;

import java.util.List;

/**
 * View contract that shows PubAndRecFile items or an empty state, and can request more data.
 */
public interface PubFileView {
    void showPubFiles(List<PubAndRecFile> files);

    void showEmpty();

    void loadMoreData();
}
