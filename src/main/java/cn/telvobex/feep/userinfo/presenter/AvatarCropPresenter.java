/*
 * Uploads a picked image as the user's new avatar and spreads the returned URL through the app.
 * onImageSelected takes the path from the URI and, once the file exists, uploadImage builds a
 * FileRequest and runs a FileUploadTask. That task sends progress and the server response back to
 * the CropView. On a successful response carrying an image URL, saveAvatarUrl updates the service
 * info, posts an AvatarChangedEvent and rewrites the user JSON stored in preferences. The running
 * task is kept in a field so that cancelUpload can stop it.
 */
package cn.telvobex.feep.userinfo.presenter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import cn.telvobex.android.shared.model.user.UserInfo;
import cn.telvobex.feep.core.common.FEToast;
import cn.telvobex.feep.core.common.utils.GsonUtil;
import cn.telvobex.feep.core.common.utils.SpUtil;
import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.network.RequestError;
import cn.telvobex.feep.core.network.callback.ResponseCallback;
import cn.telvobex.feep.core.http.progress.ProgressCallback;
import cn.telvobex.feep.core.http.upload.FileUploadTask;
import cn.telvobex.feep.core.network.request.FileRequest;
import cn.telvobex.feep.core.network.request.FileRequestContent;
import cn.telvobex.feep.event.AvatarChangedEvent;
import cn.telvobex.feep.protocol.ServiceInfoImpl;
import cn.telvobex.feep.userinfo.contract.CropPresenter;
import cn.telvobex.feep.userinfo.contract.CropView;
import cn.telvobex.feep.userinfo.modle.CommonResponse;
import cn.telvobex.feep.userinfo.modle.UserModifyData;
import cn.telvobex.feep.userinfo.views.CropActivity;

import com.telvobex.lizhu.WisdomParkPDA.R;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class AvatarCropPresenter implements CropPresenter {

    /**
     * The view is the same object as context, so the constructor only works when given a
     * CropActivity.
     */
    private Context context;
    private CropView view;
    private String imagePath;

    /**
     * Holds the most recent upload; it stays null until the first upload, and cancelUpload does
     * nothing while it is null.
     */
    private FileUploadTask uploadTask;

    public AvatarCropPresenter(Context context) {
        this.context = context;
        // This cast throws ClassCastException if the presenter is built from any context that is
        // not a CropActivity.
        this.view = (CropActivity) context;

    }

    @Override
    public void onImageSelected(Uri uri) {
        if (uri != null) {
            // Only the path part of the URI is used, so it must name a real file on disk for the
            // existence check in uploadSelectedImage to pass.
            imagePath = uri.getPath();
            uploadSelectedImage();
        } else {
            FEToast.showMessage(context.getString(R.string.can_not_crop));
        }
    }

    private void uploadSelectedImage() {
        // Loading is shown before the check, so a missing file reaches modifyFailure with the
        // loading state already set.
        view.showLoading();
        if ((!TextUtils.isEmpty(imagePath)) && (new File(imagePath).exists())) {
            uploadImage(imagePath);
        } else {
            FEToast.showMessage(context.getString(R.string.modify_error));
            view.modifyFailure();
        }
    }

    @Override
    public void cancelUpload() {
        if (uploadTask == null) {
            return;
        }
        uploadTask.cancel();
    }

    private void uploadImage(String filePath) {

        if (TextUtils.isEmpty(filePath)) {
            return;
        }

        if (!new File(filePath).exists()) {
            return;
        }

        // 保存需要上传的文件
        List<String> selectFilePathList = new ArrayList<>();
        selectFilePathList.add(filePath);

        //表明是修改图片
        FileRequestContent fileParamters = new FileRequestContent();
        // A new random GUID is made for each upload, so retries never share an attachment id.
        fileParamters.setAttachmentGUID(UUID.randomUUID().toString());
        fileParamters.setFiles(selectFilePathList);
        fileParamters.setUpdateType("userImage");

        FileRequest request = new FileRequest();
        request.setFileContent(fileParamters);
        request.setRequestContent(UserModifyData.getDetailRequest());

        FileUploadTask fileTask = new FileUploadTask(context);
        fileTask.setRequest(request);
        fileTask.setProgressCallback(new ProgressCallback() {

            @Override
            public void onProgressUpdate(long transferredBytes, long totalSize, boolean done) {
                // The long division runs before the float multiply, so the percent is truncated:
                // 512 of 2048 bytes gives 51200 / 2048 = 25.
                int pro = (int) ((transferredBytes * 100 / totalSize) * 1.0f);
                view.updateProgress(pro);
            }
        });
        fileTask.setResponseCallback(new ResponseCallback<CommonResponse>() {

            @Override
            public void onCompleted(CommonResponse response) {
                view.hideLoading();
                String errorCode = response.getErrorCode();
                CommonResponse.result result = response.result;


                // Only the exact code "0" counts as success; a null or any other code shows the
                // error toast.
                if (!TextUtils.equals("0", errorCode)) {
                    FEToast.showMessage(context.getResources().getString(R.string.modify_info_error));
                } else {
                    FEToast.showMessage(context.getResources().getString(R.string.modify_info_success));
                    // With a success code but no image URL, the success toast is still shown, but
                    // nothing is saved and modifySuccess is not called.
                    if (result == null || TextUtils.isEmpty(result.userImage)) {
                        return;
                    }
                    saveAvatarUrl(result.userImage);
                    view.modifySuccess();

                }
            }

            @Override
            public void onFailure(RequestError error) {
                view.modifyFailure();
            }
        });

        // The task is stored before execute so that cancelUpload can reach it while the upload is
        // running.
        uploadTask = fileTask;
        uploadTask.execute();
    }

    private void saveAvatarUrl(String avatarUrl) {
        if (TextUtils.isEmpty(avatarUrl)) {
            return;
        }

        // Backslashes become forward slashes, so "img\a.jpg" is stored as "img/a.jpg".
        if (avatarUrl.contains("\\")) {
            avatarUrl = avatarUrl.replace("\\", "/");
        }

        ServiceInfoImpl serviceInfo = (ServiceInfoImpl) CoreZygote.getServiceInfo();
        serviceInfo.updateImageHref(avatarUrl);

        // The event is posted before the preferences are updated, so subscribers get the new URL
        // even when no stored user exists.
        AvatarChangedEvent avatarChangedEvent = new AvatarChangedEvent();
        avatarChangedEvent.avatarUrl = avatarUrl;
        EventBus.getDefault().post(avatarChangedEvent);

        //保存到Preference.
        String userInfo = SpUtil.get("ninepoint_user_info", "");
        // With no stored user JSON, only the preferences are skipped; the service info and the
        // event have already been updated.
        if (TextUtils.isEmpty(userInfo)) {
            return;
        }
        UserInfo user = GsonUtil.getInstance().fromJson(userInfo, UserInfo.class);
        if (user == null) return;

        user.setAvatarUrl(avatarUrl);
        SpUtil.put("ninepoint_user_info", GsonUtil.getInstance().toJson(user));
    }
}
