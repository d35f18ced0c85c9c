/*
 * Shows the work plan rules as a single unpaged list, loaded from PlanStatisticsProvider, and acts
 * as its own ListPresenter. bindData hides the search bar, wires the adapter and starts the first
 * load. Tapping a row opens the submission tabs for that rule, and the toolbar's right text opens
 * the rule editor with no rule. onNewIntent reloads, so arriving here again through a new intent
 * refreshes the rules.
 */
package cn.telvobex.feep.workplan7;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Collections;

import cn.telvobex.feep.core.base.component.FEListActivity;
import cn.telvobex.feep.core.base.component.ListPresenter;
import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.base.views.adapter.BaseRecyclerAdapter;
import cn.telvobex.feep.workplan7.model.PlanStatisticsListItem;
import cn.telvobex.feep.workplan7.provider.PlanStatisticsProvider;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import com.telvobex.lizhu.WisdomParkPDA.R;

/**
 * The work plan rules with their submission statistics; a rule opens its submission tabs, the
 * toolbar's add text a new rule.
 */
public class Plan7MainActivity extends FEListActivity<PlanStatisticsListItem> implements ListPresenter {

    @Override
    protected void toolBar(FEToolbar toolbar) {
        toolbar.setTitle(R.string.plan7_title);
        toolbar.setRightText(R.string.plan_rule_setting);
        // Passing null opens the editor for a new rule.
        toolbar.setRightTextClickListener(v -> PlanRuleCreateActivity.start(this, null));
    }

    @Override
    public void bindData() {
        // Search stays hidden, which is why refreshListData(keyword) ignores its keyword.
        layoutSearch.setVisibility(View.GONE);
        RuleAdapter adapter = new RuleAdapter();
        // The tapped PlanStatisticsListItem is handed to the Kotlin activity's companion start
        // method.
        adapter.setOnItemClickListener((view, item) -> PlanSubmissionTabActivity.Companion.start(this, item));
        setAdapter(adapter);
        setPresenter(this);
        startLoadData();
    }

    @Override
    protected void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
        startLoadData();
    }

    @Override
    public boolean hasMoreData() {
        // Everything comes in one response, so there is never a next page and loadMoreData has
        // nothing to do.
        return false;
    }

    @Override
    public void loadMoreData() {
    }

    @Override
    public void refreshListData() {
        // The fetch runs on the io scheduler and the result is delivered on the main thread. A
        // null data field shows as an empty list rather than a failure, while any error goes to
        // refreshListFail.
        new PlanStatisticsProvider().getStaticsList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> refreshListData(response.data == null
                        ? Collections.<PlanStatisticsListItem>emptyList() : response.data), e -> refreshListFail());
    }

    @Override
    public void refreshListData(String keyword) {
        // The keyword is dropped and a full reload is done.
        refreshListData();
    }

    /** Rule rows: the rule's title. */
    static class RuleAdapter extends BaseRecyclerAdapter<PlanStatisticsListItem> {
        @Override
        public RecyclerView.ViewHolder onChildCreateViewHolder(ViewGroup parent, int viewType) {
            // The bind step casts itemView to TextView, so item_main_menu's root view has to be a
            // TextView.
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_main_menu, parent, false)) {
            };
        }

        @Override
        public void onChildBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(dataList.get(position).title);
        }
    }
}
