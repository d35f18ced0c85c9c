/*
 * Adds a competitor to a followed project or shows one in detail, with the mode taken from the
 * "type" extra ("detail" or anything else). In add mode the top form is shown, and the toolbar's
 * save text submits its fields as an EnterpriseCompetitorManageRequest; success posts
 * CompetitorAddEvent and closes the screen. In detail mode the form is hidden and a query by the
 * competitor's master key is sent; the bottom view is bound and shown only when the response
 * arrives. The two factories use different keys: "vov" for the follow in add mode and "item" for
 * the competitor in detail mode.
 */
package cn.renvetia.function.business;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import app.util.StringUtils;

import cn.telvobex.android.protocol.entity.CommonResponse;
import cn.telvobex.feep.core.dialog.MessageDialog;
import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.NotTranslucentBarYQActivity;
import cn.renvetia.model.entity.business.BusinessCompetitorVO;
import cn.renvetia.model.entity.business.BusinessMyFollowVO;
import cn.renvetia.model.entity.eventbus.CompetitorAddEvent;
import cn.renvetia.model.protocol.business.EnterpriseCompetitorManageRequest;
import cn.renvetia.model.protocol.business.EnterpriseCompetitorQueryRequest;
import cn.renvetia.model.protocol.business.EnterpriseCompetitorQueryResponse;
import cn.renvetia.support.view.toolbar.YQToolbar;

import com.jakewharton.rxbinding.view.RxView;
import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.EnterpriseCompetitorQueryBinding;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

/**
 * 竞争对手的新增与详情
 *
 */

public class BusinessCompetitorManagerActivity extends NotTranslucentBarYQActivity {

    private EnterpriseCompetitorQueryBinding binding;

    /**
     * True only in detail mode; both onCreate and toolBar set it from the same extra.
     */
    boolean isDetail = false;

    public static Intent newIntent(Context context, BusinessMyFollowVO follow, String type) {
        Intent intent = new Intent(context, BusinessCompetitorManagerActivity.class);
        intent.putExtra("vov", follow);
        intent.putExtra("type", type);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.yq_bus_competitor_manager_activity);
        // Detail mode needs an "item" competitor, as from newDetailIntent; the bottom view is not
        // made visible here, onRequestSuccess does that after binding the response.
        if ("detail".equals(getIntent().getStringExtra("type"))) {
            isDetail = true;
            binding.scrollViewTop.setVisibility(View.GONE);
            BusinessCompetitorVO competitor = getIntent().getParcelableExtra("item");
            EnterpriseCompetitorQueryRequest request = new EnterpriseCompetitorQueryRequest(competitor.getMasterKey());
            sendRequest(request, EnterpriseCompetitorQueryResponse.class);
        } else {
            isDetail = false;
            binding.scrollViewTop.setVisibility(View.VISIBLE);
            binding.scrollViewBottom.setVisibility(View.GONE);
        }
    }

    @Override
    protected void toolBar(YQToolbar toolbar) {
        super.toolBar(toolbar);

        // Reads the type extra again instead of relying on isDetail, so the title and save button
        // are right whichever of toolBar and onCreate runs first.
        if ("detail".equals(getIntent().getStringExtra("type"))) {
            isDetail = true;
            toolbar.setTitle(getString(R.string.business_competitor_detail));
        } else {
            toolbar.setTitle(getString(R.string.business_competitor_add));
        }

        if (!isDetail) {
            toolbar.setRightText(getResources().getString(R.string.yq_save));
            toolbar.setRightTextColor(getResources().getColor(R.color.yq_toolbar_title));
            // throttleFirst passes the first tap and drops any more within 500 ms, so a double tap
            // sends one request.
            RxView.clicks(toolbar.getRightTextView())
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(v -> {
                        submit();
                    });
        }
    }

    private void submit() {
        // Only editText4 and editText2 are required, with editText4 checked first; each missing
        // field shows its own message and stops. The other four fields are sent as typed, empty
        // ones included.
        if (StringUtils.isEmpty(binding.editText4.getText().toString())) {
            MessageDialog.Builder dialogBuilder = new MessageDialog.Builder(BusinessCompetitorManagerActivity.this);
            dialogBuilder.setTitle("温馨提示");
            dialogBuilder.setMessage("请输入招商经理姓名");
            MessageDialog dialog = dialogBuilder.build();
            dialog.show();
            return;
        }
        if (StringUtils.isEmpty(binding.editText2.getText().toString())) {
            MessageDialog.Builder dialogBuilder = new MessageDialog.Builder(BusinessCompetitorManagerActivity.this);
            dialogBuilder.setTitle("温馨提示");
            dialogBuilder.setMessage("请输入对手单位");
            MessageDialog dialog = dialogBuilder.build();
            dialog.show();
            return;
        }

        // Needs the "vov" follow from newIntent; its id and project type tie the new competitor to
        // the project.
        BusinessMyFollowVO follow = getIntent().getParcelableExtra("vov");
        EnterpriseCompetitorManageRequest request = new EnterpriseCompetitorManageRequest();
        // Request type "0" is the same value the contact screen sends when it adds rather than
        // edits.
        request.setRequestType("0");
        request.setIntentionId(follow.getId());
        request.setProjectType(follow.getProjecttype());

        request.setCompetitor(binding.editText4.getText().toString());
        request.setCompanyName(binding.editText2.getText().toString());
        request.setCurrentProgress(binding.editText3.getText().toString());
        request.setOtherAdvantage(binding.editText1.getText().toString());
        request.setOtherDisadvantage(binding.editText5.getText().toString());
        request.setSolutions(binding.editText6.getText().toString());

        this.sendRequest(request, CommonResponse.class);
    }

    public static Intent newDetailIntent(Context context, BusinessCompetitorVO clickedCompetitor, String type) {
        Intent intent = new Intent(context, BusinessCompetitorManagerActivity.class);
        intent.putExtra("item", clickedCompetitor);
        intent.putExtra("type", type);
        // NEW_TASK lets a caller start this screen from a context that is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    @Override
    protected void onRequestSuccess(RequestContent requestContent, ResponseContent responseContent) {
        super.onRequestSuccess(requestContent, responseContent);
        // The request class tells the two replies apart: a save notifies listeners through the
        // event and closes, while a query fills the detail view.
        if (requestContent instanceof EnterpriseCompetitorManageRequest) {
            CompetitorAddEvent event = new CompetitorAddEvent();
            EventBus.getDefault().post(event);
            finish();
        } else if (requestContent instanceof EnterpriseCompetitorQueryRequest) {
            EnterpriseCompetitorQueryResponse response = (EnterpriseCompetitorQueryResponse) responseContent;
            binding.setCompetitor(response);
            // Forces the binding to apply now, so the bottom view is filled before it becomes
            // visible.
            binding.executePendingBindings();
            binding.scrollViewBottom.setVisibility(View.VISIBLE);
        }
    }
}
