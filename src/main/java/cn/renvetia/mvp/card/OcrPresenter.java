/*
 * Handles the card scanning screen: recognizeCard sends a card photo to an online OCR service, and
 * fillCardBean passes the parsed fields to the OcrView. The other methods query, insert, update or
 * upload-save cards through RequestManager or FileUploadTask. Recognition runs off the main
 * thread: a worker thread Base64-encodes the image, OkHttp posts it, and both hand their results
 * to the shared handler by message code. The handler hides the loading dialog, which showProgress
 * creates once and reuses, and after an HTTP success it also records a scan through
 * updateCardScan. The presenter keeps the Context it was built with for the dialog, toasts and
 * uploads.
 */
package cn.renvetia.mvp.card;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;

import cn.telvobex.feep.core.common.FEToast;
import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.core.common.utils.GsonUtil;
import cn.telvobex.feep.core.dialog.LoadingDialog;
import cn.telvobex.feep.core.network.RequestError;
import cn.telvobex.feep.core.network.RequestManager;
import cn.telvobex.feep.core.network.callback.ResponseCallback;
import cn.telvobex.feep.core.http.progress.ProgressCallback;
import cn.telvobex.feep.core.http.upload.FileUploadTask;
import cn.telvobex.feep.core.network.request.FileRequest;
import cn.telvobex.feep.core.network.request.FileRequestContent;
import cn.renvetia.function.ocr.OcrCardListBean;
import cn.renvetia.model.protocol.ocr.InsertXmghRequest;
import cn.renvetia.model.protocol.ocr.OcrResponse;
import cn.renvetia.model.protocol.ocr.QueryCardInforRequest;
import cn.renvetia.model.protocol.ocr.QueryCardInforResponse;
import cn.renvetia.model.protocol.ocr.UpdateCardScanRequest;
import cn.renvetia.model.protocol.ocr.UpdateXmghRequest;
import cn.renvetia.model.protocol.ocr.ZsyzDetailBaseResponse;
import cn.renvetia.util.ProgressHintUtil;

import com.renvetia.yq_parks.R;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;
import java.util.UUID;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class OcrPresenter implements OcrPresenterContract {

    /**
     * Used for the dialog, resource strings and FileUploadTask; showProgress only shows the dialog
     * when this is an Activity that is not finishing.
     */
    private Context context;
    private OcrView view;
    /**
     * Created lazily on the first showProgress and kept for reuse, since dismissProgress only
     * hides it.
     */
    protected LoadingDialog progressDialog;

    /**图片识别回调成功，转换为字符串**/
    private Handler handler = new Handler() {
        // The no-argument Handler binds to the Looper of the thread that constructs this
        // presenter, so these cases run there and not on the worker or OkHttp threads.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Code 0 means the image could not be encoded or the HTTP call failed; code 1 carries
            // the response body as a String; other codes only hide the dialog.
            switch (msg.what) {
                case 0:
                    view.onRecognizeFailed();
                    dismissProgress();
                    break;
                case 1:

                    String result = (String) msg.obj;

                    OcrResponse response = GsonUtil.getInstance()
                            .fromJson(result, OcrResponse.class);

                    // Fields are shown only when the message status is 0 and the first card has a
                    // non-null item list; every other case shows a toast saying the card could not
                    // be recognized.
                    if(response != null
                            && response.getMessage() != null){

                        if(response.getMessage().getStatus() == 0){
                            if(response.getCardsinfo() != null
                                    && !response.getCardsinfo().isEmpty()
                                    && response.getCardsinfo().get(0) != null
                                    && response.getCardsinfo().get(0).getItems() != null){
                                // Only the first cardsinfo entry is used; later entries are
                                // ignored.
                                fillCardBean(
                                        response.getCardsinfo().get(0).getItems());
                            }else{
                                FEToast.showMessage("名片无法识别");
                            }
                        }else{
                            FEToast.showMessage("名片无法识别");
                        }
                    }else{
                        FEToast.showMessage("名片无法识别");
                    }
                    // Runs for every code 1 response, recognized or not, so the scan count is
                    // updated even when the toast was shown.
                    dismissProgress();

                    //更新名片扫描次数
                    updateCardScan();
                    break;
                default:
                    dismissProgress();
                    break;
            }
        }
    };

    /**
     * 更新名片扫描次数
     * */
    public void updateCardScan() {
        UpdateCardScanRequest request = new UpdateCardScanRequest();
        RequestManager.getInstance().sendRequest(request, new ResponseCallback<ZsyzDetailBaseResponse>() {
            @Override
            public void onCompleted(ZsyzDetailBaseResponse response) {
                // Only a missing response or detail, or an isSuccess of exactly "fail", shows the
                // network toast; other values pass silently.
                if(response == null
                        || response.getDetail() == null
                        || TextUtils.equals(response.getDetail().getIsSuccess(),
                        "fail")){
                    FEToast.showMessage(
                            context.getResources().getString(R.string.network_unavailable));
                }
            }

            @Override
            public void onFailure(RequestError error) {
                super.onFailure(error);FEToast.showMessage(
                        context.getResources().getString(R.string.network_unavailable));
            }
        });
    }

    /**
     * OcrPresenter构造方法
     * */
    public OcrPresenter(Context context, OcrView view){
        this.context = context;
        this.view = view;
    }

    public void queryCardInfo(String id){
        QueryCardInforRequest request = new QueryCardInforRequest();
        request.setId(id);
        RequestManager.getInstance().sendRequest(request, new ResponseCallback<QueryCardInforResponse>() {
            @Override
            public void onCompleted(QueryCardInforResponse response) {
                // A response without isSuccess "1" returns without any view call; only a transport
                // failure reaches onQueryFailed.
                if(response == null
                        || response.getDetail() == null
                        || !TextUtils.equals("1", response.getDetail().getIsSuccess())){
                    return;
                }
                view.showQueryResult(response);
            }

            @Override
            public void onFailure(RequestError error) {
                super.onFailure(error);
                view.onQueryFailed();
            }
        });
    }

    /**
     * 识别
     * @param imagePath 名片图片路径
     * */
    public void recognizeCard(final String imagePath, final String clientKey, final String secret){
        // With an empty clientKey or secret nothing happens: no dialog, no request and no view
        // callback.
        if(!TextUtils.isEmpty(clientKey)
                && !TextUtils.isEmpty(secret)){
            showProgress();
            // Image decoding and encoding run on a new thread; the dialog is shown first, on the
            // calling thread.
            new Thread(){
                @Override
                public void run() {
                    String img = encodeImage(imagePath);
                    // A null result means no bitmap was decoded, so code 0 is sent and the HTTP
                    // call is skipped.
                    if (img == null) {
                        handler.sendEmptyMessage(0);
                        return;
                    }
                    // Posts the key, the secret, the image and fixed typeId and format values as a
                    // URL-encoded form; the handler parses the json format requested here.
                    FormBody formBody =
                            new FormBody.Builder()
                                    .add("key", clientKey)
                                    .add("secret", secret)
                                    .add("typeId", "20")
                                    .add("format", "json")
                                    .add("img", img)
                                    .build();

                    Request request = new Request.Builder()
                            .addHeader("accept", "application/json")
                            .url("https://netocr.com/api/recogliu.do")
                            .post(formBody)
                            .build();
                    OkHttpClient client = new OkHttpClient();
                    // enqueue runs the call on OkHttp's own threads, so results return through the
                    // handler instead of touching the view here.
                    client.newCall(request).enqueue(new Callback() {
                        @Override
                        public void onFailure(Call call, IOException e) {
                            String error = e.getMessage();
                            Message msg_failed = new Message();
                            msg_failed.what = 0;
                            msg_failed.obj = error;
                            handler.sendMessage(msg_failed);
                        }
                        @Override
                        public void onResponse(Call call, Response response) throws IOException {
                            Message msg = new Message();
                            // A non-2xx status sends code 0 with no body; a 2xx body is read fully
                            // into a String before it is posted.
                            if(response.isSuccessful()){
                                msg.what = 1;
                                msg.obj = response.body().string();
                            }else{
                                msg.what = 0;
                            }
                            handler.sendMessage(msg);
                        }
                    });
                }
            }.start();
        }
    }

    /**
     * 进度条展示
     * */
    public void showProgress(){
        // Builds one non-cancelable dialog labelled 识别中 the first time; later calls reuse it.
        if (progressDialog == null) {
            LoadingDialog.Builder builder = new LoadingDialog.Builder(context);
            builder.setCancelable(false);
            builder.setOnKeyDownListener((LoadingDialog.KeyDownListener) null);
            builder.setLoadingLabel("识别中");
            progressDialog = builder.build();
        }
        // Showing is skipped when the context is not an Activity or the Activity is finishing, but
        // the dialog is still built.
        if (context instanceof Activity
                && !((Activity) context).isFinishing()) {
            progressDialog.show();
        }
    }


    /**
     * 保存名片
     * */
    public void insertCard(InsertXmghRequest request) {
        RequestManager.getInstance().sendRequest(request, new ResponseCallback<ZsyzDetailBaseResponse>() {
            @Override
            public void onCompleted(ZsyzDetailBaseResponse response) {
                // Success needs errorCode "0", a detail and isSuccess "1". A detail with any other
                // isSuccess shows its errorMsg, and a null response shows nothing.
                if (response != null
                        && TextUtils.equals("0", response.getErrorCode())
                        && response.getDetail() != null) {
                    if(TextUtils.equals("1", response.getDetail().getIsSuccess())) {
                        view.onInsertSuccess();
                    } else {
                        view.showInsertError(response.getDetail().getErrorMsg());
                    }
                } else {
                    if(response != null) {
                        view.showInsertError(response.getErrorMessage());
                    }
                }
            }

            @Override
            public void onFailure(RequestError error) {
                super.onFailure(error);
                view.showInsertError(error.getErrorMessage());
            }
        });
    }

    /**
     * 保存名片，并上传镜像
     * */
    public void saveCardWithFiles(InsertXmghRequest request, List<String>files){
        FileRequest requests = new FileRequest();
        FileRequestContent content = new FileRequestContent();
        //异步保存名片并上传镜像

        String guidText = UUID.randomUUID().toString();
        // One random UUID is written both as the attachment GUID of the files and as the card's
        // avaUrl, so the saved card and its uploaded images carry the same key.
        content.setAttachmentGUID(guidText);
        content.setFiles(files);
        request.setAvaUrl(guidText);

        // The card fields and the files travel together in one FileRequest, which FileUploadTask
        // sends.
        requests.setRequestContent(request);
        requests.setFileContent(content);

        FileUploadTask fileUploadTask = new FileUploadTask(context, true);
        fileUploadTask.setRequest(requests);
        fileUploadTask.setProgressCallback(new ProgressCallback() {
            @Override
            public void onFailExecute(Throwable throwable) {
                throwable.printStackTrace();
                view.showSaveError("名片保存失败");
            }

            @Override
            public void onPreExecute() {
                // The progress hint's key listener cancels this upload task.
                ProgressHintUtil.show((keyCode, event) -> fileUploadTask.cancel());
            }

            @Override
            public void onProgressUpdate(long progress, long totalProgress, boolean isFinish) {
                // The percentage uses long integer division before the float conversion, so
                // totalProgress must be non-zero: 512 of 2048 gives 51200 / 2048 = 25.
                ProgressHintUtil.updateProgress((int) (progress * 100 / totalProgress * 1f));
            }
        });
        fileUploadTask.setResponseCallback(new ResponseCallback<ZsyzDetailBaseResponse>() {
            @Override
            public void onCompleted(ZsyzDetailBaseResponse response) {
                ProgressHintUtil.hide();
                // Success needs isSuccess "1" and an empty errorMsg. Otherwise the detail's
                // errorMsg is shown, or the generic 上传失败 text when the detail is missing. The hint
                // is hidden first in every completed case.
                if (response.getDetail() != null
                        && TextUtils.equals(response.getDetail().getIsSuccess(), "1")
                        && TextUtils.isEmpty(response.getDetail().getErrorMsg())){
                    view.onSaveSuccess();
                } else {
                    if(response.getDetail() != null){
                        view.showSaveError(response.getDetail().getErrorMsg());
                    } else {
                        view.showSaveError("上传失败");
                    }
                }
            }

            @Override
            public void onFailure(RequestError error) {
                super.onFailure(error);
                view.showSaveError(error.getErrorMessage());
            }
        });
        // execute starts the upload; results arrive through the two callbacks set above.
        fileUploadTask.execute();
    }

    public void updateCard(UpdateXmghRequest request) {
        RequestManager.getInstance().sendRequest(request, new ResponseCallback<ZsyzDetailBaseResponse>() {
            @Override
            public void onCompleted(ZsyzDetailBaseResponse response) {
                // Only isSuccess "1" reports onUpdateSuccess; any other response returns silently,
                // and only transport failures call onUpdateFailed.
                if(response == null
                        || response.getDetail() == null
                        || !TextUtils.equals("1", response.getDetail().getIsSuccess())) {
                    return;
                }
                view.onUpdateSuccess();
            }

            @Override
            public void onFailure(RequestError error) {
                super.onFailure(error);
                view.onUpdateFailed();
            }
        });
    }

    /**
     * 进度条去除
     * */
    public void dismissProgress(){
        if (progressDialog != null) {
            // hide, not dismiss, keeps the dialog for the next showProgress.
            progressDialog.hide();
        }
    }


    /**
     * 识别结果转换对象
     * */
    private void fillCardBean(List<OcrResponse.CardsinfoBean.ItemsBean> result){
        OcrCardListBean cardBean = new OcrCardListBean();

        //验证不为空
        if(CommonUtil.isEmptyList(result)) return;

        for (int i = 0; i < result.size(); i++) {
            // Each item's desc label picks the field for its content; labels not listed are
            // ignored, and a repeated label keeps the last content. 电话 goes to phone and 手机 goes
            // to telephone.
            switch (result.get(i).getDesc()){
                case "传真":
                    cardBean.setFax(result.get(i).getContent());
                    break;
                case "地址":
                    cardBean.setAddress(result.get(i).getContent());
                    break;
                case "电子邮箱":
                    cardBean.setEmail(result.get(i).getContent());
                    break;
                case "电话":
                    cardBean.setPhone(result.get(i).getContent());
                    break;
                case "手机":
                    cardBean.setTelephone(result.get(i).getContent());
                    break;
                case "网址":
                    cardBean.setWebsite(result.get(i).getContent());
                    break;
                case "邮编":
                    cardBean.setPostcode(result.get(i).getContent());
                    break;
                case "姓名":
                    cardBean.setName(result.get(i).getContent());
                    break;
                case "公司":
                    cardBean.setCompany(result.get(i).getContent());
                    break;
                case "职务/部门":
                    // The combined title/department text is tested against title keywords and
                    // department keywords, then copied into whichever field is still empty. For
                    // 销售部经理 both keyword sets match; for 技术中心 only the department set matches, and
                    // position then receives the same text.
                    String posion = result.get(i).getContent();
                    //匹配职位
                    if(posion.contains("经理")
                            || posion.contains("总监")
                            || posion.contains("顾问")
                            || posion.contains("长")
                            || posion.contains("师")
                            || posion.contains("主管")
                            || posion.contains("总裁")
                            || posion.contains("董事")
                            || posion.contains("主任")){
                        cardBean.setPosition(posion);
                    }
                    //匹配部门
                    if(posion.contains("部")
                            || posion.contains("中心")
                            || posion.contains("组")){
                        cardBean.setDepartment(posion);
                    }

                    if(TextUtils.isEmpty(cardBean.getPosition())){
                        cardBean.setPosition(posion);
                    }

                    if(TextUtils.isEmpty(cardBean.getDepartment())){
                        cardBean.setDepartment(posion);
                    }
                    break;
            }
        }
        // Called once per parsed item list; fields without a matching label are left unset.
        view.showCardInfo(cardBean);
    }
    /**
     * 图片转base64编码
     * */

    public String encodeImage(String path) {
        Bitmap bitmap;
        FileInputStream fileInputStream = null;
        // A missing file is only logged; the stream stays null and the method falls through to
        // decoding.
        try {
            fileInputStream = new FileInputStream(path);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        bitmap = BitmapFactory.decodeStream(fileInputStream);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        if (bitmap != null) {
            // PNG is lossless, so the quality argument of 100 has no effect; the re-encoded bytes,
            // not the original file bytes, are sent.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        }
        // Base64.DEFAULT wraps the output with line breaks.
        byte[] buffer = Base64.encode(baos.toByteArray(), Base64.DEFAULT);
        if (fileInputStream != null) {
            try {
                fileInputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Returns null whenever no bitmap was decoded, which recognizeCard turns into code 0.
        return bitmap == null ? null : new String(buffer);
    }
}
