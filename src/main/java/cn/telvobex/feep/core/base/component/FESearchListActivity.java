/*
 * Adds a keyword search to the list screen. The search bar is an EditText, and each edit restarts
 * a half-second timer on the main thread. When the timer fires, the presenter reloads the first
 * page for the trimmed keyword.
 */
package cn.telvobex.feep.core.base.component;

import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

/**
 * A list screen that searches: the list shows the results for the keyword in et_Search, asked
 * for half a second after the user stops typing (or at once through searchRunnable).
 */
public class FESearchListActivity<T> extends FEListActivity<T> {

    private static final long SEARCH_DELAY = 500;

    protected EditText et_Search;
    protected String searchKey;
    protected final Handler myHandler = new Handler(Looper.getMainLooper());
    private ListPresenter searchPresenter;

    protected final Runnable searchRunnable = () -> {
        if (searchPresenter != null) {
            refreshLayout.setRefreshing(true);
            // searchKey is null until the first edit, so the presenter then gets an empty keyword.
            searchPresenter.refreshListData(TextUtils.isEmpty(searchKey) ? "" : searchKey);
        }
    };

    @Override
    protected View createSearchBar() {
        et_Search = new EditText(this);
        et_Search.setSingleLine(true);
        return et_Search;
    }

    @Override
    public void setPresenter(ListPresenter presenter) {
        super.setPresenter(presenter);
        searchPresenter = presenter;
    }

    @Override
    public void bindListener() {
        super.bindListener();
        // Replaces the parent's pull listener, so a pull repeats the current search instead of an
        // unfiltered refresh.
        refreshLayout.setOnRefreshListener(searchRunnable::run);
        et_Search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                searchKey = s.toString().trim();
                // Dropping the pending run first debounces typing: keys typed 200 ms apart cause
                // one search, 500 ms after the last key.
                myHandler.removeCallbacks(searchRunnable);
                myHandler.postDelayed(searchRunnable, SEARCH_DELAY);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Clears the pending search so it cannot run on a destroyed screen.
        myHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
