/*
 * Shows memos for one followed item, passed as "vo", with a month calendar above a
 * MemorandumListFragment. bindData reads the item, builds a notepad list request for today, and
 * adds the calendar and list fragments. bindListener attaches callbacks to calendarFragment, so
 * bindData must run first. Picking a day narrows the list and highlights that day; changing the
 * month sends a "yyyy-MM" string to the list. A MemorandumManagerEvent refreshes the list and
 * resends the notepad request, whose day list becomes the calendar's marked dates.
 */
package cn.renvetia.function.business;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseYqActivity;
import cn.renvetia.model.entity.business.BusinessMyFollowVO;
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

public class SingleMemorandumActivity extends BaseYqActivity {

    /**
     * Used both to format dates for requests and the list and to parse the day strings in
     * showMarkedDays, so both sides use yyyy-MM-dd.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    BusinessMyFollowVO followVo;
    private Calendar calendar;

    MemorandumListFragment listFragment;
    CalendarFragment calendarFragment;
    private String selectedDate;
    private EnterpriseNotepadListRequest listRequest;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.yq_bus_memorandum_main_activity);
        // Paired with the unregister in onDestroy so events stop once the activity is gone.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void bindData() {
        super.bindData();
        calendar = Calendar.getInstance();
        // The "vo" extra set by newIntent must be present; a missing one makes followVo.getId()
        // below throw.
        followVo = getIntent().getParcelableExtra("vo");
        listRequest= new EnterpriseNotepadListRequest();
        // The request uses type "1" with today's date as yyyy-MM-dd; it is only sent from onEvent.
        listRequest.setRequestType("1");
        listRequest.setIntentionId(followVo.getId());
        listRequest.setDateStr(dateFormat.format(calendar.getTime()));
        String monthStr = new SimpleDateFormat("yyyy-MM").format(calendar.getTime());
        setupCalendar();
        setupList();

    }

    @Subscribe
    public void onEvent(MemorandumManagerEvent event) {
        // Both the list and the calendar marks are reloaded, so a memo change shows in each.
        listFragment.refresh();
        sendRequest(listRequest,EnterpriseNotepadListResponse.class);
    }

    private void setupCalendar() {
        calendarFragment = new CalendarFragment();

        Bundle args = new Bundle();
        // Calendar.MONTH counts from 0, so one is added to give the calendar fragment a month from
        // 1 to 12.
        args.putInt("month", calendar.get(Calendar.MONTH) + 1);
        args.putInt("year", calendar.get(Calendar.YEAR));
        args.putBoolean("enableClickOnDisabledDates", true);
        args.putBoolean("squareTextViewCell", false);
        args.putBoolean("sixWeeksInCalendar", false);
        args.putInt("themeResource", R.style.myCalendar);

        calendarFragment.setArguments(args);
        // commitAllowingStateLoss does not throw if the activity state was already saved, unlike
        // the plain commit used for the list.
        getSupportFragmentManager().beginTransaction().replace(R.id.calendar1, calendarFragment).commitAllowingStateLoss();
    }

    /**
     * Makes the first onChangeMonth callback only clear the flag, so the list keeps the day it was
     * created with; every later month change updates the list.
     */
    private boolean initialLoad = true;

    @Override
    public void bindListener() {
        super.bindListener();

        CalendarEventListener eventListener = new CalendarEventListener() {
            @Override
            public void onSelectDate(Date date, View v) {
                listFragment.showRange(dateFormat.format(date));
                // The previous highlight is cleared first, so only the latest picked date keeps
                // the current-day background.
                if (lastSelectedDate != null) {
                    calendarFragment.clearDateBackground(lastSelectedDate);
                }
                lastSelectedDate = date;

                calendarFragment.setDateBackground(getResources().getDrawable(R.drawable.yq_calendar_current_bg), date);
                calendarFragment.refreshView();
            }

            @Override
            public void onChangeMonth(int month, int year) {
                super.onChangeMonth(month, year);
                if (!initialLoad) {
                    // Zero-pads the month so the string matches yyyy-MM: month 3 gives "03", while
                    // month 11 stays "11". The same string is kept in selectedDate.
                    if (month < 10) {
                        listFragment.showDay(year + "-" + "0" + month);
                        selectedDate = year + "-" + "0" + month;
                    } else {
                        listFragment.showDay(year + "-" + month);
                        selectedDate = year + "-" + month;
                    }


                } else {
                    initialLoad = false;
                }
            }

        };
        calendarFragment.setCalendarListener(eventListener);
    }

    private Date lastSelectedDate;
    /**
     * Clears all marks before adding new ones, so stale days never remain. A null list leaves the
     * calendar unmarked, and a string that fails yyyy-MM-dd parsing is skipped after its stack
     * trace is printed.
     */
    public void showMarkedDays(List<String > dates) {
        calendarFragment.clearMarkedDates();
        if (dates != null) {
            for (String date : dates) {
                try {
                    Date mData = dateFormat.parse(date);
                    calendarFragment.markDate(mData);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }
        calendarFragment.refreshView();

    }

    private void setupList() {
        // The list starts on today's date, filtered by the item's id and project type.
        listFragment = MemorandumListFragment.newInstanceWithProjectType(dateFormat.format(calendar.getTime()), followVo.getId(), followVo.getProjecttype());
        getSupportFragmentManager().beginTransaction().replace(R.id.list_wrap, listFragment).commit();
    }

    @Override
    protected void toolBar(YQToolbar toolbar) {
        super.toolBar(toolbar);
        toolbar.setTitle(R.string.business_memorandum);
        toolbar.setRightIcon(getResources().getDrawable(R.drawable.yq_icon_add));
        toolbar.setRightTextColor(getResources().getColor(R.color.yq_toolbar_text_color));
        toolbar.setRightImageClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the list exists, the add screen gets the item together with the result of
                // listFragment.hideLoading(); otherwise it gets only the item.
                if (listFragment != null) {
                    startActivity(BusinessMemorandumAddActivity.newIntentForFollowAndDay(SingleMemorandumActivity.this,
                            followVo, listFragment.hideLoading()));
                } else {
                    startActivity(BusinessMemorandumAddActivity.newIntentForFollow(SingleMemorandumActivity.this, followVo));
                }

            }
        });
    }

    /**
     * Stores the item under "vo", the key bindData reads.
     */
    public static Intent newIntent(Context context, BusinessMyFollowVO vo) {
        Intent intent = new Intent(context, SingleMemorandumActivity.class);
        intent.putExtra("vo", vo);
        return intent;
    }

    @Override
    protected void onRequestSuccess(RequestContent requestContent, ResponseContent responseContent) {
        super.onRequestSuccess(requestContent, responseContent);
        // The cast holds because listRequest, sent with EnterpriseNotepadListResponse, is the only
        // request this class sends.
        EnterpriseNotepadListResponse response = (EnterpriseNotepadListResponse) responseContent;
        showMarkedDays(response.getDaysList());
    }
}
