/*
 * Builds and submits a meeting application for one chosen room. bindView looks up the form
 * widgets. bindData fills the applicant and room fields from the logged-in user and the launching
 * intent, then fetches the reminder options. bindListener wires the pickers, whose results come
 * back through onActivityResult into the id fields. On submit, sendContent checks the form, packs
 * the fields and any local files into one upload keyed by annexGuid, and shows a progress dialog
 * until the server answers. A return code of "1" posts a completion event and closes the screen.
 */
package cn.telvobex.feep.meeting;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.telvobex.android.protocol.entity.MeetingServiceRequest;
import cn.telvobex.android.protocol.entity.MeetingServiceResponse;
import cn.telvobex.android.shared.model.user.UserInfo;
import cn.telvobex.feep.FEApplication;
import cn.telvobex.feep.addressbook.AddressBookActivity;
import cn.telvobex.feep.core.callback.model.Contact;
import cn.telvobex.feep.core.base.component.BaseActivity;
import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.common.DataKeeper;
import cn.telvobex.feep.core.common.FEToast;
import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.core.common.utils.DateUtil;
import cn.telvobex.feep.core.dialog.ConfirmDialog;
import cn.telvobex.feep.core.dialog.LoadingDialog;
import cn.telvobex.feep.core.network.RequestError;
import cn.telvobex.feep.core.network.RequestManager;
import cn.telvobex.feep.core.network.callback.ResponseCallback;
import cn.telvobex.feep.core.http.progress.ProgressCallback;
import cn.telvobex.feep.core.http.upload.FileUploadTask;
import cn.telvobex.feep.core.network.request.FileRequest;
import cn.telvobex.feep.core.network.request.FileRequestContent;
import cn.telvobex.feep.media.attachments.bean.NetworkAttachment;
import cn.telvobex.feep.media.common.AttachmentPicker;
import cn.squirtlez.frouter.FRouter;
import cn.renvetia.function.form.FormUserSelectActivity;
import cn.renvetia.util.LoadingHelper;

import com.telvobex.lizhu.WisdomParkPDA.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.UUID;

/**
 * 新建会议
 */

public class MeetingApplicationActivity extends BaseActivity{

    /**
     * Uses the same pattern that selectTime writes into the start and end views, so sendContent
     * can parse that text back into dates at minute precision.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    /**
     * Holds the current time with seconds dropped, set in bindData. selectTime uses it as the
     * earliest moment the user can pick.
     */
    private Calendar calendar;

    private TextView deptView;
    private TextView userNameView;
    private TextView roomNameView;
    private TextView roomTypeView;
    private TextView remindTimeView;
    private TextView startTimeView;
    private TextView endTimeView;
    private EditText titleEdit;
    private TextView compereView;
    private TextView recorderView;
    private EditText contentEdit;
    private ImageView addAttendeesIcon;
    private TextView attendeeTipView;
    private ImageView addAttachmentsIcon;
    private TextView attachmentCountView;

    /**
     * Attachment selections. The picker's result replaces them as a whole in onActivityResult.
     * Both lists are counted for the label, but sendContent uploads only the local paths.
     */
    protected List<String> localFiles;
    protected List<NetworkAttachment> networkFiles;

    private UserInfo currentUser;
    private FEToolbar toolbar;

    /**
     * Attendee user ids joined with commas, with no trailing comma. While this is null or empty,
     * submission is refused.
     */
    private String attendeeIds;
    /**
     * Starts empty and is overwritten by the itemId the receiver picker returns under request code
     * 10003.
     */
    private String receiveUserId = "";
    /**
     * Built index for index from reminderTimeList, so a dialog choice maps back to the matching
     * list entry. Stays null until loadReminderTimes succeeds.
     */
    private String[] reminderTypeNames;
    private List<MeetingServiceResponse.ReminderTimeListBean> reminderTimeList;

    //会议室id
    private String roomId;
    //主持人
    private String masterId;
    //记录人
    private String recordManId;
    //接收人
    private TextView receiverView;
    //附件guid
    public String annexGuid;
    /**
     * Upload progress dialog. It is null whenever none is showing, and showLoading and hideLoading
     * keep it that way.
     */
    private LoadingDialog loadingDialog;

    /**
     * Asks the meeting service for the reminder options and fills both reminder fields on success.
     * On failure only the spinner is dismissed, so both fields stay as they were.
     */
    private void loadReminderTimes() {
        LoadingHelper.show(this);
        MeetingServiceRequest request = new MeetingServiceRequest();
        request.setRequestType("getMeetingReminderTime");
        RequestManager.getInstance().sendRequest(request, new ResponseCallback<MeetingServiceResponse>(this) {
            @Override
            public void onCompleted(MeetingServiceResponse meeting) {
                LoadingHelper.dismiss();
                reminderTimeList = meeting.getReminderTimeList();
                // The array is sized to the list so that dialog index i matches reminderTimeList
                // entry i.
                reminderTypeNames = new String[reminderTimeList.size()];
                for (int i = 0; i < reminderTimeList.size(); i++) {
                    reminderTypeNames[i] = reminderTimeList.get(i).getTypeName();
                }
            }

            @Override
            public void onFailure(RequestError requestError) {
                LoadingHelper.dismiss();
            }
        });
    }

    /**
     * True when the title, content or attendees are set. Room, times, receiver and attachments do
     * not count, so the back key skips the discard prompt if only those changed.
     */
    private boolean hasInputContent() {
        return !TextUtils.isEmpty(titleEdit.getText().toString())
                || !TextUtils.isEmpty(contentEdit.getText().toString())
                || !TextUtils.isEmpty(attendeeIds);
    }

    /**
     * Opens a date-and-time picker bounded below by calendar. The chosen value is written into
     * target in the same pattern that dateFormat later parses.
     */
    private void selectTime(final TextView target) {
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        startDate.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));
        // The upper bound is built from the current year plus ten and the current hour and minute.
        endDate.set(calendar.get(Calendar.YEAR) + 10, 12, 30, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));

        com.bigkoo.pickerview.builder.TimePickerBuilder pickerBuilder = new com.bigkoo.pickerview.builder.TimePickerBuilder(MeetingApplicationActivity.this,
                (date, v) -> target.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(date)));//选中事件回调
        pickerBuilder.setRangDate(startDate, endDate);
        // The flags turn on the year, month, day, hour and minute columns and turn off seconds.
        pickerBuilder.setType(new boolean[]{ true, true, true, true, true, false });
        pickerBuilder.setTitleText("请选择时间");
        pickerBuilder.isDialog(true);
        pickerBuilder.build().show();
    }

    /**
     * Checks run in order and stop at the first failure with a toast: receiver, start time, end
     * time, title, attendees, then start strictly before end. Only then are the meeting request
     * and the local attachments uploaded together as one FileRequest.
     */
    private void sendContent() {
        // The guid is created once and reused on later attempts, so a retry links its files to the
        // same guid.
        if(TextUtils.isEmpty(this.annexGuid)){
            this.annexGuid = UUID.randomUUID().toString();
        }

        // A view still showing "请选择" is treated as not yet chosen.
        if("请选择".equals(receiverView.getText().toString())){
            FEToast.showMessage("请选择接收人");
            return;
        }

        if("请选择".equals(startTimeView.getText().toString())){
            FEToast.showMessage("请选择会议开始时间!");
            return;
        }

        if("请选择".equals(endTimeView.getText().toString())){
            FEToast.showMessage("请选择会议结束时间!");
            return;
        }

        if(TextUtils.isEmpty(titleEdit.getText().toString())){
            FEToast.showMessage("请填写会议主题!");
            return;
        }

        if(TextUtils.isEmpty(this.attendeeIds)){
            FEToast.showMessage("请选择参会人员!");
            return;
        }

        try {
            // parse throws ParseException if a view holds text outside the dateFormat pattern, for
            // example an intent time in another form. The catch then shows the exception text.
            Date startDate = dateFormat.parse(startTimeView.getText().toString());
            Date endDate= dateFormat.parse(endTimeView.getText().toString());
            // Equal times are rejected. Start before end falls through to build the request. Start
            // after end is rejected.
            if(startDate.equals(endDate)){
                FEToast.showMessage("会议开始时间和结束时间不能相等!");
                return;
            }else if(startDate.before(endDate)){

            }else if(startDate.after(endDate)){
                FEToast.showMessage("会议开始时间不能大于结束时间!");
                return;
            }else{
                FEToast.showMessage("会议结束时间不能小于开始时间!");
                return;
            }

            MeetingServiceRequest request = new MeetingServiceRequest();
            request.setRequestType("sendMeetingFlow");
            request.setTopics(this.titleEdit.getText().toString());
            request.setStart_date(this.startTimeView.getText().toString());
            request.setEnd_date(this.endTimeView.getText().toString());
            request.setMeeting_room(this.roomId);
            request.setRecord_man(this.recordManId);
            request.setMeeting_master(this.masterId);
            request.setAttendee(this.attendeeIds);
            // Sends the reminder's display label, not its type id.
            request.setRemind_time(this.remindTimeView.getText().toString());
            // currentUser is taken from the application object in bindData.
            request.setInitiator(this.currentUser.getUserID());
            request.setAnnex( this.annexGuid );
            request.setRoomname(this.roomNameView.getText().toString());
            request.setRoomtype(this.roomTypeView.getText().toString());
            request.setContent(this.contentEdit.getText().toString());
            request.setReceiveUserId(receiveUserId);

            FileRequestContent fileContent = new FileRequestContent();
            fileContent.setAttachmentGUID( this.annexGuid );
            List<String> filePathList ;
            // A null or empty selection becomes a new empty list, so the file content always gets
            // a list.
            if (CommonUtil.isEmptyList(localFiles)) {
                filePathList = new ArrayList<>();
            } else {
                filePathList = localFiles;
            }
            // Only local paths go into the upload. networkFiles are not added to the request.
            fileContent.setFiles(filePathList);

            // The form fields and the file list travel in one request, tied together by annexGuid.
            FileRequest fileRequest = new FileRequest();
            fileRequest.setRequestContent(request);
            fileRequest.setFileContent(fileContent);

            FileUploadTask task = new FileUploadTask(MeetingApplicationActivity.this);
            task.setRequest(fileRequest);
            task.setProgressCallback(new ProgressCallback(){
                @Override
                public void onPreExecute() {
                    super.onPreExecute();
                    // showLoading first dismisses any earlier dialog before showing a new one.
                    showLoading();
                }
                @Override
                public void onProgressUpdate(long progress, long total, boolean isUploadFile) {
                    // Gives an integer percent. For example, 512 of 2048 bytes gives 51200 / 2048
                    // = 25. The float multiply does not change the value.
                    int result = (int) ((progress * 100 / total) * 1.0f);
                    updateUploadProgress(result);
                }
            });
            task.setResponseCallback(new ResponseCallback<MeetingServiceResponse>(){
                @Override
                public void onCompleted(MeetingServiceResponse meetingServiceResponse) {
                    hideLoading();
                    // The server message is shown whatever the return code.
                    FEToast.showMessage(meetingServiceResponse.getReturnMsg());
                    // Only return code "1" counts as success. Any other code leaves the form open
                    // for another attempt with the same annexGuid.
                    if(TextUtils.equals("1", meetingServiceResponse.getReturnCode())){
                        // Closes the time board this application was opened from.
                        org.greenrobot.eventbus.EventBus.getDefault().post(new cn.telvobex.feep.meeting7.ui.bean.PublishCompleted(200));
                        finish();
                    }
                }

                @Override
                public void onFailure(RequestError requestError) {
                    // Closes the progress dialog so the form can be used again after a failed
                    // request.
                    hideLoading();
                }
            });
            task.execute();
        } catch (ParseException e) {
            e.printStackTrace();
            FEToast.showMessage(e.toString());
        }

    }

    /**
     * Adds the local and network attachment counts, treating a null or empty list as zero. For
     * example, 2 local plus 1 network gives 3.
     */
    protected int countSelectedFiles() {
        int total = 0;
        if (CommonUtil.nonEmptyList(localFiles)){
            total += localFiles.size();
        }

        if (CommonUtil.nonEmptyList(networkFiles)){
            total += networkFiles.size();
        }

        return total;
    }

    @Override
    public void bindData() {
        toolbar.setTitle("会议申请");
        toolbar.setTitleTextColor(Color.BLACK);
        toolbar.applyLightStyle();
        toolbar.setRightText("提交");

        this.localFiles = new ArrayList<>();
        this.networkFiles = new ArrayList<>();

        this.currentUser = ((FEApplication) getApplication()).getUserInfo();
        String roomName = getIntent().getStringExtra("roomName");
        String roomTypeName = getIntent().getStringExtra("typeName");
        roomId = getIntent().getStringExtra("roomId");
        String type = getIntent().getStringExtra("type");

        userNameView.setText(currentUser.getUserName());
        deptView.setText(currentUser.getDepartment());
        roomNameView.setText(roomName);
        roomTypeView.setText(roomTypeName);
        // The range picked on the time board, when opened from there.
        if (getIntent().hasExtra("startTime")) {
            // Both time extras are read only when startTime is present.
            startTimeView.setText(getIntent().getStringExtra("startTime"));
            endTimeView.setText(getIntent().getStringExtra("endTime"));
        }

        calendar = Calendar.getInstance();
        // Formatting now and parsing it back drops seconds and milliseconds, so the picker's lower
        // bound is a whole minute.
        calendar.setTime(DateUtil.strToDate(dateFormat.format(new Date()),"yyyy-MM-dd HH:mm"));

        this.loadReminderTimes();
    }

    @Override
    public void bindListener() {
        super.bindListener();

        remindTimeView.setOnClickListener(view-> {
            AlertDialog.Builder builder = new AlertDialog.Builder(this,AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);
            builder.setTitle("选择");
            // The dialog index selects both the label and its matching reminderTimeList entry.
            builder.setItems(reminderTypeNames, (dialog, which) -> {
                remindTimeView.setText(reminderTypeNames[which]);
                String typeId = reminderTimeList.get(which).getTypeId();
            });
            builder.show();
        });

        //发送会议申请
        toolbar.setRightTextClickListener(view->{
            // Runs when the toolbar's right text, set to "提交" in bindData, is tapped.
            this.sendContent();
        });

        //开始时间选择
        startTimeView.setOnClickListener(view->{
            this.selectTime(startTimeView);
        });

        //结束时间选择
        endTimeView.setOnClickListener(view->{
            this.selectTime(endTimeView);
        });

        //选择记录人
        compereView.setOnClickListener(view->{
            // Opens a single-select address book. The result returns under request code 8002, and
            // onActivityResult stores it in this view and recordManId.
            Intent intent = new Intent(this, FRouter.getRouteClasss("/addressBook/list"));
            intent.putExtra("select_mode", true);
            // data_keep carries the same number as the request code.
            intent.putExtra("data_keep", 8002);
            intent.putExtra("single_select",true);
            intent.putExtra("address_title", "选择记录人");
            startActivityForResult(intent, 8002);
        });

        //选择主持人
        recorderView.setOnClickListener(view->{
            // Opens a single-select address book. The result returns under request code 8003, and
            // onActivityResult stores it in this view and masterId.
            Intent intent = new Intent(this, FRouter.getRouteClasss("/addressBook/list"));
            intent.putExtra("select_mode", true);
            intent.putExtra("data_keep", 8003);
            intent.putExtra("single_select",true);
            intent.putExtra("address_title", "选择主持人");
            startActivityForResult(intent, 8003);
        });

        //选择参会人员
        addAttendeesIcon.setOnClickListener(view->{
            // Multi-select, since single_select is not set. onActivityResult reads the chosen
            // contacts from DataKeeper under key 8004 instead of from the result intent.
            Intent intent = new Intent(this, FRouter.getRouteClasss("/addressBook/list"));
            intent.putExtra("select_mode", true);
            intent.putExtra("data_keep", 8004);
            intent.putExtra("address_title", "选择参会人员");
            startActivityForResult(intent, 8004);
        });

        //选择附件
        addAttachmentsIcon.setOnClickListener(view->{
            // Passes the current lists so the picker opens with the existing choices. The result
            // comes back under request code 100.
            AttachmentPicker.start(MeetingApplicationActivity.this, localFiles, networkFiles, 100);
        });

        //选择接收人
        receiverView.setOnClickListener(view->{
            Intent intent = new Intent(this, FormUserSelectActivity.class);
            // Passes a fixed flowGuid to the user-select screen. The result returns under request
            // code 10003 as itemId and itemName.
            intent.putExtra("flowGuid", "FB590972-E837-3847-B84B-069D76A0CCC0");
            startActivityForResult(intent,10003);
        });
    }

    @Override
    public void bindView() {
        deptView = (TextView) findViewById(R.id.nmsTvDept);
        userNameView = (TextView)findViewById(R.id.nmsTvUserName);
        roomNameView = (TextView)findViewById(R.id.nmsTvRoomName);
        roomTypeView = (TextView)findViewById(R.id.nmsTvRoomType);
        remindTimeView = (TextView)findViewById(R.id.nmsTvPromptTimes);
        startTimeView = (TextView)findViewById(R.id.tvStartTime);
        endTimeView = (TextView)findViewById(R.id.tvEndTime);
        compereView = (TextView)findViewById(R.id.nmsTvCompere);
        recorderView = (TextView)findViewById(R.id.nmsTvRecorder);
        addAttendeesIcon = (ImageView)findViewById(R.id.nmsIvAddAttendUsers);
        attendeeTipView = (TextView)findViewById(R.id.nmsTvAttendeeDelTip);
        addAttachmentsIcon =(ImageView)findViewById(R.id.nmsIvAddAttachments);
        attachmentCountView = (TextView)findViewById(R.id.nmsTvAttachmentCount);
        titleEdit = (EditText)findViewById(R.id.nmsEtTitle);
        contentEdit = (EditText)findViewById(R.id.nmsEtContent);
        // The toolbar id comes from the chat UI module's resources, not this app's R.
        toolbar = (FEToolbar) findViewById(com.hyphenate.chatui.R.id.toolBar);
        receiverView = (TextView)findViewById(R.id.tv_send_user);
    }

    /**
     * When no dialog exists, this only clears the field.
     */
    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;
    }

    /**
     * Dismisses any existing dialog first, so at most one is tracked. The dialog is not
     * cancelable, so it stays up until the upload callback hides it.
     */
    public void showLoading() {
        hideLoading();

        LoadingDialog.Builder loadingBuilder = new LoadingDialog.Builder(this);
        loadingBuilder.setCancelable(false);
        loadingDialog = loadingBuilder.build();
        loadingDialog.show();
    }

    /**
     * Progress arriving after the dialog is gone is ignored.
     */
    public void updateUploadProgress(int progress) {
        if (loadingDialog != null) {
            loadingDialog.updateProgress(progress);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 8002) {
            if (data != null) {
                String name = data.getStringExtra("user_name");
                this.compereView.setText(name);
                this.recordManId = data.getStringExtra("user_id");
            }
        } else if (requestCode == 8003) {
            if (data != null) {
                String name = data.getStringExtra("user_name");
                this.recorderView.setText(name);
                this.masterId = data.getStringExtra("user_id");
            }
        }else if(requestCode == 8004 && resultCode == AddressBookActivity.RESULT_SELECTED){
            // The selection is not in the intent. It is read from DataKeeper under the same key
            // 8004 that was passed as data_keep.
            List<Contact> contact = (List<Contact>) DataKeeper.getInstance().getKeepDatas(8004);

            String name;
            String userid;
            if (contact != null) {
                // Appends a comma after each name and id, then drops the last character. Contacts
                // A and B give "A,B", and an empty list gives empty strings.
                StringBuffer nameBuffer = new StringBuffer();
                StringBuffer idBuffer = new StringBuffer();
                for (Contact user : contact) {
                    nameBuffer.append(user.name);
                    nameBuffer.append(",");
                    idBuffer.append(user.userId);
                    idBuffer.append(",");
                }

                name = nameBuffer.toString();
                userid = idBuffer.toString();

                this.attendeeTipView.setText(name.isEmpty() ? "" : name.substring(0, name.length() - 1));
                this.attendeeIds = userid.isEmpty() ? "" : userid.substring(0, userid.length()-1);
            }
        } else if (requestCode == 100) {
            if (data != null) {
                // The picker result replaces both lists. The label changes only when the count is
                // positive, so clearing every attachment leaves the old label text.
                localFiles = data.getStringArrayListExtra("extra_local_file");
                networkFiles = data.getParcelableArrayListExtra("extra_network_file");
                if(countSelectedFiles() > 0){
                    attachmentCountView.setText("会议文件"+countSelectedFiles()+"份");
                }
            }
        }else if (requestCode == 10003) {
            if(data != null) {
                // Stores the receiver id sent by sendContent, and its name replaces the "请选择" text
                // that the receiver check looks for.
                receiveUserId = data.getStringExtra("itemId");
                String name = data.getStringExtra("itemName");
                receiverView.setText(name);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_meeting_view);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && hasInputContent()) {
            ConfirmDialog.Builder builder = new ConfirmDialog.Builder(this);
            builder.setTitle(null);
            builder.setMessage(getString(com.hyphenate.chatui.R.string.exit_edit_tig));
            builder.setPositiveButton(null, dialog -> finish());
            builder.setNegativeButton((String)null, (ConfirmDialog.Listener) null);
            builder.build().show();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
