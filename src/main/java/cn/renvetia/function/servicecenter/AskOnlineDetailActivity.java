/*
 * Shows one online-consultation thread with a reply box. The key extra holds the thread key:
 * AskOnlineDetailFragment reads it to load the thread, and addComment uses it as the reply target.
 * Input is held to 50 characters by cutting it off and showing a dialog. When a reply request
 * returns, the keyboard is hidden, the input cleared and the fragment refreshed; a success toast
 * appears only when the server reports SUCCESS.
 */
package cn.renvetia.function.servicecenter;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import app.util.KeyboardUtil;
import app.util.StringUtils;
import app.util.ToastUtils;

import cn.telvobex.feep.core.dialog.MessageDialog;
import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.NotTranslucentBarYQActivity;
import cn.renvetia.model.protocol.servicecenter.ServiceAskAddReplyRequest;
import cn.renvetia.model.protocol.servicecenter.ServiceAskAddReplyResponse;
import cn.renvetia.support.view.toolbar.YQToolbar;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.AskOnlineDetailBinding;

/**
 * 在线咨询详情
 */

public class AskOnlineDetailActivity extends NotTranslucentBarYQActivity {
    private AskOnlineDetailBinding binding;
    private AskOnlineDetailFragment fragment;
    /**
     * Created on the first send with type ASK and the thread key, then reused; only its content is
     * replaced on each send.
     */
    private ServiceAskAddReplyRequest addReplyRequest;


    public static Intent newIntent(Context context, String taskKey) {
        Intent intent = new Intent(context, AskOnlineDetailActivity.class);
        intent.putExtra("key", taskKey);
        return intent;
    }

    public void addComment(View view) {
        // Empty input shows a toast and sends nothing.
        if (StringUtils.isEmpty(binding.input.getText().toString())) {
            ToastUtils.showToast("请输入内容");
            return;
        }

        if (addReplyRequest == null) {
            addReplyRequest = new ServiceAskAddReplyRequest("ASK"
                    , getIntent().getStringExtra("key"));
        }
        addReplyRequest.setContent(binding.input.getText().toString());
        sendRequest(addReplyRequest, ServiceAskAddReplyResponse.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.yq_service_askonline_detail_activity);
        fragment = (AskOnlineDetailFragment) getSupportFragmentManager().findFragmentById(R.id.content);

        binding.input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                //超过50字时截断并提示
                if (s.length() >= 51) {
                    binding.input.setText(s.subSequence(0, 50));
                    // setText moves the cursor back to the start, so it is put at the end of the
                    // 50 kept characters.
                    binding.input.setSelection(50);
                    MessageDialog.Builder dialog = new MessageDialog.Builder(AskOnlineDetailActivity.this);
                    dialog.setTitle("温馨提示");
                    dialog.setMessage("输入的字数过长，应控制在50个字以内");
                    dialog.build().show();
                }
            }
        });
    }

    @Override
    protected void toolBar(YQToolbar mToolbar) {
        super.toolBar(mToolbar);
        mToolbar.setTitle(getString(R.string.service_ask_detail_head));
    }

    @Override
    protected void onRequestSuccess(RequestContent request, ResponseContent response) {
        super.onRequestSuccess(request, response);
        ServiceAskAddReplyResponse replayResponse = (ServiceAskAddReplyResponse) response;
        // The input is cleared and the list refreshed whatever the server's success flag says.
        KeyboardUtil.hideKeyboard(this, binding.input);
        binding.input.setText("");
        binding.input.clearFocus();

        fragment.refresh();
        if (replayResponse.getDetail() != null && "SUCCESS".equals(replayResponse.getDetail().getIsSuccess())) {
            ToastUtils.showToast("回复成功");
        }
    }
}
