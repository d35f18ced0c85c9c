/*
 * Shows one tab per building. BaseTabActivity sends the request from createRequest, decodes it as
 * getResponseClass, and turns the result of parseList into tabs titled by getPageTitle and filled
 * by createFragment. parseList adds an "全部" entry with an empty building id in front, so the first
 * tab covers all buildings. The "type" extra chooses both the toolbar title and which list
 * fragment each tab holds. Search text is not applied here; it is posted on EventBus as a
 * SearchKeyEvent for subscribers to handle.
 */
package cn.renvetia.function.yqwy;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import app.util.StringUtils;
import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseTabActivity;
import cn.renvetia.function.property.PropertyUnRentListFragment;
import cn.renvetia.model.entity.yqwy.SearchKeyEvent;
import cn.renvetia.model.protocol.yqwy.YqwyBuildingListRequest;
import cn.renvetia.model.protocol.yqwy.YqwyBuildingListResponse;
import cn.renvetia.support.view.toolbar.YQToolbar;

import com.renvetia.yq_parks.R;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * 物业Tab
 *
 */

public class YqwyBaseTabActivity extends BaseTabActivity {

    /**
     * Callers pass "contact_manager" or "unrent"; toolBar and createFragment switch on the same
     * extra.
     */
    public static Intent newIntent(Context context, String type) {
        Intent intent = new Intent(context, YqwyBaseTabActivity.class);
        intent.putExtra("type", type);
        return intent;
    }

    @Override
    public void search(String searchContent) {
        SearchKeyEvent event = new SearchKeyEvent();
        event.setSearchKey(searchContent);
        // Posting on the default EventBus reaches every registered subscriber of SearchKeyEvent,
        // not only the current tab's fragment.
        EventBus.getDefault().post(event);
    }

    @Override
    public RequestContent createRequest() {
        return new YqwyBuildingListRequest();
    }

    @Override
    public List parseList(ResponseContent responseContent) {
        YqwyBuildingListResponse response = (YqwyBuildingListResponse) responseContent;
        // Synthetic first entry: an empty building id paired with the "全部" label.
        YqwyBuildingListResponse.ListBean listBean = new YqwyBuildingListResponse.ListBean();
        listBean.setBuildingId("");
        listBean.setBuildingName("全部");
        // The entry is only added when the server sent a list; a null list is returned as null
        // without it. A list of 3 buildings becomes 4 tabs with "全部" at position 0.
        if (response.getList() != null) {
            response.getList().add(0, listBean);
        }
        return response.getList();
    }

    @Override
    public Class<? extends ResponseContent> getResponseClass() {
        return YqwyBuildingListResponse.class;
    }

    @Override
    public String getPageTitle(Object item, int position) {
        // Each item here is a building entry from parseList, so the tab title is the building
        // name, including "全部" for the first.
        return ((YqwyBuildingListResponse.ListBean) item).getBuildingName();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The search box is shown here after the base onCreate has set up the binding.
        binding.tabSearch.setVisibility(View.VISIBLE);
    }

    @Override
    protected void toolBar(YQToolbar toolbar) {
        super.toolBar(toolbar);
        String type = getIntent().getStringExtra("type");
        switch (type) {
            case "contact_manager":
                // Contract management prefers a non-empty "app_title" extra and falls back to the
                // string resource.
                toolbar.setTitle(StringUtils.isEmpty(getIntent().getStringExtra("app_title"))
                        ?getString(R.string.property_contract_manager)
                        :getIntent().getStringExtra("app_title"));
                break;
            case "unrent":
                // The unrent title ignores "app_title" and always uses the string resource.
                toolbar.setTitle(getString(R.string.property_tuizu));
                break;
        }
    }

    @Override
    public Fragment createFragment(Object item, int position) {
        String type = getIntent().getStringExtra("type");
        switch (type) {
            case "contact_manager":
                // The building id is passed straight through, so the "全部" tab gives the fragment
                // an empty building id.
                return YqwyContractManagerListFragment.newInstanceWithBuilding(((YqwyBuildingListResponse.ListBean) item).getBuildingId());
            case "unrent":
                return PropertyUnRentListFragment.newInstance(((YqwyBuildingListResponse.ListBean) item).getBuildingId());
            default:
                // Any other type gets no fragment for the tab.
                return null;
        }
    }
}
