/*
 * Runs a team-meal booking form: the page shows the applicant, department and time, the user picks
 * a receiver, a meal date and time, and adds one or more rows of meal details. bindView looks up
 * the fixed views, bindData fills the applicant fields and sets mStartCalendar, and bindListener
 * wires the pickers, the row add and delete buttons and the toolbar submit action. On submit,
 * sendContent checks the selections, builds the row JSON through getTeamItemJson and sends one
 * request. Request code 10003 ties the receiver picker to onActivityResult, which stores
 * receiveUserId for the request.
 */
package cn.renvetia.function.restaurant;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import app.util.StringUtils;

import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.base.component.BaseActivity;
import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.callback.model.Contact;
import cn.telvobex.feep.core.common.FELog;
import cn.telvobex.feep.core.common.FEToast;
import cn.telvobex.feep.core.common.utils.DateUtil;
import cn.telvobex.feep.core.network.RequestError;
import cn.telvobex.feep.core.network.RequestManager;
import cn.telvobex.feep.core.network.callback.ResponseCallback;
import cn.renvetia.function.form.FormUserSelectActivity;
import cn.renvetia.model.protocol.parttimer.NewRestaurantReservationRequest;
import cn.renvetia.model.protocol.parttimer.NewRestaurantReservationResponse;
import cn.renvetia.util.LoadingDialog;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.renvetia.yq_parks.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TeamMealReservationActivity extends BaseActivity {
    private FEToolbar mToolbar;

    private TextView mTvApplicationTime, mTvApplicationUser, mTvApplicationDept, mTvMealDate, mTvMealTime;
    private EditText mEtPhoneNumber, mEtMealReason, mEtRequirement, mEtRemarks;
    private Button mBtAddTeamItem, mBtDeleteTeamItem;
    private LinearLayout mLlAddTeamItem;
    private ScrollView mSvContainer;
    private TextView mTvSendUser;
    /**
     * The earliest moment the pickers allow, truncated to the minute in bindData; selectTime reads
     * it, so it must be set before either picker opens.
     */
    private Calendar mStartCalendar;

    /**
     * Used only to defer scrolling until a newly added row has been laid out.
     */
    private Handler AddHandler = new Handler();

    /**
     * Filled from the receiver picker's result and sent as-is; stays empty until a receiver is
     * chosen.
     */
    private String receiveUserId = "";
    /**
     * Holds the remarks dialog now showing; its confirm and cancel buttons dismiss whichever
     * dialog this field holds when clicked.
     */
    protected AlertDialog mVerifyDialog;

    /**
     * Callers open this page through this intent; it carries no extras.
     */
    public static Intent newIntent(Context context) {
        return new Intent(context, TeamMealReservationActivity.class);
    }

    /**
     * Opens a year-to-minute picker bounded below by mStartCalendar and writes the choice into tv
     * as "yyyy-MM-dd HH:mm", the same format used for the application time.
     */
    private void selectTime(final TextView tv) {
        Calendar startDate = Calendar.getInstance();

        Calendar endDate = Calendar.getInstance();

        // Copies the start fields rather than sharing mStartCalendar, so the picker cannot change
        // the stored start.
        startDate.set(mStartCalendar.get(Calendar.YEAR), mStartCalendar.get(Calendar.MONTH), mStartCalendar.get(Calendar.DATE), mStartCalendar.get(Calendar.HOUR_OF_DAY), mStartCalendar.get(Calendar.MINUTE));
        // The upper bound is ten years past the start year, keeping the start's hour and minute.
        endDate.set(mStartCalendar.get(Calendar.YEAR) + 10, 12, 30, mStartCalendar.get(Calendar.HOUR_OF_DAY), mStartCalendar.get(Calendar.MINUTE));
        //时间选择器
        TimePickerBuilder pvTime = new TimePickerBuilder(this, (date, v) -> {//选中事件回调
            // A date picked as 18:30 on 5 March 2025 is shown as "2025-03-05 18:30", and that text
            // is sent as-is on submit.
            SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            String bt_time = sf.format(date);
            tv.setText(bt_time);

        });
        //年月日时分
        pvTime.setRangDate(startDate, endDate);

        // Year, month, day, hour and minute are shown and seconds hidden, matching the format
        // above.
        boolean[] isArray = {true, true, true, true, true, false};
        pvTime.setType(isArray);
        pvTime.setTitleText("请选择时间");
        pvTime.isDialog(true);
        pvTime.build().show();

    }

    /**
     * Checks run in order and stop at the first failure, so only one message shows per tap; a
     * label still holding the placeholder text means nothing was picked.
     */
    private void sendContent() {
        if ("请选择".equals(mTvSendUser.getText().toString())) {
            FEToast.showMessage("请选择接收人");
            return;
        }
        if ("请选择".equals(mTvMealDate.getText().toString())) {
            FEToast.showMessage("请先选择用餐日期!");
            return;
        }
        if ("请选择".equals(mTvMealTime.getText().toString())) {
            FEToast.showMessage("请先选择用餐时间!");
            return;
        }
        // Stripping brackets turns the "" result, returned when a row lacks a total, into an empty
        // check; a full array or "error" is not empty.
        String content = getTeamItemJson();
        String teamJson = content.replaceAll("[\\[\\]]", "");
        if (teamJson.equals("")) {
            FEToast.showMessage("围餐子表还有数据未填写!");
            return;
        }
        // Reached only when rows exist or there are none; no rows gives "error", so this blocks a
        // submit with no detail rows.
        if ("error".equals(getTeamItemJson())) {
            FEToast.showMessage("请填写下方某一个子表数据后提交!");
            return;
        }

        // The dialog is dismissed in both callbacks, so it closes whether the request fails or
        // completes.
        LoadingDialog.show(this);

        NewRestaurantReservationRequest request = new NewRestaurantReservationRequest();

        request.setRequestType("restaurantReservationApplyStart");
        request.setApplyTime(mTvApplicationTime.getText().toString());
        request.setMealDate(mTvMealDate.getText().toString());
        request.setContactNumber(mEtPhoneNumber.getText().toString());
        request.setMealReason(mEtMealReason.getText().toString());
        request.setMealTime(mTvMealTime.getText().toString());
        request.setRequirement(mEtRequirement.getText().toString());
        request.setMealExplain("");
        request.setRemarks(mEtRemarks.getText().toString());
        // Builds the row JSON again from the current views; the checks above make sure it is a
        // non-empty array at this point.
        request.setSingleJson(getTeamItemJson());
        request.setApplyType("team");
        request.setReceiveUserId(receiveUserId);

        // Failures only close the loading dialog; any message is left to the callback base class.
        RequestManager.getInstance().request(request, new ResponseCallback<NewRestaurantReservationResponse>(this) {
            @Override
            public void onFailure(RequestError requestError) {
                LoadingDialog.dismissQuietly();
            }

            @Override
            public void onCompleted(NewRestaurantReservationResponse response) {
                LoadingDialog.dismissQuietly();
                FEToast.showMessage(response.getReturnMsg());
                // The server message shows in every case, but the page closes only when the return
                // code is "1".
                if (TextUtils.equals("1", response.getReturnCode())) {
                    finish();
                }

            }
        });
    }

    /**
     * Reads the current user's contact from the session, so a session and contact entry must exist
     * when the page opens.
     */
    @Override
    public void bindData() {
        mToolbar.setTitle("围餐预订");
        mToolbar.setTitleTextColor(Color.BLACK);
        mToolbar.showRightText();
        mToolbar.setRightText("提交");

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");

        mTvApplicationTime.setText(format.format(new Date()));
        mStartCalendar = Calendar.getInstance();
        // Formatting and re-parsing "now" drops the seconds, so the picker's lower bound is the
        // current minute.
        mStartCalendar.setTime(DateUtil.strToDate(format.format(new Date()), "yyyy-MM-dd HH:mm"));

        String userId = CoreZygote.getUserSession().getUserId();
        Contact contact = CoreZygote.getContactProvider().getContact(userId);

        mTvApplicationUser.setText(contact.name);
        mTvApplicationDept.setText(contact.deptName);
    }

    @Override
    public void bindListener() {
        super.bindListener();
        // Both fields share one picker; which one is filled depends only on the TextView passed.
        mTvMealDate.setOnClickListener(v -> selectTime(mTvMealDate));
        mTvMealTime.setOnClickListener(v -> selectTime(mTvMealTime));
        mToolbar.setRightTextClickListener(v -> sendContent());

        // The receiver picker answers under request code 10003, which onActivityResult matches.
        mTvSendUser.setOnClickListener(v -> {
            Intent intent = new Intent(this, FormUserSelectActivity.class);
            intent.putExtra("flowGuid", "66126952-7B68-014D-9ED9-369A4FDACB8F");
            startActivityForResult(intent, 10003);
        });

        // Each tap inflates a fresh row with its own watchers and remarks dialog, so rows never
        // share state.
        mBtAddTeamItem.setOnClickListener(v -> {
            LinearLayout viewItem = (LinearLayout) LayoutInflater.from(getApplication())
                    .inflate(R.layout.add_team_view, null);

            final EditText etStandard = (EditText) viewItem.findViewById(R.id.et_standard);
            final EditText etNum = (EditText) viewItem.findViewById(R.id.et_num);
            EditText etQuantity = (EditText) viewItem.findViewById(R.id.et_quantity);
            final Button btTotal = (Button) viewItem.findViewById(R.id.bt_total);
            final EditText etRemarks = (EditText) viewItem.findViewById(R.id.et_remarks);
            // The remarks field opens a dialog pre-filled with its current text; confirm writes
            // back the trimmed text, cancel leaves it unchanged.
            etRemarks.setOnClickListener(v1 -> {
                View dialogView = View.inflate(TeamMealReservationActivity.this, R.layout.content_dialog, null);
                final EditText editText = (EditText) dialogView.findViewById(R.id.remarks);
                if (StringUtils.isNotEmpty(etRemarks.getText().toString())) {
                    editText.setText(etRemarks.getText().toString());
                }
                dialogView.findViewById(R.id.tvConfirm).setOnClickListener(v2 -> {
                    String content = editText.getText().toString().trim();
                    etRemarks.setText(content);
                    mVerifyDialog.dismiss();
                });
                dialogView.findViewById(R.id.tvCancel).setOnClickListener(v12 -> mVerifyDialog.dismiss());
                // The field is set before show, so the buttons above dismiss this same dialog.
                mVerifyDialog = new AlertDialog.Builder(TeamMealReservationActivity.this).setView(dialogView).setCancelable(true).create();
                mVerifyDialog.setCanceledOnTouchOutside(true);
                mVerifyDialog.show();
            });

            // Each change recomputes the row total from both fields; the total stays blank until
            // both are whole numbers, which later blocks submit.
            etStandard.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (start >= 0) {
                        try {
                            btTotal.setText("");
                            if (StringUtils.isEmpty(etNum.getText().toString()))
                                return;
                            // The total is standard × count in int arithmetic, e.g. 120 × 3 = 360.
                            // If either field isn't an integer, including this field being
                            // cleared, parseInt throws and the total stays empty.
                            int sumTpvoteNum = Integer.parseInt(etStandard.getText().toString())
                                    * Integer.parseInt(etNum.getText().toString());
                            btTotal.setText("" + sumTpvoteNum);
                            // Moves the cursor to the end of the field after the total updates.
                            Editable etable = etStandard.getText();
                            if (etable instanceof Spannable) {
                                Selection.setSelection(etable, etable.length());
                            }
                        } catch (NumberFormatException e) {
                            FELog.e("ontextchanged", "==" + e.toString());
                        }
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });

            // Mirrors the standard watcher with the fields swapped, so editing either one keeps
            // the total current.
            etNum.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (start >= 0) {
                        try {
                            // Clearing first means a failed parse never leaves an old product
                            // showing.
                            btTotal.setText("");
                            if (StringUtils.isEmpty(etStandard.getText().toString()))
                                return;
                            int sumTpvoteNum = Integer.parseInt(etStandard.getText().toString())
                                    * Integer.parseInt(etNum.getText().toString());
                            btTotal.setText("" + sumTpvoteNum);
                            Editable etable = etNum.getText();
                            if (etable instanceof Spannable) {
                                Selection.setSelection(etable, etable.length());
                            }
                        } catch (NumberFormatException e) {
                            FELog.e("ontextchanged", "==" + e.toString());
                        }
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });

            // New rows go at the bottom, which fixes their numbering in the delete dialog.
            mLlAddTeamItem.addView(viewItem);
            // Posting waits until the new row is measured, so the scroll reaches the real bottom.
            AddHandler.post(() -> mSvContainer.fullScroll(View.FOCUS_DOWN));
        });

        // Shows labels "1" to the row count and removes the chosen row; with no rows nothing
        // opens.
        mBtDeleteTeamItem.setOnClickListener(v -> {
            LinearLayout llTeam = findViewById(R.id.ll_add_team_item);
            int count = llTeam.getChildCount();
            if (count > 0) {
                List<String> list = new ArrayList<>();
                for (int i = 0; i < count; i++) {
                    list.add("" + (i + 1));
                }
                MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
                builder.title("请选择删除第几条数据");
                builder.items(list);
                builder.itemsCallbackSingleChoice(-1, (dialog, view, which, text) -> {
                    // The parent is found through the first view with this id; if none exists,
                    // nothing is removed.
                    View addView = findViewById(R.id.view_add_item);
                    if(addView != null) {
                        ViewGroup parent = (ViewGroup) addView.getParent();
                        // The label maps to a child index: with three rows, picking "2" removes
                        // index 1, the middle row.
                        parent.removeViewAt(Integer.parseInt(text.toString()) - 1);
                    }
                    return true;
                });
                builder.show();
            }
        });
    }

    /**
     * Must run before bindData and bindListener, which use these fields.
     */
    @Override
    public void bindView() {

        mToolbar = (FEToolbar) findViewById(R.id.toolBar);
        mTvApplicationTime = (TextView) findViewById(R.id.nmsTvApplicationTime);
        mTvApplicationUser = (TextView) findViewById(R.id.nmsTvApplicationUser);
        mTvApplicationDept = (TextView) findViewById(R.id.nmsTvApplicationDept);
        mTvMealDate = (TextView) findViewById(R.id.tv_meal_date);
        mEtPhoneNumber = (EditText) findViewById(R.id.et_phone_number);
        mEtMealReason = (EditText) findViewById(R.id.et_meal_reason);
        mTvMealTime = (TextView) findViewById(R.id.tv_meal_time);
        mEtRequirement = (EditText) findViewById(R.id.et_requirement);
        mEtRemarks = (EditText) findViewById(R.id.et_remarks);
        mBtAddTeamItem = (Button) findViewById(R.id.bt_add_team_item);
        mBtDeleteTeamItem = (Button) findViewById(R.id.bt_delete_team_item);
        mLlAddTeamItem = (LinearLayout) findViewById(R.id.ll_add_team_item);
        mSvContainer = (ScrollView) findViewById(R.id.sc_container);
        mTvSendUser = (TextView) findViewById(R.id.tv_send_user);
    }

    /**
     * Returns "error" with no rows, "" as soon as any row lacks a total, and otherwise a JSON
     * array with one object per row in screen order; a row with standard 120 and number 3 adds
     * teamStandard "120", teamNum "3" and teamTotal "360".
     */
    public String getTeamItemJson() {
        JSONArray array = new JSONArray();
        // Looks up the container again each call instead of relying on the field from bindView.
        mLlAddTeamItem = (LinearLayout) findViewById(R.id.ll_add_team_item);

        int childCount = mLlAddTeamItem.getChildCount();

        if (childCount > 0) {

            for (int i = 0; i < childCount; i++) {
                View view = mLlAddTeamItem.getChildAt(i);
                EditText etStandard = (EditText) view.findViewById(R.id.et_standard);
                EditText etNum = (EditText) view.findViewById(R.id.et_num);
                EditText etQuantity = (EditText) view.findViewById(R.id.et_quantity);
                Button btTotal = (Button) view.findViewById(R.id.bt_total);
                EditText etRemarks = (EditText) view.findViewById(R.id.et_remarks);
                // A blank total means the row's numbers are missing or not whole numbers, so the
                // whole result is rejected rather than sending a partial list.
                if (btTotal.getText().toString().equals("")) {
                    return "";
                }
                JSONObject json = new JSONObject();

                try {
                    json.put("teamStandard", etStandard.getText().toString());
                    json.put("teamNum", etNum.getText().toString());
                    json.put("teamQuantity", etQuantity.getText().toString());
                    json.put("teamTotal", btTotal.getText().toString());
                    json.put("teamRemarks", etRemarks.getText().toString());
                    array.put(json);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // A row whose JSON put threw is left out, while the remaining rows are still returned.
            return array.toString();
        } else {
            // sendContent treats this literal as "no rows".
            return "error";
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any answer to this request code that carries data is taken, whatever its result code;
        // the id goes into the request and the name onto the label.
        if (requestCode == 10003 && data != null) {
            receiveUserId = data.getStringExtra("itemId");
            String acceptName = data.getStringExtra("itemName");
            mTvSendUser.setText(acceptName);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the keyboard hidden on entry so the form opens fully visible.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.activity_team_meal_reservation_application_view);
    }

}
