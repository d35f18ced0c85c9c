/*
 * Builds a request form for letting items out of a dormitory. It loads the user's location fields
 * from an "initUserInfor" call and lets the user pick a receiver, a release date and whether an
 * outside vehicle is needed. It also keeps a list of item rows in itemContainer: rows are inflated
 * on demand, removed by 1-based number, and read back by getArticlesJson into a JSON array of
 * names and quantities. submitApply validates the choices and rows, sends a
 * "dormitoryReleaseApplyStart" request and closes the form on return code "1". Listeners set in
 * bindListener rely on views from bindView and on calendar from bindData.
 */
package cn.renvetia.function.property;

import android.app.AlertDialog;
import android.content.Context;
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
import cn.renvetia.model.protocol.parttimer.DormitoryReleaseApplyRequest;
import cn.renvetia.model.protocol.parttimer.ExitDormitoryBusinessRequest;
import cn.renvetia.model.protocol.parttimer.ExitDormitoryBusinessResponse;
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

public class DormitoryReleaseApplicationActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dormitory_release_application_view);
    }

    private FEToolbar toolbar;
    private TextView applyTimeView;
    private TextView applyUserView;
    private TextView unitView;
    private TextView buildingView;
    private String userId;
    private TextView floorView;
    private TextView roomView;
    private TextView exitTimeView;
    private EditText reasonEdit;
    private Calendar calendar;
    private TextView receiverView;
    private String receiverId = "";
    private TextView carView;
    private Button addItemButton;
    private ScrollView scrollContainer;
    /**
     * Queues the scroll to the bottom after a row is added, so it runs after the current click has
     * been handled.
     */
    private Handler handler = new Handler();
    private Button deleteItemButton;
    private LinearLayout itemContainer;

    @Override
    public void bindView() {
        toolbar = findViewById(R.id.toolBar);
        applyTimeView = findViewById(R.id.nmsTvApplicationTime);
        applyUserView = findViewById(R.id.nmsTvApplicationUser);
        unitView = findViewById(R.id.nmsTvApplicationUnit);
        buildingView = findViewById(R.id.tv_building);
        floorView = findViewById(R.id.tv_floor);
        roomView = findViewById(R.id.tv_room);
        exitTimeView = findViewById(R.id.nmsTvExitHousingTime);
        reasonEdit = findViewById(R.id.reason_input_edit);
        receiverView = findViewById(R.id.tv_send_user);
        carView = findViewById(R.id.nmsTvIsCar);
        addItemButton = findViewById(R.id.bt_add_item);
        scrollContainer = findViewById(R.id.sc_container);
        deleteItemButton = findViewById(R.id.bt_delete_item);
        itemContainer = findViewById(R.id.ll_add_item);

        loadUserInfo();
    }

    /**
     * Shows a loading dialog until the reply or failure arrives. On return code "-1" the message
     * is shown and finish() is called, and the location fields are still filled from the same
     * response.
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
                LoadingDialog.dismissQuietly();
            }
        });
    }

    @Override
    public void bindData() {
        toolbar.setTitle("宿舍物品放行单申请");
        toolbar.setTitleTextColor(Color.BLACK);
        toolbar.applyLightStyle();
        toolbar.setRightText("提交");

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        applyTimeView.setText(sdf.format(new Date()));
        calendar = Calendar.getInstance();
        // calendar is parsed back from the formatted current time with a minute-level pattern and
        // serves only as the lower bound in selectTime.
        calendar.setTime(DateUtil.strToDate(sdf.format(new Date()),"yyyy-MM-dd HH:mm"));
        // The applicant name comes from the locally stored contact for the logged-in user id.
        userId = CoreZygote.getUserServices().getUserId();
        Contact contact = CoreZygote.getContactServices().queryContact(userId);
        applyUserView.setText(contact.name);
    }

    @Override
    public void bindListener() {
        exitTimeView.setOnClickListener((View v) -> selectTime(exitTimeView));

        toolbar.setRightTextClickListener((View v) -> submitApply());

        receiverView.setOnClickListener((View v) -> {
            Intent intent = new Intent(DormitoryReleaseApplicationActivity.this, FormUserSelectActivity.class);
            // Request code 10003 ties this picker launch to onActivityResult; the flow id is
            // passed as given.
            intent.putExtra("flowGuid", "E12C9B2F-9C1E-A947-9057-9B891532E2BB");
            startActivityForResult(intent, 10003);
        });
        carView.setOnClickListener(v -> {
            final String[] items = {"是", "否"};
            // The choice writes the literal "是" or "否" into carView. submitApply later maps "是" to
            // "1" and any other text to "0".
            AlertDialog.Builder listDialog = new AlertDialog.Builder(DormitoryReleaseApplicationActivity.this, 5);
            listDialog.setTitle("选择");
            listDialog.setItems(items, (dialog, which) -> carView.setText(items[which]));
            listDialog.show();
        });
        addItemButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each click appends one inflated row to the end of itemContainer, so on-screen
                // order is the order getArticlesJson sends.
                LinearLayout LL = (LinearLayout) LayoutInflater.from(getApplication()).inflate(R.layout.dormitory_add,null);
                itemContainer.addView(LL);
                // The scroll is posted rather than run now so the ScrollView can measure the new
                // row first and reach the real bottom.
                handler.post(() -> scrollContainer.fullScroll(ScrollView.FOCUS_DOWN));
            }
        });
        deleteItemButton.setOnClickListener(view -> {
            LinearLayout linearLayout = findViewById(R.id.ll_add_item);//获取放数据的父节点
            int countOfBtn = linearLayout.getChildCount();
            // With no rows the delete button shows nothing.
            if (countOfBtn > 0) {
                // Offer the 1-based row numbers to choose from
                List<String> choiceItems = new ArrayList<>();
                for (int i = 0; i < countOfBtn; i++) {
                    choiceItems.add((i + 1) + "");
                }
                MaterialDialog.Builder dialogBuilder = new MaterialDialog.Builder(DormitoryReleaseApplicationActivity.this);
                dialogBuilder.title("请选择删除第几条数据");
                dialogBuilder.items(choiceItems);
                dialogBuilder.itemsCallbackSingleChoice(-1, (dialog, itemView, which, text) -> {
                    // The picked label is turned back into an index and removed from the parent of
                    // the first view with id view_add_item. For example, with three rows, picking
                    // "2" removes child index 1 and the old third row becomes row 2. If no such
                    // view is found, nothing is removed. Returning true accepts the choice.
                    View view_add_item = findViewById(R.id.view_add_item);
                    if (view_add_item != null) {
                        ViewGroup parent = (ViewGroup) view_add_item.getParent();
                        parent.removeViewAt(Integer.parseInt(text.toString()) - 1);
                    }
                    return true;
                });
                dialogBuilder.show();
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // resultCode is not checked, so any return with code 10003 that carries data replaces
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
        // Each check compares a label against the literal prompt "请选择" and stops at the first
        // unchanged one: receiver, then release date, then the car choice. The reason is sent as
        // typed.
        if ("请选择".equals(receiverView.getText().toString())) {
            FEToast.showMessage("请选择接收人");
            return;
        }

        if ("请选择".equals(exitTimeView.getText().toString())) {
            FEToast.showMessage("请选择放行时间");
            return;
        }

        if ("请选择".equals(carView.getText().toString())) {
            FEToast.showMessage("请选择是否需要外部车辆");
            return;
        }
        // Square brackets are removed before the emptiness test. A filled array such as [{...}]
        // still leaves text and passes, so only an empty result stops submission with the
        // unfinished-rows message.
        if(getArticlesJson().replaceAll("[\\[\\]]","").equals("")){
            FEToast.showMessage("子表还有数据未填写!");
            LoadingDialog.dismissQuietly();
            return;
        }
        // "是" becomes "1"; any other label text becomes "0".
        String NeedCar = carView.getText().toString();
        if(NeedCar.equals("是")){
            NeedCar = "1";
        }else {
            NeedCar = "0";
        }
        LoadingDialog.show(this);

        DormitoryReleaseApplyRequest request = new DormitoryReleaseApplyRequest();
        request.setRequestType("dormitoryReleaseApplyStart");
        request.setApplyTime(applyTimeView.getText().toString());
        request.setApplyReason(reasonEdit.getText().toString());
        request.setRelease_date(exitTimeView.getText().toString());
        request.setReceiveUserId(receiverId);
        request.setNeed_car(NeedCar);
        // The rows are read again here, so the JSON sent matches the views at the moment of
        // submission.
        request.setArticlesJson(getArticlesJson());
        // The reply is parsed as ExitDormitoryBusinessResponse. Its message is shown for every
        // completed reply, but only code "1" closes the form, and a failure only hides the dialog.
        RequestManager.getInstance().sendRequest(request, new ResponseCallback<ExitDormitoryBusinessResponse>(this) {
            @Override
            public void onCompleted(ExitDormitoryBusinessResponse response) {
                LoadingDialog.dismissQuietly();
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
        return new Intent(context, DormitoryReleaseApplicationActivity.class);
    }

    /**
     * The range runs from calendar's date to 1 February ten years on, because month 1 is February
     * in Calendar. For example, opened in year Y, the last selectable day is 1 February of Y+10.
     * The result is written to the view as yyyy-MM-dd.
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

    // Returns "" when there are no rows or any row is incomplete
    public String getArticlesJson() {
        // Each row is read through its bt_articles_name and bt_articles_num fields, and both
        // values are sent as strings. For example, rows "Desk"/"1" and "Chair"/"2" give
        // [{"articlesName":"Desk","articlesNum":"1"},{"articlesName":"Chair","articlesNum":"2"}].
        // itemContainer is looked up again first. A row with either field empty ends the method at
        // once, dropping rows already read.
        JSONArray jsonArray = new JSONArray();
        String articleList = "";
        itemContainer = findViewById(R.id.ll_add_item);
        int viewContain = itemContainer.getChildCount();//获取已存在LinearLayout个数
        if (viewContain > 0) {
            for (int index = 0; index < viewContain; index++) {//依次遍历已存在的LinearLayout
                //获取的View 列表个数与getChildAt(int index)下标一致 0~n
                View viewRead = itemContainer.getChildAt(index);
                EditText articles_name = (EditText) viewRead.findViewById(R.id.bt_articles_name);
                EditText articles_num = (EditText) viewRead.findViewById(R.id.bt_articles_num);
                if (articles_name.getText().toString().equals("") || articles_num.getText().toString().equals("")) {
                    return "";
                }
                JSONObject object = new JSONObject();
                try {
                    object.put("articlesName", articles_name.getText().toString());
                    object.put("articlesNum", articles_num.getText().toString());
                    jsonArray.put(object);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            articleList = jsonArray.toString();
        }
        return articleList;
    }
}
