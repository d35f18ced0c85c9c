/*
 * Builds a dormitory change request form. The user's unit, building, floor and room come from an
 * "initUserInfor" server call, while name and department come from the local contact lookup. The
 * user then picks a receiver and a change date before submitting. bindView finds the views and
 * starts the info request, bindData fills the toolbar and fixed fields and sets calendar, and
 * bindListener wires the clicks, so toolbar and calendar must exist before any listener that reads
 * them fires. submitApply validates the form, sends a "changeNightsApplyStart" request and closes
 * the screen when the return code is "1".
 */
package cn.renvetia.function.property;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.base.component.BaseActivity;
import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.callback.model.Contact;
import cn.telvobex.feep.core.common.FEToast;
import cn.telvobex.feep.core.common.utils.DateUtil;
import cn.telvobex.feep.core.network.RequestError;
import cn.telvobex.feep.core.network.RequestManager;
import cn.telvobex.feep.core.network.callback.ResponseCallback;
import cn.renvetia.function.form.FormUserSelectActivity;
import cn.renvetia.model.protocol.parttimer.ChangeNightsApplyRequest;
import cn.renvetia.model.protocol.parttimer.ChangeNightsApplyResponse;
import cn.renvetia.model.protocol.parttimer.ExitDormitoryBusinessRequest;
import cn.renvetia.model.protocol.parttimer.ExitDormitoryBusinessResponse;
import cn.renvetia.util.LoadingDialog;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.renvetia.yq_parks.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class ChangeHousingApplicationActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_housing_application_view);
    }

    private FEToolbar toolbar;
    private TextView applyTimeView;
    private TextView applyUserView;
    private TextView applyDeptView;
    private TextView unitView;
    private TextView buildingView;
    private TextView floorView;
    private TextView roomView;
    private TextView exitTimeView;
    private EditText reasonEdit;
    private Calendar calendar;
    private TextView receiverView;
    private String receiverId = "";

    @Override
    public void bindView() {
        toolbar = findViewById(R.id.toolBar);
        applyTimeView = findViewById(R.id.nmsTvApplicationTime);
        applyUserView = findViewById(R.id.nmsTvApplicationUser);
        applyDeptView = findViewById(R.id.nmsTvApplicationDept);
        unitView = findViewById(R.id.nmsTvApplicationUnit);
        buildingView = findViewById(R.id.tv_building);
        floorView = findViewById(R.id.tv_floor);
        roomView = findViewById(R.id.tv_room);
        exitTimeView = findViewById(R.id.nmsTvExitHousingTime);
        reasonEdit = findViewById(R.id.reason_input_edit);
        receiverView = findViewById(R.id.tv_send_user);

        loadUserInfo();
    }

    /**
     * Shows a blocking loading dialog until the reply or failure arrives. On return code "-1" the
     * server message is shown and finish() is called, and the four location fields are still
     * written from the same response afterwards.
     */
    private void loadUserInfo() {
        LoadingDialog.show(this);
        ExitDormitoryBusinessRequest request = new ExitDormitoryBusinessRequest();
        request.setRequestType("initUserInfor");
        RequestManager.getInstance().sendRequest(request, new ResponseCallback<ExitDormitoryBusinessResponse>(this) {
            @Override
            public void onCompleted(ExitDormitoryBusinessResponse response) {
                LoadingDialog.dismissQuietly();
                if ("-1".equals(response.getReturnCode())) {
                    FEToast.showMessage(response.getReturnMsg());
                    finish();
                }
                unitView.setText(response.getUserUnit());
                buildingView.setText(response.getBuilding());
                floorView.setText(response.getFloor());
                roomView.setText(response.getRoom());
            }

            @Override
            public void onFailure(RequestError error) {
                // A failed request only hides the dialog, and the location fields keep whatever
                // text they already had.
                LoadingDialog.dismissQuietly();
            }
        });
    }

    @Override
    public void bindData() {
        toolbar.setTitle("换宿申请");
        toolbar.setTitleTextColor(Color.BLACK);
        toolbar.applyLightStyle();
        toolbar.setRightText("提交");

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        // Apply time is shown with seconds. calendar is built by formatting the current time and
        // parsing it back with a minute-level pattern, and it is read only as the lower bound of
        // the date picker in selectTime.
        applyTimeView.setText(sdf.format(new Date()));
        calendar = Calendar.getInstance();
        calendar.setTime(DateUtil.strToDate(sdf.format(new Date()),"yyyy-MM-dd HH:mm"));
        // Name and department come from the locally stored contact for the logged-in user id, not
        // from the server reply.
        String userId = CoreZygote.getUserServices().getUserId();
        Contact contact = CoreZygote.getContactServices().queryContact(userId);
        applyUserView.setText(contact.name);
        applyDeptView.setText(contact.deptName);
    }

    @Override
    public void bindListener() {
        exitTimeView.setOnClickListener((View v) -> selectTime(exitTimeView));

        toolbar.setRightTextClickListener((View v) -> submitApply());

        receiverView.setOnClickListener((View v) -> {
            Intent intent = new Intent(ChangeHousingApplicationActivity.this, FormUserSelectActivity.class);
            // The flow id is passed to the user picker as given. Request code 10003 must match the
            // one checked in onActivityResult.
            intent.putExtra("flowGuid", "CCFB556F-6618-0E40-A7D5-352BFFF9F134");
            startActivityForResult(intent, 10003);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // resultCode is not checked, so any return with code 10003 that carries data overwrites
        // receiverId and the label. A null intent keeps the earlier choice, and receiverId stays
        // "" until a pick is made.
        if (requestCode == 10003) {
            if (data != null) {
                receiverId = data.getStringExtra("itemId");
                String selectNames = data.getStringExtra("itemName");
                receiverView.setText(selectNames);
            }

        }
    }

    private void submitApply() {
        // The receiver and date checks compare against the literal prompt "请选择", so a label that
        // was never changed blocks submission; the reason only has to be non-empty.
        if ("请选择".equals(receiverView.getText().toString())) {
            FEToast.showMessage("请选择接收人");
            return;
        }

        if ("请选择".equals(exitTimeView.getText().toString())) {
            FEToast.showMessage("请选择换宿时间");
            return;
        }

        if (TextUtils.isEmpty(reasonEdit.getText().toString())) {
            FEToast.showMessage("请填写退宿理由");
            return;
        }

        LoadingDialog.show(this);

        // Each field is sent as the string on screen: apply time with seconds, out date as
        // yyyy-MM-dd from the picker, and the receiver id taken from onActivityResult.
        ChangeNightsApplyRequest request = new ChangeNightsApplyRequest();
        request.setRequestType("changeNightsApplyStart");
        request.setApplyTime(applyTimeView.getText().toString());
        request.setApplyReason(reasonEdit.getText().toString());
        request.setOut_date(exitTimeView.getText().toString());
        request.setReceiveUserId(receiverId);
        RequestManager.getInstance().sendRequest(request, new ResponseCallback<ChangeNightsApplyResponse>(this) {
            @Override
            public void onCompleted(ChangeNightsApplyResponse response) {
                LoadingDialog.dismissQuietly();
                // The server message is shown for every completed reply. Only code "1" closes the
                // form, so any other code leaves it open for another attempt.
                FEToast.showMessage(response.getReturnMsg());
                if (TextUtils.equals("1", response.getReturnCode())) {
                    finish();
                }
            }

            @Override
            public void onFailure(RequestError error) {
                LoadingDialog.dismissQuietly();
            }
        });
    }

    public static Intent newIntent(Context context) {
        return new Intent(context, ChangeHousingApplicationActivity.class);
    }

    /**
     * The range starts on calendar's date, keeping the current time of day, and ends ten years
     * later on 1 February, because Calendar months count from 0 and month 1 is February. For
     * example, opened in year Y, the last selectable day is 1 February of Y+10. The chosen date is
     * written to the given view as yyyy-MM-dd, dropping any time.
     */
    private void selectTime(TextView view) {
        Calendar c_start = Calendar.getInstance();
        Calendar c_end = Calendar.getInstance();
        c_start.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));
        c_end.set(calendar.get(Calendar.YEAR) + 10, 1, 1);
        TimePickerBuilder pickerTime = new TimePickerBuilder(this, (d, v) -> {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            view.setText(sdf.format(d));
        });
        pickerTime.setRangDate(c_start, c_end);
        pickerTime.setTitleText("请选择时间");
        pickerTime.isDialog(true);
        pickerTime.build().show();
    }
}
