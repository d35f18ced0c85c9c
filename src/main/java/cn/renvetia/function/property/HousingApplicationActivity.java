/*
 * Collects a dormitory move-in application and sends it to the server. bindData fills the apply
 * time and the applicant's name and department from the local contact, then calls loadUserInfo.
 * loadUserInfo fetches the unit and a list of room types, whose names back the room type dialog.
 * Choosing a type sets roomType to the id at the same index. The move-in date comes from a date
 * picker, and the receiver comes from FormUserSelectActivity through onActivityResult. The
 * toolbar's right text submits: it checks receiver, date, reason and room type, sends
 * dormitoryApplyStart, and closes on return code 1.
 */
package cn.renvetia.function.property;

import android.app.AlertDialog;
import android.content.Context;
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
import cn.telvobex.feep.core.common.utils.DateUtil;
import cn.telvobex.feep.core.network.RequestManager;
import cn.telvobex.feep.core.network.RequestError;
import cn.telvobex.feep.core.network.callback.ResponseCallback;
import cn.telvobex.feep.core.callback.model.Contact;
import cn.renvetia.function.form.FormUserSelectActivity;
import cn.renvetia.model.protocol.parttimer.DormitoryBusinessRequest;
import cn.renvetia.model.protocol.parttimer.DormitoryBusinessResponse;
import cn.renvetia.util.LoadingDialog;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.renvetia.yq_parks.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 住宿申请
 */
public class HousingApplicationActivity extends BaseActivity {

    private FEToolbar toolbar;
    private TextView applyTimeView;
    private TextView applicantNameView;
    private TextView applicantDeptView;
    private TextView applicantUnitView;
    private TextView moveInTimeView;
    private EditText reasonInput;
    /**
     * Holds the moment bindData ran; selectTime reads only its date fields for the picker's lower
     * bound.
     */
    private Calendar calendar;
    private TextView roomTypeView;

    private TextView receiverView;
    private String receiveUserId = "";

    /**
     * Room types from the last load. typeNames holds their names in the same order, so one dialog
     * index picks both the shown name and the id.
     */
    private List<DormitoryBusinessResponse.DataListBean> dataList;
    private String[] typeNames;
    /**
     * The type id of the chosen room type. It stays null until the dialog is used, and
     * submitApplication treats null or empty as unset.
     */
    private String roomType;

    private String userId;

    /**
     * The return code is not checked here, so the unit and the type list are taken from any
     * completed response. The loading dialog is dismissed on both outcomes.
     */
    private void loadUserInfo() {
        LoadingDialog.show(this);
        DormitoryBusinessRequest request = new DormitoryBusinessRequest();
        request.setRequestType("initUserInfor");
        RequestManager.getInstance().sendRequest(request, new ResponseCallback<DormitoryBusinessResponse>(this) {
            @Override
            public void onCompleted(DormitoryBusinessResponse response) {
                LoadingDialog.dismissQuietly();

                applicantUnitView.setText(response.getUserUnit());

                dataList = response.getDataList();
                // The names array is rebuilt with one entry per room type, so an empty list gives
                // an empty dialog.
                typeNames = new String[dataList.size()];
                for (int i = 0; i < dataList.size(); i++) {
                    typeNames[i] = dataList.get(i).getTypeName();
                }
            }

            @Override
            public void onFailure(RequestError error) {
                LoadingDialog.dismissQuietly();
            }
        });
    }

    /**
     * The checks run in the order receiver, move-in date, reason, room type; the first one that
     * fails shows its toast and stops the submit.
     */
    private void submitApplication() {
        // The receiver and move-in date count as unset while their views still show 请选择.
        if ("请选择".equals(receiverView.getText().toString())) {
            FEToast.showMessage("请选择接收人");
            return;
        }
        if ("请选择".equals(moveInTimeView.getText().toString())) {
            FEToast.showMessage("请选择入住时间");
            return;
        }
        if (TextUtils.isEmpty(reasonInput.getText().toString())) {
            FEToast.showMessage("请填写申请理由");
            return;
        }
        if (StringUtils.isEmpty(roomType)) {
            FEToast.showMessage("请选择房型");
            return;
        }

        LoadingDialog.show(this);

        DormitoryBusinessRequest request = new DormitoryBusinessRequest();
        request.setRequestType("dormitoryApplyStart");
        // The apply time is the text written in bindData, not the moment of submission.
        request.setApplyTime(applyTimeView.getText().toString());
        request.setApplyReason(reasonInput.getText().toString());
        request.setMoveInTime(moveInTimeView.getText().toString());
        // roomType is the type id, not the name shown in roomTypeView.
        request.setRoomType(roomType);
        request.setReceiveUserId(receiveUserId);
        RequestManager.getInstance().sendRequest(request, new ResponseCallback<DormitoryBusinessResponse>(this) {
            @Override
            public void onCompleted(DormitoryBusinessResponse response) {
                LoadingDialog.dismissQuietly();
                FEToast.showMessage(response.getReturnMsg());
                // The server message is toasted for every completed response, but only return code
                // 1 closes the screen.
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
        return new Intent(context, HousingApplicationActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_housing_application_view);
    }

    @Override
    public void bindView() {
        toolbar = findViewById(R.id.toolBar);
        applyTimeView = findViewById(R.id.nmsTvApplicationTime);
        applicantNameView = findViewById(R.id.nmsTvApplicationUser);
        applicantDeptView = findViewById(R.id.nmsTvApplicationDept);
        applicantUnitView = findViewById(R.id.nmsTvApplicationUnit);
        moveInTimeView = findViewById(R.id.nmsTvAccommodationTime);
        roomTypeView = findViewById(R.id.nmsTvHousingType);
        reasonInput = findViewById(R.id.reason_input_edit);
        receiverView = findViewById(R.id.tv_send_user);
    }

    @Override
    public void bindData() {
        toolbar.setTitle("住宿申请");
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

        userId  = CoreZygote.getUserSession().getUserId();
        Contact contact = CoreZygote.getContactRepository().queryContactById(userId);
        String deptId = contact.deptId;
        applicantNameView.setText(contact.name);
        applicantDeptView.setText(contact.deptName);
        // The request goes out after the contact fields are set, so the unit and the room type
        // list fill in only when the response arrives.
        loadUserInfo();
    }

    @Override
    public void bindListener() {
        moveInTimeView.setOnClickListener(view -> selectTime(moveInTimeView));
        toolbar.setRightTextClickListener(view -> submitApplication());
        roomTypeView.setOnClickListener(view -> {
            // typeNames and dataList stay null until loadUserInfo completes, so this dialog
            // depends on that response having arrived.
            AlertDialog.Builder builder = new AlertDialog.Builder(this, 5);
            builder.setTitle("选择");
            builder.setItems(typeNames, (dialog, which) -> {
                roomTypeView.setText(typeNames[which]);
                // The id is taken at the same index as the shown name, because both arrays come
                // from one list in one order.
                roomType = dataList.get(which).getTypeId();
            });
            builder.show();
        });
        receiverView.setOnClickListener(view -> {
            Intent intent = new Intent(this, FormUserSelectActivity.class);
            // The fixed flowGuid extra goes to the user picker, whose answer returns under request
            // code 10003.
            intent.putExtra("flowGuid", "6E4E6C76-1070-954C-945B-AC5C4C16EBC9");
            startActivityForResult(intent, 10003);
        });
    }

    /**
     * Opens a dialog date picker whose range runs from the date in calendar to day 1 of month
     * index 1 (February, since Calendar months start at 0) of the year ten years later. For a
     * calendar in year Y, the range ends on 1 February of Y+10, and the chosen date is written as
     * yyyy-MM-dd.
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
