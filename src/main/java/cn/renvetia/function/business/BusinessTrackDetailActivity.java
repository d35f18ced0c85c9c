/*
 * Shows one business track's detail, with an input bar for posting comments or replies. The screen
 * hosts BusinessTrackNewDetailFragment, found in the layout, and that fragment's adapter reports
 * comment taps back here. A tap switches the input into reply mode. addComment then sends one
 * EnterpriseTrackCommentAddRequest built from the track id in the launch intent. A successful
 * response clears the input, leaves reply mode and refreshes the fragment, while a text watcher
 * holds the input to 50 characters.
 */
package cn.renvetia.function.business;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.util.KeyboardUtil;

import cn.telvobex.android.protocol.entity.CommonResponse;
import cn.telvobex.feep.core.common.FEToast;
import cn.telvobex.feep.core.dialog.MessageDialog;
import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.NotTranslucentBarYQActivity;
import cn.renvetia.function.business.adapter.BusinessTrackDetailAdapter;
import cn.renvetia.model.entity.business.BusinessCommentVO;
import cn.renvetia.model.protocol.business.EnterpriseTrackCommentAddRequest;
import cn.renvetia.support.view.toolbar.YQToolbar;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.SearchEditBinding;

public class BusinessTrackDetailActivity extends NotTranslucentBarYQActivity implements BusinessTrackDetailAdapter.OnCommentClickListener {

    /**
     * Builds a launch intent that carries only the track id, which both this activity and its
     * fragment read back under the key "trackId"; FLAG_ACTIVITY_NEW_TASK lets it be started from a
     * non-activity context.
     */
    public static Intent newIntent(Context context, String trackId) {
        Intent intent = new Intent(context, BusinessTrackDetailActivity.class);
        intent.putExtra("trackId", trackId);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    /**
     * Created lazily on the first send with the intent's track id and reused after that; each send
     * overwrites its type and content, and for replies its comment id.
     */
    private EnterpriseTrackCommentAddRequest commentRequest;
    private SearchEditBinding binding;
    /**
     * The comment last tapped in the list; only read while replying is true.
     */
    private BusinessCommentVO commentVO;
    /**
     * True from a comment tap until the next successful send; it decides whether addComment sends
     * type "1" with the tapped comment's id, or type "0".
     */
    private boolean replying = false;

    /**
     * Empty input only shows a toast and returns, so no request is sent.
     */
    public void addComment(View view) {
        if (commentRequest == null) {
            commentRequest = new EnterpriseTrackCommentAddRequest(getIntent().getStringExtra("trackId"));
        }
        if (TextUtils.isEmpty(binding.etInput.getText())) {
            FEToast.showMessage("请输入评论内容");
            return;
        } else {
            if (replying) {
                commentRequest.setRequestType("1");
                commentRequest.setCommentId(commentVO.getCommentId());
            } else {

                commentRequest.setRequestType("0");

            }
            commentRequest.setContent(binding.etInput.getText().toString());

            sendRequest(commentRequest, CommonResponse.class);
        }
    }

    private BusinessTrackNewDetailFragment detailFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.yq_bus_track_detail_activity);

        // Assumes the layout holds the fragment under R.id.content and that its adapter already
        // exists, because getAdapter returns null until createAdapter has run.
        detailFragment = (BusinessTrackNewDetailFragment) getSupportFragmentManager().findFragmentById(R.id.content);
        detailFragment.getAdapter().setOnCommentClickListener(this);

        // Launches made through newEditIntent with showEdit true focus the input straight away.
        if (getIntent().getBooleanExtra("showedit", false)) {
            binding.etInput.requestFocus();
        }
        binding.etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Input is limited to 50 characters; warn and cut off the rest
                if (s.length() >= 51) {
                    MessageDialog.Builder builder = new MessageDialog.Builder(BusinessTrackDetailActivity.this);
                    builder.setTitle("温馨提示");
                    builder.setMessage("输入的字数过长，应控制在50个字以内");
                    builder.build().show();
                    // Setting the shortened text fires this watcher again, but the check fails at
                    // 50 characters, so it does not loop. For example, pasting up to 53 characters
                    // keeps the first 50 and puts the cursor at the end.
                    binding.etInput.setText(s.subSequence(0, 50));
                    binding.etInput.setSelection(50);
                }
            }
        });
    }

    @Override
    protected void toolBar(YQToolbar toolbar) {
        super.toolBar(toolbar);
        toolbar.setTitle(getString(R.string.business_project_track_detail));
    }

    /**
     * Same as newIntent, plus the "showedit" flag that onCreate reads.
     */
    public static Intent newEditIntent(Context context, String trackId, boolean showEdit) {
        Intent intent = new Intent(context, BusinessTrackDetailActivity.class);
        intent.putExtra("trackId", trackId);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("showedit", showEdit);
        return intent;
    }

    @Override
    protected void onRequestSuccess(RequestContent request, ResponseContent commonResponse) {
        super.onRequestSuccess(request, commonResponse);
        // Hides the keyboard, then clears and unfocuses the input so the next comment starts
        // empty. The hint only needs restoring when leaving reply mode, because onCommentClick
        // replaced it.
        KeyboardUtil.hideKeyboard(this, binding.etInput);

        binding.etInput.setText("");
        binding.etInput.clearFocus();
        if (replying) {
            replying = false;
            binding.etInput.setHint(R.string.business_comment_apply);
        }
        // Asks the fragment to refresh once the server has accepted the comment.
        detailFragment.refresh();
    }

    @Override
    public void onCommentClick(BusinessCommentVO commentVO) {
        this.commentVO = commentVO;
        binding.etInput.setHint("回复" + commentVO.getCommentUser());
        binding.etInput.requestFocus();
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(binding.etInput, InputMethodManager.SHOW_FORCED);
        replying = true;
    }
}
