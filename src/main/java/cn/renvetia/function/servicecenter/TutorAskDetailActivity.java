/*
 * Loads one tutor question by the id from its intent and binds the answer to the page. The
 * question fields go to the layout through data binding, and the replies go to a list adapter.
 * Pull-to-refresh sends the same request again, and each success stops the spinner and rebinds
 * everything.
 */
package cn.renvetia.function.servicecenter;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import cn.renvetia.base.BaseYqActivity;
import cn.renvetia.function.servicecenter.adapter.ServiceTrackAskListAdapter;
import cn.renvetia.model.protocol.servicecenter.ServiceTutorAskDetailRequest;
import cn.renvetia.model.protocol.servicecenter.ServiceTutorAskDetailResponse;
import cn.renvetia.support.view.toolbar.YQToolbar;
import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.TutorAskDetailBinding;

import java.util.List;

/**
 * One question put to a tutor: who asked what and when, and the replies in order.
 */
public class TutorAskDetailActivity extends BaseYqActivity {

    private TutorAskDetailBinding binding;
    private ServiceTrackAskListAdapter adapter;
    private ServiceTutorAskDetailRequest request;

    public static Intent newIntent(Context context, String askId) {
        Intent intent = new Intent(context, TutorAskDetailActivity.class);
        // Read back under the same "key" name when the request is built in onCreate.
        intent.putExtra("key", askId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.yq_service_tutor_ask_detail_activity);
        adapter = new ServiceTrackAskListAdapter(this);
        binding.answerList.setAdapter(adapter);
        request = new ServiceTutorAskDetailRequest(getIntent().getStringExtra("key"));
        // A refresh reuses the request object, so it asks again for the same question.
        binding.refreshLayout.setOnRefreshListener(() -> sendRequest(request, ServiceTutorAskDetailResponse.class));
        sendRequest(request, ServiceTutorAskDetailResponse.class);
    }

    @Override
    protected void onRequestSuccess(RequestContent requestParam, ResponseContent responseParam) {
        super.onRequestSuccess(requestParam, responseParam);
        // The spinner is stopped before the null check, so it also ends when the reply has no
        // detail.
        binding.refreshLayout.setRefreshing(false);
        ServiceTutorAskDetailResponse.DetailBean detail = ((ServiceTutorAskDetailResponse) responseParam).getDetail();
        if (detail == null) {
            return;
        }
        binding.setDetail(detail);
        List<ServiceTutorAskDetailResponse.DetailBean.ReplyListBean> replies = detail.getReplyList();
        // The last reply is drawn without the line that leads on to the next one.
        if (replies != null && !replies.isEmpty()) {
            replies.get(replies.size() - 1).setLastOne(true);
        }
        // The list gets the replies as they came, with the last one marked, or null when there are
        // none.
        adapter.setItems(replies);
        adapter.notifyDataSetChanged();
        // Applies setDetail to the views right away rather than on the next frame, so the text and
        // the list change together.
        binding.executePendingBindings();
    }

    @Override
    protected void toolBar(YQToolbar toolbar) {
        super.toolBar(toolbar);
        toolbar.setTitle(getString(R.string.service_tutor_ask_detail_head));
    }
}
