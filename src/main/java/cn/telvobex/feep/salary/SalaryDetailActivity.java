/*
 * Shows one month's salary slip as a list. The month string from the intent is both the toolbar
 * title and the key of the query. The query's lines are fetched on an IO thread and handed to the
 * adapter on the main thread, and the window is flagged secure through SalaryPageHelper. A null
 * result and an error both end the loading hint and show the same data-error toast, leaving the
 * list as it was.
 */
package cn.telvobex.feep.salary;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.common.FEToast;
import com.telvobex.lizhu.WisdomParkPDA.R;

import rx.android.schedulers.AndroidSchedulers;

/**
 * Salary slip of one month (EXTRA_REQUEST_MONTH, "year-month"): add, subtract and other lines.
 */
public class SalaryDetailActivity extends BaseSalaryActivity {

    private SalaryDetailAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_salary_detail);
    }

    @Override
    public void bindView() {
        super.bindView();
        // Looks views up in the layout set in onCreate, so setContentView must have run before
        // this.
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter = new SalaryDetailAdapter());
        FEToolbar toolbar = (FEToolbar) findViewById(com.hyphenate.chatui.R.id.toolBar);
        toolbar.setTitle(getIntent().getStringExtra(EXTRA_REQUEST_MONTH));
        SalaryPageHelper.setup(6002, this);
    }

    @Override
    public void loadData() {
        super.loadData();
        showLoading();
        SalaryDataSource.querySalaryDetail(getIntent().getStringExtra(EXTRA_REQUEST_MONTH))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(items -> {
                    hideLoading();
                    // A null list is treated like a failed request, not as an empty slip.
                    if (items == null) {
                        FEToast.showMessage(getResources().getString(com.hyphenate.chatui.R.string.core_data_get_error));
                        return;
                    }
                    adapter.setItems(items);
                }, e -> {
                    hideLoading();
                    FEToast.showMessage(getResources().getString(com.hyphenate.chatui.R.string.core_data_get_error));
                });
    }
}
