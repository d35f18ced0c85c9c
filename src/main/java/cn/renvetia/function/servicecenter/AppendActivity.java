/*
 * Edits the supplementary text of an activity. The intent carries the activity id under act_id and
 * the current text under comtent, which prefills the input. The toolbar's save button sends a
 * ServiceActivityDescAddRequest with that id as master key and the input text as content. On a
 * SUCCESS result the screen closes and posts AppendAddEvent, which ActivityDetailActivity uses to
 * reload its list.
 */
package cn.renvetia.function.servicecenter;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import app.util.StringUtils;

import cn.telvobex.feep.core.common.FEToast;
import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseYqActivity;
import cn.renvetia.model.entity.eventbus.AppendAddEvent;
import cn.renvetia.model.protocol.servicecenter.ServiceActivityDescAddRequest;
import cn.renvetia.model.protocol.servicecenter.ServiceActivityDescAddResponse;
import cn.renvetia.support.view.toolbar.YQToolbar;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.InputBinding;

import org.greenrobot.eventbus.EventBus;

/**
 * 正文补充
 */

public class AppendActivity extends BaseYqActivity {
    private InputBinding binding;

    public static Intent newIntent(Context context, String masterId, String content) {
        Intent intent = new Intent(context, AppendActivity.class);
        intent.putExtra("act_id", masterId);
        // The key is spelled comtent here and in onCreate; both must match for the prefill to
        // work.
        intent.putExtra("comtent", content);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.yq_service_append_activity);
        binding.inputView.setText(getIntent().getStringExtra("comtent"));
        // Focus goes to the input so the user can start editing at once.
        binding.inputView.requestFocus();

        binding.inputView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // This only warns; text over 200 characters is kept and still sent on save. The
                // toast fires on each edit while the length stays above 200, e.g. typing a 201st
                // and then a 202nd character shows it twice.
                if (s.length() > 200) {
                    FEToast.showMessage("输入内容字数不能大于200字");
                }
            }
        });
    }

    @Override
    protected void toolBar(YQToolbar mToolbar) {
        super.toolBar(mToolbar);
        mToolbar.setTitle("正文补充");
        mToolbar.setRightText("保存");
        mToolbar.setRightTextColor(getResources().getColor(R.color.yq_while));
        mToolbar.setRightTextClickListener(v -> saveAppend());
    }

    /**
     * 保存正文补充
     */
    private void saveAppend() {
        ServiceActivityDescAddRequest request = new ServiceActivityDescAddRequest();
        // Without an intent, the request is sent with no master key.
        if (getIntent() != null) {
            request.setMasterKey(getIntent().getStringExtra("act_id"));
        }
        request.setContent(binding.inputView.getText().toString());
        sendRequest(request, ServiceActivityDescAddResponse.class);
    }

    @Override
    protected void onRequestSuccess(RequestContent request, ResponseContent response) {
        super.onRequestSuccess(request, response);
        ServiceActivityDescAddResponse addResponse = (ServiceActivityDescAddResponse) response;
        if (addResponse != null && addResponse.getDetail() != null) {
            //添加成功
            if (StringUtils.isSameNonEmpty("SUCCESS", addResponse.getDetail().getIsSuccess())) {
                finish();
                // The event is posted after finish has been requested; ActivityDetailActivity
                // underneath is still registered and refreshes when it receives it.
                EventBus.getDefault().post(new AppendAddEvent());
            }
        }
    }
}
