/*
 * Shows one tab per building, each holding a list chosen by the "type" extra: contract warnings,
 * contract management or un-rent records. The base tab activity sends the request from
 * createRequest, decodes the reply as the class from getResponseClass, and hands the list from
 * parseList to getPageTitle and createFragment. parseList puts an "all" entry in front, so the
 * first tab covers every building. The "type" extra must be present, since both toolBar and
 * createFragment switch on it, and a switch on a null String throws NullPointerException.
 */
package cn.renvetia.function.property;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import app.util.StringUtils;

import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseTabActivity;
import cn.renvetia.model.protocol.property.PropertyBuildingListRequest;
import cn.renvetia.model.protocol.property.PropertyBuildingListResponse;
import cn.renvetia.support.view.toolbar.YQToolbar;

import com.renvetia.yq_parks.R;

import java.util.List;

public class PropertyBaseTabActivity extends BaseTabActivity {

    /**
     * Holds the last parsed reply, whose list is returned after the extra entry is added.
     */
    private PropertyBuildingListResponse buildingResponse;

    public static Intent newIntent(Context context, String type) {
        Intent intent = new Intent(context, PropertyBaseTabActivity.class);
        intent.putExtra("type", type);
        return intent;
    }

    @Override
    public RequestContent createRequest() {
        return new PropertyBuildingListRequest();
    }

    @Override
    public List parseList(ResponseContent response) {
        buildingResponse = (PropertyBuildingListResponse) response;
        // The synthetic "全部" entry has an empty building id and is inserted at index 0 of the
        // reply's own list; for a reply with 3 buildings, 4 tabs result, and the first passes ""
        // to its fragment.
        PropertyBuildingListResponse.ListBean shopTypeBean = new PropertyBuildingListResponse.ListBean();
        shopTypeBean.setBuildingId("");
        shopTypeBean.setBuildingName("全部");
        buildingResponse.getList().add(0, shopTypeBean);
        return buildingResponse.getList();
    }

    @Override
    public Class<? extends ResponseContent> getResponseClass() {
        return PropertyBuildingListResponse.class;
    }

    @Override
    public String getPageTitle(Object data, int position) {
        PropertyBuildingListResponse.ListBean listBean = (PropertyBuildingListResponse.ListBean) data;
        return listBean.getBuildingName();
    }

    @Override
    protected void toolBar(YQToolbar toolbar) {
        super.toolBar(toolbar);

        // For the manager and un-rent types, a non-empty "app_title" extra overrides the default
        // string resource; the warning type always uses its resource.
        switch (getIntent().getStringExtra("type")) {
            case "contact_warn":
                toolbar.setTitle(getString(R.string.property_contract_warning2));
                break;
            case "contact_manager":
                toolbar.setTitle(StringUtils.isEmpty(getIntent().getStringExtra("app_title")) ? getString(R.string.property_contract_manager) :
                        getIntent().getStringExtra("app_title"));
                break;
            case "unrent":
                toolbar.setTitle(
                        StringUtils.isEmpty(getIntent().getStringExtra("app_title")) ?
                                getString(R.string.property_tuizu)
                                : getIntent().getStringExtra("app_title"));
                break;
        }
    }

    @Override
    public Fragment createFragment(Object data, int position) {
        // Each fragment receives only the building id of its tab's entry; an unknown type yields
        // null.
        switch (getIntent().getStringExtra("type")) {
            case "contact_warn":
                return PropertyContractWarnListFragment
                        .newInstance(((PropertyBuildingListResponse.ListBean) data).getBuildingId());
            case "contact_manager":
                return PropertyContractManagerListFragment
                        .newInstance(((PropertyBuildingListResponse.ListBean) data).getBuildingId());
            case "unrent":
                return PropertyUnRentListFragment
                        .newInstance(((PropertyBuildingListResponse.ListBean) data).getBuildingId());
        }

        return null;
    }
}
