/*
 * Asks once, when the page opens, for the people who joined the activity whose key came in the
 * intent, and hands the list in the reply to a grid adapter. The page has no refresh, so it shows
 * whatever that single reply returned.
 */
package cn.renvetia.function.servicecenter;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import cn.renvetia.base.BaseYqActivity;
import cn.renvetia.function.servicecenter.adapter.ServiceActivityUserAdapter;
import cn.renvetia.model.protocol.servicecenter.ServiceActivityPersonRequest;
import cn.renvetia.model.protocol.servicecenter.ServiceActivityPersonResponse;
import cn.renvetia.support.view.toolbar.YQToolbar;
import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.NoScrollGridBinding;

/**
 * Everyone who joined a park activity, as a grid of heads and names.
 */
public class UserJoinListActivity extends BaseYqActivity {

    private ServiceActivityUserAdapter adapter;

    public static Intent newIntent(Context context, String activityKey) {
        Intent intent = new Intent(context, UserJoinListActivity.class);
        // Read back under the same "act_id" name when the request is sent in onCreate.
        intent.putExtra("act_id", activityKey);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is needed only here to reach the grid, so it is not kept in a field.
        NoScrollGridBinding binding = DataBindingUtil.setContentView(this, R.layout.yq_service_user_join_activity);
        adapter = new ServiceActivityUserAdapter(this);
        binding.gridView.setAdapter(adapter);
        // This is the only request the page sends, so every success that arrives belongs to it.
        sendRequest(new ServiceActivityPersonRequest(getIntent().getStringExtra("act_id")),
                ServiceActivityPersonResponse.class);
    }

    @Override
    protected void onRequestSuccess(RequestContent request, ResponseContent response) {
        super.onRequestSuccess(request, response);
        // Replaces the grid's items with this reply's list; the notify call that follows makes the
        // grid redraw.
        adapter.setItems(((ServiceActivityPersonResponse) response).getList());
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void toolBar(YQToolbar toolbar) {
        super.toolBar(toolbar);
        // The title comes from a string resource, so it follows the app's language.
        toolbar.setTitle(getString(R.string.service_activity_join_user));
    }
}
