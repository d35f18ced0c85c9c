/*
 * Shows a month calendar above a list of memoranda and keeps the two in step. bindData captures
 * today, builds a list request for that date and adds both fragments, and bindListener then wires
 * calendar callbacks into the list fragment, relying on calendarFragment having been set by
 * bindData. Month changes show a year-month in the list, and a tapped day narrows the list and
 * moves the highlight. Each list response's day strings are parsed and marked on the calendar, and
 * a MemorandumManagerEvent from the detail screen refreshes the list and sends the list request
 * again.
 */
package cn.renvetia.function.business;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import app.util.StringUtils;

import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseYqActivity;
import cn.renvetia.model.entity.eventbus.MemorandumManagerEvent;
import cn.renvetia.model.protocol.business.EnterpriseNotepadListRequest;
import cn.renvetia.model.protocol.business.EnterpriseNotepadListResponse;
import cn.renvetia.support.view.calendar.CalendarEventListener;
import cn.renvetia.support.view.calendar.CalendarFragment;
import cn.renvetia.support.view.toolbar.YQToolbar;

import com.renvetia.yq_parks.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class BusinessMemorandumMainActivity extends BaseYqActivity {

    private CalendarFragment calendarFragment;
    private MemorandumListFragment listFragment;
    /**
     * The only pattern used here to format and parse day strings: for the request, the list
     * fragment, calendar selections and the response's days.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    private EnterpriseNotepadListRequest listRequest;
    private Date selectedDate;
    /**
     * Captured once in bindData; it fixes the month the calendar opens on and the day the list and
     * request start with.
     */
    private Calendar calendar;

    /**
     * True until the first onChangeMonth callback, which is consumed without touching the list.
     */
    private boolean skipFirstSelect = true;

    private void setupCalendar() {
        calendarFragment = new CalendarFragment();
        Bundle args = new Bundle();
        // Calendar.MONTH is zero-based, so January (0) is passed as 1 and December (11) as 12.
        args.putInt("month", calendar.get(Calendar.MONTH) + 1);
        args.putInt("year", calendar.get(Calendar.YEAR));
        args.putBoolean("enableClickOnDisabledDates", true);
        args.putBoolean("squareTextViewCell", false);
        args.putBoolean("sixWeeksInCalendar", false);
        args.putInt("themeResource", R.style.myCalendar);
        calendarFragment.setArguments(args);
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.calendar1, calendarFragment)
                .commitAllowingStateLoss();
    }

    private void setupList() {
        // Opens the list on the same day that listRequest is built for.
        listFragment = MemorandumListFragment.newInstance(dateFormat.format(calendar.getTime()), "0");
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.list_wrap, listFragment)
                .commit();
    }

    public static Intent newIntent(Context context) {
        return new Intent(context, BusinessMemorandumMainActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.yq_bus_memorandum_main_activity);
        // Stays registered for the activity's whole life so onEvent receives events posted by the
        // detail screen; onDestroy unregisters before the base teardown.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe
    public void onEvent(MemorandumManagerEvent event) {
        // listRequest still carries the date set in bindData; sending it again reloads the marks
        // through onRequestSuccess.
        listFragment.refresh();
        sendRequest(listRequest, EnterpriseNotepadListResponse.class);
    }

    @Override
    protected void toolBar(final YQToolbar toolBar) {
        super.toolBar(toolBar);
        // A non-empty "app_title" extra overrides the default title.
        toolBar.setTitle(StringUtils.isEmpty(getIntent().getStringExtra("app_title")) ? getString(R.string.business_memorandum)
                : getIntent().getStringExtra("app_title"));
        toolBar.setRightIcon(getResources().getDrawable(R.drawable.yq_icon_add));
        toolBar.setRightTextColor(getResources().getColor(R.color.yq_toolbar_text_color));
        toolBar.setRightImageClickListener(v -> {
            if (listFragment != null) {
                // When the list fragment exists, the add screen receives the value returned by its
                // hideLoading; otherwise it opens with no extra data.
                startActivity(BusinessMemorandumAddActivity.newIntent(BusinessMemorandumMainActivity.this, listFragment.hideLoading()));
            } else {
                startActivity(BusinessMemorandumAddActivity.newIntent(BusinessMemorandumMainActivity.this));
            }
        });
    }

    public void markDates(List<String> days) {
        // Old marks are cleared first so a day absent from the new response loses its mark;
        // entries that fail to parse are logged and skipped, and the view is redrawn once at the
        // end even when no day was marked.
        calendarFragment.clearMarkedDates();
        if (CommonUtil.nonEmptyList(days)) {
            for (String day : days) {
                try {
                    Date date = dateFormat.parse(day);
                    calendarFragment.markDate(date);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }
        calendarFragment.refreshView();
    }

    @Override
    public void bindData() {
        super.bindData();
        calendar = Calendar.getInstance();
        listRequest = new EnterpriseNotepadListRequest();
        listRequest.setRequestType("1");
        listRequest.setDateStr(dateFormat.format(calendar.getTime()));
        setupCalendar();
        setupList();
    }

    @Override
    public void bindListener() {
        super.bindListener();
        calendarFragment.setCalendarListener(new CalendarEventListener() {
            @Override
            public void onChangeMonth(int month, int year) {
                super.onChangeMonth(month, year);
                // The first month change comes from the initial display and is skipped
                if (!skipFirstSelect) {
                    // Pads single-digit months to two digits, so month 3 gives "-03" while month
                    // 11 stays "-11", matching the yyyy-MM start of dateFormat.
                    if (month < 10) {
                        listFragment.showDay(year + "-0" + month);
                    } else {
                        listFragment.showDay(year + "-" + month);
                    }
                } else {
                    skipFirstSelect = false;
                }
            }

            @Override
            public void onSelectDate(Date date, View view) {
                // Narrows the list to the tapped day, then clears the previous day's background
                // before drawing the new one, so only one day is highlighted at a time.
                listFragment.showRange(dateFormat.format(date));
                if (selectedDate != null) {
                    calendarFragment.clearDateBackground(selectedDate);
                }
                selectedDate = date;
                calendarFragment.setDateBackground(getResources().getDrawable(R.drawable.yq_calendar_current_bg), date);
                calendarFragment.refreshView();
            }
        });
    }

    @Override
    protected void onRequestSuccess(RequestContent request, ResponseContent response) {
        super.onRequestSuccess(request, response);
        // The unchecked cast holds because listRequest is the only request this class sends.
        EnterpriseNotepadListResponse listResponse = (EnterpriseNotepadListResponse) response;
        markDates(listResponse.getDaysList());
    }
}
