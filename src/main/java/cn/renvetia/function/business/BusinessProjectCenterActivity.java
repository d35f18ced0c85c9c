/*
 * Shows a tabbed list of business projects in one of three modes picked by the "projectStyle"
 * extra: "0" for followed projects, "1" for the project center, and anything else for a combined
 * view with a segment control. It gives its tab base class an enterprise-type request; parseList
 * turns the response into tab items, getPageTitle names them and createFragment builds each tab's
 * content for the current mode. A drop-down popup, opened from the toolbar's right icon, lists a
 * mode-switch entry first and then the form types that have a form URL, and each of those opens a
 * new-form screen.
 */
package cn.renvetia.function.business;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import app.util.ObjectStore;
import app.util.StringUtils;
import app.navigation.WebViewFragment;

import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.telvobex.feep.core.network.RequestManager;
import cn.squirtlez.frouter.FRouter;
import cn.renvetia.base.BaseTabActivity;
import cn.renvetia.function.business.adapter.BusinessTypeTextAdapter;
import cn.renvetia.model.entity.business.BusinessTypeVO;
import cn.renvetia.model.protocol.business.EnterpriseTypeRequest;
import cn.renvetia.model.protocol.business.EnterpriseTypeResponse;
import cn.renvetia.model.protocol.common.UtilToolsResponse;
import cn.renvetia.support.view.SegmentView;
import cn.renvetia.support.view.toolbar.YQToolbar;

import com.renvetia.yq_parks.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 项目中心 / 我的关注
 */
public class BusinessProjectCenterActivity extends BaseTabActivity {
    /**
     * Kept from parseList, whose returned tab list is this response's own list with a "全部" entry
     * inserted at the front.
     */
    private EnterpriseTypeResponse enterpriseTypeResponse;
    private PopupWindow popupWindow;
    private ListView listView;
    /**
     * Popup entries in a fixed order: index 0 is the mode-switch entry added in initPopup, and
     * later indexes are form types appended by parseList. The item click handler depends on this
     * order.
     */
    private ArrayList<BusinessTypeVO> projectList;
    private BusinessTypeTextAdapter projectAdapter;

    /**
     * Creates listView and popupWindow, so it must run before onCreate attaches the item listener
     * to listView. projectList is created only if absent, so entries already in it are kept.
     */
    private void initPopup() {
        if (projectList == null)
            projectList = new ArrayList<>();
        View view = LayoutInflater.from(this).inflate(R.layout.yq_com_pop_listwrap, null);
        projectAdapter = new BusinessTypeTextAdapter(this, projectList);
        listView = view.findViewById(R.id.listView);
        listView.setAdapter(projectAdapter);
        // -2 is WRAP_CONTENT for both width and height. The last argument makes the popup
        // focusable.
        popupWindow = new PopupWindow(view, -2, -2, true);
        popupWindow.setOutsideTouchable(true);
        // A background drawable combined with outside-touchable lets a tap outside the popup
        // dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setContentView(view);
        // The switch entry names the other mode: the followed list offers "项目中心" and the project
        // center offers "我的关注". Other styles get no switch entry.
        if ("0".equals(getIntent().getStringExtra("projectStyle"))) {
            BusinessTypeVO vo = new BusinessTypeVO();
            vo.setSI02("项目中心");
            projectList.add(vo);
        } else if ("1".equals(getIntent().getStringExtra("projectStyle"))) {
            BusinessTypeVO vo = new BusinessTypeVO();
            vo.setSI02("我的关注");
            projectList.add(vo);
        }
    }

    @Override
    public RequestContent createRequest() {
        return new EnterpriseTypeRequest();
    }

    @Override
    public Class<? extends ResponseContent> getResponseClass() {
        return EnterpriseTypeResponse.class;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initPopup();
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Position 0 switches mode. With isself true the screen simply finishes. Otherwise
                // it opens the opposite mode with isself true, so pressing that screen's switch
                // entry finishes it instead of stacking another copy.
                if (i == 0) {
                    popupWindow.dismiss();
                    if (getIntent().getBooleanExtra("isself", false)) {
                        finish();
                    } else {
                        if ("0".equals(getIntent().getStringExtra("projectStyle"))) {
                            startActivity(createIntent(BusinessProjectCenterActivity.this, "1", true));
                        } else {
                            startActivity(createIntent(BusinessProjectCenterActivity.this, "0", true));
                        }
                    }
                } else {
                    popupWindow.dismiss();
                    // Any other position opens the screen registered under "/form/new/activity",
                    // passing the form type's name as title and its form URL.
                    Intent intent = new Intent(BusinessProjectCenterActivity.this, FRouter.getRouteClasss("/form/new/activity"));
                    intent.putExtra("TITLE_DATA_KEY", projectList.get(i).getSI02());
                    intent.putExtra("URL_DATA_KEY", projectList.get(i).getFORMURL());
                    intent.putExtra("yqtype", "BUS_INTENTION");
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    protected void toolBar(YQToolbar toolbar) {
        super.toolBar(toolbar);
        // Style "1" uses the "app_title" extra when it is non-empty and otherwise the
        // project-center string. Both styles "0" and "1" show the add icon that opens the popup.
        if ("0".equals(getIntent().getStringExtra("projectStyle"))) {
            toolbar.setTitle(getString(R.string.business_my_follow));
            toolbar.setRightIcon(getResources().getDrawable(R.drawable.yq_icon_add));
        } else if ("1".equals(getIntent().getStringExtra("projectStyle"))) {
            toolbar.setTitle(StringUtils.isEmpty(getIntent().getStringExtra("app_title")) ? getString(R.string.business_project_center) : getIntent().getStringExtra("app_title"));
            toolbar.setRightIcon(getResources().getDrawable(R.drawable.yq_icon_add));
        } else {
            // Any other style shows a segment view with the two mode labels, the first one
            // selected.
            toolbar.setTitle(getString(R.string.business_project_link));
            toolbar.showSegmentView(getString(R.string.business_my_follow), getString(R.string.business_project_center), 0);
            toolbar.setSegmentViewClick(new SegmentView.OnSegmentClickListener() {
                @Override
                public void onSegmentClick(View view, int position) {
                }
            });
        }
        // The right icon toggles the popup, showing it as a drop-down anchored below the icon.
        toolbar.setRightImageClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                } else {
                    popupWindow.showAsDropDown(view);
                }
            }
        });
    }

    /**
     * 构造跳转Intent
     *
     * @param key     1 是项目中心, 0 是我的关注
     * @param isself  为 true 时, 点击弹窗第一项直接关闭当前页面
     */
    public static Intent createIntent(Context context, String key, boolean isself) {
        Intent intent = new Intent(context, BusinessProjectCenterActivity.class);
        intent.putExtra("projectStyle", key);
        intent.putExtra("isself", isself);
        return intent;
    }

    @Override
    public String getPageTitle(Object item, int position) {
        // Tab titles come from SI02, for example "全部" for the entry that parseList prepends.
        return ((BusinessTypeVO) item).getSI02();
    }

    @Override
    public List parseList(ResponseContent response) {
        enterpriseTypeResponse = (EnterpriseTypeResponse) response;
        // Only types with a non-empty form URL go into the popup, after the switch entry.
        if (CommonUtil.nonEmptyList(enterpriseTypeResponse.getList())) {
            for (BusinessTypeVO businessTypeVO : enterpriseTypeResponse.getList()) {
                if (StringUtils.isNotEmpty(businessTypeVO.getFORMURL())) {
                    projectList.add(businessTypeVO);
                }
            }
            projectAdapter.setItems(projectList);
        }
        // The "全部" entry with SI01 "0" goes into the tab list only. For example, a response of [A
        // with URL, B without] gives a popup of [switch, A] and tabs of [全部, A, B].
        BusinessTypeVO vo = new BusinessTypeVO();
        vo.setSI01("0");
        vo.setSI02("全部");
        enterpriseTypeResponse.getList().add(0, vo);
        return enterpriseTypeResponse.getList();
    }

    /**
     * 返回列表Fragment
     */
    @Override
    public Fragment createFragment(Object item, int index) {
        // Each tab passes its SI01 as the type filter. Style "0" builds a followed-project list.
        if ("0".equals(getIntent().getStringExtra("projectStyle"))) {
            return FollowListFragment.newInstance(true, ((BusinessTypeVO) item).getSI01());
        } else if ("1".equals(getIntent().getStringExtra("projectStyle"))) {
            // Style "1" uses a web page when the cached "project_base" config has a project-center
            // path. For the "全部" tab the URL is host + path + "?requestType=0"; without that path
            // it falls back to a native list.
            UtilToolsResponse response = (UtilToolsResponse) ObjectStore.loadObject("project_base");
            if (response == null || response.getDetail() == null || response.getDetail().getZsyzProjectCenter() == null) {
                return FollowListFragment.newInstance(false, ((BusinessTypeVO) item).getSI01());
            } else {
                return WebViewFragment.newInstance(RequestManager.getInstance().getHost() + response.getDetail().getZsyzProjectCenter() + "?requestType=" + ((BusinessTypeVO) item).getSI01());
            }
        } else {
            return FollowListFragment.newInstance(false, true, ((BusinessTypeVO) item).getSI01());
        }

    }
}
