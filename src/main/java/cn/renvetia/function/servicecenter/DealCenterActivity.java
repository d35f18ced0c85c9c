/*
 * Shows a category list next to a list of items to handle, each in its own fragment. onCreate
 * places DealTypeFragment in type_list, and onItemSelected handles a chosen category by showing
 * its subtypes. The first selection creates ServiceDealListFragment in data_list with that
 * category's flow status. Later selections reuse the fragment and change its filter, picking the
 * grouped or the plain flow-status filter depending on whether the category has subtypes.
 * filterByStatus and filterBySubType pass outside filter changes to the same list fragment and do
 * nothing before it exists.
 */
package cn.renvetia.function.servicecenter;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import app.util.StringUtils;

import cn.renvetia.base.BaseYqActivity;
import cn.renvetia.function.servicecenter.adapter.ServiceDealTypeAdapter;
import cn.renvetia.model.protocol.servicecenter.ServiceDealTypeResponse;
import cn.renvetia.support.view.toolbar.YQToolbar;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.FrameLayoutPairBinding;

/**
 * @Description 待处理中心
 */
public class DealCenterActivity extends BaseYqActivity implements ServiceDealTypeAdapter.OnItemSelectedListener {
    DealTypeFragment typeListFragment;
    ServiceDealListFragment dataListFragment;

    public static Intent newIntent(Context context) {
        return new Intent(context, DealCenterActivity.class);
    }

    public void filterByStatus(String filter) {
        // Before the first category pick the list fragment does not exist, so the filter call is
        // skipped.
        if (dataListFragment != null) dataListFragment.filterByFlowStatus(filter);
    }

    public void filterBySubType(String filter) {
        if (dataListFragment != null) dataListFragment.filterByCommentStatus(filter);
    }

    @Override
    public void onItemSelected(ServiceDealTypeResponse.ListBean item) {
        typeListFragment.showSubTypes(item);
        // Only the first pick creates the list fragment, and its starting flow status comes from
        // that item; later picks change the filter on the same instance.
        if (dataListFragment == null) {
            dataListFragment =
                    ServiceDealListFragment.newInstance(item.getFlowStatus(), "");
            FragmentManager manager = getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.replace(R.id.data_list, dataListFragment);
            transaction.commit();
        } else {
            if (item.getSubTypeList() == null || item.getSubTypeList().size() == 0) {
                // The category named "全部" maps to an empty filter; any other category filters by
                // its own flow status.
                dataListFragment.filterByFlowStatusAll(
                        "全部".equals(item.getName()) ? "" : item.getFlowStatus());
            } else {
                dataListFragment.filterByGroupFlowStatus(
                        "全部".equals(item.getName()) ? "" : item.getFlowStatus());
            }
        }
        // Runs on both paths, after the filter has been set or the fragment has been created.
        dataListFragment.refresh();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayoutPairBinding binding = DataBindingUtil.setContentView(this, R.layout.yq_service_deal_center_activity);

        typeListFragment = DealTypeFragment.newInstance();
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(R.id.type_list, typeListFragment);
        transaction.commit();

    }

    @Override
    protected void toolBar(YQToolbar toolbar) {
        super.toolBar(toolbar);
        // A non-empty app_title extra replaces the default service-hall title.
        toolbar.setTitle(StringUtils.isEmpty(getIntent().getStringExtra("app_title"))? getString(R.string.service_main_service_hall): getIntent().getStringExtra("app_title"));
    }
}
