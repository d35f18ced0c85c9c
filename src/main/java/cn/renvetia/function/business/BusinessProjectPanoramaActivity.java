/*
 * Shows the panorama of one business project: function modules, followers, tracking records,
 * competitors and attached documents. It starts either with a BusinessMyFollowVO "item" extra, in
 * which case it requests the main page at once, or with a "MEGID" message id. In the second case
 * it first asks for the project's basic info, builds a VO from it, stores that VO back into the
 * intent as "item", and then requests the main page. onRequestSuccess fills every section from the
 * main page response, and the navigation methods read the "item" VO from the intent to open the
 * project's sub screens. While the activity is alive it is registered on the default EventBus, so
 * follow/unfollow events refresh the bound VO.
 */
package cn.renvetia.function.business;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import app.util.ObjectStore;
import app.util.StringUtils;
import app.util.ToastUtils;
import app.module.adapter.ThirdModuleAdapter;
import app.module.ModuleIntents;
import app.navigation.WebIntentFactory;

import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.core.common.utils.SpUtil;
import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.telvobex.feep.core.network.RequestManager;
import cn.telvobex.feep.media.attachments.NetworkAttachmentListFragment;
import cn.telvobex.feep.media.attachments.bean.Attachment;
import cn.telvobex.feep.media.attachments.bean.NetworkAttachment;
import cn.telvobex.feep.media.common.FileIconResolver;
import cn.renvetia.base.BaseYqActivity;
import cn.renvetia.function.business.adapter.CompetitorAdapter;
import cn.renvetia.function.business.adapter.FocusAdapter;
import cn.renvetia.function.business.adapter.TrackAdapter;
import cn.renvetia.model.entity.business.BusinessFileVO;
import cn.renvetia.model.entity.business.BusinessMyFollowVO;
import cn.renvetia.model.entity.eventbus.FollowProjectEvent;
import cn.renvetia.model.entity.vo.ThirdModule;
import cn.renvetia.model.protocol.business.EnterpriseProMainPageRequest;
import cn.renvetia.model.protocol.business.EnterpriseProMainPageResponse;
import cn.renvetia.model.protocol.business.EnterpriseProjectBasicInfoRequest;
import cn.renvetia.model.protocol.business.EnterpriseProjectBasicInfoResponse;
import cn.renvetia.model.protocol.common.UtilToolsResponse;
import cn.renvetia.project.ga.GaBusinessBaseInfoActivity;
import cn.renvetia.support.view.VerticalDividerItemDecoration;
import cn.renvetia.support.view.LoadingMaskView;
import cn.renvetia.support.view.toolbar.YQToolbar;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.BusinessProjectPanoramaBinding;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the module grid's click listener and the loading mask's reload listener. Both paths end
 * in onModuleClick or requestPage.
 */
public class BusinessProjectPanoramaActivity extends BaseYqActivity implements ThirdModuleAdapter.ThirdModuleClickListener, LoadingMaskView.ReloadListener {

    //================================控件绑定==========================
    private BusinessProjectPanoramaBinding binding;

    //================================变量定义==========================
    private EnterpriseProMainPageRequest mainPageRequest;
    /**
     * Replaced on each main page success. goUserListCenter checks it for null before reading it.
     */
    private EnterpriseProMainPageResponse mainPageResponse;
    /**
     * Three list adapters are created once in onCreate and refilled from each main page response.
     */
    private FocusAdapter focusUserAdapter;
    private TrackAdapter trackInfoAdapter;
    private CompetitorAdapter competitorAdapter;


    /**
     * The VO travels as a Parcelable under "item", which onCreate reads back both through get and
     * getParcelableExtra.
     */
    public static Intent createIntent(Context context, BusinessMyFollowVO followVO) {
        Intent intent = new Intent(context, BusinessProjectPanoramaActivity.class);
        intent.putExtra("item", followVO);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so follow events reach onMessageEvent
        // only while the activity exists.
        EventBus.getDefault().register(this);
        binding = DataBindingUtil.setContentView(this, R.layout.yq_bus_project_panorama_activity);
        // When a VO is present its fields (project type and id) build the main page request
        // directly. When it is absent, requestPage sends the basic-info request, because
        // mainPageRequest is still null.
        if (getIntent().getExtras() != null && getIntent().getExtras().get("item") != null) {
            binding.setMyFollow((BusinessMyFollowVO) getIntent().getExtras().get("item"));
            BusinessMyFollowVO followVO = (BusinessMyFollowVO) getIntent().getParcelableExtra("item");
            mainPageRequest = new EnterpriseProMainPageRequest();
            mainPageRequest.setProjectType(followVO.getProjecttype());
            mainPageRequest.setIntentionId(followVO.getId());
            sendRequest(mainPageRequest, EnterpriseProMainPageResponse.class);
        } else {
            requestPage();
        }

        binding.loadingMask.setReloadListener(this);

        // 设置功能中心子项
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        binding.recyclerView.addItemDecoration(new VerticalDividerItemDecoration(this));
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setNestedScrollingEnabled(false);
        // Lets the container take focus before its children, so a child view does not grab focus
        // when the page loads.
        binding.contentLayout.setFocusableInTouchMode(true);
        binding.contentLayout.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);

        focusUserAdapter = new FocusAdapter(this);
        binding.gridView.setAdapter(focusUserAdapter);

        trackInfoAdapter = new TrackAdapter(this);
        binding.secondListView.setAdapter(trackInfoAdapter);

        competitorAdapter = new CompetitorAdapter(this);
        binding.listView.setAdapter(competitorAdapter);

        binding.refreshLayout.setColorSchemeResources(R.color.yq_primary);
        // Pull to refresh resends the same main page request object, or the basic info request
        // while that object is not built yet.
        binding.refreshLayout.setOnRefreshListener(() -> BusinessProjectPanoramaActivity.this.requestPage());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(FollowProjectEvent followProjectEvent) {
        if (getIntent().getExtras() != null && getIntent().getExtras().get("item") != null) {
            BusinessMyFollowVO followVO = (BusinessMyFollowVO) getIntent().getExtras().get("item");
            followVO.setIsFollow(followProjectEvent.getIsFollow());
            binding.setMyFollow(followVO);
            binding.executePendingBindings();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy so no event is delivered to a destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void toolBar(YQToolbar toolbar) {
        super.toolBar(toolbar);
        toolbar.setTitle(getString(R.string.business_project_panorama));
    }

    @Override
    protected void onRequestSuccess(RequestContent requestContent, ResponseContent responseContent) {
        super.onRequestSuccess(requestContent, responseContent);
        if (requestContent instanceof EnterpriseProMainPageRequest) {
            mainPageResponse = (EnterpriseProMainPageResponse) responseContent;
            // 赋值第三方模块
            if (mainPageResponse.getSubModuleList() != null) {
                ThirdModuleAdapter adapter = new ThirdModuleAdapter(this, mainPageResponse.getSubModuleList());
                adapter.setListener(this);
                binding.recyclerView.setAdapter(adapter);
            } else {  //取消展示
                binding.recyclerView.setVisibility(View.GONE);
                binding.emptyText.setVisibility(View.VISIBLE);
            }
            // Items are replaced only for a non-empty list, but the adapter is notified either
            // way. The competitor list below follows the same pattern.
            if (CommonUtil.nonEmptyList(mainPageResponse.getFocusUserList()))
                focusUserAdapter.setItems(mainPageResponse.getFocusUserList());
            focusUserAdapter.notifyDataSetChanged();
            // With no tracking records, the divider and footer around that section are hidden.
            if (mainPageResponse.getTrackInfoList() != null && mainPageResponse.getTrackInfoList().size() != 0) {
                trackInfoAdapter.setItems(mainPageResponse.getTrackInfoList());
                trackInfoAdapter.notifyDataSetChanged();
            } else {
                binding.bottomDivider.setVisibility(View.GONE);
                binding.footerLayout.setVisibility(View.GONE);
            }
            if (CommonUtil.nonEmptyList(mainPageResponse.getCompetitorList()))
                competitorAdapter.setItems(mainPageResponse.getCompetitorList());
            competitorAdapter.notifyDataSetChanged();
            // The document section is built only when the docs list is non-empty. Otherwise its
            // divider and layout are hidden.
            if (CommonUtil.nonEmptyList(mainPageResponse.getDocsList())) {
                showAttachmentList();
            } else {
                binding.divider.setVisibility(View.GONE);
                binding.emptyLayout.setVisibility(View.GONE);
            }

            // The refresh spinner and loading mask are cleared only after a main page success.
            binding.refreshLayout.setRefreshing(false);
            binding.loadingMask.hide();
        } else if (requestContent instanceof EnterpriseProjectBasicInfoRequest) {
            EnterpriseProjectBasicInfoResponse infoResponse = (EnterpriseProjectBasicInfoResponse) responseContent;
            // An empty project id means the record is gone: the toast says it was deleted and the
            // screen closes without sending a main page request.
            if (StringUtils.isEmpty(infoResponse.getProjectId())) {
                ToastUtils.showToast("记录已经被删除");
                finish();
                return;
            }
            BusinessMyFollowVO vo = new BusinessMyFollowVO();
            vo.setId(infoResponse.getProjectId());
            vo.setProjecttype(infoResponse.getProjectType());
            vo.setZir03(infoResponse.getProjectName());
            vo.setMilestoneName(infoResponse.getMilestoneName());
            vo.setDyntime(infoResponse.getDyntime());
            vo.setIsFollow(infoResponse.getIsFollow());
            // Writing the VO back as "item" makes it visible to the navigation methods,
            // onMessageEvent and onModuleClick's projectType branch, just as if it had been passed
            // at start.
            getIntent().putExtra("item", vo);
            binding.setMyFollow(vo);
            binding.executePendingBindings();
            // Reuses the existing request object if there is one. From now on requestPage resends
            // this main page request instead of the basic-info one.
            if (mainPageRequest == null)
                mainPageRequest = new EnterpriseProMainPageRequest();
            mainPageRequest.setProjectType(infoResponse.getProjectType());
            mainPageRequest.setIntentionId(infoResponse.getProjectId());
            sendRequest(mainPageRequest, EnterpriseProMainPageResponse.class);
        }

    }

    /**
     * 展示附件列表
     */
    private void showAttachmentList() {
        // Each document becomes a network attachment whose id is the MD5 of its URL path and whose
        // name joins the name and type. For example, "plan" and "pdf" give "plan.pdf", and the
        // type also selects the file icon.
        List<cn.telvobex.feep.media.attachments.bean.Attachment> attachmentList = new ArrayList<>();

        for (BusinessFileVO fileVO : mainPageResponse.getDocsList()) {
            cn.telvobex.feep.media.attachments.bean.Attachment attachment = new NetworkAttachment();
            attachment.setId(CommonUtil.getMD5(fileVO.getAttaUrlPath()));
            attachment.name = fileVO.getAttaName() + "." + fileVO.getAttaType();
            attachment.path = fileVO.getAttaUrlPath();
            attachment.type = FileIconResolver.getFileType(fileVO.getAttaType());
            attachmentList.add(attachment);
        }
        // Replaces whatever fragment is in home_file_wrap, so a refresh does not stack lists.
        // commitAllowingStateLoss lets the commit go through even if the response arrives after
        // the activity state was saved.
        NetworkAttachmentListFragment attachmentListFragment = NetworkAttachmentListFragment.newInstance(attachmentList, null);
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.home_file_wrap, attachmentListFragment)
                .show(attachmentListFragment)
                .commitAllowingStateLoss();
    }

    /**
     * 功能中心按钮点击
     */
    @Override
    public void onModuleClick(ThirdModule thirdModule) {
        // A non-empty reType decides the route: "2" opens a third-party page with a query string,
        // "1" opens a Cordova module, and any other value shows "没有对应的模块". Without reType, known
        // subCodes map to the go* methods with a null view; an unknown subCode does nothing.
        Intent intent = null;
        if (StringUtils.isNotEmpty(thirdModule.getReType())) {
            switch (thirdModule.getReType()) {
                case "2":
                    StringBuilder builder = new StringBuilder();
                    // With a VO the query is "projectType=<type>&intentionId=<id>". Without one it
                    // falls back to "msgId=<MEGID>&queryType=1".
                    if (getIntent().getExtras().get("item") != null) {
                        BusinessMyFollowVO followVO = (BusinessMyFollowVO) getIntent().getParcelableExtra("item");
                        builder.append("projectType=").append(followVO.getProjecttype()).append("&intentionId=").append(followVO.getId());
                    } else {
                        builder.append("msgId=").append(getIntent().getStringExtra("MEGID")).append("&queryType=1");
                    }
                    intent = ModuleIntents.thirdPartyIntent(this, thirdModule, builder.toString());
                    break;
                case "1":
                    intent = ModuleIntents.thirdPartyCordovaIntent(this, thirdModule);
                    break;
                default:
                    break;
            }
            if (intent != null) {
                startActivity(intent);
            } else {
                ToastUtils.showToast("没有对应的模块");
            }
        } else if (!TextUtils.isEmpty(thirdModule.getSubCode())) {
            switch (thirdModule.getSubCode()) {
                case "002_001_001":
                    goContact(null);
                    break;
                case "002_001_002":
                    goSingleMemorandum(null);
                    break;
                case "002_001_003":
                    goRisk(null);
                    break;
                case "002_001_004":
                    goFileCenter(null);
                    break;
                case "002_001_005":
                    goApplyCenter(null);
                    break;
                case "002_001_006":
                    goTrackTimeLine(null);
                    break;
            }
        }
    }

    @Override
    public void onReload() {
        requestPage();
    }

    /**
     * Sends the basic-info request, keyed by the "MEGID" extra with query type "1", until
     * mainPageRequest exists. After that it resends the main page request.
     */
    private void requestPage() {
        if (mainPageRequest == null) {
            EnterpriseProjectBasicInfoRequest infoRequest = new EnterpriseProjectBasicInfoRequest();
            infoRequest.setMsgId(getIntent().getStringExtra("MEGID"));
            infoRequest.setQueryType("1");
            sendRequest(infoRequest, EnterpriseProjectBasicInfoResponse.class);
        } else {
            sendRequest(mainPageRequest, EnterpriseProMainPageResponse.class);
        }
    }

    /**
     * The go* methods check only that extras exist. The "item" VO taken from them is passed on
     * unchecked, so it is null when the screen started from a message id whose basic info has not
     * arrived.
     */
    public void goRisk(View v) {
        if (getIntent().getExtras() != null) {
            startActivity(BusinessBaseWrapActivity.newFollowIntent(this, "risk", (BusinessMyFollowVO) getIntent().getExtras().get("item")));
        }
    }

    public void goContact(View v) {
        if (getIntent().getExtras() != null) {
            startActivity(BusinessBaseWrapActivity.newFollowIntent(this, "contact", (BusinessMyFollowVO) getIntent().getExtras().get("item")));
        }
    }

    /**
     * Each of these three methods opens the shared wrapper screen with its own key: "risk",
     * "contact" or "competitor".
     */
    public void goCompetitor(View v) {
        if (getIntent().getExtras() != null) {
            startActivity(BusinessBaseWrapActivity.newFollowIntent(this, "competitor", (BusinessMyFollowVO) getIntent().getExtras().get("item")));
        }
    }

    public void goSingleMemorandum(View v) {
        if (getIntent().getExtras() != null) {
            startActivity(SingleMemorandumActivity.newIntent(this, (BusinessMyFollowVO) getIntent().getExtras().get("item")));
        }
    }

    public void goApplyCenter(View v) {
        if (getIntent().getExtras() != null) {
            startActivity(BusinessProjectApplyActivity.newCenterIntent(this, true, (BusinessMyFollowVO) getIntent().getExtras().get("item")));
        }
    }

    public void goProjectTrackCenter(View v) {
        // Also passes the trackable flag from the latest main page response. goTrackTimeLine opens
        // the same screen in the same way.
        if (getIntent().getExtras() != null) {
            startActivity(TrackCenterActivity.newIntent(this, (BusinessMyFollowVO) getIntent().getExtras().get("item"), mainPageResponse.getTrackable()));
        }
    }

    public void goUserListCenter(View v) {
        // Runs only after a main page response with a follower list has arrived. It bundles the
        // manager id, project type, project id and the follower list under "bundle".
        if (getIntent().getExtras() != null && mainPageResponse != null && mainPageResponse.getFocusUserList() != null) {
            BusinessMyFollowVO followVO = (BusinessMyFollowVO) getIntent().getExtras().get("item");
            Bundle params = new Bundle();
            params.putString("managerId", mainPageResponse.getManagerId());
            params.putString("projectType", followVO.getProjecttype());
            params.putString("id", followVO.getId());
            params.putSerializable("focusVOList", mainPageResponse.getFocusUserList());
            Intent intent = new Intent(this, BusinessUsereListActivity.class);
            intent.putExtra("bundle", params);
            startActivity(intent);
        }
    }

    /**
     * 跳转到基本信息
     */
    public void goBaseInfoCenter(View v) {
        // Three routes: when the stored "yq_project_name" preference equals "yq_project_name_ga" a
        // dedicated screen opens. Otherwise a configured base-info path opens a web view. With no
        // such path, the native base-info screen opens.
        if ("yq_project_name_ga".equals(SpUtil.get("yq_project_name", ""))) {
            if (getIntent().getExtras() != null) {
                startActivity(GaBusinessBaseInfoActivity.createIntent(this, (BusinessMyFollowVO) getIntent().getExtras().get("item")));
            }
        } else {
            UtilToolsResponse response = (UtilToolsResponse) ObjectStore.loadObject("project_base");
            if (response == null || response.getDetail() == null || response.getDetail().getZsyzProjectBaseInfo() == null) {
                if (getIntent().getExtras() != null) {
                    startActivity(BusinessBaseInfoActivity.newIntent(this, (BusinessMyFollowVO) getIntent().getExtras().get("item")));
                }
            } else {
                if (getIntent().getExtras() != null) {
                    String baseInfoUrl = response.getDetail().getZsyzProjectBaseInfo();
                    BusinessMyFollowVO businessMyFollowVO = (BusinessMyFollowVO) getIntent().getExtras().get("item");
                    if (businessMyFollowVO != null) {
                        String intentionId = businessMyFollowVO.getId();
                        String projectType = businessMyFollowVO.getProjecttype();
                        // The web view gets host + configured path, the title "基础信息" and the query
                        // "queryType=0&intentionId=<id>&projectType=<type>". Nothing opens if the
                        // VO is null.
                        startActivity(WebIntentFactory.createWebViewIntent(this, RequestManager.getInstance().getHost()+baseInfoUrl, "基础信息", "queryType=0&intentionId=" + intentionId + "&projectType=" + projectType));
                    }
                }
            }
        }
    }

    /**
     * 跳转到文件中心
     */
    public void goFileCenter(View v) {
        // Opens the file center for the current project VO.
        if (getIntent().getExtras() != null) {
            startActivity(BusinessFileCenterActivity.newIntent(this, (BusinessMyFollowVO) getIntent().getExtras().get("item")));
        }
    }

    /**
     * 跳转到"动态时间轴"
     */
    public void goTrackTimeLine(View v) {
        if (getIntent().getExtras() != null) {
            startActivity(TrackCenterActivity.newIntent(this, (BusinessMyFollowVO) getIntent().getExtras().get("item"), mainPageResponse.getTrackable()));
        }
    }
}
