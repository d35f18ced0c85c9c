/*
 * Builds and submits a visitor release form. The form collects the apply time, a release date, an
 * internal-person flag, a car number, a receiver, the associated matters and a variable list of
 * article rows. Two pickers return their choices through onActivityResult, keyed by request codes
 * 10003 and 0x12c. validateAndSubmit first sends an association request under relationFlowId and
 * calls submitVisitorRelease only when that request succeeds; the form request then carries the
 * same id and the JSON from getArticlesJson. calendar is set in bindData and read by selectTime,
 * so bindData must run before the release date picker opens.
 */
package cn.telvobex.feep.form;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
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
import cn.telvobex.android.protocol.entity.AssociationSendRequest;
import cn.telvobex.android.protocol.entity.VisitorReleaseFormStartRequest;
import cn.telvobex.android.protocol.entity.VisitorReleaseFormStartResponse;
import cn.telvobex.feep.collaboration.matter.MatterListActivity;
import cn.telvobex.feep.collaboration.matter.model.Matter;
import cn.telvobex.feep.core.base.component.BaseActivity;
import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.common.FEToast;
import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.core.common.utils.DateUtil;
import cn.telvobex.feep.core.common.utils.PhoneModifyUtil;
import cn.telvobex.feep.core.network.RequestError;
import cn.telvobex.feep.core.network.RequestManager;
import cn.telvobex.feep.core.network.callback.ResponseCallback;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.function.form.FormUserSelectActivity;
import cn.renvetia.model.protocol.parttimer.ExitDormitoryBusinessRequest;
import cn.renvetia.model.protocol.parttimer.ExitDormitoryBusinessResponse;
import cn.renvetia.util.LoadingDialog;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.telvobex.lizhu.WisdomParkPDA.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 新建访客放行单
 */
public class VisitorReleaseApplicationActivity extends BaseActivity {

    private FEToolbar toolbar;
    private TextView applyTimeView;
    private TextView applyUnitView;
    private TextView exitTimeView;
    private TextView carNumberView;
    private TextView sendUserView;
    private TextView userTypeView;
    private EditText reasonEdit;
    private Button addItemButton;
    private ScrollView scrollContainer;
    private Button deleteItemButton;
    private LinearLayout addItemLayout;

    /**
     * Holds the moment bindData ran; selectTime uses its year, month and day as the earliest date
     * that can be picked.
     */
    private Calendar calendar;
    /**
     * Set from the user picker's result; stays empty until a receiver is chosen and is sent as it
     * stands.
     */
    private String receiveUserId = "";
    /**
     * Generated once, on the first submit that has associations, then reused so a retry sends the
     * same relation id in both requests.
     */
    private String relationFlowId = "";
    private TextView processView;
    /**
     * Used to post the scroll so it runs after a newly added row has been laid out.
     */
    private Handler handler = new Handler();
    /**
     * Replaced as a whole by onActivityResult with a fixed-size list from Arrays.asList;
     * submission refuses to go on while it is empty.
     */
    protected List<Matter> associatedMatters = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_visitor_release_application_view);

    }

    @Override
    public void bindView() {
        toolbar = (FEToolbar) findViewById(com.hyphenate.chatui.R.id.toolBar);
        applyTimeView = (TextView) findViewById(R.id.nmsTvApplicationTime);//申请日期
        applyUnitView = (TextView) findViewById(R.id.nmsTvApplicationUnit);
        exitTimeView = (TextView) findViewById(R.id.nmsTvExitHousingTime);
        reasonEdit = (EditText) findViewById(R.id.reason_input_edit);
        sendUserView = (TextView) findViewById(R.id.tv_send_user);
        userTypeView = (TextView) findViewById(R.id.tv_user_type);
        processView = (TextView) findViewById(R.id.tv_process);
        carNumberView = (TextView) findViewById(R.id.tv_car_number);
        addItemButton = (Button) findViewById(R.id.bt_add_item);
        scrollContainer = (ScrollView) findViewById(R.id.sc_container);
        deleteItemButton = (Button) findViewById(R.id.bt_delete_item);
        addItemLayout = (LinearLayout) findViewById(R.id.ll_add_item);
        loadUserInfo();
    }

    /**
     * Asks for "initUserInfor" to fill the applying unit; on failure only the loading dialog
     * closes, so the unit stays blank.
     */
    private void loadUserInfo() {
        LoadingDialog.show(this);
        ExitDormitoryBusinessRequest request = new ExitDormitoryBusinessRequest();
        request.setRequestType("initUserInfor");
        RequestManager.getInstance().sendRequest(request, new ResponseCallback<ExitDormitoryBusinessResponse>(this) {
            @Override
            public void onCompleted(ExitDormitoryBusinessResponse response) {
                LoadingDialog.dismissQuietly();
                applyUnitView.setText(response.getUserUnit());
            }

            @Override
            public void onFailure(RequestError error) {
                LoadingDialog.dismissQuietly();
            }
        });
    }

    @Override
    public void bindListener() {
        exitTimeView.setOnClickListener(v -> selectTime(exitTimeView));
        processView.setOnClickListener(v -> {
            Intent intent = new Intent(this, MatterListActivity.class);
            if (CommonUtil.nonEmptyList(associatedMatters)) {
                intent.putExtra("selectedAssociation", associatedMatters.toArray(new Matter[0]));
            }
            // 0x12c must match the branch in onActivityResult; the current selection is passed
            // along so the list can show it as already chosen.
            startActivityForResult(intent, 0x12c);
        });

        // Picks yes or no. submitVisitorRelease maps "是" to "1" and anything else to "0", and
        // validation treats the "请选择" placeholder as unset.
        userTypeView.setOnClickListener(v -> {
            String[] mCountries = {"是", "否"};
            AlertDialog.Builder alertbBuilder = new AlertDialog.Builder(this, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);
            alertbBuilder.setTitle("选择");
            alertbBuilder.setItems(mCountries, (dialog, which) -> userTypeView.setText(mCountries[which]));
            alertbBuilder.show();
        });

        toolbar.setRightTextClickListener(v -> validateAndSubmit());

        sendUserView.setOnClickListener(v -> {
            Intent intent = new Intent(this, FormUserSelectActivity.class);
            // A fixed flow guid is given to the user selector; the chosen user comes back under
            // request code 10003.
            intent.putExtra("flowGuid", "45E78B1C-02EC-3C4D-93E3-93A2ADA4736B");
            startActivityForResult(intent, 10003);
        });

        addItemButton.setOnClickListener(v -> {
            LayoutInflater inflater = LayoutInflater.from(getApplication());
            LinearLayout view = (LinearLayout) inflater.inflate(R.layout.visitor_add, null);
            addItemLayout.addView(view);
            // Without the post, fullScroll would run before the new row is measured and stop above
            // it.
            handler.post(() -> scrollContainer.fullScroll(ScrollView.FOCUS_DOWN));
        });
        deleteItemButton.setOnClickListener(v -> {
            // Offers row numbers 1 to childCount, and the chosen text minus one is the index
            // removed: with three rows, picking "2" removes the child at index 1.
            LinearLayout llroot = (LinearLayout) findViewById(R.id.ll_add_item);
            int childCount = llroot.getChildCount();
            if (childCount > 0) {
                List<String> items = new ArrayList<>();
                for (int i = 0; i < childCount; i++) {
                    items.add("" + (i + 1));
                }
                MaterialDialog.Builder mDialog = new MaterialDialog.Builder(this);
                mDialog.title("请选择删除第几条数据");
                mDialog.items(items);
                mDialog.itemsCallbackSingleChoice(-1, (dialog, view, which, text) -> {
                    // The container is found as the parent of the first view with id
                    // view_add_item; if no view with that id is found, nothing is removed.
                    View viewById = findViewById(R.id.view_add_item);
                    if (viewById != null) {
                        ViewGroup parent = (ViewGroup) viewById.getParent();
                        parent.removeViewAt(Integer.parseInt(text.toString()) - 1);
                    }
                    return true;
                });
                mDialog.show();
            }
        });


    }

    @Override
    public void bindData() {
        toolbar.setTitle("访客放行单申请");
        toolbar.setTitleTextColor(Color.BLACK);
        toolbar.applyLightStyle();
        toolbar.setRightText("提交");
        // The same formatted timestamp is shown as the apply time and later sent as applyTime.
        SimpleDateFormat sformat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        applyTimeView.setText(sformat.format(new Date()));
        calendar = Calendar.getInstance();
        // Seeds calendar from the current time through DateUtil, parsed with a minute-level
        // pattern.
        calendar.setTime(DateUtil.strToDate(sformat.format(new Date()), "yyyy-MM-dd HH:mm"));

    }

    /**
     * Checks run in a fixed order, and the first one that fails shows its toast and stops. Each
     * picker field still holding "请选择" counts as unfilled.
     */
    protected void validateAndSubmit() {
        if ("请选择".equals(exitTimeView.getText().toString())) {
            FEToast.showMessage("请选择放行时间");
        } else if ("请选择".equals(userTypeView.getText().toString())) {
            FEToast.showMessage("请选择是否是内部人员");
        } else if (StringUtils.isEmpty(carNumberView.getText().toString())) {
            FEToast.showMessage("请填写车牌号");
        } else if (!PhoneModifyUtil.isCarnumberNO(carNumberView.getText().toString())) {
            FEToast.showMessage("请输入正确的车牌号");
        } else if ("请选择".equals(sendUserView.getText().toString())) {
            FEToast.showMessage("请选择接收人");
        } else if (getArticlesJson().replaceAll("[\\[\\]]", "").equals("")) {
            FEToast.showMessage("子表还有数据未填写!");
            LoadingDialog.dismissQuietly();
            return;
        } else {
            LoadingDialog.show(this);
            //关联流程
            if (associatedMatters.size() > 0) {
                if (StringUtils.isEmpty(relationFlowId)) {
                    relationFlowId = UUID.randomUUID().toString();
                }
                List<AssociationSendRequest.SendAssociation> list = new ArrayList<>();
                for (Matter matter : associatedMatters) {
                    list.add(new AssociationSendRequest.SendAssociation(matter.title, String.valueOf(matter.matterType), matter.id));
                }
                AssociationSendRequest request = new AssociationSendRequest(
                        relationFlowId,
                        new AssociationSendRequest.Relationflow(list));
                RequestManager.getInstance().sendRequest(request, new ResponseCallback<ResponseContent>() {
                    @Override
                    public void onFailure(RequestError error) {
                        super.onFailure(error);
                        LoadingDialog.dismissQuietly();
                    }

                    @Override
                    public void onCompleted(ResponseContent response) {
                        LoadingDialog.dismissQuietly();
                        // Only error code "0" continues to the form request; any other code goes
                        // through the failure path. The loading dialog closes here and
                        // submitVisitorRelease shows it again.
                        if (response.getErrorCode().equals("0")) {
                            submitVisitorRelease();
                        } else {
                            onFailure(null);
                        }
                    }
                });
            } else {
                LoadingDialog.dismissQuietly();
                FEToast.showMessage("请选择关联流程!");
            }
        }
    }

    //提交访客放行
    private void submitVisitorRelease() {
        // The "是" or "否" text is turned into "1" or "0" for the request.
        String userType = userTypeView.getText().toString();
        String isTrue = "0";
        if (userType.equals("是")) {
            isTrue = "1";
        }
        LoadingDialog.show(this);
        VisitorReleaseFormStartRequest request = new VisitorReleaseFormStartRequest();
        request.setRequestType("visitorReleaseFormStart");
        request.setApplyTime(applyTimeView.getText().toString());
        request.setReleaseTime(exitTimeView.getText().toString());
        // The car number is upper-cased before sending, so lower-case input is accepted.
        request.setCarNumber(carNumberView.getText().toString().toUpperCase());
        request.setUserType(isTrue);
        request.setRelationFlow(relationFlowId);
        request.setRemarks(reasonEdit.getText().toString());
        request.setArticlesJson(getArticlesJson());
        request.setReceiveUserId(receiveUserId);
        RequestManager.getInstance().sendRequest(request, new ResponseCallback<VisitorReleaseFormStartResponse>(this) {
            @Override
            public void onCompleted(VisitorReleaseFormStartResponse response) {
                LoadingDialog.dismissQuietly();
                FEToast.showMessage(response.getReturnMsg());
                // Only return code "1" closes the screen; any other code shows the server message
                // and keeps the form open for editing.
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

    private void selectTime(TextView selectTimeView) {
        // The range starts on calendar's date and ends at year plus ten, month index 1 (February),
        // day 1, because Calendar months count from zero.
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        startDate.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        endDate.set((calendar.get(Calendar.YEAR) + 10), 1, 1);

        TimePickerBuilder pvTime = new TimePickerBuilder(this, (date, v) -> {
            // Stores only the date, so the release time carries no time of day. Replacing the
            // placeholder is what marks the field as set for validation.
            selectTimeView.setText(new SimpleDateFormat("yyyy-MM-dd").format(date));
        });
        pvTime.setRangDate(startDate, endDate);
        pvTime.setTitleText("请选择时间");
        pvTime.isDialog(true);
        pvTime.build().show();
    }

    /**
     * Walks the article rows in order and builds one object per row with the keys articlesName,
     * articlesNum and articlesFlow. It returns "" as soon as a row has an empty field, which also
     * drops the rows already built. With two rows where the second lacks a number, the result is
     * "". With no rows the result is "", not "[]".
     */
    public String getArticlesJson() {
        JSONArray jsonArray = new JSONArray();
        // The container is looked up again on every call rather than relying on the field set in
        // bindView.
        addItemLayout = (LinearLayout) findViewById(R.id.ll_add_item);
        int childCount = addItemLayout.getChildCount();
        String articlesJson = "";
        if (childCount > 0) {
            for (int i = 0; i < childCount; i++) {
                View row = addItemLayout.getChildAt(i);
                EditText etName = (EditText) row.findViewById(R.id.bt_articles_name);
                EditText etNum = (EditText) row.findViewById(R.id.bt_articles_num);
                EditText etFlow = (EditText) row.findViewById(R.id.bt_articles_flow);
                if (etName.getText().toString().equals("") || etNum.getText().toString().equals("") || etFlow.getText().toString().equals("")) {
                    return articlesJson;
                }
                JSONObject jsonobj = new JSONObject();
                try {
                    jsonobj.put("articlesName", etName.getText().toString());
                    jsonobj.put("articlesNum", etNum.getText().toString());
                    jsonobj.put("articlesFlow", etFlow.getText().toString());
                    jsonArray.put(jsonobj);
                } catch (JSONException e) {
                    // A JSONException only prints the stack trace, and that row is left out of the
                    // array.
                    e.printStackTrace();
                }
            }
            articlesJson = jsonArray.toString();
        }
        return articlesJson;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The user selector returns the id, which is kept for the request, and the name, which is
        // shown.
        if (requestCode == 10003) {
            if (data != null) {
                receiveUserId = data.getStringExtra("itemId");
                String itemName = data.getStringExtra("itemName");
                sendUserView.setText(itemName);
            }
        } else if (requestCode == 0x12c && data != null) {
            // Arrays.copyOf turns the Parcelable array into a Matter array, and the new selection
            // replaces any earlier one rather than adding to it.
            Parcelable[] flowArray = data.getParcelableArrayExtra("selectedAssociation");
            associatedMatters = Arrays.asList(Arrays.copyOf(flowArray, flowArray.length, Matter[].class));
            processView.setText("已选择" + associatedMatters.size() + "份");
        }
    }
}
