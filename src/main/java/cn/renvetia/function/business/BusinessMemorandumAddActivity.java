/*
 * Lets the user add a memo, or edit one, that is linked to a project. Intent extras set the
 * starting state: "vo" opens an existing memo for editing, "single" pre-links a project, and
 * "haveday" replaces the default date of today. The toolbar's save text checks title, content and
 * linked project, then sends one manage request with type "0" for a new memo or "2" for an edit.
 * The date picker and the project picker only change dateText and linkedFollowVO, which saving
 * reads. On error code "0", an event is posted on EventBus and the screen closes.
 */
package cn.renvetia.function.business;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import app.util.StringUtils;

import cn.telvobex.feep.core.common.FEToast;
import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseYqActivity;
import cn.renvetia.model.entity.business.BusinessMyFollowVO;
import cn.renvetia.model.entity.business.MemorandumVO;
import cn.renvetia.model.entity.eventbus.MemorandumManagerEvent;
import cn.renvetia.model.protocol.business.EnterpriseNotepadManageRequest;
import cn.renvetia.support.view.toolbar.YQToolbar;

import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.MemorandumItemBindingBase;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

/**
 * 备忘录新增页面
 */
public class BusinessMemorandumAddActivity extends BaseYqActivity implements OnDateSetListener {
    private MemorandumItemBindingBase binding;
    private TimePickerDialog datePicker;
    /**
     * Memo date in yyyy-MM-dd form, sent with the save request; it is filled in onCreate.
     */
    private String dateText = "";
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * The project the memo is attached to. Saving is refused while it is null.
     */
    private BusinessMyFollowVO linkedFollowVO;
    /**
     * True only when the project came from the intent; while true, linkPro does nothing, so the
     * link cannot be changed.
     */
    private boolean hasLinkedProject;
    private boolean isEditMode;
    private MemorandumVO editedMemorandum;

    /**
     * Created on the first save and reused for later attempts; each attempt overwrites the fields
     * it sets.
     */
    private EnterpriseNotepadManageRequest memorandumRequest;

    public static Intent newIntent(Context context) {
        return new Intent(context, BusinessMemorandumAddActivity.class);
    }

    public static Intent newIntent(Context context, String date) {
        Intent intent = new Intent(context, BusinessMemorandumAddActivity.class);
        intent.putExtra("haveday", date);
        return intent;
    }

    public static Intent newIntentForFollow(Context context, BusinessMyFollowVO follow) {
        Intent intent = new Intent(context, BusinessMemorandumAddActivity.class);
        intent.putExtra("single", follow);
        return intent;
    }

    public static Intent newIntentForMemorandum(Context context, MemorandumVO memorandumVO) {
        Intent intent = new Intent(context, BusinessMemorandumAddActivity.class);
        intent.putExtra("vo", memorandumVO);
        return intent;
    }

    public static Intent newIntentForFollowAndDay(Context context, BusinessMyFollowVO follow, String date) {
        Intent intent = new Intent(context, BusinessMemorandumAddActivity.class);
        intent.putExtra("single", follow);
        intent.putExtra("haveday", date);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.yq_bus_memorandum_activity);
        // In edit mode, a BusinessMyFollowVO is built from the memo's project name, id and type,
        // so saving uses the same link fields as a new memo. The date shown starts as today rather
        // than a date taken from the memo.
        if (getIntent().getParcelableExtra("vo") != null) {
            isEditMode = true;
            editedMemorandum = getIntent().getParcelableExtra("vo");
            linkedFollowVO = new BusinessMyFollowVO();
            linkedFollowVO.setZir03(editedMemorandum.getProjectName());
            linkedFollowVO.setId(editedMemorandum.getProjectId());
            linkedFollowVO.setProjecttype(editedMemorandum.getProjectType());
            binding.linkLabel.setText("已关联项目:");
            binding.linkedProjectName.setText(linkedFollowVO.getZir03());
            dateText = dateFormat.format(new Date());
            binding.dateView.setText(dateText);
            binding.setMemorandum(editedMemorandum);
            hasLinkedProject = true;
        } else {
            if (getIntent().getParcelableExtra("single") != null) {
                linkedFollowVO = getIntent().getParcelableExtra("single");
                binding.linkLabel.setText("已关联项目:");
                binding.linkedProjectName.setText(linkedFollowVO.getZir03());
                hasLinkedProject = true;
            }
            dateText = dateFormat.format(new Date());
            binding.dateView.setText(dateText);
        }
        // Checked after both branches, so a non-empty "haveday" replaces today's date in add mode
        // and in edit mode.
        if (StringUtils.isNotEmpty(getIntent().getStringExtra("haveday"))) {
            dateText = getIntent().getStringExtra("haveday");
            binding.dateView.setText(dateText);

        }
        binding.contentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the content's current character count after every edit.
                binding.contentLength.setText(s.length() + "");
            }
        });

    }

    @Override
    protected void toolBar(YQToolbar yqToolbar) {
        super.toolBar(yqToolbar);

        // The title and the save request type both follow isEditMode, which is set only when a
        // "vo" extra is present.
        if (isEditMode) {
            yqToolbar.setTitle(getString(R.string.business_memorandum_edit));
        } else {

            yqToolbar.setTitle(getString(R.string.business_memorandum_add));
        }
        yqToolbar.setRightText(getResources().getString(R.string.yq_save));
        yqToolbar.setRightTextColor(getResources().getColor(R.color.yq_toolbar_text_color));
        yqToolbar.setRightTextClickListener(v -> saveMemorandum());
    }

    /**
     * 保存备忘信息
     */
    private void saveMemorandum() {
        // Checks run in order: title, then content, then linked project. The first that fails
        // shows its toast and stops, though title and content may already have been stored on the
        // reused request.
        if (memorandumRequest == null) {
            memorandumRequest = new EnterpriseNotepadManageRequest();
        }
        if (TextUtils.isEmpty(binding.titleEdit.getText().toString())) {
            FEToast.showMessage(R.string.business_memorandum_need_title);
            return;
        }
        memorandumRequest.setTitle(binding.titleEdit.getText().toString());

        if (TextUtils.isEmpty(binding.contentEdit.getText().toString())) {
            FEToast.showMessage(R.string.business_memorandum_need_content);
            return;
        }
        memorandumRequest.setContent(binding.contentEdit.getText().toString());

        if (isEditMode) {
            memorandumRequest.setRequestType("2");
            // An edit also sends the memo's master key, which names the record to change.
            memorandumRequest.setMasterKey(editedMemorandum.getMasterKey());
        } else {
            memorandumRequest.setRequestType("0");
        }

        if (linkedFollowVO != null) {
            memorandumRequest.setIntentionId(linkedFollowVO.getId());
            memorandumRequest.setProjectType(linkedFollowVO.getProjecttype());
            memorandumRequest.setDateTime(dateText);
            // The request's error code is checked in onRequestSuccess, not here.
            sendRequest(memorandumRequest, ResponseContent.class);
        } else {
            FEToast.showMessage(R.string.business_memorandum_need_link);
        }
    }

    /**
     * 显示日期选择器
     *
     * @param view
     */
    public void showDate(View view) {
        // The picker is built once and then reused. Its start position is parsed from dateText
        // only at that first build; if parsing fails, it starts at the current time.
        Calendar calendar = Calendar.getInstance();
        if (datePicker == null) {
            if (StringUtils.isNotEmpty(dateText)) {
                try {
                    calendar.setTime(dateFormat.parse(dateText));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
            TimePickerDialog.Builder yearMonthDay = new TimePickerDialog.Builder();
            yearMonthDay.setType(Type.YEAR_MONTH_DAY);
            yearMonthDay.setTitleStringId("选择备忘日期");
            yearMonthDay.setCyclic(false);
            yearMonthDay.setThemeColor(getResources().getColor(R.color.yq_primary));
            yearMonthDay.setCallBack(this);
            yearMonthDay.setCurrentMillseconds(calendar.getTimeInMillis());
            datePicker = yearMonthDay.build();
        }
        datePicker.show(getSupportFragmentManager(), "year_month");
    }


    /**
     * 选择关联的项目
     *
     * @param view
     */
    public void linkPro(View view) {
        // Does nothing when the project came with the intent. Otherwise it opens the project
        // center in center-and-follow mode with request code 1, and the choice comes back in
        // onActivityResult.
        if (hasLinkedProject) {
            return;
        }
        startActivityForResult(NewBusinessProjectCenterActivity.createIntent(this, NewBusinessProjectCenterActivity.TYPE_CENTER_AND_FOLLOW, true), 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // resultCode is not checked: any returned data for code 1 replaces the link.
        // hasLinkedProject stays false, so the user can pick again.
        if (1 == requestCode && data != null) {
            linkedFollowVO = data.getParcelableExtra(FollowListFragment.ARG_VO);
            binding.linkLabel.setText("已关联项目:");
            binding.linkedProjectName.setText(linkedFollowVO.getZir03());
        }
    }

    @Override
    protected void onRequestSuccess(RequestContent request, ResponseContent response) {
        super.onRequestSuccess(request, response);
        // Error code "0" counts as success: listeners get a MemorandumManagerEvent and the screen
        // closes. Code "5" shows the add-failure toast. Any other code is left to the base class.
        if (TextUtils.equals("0", response.getErrorCode())) {
            EventBus.getDefault().post(new MemorandumManagerEvent());
            finish();

        } else if (TextUtils.equals("5", response.getErrorCode())) {
            FEToast.showMessage(R.string.business_memorandum_add_error);

        }

    }

    @Override
    protected void onRequestFailed(RequestContent request, String errorCode, String message) {
        super.onRequestFailed(request, errorCode, message);
    }


    @Override
    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
        Date date = new Date(millseconds);
        dateText = dateFormat.format(date);
        binding.dateView.setText(dateText);
    }
}
