/*
 * Sends picked local files together with an EnterpriseRiskManageRequest for one project in a
 * single FileUploadTask. onFilesPicked stores the picker's file paths, and save builds the request
 * with a fresh GUID linking the file content to the request's attachId. It then shows a loading
 * dialog with percent progress that a key press cancels, and notifies the SaveResultListener when
 * the task completes. No form text fields are sent, and no failure handler is overridden.
 */
package cn.renvetia.function.business.presenter;

import android.content.Context;
import android.content.Intent;

import cn.telvobex.feep.core.network.callback.ResponseCallback;
import cn.telvobex.feep.core.http.progress.ProgressCallback;
import cn.telvobex.feep.core.http.upload.FileUploadTask;
import cn.telvobex.feep.core.network.request.FileRequest;
import cn.telvobex.feep.core.network.request.FileRequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.function.business.callback.SaveHandler;
import cn.renvetia.function.business.callback.SaveResultListener;
import cn.renvetia.model.entity.business.BusinessMyFollowVO;
import cn.renvetia.model.protocol.business.EnterpriseRiskManageRequest;
import cn.renvetia.util.LoadingDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class ProjectFormSaver implements SaveHandler {
    private SaveResultListener view;
    private Context context;
    /**
     * Replaced wholesale by onFilesPicked; it becomes null if the result Intent lacks the extra,
     * and save checks for that.
     */
    List<String> attachments = new ArrayList<>();
    private BusinessMyFollowVO project;

    public ProjectFormSaver(SaveResultListener view, Context context) {
        this.view = view;
        this.context = context;
    }

    @Override
    public void save() {
        FileRequest request = new FileRequest();
        FileRequestContent content = new FileRequestContent();
        // Generated on each save so the uploaded files and the request's attachId carry the same
        // identifier, even when no files are attached.
        String attachmentGUID = UUID.randomUUID().toString();
        // A null or empty list leaves the file content without files; the GUID is still set either
        // way.
        if (attachments != null && attachments.size() > 0) {
            content.setFiles(attachments);
        }
        content.setAttachmentGUID(attachmentGUID);
        request.setFileContent(content);

        EnterpriseRiskManageRequest riskManageRequest = new EnterpriseRiskManageRequest();
        riskManageRequest.setRequestType("0");
        riskManageRequest.setProjectType(project.getProjecttype());
        riskManageRequest.setIntentionId(project.getId());

        riskManageRequest.setAttachId(attachmentGUID);

        request.setRequestContent(riskManageRequest);

        FileUploadTask task = new FileUploadTask(context, true);
        task.setRequest(request);
        task.setProgressCallback(new ProgressCallback() {
            @Override
            public void onPreExecute() {
                LoadingDialog.setKeyDownListener((keyCode, event) -> task.cancel());
                LoadingDialog.show(context);
            }

            @Override
            public void onProgressUpdate(long current, long max, boolean finished) {
                // Long arithmetic gives a whole percentage: current 512 of max 2048 yields 51200 /
                // 2048 = 25.
                LoadingDialog.showProgress((int) (100 * current / max * 1.0f));
            }

            @Override
            public void onFailExecute(Throwable throwable) {
                throwable.printStackTrace();
            }
        });
        task.setResponseCallback(new ResponseCallback<ResponseContent>() {
            @Override
            public void onCompleted(ResponseContent responseContent) {
                view.onSaveSuccess();
            }
        });
        task.execute();
    }

    @Override
    public void onFilesPicked(Intent data) {
        this.attachments = data.getStringArrayListExtra("extra_local_file");
    }
}
