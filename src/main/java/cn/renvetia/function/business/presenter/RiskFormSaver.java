/*
 * Submits a risk entry for one project: the RiskFormView supplies explanation, effect, measure,
 * source id and risk level, and any picked local files travel in the same FileUploadTask.
 * onFilesPicked stores the picker's file paths before save is called. save stamps a fresh GUID on
 * both the file content and the request's attachId, shows a key-cancellable loading dialog with
 * progress, and reports onSaveSuccess or onSaveFailed back to the view.
 */
package cn.renvetia.function.business.presenter;

import android.content.Context;
import android.content.Intent;

import cn.telvobex.feep.core.network.RequestError;
import cn.telvobex.feep.core.network.callback.ResponseCallback;
import cn.telvobex.feep.core.http.progress.ProgressCallback;
import cn.telvobex.feep.core.http.upload.FileUploadTask;
import cn.telvobex.feep.core.network.request.FileRequest;
import cn.telvobex.feep.core.network.request.FileRequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.function.business.callback.AttachmentSaver;
import cn.renvetia.function.business.callback.RiskFormView;
import cn.renvetia.model.entity.business.BusinessMyFollowVO;
import cn.renvetia.model.protocol.business.EnterpriseRiskManageRequest;
import cn.renvetia.support.view.takefile.TakeFileListView;
import cn.renvetia.util.LoadingDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class RiskFormSaver implements AttachmentSaver {
    private Context context;
    private RiskFormView view;
    /**
     * Starts empty; onFilesPicked swaps in the picker's list, which is null when the Intent has no
     * such extra.
     */
    List<String> attachments = new ArrayList<>();
    private BusinessMyFollowVO project;

    public RiskFormSaver(RiskFormView view, Context context, BusinessMyFollowVO project, TakeFileListView fileListView) {
        this.view = view;
        this.context = context;
        // Fixed for the saver's lifetime; each save reads its project type and id.
        this.project = project;
    }

    @Override
    public void save() {
        FileRequest request = new FileRequest();
        FileRequestContent content = new FileRequestContent();
        // A new GUID per save ties the uploaded files to the request via attachId, whether or not
        // any files were picked.
        String attachmentGUID = UUID.randomUUID().toString();
        if (attachments != null && attachments.size() > 0) {
            content.setFiles(attachments);
        }
        content.setAttachmentGUID(attachmentGUID);
        request.setFileContent(content);

        EnterpriseRiskManageRequest riskManageRequest = new EnterpriseRiskManageRequest();
        riskManageRequest.setRequestType("0");
        riskManageRequest.setProjectType(project.getProjecttype());
        riskManageRequest.setIntentionId(project.getId());

        // The view's field values are read at save time, so whatever the form holds when save runs
        // is what gets sent.
        riskManageRequest.setRiskExplain(view.getRiskExplain());
        riskManageRequest.setEffectContent(view.getEffectContent());
        riskManageRequest.setMeasure(view.getMeasure());
        riskManageRequest.setSourceId(view.getSourceId());
        riskManageRequest.setRiskLevel(view.getRiskLevel());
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
                // Whole-percent progress from long arithmetic: current 300 of max 1200 gives 30000
                // / 1200 = 25.
                LoadingDialog.showProgress((int) (100 * current / max * 1.0f));
            }

            @Override
            public void onFailExecute(Throwable throwable) {
                throwable.printStackTrace();
            }
        });
        task.setResponseCallback(new ResponseCallback<ResponseContent>() {

            @Override
            public void onFailure(RequestError requestError) {
                // super.onFailure keeps the base callback's handling before the view is told the
                // save failed.
                super.onFailure(requestError);
                view.onSaveFailed();
            }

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
