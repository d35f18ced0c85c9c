/*
 * Fills one enterprise's archive from three requests that are sent together, each carrying the
 * same id taken from the intent. onRequestSuccess routes each reply by its request type. The base
 * record is bound to the layout and kept in a field, while contacts and the latest applications go
 * to their two adapters. The eight panels share one click handler that maps each panel to a
 * section screen. Two of those panels need the stored record, so they do nothing until it has
 * arrived. Pull-to-refresh re-sends all three requests.
 */
package cn.renvetia.function.industry;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseYqActivity;
import cn.renvetia.function.industry.adapter.IndustryContactAdapter;
import cn.renvetia.function.industry.adapter.ProjectGridAdapter;
import cn.renvetia.model.entity.industry.IndustryEnterpriseBaseVO;
import cn.renvetia.model.protocol.industry.IndustryContactHomeRequest;
import cn.renvetia.model.protocol.industry.IndustryContactsResponse;
import cn.renvetia.model.protocol.industry.IndustryEnterpriseBaseRequest;
import cn.renvetia.model.protocol.industry.IndustryEnterpriseBaseResponse;
import cn.renvetia.model.protocol.industry.IndustryProjectApplyHomeRequest;
import cn.renvetia.model.protocol.industry.IndustryProjectApplyListResponse;
import cn.renvetia.support.view.toolbar.YQToolbar;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.IndustryEnterpriseBaseBinding;

/**
 * Archive of one enterprise (from the archive lists, the rankings and the JS bridge code
 * ENTERPRISE_FILES): its registration head, key contacts and project applications, and tiles
 * that open the registration details, qualifications, staff, contracts, bills, files, contacts
 * and services. The "id" extra is the enterprise id (YEMI00) that every request here carries.
 */
public class IndustryEnterpriseMainActivity extends BaseYqActivity implements View.OnClickListener {

    private IndustryEnterpriseBaseBinding binding;
    private IndustryContactAdapter contactAdapter;
    private ProjectGridAdapter projectAdapter;
    /**
     * Null until the base reply arrives, and null again if that reply has no detail; onClick
     * checks it before opening panels zero and four.
     */
    private IndustryEnterpriseBaseVO enterprise;

    /**
     * The id is stored as the "id" extra, which loadData and onClick read back on each call rather
     * than keeping it in a field.
     */
    public static Intent newIntent(Context context, String id) {
        Intent intent = new Intent(context, IndustryEnterpriseMainActivity.class);
        intent.putExtra("id", id);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.yq_industry_enterprise_main_activity);
        contactAdapter = new IndustryContactAdapter(this);
        binding.listView.setAdapter(contactAdapter);
        projectAdapter = new ProjectGridAdapter(this);
        binding.detailList.setAdapter(projectAdapter);
        // The order of this array has no effect; onClick tells panels apart by comparing the
        // clicked view with each binding field.
        View[] panels = {binding.panelZero, binding.panelOne, binding.panelTwo, binding.panelThree,
                binding.panelFour, binding.panelFive, binding.panelSix, binding.panelSeven};
        for (View panel : panels) {
            panel.setOnClickListener(this);
        }
        // The adapters are attached before the first load, so the replies can fill them as soon as
        // they arrive.
        loadData();
        binding.refreshLayout.setColorSchemeResources(R.color.yq_primary);
        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadData();
            }
        });
    }

    /**
     * Sends three separate requests; onRequestSuccess handles each reply on its own, so the order
     * of the replies does not matter.
     */
    private void loadData() {
        // A missing extra gives a null id, which is passed to all three requests as it is.
        String eid = getIntent().getStringExtra("id");
        IndustryEnterpriseBaseRequest baseRequest = new IndustryEnterpriseBaseRequest();
        baseRequest.setEid(eid);
        sendRequest(baseRequest, IndustryEnterpriseBaseResponse.class);
        IndustryContactHomeRequest contactRequest = new IndustryContactHomeRequest();
        contactRequest.setEid(eid);
        sendRequest(contactRequest, IndustryContactsResponse.class);
        IndustryProjectApplyHomeRequest projectRequest = new IndustryProjectApplyHomeRequest();
        projectRequest.setEid(eid);
        // The archive shows the three latest applications; the "project" tile lists them all.
        projectRequest.setPerPageNums("3");
        sendRequest(projectRequest, IndustryProjectApplyListResponse.class);
    }

    @Override
    protected void toolBar(YQToolbar toolbar) {
        super.toolBar(toolbar);
        toolbar.setTitle(getString(R.string.industry_enterprise_title));
    }

    @Override
    protected void onRequestSuccess(RequestContent request, ResponseContent response) {
        super.onRequestSuccess(request, response);
        // Each branch casts the response to the type that loadData paired with that request class.
        if (request instanceof IndustryEnterpriseBaseRequest) {
            enterprise = ((IndustryEnterpriseBaseResponse) response).getDetail();
            binding.setEnterprise(enterprise);
            binding.executePendingBindings();
            // Only the base reply stops the refresh spinner, so it can stop while the contacts or
            // projects are still loading.
            binding.refreshLayout.setRefreshing(false);
        } else if (request instanceof IndustryContactHomeRequest) {
            contactAdapter.setDataList(((IndustryContactsResponse) response).getList());
        } else if (request instanceof IndustryProjectApplyHomeRequest) {
            projectAdapter.setDataList(((IndustryProjectApplyListResponse) response).getList());
        }
    }

    /** Each tile opens its section of this enterprise; nothing opens before the archive arrived. */
    @Override
    public void onClick(View v) {
        // The id comes from the intent, not from the record, so six of the panels open even before
        // the base reply has arrived.
        String eid = getIntent().getStringExtra("id");
        Intent intent = null;
        if (v == binding.panelZero) {
            // Panel zero passes the whole record instead of the id.
            intent = enterprise == null ? null : BaseInfoActivity.newIntent(this, enterprise);
        } else if (v == binding.panelOne) {
            intent = EducationActivity.newIntent(this, eid);
        } else if (v == binding.panelTwo) {
            intent = ContractListActivity.newIntent(this, eid);
        } else if (v == binding.panelThree) {
            // Panels three and six open the same wrapper screen, told apart by the item key
            // "service" or "contact".
            intent = IndustryBaseWrapActivity.newIntentWithItem(this, "service", eid);
        } else if (v == binding.panelFour) {
            // Panel four also needs the qualification id, which only the stored record provides.
            intent = enterprise == null ? null : AptitudesActivity.newIntent(this, eid, enterprise.getQualityId());
        } else if (v == binding.panelFive) {
            intent = BillMainActivity.newIntent(this, eid);
        } else if (v == binding.panelSix) {
            intent = IndustryBaseWrapActivity.newIntentWithItem(this, "contact", eid);
        } else if (v == binding.panelSeven) {
            intent = FileInfoMainActivity.newIntent(this, eid);
        }
        // A view that matches no panel, or a panel still waiting for the record, leaves intent
        // null, so the tap does nothing.
        if (intent != null) {
            startActivity(intent);
        }
    }
}
