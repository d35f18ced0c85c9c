/*
 * Shows an activity's detail screen with a reply box under a list. The layout holds
 * ActivityDetailFragment, whose adapter calls onCommentClick; that reveals the input container and
 * remembers the chosen comment. addComment then sends a ServiceActivityAddReplyRequest, and
 * onRequestSuccess hides and clears the box and refreshes the fragment. The toolbar's edit button
 * opens AppendActivity with the act_id extra and the current supplementary text. After a save,
 * AppendActivity posts AppendAddEvent, which arrives here over EventBus and refreshes the list;
 * the activity registers with the bus in onCreate and unregisters in onDestroy.
 */
package cn.renvetia.function.servicecenter;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import app.util.KeyboardUtil;
import app.util.ToastUtils;

import cn.telvobex.feep.core.common.FEToast;
import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.NotTranslucentBarYQActivity;
import cn.renvetia.function.servicecenter.adapter.ServiceActivityDetailAdapter;
import cn.renvetia.model.entity.eventbus.AppendAddEvent;
import cn.renvetia.model.protocol.servicecenter.ServiceActivityAddReplyRequest;
import cn.renvetia.model.protocol.servicecenter.ServiceActivityAddReplyResponse;
import cn.renvetia.model.protocol.servicecenter.ServiceActivityDetailResponse;
import cn.renvetia.support.view.toolbar.YQToolbar;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.SearchBarBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 活动详情页
 */

public class ActivityDetailActivity extends NotTranslucentBarYQActivity
        implements ServiceActivityDetailAdapter.OnCommentClickListener {
    private SearchBarBinding binding;
    private ActivityDetailFragment detailFragment;
    /**
     * Starts empty so the edit button works before any data loads. The fragment's parseList
     * overwrites it with the first supplementary entry's text; if that text is null, the edit
     * button does nothing.
     */
    private String appendDesc = "";

    /**
     * Created on the first send and reused afterwards. The master key set for one comment stays on
     * the request for later sends until another comment is selected.
     */
    private ServiceActivityAddReplyRequest addReplyRequest;
    /**
     * Set by onCommentClick; its comment id becomes the reply's master key in addComment.
     */
    private ServiceActivityDetailResponse.DetailBean.CommentBean selectedComment;

    /**
     * The act_id extra is read by ActivityDetailFragment to load the detail, and the edit button
     * forwards it to AppendActivity.
     */
    public static Intent newIntent(Context context, String id) {
        Intent intent = new Intent(context, ActivityDetailActivity.class);
        intent.putExtra("act_id", id);
        return intent;
    }

    public void setAppendDesc(String appendDesc) {
        this.appendDesc = appendDesc;
    }

    //添加回复
    public void addComment(View view) {
        // Input that TextUtils treats as empty (null or length zero) shows a toast and sends
        // nothing.
        if (TextUtils.isEmpty(binding.input.getText())) {
            FEToast.showMessage("请输入评论内容");
            return;
        }
        if (addReplyRequest == null) {
            addReplyRequest = new ServiceActivityAddReplyRequest();
        }
        //添加对评论的回复
        if (selectedComment != null) {
            addReplyRequest.setMasterKey(selectedComment.getCommentId());
        }
        addReplyRequest.setContent(binding.input.getText().toString());
        // The result comes back through onRequestSuccess, which casts it to the add-reply response
        // type because this is the only request this class sends.
        sendRequest(addReplyRequest, ServiceActivityAddReplyResponse.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.yq_service_activity_detail_activity);
        // The fragment comes from the layout under the id content; onEvent and onRequestSuccess
        // both call refresh on it.
        detailFragment = (ActivityDetailFragment) getSupportFragmentManager().findFragmentById(R.id.content);
        EventBus.getDefault().register(this);
    }

    /**
     * Received after AppendActivity saves successfully; reloading the list makes the new
     * supplementary text appear.
     */
    @Subscribe
    public void onEvent(AppendAddEvent event) {
        detailFragment.refresh();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void toolBar(YQToolbar mToolbar) {
        super.toolBar(mToolbar);
        mToolbar.setTitle(getString(R.string.service_activity_detail_head));
        mToolbar.setRightText("编辑");
        mToolbar.setRightTextColor(getResources().getColor(R.color.yq_while));
        mToolbar.setRightTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (appendDesc == null) {
                    return;
                }
                // Passes the current supplementary text so AppendActivity can prefill its input
                // with it.
                startActivity(AppendActivity.newIntent(ActivityDetailActivity.this
                        , getIntent().getStringExtra("act_id"), appendDesc));
            }
        });
    }

    @Override
    public void onCommentClick(ServiceActivityDetailResponse.DetailBean.CommentBean bean) {
        //显示回复框
        binding.container.setVisibility(View.VISIBLE);
        // Remembering the comment here is what makes the next addComment a reply to that comment.
        selectedComment = bean;
    }

    @Override
    protected void onRequestSuccess(RequestContent request, ResponseContent response) {
        super.onRequestSuccess(request, response);
        ServiceActivityAddReplyResponse replyResponse = (ServiceActivityAddReplyResponse) response;

        //不显示回复框
        binding.container.setVisibility(View.GONE);
        KeyboardUtil.hideKeyboard(this, binding.input);
        binding.input.setText("");
        binding.input.clearFocus();

        // The list refreshes on every returned response; the toast only appears when isSuccess
        // equals SUCCESS.
        detailFragment.refresh();
        if (replyResponse != null && replyResponse.getDetail() != null) {
            if (TextUtils.equals("SUCCESS", replyResponse.getDetail().getIsSuccess())) {
                ToastUtils.showToast("回复成功");
            }
        }
    }
}
