/*
 * Runs a keyword search against one list module: request_type gives the module and request_NAME
 * gives the title. The search button sends a single ListRequest for page 1 with 15 rows. The
 * returned table is converted to list items, which replace the adapter's data. A tapped row opens
 * ParticularActivity for that item, with the module id set to the same request type.
 */
package cn.telvobex.feep.commonality;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import app.data.TableConverter;
import cn.telvobex.android.protocol.entity.ListRequest;
import cn.telvobex.android.protocol.entity.ListResponse;
import cn.telvobex.feep.commonality.bean.FEListItem;
import cn.telvobex.feep.core.base.component.BaseActivity;
import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.common.FEToast;
import cn.telvobex.feep.core.network.RequestError;
import cn.telvobex.feep.core.network.RequestManager;
import cn.telvobex.feep.core.network.callback.ResponseCallback;
import cn.telvobex.feep.news.NewsBulletinAdapter;
import cn.telvobex.feep.particular.ParticularActivity;
import cn.telvobex.feep.particular.ParticularIntentBuilder;

import com.telvobex.lizhu.WisdomParkPDA.R;

/**
 * Searches one list module (extra request_type, titled by request_NAME) by keyword and opens the
 * found item's detail page.
 */
public class MessageSearchActivity extends BaseActivity {

    private int requestType;
    private EditText keywordView;
    private NewsBulletinAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate, so requestType is already set if the base class calls back
        // into this activity while it is being created.
        requestType = getIntent().getIntExtra("request_type", 0);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.message_search_activity);
    }

    @Override
    public void bindView() {
        keywordView = (EditText) findViewById(R.id.etSearch);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new NewsBulletinAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setEmptyView(findViewById(R.id.ivErrorView));
    }

    @Override
    public void bindListener() {
        // The keyword is trimmed before sending; an empty keyword is still sent as a search.
        findViewById(R.id.btnSearch).setOnClickListener(v -> search(keywordView.getText().toString().trim()));
        adapter.setOnItemClickListener(this::openItem);
    }

    @Override
    protected void toolBar(FEToolbar toolbar) {
        toolbar.setTitle(getIntent().getStringExtra("request_NAME"));
    }

    private void search(String keyword) {
        ListRequest request = new ListRequest();
        // Each search asks for the first page of 15 rows only.
        request.setPage("1");
        request.setPerPageNums("15");
        request.setRequestType(requestType);
        request.setSearchKey(keyword);
        RequestManager.getInstance().sendRequest(request, new ResponseCallback<ListResponse>(this) {
            @Override
            public void onCompleted(ListResponse response) {
                // Each reply replaces the previous results rather than adding to them.
                adapter.setData(TableConverter.toListItems(response.getTable()));
            }

            @Override
            public void onFailure(RequestError error) {
                FEToast.showMessage(error.getErrorMessage());
            }
        });
    }

    private void openItem(FEListItem item) {
        ParticularIntentBuilder.Builder builder = new ParticularIntentBuilder.Builder(this);
        builder.setTargetClass(ParticularActivity.class);
        // Module 5 opens its detail with request type 1, and every other module uses 2. For
        // example, request_type 5 gives 1 and request_type 3 gives 2.
        builder.setRequestType(requestType == 5 ? 1 : 2);
        builder.setBusinessId(item.getId());
        builder.setListItem(item);
        builder.setModuleId(requestType);
        builder.build().start();
    }
}
