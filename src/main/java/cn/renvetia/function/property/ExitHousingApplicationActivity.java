/*
 * Collects a move-out application for the current user and sends it to the server. loadUserInfo
 * sends request type initUserInfor and fills the unit, building, floor and room fields from the
 * response. The applicant's name and department come from the local contact of the session user.
 * The exit date comes from a date picker, and the receiver comes from FormUserSelectActivity
 * through onActivityResult. The toolbar's right text submits: after checking the receiver, exit
 * date and reason, it sends exitDormitoryApplyStart and closes the screen on return code 1.
 */
package cn.renvetia.function.property;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.base.component.BaseActivity;
import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.common.FEToast;
import cn.telvobex.feep.core.common.utils.DateUtil;
import cn.telvobex.feep.core.network.RequestManager;
import cn.telvobex.feep.core.network.RequestError;
import cn.telvobex.feep.core.network.callback.ResponseCallback;
import cn.telvobex.feep.core.callback.model.Contact;
import cn.renvetia.function.form.FormUserSelectActivity;
import cn.renvetia.model.protocol.parttimer.ExitDormitoryBusinessRequest;
import cn.renvetia.model.protocol.parttimer.ExitDormitoryBusinessResponse;
import cn.renvetia.util.LoadingDialog;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.renvetia.yq_parks.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 退宿申请
 */
public class ExitHousingApplicationActivity extends BaseActivity {

    private FEToolbar toolbar;
    private TextView applyTimeView;
    private TextView applicantNameView;
    private TextView applicantDeptView;
    private TextView applicantUnitView;
    private TextView exitTimeView;
    private EditText reasonInput;
    /**
     * Set in bindData to the moment the screen was filled; selectTime reads only its year, month
     * and day to bound the picker.
     */
    private Calendar calendar;
    private TextView buildingView;
    private TextView floorView;
    private TextView roomView;

    private TextView receiverView;
    /**
     * Empty until a receiver is picked; onActivityResult overwrites it with the itemId extra, and
     * submitApplication sends that value.
     */
    private String receiveUserId = "";

    /**
     * Set in bindData from the user session and used only to look up the applicant's contact.
     */
    private String userId;

    /**
     * Called from bindView, so the request goes out as soon as the views are found. The loading
     * dialog is dismissed on both success and failure, and a return code of -1 shows the server
     * message and finishes the activity.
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

                applicantUnitView.setText(response.getUserUnit());
                buildingView.setText(response.getBuilding());
                floorView.setText(response.getFloor());
                roomView.setText(response.getRoom());
            }

            @Override
            public void onFailure(RequestError error) {
                LoadingDialog.dismissQuietly();
            }
        });
    }

    /**
     * The checks stop at the first missing field, so a user with several gaps sees only one toast,
     * in this order: receiver, then exit date, then reason.
     */
    private void submitApplication() {
        // The receiver and exit date count as unset while their views still show 请选择; picking a
        // value replaces that text.
        if ("请选择".equals(receiverView.getText().toString())) {
            FEToast.showMessage("请选择接收人");
            return;
        }
        if ("请选择".equals(exitTimeView.getText().toString())) {
            FEToast.showMessage("请选择退宿时间");
            return;
        }
        if (TextUtils.isEmpty(reasonInput.getText().toString())) {
            FEToast.showMessage("请填写退宿理由");
            return;
        }

        LoadingDialog.show(this);

        ExitDormitoryBusinessRequest request = new ExitDormitoryBusinessRequest();
        request.setRequestType("exitDormitoryApplyStart");
        // The apply time sent is the text written in bindData, so it is when the screen was
        // filled, not when the user submitted.
        request.setApplyTime(applyTimeView.getText().toString());
        request.setApplyReason(reasonInput.getText().toString());
        // The out date is the picker's text in yyyy-MM-dd form.
        request.setOut_date(exitTimeView.getText().toString());
        request.setReceiveUserId(receiveUserId);
        RequestManager.getInstance().sendRequest(request, new ResponseCallback<ExitDormitoryBusinessResponse>(this) {
            @Override
            public void onCompleted(ExitDormitoryBusinessResponse response) {
                LoadingDialog.dismissQuietly();
                FEToast.showMessage(response.getReturnMsg());
                // The server message is toasted for every completed response, but only return code
                // 1 closes the screen; any other code leaves the form filled for another try.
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
        return new Intent(context, ExitHousingApplicationActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit_housing_application_view);
    }

    @Override
    public void bindView() {
        toolbar = findViewById(R.id.toolBar);
        applyTimeView = findViewById(R.id.nmsTvApplicationTime);
        applicantNameView = findViewById(R.id.nmsTvApplicationUser);
        applicantDeptView = findViewById(R.id.nmsTvApplicationDept);
        applicantUnitView = findViewById(R.id.nmsTvApplicationUnit);
        buildingView = findViewById(R.id.tv_building);
        floorView = findViewById(R.id.tv_floor);
        roomView = findViewById(R.id.tv_room);
        exitTimeView = findViewById(R.id.nmsTvExitHousingTime);
        reasonInput = findViewById(R.id.reason_input_edit);
        receiverView = findViewById(R.id.tv_send_user);
        loadUserInfo();
    }

    @Override
    public void bindData() {
        toolbar.setTitle("退宿申请");
        toolbar.setTitleTextColor(Color.BLACK);
        toolbar.applyLightStyle();
        toolbar.setRightText("提交");

        // One formatter produces both the displayed apply time and the string parsed back into
        // calendar.
        SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        applyTimeView.setText(sDateFormat.format(new Date()));

        calendar = Calendar.getInstance();
        calendar.setTime(DateUtil.strToDate(sDateFormat.format(new java.util.Date()),
            "yyyy-MM-dd HH:mm"));

        userId = CoreZygote.getUserSession().getUserId();
        // The contact is read without a null check, so the session user must exist in the contact
        // repository.
        Contact contact = CoreZygote.getContactRepository().queryContactById(userId);
        applicantNameView.setText(contact.name);
        applicantDeptView.setText(contact.deptName);
    }

    @Override
    public void bindListener() {
        exitTimeView.setOnClickListener(view -> selectTime(exitTimeView));
        toolbar.setRightTextClickListener(view -> submitApplication());
        receiverView.setOnClickListener(view -> {
            Intent intent = new Intent(this, FormUserSelectActivity.class);
            // The fixed flowGuid extra goes to the user picker, whose answer returns under request
            // code 10003.
            intent.putExtra("flowGuid", "32B94936-F231-914B-BBB6-D9EA10CB5100");
            startActivityForResult(intent, 10003);
        });
    }

    /**
     * Opens a dialog date picker whose range runs from the date in calendar to day 1 of month
     * index 1 ten years later. Calendar months start at 0, so for a calendar in year Y the range
     * ends on 1 February of Y+10. The chosen date is written into the given view as yyyy-MM-dd.
     */
    private void selectTime(TextView view) {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        selectedDate.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        startDate.set(calendar.get(Calendar.YEAR) + 10, 1, 1);
        TimePickerBuilder pickerView = new TimePickerBuilder(this, (date, v) -> view.setText(new SimpleDateFormat("yyyy-MM-dd").format(date)));
        pickerView.setRangDate(selectedDate, startDate);
        pickerView.setTitleText("请选择时间");
        pickerView.isDialog(true);
        pickerView.build().show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result under code 10003 that carries data is accepted, whatever the resultCode.
        // itemId is what gets submitted, and itemName is only displayed.
        if (requestCode == 10003 && data != null) {
            receiveUserId = data.getStringExtra("itemId");
            String receiveName = data.getStringExtra("itemName");
            receiverView.setText(receiveName);
        }
    }
}
