package cn.telvobex.feep.collaboration.matter.presenter;

import cn.telvobex.feep.collaboration.matter.model.DirectoryNode;
import cn.telvobex.feep.collaboration.matter.model.MatterPageInfo;

import java.util.List;

/**
 * The knowledge tab of the association picker as DirectoryPresenter drives it.
 */
public interface DirectoryView {
    /** The sub-directories of the current directory. */
    void showDirectories(List<DirectoryNode> nodes);

    /** The "back to parent" row shows below the root only. */
    void setHeaderVisible(boolean attr);

    /** The path from the root to the current directory. */
    void showDirectoryText(List<DirectoryNode> directoryText);

    /** The files of the directory, with its paging state (currentPage 0: not loaded yet). */
    void showMatterPage(DirectoryNode node, MatterPageInfo pageInfo);
}
