/*
 * Shows salary months in an expandable list grouped by the adapter's group keys, and opens a
 * month's detail on tap. onCreate sets the layout, and bindView attaches the adapter and styles
 * the toolbar. loadData fetches the month map on an IO thread and fills the adapter on the main
 * thread, leaving only the first group open. The activity registers with UserSettings in onStart
 * and unregisters in onDestroy.
 */
package cn.telvobex.feep.salary;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;

import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.common.FEToast;
import cn.telvobex.feep.core.setting.UserSettings;
import cn.telvobex.feep.salary.model.Salary;

import com.telvobex.lizhu.WisdomParkPDA.R;

import rx.android.schedulers.AndroidSchedulers;

public class SalaryListActivity extends BaseSalaryActivity {
    private SalaryMonthAdapter adapter;
    private ExpandableListView listView;

    /**
     * The casts rely on the adapter returning String groups and Salary children; returning true
     * marks the click as handled.
     */
    private boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        String month = (String) adapter.getGroup(groupPosition);
        Salary salary = (Salary) adapter.getChild(groupPosition, childPosition);

        Intent intent = new Intent(this, SalaryDetailActivity.class);
        intent.putExtra("EXTRA_SHOW_VERIFY", false);
        // The request month joins group and child with a dash, so group G and child month M give
        // G-M.
        intent.putExtra("EXTRA_REQUEST_MONTH", month + "-" + salary.month);
        startActivity(intent);

        return true;
    }

    @Override
    public void bindView() {
        super.bindView();
        listView = (ExpandableListView) findViewById(R.id.listView);
        listView.setAdapter(adapter = new SalaryMonthAdapter());
        listView.setGroupIndicator(null);
        listView.setOnChildClickListener(this::onChildClick);
        FEToolbar toolbar = (FEToolbar) findViewById(com.hyphenate.chatui.R.id.toolBar);
        // Eight zeros also set alpha to 0, which makes the toolbar fully transparent.
        toolbar.setBackgroundColor(Color.parseColor("#00000000"));
        toolbar.setTitle("");
        toolbar.setLineVisibility(View.GONE);
        toolbar.applyLightStyle();
        SalaryPageHelper.setup(6001, this);
    }

    @Override
    public void loadData() {
        super.loadData();
        showLoading();

        // showLoading above is paired with hideLoading in both the success and the error callback,
        // so the spinner is dismissed after either outcome.
        SalaryDataSource.queryMonthLists()
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        (map) -> {
                            hideLoading();
                            adapter.setData(map);
                            listView.expandGroup(0);

                            int groupCount = adapter.getGroupCount();
                            //collapse the other years
                            for (int i = 1; i < groupCount; i++) {
                                // Collapsing runs on every load, so groups opened before a reload
                                // close again.
                                listView.collapseGroup(i);
                            }
                        },
                        e -> {
                            e.printStackTrace();
                            hideLoading();
                            FEToast.showMessage(getResources().getString(com.hyphenate.chatui.R.string.core_data_get_error));
                        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_salary_list);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        UserSettings.getInstance().unregister(this);
    }

    /**
     * This registration is undone in onDestroy, not onStop, so a stopped but live activity stays
     * registered.
     */
    @Override
    protected void onStart() {
        super.onStart();
        UserSettings.getInstance().register(this);
    }
}
