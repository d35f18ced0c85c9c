package cn.telvobex.feep.collaboration.matter.presenter;

import cn.telvobex.feep.collaboration.matter.model.DirectoryNode;
import cn.telvobex.feep.collaboration.matter.model.MatterPageInfo;
import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.knowledge.file.FolderRepository;
import cn.telvobex.feep.knowledge.model.Folder;

import com.telvobex.lizhu.WisdomParkPDA.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Walks the knowledge folders for the association picker: the path from the root folder "0" of
 * the personal library (attr = library type 2) to the current folder, its sub-folders (the
 * knowledge base's getFolderList) and its files, whose page state is kept per folder.
 */
public class DirectoryPresenter {
    private final DirectoryView view;
    private final FolderRepository repository = new FolderRepository();
    private final List<DirectoryNode> path = new ArrayList<>();
    private final Map<DirectoryNode, MatterPageInfo> pages = new HashMap<>();

    public DirectoryPresenter(DirectoryView view) {
        this.view = view;
    }

    public void start() {
        DirectoryNode root = new DirectoryNode();
        root.id = "0";
        root.attr = "2";
        root.name = CoreZygote.getContext().getString(R.string.knowledge_title);
        path.clear();
        path.add(root);
        show(root);
    }

    public void openDirectory(DirectoryNode node) {
        path.add(node);
        show(node);
    }

    /** Nothing happens at the root. */
    public void backToParent() {
        if (path.size() > 1) {
            path.remove(path.size() - 1);
            show(getCurrentDirectory());
        }
    }

    /** Drops the path below node, which must be on the path. */
    public void jumpToDirectory(DirectoryNode node) {
        int index = path.indexOf(node);
        if (index < 0 || node == getCurrentDirectory()) return;
        path.subList(index + 1, path.size()).clear();
        show(node);
    }

    public DirectoryNode getCurrentDirectory() {
        return path.get(path.size() - 1);
    }

    /** The files are shown once the folders have come, when the file list is on screen. */
    private void show(DirectoryNode node) {
        view.showDirectoryText(new ArrayList<>(path));
        view.setHeaderVisible(path.size() > 1);
        repository.loadFolders(node.id, Integer.parseInt(node.attr), new FolderRepository.FolderListCallback() {
            @Override
            public void onLoaded(List<Folder> list) {
                List<DirectoryNode> nodes = new ArrayList<>();
                for (Folder folder : list) {
                    DirectoryNode child = new DirectoryNode();
                    child.id = folder.id;
                    child.name = folder.name;
                    child.attr = node.attr;
                    child.parent = node;
                    nodes.add(child);
                }
                showFiles(node, nodes);
            }

            @Override
            public void onFailed() {
                showFiles(node, new ArrayList<>());
            }
        });
    }

    private void showFiles(DirectoryNode node, List<DirectoryNode> children) {
        if (node != getCurrentDirectory()) return;
        view.showDirectories(children);
        MatterPageInfo page = pages.get(node);
        if (page == null) {
            page = new MatterPageInfo();
            pages.put(node, page);
        }
        view.showMatterPage(node, page);
    }
}
