/*
 * Shows a hatch project's detail header and a short list of project updates, with
 * swipe-to-refresh. onCreate sends two requests: a head request keyed by the "id" extra and an
 * update-list request limited to three per page. Both replies arrive in onRequestSuccess, which
 * tells them apart by request type. A swipe resends the same two request objects. Only the head
 * reply stops the refresh spinner and hides the loading mask.
 */
package cn.renvetia.function.hatch;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseYqActivity;
import cn.renvetia.function.hatch.adapter.HatchProjectDynamicItemAdapter;
import cn.renvetia.model.protocol.hatch.HatchHeadRequest;
import cn.renvetia.model.protocol.hatch.HatchHeadResponse;
import cn.renvetia.model.protocol.hatch.HatchProjectDynamicListRequest;
import cn.renvetia.model.protocol.hatch.HatchProjectDynamicListResponse;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.ServiceCenterListBinding;

/**
 * 孵化详情中的首页
 * yq_hatch_detail_activity.xml
 */

public class HatchBaseInfoActivity extends BaseYqActivity {

    private ServiceCenterListBinding binding;

    private HatchProjectDynamicItemAdapter projectAdapter;

    /**
     * Kept as fields so a swipe refresh resends the same objects with the same key and page size.
     */
    HatchHeadRequest headRequest;
    HatchProjectDynamicListRequest projectRequest;

    @Override
    protected void onRequestSuccess(RequestContent request, ResponseContent response) {
        super.onRequestSuccess(request, response);
        // Any reply that is not for the head request is treated as the update list.
        if (request instanceof HatchHeadRequest) {
            HatchHeadResponse headResponse = (HatchHeadResponse) response;
            binding.includedHeader.setDetail(headResponse.getDetail());
            // The status id picks the header icon. Cases exist only for "1" to "4", "6" and "7";
            // any other value sets no icon and leaves the previous one in place.
            switch (headResponse.getDetail().getStatusId()) {
                case "1":
                    binding.includedHeader.iconImage.setBackgroundResource(R.drawable.yq_hatch_nursery_icon);
                    break;
                case "2":
                    binding.includedHeader.iconImage.setBackgroundResource(R.drawable.yq_hatch_incubated_icon);
                    break;
                case "3":
                    binding.includedHeader.iconImage.setBackgroundResource(R.drawable.yq_hatch_graduate_icon);
                    break;
                case "4":
                    binding.includedHeader.iconImage.setBackgroundResource(R.drawable.yq_hatch_accelerate_icon);
                    break;
                case "6":
                    binding.includedHeader.iconImage.setBackgroundResource(R.drawable.yq_hatch_quit_icon);
                    break;
                case "7":
                    binding.includedHeader.iconImage.setBackgroundResource(R.drawable.yq_hatch_eliminate_icon);
                    break;
            }
            // Done only in the head branch, so the spinner and mask clear when the head reply
            // arrives, whether or not the list reply has come.
            binding.swipeRefreshLayout.setRefreshing(false);
            binding.loadingMaskView.hide();
        } else {
            HatchProjectDynamicListResponse projectResponse = (HatchProjectDynamicListResponse) response;
            // Replaces the list contents with the reply's items, then redraws.
            projectAdapter.setItems(projectResponse.getList());
            projectAdapter.notifyDataSetChanged();
        }
    }

    public void goProjectCenter(View view) {
        startActivity(HatchProjectCenterActivity.newIntent(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.yq_hatch_detail_activity);

        projectAdapter = new HatchProjectDynamicItemAdapter(this);
        binding.listView.setAdapter(projectAdapter);

        headRequest = new HatchHeadRequest();
        headRequest.setMasterKey(getIntent().getStringExtra("id"));
        sendRequest(headRequest, HatchHeadResponse.class);

        projectRequest = new HatchProjectDynamicListRequest();
        // Caps the update list at three entries per request.
        projectRequest.setPerPageNums("3");
        sendRequest(projectRequest, HatchProjectDynamicListResponse.class);

        binding.swipeRefreshLayout.setColorSchemeResources(R.color.yq_primary);
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Both requests are resent; the head reply is the one that ends the refresh
                // animation.
                sendRequest(headRequest, HatchHeadResponse.class);
                sendRequest(projectRequest, HatchProjectDynamicListResponse.class);
            }
        });
    }

    @Override
    protected void toolBar(FEToolbar toolbar) {
        super.toolBar(toolbar);
        toolbar.setTitle(getString(R.string.hatch_detail));
    }
}
