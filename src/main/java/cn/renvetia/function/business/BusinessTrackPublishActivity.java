/*
 * Lets a user compose and submit a tracking entry for an enterprise intention. The entry has a
 * tracking method picked from a server-fetched list, typed content, and optionally a location
 * address, notified members, one voice recording, local files and up to nine photos. onCreate
 * requests the method list and reads the project, intention and milestone from intent extras. Each
 * picker or permission callback feeds its result back through onActivityResult into one of three
 * adapters or the member list. submitTrack validates the input, gathers every attachment path into
 * a single upload tagged with a fresh UUID that is also set on the shared trackAddRequest, and on
 * error code "0" posts a TrackAddEvent and closes.
 */
package cn.renvetia.function.business;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.telvobex.feep.collaboration.model.FileInfo;
import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.callback.model.Contact;
import cn.telvobex.feep.core.common.DataKeeper;
import cn.telvobex.feep.core.common.FEToast;
import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.core.dialog.ConfirmDialog;
import cn.telvobex.feep.core.dialog.LoadingDialog;
import cn.telvobex.feep.core.network.request.FileRequest;
import cn.telvobex.feep.core.network.request.FileRequestContent;
import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.telvobex.feep.core.premission.PermissionGranted;
import cn.telvobex.feep.core.premission.PermissionHelper;
import cn.telvobex.feep.core.network.callback.ResponseCallback;
import cn.telvobex.feep.core.http.progress.ProgressCallback;
import cn.telvobex.feep.core.http.upload.FileUploadTask;
import cn.telvobex.feep.media.attachments.bean.NetworkAttachment;
import cn.telvobex.feep.media.common.AttachmentPicker;
import cn.telvobex.feep.media.images.BigImageBrowserActivity;
import cn.telvobex.feep.media.images.ImageSelectionActivity;
import cn.telvobex.feep.media.images.decoration.GridSpacingItemDecoration;
import cn.telvobex.feep.media.record.RecordActivity;
import cn.telvobex.feep.media.record.camera.CameraHelper;
import cn.squirtlez.frouter.FRouter;
import cn.squirtlez.frouter.annotations.Route;
import cn.renvetia.base.BaseYqActivity;
import cn.renvetia.function.business.adapter.PhotoAdapter;
import cn.renvetia.function.business.adapter.TrackFileAdapter;
import cn.renvetia.model.entity.business.BusinessMyFollowVO;
import cn.renvetia.model.entity.business.BusinessTrackTypeVO;
import cn.renvetia.model.entity.business.BusinessTrackVO;
import cn.renvetia.model.entity.eventbus.TrackAddEvent;
import cn.renvetia.model.protocol.business.EnterpriseTrackAddRequest;
import cn.renvetia.model.protocol.business.EnterpriseTrackMethodListRequest;
import cn.renvetia.model.protocol.business.EnterpriseTrackMethodListResponse;
import cn.renvetia.support.view.toolbar.YQToolbar;
import cn.renvetia.view.BottomSheetBuilder;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.telvobex.lizhu.WisdomParkPDA.R;
import com.renvetia.yq_parks.binding.TakeFileFormBinding;

import cn.renvetia.util.ProgressHintUtil;
import app.util.StringUtils;
import app.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

/**
 *    企业跟踪添加
 */
@Route("/business/track/publish/1")
public class BusinessTrackPublishActivity extends BaseYqActivity implements AMapLocationListener, TrackFileAdapter.OnFileClickListener, TrackVoiceAdapter.OnItemClickListener,PhotoAdapter.OnPhotoItemClickListener{

    /**
     * Generated binding for the layout set in onCreate; every view this screen touches is reached
     * through it.
     */
    private TakeFileFormBinding binding;

    /**
     * Created in onCreate but only started after location permission is granted; it is stopped
     * after the first address arrives and released in onDestroy.
     */
    private AMapLocationClient locationClient = null;

    /**
     * Stays null until the method list request succeeds, so showType opens an empty sheet before
     * then.
     */
    private EnterpriseTrackMethodListResponse methodListResponse;

    /**
     * Filled from the intent extras in onCreate and copied into the add request by submitTrack.
     */
    private String projectType;

    private String intentionId;

    /**
     * Only used for the stage label; submitTrack does not send it.
     */
    private  String milestone;

    /**
     * Lists the recording; tapping an entry calls onItemClick(FileInfo, int), which removes it by
     * position.
     */
    private TrackVoiceAdapter recordAdapter;

    /**
     * Lists the local files returned by the attachment picker; tapping one calls onFileClick.
     */
    private TrackFileAdapter attachmentAdapter;

    /**
     * Its data list of photo paths drives both the add-cell position check in onItemClick and the
     * images uploaded by submitTrack.
     */
    private PhotoAdapter imageAdapter;

    //选中的通知人员
    private List<Contact> selectedMembers;

    /**
     * Replaced by a new one-element list each time a recording returns, so at most one recording
     * is kept; it must stay index-aligned with recordAdapter.
     */
    private List<FileInfo> selectedFiles; //选择的录音文件

    /**
     * Null until the picker returns; it is handed back to the picker as the current selection, and
     * paths are removed from it when the user taps a file.
     */
    protected List<String> localFilePaths; //选择的本地文件

    /**
     * Returned by the picker and passed back to it on the next open so its earlier network
     * selection is restored.
     */
    protected List<NetworkAttachment> networkAttachments; //选择的网络文件

    /**
     * Takes the photo under request code 200; onActivityResult then reads the captured path from
     * it.
     */
    private CameraHelper cameraHelper; //图片管理

    /**
     * Rebuilt on every showType call; the chosen item's click handler dismisses it.
     */
    private Dialog trackTypeDialog;

    /**
     * Mode is set in onCreate, but the option is only configured and applied to the client once
     * location permission is granted.
     */
    private AMapLocationClientOption locationOption = null;

    /**
     * Shared across the screen: the track type and members are set as the user picks them, and the
     * remaining fields are filled just before upload in submitTrack.
     */
    EnterpriseTrackAddRequest trackAddRequest = new EnterpriseTrackAddRequest();

    private LoadingDialog loadingDialog;

    /**
     * Setup runs in order: binding, method-list request, an idle location client, context extras,
     * then the photo, recording and file lists. If neither extra is present, milestone stays null
     * and the label shows the text "null" after the colon.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.yq_bus_track_publish_activity);
        cameraHelper = new CameraHelper(this);

        // The response arrives in onRequestSuccess, which stores it in methodListResponse.
        sendRequest(new EnterpriseTrackMethodListRequest(),EnterpriseTrackMethodListResponse.class);

        locationClient = new AMapLocationClient(getApplicationContext());
        locationOption = new AMapLocationClientOption();
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        locationClient.setLocationListener(this);

        BusinessTrackVO msg = getIntent().getParcelableExtra("item");
        BusinessMyFollowVO vo = getIntent().getParcelableExtra("vo");

        if(msg != null){
            projectType = msg.getProjectType();
            intentionId = msg.getIntentionId();
            milestone =  msg.getMilestone();
        }

        // Read after the "item" extra, so its values win when both extras are present.
        if(vo != null){
            projectType = vo.getProjecttype();
            intentionId = vo.getId();
            milestone =  vo.getMilestoneName();
        }

        binding.cancelText.setText(getString(R.string.business_track_stage) +": "+ milestone);

        binding.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        binding.recyclerView.addItemDecoration(GridSpacingItemDecoration.create(2));
        // Each photo cell gets a third of the screen width, truncated to int; for example, a 1080
        // px wide screen gives 1080 / 3.0 = 360 px cells.
        final int width = (int) (getResources().getDisplayMetrics().widthPixels / 3.0);
        // 9 is the same photo cap that showAttachmentMenu uses when it computes the remaining
        // gallery quota.
        imageAdapter = new PhotoAdapter(width, 9);
        imageAdapter.setOnItemClickListener(this);
        binding.recyclerView.setItemAnimator(null);
        binding.recyclerView.setAdapter(imageAdapter);

        recordAdapter = new TrackVoiceAdapter(this);
        recordAdapter.setOnItemClickListener(this);
        binding.fileListView.setAdapter(recordAdapter);

        attachmentAdapter = new TrackFileAdapter(this);
        attachmentAdapter.setOnFileClickListener(this);
        binding.takeFileList.setAdapter(attachmentAdapter);


        binding.inputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Shows the current content length as a counter; typing "hello" shows 5.
                binding.confirmText.setText(editable.length()+"");
            }
        });

    }


    /**
     * Adds a save action to the toolbar. throttleFirst drops further taps within 500 ms of one
     * that went through, so a quick double tap calls submitTrack once.
     */
    @Override
    protected void toolBar(YQToolbar toolbar) {
        super.toolBar(toolbar);
        toolbar.setTitle(getString(R.string.business_track_add));
        toolbar.setRightText(getResources().getString(R.string.yq_save));
        toolbar.setRightTextColor(getResources().getColor(R.color.yq_toolbar_title));
        com.jakewharton.rxbinding.view.RxView.clicks(toolbar.getRightTextView()).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(aVoid -> submitTrack());
    }

    /**
     * Any response other than the method list is treated as a completed add: it notifies listeners
     * through the event bus and closes the screen.
     */
    @Override
    protected void onRequestSuccess(RequestContent what, ResponseContent result) {
        super.onRequestSuccess(what, result);
        if(what instanceof EnterpriseTrackMethodListRequest){ //跟踪方式列表
            methodListResponse = (EnterpriseTrackMethodListResponse) result;
        }else{  //跟踪添加请求
            TrackAddEvent addEvent = new TrackAddEvent();
            EventBus.getDefault().post(addEvent);
            finish();
        }
    }

    /**
     * Builds a new bottom sheet on each call from the loaded method list, skipping the entry named
     * "全部". Picking an item stores its methodId as the track type and writes that same id into
     * submitText. submitTrack's first check reads submitText, so a method must be chosen before
     * saving.
     */
    public void showType(View view){
        LinearLayout layout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.yq_com_buttom_sheet_layout, null);
        if(methodListResponse != null && CommonUtil.nonEmptyList(methodListResponse.getList())){
            for(final BusinessTrackTypeVO vo : methodListResponse.getList()){
                if(!TextUtils.equals(vo.getMethodName(), "全部")){
                    View item = LayoutInflater.from(this).inflate(R.layout.yq_com_sheet_text_item, null);
                    TextView textView = (TextView) item.findViewById(R.id.item);
                    textView.setTag(vo.getMethodId());
                    textView.setText(vo.getMethodName());
                    textView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The tag holds the methodId, so both the request and the visible
                            // label receive the id rather than the method name.
                            trackAddRequest.setTrackType((String) v.getTag());
                            binding.submitText.setText((String) v.getTag());
                            trackTypeDialog.dismiss();
                        }
                    });
                    layout.addView(item);
                }
            }
        }
        trackTypeDialog = new BottomSheetBuilder(this).build(layout);
        trackTypeDialog.show();
    }


    public void startLocation(View view){
        PermissionHelper.PermissionRequestBuilder builder = PermissionHelper.with(this);
        builder.permissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION});
        builder.rationale(getResources().getString(R.string.permission_rationale_location));
        builder.requestCode(114);
        builder.request();
    }

    /**
     * The address is needed for the label text. The one-second interval matters little because the
     * handler stops the client after the first fix.
     */
    private void configLocationOption() {
        locationOption.setNeedAddress(true);
        locationOption.setGpsFirst(false);
        //高精度定位每秒定位一次
        locationOption.setInterval(1000);
    }


    @PermissionGranted(114)
    public void onLocationermissionGrated() {
        configLocationOption();
        locationClient.setLocationOption(locationOption);
        locationClient.startLocation();
        // Message 0 has an empty case in the handler, so it has no visible effect.
        locationHandler.sendEmptyMessage(0);
    }

    /**
     * Only non-null fixes are forwarded, as message 1, so the view update runs through
     * locationHandler.
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            Message message = locationHandler.obtainMessage();
            message.obj = aMapLocation;
            message.what = 1;
            locationHandler.sendMessage(message);
        }
    }

    /**
     * Created during field initialisation on the activity's thread, so its messages run there.
     * Case 1 writes the address, reveals the address row and stops the client, so only the first
     * fix is shown until startLocation is tapped again.
     */
    Handler locationHandler = new Handler() {
        public void dispatchMessage(android.os.Message msg) {
            switch (msg.what) {
                //开始定位
                case 0:
                    break;
                case 1:
                    AMapLocation aMapLocation = (AMapLocation) msg.obj;
                    if (aMapLocation != null) {
                        binding.titleView.setText("地址：" + aMapLocation.getAddress());
                        binding.attachLayout.setVisibility(View.VISIBLE);
                        locationClient.stopLocation();
                    }
                    break;
            }
        }
    };


    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionHelper.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }


    /**
     * Routes the three attachment icons. Members come from the address book under request code
     * 8001, which also names the DataKeeper slot read back in onActivityResult. Voice first asks
     * for record permission (115). Files open the picker under code 30 with the current local and
     * network selections.
     */
    public void action(View view){
        if(view.getId() == R.id.icon_aite){
            Intent userIntent = new Intent(this, FRouter.getRouteClasss("/addressBook/list"));
            userIntent.putExtra("select_mode", true);
            userIntent.putExtra("data_keep", 8001);
            userIntent.putExtra("only_user_company", true);
            userIntent.putExtra("address_title", "通知人员");
            startActivityForResult(userIntent, 8001);
        }else if(view.getId() == R.id.icon_voice){
            PermissionHelper.PermissionRequestBuilder voiceBuilder = PermissionHelper.with(this);
            voiceBuilder.permissions(new String[]{Manifest.permission.RECORD_AUDIO});
            voiceBuilder.rationale(getResources().getString(R.string.permission_rationale_record));
            voiceBuilder.requestCode(115);
            voiceBuilder.request();
        }else if(view.getId() == R.id.icon_file){
            AttachmentPicker.start(this, localFilePaths, networkAttachments, 30);
        }
    }


    /**
     * The recording comes back in onActivityResult under request code 20.
     */
    @PermissionGranted(115)
    public void onRecordPermissionGranted() {
        final Intent intent = new Intent(this, RecordActivity.class);
        startActivityForResult(intent, 20);
    }




    /**
     * Dispatches on the request code. Cases 20, 8001 and 5 do not check resultCode: cases 20 and 5
     * rely on data being null when nothing is returned, and case 8001 always reloads members from
     * DataKeeper.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode){
            case 30:  //本地文件选择
                if(resultCode == RESULT_OK){
                    if (data == null){
                        return;
                    }
                    // Both lists are replaced wholesale with the picker's result, which already
                    // includes earlier picks because they were passed in.
                    localFilePaths = data.getStringArrayListExtra("extra_local_file");
                    networkAttachments = data.getParcelableArrayListExtra("extra_network_file");
                    List<FileInfo> tempFileInfoList = new ArrayList<>();
                    // Paths whose file no longer exists are skipped, so the adapter can show fewer
                    // entries than localFilePaths holds.
                    for (String localPath : localFilePaths) {
                        final File fileTemp = new File(localPath);
                        if (fileTemp.exists()){
                            FileInfo item = new FileInfo();
                            item.setFile(fileTemp);
                            tempFileInfoList.add(item);
                        }
                    }
                    attachmentAdapter.setDataList(tempFileInfoList);
                }
                break;
            case 20:  // 录音文件选择
                if(data != null){
                    String recordTimeTemp = data.getStringExtra("RecordTime");
                    String recordPath = data.getStringExtra("Record");
                    // An item is added even when the path is empty or the file is missing; then it
                    // just carries no file.
                    FileInfo item = new FileInfo();
                    if(!TextUtils.isEmpty(recordPath)){
                        final File fileTemp = new File(recordPath);
                        if(fileTemp.exists()){
                            item.setFile(fileTemp);
                        }
                    }
                    if(!TextUtils.isEmpty(recordTimeTemp)){
                        item.setRecordItemTime(recordTimeTemp);
                    }
                    // A new list replaces any earlier one, so a second recording overwrites the
                    // first.
                    selectedFiles = new ArrayList<>();
                    selectedFiles.add(item);
                    recordAdapter.setDataList(selectedFiles);

                }
                break;
            case 8001:
                selectedMembers = (List<Contact>) DataKeeper.getInstance().getKeepDatas(8001);
                showSelectedMembers();
                break;
            case 200://拍照
                if(resultCode == RESULT_OK){
                    if(!cameraHelper.isCaptured()) return;
                    String filePath = cameraHelper.getCapturedPath();
                    if(TextUtils.isEmpty(filePath)) return;
                    List<String> imgFiles = imageAdapter.getData();
                    // Covers both a null and an empty adapter list before appending the new photo.
                    if(CommonUtil.isEmptyList(imgFiles)){
                        imgFiles = new ArrayList<>();
                    }
                    imgFiles.add(filePath);
                    imageAdapter.setData(imgFiles);
                }
                break;
            case 5://图片选择
                if (data == null) {
                    return;
                }
                ArrayList<String> imageFilePaths = data.getStringArrayListExtra("SelectionData");
                if(CommonUtil.isEmptyList(imageFilePaths)){
                    return;
                }
                // Merges new picks into the existing list without duplicates; for example,
                // existing [a, b] plus picked [b, c] gives [a, b, c].
                List<String> cachedFiles = imageAdapter.getData();
                if(CommonUtil.nonEmptyList(cachedFiles)){
                    Set<String> temp = new HashSet<>(cachedFiles);
                    for (String filePath : imageFilePaths) {
                        if(temp.add(filePath))  cachedFiles.add(filePath);
                    }
                    imageAdapter.setData(cachedFiles);
                } else {
                    imageAdapter.setData(imageFilePaths);
                }
                break;
        }
    }

    /**
     * Removes the recording at the tapped position from both the adapter and selectedFiles, so the
     * two lists must keep the same order.
     */
    @Override
    public void onItemClick(FileInfo o, int position) {
        recordAdapter.removeItem(position);
        if(CommonUtil.nonEmptyList(selectedFiles)){
            selectedFiles.remove(position);
        }
    }

    /**
     * Clears the address, so submitTrack then sends an empty place.
     */
    public void cleanDress(View view){
        binding.titleView.setText("");
        binding.attachLayout.setVisibility(View.GONE);
    }

    /**
     * Clears the members, the request field and the mention text together so the screen and the
     * request stay in agreement.
     */
    public void clearUser(View view){
        if(selectedMembers != null){selectedMembers.clear();}
        trackAddRequest.setTrackMember(null);
        binding.remarkView.setText("");
        binding.attachContainer.setVisibility(View.GONE);
    }

    private void showSelectedMembers() {
        StringBuilder data = new StringBuilder();
        StringBuilder mentionText = new StringBuilder();
        if(selectedMembers != null && selectedMembers.size() > 0){
            for (Contact item : selectedMembers){
                mentionText.append("@"+item.name);
                data.append(item.name+",");
            }
            trackAddRequest.setTrackMember((data.toString()));
            if("".equals(mentionText.toString())){
                binding.attachContainer.setVisibility(View.GONE);
            }else{
                binding.attachContainer.setVisibility(View.VISIBLE);
            }

            binding.remarkView.setText(mentionText);
        }

    }

    /**
     * Removing the path from localFilePaths keeps the tapped file out of the upload and out of the
     * next picker selection.
     */
    @Override
    public void onFileClick(FileInfo o, int position) {
        attachmentAdapter.removeItem(position);
        if(localFilePaths != null){localFilePaths.remove(o.getPath());}
    }

    /**
     * data is the tapped position. The position equal to the image count, or any tap while the
     * list is null, is the trailing add cell and opens the menu. With 3 images, positions 0 to 2
     * open the browser at that image and position 3 opens the menu.
     */
    @Override
    public void onItemClick(View view, Object data) {
        int seletedPosition = Integer.valueOf((int)data);
        ArrayList<String> datas = (ArrayList<String>) imageAdapter.getData();
        if(datas == null || datas.size() == seletedPosition){  //数据加号键
            showAttachmentMenu();
        }else{
            if (CommonUtil.isEmptyList(datas)) return;
            final Intent intent = new Intent(this, BigImageBrowserActivity.class);
            ArrayList<String> images = new ArrayList<>();
            images.addAll(datas);
            intent.putStringArrayListExtra("extra_selected_files", images);
            intent.putExtra("seletedPosition", seletedPosition);
            startActivity(intent);
        }
    }


    /**
     * The first item asks for camera permission (113) and the second opens the gallery. The
     * gallery may add up to 9 minus the current photo count, so 4 photos leave room for 5 more;
     * the current paths are passed so they show as selected.
     */
    private void showAttachmentMenu() {
        final String[] items = new String[]{getString(R.string.attach_take_pic),
                getString(R.string.know_from_pic)};
        final ConfirmDialog.Builder builder = new ConfirmDialog.Builder(this);
        builder.setCancelable(true);
        builder.setItems(items, (dialog, view, which) -> {
            if (which == 0) {
                PermissionHelper.PermissionRequestBuilder permissionBuilder = PermissionHelper.with(this);
                permissionBuilder.permissions(new String[]{Manifest.permission.CAMERA});
                permissionBuilder.rationale(getResources().getString(R.string.permission_rationale_camera));
                permissionBuilder.requestCode(113);
                permissionBuilder.request();
            } else {
                ArrayList<String> selectedFiles = new ArrayList<>();
                List<String> files = imageAdapter.getData();
                if(CommonUtil.nonEmptyList(files)){
                    selectedFiles.addAll(files);
                }
                final Intent intent = new Intent(this, ImageSelectionActivity.class);
                intent.putExtra("extra_except_path", new String[]{CoreZygote.getPathProvider().getExcludedPath()});
                intent.putExtra("extra_max_select_count", 9 - selectedFiles.size());
                intent.putStringArrayListExtra("extra_selected_files", selectedFiles);
                startActivityForResult(intent, 5);
            }
            dialog.dismiss();
        });
        builder.build().show();
    }


    /**
     * The photo result returns under request code 200 and is appended in onActivityResult.
     */
    @PermissionGranted(113)
    public void onCameraPermissionGrated() {
        cameraHelper.takePhoto(200);
    }


    /**
     * Dismisses open dialogs, releases the location client and drops pending handler messages so
     * no queued fix touches the views after destruction.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(loadingDialog != null){loadingDialog.dismiss();}
        if(trackTypeDialog != null){trackTypeDialog.dismiss();}
        if(locationClient != null){
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
        locationHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Requires a chosen method and non-empty content before uploading. One UUID is set both as the
     * attachment GUID and as the request's trackAttaId, linking the files to the record. Files are
     * ordered as photos, then the recording, then local files. The place is the address label text
     * as shown, including its prefix when an address was set.
     */
    public void submitTrack(){
        if(StringUtils.isEmpty(binding.submitText.getText().toString())){
            ToastUtils.showToast("请选择跟踪方式");
            return;
        }
        if(StringUtils.isEmpty(binding.inputEdit.getText().toString())){
            ToastUtils.showToast("请填写跟踪内容");
            return;
        }


        LoadingDialog.Builder builder = new LoadingDialog.Builder(this);
        // Not cancelable, so the user cannot dismiss it while the upload runs; it is dismissed in
        // the response callback.
        builder.setCancelable(false);
        builder.setOnCancelListener(null);
        builder.setLoadingLabel("正在添加");
        loadingDialog = builder.build();
        if(!this.isFinishing()){
            loadingDialog.show();
        }
        FileRequest fileRequest = new FileRequest();
        FileRequestContent fileContent = new FileRequestContent();
        String uUID = UUID.randomUUID().toString();
        fileContent.setAttachmentGUID(uUID);
        List<String> files = new ArrayList<>();
        if(CommonUtil.nonEmptyList(imageAdapter.getData())){
            files.addAll(imageAdapter.getData());
        }
        if(CommonUtil.nonEmptyList(selectedFiles)){
            for (FileInfo fileInfo : selectedFiles){
                files.add(fileInfo.getPath());
            }
        }
        if (CommonUtil.nonEmptyList(localFilePaths)) {
            for (String path : localFilePaths) {
                files.add(path);
            }
        }
        fileContent.setFiles(files);
        trackAddRequest.setTrackAttaId(uUID);
        trackAddRequest.setProjectType(projectType);
        trackAddRequest.setIntentionId(intentionId);
        trackAddRequest.setRequestType("0");
        trackAddRequest.setTrackContent(binding.inputEdit.getText().toString());
        trackAddRequest.setTrackPlace(binding.titleView.getText().toString());
        fileRequest.setRequestContent(trackAddRequest);
        fileRequest.setFileContent(fileContent);
        FileUploadTask fileUploadTask = new FileUploadTask(CoreZygote.getContext(), true);
        fileUploadTask.setRequest(fileRequest);
        fileUploadTask.setProgressCallback(new ProgressCallback() {
            @Override
            public void onFailExecute(Throwable throwable) {
                throwable.printStackTrace();
            }

            @Override
            public void onPreExecute() {
                // The listener passed to the progress hint cancels the running upload task.
                ProgressHintUtil.show(((keyCode, event) -> {
                    fileUploadTask.cancel();
                }));
            }

            @Override
            public void onProgressUpdate(long progress, long amount, boolean pause) {
                // Converts bytes to a whole percentage; 256 of 1024 gives 25.
                long values = progress * 100 / amount;
                ProgressHintUtil.updateProgress((int)(values * 1f));
            }
        });
        fileUploadTask.setResponseCallback(new ResponseCallback<ResponseContent>() {
            @Override
            public void onCompleted(ResponseContent response) {
                // Error code "0" means success: listeners are notified, the screen closes and the
                // dialog is dismissed. Any other code only dismisses the dialog, leaving the form
                // filled so the user can retry.
                if(TextUtils.equals("0", response.getErrorCode())){
                    TrackAddEvent addEvent = new TrackAddEvent();
                    EventBus.getDefault().post(addEvent);
                    finish();
                    FEToast.showMessage("添加成功!");
                    if(loadingDialog != null){loadingDialog.dismiss();}
                }else{
                    FEToast.showMessage("添加失败!");
                    if(loadingDialog != null){loadingDialog.dismiss();}
                }
            }
        });
        fileUploadTask.execute();
    }
}
