/*
 * Lists the form types the user can start, a page at a time, each page fetched with a
 * FormTypeRequest. The activity is its own presenter, so the base list class calls
 * refreshListData, loadMoreData and hasMoreData on it. Every answer that succeeds stores its page
 * number and the server's total count. Those two values decide the next page to ask for and
 * whether more pages exist.
 */
package cn.telvobex.feep.form;

import android.text.TextUtils;
import android.view.View;

import app.navigation.WebIntentFactory;
import cn.telvobex.android.protocol.entity.FormTypeResponse;
import cn.telvobex.android.protocol.model.FormTypeItem;
import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.base.component.FEListActivity;
import cn.telvobex.feep.core.base.component.ListPresenter;
import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.network.RequestError;
import cn.telvobex.feep.core.network.RequestManager;
import cn.telvobex.feep.core.network.callback.ResponseCallback;
import cn.telvobex.feep.form.adapter.FormTypeAdapter;

import com.telvobex.lizhu.WisdomParkPDA.R;

/**
 * The forms the user can start (module 10), 20 a page; a tapped form opens its web form page.
 */
public class FormListActivity extends FEListActivity<FormTypeItem> implements ListPresenter {
    /**
     * Page size sent to the server, also used by hasMoreData to work out how many rows are already
     * loaded.
     */
    private static final int PAGE_SIZE = 20;

    /**
     * The last page that loaded; both fields stay 0 until the first answer succeeds.
     */
    private int mPage;
    private int mTotal;

    @Override
    protected void toolBar(FEToolbar toolbar) {
        toolbar.setTitle(R.string.form_list_title);
    }

    @Override
    public void bindData() {
        // Search is hidden; the keyword form of refreshListData ignores its keyword anyway.
        layoutSearch.setVisibility(View.GONE);
        FormTypeAdapter adapter = new FormTypeAdapter(this);
        adapter.setOnItemClickListener((view, item) -> startActivity(WebIntentFactory.createCordovaIntent(this,
                CoreZygote.getLoginUserServices().getServerUrl() + "/mdp/html/form/new-form.html#/form/" + item.getFormType() + ".html",
                item.getFormName())));
        setAdapter(adapter);
        // The presenter must be set before startLoadData, so that the first load calls back into
        // this class.
        setPresenter(this);
        startLoadData();
    }

    @Override
    public boolean hasMoreData() {
        // Example: a total of 45 with page 2 loaded gives 45 > 40, so there is more; with page 3
        // loaded, 45 > 60 is false. Before any answer, 0 > 0 is false.
        return mTotal > mPage * PAGE_SIZE;
    }

    @Override
    public void loadMoreData() {
        load(mPage + 1);
    }

    @Override
    public void refreshListData() {
        load(1);
    }

    @Override
    public void refreshListData(String keyword) {
        // The keyword is ignored and the list reloads from page 1.
        load(1);
    }

    private void load(int page) {
        RequestManager.getInstance().request(new FormTypeRequest(page, PAGE_SIZE), new ResponseCallback<FormTypeResponse>(this) {
            @Override
            public void onCompleted(FormTypeResponse response) {
                // Any error code other than "0" counts as a failure and goes through onFailure
                // with a null error.
                if (!"0".equals(response.getErrorCode())) {
                    onFailure(null);
                    return;
                }
                // Page and total change only on success, so a load-more that fails asks for the
                // same page again next time.
                mPage = page;
                // An empty total becomes 0, which makes hasMoreData false.
                mTotal = TextUtils.isEmpty(response.getTotalNums()) ? 0 : Integer.parseInt(response.getTotalNums());
                // Page 1 replaces the list; any later page is appended.
                if (page == 1) {
                    refreshListData(response.getFormTypeItems());
                } else {
                    loadMoreListData(response.getFormTypeItems());
                }
            }

            @Override
            public void onFailure(RequestError error) {
                if (page == 1) refreshListFail();
                else loadMoreListFail();
            }
        });
    }
}
