/*
 * Home screen of the enterprise service module. onCreate sends three requests: the main
 * statistics, the first page of the followed list, and a project notice. onRequestSuccess sorts
 * every answer by its request class. Pull-to-refresh sends the same main and follow request
 * objects again, and the refresh spinner stops only when the main response is handled. Tapping a
 * followed item sends a manage request, and when it succeeds the follow list is fetched again. The
 * remaining public methods are view click handlers that start other screens.
 */
package cn.renvetia.function.business;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;

import app.util.StringUtils;
import app.navigation.WebIntentFactory;

import cn.telvobex.android.protocol.entity.CommonResponse;
import cn.telvobex.feep.core.common.utils.SpUtil;
import cn.telvobex.feep.core.network.RequestManager;
import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseYqAppActivity;
import cn.renvetia.function.business.adapter.MyFollowAdapter;
import cn.renvetia.model.entity.business.BusinessMyFollowVO;
import cn.renvetia.model.entity.vo.YqModuleVO;
import cn.renvetia.model.protocol.business.EnterpriseMainProjectListRequest;
import cn.renvetia.model.protocol.business.EnterpriseMainProjectListResponse;
import cn.renvetia.model.protocol.business.EnterpriseMainRequest;
import cn.renvetia.model.protocol.business.EnterpriseMainResponse;
import cn.renvetia.model.protocol.business.EnterpriseMyFollowListRequest;
import cn.renvetia.model.protocol.business.EnterpriseMyFollowListResponse;
import cn.renvetia.model.protocol.business.EnterpriseMyFollowManageRequest;
import cn.renvetia.support.view.toolbar.YQToolbar;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.EnterpriseMainBinding;

import java.util.ArrayList;

/**
 * Description     :   企业服务应用主页
 */

public class BusinessMainActivity extends BaseYqAppActivity implements MyFollowAdapter.ItemClickListener {
    /**
     * Holds the last follow-list response received.
     */
    private EnterpriseMyFollowListResponse followResponse;

    private EnterpriseMainBinding binding;
    private EnterpriseMainRequest mainRequest;
    private MyFollowAdapter followAdapter;
    private EnterpriseMyFollowListRequest followRequest;

    /**
     * Both trend icons are loaded on first use by getTrendDrawable and then reused.
     */
    private Drawable levelDownDrawable;
    private Drawable levelUpDrawable;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.yq_bus_main_activity);

        setupRecyclerView(binding.recyclerView, binding.contentLayout);

        // When the saved "yq_project_name" equals one fixed name, the address and track blocks are
        // hidden and the follow block is shown. For any other name, the layout keeps its defaults.
        String name = SpUtil.get("yq_project_name", "");
        if (StringUtils.isNotEmpty(name) && StringUtils.isEqual("西安沣东", name)) {
            binding.addressLayout.setVisibility(View.GONE);
            binding.trackLayout.setVisibility(View.GONE);
            binding.followLayout.setVisibility(View.VISIBLE);
        }

        /** 主页数据 */
        mainRequest = new EnterpriseMainRequest();
        sendRequest(mainRequest, EnterpriseMainResponse.class);

        /** 我的关注列表 */
        followAdapter = new MyFollowAdapter(this);
        followAdapter.setClickListener(this);
        binding.listView.setAdapter(followAdapter);
        followRequest = new EnterpriseMyFollowListRequest();
        // Asks for 3 items per page with request type "0". The same object is resent on refresh
        // and after each follow change.
        followRequest.setPerPageNums("3");
        followRequest.setRequestType("0");
        sendRequest(followRequest, EnterpriseMyFollowListResponse.class);

        /** 下拉刷新 */
        binding.refreshLayout.setColorSchemeResources(R.color.yq_primary);
        // The refresh repeats only the main and follow requests; the project notice is not fetched
        // again.
        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                sendRequest(mainRequest, EnterpriseMainResponse.class);
                sendRequest(followRequest, EnterpriseMyFollowListResponse.class);
            }
        });

        EnterpriseMainProjectListRequest projectListRequest = new EnterpriseMainProjectListRequest();
        // Request type "1" asks for the project list whose notice message is shown in codeText.
        projectListRequest.setRequestType("1");
        sendRequest(projectListRequest, EnterpriseMainProjectListResponse.class);
    }

    @Override
    protected void toolBar(YQToolbar yqToolbar) {
        super.toolBar(yqToolbar);
        yqToolbar.setTitle(StringUtils.isEmpty(getIntent().getStringExtra("app_title")) ? getString(R.string.business_module) : getIntent().getStringExtra("app_title"));
    }

    /**
     * Puts the module's sub-module list under "extra_data" and its name under "app_title", which
     * toolBar reads. The cast works only if getSubModuleList returns an ArrayList.
     */
    public static Intent newIntentForModule(Context context, YqModuleVO module) {
        Intent intent = new Intent(context, BusinessMainActivity.class);
        intent.putParcelableArrayListExtra("extra_data", (ArrayList<? extends Parcelable>) module.getSubModuleList());
        intent.putExtra("app_title", module.getModule());
        return intent;
    }

    /**
     * 跳转到跟踪中心
     *
     * @param view
     */
    public void goTrackCenter(View view) {
        startActivity(BusinessTrackCenterActivity.newIntent(this));
    }

    /**
     * 跳转到备忘录
     *
     * @param view
     */
    public void goMemorandum(View view) {
        startActivity(BusinessMemorandumMainActivity.newIntent(this));
    }

    /**
     * 跳转到项目申请
     *
     * @param view
     */
    public void goProjectRequest(View view) {
        startActivity(BusinessProjectApplyActivity.newIntent(this));
    }

    public void goPlan(View view) {
        startActivity(BusinessPlanActivity.newIntent(this));
    }

    /**
     * 跳转到项目管理
     *
     * @param view
     */
    public void goProjectCenter(View view) {
        // Project center opened with "1"; goMyFollow opens the same screen with "0".
        startActivity(BusinessProjectCenterActivity.createIntent(this, "1", false));
    }

    /**
     * 跳转到亲密度页面
     *
     * @param view
     */
    public void goIntimacy(View view) {
        startActivity(BusinessBaseWrapActivity.newIntent(this, "intimacy"));
    }

    /**
     * 跳转到移动招商网页
     *
     * @param view
     */
    public void goToolsCenter(View view) {
        Log.d("dd", "----->" + RequestManager.getInstance().getServerAddress());
        // The web page address is the server address from RequestManager plus a fixed page path,
        // opened as a Cordova page.
        startActivity(WebIntentFactory.createCordovaIntent(this, RequestManager.getInstance().getServerAddress() + "/zhyq/mobile/investment_index.jsp", "移动招商"));
    }

    /**
     * 跳转我的关注
     *
     * @param view
     */
    public void goMyFollow(View view) {
        startActivity(BusinessProjectCenterActivity.createIntent(this, "0", false));
    }

    /**
     * 跳转企业统计分析
     *
     * @param view
     */
    public void goAnalysis(View view) {
        startActivity(BusinessAnalysisActivity.newIntent(this));
    }

    /**
     * 跳转项目漏斗
     *
     * @param view
     */
    public void goFunnel(View view) {
        startActivity(BusinessFunnelActivity.newIntent(this));
    }

    /**
     * 新闻动态入口，无操作
     *
     * @param view
     */
    public void goNewsCenter(View view) {
    }

    /**
     * 缺政策跳转
     *
     * @param view
     */
    public void goPolicyCenter(View view) {

    }

    /**
     * 项目月度意向/签约、项目年度意向/签约跳转
     *
     * @param view
     */
    public void goFilterCenter(View view) {
        // Maps the clicked view's id to a list type code. An id that matches none of the branches
        // still starts the screen, with an empty type.
        String type = "";
        if (view.getId() == R.id.project_follow) {
            //我关注的项目
            type = "1";
        } else if (view.getId() == R.id.project_close) {
            //需要关闭的项目
            type = "0";
        } else if (view.getId() == R.id.project_month_sign) {
            //月度签约
            type = "3";
        } else if (view.getId() == R.id.project_month_intent) {
            //月度意向
            type = "2";
        } else if (view.getId() == R.id.project_year_intent) {
            //年度意向
            type = "4";
        } else if (view.getId() == R.id.project_year_sign) {
            // 年度签约
            type = "5";
        }
        startActivity(BusinessBaseWrapActivity.newItemIntent(this, "mainInfoList", type));

    }

    @Override
    protected void onRequestSuccess(RequestContent request, ResponseContent response) {
        super.onRequestSuccess(request, response);

        if (request instanceof EnterpriseMainRequest) {
            EnterpriseMainResponse mainResponse = (EnterpriseMainResponse) response;
            binding.setEnterprise(mainResponse);
            // Trend code "1" or an unknown code gives null, and the matching image then keeps
            // whatever it showed before.
            if (getTrendDrawable(mainResponse.getMonthIntentionTrend()) != null) {
                binding.logoImage.setImageDrawable(getTrendDrawable(mainResponse.getMonthIntentionTrend()));
            }
            if (getTrendDrawable(mainResponse.getMonthSignTrend()) != null) {
                binding.statusImage.setImageDrawable(getTrendDrawable(mainResponse.getMonthSignTrend()));
            }
            if (getTrendDrawable(mainResponse.getYearIntentionTrend()) != null) {
                binding.photoImage.setImageDrawable(getTrendDrawable(mainResponse.getYearIntentionTrend()));
            }
            if (getTrendDrawable(mainResponse.getYearSignTrend()) != null) {
                binding.emailIcon.setImageDrawable(getTrendDrawable(mainResponse.getYearSignTrend()));
            }
            // This is the only place that stops the refresh spinner, so it stops when the main
            // response arrives, whatever happens to the follow request.
            binding.refreshLayout.setRefreshing(false);
            binding.executePendingBindings();

        } else if (request instanceof EnterpriseMyFollowListRequest) {
            followResponse = (EnterpriseMyFollowListResponse) response;
            followAdapter.setItems(followResponse.getList());
            followAdapter.notifyDataSetChanged();
        } else if (request instanceof EnterpriseMyFollowManageRequest) {
            // A successful follow change is followed by a new follow-list fetch, so the shown list
            // reflects the change.
            sendRequest(followRequest, EnterpriseMyFollowListResponse.class);
        }else if (request instanceof EnterpriseMainProjectListRequest){
            EnterpriseMainProjectListResponse tipResponse = (EnterpriseMainProjectListResponse) response;
            // The notice view is made visible only for a non-empty message; otherwise it stays as
            // the layout set it.
            if(tipResponse!=null && !TextUtils.isEmpty(tipResponse.getNoticeMsg())){
                binding.codeText.setVisibility(View.VISIBLE);
                String noticeMsg = tipResponse.getNoticeMsg();
                SpannableStringBuilder stringBuilder = new SpannableStringBuilder(noticeMsg);
                // 提示中的数字标红
                for (int i=0;i<noticeMsg.length();i++){
                    char a = noticeMsg.charAt(i);
                    if(a>='0' && a<= '9' ){
                        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#FD5959"));
                        stringBuilder.setSpan(colorSpan,i,i+1,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                    }
                }
                binding.codeText.setText(stringBuilder);
            }


        }
    }

    /**
     * Maps the trend code "0" to the up icon and "2" to the down icon. "1" and any other code give
     * null, which callers treat as "leave the image alone".
     */
    private Drawable getTrendDrawable(String directionString) {
        if (null == levelDownDrawable) {
            levelDownDrawable = getResources().getDrawable(R.drawable.yq_level_down);
        }
        if (null == levelUpDrawable) {
            levelUpDrawable = getResources().getDrawable(R.drawable.yq_level_up);
        }

        Drawable resultDrawable = null;
        switch (directionString) {
            case "0":
                resultDrawable = levelUpDrawable;
                break;
            case "1":
                resultDrawable = null;
                break;
            case "2":
                resultDrawable = levelDownDrawable;
                break;
            default:
                resultDrawable = null;
                break;
        }
        return resultDrawable;
    }

    @Override
    public void onItemClick(BusinessMyFollowVO vo) {
        EnterpriseMyFollowManageRequest request = new EnterpriseMyFollowManageRequest();
        request.setProjectType(vo.getProjecttype());
        request.setRequestType("1");
        request.setIntentionId(vo.getZir00());
        sendRequest(request, CommonResponse.class);
    }
}
