/*
 * Shows a two-pane organization chart: a department tree flattened into a ListView, with a paged
 * contact list for the selected department beside it at half the screen width. bindData builds the
 * first tree levels from ContactRepository on an io thread, pre-expands the parent of the user's
 * department and loads its contacts. Clicking a department toggles its children inside the shared
 * rootNode, re-flattens the tree through loadDepartmentList, and reloads contacts unless that
 * department is already selected. Contacts come 50 per page; currentPage, totalPages and
 * loadingMore drive the load-more footer, and showLoading keeps at most one LoadingDialog alive.
 */
package cn.telvobex.feep.addressbook;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import cn.telvobex.feep.addressbook.adapter.DepartmentAdapter;
import cn.telvobex.feep.addressbook.adapter.DepartmentContactAdapter;
import cn.telvobex.feep.addressbook.repository.ContactRepository;
import cn.telvobex.feep.addressbook.utils.SessionGuard;
import cn.telvobex.feep.addressbook.model.ContactQueryVO;
import cn.telvobex.feep.addressbook.model.Department;
import cn.telvobex.feep.addressbook.model.DepartmentNode;
import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.dialog.LoadingDialog;
import cn.telvobex.feep.core.base.component.BaseActivity;
import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.base.views.LoadMoreRecyclerView;
import cn.telvobex.feep.core.common.FEToast;
import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.core.watermark.LetterDecoration;
import cn.telvobex.feep.core.setting.UserSettings;

import com.hyphenate.chatui.R;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class OrganizationStructureActivity extends BaseActivity {

    private FrameLayout departmentLayout;
    private ListView departmentListView;
    /**
     * Department to highlight and load at start, set on the io thread in bindData to the parent of
     * the department found for the user, or null when none is found.
     */
    private String selectedDeptId;
    private LoadMoreRecyclerView personListView;
    /**
     * Tree holding the top department and its sub-departments as direct children; every list shown
     * is flattened from it.
     */
    private final DepartmentNode rootNode = new DepartmentNode();
    private DepartmentContactAdapter personAdapter;
    private DepartmentAdapter departmentAdapter;
    private LoadingDialog loadingDialog;
    /**
     * Department whose contacts were last loaded; clicking the same department again does not
     * reload them.
     */
    private DepartmentNode selectedNode;

    /**
     * Contact paging state: currentPage is zero-based, a page starts at row currentPage * 50, and
     * totalPages comes from the first page's result.
     */
    private int totalPages, currentPage;
    /**
     * True while a next-page load is in flight, so load-more events during it are ignored.
     */
    private boolean loadingMore = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a logged-in user the screen closes at once, since later steps read the login
        // user's company, type and id.
        if (CoreZygote.getLoginUser() == null) {
            finish();
            return;
        }
        setContentView(com.telvobex.lizhu.WisdomParkPDA.R.layout.activity_organization_structure);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the attach made each time the tree list is refreshed.
        UserSettings.getInstance().detach(departmentLayout);
    }

    @Override
    protected void toolBar(FEToolbar toolbar) {
        String title = getIntent().getStringExtra("department_name");
        // A missing or empty department_name extra falls back to the default title.
        toolbar.setTitle(TextUtils.isEmpty(title) ? getString(com.telvobex.lizhu.WisdomParkPDA.R.string.organizational_structure) : title);
    }

    @Override
    public void bindView() {
        departmentLayout = findViewById(com.telvobex.lizhu.WisdomParkPDA.R.id.layoutDepartment);
        departmentListView = findViewById(com.telvobex.lizhu.WisdomParkPDA.R.id.listViewDepartment);
        departmentAdapter = new DepartmentAdapter();
        departmentListView.setAdapter(departmentAdapter);

        // The contact pane gets half the screen width, e.g. 540 px on a 1080 px wide display.
        int layoutWidth = getResources().getDisplayMetrics().widthPixels / 2;
        String companyId = CoreZygote.getLoginUser().getCompanyId();

        personListView = findViewById(com.telvobex.lizhu.WisdomParkPDA.R.id.listViewPersons);
        ViewGroup.LayoutParams layoutParams = personListView.getLayoutParams();
        layoutParams.width = layoutWidth;
        String letterType = UserSettings.getInstance().getUserId();
        personListView.addItemDecoration(new LetterDecoration(letterType));
        personListView.setLayoutParams(layoutParams);
        personListView.setHasFixedSize(true);
        personListView.setLayoutManager(new LinearLayoutManager(this));
        personAdapter = new DepartmentContactAdapter(this, companyId);
        personListView.setAdapter(personAdapter);

        ((SimpleItemAnimator) personListView.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    @Override
    public void bindListener() {
        // Clears the highlight first, so a click that returns early (no node, no department, or
        // level 0) leaves nothing highlighted.
        departmentListView.setOnItemClickListener((parent, view, position, id) -> {
            departmentAdapter.setSelectedDeptId((String) null);
            DepartmentNode node = (DepartmentNode) departmentAdapter.getItem(position);
            if (node == null) return;
            Department department = node.value;
            if (department == null) return;
            //最顶层的集团数据不会被展示;
            if (department.level == 0)
                return;
            departmentAdapter.setSelectedDeptId(department.deptId);
            //点击的叶子节点[已展开与未展开]
            if (node.isLeafNode()) {
                //选中节点不再响应
                if (isSelectedNode(node)) return;
                // A leaf click only loads contacts; the tree shape is unchanged, so a redraw for
                // the new highlight is enough.
                resetAndLoadContacts(node.value.deptId);
                selectedNode = node;
                departmentAdapter.notifyDataSetChanged();
                return;
            }

            //点击的非叶子节点
            DepartmentNode targetNode = findNodeByDeptId(rootNode, node.value.deptId);
            if (node.isExpand) {//节点已展开,删除子节点
                if (targetNode != null) {
                    targetNode.removeChildren();
                }
            } else {//节点未展开,加载子节点.
                // Each child's leaf flag comes from querying its own children, one repository
                // query per child.
                List<Department> departments = ContactRepository.getInstance().getSubDepartments(node.value.deptId);
                for (Department itemDepartment : departments) {
                    boolean leafNode = CommonUtil.isEmptyList(ContactRepository.getInstance().queryChildDepartments(itemDepartment.deptId));
                    targetNode.addChild(DepartmentNode.build(itemDepartment, leafNode));
                }
            }
            // The expand flag flips on the tree node, then the tree is re-flattened on an io
            // thread and handed to the adapter on the main thread.
            targetNode.isExpand = !node.isExpand;
            loadDepartmentList().subscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(nodes -> {
                departmentAdapter.setDepartments(nodes);
                UserSettings.getInstance().attach(departmentLayout, departmentListView);
            }, Throwable::printStackTrace);

            // Clicking the selected department again only toggles it; its loaded contacts stay.
            if (isSelectedNode(node)) {
                return;
            }

            resetAndLoadContacts(node.value.deptId);
            selectedNode = node;
        });

        // Opening a contact passes its user id and department id to AddressBookDetailActivity.
        personAdapter.setOnContactClickListener((position, item) -> {
            Intent intent = new Intent(this, AddressBookDetailActivity.class);
            intent.putExtra("user_id", item.userId);
            intent.putExtra("department_id", item.deptId);
            startActivity(intent);
        });

        // Loads the next page for the highlighted department; once currentPage reaches totalPages,
        // the footer is removed instead.
        personListView.setOnLoadMoreListener(() -> {
            if (!loadingMore && currentPage < totalPages) {
                loadingMore = true;
                currentPage++;
                loadContacts(departmentAdapter.getSelectedDeptId());
            } else if (currentPage >= totalPages) {
                personAdapter.removeFooterView();
            }
        });
    }

    @Override
    public void bindData() {

        // A login user of type 4 is handed to SessionGuard and the tree is never built.
        if (CoreZygote.getLoginUser().getUserType() == 4) {
            SessionGuard.intercept(this);
            return;
        }

        // The dialog shown here is hidden by the success or the error handler of this chain.
        showLoading();
        Observable.create((Observable.OnSubscribe<Object>) subscriber -> {
            // 获取当前用户所在的部门;
            String deptId = CoreZygote.getLoginUser().getUserId();
            Department department = ContactRepository.getInstance().getUserDepartment(deptId);
            if (department != null) {
                Department parent = ContactRepository.getInstance().getParentDepartment(department.deptId);
                selectedDeptId = parent == null ? null : parent.deptId;
            }

            // The top department is added as a leaf, so it is listed but never expanded, and its
            // sub-departments sit beside it as direct children of rootNode. A null top department
            // makes the dereference below fail, which reaches the error handler and its failure
            // toast.
            Department topDept = ContactRepository.getInstance().getTopDepartment();
            rootNode.addChild(DepartmentNode.build(topDept, true));
            List<Department> depts = ContactRepository.getInstance().getSubDepartments(topDept.deptId);
            for (Department dept : depts) {
                boolean leafNode = CommonUtil.isEmptyList(ContactRepository.getInstance().queryChildDepartments(dept.deptId));
                rootNode.addChild(DepartmentNode.build(dept, leafNode));
            }
            // The emitted value is only a signal; flatMap ignores it and flattens the tree just
            // built.
            subscriber.onNext(200);
            subscriber.onCompleted();
        })
                .flatMap(ignored -> loadDepartmentList())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(departments -> {
                    hideLoading();

                    // Only rootNode's direct children are searched, so selectedDeptId is
                    // pre-expanded only when it names one of the top department's sub-departments.
                    List<DepartmentNode> departmentNodes = rootNode.getChildren();
                    DepartmentNode targetNode = null;
                    if (CommonUtil.nonEmptyList(departmentNodes)) {
                        for (DepartmentNode childNode : departmentNodes) {
                            Department node = childNode.value;
                            if (node != null && TextUtils.equals(node.deptId, selectedDeptId)) {
                                targetNode = childNode;
                                break;
                            }
                        }
                    }

                    if (targetNode != null) {
                        // This runs in the subscriber, so these repository queries happen on the
                        // main thread.
                        List<Department> childDepts = ContactRepository.getInstance().getSubDepartments(targetNode.value.deptId);
                        for (Department node : childDepts) {
                            boolean leafNode = CommonUtil.isEmptyList(ContactRepository.getInstance().queryChildDepartments(node.deptId));
                            targetNode.addChild(DepartmentNode.build(node, leafNode));
                        }
                        targetNode.isExpand = true;
                        this.selectedNode = targetNode;
                    }
                    // The highlight is set even when no node matched, e.g. when the id belongs to
                    // a deeper department.
                    departmentAdapter.setSelectedDeptId(selectedDeptId);

                    // Flattened again after the pre-expansion, so the expanded node's children
                    // appear in the list.
                    loadDepartmentList().subscribeOn(rx.schedulers.Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(nodes -> {
                                departmentAdapter.setDepartments(nodes);
                                UserSettings.getInstance().attach(departmentLayout, departmentListView);
                            }, Throwable::printStackTrace);

                    // With no selected department the contact pane stays empty.
                    if (!TextUtils.isEmpty(selectedDeptId)) {
                        resetAndLoadContacts(selectedDeptId);
                    }
                }, throwable -> {
                    hideLoading();
                    throwable.printStackTrace();
                    FEToast.showMessage(getResources().getString(com.telvobex.lizhu.WisdomParkPDA.R.string.message_operation_fail));
                });
    }

    /**
     * Appends nodes depth-first in display order: each node that has a value, then its children.
     * With A expanded, rootNode gives [top, A, A1, A2, B]. A leaf stops the descent even if it
     * holds children.
     */
    private void collectNodes(DepartmentNode node, List<DepartmentNode> result) {
        if (node == null) return;
        if (node.isLeafNode()) {
            if (node.value != null) {
                result.add(node);
            }
            return;
        } else if (node.value != null) {
            result.add(node);
        }

        List<DepartmentNode> children = node.getChildren();
        if (CommonUtil.isEmptyList(children)) {
            return;
        }
        for (DepartmentNode childNode : children) {
            collectNodes(childNode, result);
        }
    }

    /**
     * Queries one page at offset currentPage * 50 on an io thread and applies it on the main
     * thread.
     */
    private void loadContacts(String deptId) {
        Observable.create((Observable.OnSubscribe<ContactQueryVO>) subscriber -> {
            subscriber.onNext(ContactRepository.getInstance().queryDepartmentContacts(deptId, currentPage * 50));
            subscriber.onCompleted();
        })
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    hideLoading();
                    loadingMore = false;

                    // totalPages is refreshed only from page 0; later pages keep that count.
                    if (currentPage == 0)
                        totalPages = result.totalPage;

                    if (totalPages > 1) {
                        if (currentPage == 0) {
                            personAdapter.setContacts(result.contacts);
                            personAdapter.setFooterView(R.layout.core_refresh_bottom_loading);
                        } else {
                            personAdapter.addContacts(result.contacts);
                            // With totalPages 3, pages 0 through 3 are requested, and the footer
                            // goes after page 3 arrives.
                            if (currentPage == totalPages) {
                                personAdapter.removeFooterView();
                            } else {
                                personAdapter.setFooterView(R.layout.core_refresh_bottom_loading);
                            }
                        }
                    } else {
                        // For one page or none, currentPage is set to totalPages, so the load-more
                        // listener only removes the footer.
                        currentPage = totalPages;
                        personAdapter.removeFooterView();
                        personAdapter.setContacts(result.contacts);
                    }
                }, throwable -> {
                    hideLoading();
                    throwable.printStackTrace();
                });
    }

    /**
     * Restarts a department's contacts at page 0 behind a fresh loading dialog; the result from
     * that page resets totalPages.
     */
    private void resetAndLoadContacts(String deptId) {
        currentPage = 0;
        showLoading();
        loadContacts(deptId);
    }

    /**
     * Depth-first search by deptId that returns the first matching node, checking a node before
     * its children, or null when no node holds that id.
     */
    private DepartmentNode findNodeByDeptId(DepartmentNode rootNode, String deptId) {
        if (rootNode == null) return null;
        Department department = rootNode.value;
        if (department != null && TextUtils.equals(department.deptId, deptId)) {
            return rootNode;
        }

        List<DepartmentNode> children = rootNode.getChildren();
        if (CommonUtil.isEmptyList(children)) return null;
        for (DepartmentNode childNode : children) {
            DepartmentNode departmentNode = findNodeByDeptId(childNode, deptId);
            if (departmentNode != null) {
                return departmentNode;
            }
        }
        return null;
    }

    /**
     * The tree is flattened anew on each subscription, on whichever scheduler the caller
     * subscribes it.
     */
    private Observable<List<DepartmentNode>> loadDepartmentList() {
        return Observable.create((Observable.OnSubscribe<List<DepartmentNode>>) subscriber -> {
            ArrayList<DepartmentNode> result = new ArrayList<>();
            collectNodes(rootNode, result);
            subscriber.onNext(result);
            subscriber.onCompleted();
        });
    }

    /**
     * Does nothing when no dialog is held; otherwise dismisses it and drops the reference, so the
     * next showLoading builds a new one.
     */
    private void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.hide();
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    /**
     * Dismisses any dialog still held, so one is shown at a time. The new dialog is cancelable:
     * the user can close it while the load carries on.
     */
    private void showLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
        LoadingDialog.Builder builder = new LoadingDialog.Builder(this);
        String content = getResources().getString(com.telvobex.lizhu.WisdomParkPDA.R.string.core_loading_wait);
        builder.setLoadingLabel(content);
        builder.setCancelable(true);
        this.loadingDialog = builder.build();
        this.loadingDialog.show();
    }

    /**
     * Compares by deptId; a node with no department throws inside the try and counts as not
     * selected.
     */
    private boolean isSelectedNode(DepartmentNode node) {
        if (selectedNode == null) return false;
        try {
            return TextUtils.equals(selectedNode.value.deptId, node.value.deptId);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }
}
