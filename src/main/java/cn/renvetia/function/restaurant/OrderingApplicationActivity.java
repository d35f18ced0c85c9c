/*
 * Collects a meal reservation application and submits it as one RestaurantReservationRequest. The
 * applicant, department and application time are filled in automatically. The user picks a meal
 * time, a receiver and one or more restaurant rooms, and the form computes a total from the people
 * count and the dining standard. bindView fills every view field, so it has to run before bindData
 * and bindListener read them. The dish list and its total arrive as intent extras and are shown in
 * the menu dialog and sent unchanged. Each room row is an inflated child of mLlContainer, and its
 * button texts are the row state that getRoomJson and isSelect read back.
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
import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.core.common.utils.DateUtil;
import cn.telvobex.feep.core.dialog.ConfirmDialog;
import cn.telvobex.feep.core.network.RequestError;
import cn.telvobex.feep.core.network.RequestManager;
import cn.telvobex.feep.core.network.callback.ResponseCallback;
import cn.telvobex.feep.core.callback.model.Contact;
import cn.renvetia.function.form.FormUserSelectActivity;
import cn.renvetia.function.restaurant.bean.SelectDishesMenu;
import cn.renvetia.model.protocol.property.RestaurantReservationRequest;
import cn.telvobex.android.protocol.entity.RestaurantReservationResponse;
import cn.renvetia.util.FinishActivityManager;
import cn.renvetia.util.LoadingDialog;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.renvetia.yq_parks.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OrderingApplicationActivity extends BaseActivity {

    private FEToolbar mToolbar;
    private TextView mTvApplicationTime;
    private TextView mTvApplicationUser;
    private TextView mTvApplicationDept;
    private TextView mTvStartTime;
    private TextView mTvShowMenu;
    private Button mBtAddItem;
    private ScrollView mSvContainer;
    private Button mBtDeleteItem;
    private LinearLayout mLlContainer;
    /**
     * Used only to post the scroll-to-bottom after a row is added, so the scroll runs after the
     * new child has been laid out rather than before it.
     */
    private Handler AddHandler = new Handler();
    private TextView mTvSendUser;
    private EditText mEtStandard;
    private TextView mTvTotalPrice;
    private EditText mEtManNumber;
    private EditText mEtPhoneNumber;
    private EditText mEtReason;
    private EditText mEtManStandard;
    /**
     * Holds the current time as set in bindData; selectTime uses it as the earliest date the
     * picker offers.
     */
    private Calendar mStartCalendar;
    /**
     * JSON list of SelectDishesMenu from the intent; getMenuInfo parses it for display and
     * sendContent sends the raw string as checkDishes.
     */
    private String menuJson;
    private String total;
    /**
     * Stays empty until onActivityResult receives the chosen receiver's id, and sendContent sends
     * whatever value it holds at that moment.
     */
    private String receiveUserId = "";

    /**
     * The intent built here carries no menuJson or total extras, so bindData reads null for both
     * when it is used.
     */
    public static Intent newIntent(Context context) {
        return new Intent(context, OrderingApplicationActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the soft keyboard hidden when the form opens, even though the first fields are
        // EditTexts.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.activity_ordering_application_view);
    }

    @Override
    public void bindData() {
        // Both extras are read once here and stay fixed for the life of the screen.
        menuJson = getIntent().getStringExtra("menuJson");
        total = getIntent().getStringExtra("total");
        mToolbar.setTitle("商学院订餐申请");
        mToolbar.setTitleTextColor(Color.BLACK);
        mToolbar.applyLightStyle();
        mToolbar.setRightText("提交");
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        mTvApplicationTime.setText(sdf.format(new Date()));

        mStartCalendar = Calendar.getInstance();
        // The calendar starts from the current time passed through DateUtil.strToDate with a
        // minute pattern.
        mStartCalendar.setTime(DateUtil.strToDate(sdf.format(new Date()), "yyyy-MM-dd HH:mm"));
        //设置默认的申请人
        final String userId = CoreZygote.getUserServices().getUserId();
        // The current user's contact supplies the displayed applicant name and department; neither
        // value is sent with the request.
        final Contact contact = CoreZygote.getContactServices().findContact(userId);
        mTvApplicationUser.setText(contact.name);
        mTvApplicationDept.setText(contact.deptName);
    }


    @Override
    public void bindListener() {
        super.bindListener();
        // The picker writes the chosen time into mTvStartTime, and sendContent and
        // getRestaurantRoom treat the text "请选择" there as meaning no time has been chosen.
        mTvStartTime.setOnClickListener(view -> selectTime(mTvStartTime));
        mToolbar.setRightTextClickListener(v -> sendContent());
        mTvShowMenu.setOnClickListener(view -> {
            final ConfirmDialog.Builder confirmDialog = new ConfirmDialog.Builder(this);
            confirmDialog.setTitle("菜品详情");

            // The menu text is rebuilt from menuJson each time the dialog opens.
            confirmDialog.setMessage(getMenuInfo());
            confirmDialog.setPositiveButton("确定", v -> {
            });
            confirmDialog.build().show();
        });

        //增加房间
        mBtAddItem.setOnClickListener(view -> {
            // Each row holds three buttons: room name, description and room id. The id is kept as
            // button text so getRoomJson can read it back later.
            final LinearLayout itemView = (LinearLayout) LayoutInflater.from(getApplication()).inflate(R.layout.ordering_room_add_view, null);
            final Button bt_room = (Button) itemView.findViewById(R.id.bt_room);
            final Button bt_describe = (Button) itemView.findViewById(R.id.bt_describe);
            final Button bt_room_id = (Button) itemView.findViewById(R.id.bt_room_id);
            // The listener captures this row's own buttons, so a room picked from the dialog fills
            // only this row.
            bt_room.setOnClickListener(v -> getRestaurantRoom(bt_room, bt_describe, bt_room_id));
            mLlContainer.addView(itemView);
            // Posting delays fullScroll until after addView has taken effect, so the new row is
            // the one scrolled into view.
            AddHandler.post(() -> mSvContainer.fullScroll(ScrollView.FOCUS_DOWN));
        });
        //移除房间
        mBtDeleteItem.setOnClickListener(view -> {
            // Deletion offers 1-based row numbers; with three rows the list is "1","2","3", and
            // with no rows no dialog opens.
            final LinearLayout itemLayout = (LinearLayout) findViewById(R.id.ll_add_item);
            final int childCount = itemLayout.getChildCount();
            if (childCount > 0) {
                final List<String> list = new ArrayList<>();
                for (int i = 0; i < childCount; ++i) {
                    list.add("" + (i + 1));
                }
                MaterialDialog.Builder materialDialog = new MaterialDialog.Builder(this);
                materialDialog.title("请选择删除第几条数据");
                materialDialog.items(list);
                materialDialog.itemsCallbackSingleChoice(-1, (dialog, itemView, which, text) -> {
                    final View deleteView = findViewById(R.id.view_add_item);

                    if (deleteView != null) {
                        ((ViewGroup) deleteView.getParent()).removeViewAt(Integer.parseInt(text.toString()) - 1);
                    }
                    return true;
                });
                materialDialog.show();
            }
        });

        mEtManNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (start >= 0) {
                    try {
                        if (StringUtils.isEmpty(mEtStandard.getText().toString())) {
                            return;
                        }
                        // The total is people count times standard, e.g. 8 × 150 = 1200. While the
                        // other field is empty the earlier total stays; when either field is not an
                        // integer the total is cleared.
                        int price = (Integer.parseInt(mEtManNumber.getText().toString())) * (Integer.parseInt(mEtStandard.getText().toString()));
                        mTvTotalPrice.setText(price + "");
                        // After the total is recomputed, the cursor is moved to the end of the
                        // people count field.
                        Editable etext = mEtManNumber.getText();
                        if (etext instanceof Spannable) {
                            Selection.setSelection(etext, etext.length());
                        }
                    } catch (NumberFormatException e) {
                        mTvTotalPrice.setText("");
                        FELog.e("ontextchanged", "==" + e.toString());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        mEtStandard.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (start >= 0) {
                    try {
                        // Mirrors the people count watcher with the two fields' roles swapped. For
                        // example, a standard of 200 with 6 people gives 1200, while a non-integer
                        // standard clears the total.
                        if (StringUtils.isEmpty(mEtManNumber.getText().toString())) {
                            return;
                        }
                        int price = (Integer.parseInt(mEtManNumber.getText().toString())) * (Integer.parseInt(mEtStandard.getText().toString()));
                        mTvTotalPrice.setText(price + "");
                        Editable etext = mEtStandard.getText();
                        if (etext instanceof Spannable) {
                            Selection.setSelection(etext, etext.length());
                        }
                    } catch (NumberFormatException e) {
                        mTvTotalPrice.setText("");
                        FELog.e("ontextchanged", "==" + e.toString());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mTvSendUser.setOnClickListener(view -> {
            Intent intent = new Intent(this, FormUserSelectActivity.class);
            // Request code 10003 ties the picked receiver to onActivityResult, which writes both
            // the id and the name.
            intent.putExtra("flowGuid", "729F9E97-27DA-8442-8EB0-2D27A7A71894");
            startActivityForResult(intent, 10003);
        });
    }

    @Override
    public void bindView() {
        // Every listener and watcher set in bindListener reads these fields, so they must be
        // assigned first.
        mToolbar = (FEToolbar) findViewById(R.id.toolBar);
        mTvApplicationTime = (TextView) findViewById(R.id.nmsTvApplicationTime);
        mTvApplicationUser = (TextView) findViewById(R.id.nmsTvApplicationUser);
        mTvApplicationDept = (TextView) findViewById(R.id.nmsTvApplicationDept);
        mTvStartTime = (TextView) findViewById(R.id.nmsTvStartTime);
        mTvShowMenu = (TextView) findViewById(R.id.tv_show_menu);
        mBtAddItem = (Button) findViewById(R.id.bt_add_item);
        mSvContainer = (ScrollView) findViewById(R.id.sc_container);
        mBtDeleteItem = (Button) findViewById(R.id.bt_delete_item);
        mLlContainer = (LinearLayout) findViewById(R.id.ll_add_item);
        mTvSendUser = (TextView) findViewById(R.id.tv_send_user);
        mTvTotalPrice = (TextView) findViewById(R.id.tv_total_price);
        mEtStandard = (EditText) findViewById(R.id.et_standard);
        mEtManNumber = (EditText) findViewById(R.id.et_man_number);
        mEtPhoneNumber = (EditText) findViewById(R.id.et_phone_number);
        mEtManStandard = (EditText) findViewById(R.id.ed_man_standard);
        mEtReason = (EditText) findViewById(R.id.reason_input_edit);
    }

    /**
     * Builds one line per dish as "name xquantity ￥unitprice", then a final line with the total
     * taken from the intent. For two dishes this gives three lines.
     */
    private String getMenuInfo() {
        List<SelectDishesMenu> list = new Gson().fromJson(menuJson, new TypeToken<List<SelectDishesMenu>>() {
        }.getType());
        StringBuilder sb = new StringBuilder();
        for (SelectDishesMenu menu : list) {
            sb.append(menu.getDishesMenuName()).append(" x").append(menu.getQuantity())
                    .append(" ￥").append(menu.getDishesMenuUnitPrice()).append("\n");
        }
        return sb.append("总价:￥").append(total).toString();
    }

    /**
     * The picker range starts at mStartCalendar and ends ten years later. The chosen date is
     * written to the given TextView at minute precision.
     */
    private void selectTime(final TextView textView) {
        final Calendar startCalendar = Calendar.getInstance();
        final Calendar endCalendar = Calendar.getInstance();
        startCalendar.set(mStartCalendar.get(Calendar.YEAR), mStartCalendar.get(Calendar.MONTH),
                mStartCalendar.get(Calendar.DAY_OF_MONTH), mStartCalendar.get(Calendar.HOUR_OF_DAY),
                mStartCalendar.get(Calendar.MINUTE));
        endCalendar.set(mStartCalendar.get(Calendar.YEAR) + 10, 12, 30,
                mStartCalendar.get(Calendar.HOUR_OF_DAY), mStartCalendar.get(Calendar.MINUTE));
        TimePickerBuilder pvTime = new TimePickerBuilder(this, (date, v) -> {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            final String time = format.format(date);
            textView.setText(time);
        });
        pvTime.setRangDate(startCalendar, endCalendar);
        // The flags show year, month, day, hour and minute but hide seconds, which matches the
        // "yyyy-MM-dd HH:mm" format used for the result.
        pvTime.setType(new boolean[]{true, true, true, true, true, false});
        pvTime.setTitleText("请选择时间");
        pvTime.isDialog(true);
        pvTime.build().show();
    }

    /**
     * Checks run in order: receiver, then meal time, then rooms. Only after all three pass is the
     * loading dialog shown and the request sent.
     */
    private void sendContent() {
        if ("请选择".equals(mTvSendUser.getText().toString())) {
            FEToast.showMessage("请选择接收人");
            return;
        }
        if ("请选择".equals(mTvStartTime.getText().toString())) {
            FEToast.showMessage("请先选择用餐时间!");
            return;
        }
        // Brackets are stripped only for this emptiness test. getRoomJson returns "" both when
        // there are no rows and when any row has no room chosen, so either case stops the
        // submission here.
        final String roomInfo = getRoomJson().replaceAll("[\\[\\]]", "");
        if (roomInfo.equals("")) {
            FEToast.showMessage("子表还有数据未填写!");
            LoadingDialog.dismissQuietly();
            return;
        }
        // Each callback below dismisses this dialog, whether the request fails or completes.
        LoadingDialog.show(this);
        final RestaurantReservationRequest request = new RestaurantReservationRequest();
        request.setRequestType("restaurantRoomApplyStart");
        request.setApplyTime(mTvApplicationTime.getText().toString());//申请时间
        request.setCheckDishes(menuJson);//菜品信息
        request.setContactNumber(mEtPhoneNumber.getText().toString());//联系方式
        request.setMealTime(mTvStartTime.getText().toString());//用餐时间
        request.setManNumber(mEtManNumber.getText().toString());//用餐人数
        request.setManStandard(mEtManStandard.getText().toString());//人均标准
        request.setDinnerStandard(mEtStandard.getText().toString());//用餐标准
        // The total sent is whatever the watchers last wrote, which may be empty when a field
        // holds a non-integer.
        request.setTotalPrice(mTvTotalPrice.getText().toString());//费用合计
        request.setDinnerReason(mEtReason.getText().toString());//用餐事由
        // The request carries the full unstripped array, for example
        // [{"roomId":"…","describe":"…"}]; the room name is not part of it.
        request.setRoomInfo(getRoomJson());//餐厅包间
        request.setCheckTotalPrice(total);//订餐列表总价
        request.setReceiveUserId(receiveUserId);//接收人id
        RequestManager.getInstance().request(request, new ResponseCallback<RestaurantReservationResponse>(this) {
            @Override
            public void onFailure(RequestError error) {
                LoadingDialog.dismissQuietly();
            }

            @Override
            public void onCompleted(RestaurantReservationResponse response) {
                LoadingDialog.dismissQuietly();
                FEToast.showMessage(response.getReturnMsg());
                // Only return code "1" closes both the booking screen and this form. Any other
                // code just shows the server message and leaves the form open for another try.
                if (TextUtils.equals("1", response.getReturnCode())) {
                    FinishActivityManager.getInstance().finishActivity(RestaurantBookingActivity.class);
                    finish();
                }
            }
        });
    }

    /**
     * 获取可用的餐厅房间列表
     */
    private void getRestaurantRoom(final Button bt_room, final Button bt_describe, final Button bt_room_id) {
        // Rooms are queried by the chosen meal time, so a row cannot be filled before a time is
        // picked.
        if ("请选择".equals(mTvStartTime.getText().toString())) {
            FEToast.showMessage("请先选择用餐时间!");
            return;
        }
        LoadingDialog.show(this);
        final RestaurantReservationRequest request = new RestaurantReservationRequest();
        request.setRequestType("getRestaurantRoom");
        request.setPresetTime(mTvStartTime.getText().toString());
        RequestManager.getInstance().request(request, new ResponseCallback<RestaurantReservationResponse>(this) {
            @Override
            public void onFailure(RequestError error) {
                LoadingDialog.dismissQuietly();
            }

            @Override
            public void onCompleted(RestaurantReservationResponse response) {
                LoadingDialog.dismissQuietly();
                // An empty or missing room list only shows a message, and the row's buttons keep
                // their previous text.
                final List<RestaurantReservationResponse.RoomListBean> roomList = response.getRoomList();
                if (CommonUtil.isEmptyList(response.getRoomList())) {
                    FEToast.showMessage("您选择的时间暂无可用房间");
                } else {
                    String[] roomArray = new String[roomList.size()];
                    for (int i = 0; i < roomList.size(); i++) {
                        // Each option reads as the room name followed by its capacity, for example
                        // a capacity of 12 gives "…(可容纳12人)".
                        roomArray[i] = roomList.get(i).getRoomName() + "(可容纳" + roomList.get(i).getRoomNumber() + "人)";
                    }
                    final AlertDialog.Builder alertDialog = new AlertDialog.Builder(OrderingApplicationActivity.this, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);
                    alertDialog.setTitle("选择");
                    alertDialog.setItems(roomArray, (dialog, which) -> {
                        // isSelect checks every row, including the one being edited. Picking the
                        // name a row already shows is therefore rejected too, and the row is left
                        // unchanged.
                        if (isSelect(roomList.get(which).getRoomName())) {
                            FEToast.showMessage("请勿重复选择房间!");
                            return;
                        }
                        bt_room.setText(roomList.get(which).getRoomName());
                        bt_describe.setText(roomList.get(which).getDescribe());
                        bt_room_id.setText(roomList.get(which).getRoomId());
                    });
                    alertDialog.show();
                }
            }
        });
    }

    //遍历数组获取所有框中数据
    public String getRoomJson() {
        // Builds a JSON array with one object per row, in row order, holding that row's roomId and
        // describe button texts.
        final JSONArray jsonArray = new JSONArray();
        // The container is looked up again by id here, and that lookup overwrites the field set in
        // bindView.
        mLlContainer = (LinearLayout) findViewById(R.id.ll_add_item);
        final int childCount = mLlContainer.getChildCount();
        if (childCount > 0) {
            for (int i = 0; i < childCount; i++) {
                final View itemView = mLlContainer.getChildAt(i);
                final Button bt_room = (Button) itemView.findViewById(R.id.bt_room);
                final Button bt_describe = (Button) itemView.findViewById(R.id.bt_describe);
                final Button bt_room_id = (Button) itemView.findViewById(R.id.bt_room_id);
                // A single row with no room chosen makes the whole result "", even when earlier
                // rows are already complete.
                if (bt_room.getText().toString().equals("")) {
                    return "";
                }
                JSONObject roomObj = new JSONObject();
                try {
                    roomObj.put("roomId", bt_room_id.getText().toString());
                    roomObj.put("describe", bt_describe.getText().toString());
                    jsonArray.put(roomObj);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            return jsonArray.toString();
        }
        return "";
    }

    /**
     * Returns true when any row's room button text equals the given name exactly; with no rows it
     * returns false.
     */
    public boolean isSelect(String name) {
        mLlContainer = (LinearLayout) findViewById(R.id.ll_add_item);
        final int childCount = mLlContainer.getChildCount();
        if (childCount > 0) {
            for (int i = 0; i < childCount; i++) {
                final View itemView = mLlContainer.getChildAt(i);
                final Button bt_room = (Button) itemView.findViewById(R.id.bt_room);
                String selectString = bt_room.getText().toString();
                if (name.equals(selectString)) return true;
            }
            return false;
        }
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only results for request code 10003 that carry data are handled. The receiver id is
        // stored for sendContent, and the name replaces "请选择" so the receiver check passes.
        if (requestCode == 10003 && data != null) {
            //获取接收人id
            receiveUserId = data.getStringExtra("itemId");
            final String itemName = data.getStringExtra("itemName");
            mTvSendUser.setText(itemName);
        }
    }
}
