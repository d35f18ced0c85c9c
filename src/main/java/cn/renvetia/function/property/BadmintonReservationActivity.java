/*
 * Runs the badminton court booking form, which has two modes selected by a switch. In whole-day
 * mode the user picks start and end dates, and the day count and total come from the daily price
 * passed in the Intent. In hourly mode the user adds rows, each with a start and end time, hours
 * rounded up, a venue picked from the server's list of free venues, and a row total; the grand
 * total is the sum of the rows. On submit the fields are checked in order. One of two request
 * types is then sent, and the screen closes only when the server returns code "1". The reason and
 * charge-type pickers, and the receiver, read state that loadSortInfo and onActivityResult store
 * in fields.
 */
package cn.renvetia.function.property;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import app.util.StringUtils;
import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.base.component.BaseActivity;
import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.base.views.UISwitchButton;
import cn.telvobex.feep.core.callback.model.Contact;
import cn.telvobex.feep.core.common.FEToast;
import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.core.common.utils.DateUtil;
import cn.telvobex.feep.core.network.RequestManager;
import cn.telvobex.feep.core.network.RequestError;
import cn.telvobex.feep.core.network.callback.ResponseCallback;
import cn.renvetia.function.form.FormUserSelectActivity;
import cn.renvetia.model.protocol.parttimer.BadmintonHourStartRequest;
import cn.renvetia.model.protocol.parttimer.BadmintonHourStartResponse;
import cn.renvetia.model.protocol.parttimer.BadmintonOrderStartRequest;
import cn.renvetia.model.protocol.parttimer.BadmintonOrderStartResponse;
import cn.renvetia.model.protocol.parttimer.PlaceOrderRequest;
import cn.renvetia.model.protocol.parttimer.PlaceOrderResponse;
import cn.renvetia.util.LoadingDialog;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.renvetia.yq_parks.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

//羽毛球场预订申请
public class BadmintonReservationActivity extends BaseActivity {

    private TextView applyTimeView;
    private TextView applyUserView;
    private TextView applyDeptView;
    private Button addItemButton;
    private LinearLayout addItemLayout;
    private Button deleteItemButton;
    private ScrollView containerScroll;
    /**
     * When checked, this switch puts the form in whole-day mode; its listener sets isWholeDay and
     * swaps yesLayout and noLayout.
     */
    private UISwitchButton traceSwitch;
    private LinearLayout yesLayout;
    private LinearLayout noLayout;

    private TextView allStartTimeView;
    private TextView allEndTimeView;
    private TextView allDayView;
    /**
     * Both picker methods overwrite this with the current time before building their range; no
     * other method reads it.
     */
    private Calendar calendar;
    private TextView totalView;
    private TextView activeReasonView;
    private TextView moneyTypeView;
    /**
     * Used only to post the scroll-to-bottom after a row is added, so the scroll runs after the
     * new row has been laid out.
     */
    private Handler handler = new Handler();
    /**
     * Item id of the chosen activity reason, taken from activeReasons at the index picked in the
     * dialog, and sent as activiteType on submit.
     */
    private String activityType;
    /**
     * Item id of the chosen charge type, taken from moneyTypes at the picked index, and sent as
     * chargeType.
     */
    private String chargeType;
    /**
     * Filled by loadSortInfo; the names array next to it is built index by index from this list,
     * so a dialog index maps straight back to the item with the same index here.
     */
    private List<PlaceOrderResponse.ActiveResonBean> activeReasons;
    private String[] activeReasonNames;
    private List<PlaceOrderResponse.MoneyTypeBean> moneyTypes;
    private String[] moneyTypeNames;
    private FEToolbar toolbar;
    private EditText phoneEdit;
    private EditText visitUnitEdit;
    private EditText reasonEdit;
    /**
     * Shared by both whole-day pickers. It tells the selectTime callback whether the end date was
     * picked; the day count is recomputed then, or whenever an end date is already set.
     */
    private Boolean isPickingStart = true;
    /**
     * Chooses the submit branch: whole-day dates when true, hourly sub-rows when false.
     */
    private Boolean isWholeDay = false;
    /**
     * Daily price as text from the launching Intent, parsed as an int each time the whole-day
     * total is recomputed.
     */
    private String dayPrice;
    /**
     * Set from the user picker's result; submit checks the receiver label instead of this id.
     */
    private String receiveUserId = "";

    private TextView receiveUserView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Only inflates the layout; the view fields are looked up in bindView.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_badminton_application_view);
    }

    //获取选择活动事由和收费方式的下拉框数据
    private void loadSortInfo() {
        // The loading dialog stays up until either callback dismisses it.
        LoadingDialog.show(this);
        PlaceOrderRequest model = new PlaceOrderRequest();
        model.setRequestType("getSortInfor");
        RequestManager.getInstance().request(model, new ResponseCallback<PlaceOrderResponse>(this) {
            @Override
            public void onCompleted(PlaceOrderResponse response) {
                LoadingDialog.dismissQuietly();
                // Both lists replace any earlier values, and each names array is rebuilt to the
                // same length as its list, so the dialogs' indices stay aligned with the ids.
                activeReasons = response.getActiveReson();
                activeReasonNames = new String[activeReasons.size()];
                for (int i = 0; i < activeReasons.size(); i++) {
                    activeReasonNames[i] = activeReasons.get(i).getItemName();
                }
                moneyTypes = response.getMoneyType();
                moneyTypeNames = new String[moneyTypes.size()];
                for (int i = 0; i < moneyTypes.size(); i++) {
                    moneyTypeNames[i] = moneyTypes.get(i).getItemName();
                }
            }

            @Override
            public void onFailure(RequestError error) {
                LoadingDialog.dismissQuietly();
            }
        });

    }

    //根据所选开始时间结束时间查询可用场馆信息
    private void queryAvailableVenues(String startTime, String endTime, Button venueNameBtn, Button venueIdBtn, Button totalButton, Button hoursBtn, Button priceBtn) {
        // Asks the server which venues are free between the row's start and end, then lets the
        // user pick one and writes the result into that row's buttons.
        LoadingDialog.show(this);
        BadmintonOrderStartRequest model = new BadmintonOrderStartRequest();
        model.setRequestType("getAvailableCd");
        model.setStartTime(startTime);
        model.setEndTime(endTime);
        RequestManager.getInstance().request(model, new ResponseCallback<BadmintonOrderStartResponse>(BadmintonReservationActivity.this) {

            @Override
            public void onCompleted(BadmintonOrderStartResponse response) {
                LoadingDialog.dismissQuietly();
                List<BadmintonOrderStartResponse.DataListBean> availablePlaceInfors = response.getDataList();
                // An empty or missing list shows a message and leaves the row's venue, id and
                // price as they were.
                if (CommonUtil.isEmptyList(response.getDataList())) {
                    FEToast.showMessage("您选择的时间段暂无可用场馆");
                    return;
                }
                String[] venueNames = new String[availablePlaceInfors.size()];
                for (int i = 0; i < availablePlaceInfors.size(); i++) {
                    // Each label is the venue name followed by its hourly price, while the dialog
                    // index still points back into availablePlaceInfors.
                    venueNames[i] = availablePlaceInfors.get(i).getLQ02() + "(" + availablePlaceInfors.get(i).getLQ08() + "元/每小时)";
                }

                AlertDialog.Builder builder = new AlertDialog.Builder(BadmintonReservationActivity.this, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);
                builder.setTitle("选择");
                // The picked venue's name, id and price go into the row's hidden buttons, where
                // buildSubRowJson and updateTotal read them back.
                builder.setItems(venueNames, (arg0, arg1) -> {
                    venueNameBtn.setText(availablePlaceInfors.get(arg1).getLQ02());
                    venueIdBtn.setText(availablePlaceInfors.get(arg1).getLQ00());
                    priceBtn.setText(availablePlaceInfors.get(arg1).getLQ08());
                    int hours = Integer.parseInt(hoursBtn.getText().toString());
                    // Row total is hours times hourly price, for example 3 hours at 40 gives 120.
                    // updateTotal then recomputes every row and the grand total, so this value is
                    // overwritten by the same product.
                    totalButton.setText("" + hours * Integer.parseInt(availablePlaceInfors.get(arg1).getLQ08()));
                    updateTotal();
                });
                builder.show();
            }

            @Override
            public void onFailure(RequestError error) {
                LoadingDialog.dismissQuietly();
            }
        });
    }

    //提交按钮判空
    private void submit() {
        // Checks run in a fixed order (receiver, phone, reason, charge type, then the mode's
        // fields); the first that fails shows its message and stops.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // Pickers start out showing "请选择", so still seeing that label means nothing was chosen.
        if ("请选择".equals(receiveUserView.getText().toString())) {
            FEToast.showMessage("请选择接收人");
            return;
        }
        if (StringUtils.isEmpty(phoneEdit.getText().toString())) {
            FEToast.showMessage("请填写联系电话");
            return;
        }
        if ("请选择".equals(activeReasonView.getText().toString())) {
            FEToast.showMessage("请选择活动事由");
            return;
        }
        if ("请选择".equals(moneyTypeView.getText().toString())) {
            FEToast.showMessage("请选择收费方式");
            return;
        }
        // Whole-day mode: both dates must be picked and parse as yyyy-MM-dd.
        if (isWholeDay) {
            if ("请选择".equals(allStartTimeView.getText().toString())) {
                FEToast.showMessage("请选择包场开始时间");
                return;
            }
            if ("请选择".equals(allEndTimeView.getText().toString())) {
                FEToast.showMessage("请选择包场结束时间");
                return;
            }
            try {
                Date date = sdf.parse(allStartTimeView.getText().toString());
                Date date2 = sdf.parse(allEndTimeView.getText().toString());
                // Start must be strictly before end, so a start and end on the same day is
                // rejected too.
                if (!date.before(date2)) {
                    FEToast.showMessage("包场开始时间不能大于结束时间!");
                    return;
                }
                if (date.after(date2)) {
                    FEToast.showMessage("包场结束时间不能小于开始时间!");
                    return;
                }
                // Whole-day orders go out as "ymqOrderStart" with start and end dates, while the
                // hourly branch sends "ymqHourStart" with a row list.
                BadmintonOrderStartRequest model = new BadmintonOrderStartRequest();
                model.setRequestType("ymqOrderStart");
                model.setApplyTime(applyTimeView.getText().toString());
                model.setPhoneNumber(phoneEdit.getText().toString());
                model.setActiviteType(activityType);
                model.setVisitUnit(visitUnitEdit.getText().toString());
                model.setFellowship(reasonEdit.getText().toString());
                model.setChargeType(chargeType);
                // The day count and total are the values computed from the picked dates, sent as
                // shown.
                model.setDayCount(allDayView.getText().toString());
                model.setTotalMoney(totalView.getText().toString());
                model.setStartTime(allStartTimeView.getText().toString());
                model.setEndTime(allEndTimeView.getText().toString());
                model.setReceiveUserId(receiveUserId);
                submitOrder(model);
            } catch (ParseException e) {
                e.printStackTrace();
                FEToast.showMessage(e.toString());
            }
        } else {
            // buildSubRowJson returns "" when there are no rows or any row lacks a start, end or
            // venue. Removing the brackets also turns an empty array "[]" into "", so each case is
            // caught here.
            String subInfo = buildSubRowJson().replaceAll("[\\[\\]]", "");
            if (subInfo.equals("")) {
                FEToast.showMessage("子表还有数据未填写!");
                LoadingDialog.dismissQuietly();
                return;
            }
            BadmintonHourStartRequest model = new BadmintonHourStartRequest();
            model.setRequestType("ymqHourStart");
            model.setApplyTime(applyTimeView.getText().toString());
            model.setPhoneNumber(phoneEdit.getText().toString());
            model.setActiviteType(activityType);
            model.setVisitUnit(visitUnitEdit.getText().toString());
            model.setFellowship(reasonEdit.getText().toString());
            model.setChargeType(chargeType);
            model.setTotalMoney(totalView.getText().toString());
            // The JSON is built again here rather than reusing subInfo, because subInfo had its
            // brackets removed.
            model.setSubRowList(buildSubRowJson());
            model.setReceiveUserId(receiveUserId);
            submitHourOrder(model);
        }
    }

    /**
     * Sends a whole-day order. The server's message is shown either way, and the activity closes
     * only on return code "1".
     */
    private void submitOrder(BadmintonOrderStartRequest model) {

        LoadingDialog.show(BadmintonReservationActivity.this);
        RequestManager.getInstance().request(model, new ResponseCallback<BadmintonOrderStartResponse>(BadmintonReservationActivity.this) {
            @Override
            public void onCompleted(BadmintonOrderStartResponse response) {
                LoadingDialog.dismissQuietly();
                // Shown on every completed response, so a rejection shows its reason and leaves
                // the form open for editing.
                FEToast.showMessage(response.getReturnMsg());
                if (TextUtils.equals("1", response.getReturnCode())) {
                    BadmintonReservationActivity.this.finish();
                }
            }

            @Override
            public void onFailure(RequestError error) {
                LoadingDialog.dismissQuietly();
            }
        });
    }

    /**
     * Sends an hourly order, with the same message-then-close-on-"1" handling as submitOrder.
     */
    private void submitHourOrder(BadmintonHourStartRequest model) {

        LoadingDialog.show(BadmintonReservationActivity.this);
        RequestManager.getInstance().request(model, new ResponseCallback<BadmintonHourStartResponse>(BadmintonReservationActivity.this) {
            @Override
            public void onCompleted(BadmintonHourStartResponse response) {
                LoadingDialog.dismissQuietly();
                FEToast.showMessage(response.getReturnMsg());
                if (TextUtils.equals("1", response.getReturnCode())) {
                    BadmintonReservationActivity.this.finish();
                }
            }

            @Override
            public void onFailure(RequestError error) {
                LoadingDialog.dismissQuietly();
            }
        });
    }

    /**
     * Opens a date-only picker for one of the whole-day fields. After a pick it may recompute the
     * day count and total from both labels.
     */
    private void selectTime(TextView btn) {
        SimpleDateFormat nowFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        calendar = Calendar.getInstance();
        calendar.setTime(DateUtil.strToDate(nowFormat.format(new Date()), "yyyy-MM-dd HH:mm"));
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // The range starts at today's date. The end is set to year plus ten, month index 1
        // (Calendar counts months from 0, so February), day 1.
        startDate.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        endDate.set(calendar.get(Calendar.YEAR) + 10, 1, 1);
        TimePickerBuilder pvDate = new TimePickerBuilder(BadmintonReservationActivity.this, (date, v) -> {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            String time = sdf.format(date);
            btn.setText(time);
            // The count is recomputed after an end-date pick, or after a start pick once an end
            // date is already shown; a start pick with no end only sets the label.
            if (!isPickingStart || !"请选择".equals(allEndTimeView.getText().toString())) {
                // daysBetween gives the gap in whole days, and the +1 counts both ends, so start
                // and end two days apart give 3 days.
                long days = daysBetween(allStartTimeView.getText().toString(), allEndTimeView.getText().toString()) + 1;
                allDayView.setText("" + days);
                // Total is days times the daily price, for example 3 days at 200 gives 600, shown
                // as an integer.
                int total = Integer.parseInt(String.valueOf(days)) * Integer.parseInt(dayPrice);
                totalView.setText("" + total);
            }

        });
        pvDate.setRangDate(startDate, endDate);
        pvDate.setTitleText("请选择时间");
        pvDate.isDialog(true);
        pvDate.build().show();
    }


    /**
     * Turns each hourly row into a JSON object and returns the array as text. It returns "" as
     * soon as a row lacks a start, end or venue, or when there are no rows.
     */
    public String buildSubRowJson() {
        JSONArray subTable = new JSONArray();
        JSONObject subRowInfo = null;
        String json;
        // Looks the container up again instead of relying on the field set in bindView.
        addItemLayout = (LinearLayout) findViewById(R.id.ll_add_item);
        int count = addItemLayout.getChildCount();
        if (count > 0) {
            for (int i = 0; i < count; i++) {
                View view = addItemLayout.getChildAt(i);
                Button  dateBtn = view.findViewById(R.id.bt_start_time);
                Button  endTimeBtn = view.findViewById(R.id.bt_end_time);
                Button  hoursBtn = view.findViewById(R.id.bt_hours);
                Button  totalBtn = view.findViewById(R.id.bt_total);
                Button  venueBtn = view.findViewById(R.id.bt_venue);
                Button  venueIdBtn = view.findViewById(R.id.bt_venue_id);

                // Hours and row total are not checked here, only start, end and venue text.
                if (dateBtn.getText().toString().equals("") ||
                        endTimeBtn.getText().toString().equals("") ||
                        venueBtn.getText().toString().equals("")
                ) {
                    return "";
                }
                // A row comes out as {"qcId":venue
                // id,"startTime":...,"endTime":...,"hourCount":...,"money":...}, all taken from
                // the row's button text.
                subRowInfo = new JSONObject();
                try {
                    subRowInfo.put("qcId", venueIdBtn.getText().toString()); //场地id
                    subRowInfo.put("startTime", dateBtn.getText().toString());//开始时间
                    subRowInfo.put("endTime", endTimeBtn.getText().toString()); //结束时间
                    subRowInfo.put("hourCount", hoursBtn.getText().toString()); //小时数
                    subRowInfo.put("money", totalBtn.getText().toString()); //金额
                    subTable.put(subRowInfo); //拼装JsonObject
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // Rows keep the order they have in the container, so the array follows the order on
            // screen.
            json = subTable.toString();
        } else {
            json = "";
        }
        return json;
    }

    /**
     * Fills the header, the applicant's details and the daily price, and starts the dropdown data
     * request.
     */
    @Override
    public void bindData() {
        toolbar.setTitle("羽毛球场预订申请");
        toolbar.setTitleTextColor(Color.BLACK);
        toolbar.showRightText();
        toolbar.setRightText("提交");
        Intent intent = getIntent();
        intent.getStringExtra("hourPrice");
        // Kept for the whole-day total; selectTime parses it as an int each time a count is
        // computed.
        dayPrice = intent.getStringExtra("dayPrice");

        // The form starts in hourly mode with the switch off.
        traceSwitch.setChecked(false);

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        applyTimeView.setText(sdf.format(new Date()));
        // The applicant's name and department come from the logged-in user's contact entry.
        String userId = CoreZygote.getLoginUser().getUserId();
        Contact contact = CoreZygote.getContacts().getContactById(userId);
        applyUserView.setText(contact.name);
        applyDeptView.setText(contact.deptName);
        // Data for the reason and charge-type dialogs comes back asynchronously; until then their
        // name arrays are unset.
        loadSortInfo();
    }

    /**
     * Wires every control. The isPickingStart flag is set before each whole-day picker opens, and
     * new hourly rows get their own listeners bound to their own buttons.
     */
    @Override
    public void bindListener() {
        allStartTimeView.setOnClickListener(v -> {
            isPickingStart = true;
            selectTime(allStartTimeView);
        });
        // The end date can't be picked before a start date, which makes sure selectTime has both
        // labels when it computes the count after an end pick.
        allEndTimeView.setOnClickListener(v -> {
            if ("请选择".equals(allStartTimeView.getText().toString())) {
                FEToast.showMessage("请选择包场开始时间!");
                return;
            }
            isPickingStart = false;
            selectTime(allEndTimeView);
        });

        // Each click inflates one hourly row and wires its pickers and venue lookup to that row's
        // buttons only, so rows don't share state.
        addItemButton.setOnClickListener(arg0 -> {
            LinearLayout view = (LinearLayout) LayoutInflater
                    .from(BadmintonReservationActivity.this.getApplication())
                    .inflate(R.layout.material_add, null);

            Button startTimeView = view.findViewById(R.id.bt_start_time);
            Button endTimeView = view.findViewById(R.id.bt_end_time);
            Button hoursButton = view.findViewById(R.id.bt_hours);
            Button totalButton = view.findViewById(R.id.bt_total);
            Button venuesButton = view.findViewById(R.id.bt_venue); //场地名称
            Button venuesIdButton = view.findViewById(R.id.bt_venue_id); //场地id
            Button priceButton = view.findViewById(R.id.bt_price);

            // Start and end share pickDateTime; the last flag tells it which label receives the
            // picked time.
            startTimeView.setOnClickListener(v -> {
                pickDateTime(startTimeView, startTimeView, endTimeView, hoursButton, false);

            });
            endTimeView.setOnClickListener(v -> {
                if (StringUtils.isEmpty(startTimeView.getText().toString())) {
                    FEToast.showMessage("请先选择开始时间!");
                    return;
                }
                pickDateTime(endTimeView, startTimeView, endTimeView, hoursButton, true);
            });

            // Venue lookup needs both times, because the server query is limited to that time
            // span.
            venuesButton.setOnClickListener(v -> {
                if (StringUtils.isEmpty(startTimeView.getText().toString())) {
                    FEToast.showMessage("请先选择开始时间!");
                    return;
                }
                if (StringUtils.isEmpty(endTimeView.getText().toString())) {
                    FEToast.showMessage("请先选择结束时间!");
                    return;
                }
                queryAvailableVenues(startTimeView.getText().toString(), endTimeView.getText().toString(), venuesButton, venuesIdButton, totalButton, hoursButton, priceButton);
            });
            addItemLayout.addView(view);
            // Posted so the scroll runs after the added row is laid out; scrolling right away
            // would stop short of it.
            handler.post(() -> containerScroll.fullScroll(ScrollView.FOCUS_DOWN));
        });

        // Offers the row numbers 1 to count and removes the chosen row by its position in the
        // container.
        deleteItemButton.setOnClickListener(arg0 -> {

            LinearLayout ll = (LinearLayout) findViewById(R.id.ll_add_item);
            int count = ll.getChildCount();
            if (count > 0) {
                List<String> indexName = new ArrayList<>();
                // i is increased before it is added, so the labels run 1..count, matching position
                // + 1.
                for (int i = 0; i < count; ) {
                    i++;
                    indexName.add("" + i);
                }

                MaterialDialog.Builder builder = new MaterialDialog.Builder(BadmintonReservationActivity.this);
                builder.title("请选择删除第几条数据");
                builder.items(indexName);
                builder.itemsCallbackSingleChoice(-1, (dialog, itemView, which, text) -> {
                    // The first row found with this id is used to reach the shared parent
                    // container. The label minus one is the child index, so choosing "2" removes
                    // the second row, and the total is then recomputed.
                    View view = findViewById(R.id.view_add_item);
                    if (view != null) {
                        ((ViewGroup) view.getParent()).removeViewAt(Integer.parseInt(text.toString()) - 1);
                        updateTotal();

                    }
                    return true;
                });
                builder.show();
            }

        });

        // Switching modes clears the other mode's entries, so only the visible mode's data can be
        // submitted and the total always reflects one mode.
        traceSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                isWholeDay = true;
                yesLayout.setVisibility(View.VISIBLE);
                noLayout.setVisibility(View.GONE);
                clearAddItems();
            } else {
                isWholeDay = false;
                yesLayout.setVisibility(View.GONE);
                noLayout.setVisibility(View.VISIBLE);
                resetAllDayFields();
            }
        });

        activeReasonView.setOnClickListener(v -> {

            AlertDialog.Builder builder = new AlertDialog.Builder(BadmintonReservationActivity.this, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);
            builder.setTitle("选择");
            // The picked index selects both the label and the id from the lists loaded by
            // loadSortInfo.
            builder.setItems(activeReasonNames, (arg0, arg1) -> {
                activeReasonView.setText(activeReasonNames[arg1]);
                activityType = activeReasons.get(arg1).getItemId();
            });
            builder.show();
        });

        // Same pattern as the reason dialog: the label goes on screen and the item id goes into
        // chargeType.
        moneyTypeView.setOnClickListener(v -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(BadmintonReservationActivity.this, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);
            builder.setTitle("选择");
            builder.setItems(moneyTypeNames, (arg0, arg1) -> {
                moneyTypeView.setText(moneyTypeNames[arg1]);
                chargeType = moneyTypes.get(arg1).getItemId();
            });
            builder.show();
        });
        // The toolbar's right text acts as the submit button.
        toolbar.setRightTextClickListener(v -> {
            submit();
        });

        receiveUserView.setOnClickListener((v) -> {
            Intent userSelectIntent = new Intent(BadmintonReservationActivity.this, FormUserSelectActivity.class);
            userSelectIntent.putExtra("flowGuid", "5423CD56-382F-CF46-B7D9-DA57A798067F");
            // Request code 10003 links this launch to the handling in onActivityResult.
            startActivityForResult(userSelectIntent, 10003);
        });

    }

    /**
     * Looks up every view field; the listeners and data set elsewhere depend on these references.
     */
    @Override
    public void bindView() {
        toolbar = (FEToolbar) findViewById(R.id.toolBar);
        applyTimeView = (TextView) findViewById(R.id.nmsTvApplicationTime);
        applyUserView = (TextView) findViewById(R.id.nmsTvApplicationUser);
        applyDeptView = (TextView) findViewById(R.id.nmsTvApplicationDept);
        addItemButton = (Button) findViewById(R.id.bt_add_item);
        containerScroll = (ScrollView) findViewById(R.id.sc_container);
        deleteItemButton = (Button) findViewById(R.id.bt_delete_item);
        addItemLayout = (LinearLayout) findViewById(R.id.ll_add_item);
        traceSwitch = (UISwitchButton) findViewById(R.id.newcollaborarion_istrace_checkbox);
        yesLayout = (LinearLayout) findViewById(R.id.ll_yes);
        noLayout = (LinearLayout) findViewById(R.id.ll_no);
        allStartTimeView = (TextView) findViewById(R.id.tv_all_start_time);
        allEndTimeView = (TextView) findViewById(R.id.tv_all_end_time);
        allDayView = (TextView) findViewById(R.id.tv_all_day);
        totalView = (TextView) findViewById(R.id.tv_total);
        activeReasonView = (TextView) findViewById(R.id.tv_active_reson);
        moneyTypeView = (TextView) findViewById(R.id.tv_money_type);
        phoneEdit = (EditText) findViewById(R.id.tv_phone);
        visitUnitEdit = (EditText) findViewById(R.id.et_visitUnit);
        reasonEdit = (EditText) findViewById(R.id.reason_input_edit);
        receiveUserView = (TextView) findViewById(R.id.tv_send_user);
    }

    //计算开始时间-结束时间总数，相差 天
    public long daysBetween(String smdate, String bdate) {
        // Parses both yyyy-MM-dd strings and divides the millisecond gap by one day, truncating,
        // so dates three days apart give 259200000 / 86400000 = 3. Returns 0 if either string
        // doesn't parse.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date startDate = sdf.parse(smdate);
            Date endDate = sdf.parse(bdate);

            Calendar cal = Calendar.getInstance();
            cal.setTime(startDate);
            long time1 = cal.getTimeInMillis();

            cal.setTime(endDate);
            long time2 = cal.getTimeInMillis();

            return (time2 - time1) / (1000 * 3600 * 24);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }

    //获取开始时间和结束时间，求出相差毫秒-》hours
    public static long hoursBetween(String start, String end) {

        // The first argument is subtracted from, so the caller passes the later time first to get
        // a positive count.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date d1 = null;
        try {
            d1 = sdf.parse(start);
            Date d2 = sdf.parse(end);

            long diff = d1.getTime() - d2.getTime();//这样得到的差值是毫秒级别
            // Partial hours round up: 1 h 30 min gives 1.5 and then 2. A parse failure falls
            // through to return 0.
            return (long) Math.ceil(diff / (60 * 60 * 1000.0));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }


    /**
     * Finds a row by its id to reach the container, then removes every row; with no rows nothing
     * is found and only the total is cleared.
     */
    private void clearAddItems() {
        View view = findViewById(R.id.view_add_item);
        if (view != null) {
            ((ViewGroup) view.getParent()).removeAllViews();
        }
        totalView.setText("");
    }

    /**
     * Puts the whole-day labels back to "请选择", the placeholder that submit and the end-date click
     * check for.
     */
    private void resetAllDayFields() {
        allStartTimeView.setText("请选择");
        allEndTimeView.setText("请选择");
        allDayView.setText("");
        totalView.setText("");
    }

    /**
     * Opens a date-and-time picker for one hourly row, writes the picked time into the start or
     * end button, and recomputes hours once both are set.
     */
    private void pickDateTime(Button btn, Button startTimeView, Button endTimeView, Button hoursBtn, Boolean isPickEndTime) {
        SimpleDateFormat nowFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        calendar = Calendar.getInstance();
        calendar.setTime(DateUtil.strToDate(nowFormat.format(new Date()), "yyyy-MM-dd HH:mm"));
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Same range as the whole-day picker: from today up to month index 1, day 1, ten years on.
        startDate.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        endDate.set(calendar.get(Calendar.YEAR) + 10, 1, 1);
        TimePickerBuilder pvhours = new TimePickerBuilder(BadmintonReservationActivity.this, (date, v) -> {
            SimpleDateFormat pickedFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            String time = pickedFormat.format(date);
            if (isPickEndTime) {
                endTimeView.setText(time);
            } else {
                startTimeView.setText(time);
            }
            // Hours are recomputed only once both times are set; picking just a start leaves hours
            // as they were.
            if (!StringUtils.isEmpty(startTimeView.getText().toString()) && !StringUtils.isEmpty(endTimeView.getText().toString())) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                try {
                    Date date2 = sdf.parse(startTimeView.getText().toString());
                    Date date3 = sdf.parse(endTimeView.getText().toString());
                    // An end equal to or before the start clears start, end and hours, so the user
                    // has to pick both again.
                    if (!date2.before(date3)) {
                        startTimeView.setText("");
                        endTimeView.setText("");
                        hoursBtn.setText("");
                        FEToast.showMessage("开始时间不能大于结束时间!");
                        return;
                    }
                    if (date2.after(date3)) {
                        startTimeView.setText("");
                        endTimeView.setText("");
                        hoursBtn.setText("");
                        FEToast.showMessage("结束时间不能小于开始时间!");
                        return;
                    }
                    // Arguments go end first to match hoursBetween's subtraction, for example
                    // 09:00 to 10:30 gives 2.
                    long hours = hoursBetween(endTimeView.getText().toString(), startTimeView.getText().toString());
                    hoursBtn.setText("" + hours);

                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
            // Runs after every pick, including one that cleared the row, so row and grand totals
            // follow the current hours.
            updateTotal();
        });

        pvhours.setRangDate(startDate, endDate);
        // Flags are year, month, day, hour, minute, second; seconds are hidden, matching the
        // yyyy-MM-dd HH:mm format.
        pvhours.setType(new boolean[]{true, true, true, true, true, false});
        pvhours.setTitleText("请选择时间");
        pvhours.isDialog(true);
        pvhours.build().show();
    }

    /**
     * Recomputes each row's total as hours times price and writes the sum of these amounts to
     * totalView. With rows of 2 h at 30 and 3 h at 40 that is 60 + 120 = 180.
     */
    public void updateTotal() {
        LinearLayout view = (LinearLayout) findViewById(R.id.ll_add_item);
        int count = view.getChildCount();
        int totalHours = 0;
        if (count > 0) {
            for (int i = 0; i < count; i++) {
                View subView = view.getChildAt(i);
                Button hoursBtn = subView.findViewById(R.id.bt_hours);
                Button priceBtn = subView.findViewById(R.id.bt_price);
                Button totalBtn = subView.findViewById(R.id.bt_total);

                // Empty hours or price count as 0, so a row without a venue or times adds nothing
                // instead of failing to parse.
                String hoursText = StringUtils.isEmpty(hoursBtn.getText().toString()) ? "0" : hoursBtn.getText().toString();
                String priceText = StringUtils.isEmpty(priceBtn.getText().toString()) ? "0" : priceBtn.getText().toString();
                int result = Integer.parseInt(hoursText) * Integer.parseInt(priceText);
                totalBtn.setText("" + result);
                if (!StringUtils.isEmpty(totalBtn.getText().toString())) {
                    totalHours += Integer.parseInt(totalBtn.getText().toString());
                }

            }
        }
        // The accumulator holds money, not hours, despite its name; with no rows it shows "0".
        totalView.setText("" + totalHours);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Acts on request 10003 whenever data comes back, without looking at the result code; the
        // id is kept for submit and the name replaces the placeholder.
        if (requestCode == 10003 && data != null) {
            receiveUserId = data.getStringExtra("itemId");
            String receiveUser = data.getStringExtra("itemName");
            receiveUserView.setText(receiveUser);

        }
    }
}
