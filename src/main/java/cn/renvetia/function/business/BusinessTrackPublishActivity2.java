/*
 * Lets the user compose and submit a follow-up record for a business intention, with optional
 * notified contacts, a location, photos, recordings and picked files. onCreate reads the intention
 * from the intent and fetches the list of tracking methods. User taps then fill the shared
 * trackRequest and the attachment lists, through picker activities whose results arrive in
 * onActivityResult and through location fixes relayed by locationHandler. submitTrack needs a
 * chosen method, then sends the request and every attachment path in one upload under a single
 * attachment GUID. A completed upload posts TrackAddEvent and closes the screen.
 */
package cn.renvetia.function.business;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.util.FileUtils;
import app.util.StringUtils;
import app.util.ToastUtils;

import cn.telvobex.feep.collaboration.model.FileInfo;
import cn.telvobex.feep.collaboration.model.FileManagerData;
import cn.telvobex.feep.collaboration.utility.DataStack;
import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.common.DataKeeper;
import cn.telvobex.feep.core.network.callback.ResponseCallback;
import cn.telvobex.feep.core.http.progress.ProgressCallback;
import cn.telvobex.feep.core.http.upload.FileUploadTask;
import cn.telvobex.feep.core.network.request.FileRequest;
import cn.telvobex.feep.core.network.request.FileRequestContent;
import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.telvobex.feep.core.premission.PermissionGranted;
import cn.telvobex.feep.core.premission.PermissionHelper;
import cn.telvobex.feep.core.callback.model.Contact;
import cn.telvobex.feep.media.record.RecordActivity;
import cn.squirtlez.frouter.FRouter;
import cn.squirtlez.frouter.annotations.Route;
import cn.renvetia.base.BaseYqActivity;
import cn.renvetia.function.business.adapter.TrackFileAdapter;
import cn.renvetia.model.entity.business.BusinessMyFollowVO;
import cn.renvetia.model.entity.business.BusinessTrackTypeVO;
import cn.renvetia.model.entity.business.BusinessTrackVO;
import cn.renvetia.model.entity.eventbus.TrackAddEvent;
import cn.renvetia.model.protocol.business.EnterpriseTrackAddRequest;
import cn.renvetia.model.protocol.business.EnterpriseTrackMethodListRequest;
import cn.renvetia.model.protocol.business.EnterpriseTrackMethodListResponse;
import cn.renvetia.support.view.toolbar.YQToolbar;
import cn.renvetia.util.LoadingDialog;
import cn.renvetia.view.BottomSheetBuilder;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.telvobex.lizhu.WisdomParkPDA.R;
import com.renvetia.yq_parks.binding.TakeFileFormBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import me.iwf.photopicker.widget.MultiPickResultView;

@Route("/business/track/publish/1")
public class BusinessTrackPublishActivity2 extends BaseYqActivity implements AMapLocationListener, TrackFileAdapter.OnFileClickListener, TrackVoiceAdapter.OnItemClickListener {

    /**
     * Per instance, so each opening of this screen starts with its own lists.
     * recordData is swapped for the one kept under "YUANQUAN_RECORD" after recording returns.
     */
    private FileManagerData fileData = new FileManagerData();
    private FileManagerData recordData = new FileManagerData();
    private TakeFileFormBinding binding;

    /**
     * Identify the intention being tracked; set in onCreate from the intent extras and copied into
     * trackRequest on submit.
     */
    private String projectType, intentionId, milestoneName;
    /**
     * Contacts picked in the address book; replaced on each return with code 8001 and emptied by
     * clearUser.
     */
    private List<Contact> selectedContacts;

    MultiPickResultView photoPickView;
    /**
     * Paths from the last successful photo pick; replaced as a whole rather than appended to, and
     * placed first in the upload list.
     */
    ArrayList<String> photoPaths = new ArrayList<>();

    /**
     * Created in onCreate, but only given its options and started once location permission 114 is
     * granted.
     */
    private AMapLocationClient locationClient = null;
    private AMapLocationClientOption locationOption = null;

    /**
     * One request object that gathers members and method over the screen's life; submitTrack fills
     * the remaining fields just before upload.
     */
    EnterpriseTrackAddRequest trackRequest = new EnterpriseTrackAddRequest();
    /**
     * Stays null until the method list request succeeds; showType returns without doing anything
     * while it is null.
     */
    EnterpriseTrackMethodListResponse methodListResponse;
    private Dialog dialog;
    /**
     * Created on the first submit and then kept, so a repeated submit reuses the same id for both
     * the file content and trackRequest.
     */
    private String attachmentGuid;

    TrackVoiceAdapter voiceAdapter;
    TrackFileAdapter fileAdapter;

    FileManagerData managerData= new FileManagerData();

    /**
     * Moves location results onto the thread that constructed the activity before touching views.
     * A what of 1 carries an AMapLocation; the first non-null one sets the address text, shows the
     * location row and stops the updates, which otherwise repeat every second.
     */
    @SuppressLint("HandlerLeak")
    Handler locationHandler = new Handler() {
        public void dispatchMessage(android.os.Message msg) {
            switch (msg.what) {
                //开始定位
                case 0:
                    break;
                case 1:
                    AMapLocation location = (AMapLocation) msg.obj;
                    if (location != null) {
                        binding.titleView.setText("地址：" + location.getAddress());
                        binding.attachLayout.setVisibility(View.VISIBLE);
                        locationClient.stopLocation();
                    }
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.yq_bus_track_publish_activity);
        // Fetches the tracking methods now so the type sheet has data; the reply lands in
        // onRequestSuccess.
        sendRequest(new EnterpriseTrackMethodListRequest(), EnterpriseTrackMethodListResponse.class);

        // 初始化定位
        locationClient = new AMapLocationClient(getApplicationContext());
        locationOption = new AMapLocationClientOption();
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // Location fixes come back to this activity through onLocationChanged.
        locationClient.setLocationListener(this);

        // Callers may pass either extra; when both are present the followVO values, applied
        // second, win.
        BusinessTrackVO vo = getIntent().getParcelableExtra("item");
        BusinessMyFollowVO followVO = getIntent().getParcelableExtra("vo");
        if (vo != null) {
            projectType = vo.getProjectType();
            intentionId = vo.getIntentionId();
            milestoneName = vo.getMilestone();
        }
        if (followVO != null) {
            projectType = followVO.getProjecttype();
            intentionId = followVO.getId();
            milestoneName = followVO.getMilestoneName();
        }
        binding.cancelText.setText(getString(R.string.business_track_stage) + ": " + milestoneName);

        photoPickView = ((MultiPickResultView) findViewById(R.id.recycler_view));
        photoPickView.init(this, 1, null);

        voiceAdapter = new TrackVoiceAdapter(this);
        voiceAdapter.setOnItemClickListener(this);
        binding.fileListView.setAdapter(voiceAdapter);

        fileAdapter = new TrackFileAdapter(this);
        fileAdapter.setOnFileClickListener(this);
        binding.takeFileList.setAdapter(fileAdapter);

        DataStack.getInstance();

    }

    /**
     * 配置定位SDK参数
     */
    private void configureLocation() {
        //设置是否需要显示地址信息
        locationOption.setNeedAddress(true);
        // The address is needed because the handler displays getAddress(); updates arrive every
        // 1000 ms until the first fix stops them.
        locationOption.setGpsFirst(false);
        locationOption.setInterval(1000L);
    }

    /**
     * 更新成员选择界面
     */
    private void updateMemberNames() {
        // Builds two strings: the on-screen tags and the comma list sent as the track member. For
        // contacts named A and B the view shows @A@B and the request gets A,B, with a trailing
        // comma. A null or empty selection leaves both the request and the view untouched.
        StringBuilder builder = new StringBuilder();
        StringBuilder showText = new StringBuilder();
        if (selectedContacts != null && selectedContacts.size() > 0) {
            for (Contact contact : selectedContacts) {
                showText.append("@" + contact.name);
                builder.append(contact.name).append(",");

            }
            trackRequest.setTrackMember(builder.toString());

            if ("".equals(showText.toString())) {
                binding.attachContainer.setVisibility(View.GONE);
            } else {
                binding.attachContainer.setVisibility(View.VISIBLE);
            }
            binding.remarkView.setText(showText);
        }
    }

    /**
     * Triggered by the toolbar save text. Stops with a toast until a tracking method is chosen,
     * because only showType fills submitText. The upload lists paths in the order photos,
     * recordings, picked files.
     */
    public void submitTrack() {
        if (StringUtils.isEmpty(binding.submitText.getText().toString())) {
            ToastUtils.showToast("请选择跟踪方式");
            return;
        }
        FileRequest fileRequest = new FileRequest();
        FileRequestContent fileRequestContent = new FileRequestContent();
        if (attachmentGuid == null) {
            attachmentGuid = UUID.randomUUID().toString();
        }
        fileRequestContent.setAttachmentGUID(attachmentGuid);

        //拼接文件路径
        ArrayList<String> filePath = new ArrayList<>();
        //图片
        if (!(photoPaths.size() == 0)) {
            filePath.addAll(photoPaths);
        }
        //录音
        List<FileInfo> recordFiles = recordData.getCheckedFiles();
        for (FileInfo fileInfo : recordFiles) {
            filePath.add(fileInfo.getPath());
        }
        //文件
        for (FileInfo fileInfo : fileData.getCheckedFiles()) {
            filePath.add(fileInfo.getPath());
        }
        fileRequestContent.setFiles(filePath);
        trackRequest.setTrackAttaId(attachmentGuid);
        trackRequest.setProjectType(projectType);
        trackRequest.setIntentionId(intentionId);
        trackRequest.setRequestType("0");
        trackRequest.setTrackContent(binding.inputEdit.getText().toString());
        // The place is whatever titleView shows, including the label prefix the handler adds, or
        // an empty string after cleanDress.
        trackRequest.setTrackPlace(binding.titleView.getText().toString());
        fileRequest.setRequestContent(trackRequest);
        fileRequest.setFileContent(fileRequestContent);
        FileUploadTask task = new FileUploadTask(CoreZygote.getContext(), true);
        task.setRequest(fileRequest);
        task.setProgressCallback(new ProgressCallback() {
            @Override
            public void onPreExecute() {
                // A key press on the loading dialog cancels the upload in flight.
                LoadingDialog.setKeyDownListener((keyCode, event) -> task.cancel());
            }

            @Override
            public void onProgressUpdate(long currentSize, long totalSize, boolean done) {
                // Percent of bytes sent; for example 512 of 2048 bytes gives 51200 / 2048 = 25.
                int progress = (int) (currentSize * 100 / totalSize * 1.0f);
                LoadingDialog.showProgress(progress);
            }

            @Override
            public void onFailExecute(Throwable e) {
                // Failure is only logged; the screen stays open and attachmentGuid is kept for the
                // next submit.
                e.printStackTrace();
            }
        });

        task.setResponseCallback(new ResponseCallback<ResponseContent>() {
            @Override
            public void onCompleted(ResponseContent content) {
                // Listeners of TrackAddEvent learn that a track was added before this screen
                // closes.
                TrackAddEvent trackAddEvent = new TrackAddEvent();
                org.greenrobot.eventbus.EventBus.getDefault().post(trackAddEvent);
                finish();
            }
        });
        task.execute();
    }

    /**
     * Click handler for the form icons; each branch starts a flow whose result returns later
     * through onActivityResult or a permission callback.
     */
    public void action(View view) {
        Intent intent = new Intent();
        if (view.getId() == R.id.icon_aite) {
            Intent selectContact = new Intent(this, FRouter.getRouteClasss("/addressBook/list"));
            selectContact.putExtra("select_mode", true);
            // data_keep 8001 matches the request code, and onActivityResult reads the chosen
            // contacts from DataKeeper under that same key.
            selectContact.putExtra("data_keep", 8001);
            selectContact.putExtra("only_user_company", true);
            selectContact.putExtra("address_title", "通知人员");
            startActivityForResult(selectContact, 8001);
        } else if (view.getId() == R.id.icon_location) {
        } else if (view.getId() == R.id.icon_voice) {
            // Recording starts only after RECORD_AUDIO is granted under code 115, which leads to
            // onRecordPermissionGranted.
            PermissionHelper.PermissionRequestBuilder builder = PermissionHelper.with(this);
            builder.permissions(new String[]{Manifest.permission.RECORD_AUDIO});
            builder.rationale(getResources().getString(R.string.permission_rationale_record));
            builder.requestCode(115);
            builder.request();
        } else if (view.getId() == R.id.icon_file) {
            // Accepts any MIME type from any openable source; the chosen item comes back under
            // request code 30.
            intent.setAction(Intent.ACTION_GET_CONTENT);
            intent.setType("*/*");
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            try {
                startActivityForResult(Intent.createChooser(intent, "文件选择"), 30);
            } catch (ActivityNotFoundException ex) {
                // Shown when no installed activity can handle the chooser intent.
                Toast.makeText(this, "请安装文件管理APP", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * 清除位置信息
     */
    public void cleanDress(View view) {
        // titleView is also the place sent on submit, so clearing it here sends an empty place.
        binding.titleView.setText("");
        binding.attachLayout.setVisibility(View.GONE);
    }

    /**
     * 清除通知人信息
     */
    public void clearUser(View view) {
        if (selectedContacts != null) {
            selectedContacts.clear();
        }
        // Set to null rather than an empty string, so the request carries no member value after
        // clearing.
        trackRequest.setTrackMember(null);
        binding.remarkView.setText("");
        binding.attachContainer.setVisibility(View.GONE);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Reads whatever DataKeeper holds under 8001, whatever the resultCode.
        if (requestCode == 8001) {
            selectedContacts = (List<Contact>) DataKeeper.getInstance().getKeepDatas(8001);
            updateMemberNames();
        } else if (requestCode == 20) {
            // The recorder hands back its FileManagerData under the YUANQUAN_RECORD key; when the
            // key is absent the earlier recordings stay.
            if (DataStack.getInstance().containsKey("YUANQUAN_RECORD")) {
                recordData = (FileManagerData) DataStack.getInstance().get("YUANQUAN_RECORD");
                voiceAdapter.setDataList(recordData.getCheckedFiles());
            }
        } else if (requestCode == 30) {
            if (resultCode == Activity.RESULT_OK) {
                // Turns the content URI into a file path; a null path adds nothing to the list.
                String path = FileUtils.getPathFromUri(this, data.getData());
                if (path != null) {
                    FileInfo fileInfo = new FileInfo();
                    fileInfo.setFile(new File(path));
                    // Appends, so each pick adds one more file to the list.
                    fileData.getCheckedFiles().add(fileInfo);
                    fileAdapter.setDataList(fileData.getCheckedFiles());
                }
            }
        } else {
            // Every other request code is treated as a photo pick and passed to the picker
            // utility.
            me.iwf.photopicker.PhotoPickUtils.onActivityResult(requestCode, resultCode, data, new me.iwf.photopicker.PhotoPickUtils.PickHandler() {
                @Override
                public void onPickSuccess(ArrayList<String> photoPaths) {
                    photoPickView.onActivityResult(requestCode, resultCode, data);
                    // Clears the old list, then points the field at the picker's list, so
                    // photoPaths holds only the latest selection.
                    BusinessTrackPublishActivity2.this.photoPaths.clear();
                    BusinessTrackPublishActivity2.this.photoPaths = photoPaths;
                }

                @Override
                public void onPickCancle() {

                }

                @Override
                public void onPickFail(String message) {

                }

                @Override
                public void onPreviewBack(ArrayList<String> failPaths) {

                }
            });
        }
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Forwards each non-null fix as what 1, so the view update runs inside locationHandler.
        if (aMapLocation != null) {
            Message msg = locationHandler.obtainMessage();
            msg.obj = aMapLocation;
            msg.what = 1;
            locationHandler.sendMessage(msg);
        }
    }

    /**
     * Opens a bottom sheet with one row per fetched tracking method, each row tagged with its
     * method id.
     */
    public void showType(View view) {
        if (methodListResponse == null) {
            return;
        }
        LinearLayout bottomView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.yq_com_buttom_sheet_layout, null);
        for (BusinessTrackTypeVO vo : methodListResponse.getList()) {
            View item = LayoutInflater.from(this).inflate(R.layout.yq_com_sheet_text_item, null);
            TextView textView = (TextView) item.findViewById(R.id.item);
            textView.setTag(vo.getMethodId());
            textView.setText(vo.getMethodName());
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The method id goes into the request and into submitText, the field
                    // submitTrack checks.
                    trackRequest.setTrackType((String) v.getTag());
                    binding.submitText.setText((String) v.getTag());
                    dialog.dismiss();
                }
            });
            bottomView.addView(item);
        }
        // A new dialog is built on each call; the field holds the latest one so a row click can
        // dismiss it.
        dialog = new BottomSheetBuilder(this).build(bottomView);
        dialog.show();
    }


    public void startLocation(View view) {
        // Location runs only after ACCESS_FINE_LOCATION is granted under code 114, which leads to
        // onLocationermissionGrated.
        PermissionHelper.PermissionRequestBuilder builder = PermissionHelper.with(this);
        builder.permissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION});
        builder.rationale(getResources().getString(R.string.permission_rationale_location));
        builder.requestCode(114);
        builder.request();
    }

    @PermissionGranted(114)
    public void onLocationermissionGrated() {
        // The options must be applied before startLocation so the address lookup and the
        // one-second interval take effect.
        configureLocation();
        locationClient.setLocationOption(locationOption);
        locationClient.startLocation();
        // The handler takes no action for what 0.
        locationHandler.sendEmptyMessage(0);
    }

    @PermissionGranted(115)
    public void onRecordPermissionGranted() {
        Intent intent = new Intent(this, RecordActivity.class);
        // onActivityResult collects the recordings under request code 20.
        startActivityForResult(intent, 20);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Nothing in this class calls the @PermissionGranted methods directly, so this forwarding
        // is the path from a grant to them.
        PermissionHelper.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    protected void toolBar(YQToolbar toolbar) {
        super.toolBar(toolbar);
        toolbar.setTitle(getString(R.string.business_track_add));
        toolbar.setRightText(getResources().getString(R.string.yq_save));
        toolbar.setRightTextColor(getResources().getColor(R.color.yq_toolbar_title));
        toolbar.setRightTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In this class, the toolbar save text is the only caller of submitTrack.
                submitTrack();
            }
        });
    }

    @Override
    protected void onRequestSuccess(RequestContent request, ResponseContent response) {
        super.onRequestSuccess(request, response);
        // Keeps the method list reply for showType; any other successful request counts as the
        // track being saved, which posts TrackAddEvent and closes the screen.
        if (request instanceof EnterpriseTrackMethodListRequest) {
            methodListResponse = (EnterpriseTrackMethodListResponse) response;
        } else {
            TrackAddEvent Event = new TrackAddEvent();
            org.greenrobot.eventbus.EventBus.getDefault().post(Event);
            finish();
        }
    }

    @Override
    public void onItemClick(FileInfo fileInfo, int position) {
        // Removes by position from both the data list and the adapter, so their indices stay
        // aligned.
        recordData.getCheckedFiles().remove(position);
        voiceAdapter.removeItem(position);
    }


    @Override
    public void onFileClick(FileInfo fileInfo, int position) {
        fileData.getCheckedFiles().remove(position);
        // Republishes the trimmed file list in DataStack under YUANQUAN_FILE.
        DataStack.getInstance().put("YUANQUAN_FILE", fileData);
        fileAdapter.removeItem(position);
    }
}
