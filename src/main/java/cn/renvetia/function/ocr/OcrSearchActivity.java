/*
 * Searches business cards as the user types and lists the matches with the same OcrCardListAdapter
 * as the main screen. Each non-empty edit sends a request for the first 20 cards ordered by ZIL01
 * descending. The grouped response is flattened into beans that all share an empty card number.
 * Success with results shows the list, success without results shows status 1, and a non-zero
 * error code shows status 2. Tapping a row opens the detail screen, and touching the empty-search
 * area closes the screen.
 */
package cn.renvetia.function.ocr;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.telvobex.feep.core.base.component.BaseActivity;
import cn.telvobex.feep.core.base.views.LoadMoreRecyclerView;
import cn.telvobex.feep.core.common.FEToast;
import cn.telvobex.feep.core.common.utils.DevicesUtil;
import cn.telvobex.feep.core.common.view.StatusView;
import cn.telvobex.feep.core.network.RequestManager;
import cn.telvobex.feep.core.network.RequestError;
import cn.telvobex.feep.core.network.callback.ResponseCallback;
import cn.renvetia.model.protocol.ocr.SearchXmghRequest;
import cn.renvetia.model.protocol.ocr.SearchXmghResponse;
import cn.renvetia.view.SectionHeaderDecoration;

import com.renvetia.yq_parks.R;

import java.util.ArrayList;
import java.util.List;

/**
 * des:查询界面
 */
public class OcrSearchActivity extends BaseActivity {
    private TextView cancelView;
    private LoadMoreRecyclerView recyclerView;
    private RelativeLayout emptySearchLayout, emptyLayout;
    private OcrCardListAdapter adapter;
    /**
     * Rebuilt from scratch on each successful non-empty response and then handed to the adapter.
     */
    private List<OcrCardListBean> cardList;
    private StatusView statusView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ocr_search);

        cancelView = findViewById(R.id.tv_cancel);
        recyclerView = findViewById(R.id.recycle_view);
        emptySearchLayout = findViewById(R.id.empty_rl_search);
        emptyLayout = findViewById(R.id.rl_empty);
        EditText searchEdit = findViewById(R.id.edt_search_ocr);
        statusView = findViewById(R.id.status_view);

        adapter = new OcrCardListAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new SectionHeaderDecoration(this));
        recyclerView.setAdapter(adapter);

        cancelView.setOnClickListener(v -> finish());

        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every non-empty change starts a new request. Whitespace-only text counts as
                // non-empty here, unlike the trimmed check in the editor action. Empty text shows
                // the status 1 empty layout without sending a request.
                if (!TextUtils.isEmpty(searchEdit.getText().toString())) {
                    searchCards(searchEdit.getText().toString());
                } else {
                    recyclerView.setVisibility(View.GONE);
                    emptyLayout.setVisibility(View.VISIBLE);
                    statusView.setStatus(1);
                }
            }
        });
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard search action rejects blank input with a toast. Otherwise it
                // searches and closes the keyboard. Returning true consumes the action, and other
                // actions return false so default handling runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (TextUtils.isEmpty(searchEdit.getText().toString().trim())) {
                        FEToast.showMessage("请输入搜索的关键字");
                        return true;
                    }
                    searchCards(searchEdit.getText().toString());
                    DevicesUtil.tryCloseKeyboard(OcrSearchActivity.this);
                    return true;
                }
                return false;
            }
        });
        // Any touch event on this layout, including the first down event, closes the screen.
        emptySearchLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                finish();
                return true;
            }
        });

        // Unlike the main screen, no "type" extra is sent with the bean.
        adapter.setOnItemClickListener((view, data) -> {
            OcrCardListBean result = (OcrCardListBean) data;
            Intent intent = new Intent(this, OcrDetailActivity.class);
            intent.putExtra("cardBean", result);
            startActivity(intent);
        });

    }

    /**
     * Paging is fixed to page "1" with size "20", passed as strings, so only the first 20 results
     * of each query are ever requested.
     */
    private void searchCards(String data) {
        SearchXmghRequest request = new SearchXmghRequest();
        request.setOrderBy("ZIL01");
        request.setOrderType("desc");
        request.setSearchKey(data);
        request.setPage("1");
        request.setPageSize("20");
        RequestManager.getInstance().sendRequest(request, new ResponseCallback<SearchXmghResponse>() {
            @Override
            public void onCompleted(SearchXmghResponse response) {
                // Error code "0" means success. The response holds groups, each with its own card
                // list, flattened in order. For example, groups of 2 and 1 cards give 3 beans.
                if (response != null && TextUtils.equals("0", response.getErrorCode())) {
                    if (response.getList().size() > 0) {
                        cardList = new ArrayList<>();
                        for (int i = 0; i < response.getList().size(); i++) {
                            for (int j = 0; j < response.getList().get(i).getList().size(); j++) {
                                OcrCardListBean bean = new OcrCardListBean();
                                // With every card number set to "", isGroupStart is true only at
                                // position 0, so all results form one group.
                                bean.setCardNumber("");
                                bean.setId(response.getList().get(i).getList().get(j).getId());
                                bean.setName(response.getList().get(i).getList().get(j).getName());
                                bean.setCompany(response.getList().get(i).getList().get(j).getCompanyName());
                                // The response's telephone feeds telephone, so the adapter shows
                                // it before phone. isScan becomes the status, and "0" shows the
                                // placeholder avatar.
                                bean.setTelephone(response.getList().get(i).getList().get(j).getTelphone());
                                bean.setImageUrl(response.getList().get(i).getList().get(j).getAvaUrl());
                                bean.setStatus(response.getList().get(i).getList().get(j).getIsScan());
                                cardList.add(bean);
                            }
                        }
                        adapter.setData(cardList);
                        recyclerView.setVisibility(View.VISIBLE);
                        emptyLayout.setVisibility(View.GONE);
                    } else {
                        recyclerView.setVisibility(View.GONE);
                        emptyLayout.setVisibility(View.VISIBLE);
                        statusView.setStatus(1);
                    }
                } else {
                    recyclerView.setVisibility(View.GONE);
                    emptyLayout.setVisibility(View.VISIBLE);
                    statusView.setStatus(2);
                }
            }

            @Override
            public void onFailure(RequestError error) {
                super.onFailure(error);
            }
        });
    }
}
