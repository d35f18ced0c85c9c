/*
 * Collects a basketball court booking request and submits it. bindView looks up the views.
 * bindData fills the toolbar, the apply time, the current user's name and department, and the
 * calendar that bounds the time picker. bindListener wires the time pickers, the receiver chooser
 * and the toolbar submit text. The chosen receiver comes back through onActivityResult under
 * request code 10003, and submitReservation checks the fields, sends a PlaceOrderRequest and
 * closes the screen when the server returns code 1.
 */
package cn.renvetia.function.property;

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
import cn.telvobex.feep.core.network.RequestManager;
import cn.telvobex.feep.core.network.RequestError;
import cn.telvobex.feep.core.network.callback.ResponseCallback;
import cn.renvetia.function.form.FormUserSelectActivity;
import cn.renvetia.model.protocol.parttimer.PlaceOrderRequest;
import cn.renvetia.model.protocol.parttimer.PlaceOrderResponse;
import cn.renvetia.util.LoadingDialog;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.renvetia.yq_parks.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 篮球场地预订申请界面
 */
public class BasketballReservationActivity extends BaseActivity {

    private FEToolbar toolbar;
    private TextView applyTimeView;
    private TextView receiverView;
    private TextView deptView;
    private TextView phoneView;
    private TextView startTimeView;
    private TextView endTimeView;
    private TextView receiverNameView;


    private EditText reasonEdit;
    private Calendar calendar;
    /**
     * Stays empty until a receiver is picked, and is sent as it stands.
     */
    private String receiveUserId = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_basketball_application_view);
    }

    /**
     * 提交预约申请
     */
    private void submitReservation() {
        // Uses the same pattern the picker writes into the time fields, so the text parses back
        // down to the minute.
        final SimpleDateFormat datefFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // "请选择" is the placeholder text a field shows until a value is chosen, so finding it means
        // the user skipped that step.
        if ("请选择".equals(receiverNameView.getText().toString())) {
            FEToast.showMessage("请选择接收人");
            return;
        }
        if (TextUtils.isEmpty(phoneView.getText().toString())) {
            FEToast.showMessage("请填写联系电话");
            return;
        }
        if ("请选择".equals(startTimeView.getText().toString())) {
            FEToast.showMessage("请选择开始时间");
            return;
        }
        if ("请选择".equals(endTimeView.getText().toString())) {
            FEToast.showMessage("请选择结束时间");
            return;
        }
        try {
            Date startDate = datefFormat.parse(startTimeView.getText().toString());
            Date endDate = datefFormat.parse(endTimeView.getText().toString());
            // Equal times get their own message, separate from reversed times. For example, start
            // 10:00 and end 10:00 stop here, while start 10:00 and end 09:00 fail the next check.
            if (startDate.equals(endDate)) {
                FEToast.showMessage("开始时间和结束时间不能相等!");
                return;
            }
            if (!startDate.before(endDate)) {
                FEToast.showMessage("开始时间不能大于结束时间!");
                return;
            }
            if (startDate.after(endDate)) {
                FEToast.showMessage("结束时间不能小于开始时间!");
                return;
            }
            // The dialog is shown only after all checks pass, and both callbacks dismiss it.
            LoadingDialog.show(this);
            PlaceOrderRequest placeOrderRequest = new PlaceOrderRequest();
            placeOrderRequest.setRequestType("basketBallOrderStart");
            placeOrderRequest.setApplyTime(applyTimeView.getText().toString());
            placeOrderRequest.setPhoneNum(phoneView.getText().toString());
            placeOrderRequest.setActiveReson(reasonEdit.getText().toString());
            placeOrderRequest.setStartTime(startTimeView.getText().toString());
            placeOrderRequest.setEndTime(endTimeView.getText().toString());
            // Values go out as the displayed text, so the start and end times keep the yyyy-MM-dd
            // HH:mm form.
            placeOrderRequest.setReceiveUserId(receiveUserId);

            RequestManager.getInstance().sendRequest(placeOrderRequest, new ResponseCallback<PlaceOrderResponse>(this) {
                @Override
                public void onCompleted(PlaceOrderResponse placeOrderResponse) {
                    LoadingDialog.dismissQuietly();
                    FEToast.showMessage(placeOrderResponse.getReturnMsg());
                    // Any other return code leaves the form open with the server message shown, so
                    // the user can correct the form and submit again.
                    if (TextUtils.equals("1", placeOrderResponse.getReturnCode())) {
                        finish();
                    }
                }


                @Override
                public void onFailure(RequestError error) {
                    // A failed request only closes the dialog and leaves the form as filled.
                    LoadingDialog.dismissQuietly();
                }
            });

        } catch (ParseException e) {
            e.printStackTrace();
            FEToast.showMessage(e.toString());
        }

    }

    /**
     * 选择开始，结束时间
     */
    private void selectTime(final TextView textView) {
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // The picker's lower bound is the calendar set in bindData, so times before that moment
        // cannot be chosen; calendar must be set before any time field is tapped.
        startDate.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH), calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE));
        // The upper bound lies about ten years beyond the current year.
        endDate.set(calendar.get(Calendar.YEAR) + 10, 12, 30, calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE));
        TimePickerBuilder pvDesignDate = new TimePickerBuilder(this, (date, v) -> {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            String time = sdf.format(date);
            textView.setText(time);
        });
        pvDesignDate.setRangDate(startDate, endDate);
        // The year, month, day, hour and minute wheels are shown and seconds are hidden, matching
        // the minute-level format parsed on submit.
        pvDesignDate.setType(new boolean[]{true, true, true, true, true, false});
        pvDesignDate.setTitleText("请选择时间");
        pvDesignDate.isDialog(true);
        pvDesignDate.build().show();
    }

    @Override
    public void bindData() {
        toolbar.setTitle("篮球场预订申请");
        toolbar.setTitleTextColor(Color.BLACK);
        toolbar.showRightText();
        toolbar.setRightText("提交");

        String placeId = getIntent().getStringExtra("placeId");

        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // The apply time includes seconds, unlike the start and end times, and is sent exactly as
        // displayed.
        applyTimeView.setText(formatter.format(new Date()));

        calendar = Calendar.getInstance();
        // This calendar supplies the picker bounds in selectTime.
        calendar.setTime(DateUtil.strToDate(formatter.format(new Date()), "yyyy-MM-dd HH:mm"));

        // The name and department shown are the logged-in user's, looked up in the contact
        // directory by user id.
        String userId = CoreZygote.getUserSession().getUserId();
        Contact contact = CoreZygote.getContactLookup().findById(userId);
        receiverView.setText(contact.name);
        deptView.setText(contact.deptName);
    }

    @Override
    public void bindListener() {
        startTimeView.setOnClickListener(view -> selectTime(startTimeView));
        endTimeView.setOnClickListener(view -> selectTime(endTimeView));
        toolbar.setRightTextClickListener(view -> submitReservation());
        // 选择接收人
        receiverNameView.setOnClickListener(view -> {
            Intent intent = new Intent(BasketballReservationActivity.this, FormUserSelectActivity.class);
            intent.putExtra("flowGuid", "FDA221CA-DFED-CC4D-A938-487A116296DD");
            // The request code 10003 is the one onActivityResult checks before accepting the
            // chosen receiver.
            startActivityForResult(intent, 10003);
        });
    }

    @Override
    public void bindView() {
        toolbar = (FEToolbar) findViewById(R.id.toolBar);
        applyTimeView = (TextView) findViewById(R.id.nmsTvApplicationTime);
        receiverView = (TextView) findViewById(R.id.nmsTvApplicationUser);
        deptView = (TextView) findViewById(R.id.nmsTvApplicationDept);
        phoneView = (TextView) findViewById(R.id.tv_phone);
        startTimeView = (TextView) findViewById(R.id.nmsTvStartTime);
        reasonEdit = (EditText) findViewById(R.id.reason_input_edit);
        endTimeView = (TextView) findViewById(R.id.nmsTvEndTime);
        receiverNameView = (TextView) findViewById(R.id.tv_send_user);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result from any other request, or a pick that returns no data, leaves the current
        // receiver unchanged.
        if (requestCode == 10003 && data != null) {
            // itemId becomes the receiver id sent on submit. itemName replaces the placeholder,
            // which lets the receiver check in submitReservation pass.
            receiveUserId = data.getStringExtra("itemId");
            String userName = data.getStringExtra("itemName");
            receiverNameView.setText(userName);
        }
    }
}
