/*
 * Loads one tutor by the id from its intent and fills three parts of the page: the profile through
 * data binding, the expertise tags through a tag adapter, and a single flat list of questions and
 * replies. The reply's nested asks are flattened into typed rows for the list adapter. Tapping a
 * question row opens that question's own page. Pull-to-refresh sends the same request again and
 * rebuilds every part.
 */
package cn.renvetia.function.servicecenter;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.renvetia.base.BaseYqActivity;
import cn.renvetia.function.servicecenter.adapter.ServiceTutorVisitorListAdapter;
import cn.renvetia.model.entity.servicecenter.ServiceTutorWrap;
import cn.renvetia.model.protocol.servicecenter.ServiceTutorDetailRequest;
import cn.renvetia.model.protocol.servicecenter.ServiceTutorDetailResponse;
import cn.renvetia.support.view.toolbar.YQToolbar;
import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.ServiceTutorDetailBinding;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * One tutor: the profile, the fields of expertise as tags, and the questions put to the tutor,
 * each followed by its replies. A question opens its own page.
 */
public class TutorDetailActivity extends BaseYqActivity {

    private ServiceTutorDetailBinding binding;
    private ServiceTutorVisitorListAdapter adapter;
    private ServiceTutorDetailRequest request;

    public static Intent newIntent(Context context, String expertId) {
        Intent intent = new Intent(context, TutorDetailActivity.class);
        intent.putExtra("key", expertId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.yq_service_tutor_detail_activity);
        adapter = new ServiceTutorVisitorListAdapter(this);
        // Reply rows are built with setSecond only and never get setItem, so this check makes taps
        // on replies do nothing.
        adapter.setOnItemClickListener(wrap -> {
            if (wrap.getItem() != null) {
                // The question's master key becomes the id that TutorAskDetailActivity reads from
                // its "key" extra.
                startActivity(TutorAskDetailActivity.newIntent(this, wrap.getItem().getMasterKey()));
            }
        });
        binding.listView.setAdapter(adapter);
        request = new ServiceTutorDetailRequest(getIntent().getStringExtra("key"));
        binding.refreshLayout.setOnRefreshListener(() -> sendRequest(request, ServiceTutorDetailResponse.class));
        sendRequest(request, ServiceTutorDetailResponse.class);
    }

    @Override
    protected void onRequestSuccess(RequestContent requestParam, ResponseContent responseParam) {
        super.onRequestSuccess(requestParam, responseParam);
        // The spinner stops before the null check, so it also ends when the reply has no detail.
        binding.refreshLayout.setRefreshing(false);
        ServiceTutorDetailResponse.DetailBean detail = ((ServiceTutorDetailResponse) responseParam).getDetail();
        if (detail == null) {
            return;
        }
        binding.setDetail(detail);
        // When the reply has no names, the tag layout is left untouched and keeps any tags from an
        // earlier load.
        if (detail.getProName() != null) {
            binding.tagLayout.setAdapter(new TagAdapter<String>(detail.getProName()) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    // The tag is inflated against the parent for its layout params but not
                    // attached, because the tag layout adds the returned view itself.
                    TextView tv = (TextView) getLayoutInflater().inflate(R.layout.yq_service_tutor_tip_item, parent, false);
                    tv.setText(s);
                    return tv;
                }
            });
        }
        // Each question is a row of type "0", its replies follow as rows of type "1".
        List<ServiceTutorWrap> rows = new ArrayList<>();
        // For example, two questions where the first has two replies and the second has none give
        // four rows: question, reply, reply, question.
        if (detail.getAskList() != null) {
            for (ServiceTutorDetailResponse.DetailBean.AskListBean ask : detail.getAskList()) {
                ServiceTutorWrap row = new ServiceTutorWrap();
                row.setType("0");
                row.setItem(ask);
                rows.add(row);
                // A question without replies still keeps the row it was just given.
                if (ask.getReplyList() == null) {
                    continue;
                }
                for (ServiceTutorDetailResponse.DetailBean.AskListBean.ReplyListBean reply : ask.getReplyList()) {
                    ServiceTutorWrap replyRow = new ServiceTutorWrap();
                    replyRow.setType("1");
                    replyRow.setSecond(reply);
                    rows.add(replyRow);
                }
            }
        }
        // The rows are rebuilt from scratch on each load, so a refresh replaces the list rather
        // than adding to it.
        adapter.setItems(rows);
        adapter.notifyDataSetChanged();
        binding.executePendingBindings();
    }

    @Override
    protected void toolBar(YQToolbar toolbar) {
        super.toolBar(toolbar);
        toolbar.setTitle(getString(R.string.service_tutor_detail_head));
    }
}
