/*
 * Lets the user pick the next receiver of a workflow item, either a person or a role, and hands
 * the pick back to the calling screen. bindView wires up the list and the radio group. bindData
 * reads "flowGuid" from the launch intent and loads the person list, and bindListener reloads with
 * "user" or "role" when the radio choice changes. Each load sends a "getNextNode" request for the
 * stored flow id and builds a fresh adapter from the reply. Tapping an item sets result code 10003
 * with "itemId" and "itemName" extras and closes the screen.
 */
package cn.renvetia.function.form;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import cn.telvobex.feep.core.base.component.BaseActivity;
import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.common.FEToast;
import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.core.network.RequestError;
import cn.telvobex.feep.core.network.RequestManager;
import cn.telvobex.feep.core.network.callback.ResponseCallback;
import cn.renvetia.function.form.adapter.FormUserSelectAdapter;
import cn.renvetia.model.protocol.property.WorkFlowBusinessRequest;
import cn.renvetia.model.protocol.property.WorkFlowBusinessResponse;

import com.renvetia.yq_parks.R;

import java.util.ArrayList;

public class FormUserSelectActivity extends BaseActivity {

    /**
     * Read from the launch intent in bindData and sent with every next-node request, so it must be
     * set before initShopMallData runs.
     */
    private String flowGuid;

    private FormUserSelectAdapter adapter;
    private RecyclerView mRvPlanList;
    private TextView mTvNoData;
    private RadioGroup nodeChangeRG;

    /**
     * "user" shows the reply's person list and any other value shows its role list; the request is
     * the same in both cases, and only the list taken from the reply differs.
     */
    private void initShopMallData(final String type) {
        cn.renvetia.util.LoadingDialog.show(this);
        WorkFlowBusinessRequest request = new WorkFlowBusinessRequest();
        request.setRequestType("getNextNode");
        request.setFlowguid(flowGuid);
        RequestManager.getInstance().enqueue(request, new ResponseCallback<WorkFlowBusinessResponse>(this) {
            @Override
            public void onFailure(RequestError requestError) {
                FEToast.showMessage("网络异常!");
                cn.renvetia.util.LoadingDialog.dismissQuietly();
            }

            @Override
            public void onCompleted(WorkFlowBusinessResponse response) {
                // Dismissed before the branches so the dialog closes on every successful reply,
                // empty or not.
                cn.renvetia.util.LoadingDialog.dismissQuietly();
                if ("user".equals(type)) {
                    if (CommonUtil.isEmptyList(response.getPersonList())) {
                        mTvNoData.setText("暂无数据");
                        mTvNoData.setVisibility(View.VISIBLE);
                        // An adapter over an empty list replaces the previous one, so the other
                        // tab's rows do not stay visible under the no-data text.
                        adapter = new FormUserSelectAdapter(FormUserSelectActivity.this, new ArrayList<>());
                    } else {
                        mTvNoData.setVisibility(View.GONE);
                        adapter = new FormUserSelectAdapter(FormUserSelectActivity.this, response.getPersonList());
                    }
                } else {
                    if (CommonUtil.isEmptyList(response.getRoleList())) {
                        mTvNoData.setText("暂无数据");
                        mTvNoData.setVisibility(View.VISIBLE);
                        adapter = new FormUserSelectAdapter(FormUserSelectActivity.this, new ArrayList<>());
                    } else {
                        mTvNoData.setVisibility(View.GONE);
                        adapter = new FormUserSelectAdapter(FormUserSelectActivity.this, response.getRoleList());
                    }
                }
                // A new adapter is built on every reply, so the click listener below has to be
                // attached again each time.
                mRvPlanList.setAdapter(adapter);
                adapter.setOnItemClickListener((v, data) -> {
                    // Both the person and role lists are passed to the adapter as RoleListBean
                    // lists, so this cast serves either tab.
                    WorkFlowBusinessResponse.RoleListBean bean = (WorkFlowBusinessResponse.RoleListBean) data;
                    Intent intent = new Intent();
                    intent.putExtra("itemId", bean.getItemId());
                    intent.putExtra("itemName", bean.getItemName());
                    // The caller tells this result apart by code 10003 and reads the two extras
                    // from the intent.
                    setResult(10003, intent);
                    finish();
                });
            }
        });
    }

    public static Intent newIntent(Context context) {
        return new Intent(context, FormUserSelectActivity.class);
    }


    @Override
    public void bindData() {
        this.flowGuid = this.getIntent().getStringExtra("flowGuid");
        this.initShopMallData("user");
    }

    @Override
    public void bindListener() {
        // The checked id is read again from the group; ids other than the two radio buttons
        // trigger no reload.
        nodeChangeRG.setOnCheckedChangeListener((group, checkedId) -> {
            int checkRadioId = group.getCheckedRadioButtonId();
            if (checkRadioId == R.id.form_dispose_radio_persion) {
                initShopMallData("user");
            } else if (checkRadioId == R.id.form_dispose_radio_position) {
                initShopMallData("role");
            }
        });
    }

    @Override
    public void bindView() {
        mRvPlanList = (RecyclerView) findViewById(R.id.rv_shop_mall_list);
        mTvNoData = (TextView) findViewById(R.id.tv_no_data);
        nodeChangeRG = (RadioGroup) findViewById(R.id.form_dispose_radio_layout);
        mRvPlanList.setItemAnimator(new DefaultItemAnimator());
        mRvPlanList.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_form_user_select_view);
    }

    @Override
    protected void toolBar(FEToolbar feToolbar) {
        super.toolBar(feToolbar);
        feToolbar.setTitle("选择接收人");
        feToolbar.setTitleTextColor(Color.BLACK);
        feToolbar.applyLightStyle();
        feToolbar.setRightTextVisbility(View.GONE);
    }
}
