/*
 * Hosts the knowledge-file browser: a vertical list of subdirectories, a horizontal breadcrumb
 * row, and a child MatterListFragment of type 3 that shows the files of the open directory. The
 * fragment hands itself to DirectoryPresenter as its DirectoryView. Clicks go to the presenter,
 * and what it reports through the overridden methods is drawn into the two adapters or passed to
 * the child list. Matters set on this fragment become the child's selection, whether they arrive
 * before or after the view exists. onCreateView must run before any method that touches the
 * adapters, the presenter or the child fragment.
 */
package cn.telvobex.feep.collaboration.matter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.telvobex.feep.collaboration.matter.adapter.DirectoryAdapter;
import cn.telvobex.feep.collaboration.matter.adapter.TopTreeAdapter;
import cn.telvobex.feep.collaboration.matter.model.DirectoryNode;
import cn.telvobex.feep.collaboration.matter.model.Matter;
import cn.telvobex.feep.collaboration.matter.model.MatterPageInfo;
import cn.telvobex.feep.collaboration.matter.presenter.DirectoryPresenter;
import cn.telvobex.feep.collaboration.matter.presenter.DirectoryView;

import com.telvobex.lizhu.WisdomParkPDA.R;

import java.util.List;

public class MatterKnowledgeFragment extends Fragment implements DirectoryView {
    private RecyclerView directoryView;
    private DirectoryAdapter directoryAdapter;
    private MatterListFragment matterListFragment;
    private RecyclerView directoryTextView;
    private DirectoryPresenter presenter;
    private TopTreeAdapter directoryTextAdapter;
    private List<Matter> matters;

    public static MatterKnowledgeFragment newInstance() {
        return new MatterKnowledgeFragment();
    }

    /**
     * Runs after initView because both setAdapter calls need the RecyclerViews it finds.
     * presenter.start() comes last, once both adapters exist to receive its first results.
     */
    private void initData() {
        directoryAdapter = new DirectoryAdapter();
        directoryView.setAdapter(directoryAdapter);
        directoryTextAdapter = new TopTreeAdapter();
        directoryTextView.setAdapter(directoryTextAdapter);
        presenter = new DirectoryPresenter(this);
        presenter.start();
    }

    private void initView(View view) {
        directoryView = view.findViewById(R.id.lv_directory);
        directoryView.setLayoutManager(new LinearLayoutManager(getActivity()));
        directoryTextView = view.findViewById(R.id.lv_directorytext);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        directoryTextView.setLayoutManager(mLayoutManager);
        // Type 3 lists the knowledge files of the current directory
        matterListFragment = MatterListFragment.newInstance(3);
        // matters is whatever setMatters stored before the view was created, and may be null.
        // Later calls to setMatters reach the child directly.
        matterListFragment.setMatters(matters);
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // Uses the child fragment manager so the file list is tied to this fragment and placed
        // inside R.id.fl_file.
        fragmentTransaction.replace(R.id.fl_file, matterListFragment);
        fragmentTransaction.commit();
    }

    private void bindListeners() {
        // Registered after initData, which creates both adapters and the presenter these lambdas
        // use. The casts assume the adapters pass DirectoryNode items.
        directoryAdapter.setOnItemClickListener((view, node) -> presenter.openDirectory((DirectoryNode) node));
        directoryAdapter.setOnHeadClickListener(view -> presenter.backToParent());
        directoryTextAdapter.setOnItemClickListener((view, node) -> presenter.jumpToDirectory((DirectoryNode) node));
    }

    /**
     * presenter is created in initData, so a call made before onCreateView throws
     * NullPointerException.
     */
    public DirectoryNode getCurrentDirectory() {
        return presenter.getCurrentDirectory();
    }

    public void refreshMatterList() {
        matterListFragment.notifyAdapterChanged();
    }

    @Override
    public void showDirectories(List<DirectoryNode> nodes) {
        directoryAdapter.setNodes(nodes);
    }

    @Override
    public void setHeaderVisible(boolean attr) {
        if (attr) {
            directoryAdapter.setHeaderView(R.layout.item_matter_directory_head);
        } else {
            directoryAdapter.removeHeaderView();
        }
    }

    @Override
    public void showDirectoryText(List<DirectoryNode> directoryText) {
        directoryTextAdapter.setNodes(directoryText);
        // Scrolls to size, one past the last index, so a deep path shows its end; for example,
        // three crumbs scroll to position 3. A single crumb makes no scroll.
        if (directoryText.size() != 1) {
            directoryTextView.smoothScrollToPosition(directoryText.size());
        }
    }

    public void setMatters(List<Matter> matters) {
        this.matters = matters;
        if (matterListFragment != null) {
            matterListFragment.setMatters(matters);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_matter_knowledge, container, false);
        initView(view);
        initData();
        bindListeners();
        return view;
    }

    public void addMatter(Matter matter) {
        matterListFragment.addMatter(matter);
    }

    @Override
    public void showMatterPage(DirectoryNode node, MatterPageInfo pageInfo) {
        // Hands the node and its own paging state to the child, which reuses the cached first page
        // or fetches it.
        matterListFragment.setDirectory(node, pageInfo);
    }
}
