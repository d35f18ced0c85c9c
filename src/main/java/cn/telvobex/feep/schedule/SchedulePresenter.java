package cn.telvobex.feep.schedule;

/** Loads the schedule of a picked day and the marked days of its month. */
public interface SchedulePresenter {
    /** Loads today. */
    void start();

    /** The picked day as "year.month.day" (no zero padding). */
    String getSelectedDate();

    /** Picks a day ("year.month.day") and loads its entries and its month's marked days. */
    void loadSchedule(String date);

    /** Forgets the loaded months, so the next load asks the server again. */
    void refresh();

    /** An entry was opened and seen in its detail page. */
    void onScheduleViewed(String scheduleId);
}
