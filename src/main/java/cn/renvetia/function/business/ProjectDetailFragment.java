/*
 * Shows one followed project as a header of basic project info above a list of its follow-up
 * records. Two requests run. createRefreshRequest builds an EnterpriseProjectBasicInfoRequest from
 * followVo, and its reply reaches onDataReceived, where it is bound as the adapter header.
 * getRequest builds the track-list request, whose replies parseList turns into rows.
 * createRefreshRequest depends on beforeCreateView having already set followVo. The fragment is
 * registered on the default EventBus between onCreate and onDestroy and refreshes on each
 * TrackAddEvent.
 */
package cn.renvetia.function.business;

import android.os.Bundle;

import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseListFragment;
import cn.renvetia.function.business.adapter.BusinessTrackAdapter;
import cn.renvetia.model.entity.business.BusinessMyFollowVO;
import cn.renvetia.model.entity.business.BusinessTrackVO;
import cn.renvetia.model.entity.eventbus.TrackAddEvent;
import cn.renvetia.model.protocol.business.EnterpriseProjectBasicInfoRequest;
import cn.renvetia.model.protocol.business.EnterpriseProjectBasicInfoResponse;
import cn.renvetia.model.protocol.business.EnterpriseProjectTrackListRequest;
import cn.renvetia.model.protocol.business.EnterpriseProjectTrackListResponse;
import cn.renvetia.support.view.swiperefresh.LoadMoreAdapter;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

/**
 * 意向(跟进)客户项目详情
 */
public class ProjectDetailFragment extends BaseListFragment {
    private static String VO_KEY = "vo";
    private static String ITEM_KEY = "item";
    private static String IS_CENTER_KEY = "isCenter";
    /**
     * Reloaded from the arguments on every getRequest call; false until the first call.
     */
    private boolean isCenter = false;
    /**
     * Kept so that onDataReceived can bind the basic-info header onto the same adapter that shows
     * the track rows.
     */
    BusinessTrackAdapter infoAdapter;
    BusinessMyFollowVO followVo;
    EnterpriseProjectBasicInfoRequest basicInfoRequest;
    private EnterpriseProjectTrackListRequest trackListRequest;
    private EnterpriseProjectTrackListResponse trackListResponse;
    EnterpriseProjectBasicInfoResponse basicInfoResponse;

    /**
     * isCenter must not be null: putBoolean takes a primitive boolean, so a null Boolean throws
     * NullPointerException when it is unboxed.
     */
    public static ProjectDetailFragment newInstance(BusinessMyFollowVO vo, Boolean isCenter) {
        ProjectDetailFragment fragment = new ProjectDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(VO_KEY, vo);
        bundle.putBoolean(IS_CENTER_KEY, isCenter);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void beforeCreateView() {
        super.beforeCreateView();
        // Read here so that createRefreshRequest, which uses followVo without a null check, finds
        // it set.
        followVo = (BusinessMyFollowVO) getArguments().get(VO_KEY);
    }

    @Override
    protected RequestContent createRefreshRequest() {
        // A new basic-info request is built on every call, while the track-list request is built
        // once; both carry the project's type and id.
        basicInfoRequest = new EnterpriseProjectBasicInfoRequest();
        basicInfoRequest.setProjectType(followVo.getProjecttype());
        basicInfoRequest.setIntentionId(followVo.getId());
        return basicInfoRequest;
    }

    @Override
    protected Class<? extends ResponseContent> getRefreshResponseType() {
        return EnterpriseProjectBasicInfoResponse.class;
    }

    @Override
    public LoadMoreAdapter createAdapter() {
        infoAdapter = new BusinessTrackAdapter(getActivity());
        return infoAdapter;
    }

    @Override
    public RequestContent getRequest() {
        // Chooses where the project type and intention id come from: when isCenter is true they
        // come from the BusinessMyFollowVO under VO_KEY, otherwise from a BusinessTrackVO read
        // under ITEM_KEY. In either branch the request is built only once and then reused.
        isCenter = getArguments().getBoolean(IS_CENTER_KEY);
        if (isCenter) {
            BusinessMyFollowVO vo = (BusinessMyFollowVO) getArguments().get(VO_KEY);
            if (trackListRequest == null) {
                trackListRequest = new EnterpriseProjectTrackListRequest();
                trackListRequest.setProjectType(vo.getProjecttype());
                trackListRequest.setIntentionId(vo.getId());
            }
        } else {
            if (trackListRequest == null) {
                trackListRequest = new EnterpriseProjectTrackListRequest();
                trackListRequest.setProjectType(((BusinessTrackVO)getArguments().get(ITEM_KEY)).getProjectType());
                trackListRequest.setIntentionId(((BusinessTrackVO)getArguments().get(ITEM_KEY)).getIntentionId());
            }
        }
        return trackListRequest;
    }

    @Override
    public Class<? extends ResponseContent> getResponseType() {
        return EnterpriseProjectTrackListResponse.class;
    }

    @Override
    public List parseList(ResponseContent content) {
        trackListResponse = (EnterpriseProjectTrackListResponse) content;
        return trackListResponse.getList();
    }


    @Override
    protected void onDataReceived(ResponseContent content) {
        // The cast matches getRefreshResponseType. The header is bound onto infoAdapter, so
        // createAdapter must already have run.
        basicInfoResponse = (EnterpriseProjectBasicInfoResponse) content;
        infoAdapter.bindHeader(basicInfoResponse);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unregister in onDestroy, so the default bus drops this fragment once it is
        // destroyed.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * 刷新回调
     */
    @Subscribe
    public void onEvent(TrackAddEvent event) {
        refresh();
    }
}
