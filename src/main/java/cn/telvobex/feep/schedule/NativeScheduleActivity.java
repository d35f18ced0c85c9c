/*
 * Shows a calendar schedule screen with a month grid, a week strip and a list of agenda items for
 * the selected day. The activity implements ScheduleView and passes itself to
 * SchedulePresenterImpl; its showDate, onTaskDaysLoaded and onAgendaItemsLoaded methods receive
 * dates, task-day marks and agenda items. Picked dates, toolbar actions, EventBus update events
 * and results from started screens are forwarded to the presenter, often as a refresh followed by
 * a reload of the selected date. Tapping an agenda item opens a schedule detail screen or one of
 * two meeting screens.
 */
package cn.telvobex.feep.schedule;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import cn.telvobex.android.protocol.entity.schedule.AgendaResponseItem;
import cn.telvobex.feep.core.base.component.NotTranslucentBarActivity;
import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.core.common.utils.LanguageManager;
import cn.telvobex.feep.core.common.utils.PixelUtil;
import cn.telvobex.feep.core.dialog.LoadingDialog;
import cn.telvobex.feep.core.function.DeviceFeature;
import cn.telvobex.feep.event.ScheduleUpdateEvent;
import cn.telvobex.feep.meeting7.ui.MeetingDetailActivity;
import cn.telvobex.feep.particular.ParticularActivity;
import cn.telvobex.feep.particular.ParticularIntentBuilder;
import cn.telvobex.feep.schedule.utils.ScheduleUtils;
import cn.telvobex.feep.schedule.view.NativeScheduleListView;
import cn.telvobex.feep.schedule.view.NativeScheduleScrollView;
import cn.telvobex.feep.schedule.view.ScheduleListAdapter;
import cn.squirtlez.frouter.annotations.Route;

import com.telvobex.lizhu.WisdomParkPDA.R;
import com.haibuzou.datepicker.calendar.cons.DPMode;
import com.haibuzou.datepicker.calendar.views.MonthView;
import com.haibuzou.datepicker.calendar.views.WeekView;

import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route("/schedule/native")
public class NativeScheduleActivity extends NotTranslucentBarActivity implements ScheduleView {

    private FEToolbar toolbar;
    private WeekView weekView;
    private MonthView monthView;
    private TextView weekText, dateText;
    private NativeScheduleListView listView;
    private NativeScheduleScrollView scrollView;
    private ScheduleListAdapter scheduleAdapter;
    private LoadingDialog loadingDialog;
    private SchedulePresenter presenter;
    /**
     * Runs the delayed list-height measurement; its pending callbacks are cleared in onDestroy.
     */
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy; the handler checks presenter for null
        // before using it.
        EventBus.getDefault().register(this);
        presenter = new SchedulePresenterImpl(this);
        setContentView(R.layout.activity_native_schedule);
        // Reads measured heights 500 ms later and gives the list container a minimum height. That
        // height is the display height minus the toolbar (plus 30 dp), the week navigation header
        // and the week view. For example, display 1920 px, toolbar 150 px plus 90 px at 3x
        // density, header 100 px and week view 200 px give 1380 px. toolbar and weekView must be
        // assigned by then.
        handler.postDelayed(() -> {
            int headerHeight = findViewById(R.id.layoutScheduleWeekNav).getMeasuredHeight();
            int toolbarHeight = toolbar.getMeasuredHeight() + PixelUtil.dipToPx(30);
            int weekViewHeight = weekView.getMeasuredHeight();
            int displayHeight = getResources().getDisplayMetrics().heightPixels;

            int listHeight = displayHeight - toolbarHeight - headerHeight - weekViewHeight;
            findViewById(R.id.layoutScheduleList).setMinimumHeight(listHeight);
        }, 500);
        presenter.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Drops the pending height runnable so it cannot run after the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void showLoading() {
        // The dialog is built lazily and non-cancelable. hideLoading sets it to null, so each show
        // after a hide builds a new one.
        if (this.loadingDialog == null) {
            final LoadingDialog.Builder builder = new LoadingDialog.Builder(this);
            builder.setCancelable(false);
            this.loadingDialog = builder.build();
        }
        this.loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;
    }

    @Override
    public void bindData() {
        Drawable draw = getResources().getDrawable(R.drawable.add_btn).mutate();
        draw.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, while the calendar views take a 1-based month.
        int month = c.get(Calendar.MONTH) + 1;
        int day = c.get(Calendar.DAY_OF_MONTH);
        ScheduleUtils.reset();
        monthView.setDPMode(DPMode.SINGLE);
        monthView.reset(year, month, day);
        weekView.setDPMode(DPMode.SINGLE);
        // The week strip starts at today with offset 0; resetToToday passes MonthView.offsetX here
        // instead.
        weekView.reset(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH), 0);
        scheduleAdapter = new ScheduleListAdapter();
        listView.setAdapter(scheduleAdapter);
        // emptyView is shown while the adapter has no agenda items.
        listView.setEmptyView(findViewById(R.id.emptyView));
    }


    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void bindListener() {
        monthView.setDateChangeListener((year, month) -> {
            if (toolbar != null) {
                // The title is year.month without padding, matching the initial title set in
                // toolBar.
                toolbar.setTitle(year + "." + month);
            }
        });
        // Lets horizontal swipes reach the month grid instead of the scroll view. On a move whose
        // horizontal distance from the down point exceeds the vertical one, the parent is told not
        // to intercept; e.g. down at (100,100) and a move to (160,120) give 60 > 20. On up,
        // interception is allowed again. Returning false leaves the month view's own touch
        // handling in place.
        monthView.setOnTouchListener(new View.OnTouchListener() {
            private float downX;
            private float downY;
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                float nowX = motionEvent.getX();
                float nowY = motionEvent.getY();
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    downX = nowX;
                    downY = nowY;
                } else if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
                    if (Math.abs(nowX - downX) > Math.abs(nowY - downY)) {
                        scrollView.requestDisallowInterceptTouchEvent(true);
                    }
                } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    scrollView.requestDisallowInterceptTouchEvent(false);
                }
                return false;
            }
        });
        // The new-schedule screen opens for the presenter's currently selected date.
        findViewById(R.id.floatingActionButton).setOnClickListener(view -> NewScheduleActivity.start(NativeScheduleActivity.this, presenter.getSelectedDate()));
        // The week strip and the month grid both send picked dates to presenter.loadSchedule.
        weekView.setDatePickedListener(presenter::loadSchedule);
        monthView.setDatePickedListener(presenter::loadSchedule);
        listView.setOnItemClickListener(this::onScheduleItemClicked);
    }

    @Override
    public void bindView() {
        weekText = (TextView) findViewById(R.id.tvWeek);
        dateText = (TextView) findViewById(R.id.tvDate);
        weekView = (WeekView) findViewById(R.id.weekView);
        monthView = (MonthView) findViewById(R.id.monthView);
        listView = (NativeScheduleListView) findViewById(R.id.listView);
        scrollView = (NativeScheduleScrollView) findViewById(R.id.nativeScheduleScrollView);
        // setWeekView and setShadowView need the views found above, so these calls must stay after
        // the lookups.
        scrollView.setWeekView(weekView);
        scrollView.setShadowView(findViewById(R.id.shadowView));
        // Festival labels are shown on both calendars only when the language is Chinese.
        if (LanguageManager.isChinese()) {
            weekView.setFestivalDisplay(true);
            monthView.setFestivalDisplay(true);
        } else {
            weekView.setFestivalDisplay(false);
            monthView.setFestivalDisplay(false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void forceRefreshWhenScheduleUpdate(ScheduleUpdateEvent event) {
        // Only events of type 1008 cause a refresh followed by a reload of the selected date;
        // other types are ignored.
        if (event.type == 1008) {
            if (presenter != null) {
                presenter.refresh();
                presenter.loadSchedule(presenter.getSelectedDate());
            }
        }
    }

    /**
     * 重置到当前日期
     */
    private void resetToToday(View view) {
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH) + 1;
        int day = c.get(Calendar.DAY_OF_MONTH);
        // WEEK_OF_MONTH is 1-based, while resetBG takes a zero-based row, hence row - 1.
        int row = c.get(Calendar.WEEK_OF_MONTH);// 当前属于本月第几周。
        ScheduleUtils.reset();
        monthView.resetBG(row - 1);
        monthView.isUseCache = false;
        monthView.reset(year, month, day);
        weekView.resetMove();
        weekView.isUseCache = false;
        // Order matters here: the week strip is reset with the current MonthView.offsetX before
        // that shared static is cleared to 0.
        weekView.reset(year, month, day, MonthView.offsetX);
        MonthView.offsetX = 0;
        // Clears the cirApr and cirDpr collections on both calendars after their reset.
        weekView.cirApr.clear();
        weekView.cirDpr.clear();
        monthView.cirApr.clear();
        monthView.cirDpr.clear();
        // The date string is year.month.day without padding, e.g. month 3 and day 5 end in "3.5".
        presenter.loadSchedule(year + "." + month + "." + day);
    }

    @Override
    public void showDate(String year, String month) {
        weekText.setText(month);
        dateText.setText(year);
    }

    @Override
    public void onTaskDaysLoaded(List<Integer> hasTaskDays) {
        // The list is cleared first, so an empty result leaves no marks from the previous load.
        monthView.resetHasTaskDayList();
        if (CommonUtil.isEmptyList(hasTaskDays)) {
            return;
        }
        List<Integer> currentHasTaskDays = monthView.getHasTaskDayList();
        currentHasTaskDays.addAll(hasTaskDays);
        // The week view is redrawn only after the month view's task days have been updated.
        monthView.updateTaskRemind();
        weekView.postInvalidate();
    }

    @Override
    public void onAgendaItemsLoaded(List<AgendaResponseItem> agendaItems) {
        scheduleAdapter.setData(agendaItems);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Three request/result code pairs are handled. The first passes a non-empty
        // EXTRA_SCHEDULE_ID, mapped through scheduleAdapter.resolveScheduleId, to
        // presenter.onScheduleViewed. The other two refresh and reload the selected date, and any
        // other pair is ignored.
        if (requestCode == 1001 && resultCode == 1002 && data != null) {
            String scheduleId = data.getStringExtra("EXTRA_SCHEDULE_ID");
            if (TextUtils.isEmpty(scheduleId)) {
                return;
            }
            scheduleId = scheduleAdapter.resolveScheduleId(scheduleId);
            presenter.onScheduleViewed(scheduleId);
        } else if (requestCode == 1001 && resultCode == 1005) {
            presenter.refresh();
            presenter.loadSchedule(presenter.getSelectedDate());
        } else if (requestCode == 1003 && resultCode == 1004) {
            presenter.refresh();
            presenter.loadSchedule(presenter.getSelectedDate());
        }
    }

    private void onScheduleItemClicked(AdapterView<?> parent, View view, int position, long id) {
        AgendaResponseItem item = (AgendaResponseItem) scheduleAdapter.getItem(position);
        // Items without a meeting id open the schedule detail. Meeting items open one of two
        // screens depending on DeviceFeature.isEnabled(28).
        if (TextUtils.isEmpty(item.meetingId)) {
            ScheduleDetailActivity.start(this, item.eventSourceId, item.eventSource, item.id);
            return;
        }
        if (DeviceFeature.isEnabled(28)) {
            Intent intent = new Intent(NativeScheduleActivity.this, MeetingDetailActivity.class);
            intent.putExtra("meetingId", item.meetingId);
            intent.putExtra("meetingType", -1);
            startActivity(intent);
        } else {
            // The other screen is opened through ParticularIntentBuilder, with the meeting id as
            // the business id.
            ParticularIntentBuilder.Builder builder = new ParticularIntentBuilder.Builder(NativeScheduleActivity.this);
            builder.setTargetClass(ParticularActivity.class);
            builder.setParticularType(3);
            builder.setBusinessId(item.meetingId);
            builder.setRequestType(0);
            builder.build().start();
        }
    }

    /**
     * Toolbar hook from the base activity. It keeps the toolbar for later title changes, hides its
     * line and makes the right text reset both calendars to today. It also sets the title to the
     * current year and 1-based month, e.g. month index 2 shows as 3.
     */
    @Override
    protected void toolBar(FEToolbar toolbar) {
        super.toolBar(toolbar);
        this.toolbar = toolbar;
        toolbar.setLineVisibility(View.GONE);
        Calendar c = Calendar.getInstance();
        toolbar.setRightText(R.string.schedule_main_right);
        toolbar.setRightTextClickListener(this::resetToToday);
        toolbar.setTitle(c.get(Calendar.YEAR) + "." + (c.get(Calendar.MONTH) + 1));
    }
}
