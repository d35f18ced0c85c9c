/*
 * Edits one work plan rule, or creates it when no rule is passed in. The rule travels in the
 * intent as a Gson JSON string. bindData parses it, shows the delete button only for an existing
 * rule and hands the rule to PlanRulePresenter. The presenter keeps the frequency, window, users
 * and reminder, and calls back through the PlanRuleView methods. The frequency buttons, user
 * picker, window and reminder wheels all forward to the presenter, address book results reach it
 * through onActivityResult, and the toolbar's save text calls submit.
 */
package cn.telvobex.feep.workplan7;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;

import cn.telvobex.feep.core.base.component.BaseActivity;
import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.callback.model.Contact;
import cn.telvobex.feep.core.common.utils.GsonUtil;
import cn.telvobex.feep.workplan7.contract.PlanRuleView;
import cn.telvobex.feep.workplan7.model.PlanStatisticsListItem;
import cn.telvobex.feep.workplan7.rule.PlanRulePresenter;
import cn.telvobex.feep.workplan7.view.WheelDialogFragment;
import kotlin.Unit;

import com.telvobex.lizhu.WisdomParkPDA.R;

/**
 * A work plan rule, new or (with the rule given) edited: title, frequency, submission window,
 * the users who report and the reminder; saved or deleted through PlanRulePresenter. The window
 * and the reminder hour are picked on wheel dialogs.
 */
public class PlanRuleCreateActivity extends BaseActivity implements PlanRuleView {
    private static final String EXTRA_RULE = "rule";

    private PlanRulePresenter mPresenter;
    private PlanStatisticsListItem mRule;
    private EditText mTitle, mTips;
    private TextView mTimeRange, mUsers, mRemindTime;
    private CheckBox mRemind;

    /** rule null: a new rule. */
    public static void start(Context context, PlanStatisticsListItem rule) {
        Intent intent = new Intent(context, PlanRuleCreateActivity.class);
        // The rule is put into the intent as JSON and parsed back into a PlanStatisticsListItem in
        // bindData.
        if (rule != null) intent.putExtra(EXTRA_RULE, GsonUtil.getInstance().toJson(rule));
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plan_rule);
    }

    @Override
    protected void toolBar(FEToolbar toolbar) {
        toolbar.setTitle(R.string.plan_rule_setting);
        toolbar.setRightText(R.string.schedule_save);
        // mPresenter is only looked up when the save text is tapped, so it can be created later,
        // in bindData.
        toolbar.setRightTextClickListener(v -> mPresenter.submit());
    }

    @Override
    public void bindView() {
        mTitle = (EditText) findViewById(R.id.etRuleTitle);
        mTips = (EditText) findViewById(R.id.etRuleTips);
        mTimeRange = (TextView) findViewById(R.id.tvRuleTimeRange);
        mUsers = (TextView) findViewById(R.id.tvRuleUsers);
        mRemind = (CheckBox) findViewById(R.id.cbRuleRemind);
        mRemindTime = (TextView) findViewById(R.id.tvRuleRemindTime);
    }

    @Override
    public void bindData() {
        mPresenter = new PlanRulePresenter(this, this);
        String json = getIntent().getStringExtra(EXTRA_RULE);
        mRule = json == null ? null : GsonUtil.getInstance().fromJson(json, PlanStatisticsListItem.class);
        // Delete is offered only when a rule was passed in, which also keeps the delete listener
        // from reading a null mRule.
        findViewById(R.id.btRuleDelete).setVisibility(mRule == null ? View.GONE : View.VISIBLE);
        if (mRule != null) {
            mTitle.setText(mRule.title);
            mPresenter.bindPlan(mRule);
            // The reminder counts as on whenever the rule's awoke text is non-empty.
            mRemind.setChecked(!TextUtils.isEmpty(mRule.awoke));
            if (mRemind.isChecked()) mRemindTime.setText(mPresenter.getAwokeDisplayText(mPresenter.getAwokeOffset()));
        } else {
            // A new rule starts with daily frequency (1).
            mPresenter.selectFrequency(1);
        }
    }

    @Override
    public void bindListener() {
        // The codes 1, 2 and 3 match showFrequency, which marks button i as selected when i + 1
        // equals the frequency.
        findViewById(R.id.btFrequencyDay).setOnClickListener(v -> mPresenter.selectFrequency(1));
        findViewById(R.id.btFrequencyWeek).setOnClickListener(v -> mPresenter.selectFrequency(2));
        findViewById(R.id.btFrequencyMonth).setOnClickListener(v -> mPresenter.selectFrequency(3));
        mUsers.setOnClickListener(v -> mPresenter.openAddressBookPicker(this));
        mTimeRange.setOnClickListener(v -> pickWindow());
        mRemindTime.setOnClickListener(v -> {
            List<String> items = mPresenter.getRemindItems();
            showWheels("remind", R.string.plan_rule_remind_time, Collections.singletonList(items), picked -> {
                // The stored awoke value is the picked item's index plus one, so the first
                // reminder choice becomes 1.
                mPresenter.selectAwoke(items.indexOf(picked.get(0)) + 1);
                mRemindTime.setText(mPresenter.getAwokeDisplayText(mPresenter.getAwokeOffset()));
            });
        });
        findViewById(R.id.btRuleDelete).setOnClickListener(v -> mPresenter.deleteRule(mRule.id));
    }

    /** The submission window: the start (day and hour) on one wheel dialog, then the end. */
    private void pickWindow() {
        // The frequency is read once here: daily windows get a single hour wheel, while weekly or
        // monthly ones get a week-day or month-day wheel followed by an hour wheel.
        int frequency = mPresenter.getFrequency();
        List<List<String>> start = frequency == 1 ? Collections.singletonList(mPresenter.getHourWindow(true))
                : Arrays.asList(frequency == 2 ? mPresenter.getWeekRange(true) : mPresenter.getMonthRange(true), mPresenter.getStartHourItems());
        showWheels("start", R.string.plan_rule_start_time, start, picked -> {
            // With one wheel the date part is "" and the time is the only value. With two wheels,
            // picked [day, hour] gives setStartDateTime(day, hour).
            mPresenter.setStartDateTime(picked.size() > 1 ? picked.get(0) : "", picked.get(picked.size() - 1));
            // The end wheels are asked for only after setStartDateTime has run, and the end dialog
            // opens only once the start is confirmed.
            List<List<String>> end = frequency == 1 ? Collections.singletonList(mPresenter.getHourWindow(false))
                    : Arrays.asList(frequency == 2 ? mPresenter.getWeekRange(false) : mPresenter.getMonthRange(false), mPresenter.getEndHourItems());
            showWheels("end", R.string.plan_rule_end_time, end, picked2 ->
                    mPresenter.setEndDateTime(picked2.size() > 1 ? picked2.get(0) : "", picked2.get(picked2.size() - 1)));
        });
    }

    /**
     * Each wheel starts on its first item, and the tag tells the start, end and reminder dialogs
     * apart in the fragment manager.
     */
    private void showWheels(String tag, int title, List<List<String>> wheels, Consumer<List<String>> onConfirm) {
        WheelDialogFragment dialog = new WheelDialogFragment();
        dialog.setTitle(getString(title));
        for (List<String> items : wheels) dialog.addWheel(items, 0);
        dialog.setConfirmListener(picked -> {
            onConfirm.accept(picked);
            // The confirm listener is a Kotlin function type, so the Java lambda has to return
            // Unit.INSTANCE.
            return Unit.INSTANCE;
        });
        dialog.show(getSupportFragmentManager(), tag);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This forwards the result so the presenter can receive the users picked in the address
        // book.
        mPresenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void showFrequency(int frequency, boolean isFixed) {
        // The order of the buttons matches frequencies 1 to 3; a fixed frequency disables all
        // three buttons but still shows which one is selected.
        int[] ids = {R.id.btFrequencyDay, R.id.btFrequencyWeek, R.id.btFrequencyMonth};
        for (int i = 0; i < ids.length; i++) {
            findViewById(ids[i]).setSelected(i + 1 == frequency);
            findViewById(ids[i]).setEnabled(!isFixed);
        }
    }

    @Override
    public void showTimeRange(String start, String end) {
        mTimeRange.setText(start + " - " + end);
    }

    @Override
    public void showSelectedUsers(List<? extends Contact> users) {
        StringBuilder names = new StringBuilder();
        for (Contact user : users) {
            if (names.length() > 0) names.append(", ");
            names.append(user.name);
        }
        // An empty user list shows the placeholder string instead of blank text.
        mUsers.setText(names.length() == 0 ? getString(R.string.plan_rule_users) : names);
    }

    @Override
    public String getRuleTitle() {
        // The title is trimmed, so text made only of spaces reaches the presenter as "".
        return mTitle.getText().toString().trim();
    }

    @Override
    public String getRemindTips() {
        return mTips.getText().toString().trim();
    }

    @Override
    public boolean isRemindEnabled() {
        return mRemind.isChecked();
    }
}
