/*
 * Screen for filing a parking application. bindData stamps the current time, fills the applicant
 * from the logged-in user's contact, and loads the selectable car groups from the server.
 * bindListener connects three actions: the group picker dialog, the receiver picker activity (its
 * result comes back through onActivityResult), and the toolbar submit. submitApplication validates
 * the inputs in turn, sends a "parkCarStart" request, and closes the screen only when the server
 * returns code "1". The group list, its name array, the chosen group code and the receiver id are
 * fields shared between these steps.
 */
package cn.renvetia.function.property;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import app.util.StringUtils;

import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.base.component.BaseActivity;
import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.common.FEToast;
import cn.telvobex.feep.core.common.utils.PhoneModifyUtil;
import cn.telvobex.feep.core.network.RequestError;
import cn.telvobex.feep.core.network.RequestManager;
import cn.telvobex.feep.core.network.callback.ResponseCallback;
import cn.telvobex.feep.core.callback.model.Contact;
import cn.renvetia.function.form.FormUserSelectActivity;
import cn.renvetia.model.protocol.parttimer.ParkCarApplyRequest;
import cn.renvetia.model.protocol.parttimer.ParkCarApplyResponse;
import cn.renvetia.util.LoadingDialog;

import com.renvetia.yq_parks.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class StopCarApplicationActivity extends BaseActivity {
    private TextView applyTimeView, userView, deptView, unitView, carGroupView, receiverView;
    private EditText carNumberInput, carPhoneInput;
    private FEToolbar toolbar;
    /**
     * carGroupCode stays null until a group is picked in the dialog, and submit rejects it while
     * empty. initiatorId is the current user's id.
     */
    private String carGroupCode, initiatorId;
    /**
     * Index-aligned with carGroupList, so a dialog index picks both a name and its code.
     */
    private String[] carGroupNames;
    private List<ParkCarApplyResponse.DataListBean> carGroupList;
    /**
     * Empty until the receiver picker returns; sent as is.
     */
    private String receiverId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_stop_car_application_view);
    }


    @Override
    public void bindData() {
        toolbar.setTitle("停车申请");
        toolbar.setTitleTextColor(Color.BLACK);
        toolbar.showRightText();
        toolbar.setRightText("提交");
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // The displayed string is later sent unchanged as the apply time.
        applyTimeView.setText(formatter.format(new Date()));
        initiatorId = CoreZygote.getUserServices().getUserId();
        // The applicant's name and department come from the contact service, keyed by the
        // logged-in user id.
        Contact c = CoreZygote.getContactServices().findContact(initiatorId);
        String deptId = c.deptId;
        userView.setText(c.name);
        deptView.setText(c.deptName);
        loadCarGroups();
    }

    @Override
    public void bindListener() {
        carGroupView.setOnClickListener(v -> {
            AlertDialog.Builder dialog;
            dialog = new AlertDialog.Builder(this, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);
            dialog.setTitle("选择");
            // which indexes both the names array and carGroupList, which loadCarGroups builds in
            // the same order.
            dialog.setItems(carGroupNames, (dialogInterface, which) -> {
                carGroupView.setText(carGroupNames[which]);
                carGroupCode = carGroupList.get(which).getCategoryCode();

            });
            dialog.show();
        });
        toolbar.setRightTextClickListener(v -> submitApplication());
        receiverView.setOnClickListener(v -> {
            Intent intent = new Intent(this, FormUserSelectActivity.class);//跳转到选人
            intent.putExtra("flowGuid", "8B264A10-B5F0-4460-A51C-ED5B46F36A70");
            // 10003 is the request code that onActivityResult checks.
            startActivityForResult(intent, 10003);
        });
    }

    @Override
    public void bindView() {
        applyTimeView = (TextView) findViewById(R.id.tv_application_time);
        userView = (TextView) findViewById(R.id.tv_application_user);
        deptView = (TextView) findViewById(R.id.tv_application_dept);
        unitView = (TextView) findViewById(R.id.tv_application_unit);
        carNumberInput = (EditText) findViewById(R.id.tv_car_number);
        carPhoneInput = (EditText) findViewById(R.id.tv_car_phone);
        carGroupView = (TextView) findViewById(R.id.tv_car_group);
        toolbar = (FEToolbar) findViewById(R.id.toolBar);
        receiverView = (TextView) findViewById(R.id.tv_send_user);
    }


    private void submitApplication() {
        // The receiver view still showing its placeholder text means no receiver has been picked.
        if ("请选择".equals(receiverView.getText().toString())) {
            FEToast.showMessage("请选择接收人");
            return;
        }
        String carNumber = carNumberInput.getText().toString();
        // Checks run in order (receiver, plate, phone, group); the first failure shows a toast and
        // stops without sending.
        if (!PhoneModifyUtil.isCarnumberNO(carNumber)) {
            FEToast.showMessage("请输入正确的车牌号");
            return;
        }
        String phone = carPhoneInput.getText().toString();
        if (!PhoneModifyUtil.isRightPhoneNum(phone)) {
            FEToast.showMessage(getResources().getString(R.string.input_success_phone));
            return;
        }
        if (StringUtils.isEmpty(carGroupCode)) {
            FEToast.showMessage("请选择车辆群组");
            return;
        }
        // Both callbacks dismiss this loading dialog, whether the request succeeds or fails.
        LoadingDialog.show(this);
        ParkCarApplyRequest request = new ParkCarApplyRequest();
        request.setRequestType("parkCarStart");
        request.setInitiator(initiatorId);
        // The plate is upper-cased before sending, so a typed lowercase plate is sent in capitals.
        request.setCarNum(carNumber.toUpperCase());
        request.setPhoneNum(phone);
        request.setCarGroupCode(carGroupCode);
        request.setApplyTime(applyTimeView.getText().toString());
        request.setReceiveUserId(receiverId);
        RequestManager.getInstance().sendRequest(request, new ResponseCallback<ParkCarApplyResponse>(this) {
            @Override
            public void onCompleted(ParkCarApplyResponse response) {
                LoadingDialog.dismissQuietly();
                FEToast.showMessage(response.getReturnMsg());
                // Any other return code keeps the form open with the server's message shown.
                if (TextUtils.equals("1", response.getReturnCode())) {
                    finish();
                }
            }

            @Override
            public void onFailure(RequestError requestError) {
                LoadingDialog.dismissQuietly();
            }
        });
    }

    private void loadCarGroups() {
        LoadingDialog.show(this);
        ParkCarApplyRequest request = new ParkCarApplyRequest();
        // Same request class as submit, told apart only by the request type.
        request.setRequestType("getCarGroup");
        RequestManager.getInstance().sendRequest(request, new ResponseCallback<ParkCarApplyResponse>(this) {
            @Override
            public void onCompleted(ParkCarApplyResponse response) {
                LoadingDialog.dismissQuietly();
                carGroupList = response.getDataList();
                // A null list becomes empty, so the names array has length 0 instead of failing.
                if (carGroupList == null) {
                    carGroupList = new ArrayList<>();
                }
                // The unit name comes from this response, not from the contact.
                unitView.setText(response.getUnitName());
                carGroupNames = new String[carGroupList.size()];
                for (int i = 0; i < carGroupList.size(); i++) {
                    carGroupNames[i] = carGroupList.get(i).getCategoryName();
                }
            }

            @Override
            public void onFailure(RequestError requestError) {
                LoadingDialog.dismissQuietly();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a result with data for code 10003 is taken; resultCode is not checked, and a result
        // without data leaves the receiver unchanged.
        if (requestCode == 10003 && data != null) {
            receiverId = data.getStringExtra("itemId");
            String receiverName = data.getStringExtra("itemName");
            receiverView.setText(receiverName);
        }
    }
}
