/*
 * Builds and submits a buffet reservation form. bindView caches the views that bindData and
 * bindListener rely on; bindData fills in the applicant and the current time, and bindListener
 * wires the date pickers, the recipient chooser and the adding or removing of per-item rows. Each
 * added row multiplies a standard by a count into its total button, and getSingleItemJson collects
 * every row into a JSON array. sendContent validates the recipient, date, time and rows, then
 * sends one request and closes the screen when the reply code is "1". The recipient id arrives
 * through onActivityResult under request code 10003 and is kept in receiveUserId until submission.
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
import cn.telvobex.feep.core.common.FELog;
import cn.telvobex.feep.core.common.FEToast;
import cn.telvobex.feep.core.common.utils.DateUtil;
import cn.telvobex.feep.core.network.RequestError;
import cn.telvobex.feep.core.network.RequestManager;
import cn.telvobex.feep.core.network.callback.ResponseCallback;
import cn.telvobex.feep.core.callback.model.Contact;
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

public class RestaurantReservationActivity extends BaseActivity {

    private FEToolbar mToolbar;
    private TextView mTvApplicationTime;
    private TextView mTvApplicationUser;
    private TextView mTvApplicationDept;
    private TextView mTvMealDate;
    private EditText mEtPhoneNumber;
    private EditText mEtMealReason;
    private TextView mTvMealTime;
    private EditText mEtRequirement;
    private EditText mEtRemarks;
    private Button mBtAddSingleItem;
    private Button mBtDeleteSingleItem;
    private LinearLayout mLlAddSingleItem;
    /**
     * Used only to post the scroll to the bottom after a row is added, so the scroll runs after
     * the current click has been handled and the new row is in the container.
     */
    private Handler AddHandler;
    /**
     * Set in bindData to the current time truncated to the minute; selectTime uses it as the
     * earliest selectable moment.
     */
    private Calendar mStartCalendar;
    private ScrollView mSvContainer;
    private TextView mTvSendUser;
    /**
     * Stays empty until a recipient is returned from the selector; sendContent relies on the label
     * check rather than on this value.
     */
    private String receiveUserId = "";
    /**
     * Shared by every row's remarks editor; each time a remarks dialog opens it replaces this
     * reference, and that dialog's buttons dismiss it through this field.
     */
    protected AlertDialog mVerifyDialog;

    public RestaurantReservationActivity()
    {
        AddHandler = new Handler();
    }

    /**
     * Callers start this screen through this intent; it carries no extras.
     */
    public static Intent newIntent(Context context)
    {
        return new Intent(context, RestaurantReservationActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Keeps the soft keyboard hidden when the form first opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.activity_restaurant_reservation_application_view);
    }

    @Override
    public void bindListener()
    {
        super.bindListener();

        // Date and time labels share one picker, so each receives a full "yyyy-MM-dd HH:mm" value,
        // not just a date or just a time.
        mTvMealDate.setOnClickListener(v -> {
            selectTime(mTvMealDate);
        });

        mTvMealTime.setOnClickListener(v -> {
            selectTime(mTvMealTime);
        });

        // The right toolbar text, set to "提交" in bindData, is the only trigger for submission.
        mToolbar.setRightTextClickListener(v -> {
            sendContent();
        });

        // The result comes back in onActivityResult under the same request code 10003, with the
        // chosen id and name as extras.
        mTvSendUser.setOnClickListener(v -> {
            Intent intent = new Intent(RestaurantReservationActivity.this, FormUserSelectActivity.class);
            intent.putExtra("flowGuid", "3B53FA95-3507-2D4C-BFCF-E7F45A627725");
            startActivityForResult(intent, 10003);
        });

        // Each tap inflates one new row and appends it to the end of mLlAddSingleItem; there is no
        // upper limit on rows.
        mBtAddSingleItem.setOnClickListener(v -> {
            //1.动态加载item
            LinearLayout addSingleView = (LinearLayout) LayoutInflater.from(getApplication()).inflate(R.layout.add_single_view, null);
            //2.调用
            final EditText etStandard = (EditText) addSingleView.findViewById(R.id.et_standard);
            final EditText etNum = (EditText) addSingleView.findViewById(R.id.et_num);
            final Button btTotal = (Button) addSingleView.findViewById(R.id.bt_total);
            final EditText et_remarks = (EditText) addSingleView.findViewById(R.id.et_remarks);

            // Tapping the row's remarks field opens a dialog editor instead of typing in place;
            // confirm writes the trimmed text back, and cancel leaves the field unchanged.
            et_remarks.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    View remarksView = View.inflate(RestaurantReservationActivity.this, R.layout.content_dialog, null);
                    EditText remarks = ((EditText) remarksView.findViewById(R.id.remarks));
                    // Pre-fills the editor so reopening it shows the text saved earlier.
                    if (StringUtils.isNotEmpty(et_remarks.getText().toString())) {
                        remarks.setText(et_remarks.getText().toString());
                    }
                    remarksView.findViewById(R.id.tvConfirm).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String s = remarks.getText().toString().trim();

                            et_remarks.setText(s);
                            mVerifyDialog.dismiss();
                        }
                    });
                    remarksView.findViewById(R.id.tvCancel).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mVerifyDialog.dismiss();
                        }
                    });
                    // A new dialog is built on every tap and stored in mVerifyDialog so the button
                    // listeners above can dismiss it.
                    mVerifyDialog = new AlertDialog.Builder(RestaurantReservationActivity.this)
                            .setView(remarksView)
                            .setCancelable(true)
                            .create();
                    mVerifyDialog.setCanceledOnTouchOutside(true);
                    mVerifyDialog.show();

                }
            });

            etStandard.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Recomputes the row total as standard times count, e.g. 30 and 4 give "120".
                    // While count is empty the previous total is kept; when either field is not an
                    // integer the total is cleared.
                    if (start >= 0) {
                        try {
                            if (StringUtils.isEmpty(etNum.getText().toString())) {
                                return;
                            }
                            // If standard has been cleared, parsing "" throws
                            // NumberFormatException, so the catch below blanks the total rather
                            // than keeping a stale one.
                            int total = Integer.parseInt(etStandard.getText().toString()) * Integer.parseInt(etNum.getText().toString());
                            btTotal.setText(total + "");
                            // Moves the cursor to the end of the edited text.
                            Editable etable = etStandard.getText();
                            if (etable instanceof Spannable) {
                                Selection.setSelection(etable, etable.length());
                            }
                        } catch (NumberFormatException exception) {
                            btTotal.setText("");
                            FELog.e("ontextchanged", "==" + exception.toString());
                        }
                    }
                }

                @Override
                public void afterTextChanged(Editable s) { }
            });

            // Mirrors the standard watcher: it returns early while standard is empty and otherwise
            // recomputes the same product, so editing either field refreshes the total.
            etNum.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (start >= 0) {
                        try {
                            if (StringUtils.isEmpty(etStandard.getText().toString())) {
                                return;
                            }
                            // For example, 25 and 3 give "75"; a count of "abc" fails to parse and
                            // clears the total.
                            int total = Integer.parseInt(etStandard.getText().toString()) * Integer.parseInt(etNum.getText().toString());
                            btTotal.setText(total + "");
                            Editable etable = etNum.getText();
                            if (etable instanceof Spannable) {
                                Selection.setSelection(etable, etable.length());
                            }
                        } catch (NumberFormatException exception) {
                            btTotal.setText("");
                            FELog.e("ontextchanged", "==" + exception.toString());
                        }
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });

            // The row becomes part of the container that getSingleItemJson and the delete dialog
            // walk by index, so its position equals the order of addition.
            mLlAddSingleItem.addView(addSingleView);
            // Deferred so the scroll view measures the new row before scrolling to the bottom.
            AddHandler.post(() -> {
                mSvContainer.fullScroll(ScrollView.FOCUS_DOWN);
            });

        });
        // Offers one numbered choice per current row and removes the chosen one; with no rows the
        // tap does nothing.
        mBtDeleteSingleItem.setOnClickListener(v -> {
            LinearLayout ll_add_single_item = (LinearLayout) findViewById(R.id.ll_add_single_item);
            int childCount = ll_add_single_item.getChildCount();
            if (childCount > 0) {
                List<String> items = new ArrayList<>();//菜单单项
                // Labels are 1-based, so with three rows the choices are "1", "2" and "3".
                for (int i = 1; i <= childCount; i++) {
                    items.add(i + "");
                }
                MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
                builder.title("请选择删除第几条数据");
                builder.items(items);
                builder.itemsCallbackSingleChoice(-1, (dialog, view, w, text) -> {
                    // The picked label minus one is the index removed from the parent of the first
                    // view_add_item, for example choosing "2" removes index 1.
                    View view_add_item = findViewById(R.id.view_add_item);
                    if (view_add_item != null) {
                        ((ViewGroup) view_add_item.getParent()).removeViewAt(Integer.parseInt(text.toString()) - 1);
                    }
                    return true;
                });
                builder.show(); //显示对话框
            }

        });
    }

    @Override
    public void bindView()
    {
        // Must run before bindData and bindListener, which dereference these fields without null
        // checks.
        mToolbar = findViewById(R.id.toolBar);
        mTvApplicationTime = findViewById(R.id.nmsTvApplicationTime);
        mTvApplicationUser = findViewById(R.id.nmsTvApplicationUser);
        mTvApplicationDept = findViewById(R.id.nmsTvApplicationDept);
        mTvMealDate = findViewById(R.id.tv_meal_date);
        mEtPhoneNumber = findViewById(R.id.et_phone_number);
        mEtMealReason = findViewById(R.id.et_meal_reason);
        mTvMealTime = findViewById(R.id.tv_meal_time);
        mEtRequirement = findViewById(R.id.et_requirement);
        mEtRemarks = findViewById(R.id.et_remarks);
        mBtAddSingleItem = findViewById(R.id.bt_add_single_item);
        mBtDeleteSingleItem = findViewById(R.id.bt_delete_single_item);
        mLlAddSingleItem = findViewById(R.id.ll_add_single_item);
        mTvSendUser = findViewById(R.id.tv_send_user);
        mSvContainer = findViewById(R.id.sc_container);
    }

    @Override
    public void bindData()
    {
        mToolbar.setTitle("自助餐预订");
        mToolbar.setTitleTextColor(Color.BLACK);
        mToolbar.applyLightStyle();
        mToolbar.setRightText("提交");

        // Minute-precision format shared by the application time display and the calendar round
        // trip below.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        mTvApplicationTime.setText(format.format(new Date()));
        mStartCalendar = Calendar.getInstance();
        // Formatting and re-parsing drops seconds and milliseconds, so the picker's lower bound is
        // the start of the current minute.
        mStartCalendar.setTime(DateUtil.strToDate(format.format(new Date()), "yyyy-MM-dd HH:mm"));
        // The contact is looked up by the logged-in user's id and supplies both the applicant name
        // and the department shown on the form.
        String userId = CoreZygote.getLoginUserServices().getUserId();
        Contact user = CoreZygote.getContactManager().getContact(userId);
        mTvApplicationUser.setText(user.name);
        mTvApplicationDept.setText(user.deptName);
    }

    /**
     * 选择时间
     *
     * @param tv
     */
    private void selectTime(final TextView tv)
    {
        // Copies the year, month, day, hour and minute of mStartCalendar, so times earlier than
        // when the form opened cannot be picked.
        final Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        startDate.set(mStartCalendar.get(Calendar.YEAR), mStartCalendar.get(Calendar.MONTH), mStartCalendar.get(Calendar.DAY_OF_MONTH), mStartCalendar.get(Calendar.HOUR_OF_DAY), mStartCalendar.get(Calendar.MINUTE));
        // The upper bound is ten years after the start year, at the same hour and minute.
        endDate.set(mStartCalendar.get(Calendar.YEAR) + 10, 12, 30, mStartCalendar.get(Calendar.HOUR_OF_DAY), mStartCalendar.get(Calendar.MINUTE));
        TimePickerBuilder pvTime = new TimePickerBuilder(RestaurantReservationActivity.this,
                (date, v1) -> {//选中事件回调
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                    tv.setText(format.format(date));

                });
        pvTime.setRangDate(startDate, endDate);

        // Shows year, month, day, hour and minute columns and hides seconds.
        boolean[] type = new boolean[]{true, true, true, true, true, false};
        pvTime.setType(type);
        pvTime.setTitleText("请选择时间");
        pvTime.isDialog(true);

        pvTime.build().show();
    }

    //获取子表的json数据，返回json串
    public String getSingleItemJson()
    {
        JSONArray jsonArray = new JSONArray();
        EditText etStandard;
        EditText etNum;
        Button btTotal;
        EditText etRemarks;

        // Re-reads the container from the layout each call, so rows added or removed since
        // bindView are included.
        mLlAddSingleItem = (LinearLayout) findViewById(R.id.ll_add_single_item);
        int childCount = mLlAddSingleItem.getChildCount();
        if (childCount > 0) {
            for (int i = 0; i < childCount; i++) {
                View childAt = mLlAddSingleItem.getChildAt(i);
                etStandard = (EditText) childAt.findViewById(R.id.et_standard);
                etNum = (EditText) childAt.findViewById(R.id.et_num);
                btTotal = (Button) childAt.findViewById(R.id.bt_total);
                etRemarks = (EditText) childAt.findViewById(R.id.et_remarks);
                // One row with an empty total aborts the whole collection and yields "", which
                // sendContent reports as an unfilled row.
                if (btTotal.getText().toString().equals("")) {
                    return "";
                }
                // Values are sent as the raw field strings, not as numbers.
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("singleStandard", etStandard.getText().toString());
                    jsonObject.put("singleNum", etNum.getText().toString());
                    jsonObject.put("singleTotal", btTotal.getText().toString());
                    jsonObject.put("singleRemarks", etRemarks.getText().toString());
                    jsonArray.put(jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // For example, a single row of 30 by 4 with no remarks gives
            // [{"singleStandard":"30","singleNum":"4","singleTotal":"120","singleRemarks":""}].
            return jsonArray.toString();
        } else {
            // The "error" marker means no rows were added at all, and sendContent tells it apart
            // from "".
            return "error";
        }
    }

    //发送提交服务接口数据
    private void sendContent()
    {
        // Each check relies on the label still showing the "请选择" placeholder until a selection
        // replaces it.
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
        // Stripping brackets makes both "" and "[]" match, so this catches a row whose total is
        // empty; the row data is rebuilt from the views on every call, including in the request
        // below.
        if (getSingleItemJson().replaceAll("[\\[\\]]", "").equals("")) {
            FEToast.showMessage("自助餐子表还有数据未填写!");
            return;
        }
        // Reached only when no rows exist, because the previous check does not match "error".
        if ("error".equals(getSingleItemJson())) {
            FEToast.showMessage("请填写下方某一个子表数据后提交!");
            return;
        }

        // Shown before sending; both callbacks dismiss it, so it never stays up after a reply or
        // failure.
        LoadingDialog.show(RestaurantReservationActivity.this);
        NewRestaurantReservationRequest request = new NewRestaurantReservationRequest();
        request.setRequestType("restaurantReservationApplyStart");
        request.setApplyTime(mTvApplicationTime.getText().toString());
        request.setMealDate(mTvMealDate.getText().toString());
        request.setContactNumber(mEtPhoneNumber.getText().toString());
        request.setMealReason(mEtMealReason.getText().toString());
        request.setMealTime(mTvMealTime.getText().toString());
        request.setRequirement(mEtRequirement.getText().toString());
        // Always empty for this single-item apply type.
        request.setMealExplain("");
        request.setRemarks(mEtRemarks.getText().toString());
        request.setSingleJson(getSingleItemJson());
        request.setApplyType("single");
        request.setReceiveUserId(receiveUserId);
        //发送提交请求
        RequestManager.getInstance()
                      .send(request, new ResponseCallback<NewRestaurantReservationResponse>(this) {
                          @Override
                          public void onFailure(RequestError requestError)
                          {
                              LoadingDialog.dismissQuietly();
                          }

                          @Override
                          public void onCompleted(NewRestaurantReservationResponse newRestaurantReservationResponse)
                          {
                              LoadingDialog.dismissQuietly();
                              FEToast.showMessage(newRestaurantReservationResponse.getReturnMsg());
                              // Only return code "1" closes the screen; any other code shows the
                              // server message and keeps the form for correction.
                              if (TextUtils.equals("1", newRestaurantReservationResponse.getReturnCode())) {
                                  finish();
                              }
                          }
                      });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // The result code is not checked, so any returned intent under 10003 replaces the
        // recipient id and label.
        if (requestCode == 10003 && data != null) {
            receiveUserId = data.getStringExtra("itemId");
            String people = data.getStringExtra("itemName");
            mTvSendUser.setText(people);
        }
    }
}
