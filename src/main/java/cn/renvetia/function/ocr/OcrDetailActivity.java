/*
 * Screen for viewing, adding and editing one business card record; the intent's "type" extra
 * chooses the mode. "addNoImage" shows an empty form without the card image. "addHasImage" shows
 * the photo at "photoPath" and sends it for recognition. Any other value loads the card passed as
 * "cardBean" by its id. OcrPresenter does the network work and calls back through the OcrView
 * methods, which fill the form or report results. The toolbar's save action validates the form,
 * sends an insert, insert-with-file or update request, and shows a loading dialog that the success
 * and error callbacks hide.
 */
package cn.renvetia.function.ocr;

import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;

import ui.image.GlideImageLoader;

import cn.telvobex.feep.core.common.FEToast;
import cn.telvobex.feep.core.common.utils.PhoneModifyUtil;
import cn.telvobex.feep.core.dialog.ConfirmDialog;
import cn.telvobex.feep.core.dialog.LoadingDialog;
import cn.telvobex.feep.core.dialog.MessageDialog;
import cn.squirtlez.frouter.annotations.Route;
import cn.renvetia.base.NotTranslucentBarYQActivity;
import cn.renvetia.model.protocol.ocr.InsertXmghRequest;
import cn.renvetia.model.protocol.ocr.QueryCardInforResponse;
import cn.renvetia.model.protocol.ocr.UpdateXmghRequest;
import cn.renvetia.mvp.card.OcrPresenter;
import cn.renvetia.mvp.card.OcrView;
import cn.renvetia.support.view.toolbar.YQToolbar;

import com.bumptech.glide.Glide;
import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.AbstractMaxLengthEditBinding;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 名片详情
 */
@Route("/ocr/detail/activity")
public class OcrDetailActivity extends NotTranslucentBarYQActivity implements OcrView {

    /**
     * The binding's field names do not match their content: phoneEdit holds the company,
     * descriptionEdit the name, remarkEdit the department, noteEdit the telephone, codeEdit the
     * position, addressEdit the phone, contentEdit the email, titleEdit the website and nameEdit
     * the address. Every build, validate and show method follows this mapping.
     */
    private AbstractMaxLengthEditBinding binding;
    /**
     * Comes from the "cardBean" extra; its id drives the detail query and the update request.
     */
    private OcrCardListBean cardBean;
    /**
     * Local photo from the "photoPath" extra; when set, it is shown, recognized and later uploaded
     * with an insert.
     */
    private String photoPath;
    /**
     * Value of the "type" extra; selects add-without-image, add-with-image or view-and-update.
     */
    private String pageType;
    private OcrPresenter presenter;
    /**
     * Dialogs are kept in fields so onDestroy can dismiss them; progressDialog is replaced on each
     * save.
     */
    private ConfirmDialog messageDialog;
    private MessageDialog alertDialog;
    private LoadingDialog progressDialog;

    /**
     * Trimmed form values for a new card; no id is set.
     */
    private InsertXmghRequest buildInsertRequest() {
        InsertXmghRequest request = new InsertXmghRequest();
        request.setCompanyName(binding.phoneEdit.getText().toString().trim());
        request.setUserName(binding.descriptionEdit.getText().toString().trim());
        request.setUserDepart(binding.remarkEdit.getText().toString().trim());
        request.setTelphone(binding.noteEdit.getText().toString().trim());
        request.setUserPostion(binding.codeEdit.getText().toString().trim());
        request.setPhone(binding.addressEdit.getText().toString().trim());
        request.setEmail(binding.contentEdit.getText().toString().trim());
        request.setWww(binding.titleEdit.getText().toString().trim());
        request.setAddress(binding.nameEdit.getText().toString().trim());
        return request;
    }

    private UpdateXmghRequest buildUpdateRequest() {
        UpdateXmghRequest request = new UpdateXmghRequest();
        // Without a card bean the request goes out with no id.
        if (cardBean != null) {
            request.setId(cardBean.getId());
        }
        request.setCompanyName(binding.phoneEdit.getText().toString().trim());
        request.setUserName(binding.descriptionEdit.getText().toString().trim());
        request.setUserDepart(binding.remarkEdit.getText().toString().trim());
        request.setTelphone(binding.noteEdit.getText().toString().trim());
        request.setUserPostion(binding.codeEdit.getText().toString().trim());
        request.setPhone(binding.addressEdit.getText().toString().trim());
        request.setEmail(binding.contentEdit.getText().toString().trim());
        request.setWww(binding.titleEdit.getText().toString().trim());
        request.setAddress(binding.nameEdit.getText().toString().trim());
        return request;
    }

    /**
     * Returns the message for the first failed check, or "" when every check passes. The order is
     * name, company, telephone presence and format, then email presence and format. For example,
     * with a name but no company, the company hint is returned even if the telephone is also
     * empty. Text is checked untrimmed, so spaces alone count as filled.
     */
    private String validateInput() {
        String username = binding.descriptionEdit.getText().toString();
        String userPhone = binding.noteEdit.getText().toString();
        String companyName = binding.phoneEdit.getText().toString();
        String email = binding.contentEdit.getText().toString();

        if (TextUtils.isEmpty(username)) {
            return getString(R.string.tips_name);
        }

        if (TextUtils.isEmpty(companyName)) {
            return getString(R.string.tips_company);
        }

        if (TextUtils.isEmpty(userPhone)) {
            return getString(R.string.tips_tel_phone);
        }

        if (!PhoneModifyUtil.isRightPhoneNum(userPhone)) {

            return getResources().getString(R.string.input_success_phone);
        }

        if (TextUtils.isEmpty(email)) {
            return getString(R.string.tips_email);
        }

        if (!PhoneModifyUtil.isRightEmailAddress(email)) {
           return getResources().getString(R.string.input_success_email);
        }
        return "";
    }

    @Override
    public void onSaveSuccess() {
        // The RefreshEvent on the default EventBus lets subscribers refresh before this screen
        // closes.
        RefreshEvent event = new RefreshEvent();
        event.setRefresh(true);
        EventBus.getDefault().post(event);

        FEToast.showMessage("保存成功");
        if (progressDialog != null) {
            progressDialog.hide();
        }
        finish();
    }

    @Override
    public void onInsertSuccess() {
        MessageDialog.Builder builder = new MessageDialog.Builder(this);
        builder.setTitle("温馨提示");
        builder.setMessage("名片信息添加成功");
        // Here the event is posted and the screen closed only when the user confirms the dialog.
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                RefreshEvent event = new RefreshEvent();
                event.setRefresh(true);
                EventBus.getDefault().post(event);
                finish();
            }
        });

        alertDialog = builder.build();
        alertDialog.show();
    }

    @Override
    public void onUpdateSuccess() {
        RefreshEvent event = new RefreshEvent();
        event.setRefresh(true);
        EventBus.getDefault().post(event);

        FEToast.showMessage("更新成功");
        if (progressDialog != null) {
            progressDialog.hide();
        }
        finish();
    }

    @Override
    public void onQueryFailed() {
        // Only a toast is shown; the form keeps whatever it already displays.
        FEToast.showMessage("获取名片详情失败");
    }

    @Override
    public void onRecognizeFailed() {
        FEToast.showMessage("识别失败");
    }

    @Override
    public void showSaveError(String errorInfo) {
        // The error dialog is skipped while finishing, but the loading dialog is hidden either
        // way.
        if (!isFinishing()) {
            ConfirmDialog.Builder builder = new ConfirmDialog.Builder(this);
            builder.setTitle(null);
            builder.setMessage(errorInfo);
            builder.setPositiveButton(R.string.dialog_button_ok, (ConfirmDialog.Listener) null);
            builder.setCancelable(false);
            messageDialog = builder.build();
            messageDialog.show();
        }

        if (progressDialog != null) {
            progressDialog.hide();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features have to be requested before the content view is set, so this call
        // precedes setContentView.
        supportRequestWindowFeature(Window.FEATURE_ACTION_MODE_OVERLAY);


        binding = DataBindingUtil.setContentView(this, R.layout.activity_ocr_detail);

        cardBean = (OcrCardListBean) getIntent().getSerializableExtra("cardBean");
        photoPath = getIntent().getStringExtra("photoPath");
        presenter = new OcrPresenter(this, this);
        pageType = getIntent().getStringExtra("type");

        //如果是新增无名片图片
        if (TextUtils.equals("addNoImage", pageType)) {
            //隐藏名片图片
            binding.containerLayout.setVisibility(View.GONE);
        }

        //如果是新增有名片图片
        else if (TextUtils.equals("addHasImage", pageType)) {
            //显示名片图片
            if (!TextUtils.isEmpty(photoPath)) {
                // Recognition runs only when a photo path is present; the key and secret come
                // straight from the "ocr_key" and "ocr_secret" extras.
                File file = new File(photoPath);
                Glide.with(this).load(file).into(binding.photoView);

                //调用识别接口
                presenter.recognizeCard(photoPath, getIntent().getStringExtra("ocr_key"), getIntent().getStringExtra("ocr_secret"));
            }
        }

        //详情查看
        else {
            if (cardBean != null) {
                // Status "0" hides the image area, but the detail query runs for any status.
                if (TextUtils.equals("0", cardBean.getStatus())) {
                    //隐藏名片图片
                    binding.containerLayout.setVisibility(View.GONE);
                }
                presenter.queryCardInfo(cardBean.getId());
            }
        }

        // Posted to the main looper so the scroll to the top runs after onCreate has returned and
        // the views are in place.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                binding.scrollContainer.fullScroll(View.FOCUS_UP);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing the presenter's progress and both dialogs here keeps them from outliving the
        // activity.
        if (presenter != null) {
            presenter.dismissProgress();
        }

        if (messageDialog != null) {
            messageDialog.dismiss();
        }

        if (alertDialog != null) {
            alertDialog.dismiss();
        }
    }

    @Override
    public void showInsertError(String message) {
        if (progressDialog != null) {
            progressDialog.hide();
        }

        // An empty message only hides the loading dialog.
        if (!TextUtils.isEmpty(message)) {
            MessageDialog.Builder builder = new MessageDialog.Builder(this);
            builder.setTitle("温馨提示");
            builder.setMessage(message);
            builder.setPositiveButton("确定", null);
            alertDialog = builder.build();
            alertDialog.show();
        }
    }

    @Override
    public void onUpdateFailed() {
        FEToast.showMessage("更新失败，请重试");
        if (progressDialog != null) {
            progressDialog.hide();
        }
    }

    @Override
    protected void toolBar(YQToolbar toolbar) {
        super.toolBar(toolbar);
        // Reads the extra from the intent again, so the title and the save branches work from the
        // extra itself.
        pageType = getIntent().getStringExtra("type");
        if (TextUtils.equals("addNoImage", pageType)) {
            toolbar.setTitle("新增名片");
        } else {
            toolbar.setTitle("名片详情");
        }
        toolbar.setRightText("保存");
        toolbar.setRightTextClickListener(v -> {
            // A validation failure shows the first message and returns before any request or
            // loading dialog.
            String errorInfo = validateInput();
            if (!TextUtils.isEmpty(errorInfo)) {
                if (!isFinishing()) {
                    ConfirmDialog.Builder builder = new ConfirmDialog.Builder(this);
                    builder.setTitle(null);
                    builder.setMessage(errorInfo);
                    builder.setPositiveButton(R.string.permission_text_i_know, (ConfirmDialog.Listener) null);
                    builder.setCancelable(false);
                    messageDialog = builder.build();
                    messageDialog.show();
                }

                return;
            }

            //新增无图片
            if (TextUtils.equals("addNoImage", pageType)) {
                presenter.insertCard(buildInsertRequest());
            }
            //新增有图片
            else if (TextUtils.equals("addHasImage", pageType)) {
                if (!TextUtils.isEmpty(photoPath)) {
                    // The photo is sent as a one-item path list together with the insert request.
                    List<String> paths = new ArrayList<>();
                    paths.add(photoPath);
                    presenter.saveCardWithFiles(buildInsertRequest(), paths);
                }
            }
            //更新
            else {
                // Any type other than the two add types updates the existing card.
                presenter.updateCard(buildUpdateRequest());
            }

            // The loading dialog appears after the request is started, and the success and error
            // callbacks hide it.
            LoadingDialog.Builder builder = new LoadingDialog.Builder(this);
            builder.setCancelable(true);
            builder.setOnDismissListener((LoadingDialog.OnDismissListener) null);
            builder.setLoadingLabel("保存中");
            progressDialog = builder.build();
            if (!isFinishing()) {
                progressDialog.show();
            }
        });
    }

    @Override
    public void showCardInfo(OcrCardListBean cardInfo) {
        if (cardInfo != null) {
            // A local photo stays on screen. The stored image URL, with a placeholder drawable, is
            // loaded only when no photo path was passed.
            if (TextUtils.isEmpty(photoPath)) {
                GlideImageLoader.loadImageWithContext(this, binding.photoView, cardInfo.getImageUrl(), R.drawable.icon_yq_bus_ocr_no_image);
            }

            binding.descriptionEdit.setText(cardInfo.getName());

            binding.noteEdit.setText(cardInfo.getTelephone());

            binding.phoneEdit.setText(cardInfo.getCompany());

            binding.nameEdit.setText(cardInfo.getAddress());

            binding.codeEdit.setText(cardInfo.getPosition());

            binding.remarkEdit.setText(cardInfo.getDepartment());

            binding.addressEdit.setText(cardInfo.getPhone());

            binding.contentEdit.setText(cardInfo.getEmail());

            binding.titleEdit.setText(cardInfo.getWebsite());


        }
    }

    @Override
    public void showQueryResult(QueryCardInforResponse response) {
        // Fields are filled only when the detail reports isSuccess "1"; any other value leaves the
        // form unchanged.
        if (TextUtils.equals("1",response.getDetail().getIsSuccess())){
            QueryCardInforResponse.Detail detail=response.getDetail();
            // Unlike showCardInfo, this loads the image regardless of photoPath.
            GlideImageLoader.loadImageWithContext(this, binding.photoView, detail.getAvaUrl(), R.drawable.icon_yq_bus_ocr_no_image);

            binding.descriptionEdit.setText(detail.getUserName());

            binding.noteEdit.setText(detail.getTelphone());

            binding.phoneEdit.setText(detail.getCompanyName());

            binding.nameEdit.setText(detail.getAddress());

            binding.codeEdit.setText(detail.getUserPostion());

            binding.remarkEdit.setText(detail.getUserDept());

            binding.addressEdit.setText(detail.getPhone());

            binding.contentEdit.setText(detail.getEmail());

            binding.titleEdit.setText(detail.getWww());

            binding.nameEdit.setText(detail.getAddress());
        }
    }
}
