package cn.telvobex.feep.schedule;

import java.util.List;

import cn.telvobex.android.protocol.entity.schedule.AgendaResponseItem;

/** The schedule screen as its presenter drives it. */
public interface ScheduleView {
    void showLoading();

    void hideLoading();

    /** The picked day's year and its "month.day" label. */
    void showDate(String year, String month);

    /** The days of the shown month that have schedule entries. */
    void onTaskDaysLoaded(List<Integer> hasTaskDays);

    void onAgendaItemsLoaded(List<AgendaResponseItem> agendaItems);
}
