/*
 * Drives the schedule screen. Each loadSchedule call records the picked day, shows its label, asks
 * for the month's marked days and then for the day's entries. Marked days are cached under a
 * "yyyy-MM" key in mTaskDays until refresh() clears them, so a revisited month costs no request.
 * The callbacks read mSelectedDate and drop replies for a day that is no longer picked.
 */
package cn.telvobex.feep.schedule;

import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cn.telvobex.feep.core.common.FEToast;
import cn.telvobex.feep.core.network.RequestError;
import cn.telvobex.feep.core.network.RequestManager;
import cn.telvobex.feep.core.network.callback.ResponseCallback;
import cn.telvobex.feep.schedule.model.AgendaListResponse;
import cn.telvobex.feep.schedule.model.AgendaRequest;

import com.telvobex.lizhu.WisdomParkPDA.R;

/**
 * Loads a picked day's entries and, once per month until refresh(), the month's marked days.
 */
public class SchedulePresenterImpl implements SchedulePresenter {

    private final ScheduleView mView;
    /**
     * Holds successful replies only; a failed or non-"0" month query stores nothing, so the next
     * load of that month asks again.
     */
    private final Map<String, List<Integer>> mTaskDays = new HashMap<>();
    private String mSelectedDate;

    public SchedulePresenterImpl(ScheduleView view) {
        mView = view;
    }

    @Override
    public void start() {
        Calendar c = Calendar.getInstance();
        // Calendar.MONTH is zero-based, hence the +1; the parts stay unpadded like the other
        // picked dates.
        loadSchedule(c.get(Calendar.YEAR) + "." + (c.get(Calendar.MONTH) + 1) + "." + c.get(Calendar.DAY_OF_MONTH));
    }

    @Override
    public String getSelectedDate() {
        return mSelectedDate;
    }

    @Override
    public void loadSchedule(String date) {
        mSelectedDate = date;
        String[] ymd = date.split("\\.");
        int month = Integer.parseInt(ymd[1]);
        int day = Integer.parseInt(ymd[2]);
        mView.showDate(ymd[0], month + "." + day);
        // Month 3 gives "<year>-03"; with day 7 the day request below asks for "<year>-03-07".
        String monthKey = String.format("%s-%02d", ymd[0], month);
        loadTaskDays(monthKey);
        mView.showLoading();
        RequestManager.getInstance().request(AgendaRequest.dayList(String.format("%s-%02d", monthKey, day)),
                new ResponseCallback<AgendaListResponse>() {
                    @Override
                    public void onCompleted(AgendaListResponse response) {
                        mView.hideLoading();
                        // Only the reply for the day still picked is shown.
                        if (date.equals(mSelectedDate) && "0".equals(response.getErrorCode())) {
                            mView.onAgendaItemsLoaded(response.data);
                        }
                    }

                    @Override
                    public void onFailure(RequestError error) {
                        mView.hideLoading();
                        // On failure the list is emptied rather than left showing an earlier day's
                        // entries.
                        if (date.equals(mSelectedDate)) {
                            mView.onAgendaItemsLoaded(Collections.emptyList());
                            FEToast.showMessage(R.string.core_data_get_error);
                        }
                    }
                });
    }

    private void loadTaskDays(String month) {
        // A cached month is answered at once on the calling thread, before the day request is
        // sent.
        if (mTaskDays.containsKey(month)) {
            mView.onTaskDaysLoaded(mTaskDays.get(month));
            return;
        }
        RequestManager.getInstance().request(AgendaRequest.monthDays(month), new ResponseCallback<AgendaListResponse>() {
            @Override
            public void onCompleted(AgendaListResponse response) {
                if ("0".equals(response.getErrorCode())) {
                    mTaskDays.put(month, response.days);
                    mView.onTaskDaysLoaded(response.days);
                }
            }
        });
    }

    @Override
    public void refresh() {
        mTaskDays.clear();
    }

    @Override
    public void onScheduleViewed(String scheduleId) {
        // The id is not used; the picked day is simply loaded again, which refetches its entries
        // while the marked days come from the cache.
        loadSchedule(mSelectedDate);
    }
}
