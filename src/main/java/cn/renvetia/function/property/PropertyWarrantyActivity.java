/*
 * Collects a property repair request and submits it, together with any attached files, in a single
 * upload. bindView looks up the views that bindData and bindListener use, so it has to run before
 * them. bindData fills in the current time and the applicant's name and department, then loads the
 * repair types from the server. Pickers for the date, type, receiver and attachments write their
 * choices back into the views and fields. submitRepair reads those back, checks that each choice
 * was made, and sends the request and files through a FileUploadTask with a progress dialog.
 */
package cn.renvetia.function.property;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.util.StringUtils;

import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.base.component.BaseActivity;
import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.common.FEToast;
import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.core.common.utils.DateUtil;
import cn.telvobex.feep.core.dialog.LoadingDialog;
import cn.telvobex.feep.core.network.RequestError;
import cn.telvobex.feep.core.network.RequestManager;
import cn.telvobex.feep.core.network.callback.ResponseCallback;
import cn.telvobex.feep.core.http.progress.ProgressCallback;
import cn.telvobex.feep.core.http.upload.FileUploadTask;
import cn.telvobex.feep.core.callback.model.Contact;
import cn.telvobex.feep.core.network.request.FileRequest;
import cn.telvobex.feep.core.network.request.FileRequestContent;
import cn.telvobex.feep.media.attachments.bean.NetworkAttachment;
import cn.telvobex.feep.media.common.AttachmentPicker;
import cn.renvetia.function.form.FormUserSelectActivity;
import cn.renvetia.model.protocol.parttimer.PropertyRepairRequest;
import cn.renvetia.model.protocol.parttimer.PropertyRepairResponse;
import cn.renvetia.util.LoadingHint;

import com.renvetia.yq_parks.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.UUID;

/**
 * 物业报修申请
 */

public class PropertyWarrantyActivity extends BaseActivity {

    private FEToolbar toolbar;
    private TextView applyTimeView;
    private TextView applyUserView;
    private TextView applyDeptView;

    private TextView repairTimeView;             //申报时间按钮
    private TextView repairTypeView;             //申报类型按钮
    private TextView repairRegionView;             //申报区域按钮

    private TextView receiverView;            // 接收人按钮

    private ImageView addAttachmentView;            // 添加附件按钮
    private TextView attachmentCountView;
    private EditText contentEdit;      //申报内容输入框

    /**
     * Taken from repairTypes at the index picked in the type dialog; it is sent as the request's
     * type.
     */
    private String repairTypeId;

    /**
     * Filled by loadRepairTypes in server order; repairTypeNames holds the names in the same
     * order, so a dialog index selects the matching entry in both.
     */
    private List<PropertyRepairResponse.DataListBean> repairTypes;

    /**
     * Both lists are replaced as a whole by the attachment picker's result, and either may be null
     * after that, which getAttachmentCount allows for.
     */
    protected List<String> localFiles;
    protected List<NetworkAttachment> networkFiles;

    private LoadingDialog loadingDialog;

    private String[] repairTypeNames;

    /**
     * Holds the time when the form opened and is the earliest date selectTime offers.
     */
    private Calendar calendar;

    /**
     * Created on the first submit and reused on later ones, so the request's photo GUID and the
     * file upload's attachment GUID always match.
     */
    public String attachmentGuid;

    /**
     * Stays empty until a receiver is picked under request 10003.
     */
    private String receiverId="";

    private String currentUserId;

    /**
     * A null or empty list adds nothing; two local files and one network file give 3.
     */
    protected int getAttachmentCount() {
        int count = 0;
        if (CommonUtil.nonEmptyList(localFiles)) count += localFiles.size();
        if (CommonUtil.nonEmptyList(networkFiles)) count += networkFiles.size();
        return count;
    }

    @Override
    public void bindData() {
        localFiles = new ArrayList<>();
        networkFiles = new ArrayList<>();
        toolbar.setTitle("物业报修");
        toolbar.setTitleTextColor(Color.BLACK);
        toolbar.applyLightStyle();
        toolbar.setRightText("提交");
        SimpleDateFormat format=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String time=format.format(new Date());
        applyTimeView.setText(time);
        calendar = Calendar.getInstance();
        calendar.setTime(DateUtil.strToDate(format.format(new Date()), "yyyy-MM-dd HH:mm"));
        currentUserId= CoreZygote.getUserService().getUserId();
        // The contact for the signed-in user supplies the applicant name and department.
        Contact contact=CoreZygote.getContactService().getContact(currentUserId);
        applyUserView.setText(contact.name);
        applyDeptView.setText(contact.deptName);
        loadRepairTypes();
    }

    @Override
    public void bindListener() {
        repairTimeView.setOnClickListener(v -> {
            selectTime(repairTimeView);
        });
        repairTypeView.setOnClickListener(v -> {
            // The dialog lists repairTypeNames, and the chosen index selects both the shown name
            // and the id in repairTypes.
            AlertDialog.Builder builder = new AlertDialog.Builder(PropertyWarrantyActivity.this, 5);
            builder.setTitle("选择");
            builder.setItems(repairTypeNames, (dialog, which) -> {
                repairTypeView.setText(repairTypeNames[which]);
                repairTypeId=repairTypes.get(which).getTypeId();
            });
            builder.show();
        });
        toolbar.setRightTextClickListener(v -> {
            submitRepair();
        });
        // The picker starts from the current lists, and its result returns under request code 100.
        addAttachmentView.setOnClickListener(v -> AttachmentPicker.start(this, localFiles, networkFiles, 100));
        receiverView.setOnClickListener(v->{
            Intent intent=new Intent(this, FormUserSelectActivity.class);
            // The receiver list is scoped by this flow GUID, and the choice returns under request
            // code 10003 as itemId and itemName.
            intent.putExtra("flowGuid","6FB76F74-1864-0643-9211-8D8AD854D571");
            startActivityForResult(intent,10003);
        });
    }

    @Override
    public void bindView() {
        toolbar = (FEToolbar) this.findViewById(R.id.toolBar);
        applyTimeView = (TextView) this.findViewById(R.id.nmsTvApplicationTime);
        applyUserView = (TextView) this.findViewById(R.id.nmsTvApplicationUser);
        applyDeptView = (TextView) this.findViewById(R.id.nmsTvApplicationDept);
        attachmentCountView = (TextView) findViewById(R.id.nmsTvAttachmentCount);
        receiverView = (TextView) this.findViewById(R.id.tv_send_user);
        repairTimeView = (TextView) this.findViewById(R.id.tv_property_warranty_time);
        repairTypeView = (TextView) this.findViewById(R.id.tv_property_warranty_type);
        repairRegionView = (TextView) this.findViewById(R.id.tv_property_warranty_add);
        addAttachmentView = (ImageView) this.findViewById(R.id.nmsIvAddAttachments);
        contentEdit = (EditText) this.findViewById(R.id.et_property_warranty_content);
    }

    /**
     * 选择时间
     */
    private void selectTime(TextView tv_time) {
        // Only the date fields are set, so both bounds keep the current time of day.
        Calendar selectedData = Calendar.getInstance();
        Calendar endData = Calendar.getInstance();
        selectedData.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        // Calendar months count from zero, so month 1 puts the upper bound on the first of
        // February, ten years after calendar's year.
        endData.set(calendar.get(Calendar.YEAR) + 10, 1, 1);
        com.bigkoo.pickerview.builder.TimePickerBuilder pvTime = new com.bigkoo.pickerview.builder.TimePickerBuilder(PropertyWarrantyActivity.this, (date, v) -> {
            // Only the date is written, in yyyy-MM-dd form, and submitRepair sends that text as
            // the repair date.
            tv_time.setText(new SimpleDateFormat("yyyy-MM-dd").format(date));
        });
        pvTime.setRangDate(selectedData, endData);
        pvTime.setTitleText("请选择时间");
        pvTime.isDialog(true);
        pvTime.build().show();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_property_warranty_view);
    }

    @Override
    protected void toolBar(FEToolbar toolbar) {
        super.toolBar(toolbar);
        toolbar.setTitle("物业报修");
        toolbar.setTitleTextColor(Color.BLACK);
        toolbar.applyLightStyle();
        toolbar.setRightTextVisbility(View.GONE);
    }


    //加载物业报修类型
    private void loadRepairTypes() {
        // The hint stays up until the request either completes or fails.
        LoadingHint.show(this);
        PropertyRepairRequest request = new PropertyRepairRequest();
        request.setRequestType("getPropertyRepairType");
        RequestManager.getInstance().request(request, new ResponseCallback<PropertyRepairResponse>(this) {
            @Override
            public void onCompleted(PropertyRepairResponse response) {
                LoadingHint.hide();
                repairTypes = response.getDataList();
                // One name per type, at the same index as in repairTypes.
                repairTypeNames = new String[repairTypes.size()];
                for (int i=0;i<repairTypes.size();i++){
                    repairTypeNames[i]=repairTypes.get(i).getTypeName();
                }

            }

            @Override
            public void onFailure(RequestError error) {
                LoadingHint.hide();
            }
        });
    }


    //申请物业报修
    private void submitRepair() {
        // The GUID is only created if none exists yet, so a retry after a failed upload reuses it.
        if (TextUtils.isEmpty(attachmentGuid)) attachmentGuid = UUID.randomUUID().toString();
        // The receiver, date and type views are checked against the placeholder text they show
        // until a choice is made; the region is checked only for being empty.
        if ("请选择".equals(receiverView.getText().toString())){
            FEToast.showMessage("请选择接收人");
            return;
        }
        if ("请选择".equals(repairTimeView.getText().toString())){
            FEToast.showMessage("请选择报修时间");
            return;
        }
        if ("请选择".equals(repairTypeView.getText().toString())){
            FEToast.showMessage("请选择报修类型");
            return;
        }
        if (StringUtils.isEmpty(repairRegionView.getText().toString())) {
            FEToast.showMessage("请填写报修区域");
            return;
        }
        PropertyRepairRequest content=new PropertyRepairRequest();
        content.setRequestType("propertyRepairApplyStart");
        content.setApplyTime(applyTimeView.getText().toString());
        content.setRepair_date(repairTimeView.getText().toString());
        content.setType(repairTypeId);
        content.setRegion(repairRegionView.getText().toString());
        content.setContext(contentEdit.getText().toString());
        content.setPhotoGuid(attachmentGuid);
        // receiverId is whatever the receiver picker last returned.
        content.setReceiveUserId(receiverId);

        FileRequestContent requestContent = new FileRequestContent();
        requestContent.setAttachmentGUID(attachmentGuid);
        // An empty list is sent in place of a null or empty localFiles.
        requestContent.setFiles(CommonUtil.isEmptyList(localFiles) ? new ArrayList<>() : localFiles);

        FileRequest fileRequest = new FileRequest();
        fileRequest.setRequestContent(content);
        fileRequest.setFileContent(requestContent);
        FileUploadTask uploadTask = new FileUploadTask(this);
        uploadTask.setRequest(fileRequest);
        uploadTask.setProgressCallback(new ProgressCallback() {
            @Override
            public void onPreExecute() {
                super.onPreExecute();
                showLoading();
            }

            @Override
            public void onProgressUpdate(long currentUploadLen, long totalUploadLen, boolean uploadState) {
                // Integer arithmetic truncates before the float factor: 512 of 2048 bytes gives
                // 51200 / 2048 = 25.
                int upProgress = (int) (currentUploadLen * 100L / totalUploadLen * 1f);
                updateProgress(upProgress);
            }

        });
        uploadTask.setResponseCallback(new ResponseCallback<PropertyRepairResponse>() {
            @Override
            public void onCompleted(PropertyRepairResponse response) {
                hideLoading();
                FEToast.showMessage(response.getReturnMsg());
                // Only return code "1" closes the form; any other code shows the server message
                // and leaves the form open for another try.
                if (TextUtils.equals("1",response.getReturnCode())){
                    PropertyWarrantyActivity.this.finish();
                }
            }

            @Override
            public void onFailure(RequestError error) {
                // On failure the dialog is dismissed and the form stays as it was.
                hideLoading();
            }
        });
        uploadTask.execute();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // An empty pick leaves the count text as it was, because it is only updated when the total
        // is above zero.
        if (requestCode == 100) {
            if (data != null) {
                localFiles = data.getStringArrayListExtra("extra_local_file");
                networkFiles = data.getParcelableArrayListExtra("extra_network_file");
                if (this.getAttachmentCount() > 0) {
                    attachmentCountView.setText("报修文件" + this.getAttachmentCount() + "份");
                }
            }
        }else if (requestCode==10003){
            if (data!=null){
                // The id is what gets sent; the name is only shown.
                receiverId = data.getStringExtra("itemId");
                String useName=data.getStringExtra("itemName");
                receiverView.setText(useName);
            }
        }
    }

    public void updateProgress(int upLoadProgress) {
        if (this.loadingDialog != null) {
            this.loadingDialog.updateProgress(upLoadProgress);
        }
    }

    public void hideLoading() {
        if (this.loadingDialog != null) {
            this.loadingDialog.dismiss();
        }

        // Clearing the field makes later progress updates no-ops and lets showLoading build a new
        // dialog.
        this.loadingDialog = null;
    }

    public void showLoading() {
        // Any dialog already showing is dismissed first, so at most one loading dialog is open.
        this.hideLoading();
        LoadingDialog.Builder builder = new LoadingDialog.Builder(this);
        builder.setCancelable(false);
        this.loadingDialog = builder.build();
        this.loadingDialog.show();
    }

    public static Intent newIntent(Context context) {
        return new Intent(context, PropertyWarrantyActivity.class);
    }
}
