/*
 * Shows one customer service event and lets the user reply to it, record a process result with
 * images, call the handler, or pass it on through a form. onCreate reads the event id and unit
 * code from the intent and embeds CustomerServiceDetailFragment for the message list, while
 * showDetail takes a loaded detail response and uses its status to show or hide the action bars.
 * Replies go out as a CustomerServiceCommentRequest and are checked in onRequestSuccess, while
 * process results travel with images through FileUploadTask. On success, both paths dismiss the
 * shared popupWindow and refresh the message fragment. Picked and captured images come back
 * through onActivityResult under request codes 5 and 200, and form hand-off results under 208.
 */
package cn.renvetia.function.servicecenter;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.common.CordovaShowInfo;
import cn.telvobex.feep.core.common.FEToast;
import cn.telvobex.feep.core.common.FormDisposeData;
import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.core.common.utils.DevicesUtil;
import cn.telvobex.feep.core.common.utils.GsonUtil;
import cn.telvobex.feep.core.network.RequestError;
import cn.telvobex.feep.core.network.callback.ResponseCallback;
import cn.telvobex.feep.core.http.progress.ProgressCallback;
import cn.telvobex.feep.core.http.upload.FileUploadTask;
import cn.telvobex.feep.core.dialog.MessageDialog;
import cn.telvobex.feep.core.function.DeviceFeature;
import cn.telvobex.feep.core.network.request.FileRequest;
import cn.telvobex.feep.core.network.request.FileRequestContent;
import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.telvobex.feep.core.premission.PermissionGranted;
import cn.telvobex.feep.core.premission.PermissionHelper;
import cn.telvobex.feep.knowledge.view.SelectionDialog;
import cn.telvobex.feep.media.images.BigImageBrowserActivity;
import cn.telvobex.feep.media.images.ImageSelectionActivity;
import cn.telvobex.feep.media.images.decoration.GridSpacingItemDecoration;
import cn.telvobex.feep.media.record.camera.CameraHelper;
import cn.telvobex.feep.popup.CenterPopupDialog;
import cn.squirtlez.frouter.FRouter;
import cn.renvetia.base.BaseYqActivity;
import cn.renvetia.function.business.adapter.PhotoAdapter;
import cn.renvetia.model.protocol.servicecenter.CustomerServiceCommentRequest;
import cn.renvetia.model.protocol.servicecenter.CustomerServiceCommentResponse;
import cn.renvetia.model.protocol.servicecenter.CustomerServiceDetailResponse;
import cn.renvetia.model.protocol.servicecenter.CustomerServiceProcessRequest;
import cn.renvetia.model.protocol.servicecenter.CustomerServiceProcessResponse;
import cn.renvetia.support.view.toolbar.YQToolbar;
import cn.renvetia.util.LoadingDialog;

import com.jakewharton.rxbinding.view.RxView;
import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.CustomerServiceDetailBinding;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

public class CustomerServiceDetailActivity extends BaseYqActivity {
    /**
     * Intent extra keys: createIntent writes both values under them and onCreate reads them back.
     */
    public static String EXTRA_ID = "ID";
    public static String EXTRA_UNIT_CODE = "UNITCODE";
    private String serviceId;
    /**
     * One field serves both the deal/reply popup and the contact popup; each show call overwrites
     * it, so later dismiss calls act on whichever popup was built last.
     */
    private CenterPopupDialog popupWindow;
    public CustomerServiceDetailBinding binding;
    private String unitCode;
    private CustomerServiceProcessRequest processRequest;
    /**
     * Stays null until showDetail runs, and again if a response carries no detail; btnHandler and
     * buildDisposeData check for null before reading it.
     */
    private CustomerServiceDetailResponse.DetailBean detail;
    private CustomerServiceDetailFragment messageFragment;
    private CustomerServiceCommentRequest commentRequest;
    private PhotoAdapter imageAdapter;
    private CameraHelper cameraHelper;
    /**
     * Created on the first process upload and then reused, so every process submission made from
     * this screen sends the same attachment GUID.
     */
    private String attachmentGuid;
    private SelectionDialog imageSourceDialog;

    /**
     * imageAdapter is created only when the popup opens in process mode, and this method is
     * reached only from that popup's submit button, so the adapter exists by then.
     */
    private void submitProcess(String content) {
        uploadProcess(content, imageAdapter.getData());
    }

    private void submitComment(String content) {
        // Kept in a field and sent through the base activity; the answer arrives in
        // onRequestSuccess as a CustomerServiceCommentResponse.
        commentRequest = new CustomerServiceCommentRequest(serviceId, content);
        sendRequest(commentRequest, CustomerServiceCommentResponse.class);
    }

    /**
     * Builds the payload that btnSend serialises to JSON for the native form-send screen.
     */
    private FormDisposeData buildDisposeData() {
        FormDisposeData disposeData = new FormDisposeData();
        disposeData.id = "";
        disposeData.content = null;
        disposeData.requestType = 0;
        // Equal to the 208 request code that btnSend passes to startActivityForResult and that
        // onActivityResult checks for the success dialog.
        disposeData.exitRequestType = 208;
        disposeData.isWait = false;
        disposeData.isTrace = true;
        disposeData.isReturnCurrentNode = false;
        // Reads detail.id once showDetail has set detail; before that, or with no detail, it
        // uses serviceId. The native send path uses detail.id here, while the web
        // path uses serviceId.
        disposeData.masterKey = detail != null ? detail.id : serviceId;

        return disposeData;
    }

    public static Intent createIntent(Context context, String id, String unitCode) {
        Intent intent = new Intent(context, CustomerServiceDetailActivity.class);
        intent.putExtra(EXTRA_ID, id);
        intent.putExtra(EXTRA_UNIT_CODE, unitCode);
        return intent;
    }

    @Override
    protected void onRequestSuccess(RequestContent requester, ResponseContent response) {
        super.onRequestSuccess(requester, response);
        // Only comment responses are handled here, and success is recognised solely by the exact
        // return text "回复成功"; any other message leaves the popup open and the list as it was.
        if (response instanceof CustomerServiceCommentResponse) {
            CustomerServiceCommentResponse commentResult = (CustomerServiceCommentResponse) response;
            String message = commentResult.getDetail().returnMsg;
            if ("回复成功".equals(message)) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                messageFragment.refresh();
            }
        }
    }

    @Override
    protected void onRequestFailed(RequestContent requester, String errorCode, String message) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_customer_service_detail);
        // A missing extra leaves serviceId or unitCode null; they are passed as they are to the
        // fragment and to later requests.
        if (getIntent() != null) {
            serviceId = getIntent().getStringExtra(EXTRA_ID);
            unitCode = getIntent().getStringExtra(EXTRA_UNIT_CODE);
        }
        bindClickListeners();
        // Created here because both the camera permission callback and the request-200 branch of
        // onActivityResult read from this helper.
        cameraHelper = new CameraHelper(this);
        messageFragment = CustomerServiceDetailFragment.newInstance(serviceId, unitCode);
        // The fragment is held in messageFragment so that replies, process results and form
        // hand-offs can call refresh on it.
        getSupportFragmentManager().beginTransaction()
            .replace(R.id.msg_list, messageFragment).commit();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Windows still attached to this activity are dismissed as it is destroyed, since a popup
        // outliving its activity leaks the window.
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        if (imageSourceDialog != null && imageSourceDialog.isShowing()) {
            imageSourceDialog.dismiss();
        }
    }

    public void bindClickListeners() {
        binding.btnDeal.setOnClickListener(view -> {
            showDealPopup(false);
        });
        binding.btnSend.setOnClickListener(view -> {
            // The feature check picks the native form-send route, which reports back under 208, or
            // a web form in the Cordova container started with request code 1001 and keyed by
            // serviceId.
            if (DeviceFeature.isEnabled(30)) {
                Intent intent = new Intent(this, FRouter.getRouteClasss("/form/formsend"));
                intent.putExtra("dispose_data", GsonUtil.getInstance().toJson(buildDisposeData()));
                intent.putExtra("fromYQ", true);
                // REORDER_TO_FRONT brings an existing instance of the form screen to the top of
                // the task instead of stacking a new one.
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivityForResult(intent, 208);
            } else {
                String baseUrl = CoreZygote.getConfig().getServerUrl();
                String url = baseUrl + "/mdp/html/form/new-form.html#/form/_mdp_988_2020032000000003.html?master_key=" + serviceId;
                Intent intent = new Intent(this, FRouter.getRouteClasss("/cordova/home"));
                CordovaShowInfo showInfo = new CordovaShowInfo();
                showInfo.url = url;
                showInfo.type = 1001;
                intent.putExtra("cordova_show_info", GsonUtil.getInstance().toJson(showInfo));
                startActivityForResult(intent, 1001);
            }

        });
        binding.btnHandler.setOnClickListener(view -> {
            // Scans the flows in order and shows the role name and phone of the first one whose
            // type name is "处理中"; with no detail, no flows or no match, the tap does nothing.
            if (detail != null && CommonUtil.nonEmptyList(detail.getFlows())) {

                for (int i = 0; i < detail.getFlows().size(); i++) {
                    if (TextUtils.equals("处理中", detail.getFlows().get(i).getTypeName())) {
                        if (detail.getFlows().get(i) != null) {
                            showContactPopup(detail.getFlows().get(i).getRoleName(),
                                    detail.getFlows().get(i).getRolePhone());
                        }
                        break;
                    }
                }
            }
        });
        binding.btnReply.setOnClickListener(view -> {
            showDealPopup(true);
        });
    }

    //展示回复框跟处理结果 第一个isReply true表示回复 false表示处理结果
    private void showDealPopup(boolean isReply) {
        // A new content view is inflated on every call, so text and images from an earlier popup
        // are not kept, though imageAdapter is replaced only in process mode.
        View contentView = LayoutInflater.from(this)
                .inflate(R.layout.layout_customer_service_deal, null);
        TextView tv_reply = contentView.findViewById(R.id.btn_reply);
        TextView tv_title = contentView.findViewById(R.id.tv_title);
        RecyclerView recyclerView = contentView.findViewById(R.id.rv_add_image);

        contentView.findViewById(R.id.rl_close).setOnClickListener((View view) -> {
            popupWindow.dismiss();
            DevicesUtil.tryCloseKeyboard(this);
        });
        // throttleFirst lets the first tap through and drops any further taps for 3 seconds, so a
        // quick double tap sends one request.
        RxView.clicks(tv_reply).throttleFirst(3L, TimeUnit.SECONDS)
                .subscribe((Void aVoid) -> {
                    String reply = ((EditText) contentView.findViewById(R.id.edit_message))
                            .getText().toString();
                    // Empty input only shows a toast and keeps the popup open for another try.
                    if (TextUtils.isEmpty(reply)) {
                        FEToast.showMessage(getString(R.string.service_no_empty));
                        return;
                    }
                    DevicesUtil.tryCloseKeyboard(this);
                    if (isReply) {
                        submitComment(reply);
                    } else {
                        submitProcess(reply);
                    }
                });
        if (isReply) {
            tv_title.setText("回复");
            recyclerView.setVisibility(View.GONE);
        } else {
            tv_title.setText("处理结果");
            recyclerView.setVisibility(View.VISIBLE);
            int deltaDp = 30;
            // 转换成像素
            int deltaPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    (float) deltaDp,
                    this.getResources().getDisplayMetrics());
            // 获取屏幕宽度
            int screenWidth = this.getResources().getDisplayMetrics().widthPixels;
            // Splits the screen width, minus 30dp, across the 4 grid columns; for example, a 1080
            // px screen at density 3 gives (1080 - 90) / 4 = 247 px per cell.
            int itemLength = (screenWidth - deltaPx) / 4;
            recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
            recyclerView.addItemDecoration(GridSpacingItemDecoration.create(2));
            imageAdapter = new PhotoAdapter(itemLength, 5);
            imageAdapter.setOnItemClickListener(new PhotoAdapter.OnPhotoItemClickListener() {
                @Override
                public void onItemClick(View view, Object data) {
                    // The listener passes the position as data, and a position equal to the list
                    // size is the trailing add cell: with 3 images, positions 0 to 2 open the
                    // browser and position 3 opens the source dialog.
                    int position = (Integer) data;
                    ArrayList<String> selectedImages = (ArrayList) imageAdapter.getData();
                    if (selectedImages == null || selectedImages.size() == position) {
                        //点击了添加按钮
                        showImageSourceDialog();
                    } else {
                        //查看大图
                        if (CommonUtil.isEmptyList(selectedImages)) {
                            return;
                        }
                        //跳转
                        Intent intent = new Intent(CustomerServiceDetailActivity.this, BigImageBrowserActivity.class);
                        // Copies the adapter's list into a new ArrayList that goes into the
                        // browser intent.
                        ArrayList<String> imageList = new ArrayList<>();
                        imageList.addAll(selectedImages);
                        intent.putStringArrayListExtra("extra_selected_files", imageList);
                        intent.putExtra("seletedPosition", position);
                        startActivity(intent);
                    }
                }
            });

            recyclerView.setAdapter(imageAdapter);
        }

        CenterPopupDialog.PopupDialogBuilder builder = new CenterPopupDialog.PopupDialogBuilder(this);
        builder.setContentView(contentView);
        builder.setCancelable(true);
        builder.setOutsideTouchable(true);
        builder.setFocusable(true);
        builder.setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Overwrites popupWindow, so the close button and the success handlers dismiss this popup.
        popupWindow = builder.build();
        popupWindow.showAtLocation(binding.layoutRoot, Gravity.BOTTOM, 0, 0);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        //相册
        if (requestCode == 5) {
            if (data == null) {
                return;
            }
            ArrayList<String> imageList = data.getStringArrayListExtra("SelectionData");
            if (CommonUtil.isEmptyList(imageList)) {
                return;
            }
            List<String> adapterList = imageAdapter.getData();
            if (CommonUtil.nonEmptyList(adapterList)) {
                Set<String> existedPaths = new HashSet<>(adapterList);
                for (String path : imageList) {
                    // HashSet.add returns false for a path already present, which also drops
                    // repeats inside the returned list itself.
                    if (existedPaths.add(path)) {
                        adapterList.add(path);
                    }
                }
                imageAdapter.setData(adapterList);
            } else {
                imageAdapter.setData(imageList);
            }
        } else if (requestCode == 200) {
            //拍照
            if (resultCode == RESULT_OK) {
                // Leaves the list alone when the camera did not report a capture or gave no saved
                // path.
                if (!cameraHelper.isCaptured()) {
                    return;
                }
                String savedPhotoPath = cameraHelper.getCapturedPath();
                if (TextUtils.isEmpty(savedPhotoPath)) {
                    return;
                }
                // An empty or null adapter list is replaced with a new list so the photo can be
                // added; otherwise the photo is appended to the adapter's own list.
                List<String> imageList = imageAdapter.getData();
                if (CommonUtil.isEmptyList(imageList)) {
                    imageList = new ArrayList<>();
                }
                imageList.add(savedPhotoPath);
                imageAdapter.setData(imageList);
            }
        } else if (requestCode == 208 && resultCode == RESULT_OK) {
            MessageDialog.Builder builder = new MessageDialog.Builder(this);
            builder.setTitle("温馨提示");
            builder.setMessage("任务送办成功!");
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    messageFragment.refresh();
                }
            });
            builder.build().show();
        }
    }

    /**
     * Tagged with the same 113 code that showImageSourceDialog requests the camera permission
     * with; it starts a capture under request code 200, which onActivityResult handles.
     */
    @PermissionGranted(113)
    public void onCameraPermissionGrated() {
        cameraHelper.takePhoto(200);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the result, along with this activity, to PermissionHelper, which is built with
        // the same 113 request code.
        PermissionHelper.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    //展示处理人电话框
    public void showContactPopup(String name, String phone) {
        // Reuses the popupWindow field, replacing any deal popup reference held there.
        View contentView = LayoutInflater.from(this).inflate(R.layout.yq_bus_customer_service_pop_center, null);
        contentView.findViewById(R.id.rl_center_close).setOnClickListener((View view) -> popupWindow.dismiss());
        TextView tvTitle = (TextView) contentView.findViewById(R.id.tv_title);
        TextView tvName = (TextView) contentView.findViewById(R.id.tv_name);
        TextView tvPhone = (TextView) contentView.findViewById(R.id.tv_phone);
        tvTitle.setText("处理人员");
        // A null name or phone is shown as empty text rather than passed to setText.
        tvName.setText(name == null ? "" : name);
        tvPhone.setText(phone == null ? "" : phone);
        tvPhone.setOnClickListener((view) -> {
            // An empty phone shows a toast; otherwise ACTION_DIAL opens the dialer with the number
            // filled in and does not place the call.
            if (TextUtils.isEmpty(phone)) {
                FEToast.showMessage(getResources().getString(R.string.the_contact_detail_no_tel));
            } else {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + phone));
                startActivity(intent);
            }
        });
        CenterPopupDialog.PopupDialogBuilder builder = new CenterPopupDialog.PopupDialogBuilder(this);
        builder.setContentView(contentView);
        builder.setCancelable(true);
        builder.setOutsideTouchable(true);
        builder.setFocusable(true);
        builder.setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow = builder.build();
        popupWindow.showAtLocation(binding.layoutRoot, Gravity.CENTER, 0, 0);
    }

    public void showDetail(CustomerServiceDetailResponse response) {
        // The field is assigned before the null check, so a response without detail also clears
        // any earlier detail.
        detail = response.getDetail();
        if (detail == null) {
            return;
        }
        // Status rules: "4" with at least one comment shows the comment area, "2" shows the
        // processing bar, and "0" or "1" shows the reply bar; any other status hides all three.
        if (TextUtils.equals(detail.getStatus(), "4") && CommonUtil.nonEmptyList(detail.getComments())) {
            binding.layoutComment.setVisibility(View.VISIBLE);
        } else {
            binding.layoutComment.setVisibility(View.GONE);
        }
        binding.layoutProcessing.setVisibility(TextUtils.equals(detail.getStatus(), "2") ? View.VISIBLE : View.GONE);
        //显示回复按钮
        if (detail.getStatus().equals("0") || detail.getStatus().equals("1")) {
            binding.layoutReply.setVisibility(View.VISIBLE);
        } else {
            binding.layoutReply.setVisibility(View.GONE);
        }
    }

    private void uploadProcess(String content, List<String> imageList) {
        FileRequest fileRequest = new FileRequest();
        FileRequestContent fileRequestContent = new FileRequestContent();
        // Generated only when the field is still null, so the same GUID goes with every upload
        // from this screen.
        if (attachmentGuid == null) {
            attachmentGuid = UUID.randomUUID().toString();
        }
        //将GUID返回服务器
        fileRequestContent.setAttachmentGUID(attachmentGuid);
        fileRequestContent.setFiles(imageList);
        processRequest =
                new CustomerServiceProcessRequest(serviceId, content, attachmentGuid);
        fileRequest.setRequestContent(processRequest);
        fileRequest.setFileContent(fileRequestContent);
        FileUploadTask fileUploadTask = new FileUploadTask(this, true);
        fileUploadTask.setRequest(fileRequest);
        fileUploadTask.setProgressCallback(new ProgressCallback() {
            @Override
            public void onProgressUpdate(long progress, long total, boolean done) {
                // Integer division runs before the float cast, so the percentage is truncated; for
                // example, 512 of 2048 bytes gives 51200 / 2048 = 25.
                int percent = (int) ((float) (progress * 100L / total) * 1.0F);
                LoadingDialog.updateProgress(percent, getString(R.string.know_uploading));
            }

            @Override
            public void onFailExecute(Throwable e) {
                e.printStackTrace();
                LoadingDialog.dismissQuietly();
            }

            @Override
            public void onPreExecute() {
                LoadingDialog.show(CustomerServiceDetailActivity.this);
                // A key press while the loading dialog is up cancels the upload task.
                LoadingDialog.setKeyDownListener((int keyCode, KeyEvent event) -> fileUploadTask.cancel());
            }
        });
        fileUploadTask.setResponseCallback(new ResponseCallback<CustomerServiceProcessResponse>() {
            @Override
            public void onFailure(RequestError requestError) {
                super.onFailure(requestError);
                LoadingDialog.dismissQuietly();
            }

            @Override
            public void onCompleted(CustomerServiceProcessResponse response) {
                LoadingDialog.dismissQuietly();
                // Success needs both error code "0" and the exact return text "处理成功"; otherwise
                // the popup stays open and the list is not refreshed.
                if (TextUtils.equals("0", response.getErrorCode()) && TextUtils.equals(response.getDetail().getReturnMsg(), "处理成功")) {
                    //刷新列表最新数据
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }
                    messageFragment.refresh();
                }
            }
        });
        fileUploadTask.execute();
    }

    private void openImagePicker() {
        // Copies the current selection so the picker shows these images as already chosen.
        List<String> selectList = imageAdapter.getData();
        ArrayList<String> imageList = new ArrayList<>();
        if (CommonUtil.nonEmptyList(selectList)) {
            imageList.addAll(selectList);
        }
        Intent intent = new Intent(this, ImageSelectionActivity.class);
        intent.putExtra("extra_except_path", new String[]{CoreZygote.getInstance().getExceptPath()});
        intent.putExtra("extra_selected_files", imageList);
        // 已经选的照片跟还可以选的照片加起来最多5张
        int restNumber = 5 - imageList.size();
        intent.putExtra("extra_max_select_count", restNumber);
        startActivityForResult(intent, 5);
    }

    private void showImageSourceDialog() {
        List<String> stringList = new ArrayList<>();
        stringList.add(getString(R.string.know_from_pic));
        stringList.add(getString(R.string.know_from_camera));
        stringList.add(getString(R.string.cancel));
        imageSourceDialog = new SelectionDialog(this, stringList, new SelectionDialog.SelectionListener() {
            @Override
            public void onSelected(String data) {
                // The chosen item is matched by its label text against the same string resources
                // used to build the list, so these three labels must stay distinct.
                if (data.equals(getString(R.string.know_from_pic))) {
                    openImagePicker();
                } else if (data.equals(getString(R.string.know_from_camera))) {
                    PermissionHelper.PermissionRequestBuilder builder = PermissionHelper.with(CustomerServiceDetailActivity.this);
                    builder.permissions(new String[]{Manifest.permission.CAMERA});
                    builder.rationale(getResources().getString(R.string.permission_rationale_camera));
                    builder.requestCode(113);
                    builder.request();
                } else {
                    if (imageSourceDialog != null && imageSourceDialog.isShowing()) {
                        imageSourceDialog.dismiss();
                    }
                }
            }
        });
        imageSourceDialog.show();
    }

    @Override
    protected void toolBar(YQToolbar toolbar) {
        super.toolBar(toolbar);
        toolbar.setTitle(getString(R.string.service_event_detail));

    }
}
