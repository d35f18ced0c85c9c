/*
 * Date part of the picker: a header shows the selected month, day and year above an animator that
 * switches between a day grid, a year list and a month list, each created in initLayout with this
 * view passed in. The DatePickerController callbacks onYearSelected, onMonthSelected and
 * onDayOfMonthSelected write straight into the Calendar given to setCalendar and refresh the
 * header. The getters expose the selected day, year range, bounds and week start. The time level
 * decides which list opens first and which header parts are hidden, and setCalendar and the other
 * setters must run before initLayout.
 */
package com.borax12.materialdaterangepicker.date;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.borax12.materialdaterangepicker.DateTimePickerDialog;
import com.borax12.materialdaterangepicker.R;
import com.borax12.materialdaterangepicker.Utils;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;

public class DatePickerView extends FrameLayout implements View.OnClickListener, DatePickerController {

    private static final String TAG = "DatePickerDialog";

    /**
     * These values double as child indices in mAnimator: initLayout adds the day, year and month
     * pickers in that order, so each constant is passed straight to setDisplayedChild.
     */
    private static final int UNINITIALIZED = -1;
    private static final int MONTH_AND_DAY_VIEW = 0;
    private static final int YEAR_VIEW = 1;
    private static final int MONTH_VIEW = 2;

    private final Context mContext;

    /**
     * Year range used when neither selectable days nor a tighter min or max date narrow it.
     */
    private static final int DEFAULT_START_YEAR = 1900;
    private static final int DEFAULT_END_YEAR = 2100;

    private static final int ANIMATION_DURATION = 300;
    private static final int ANIMATION_DELAY = 500;

    private static final SimpleDateFormat YEAR_FORMAT = new SimpleDateFormat("yyyy", Locale.getDefault());
    private static final SimpleDateFormat DAY_FORMAT = new SimpleDateFormat("dd", Locale.getDefault());

    private AccessibleDateAnimator mAnimator;

    private TextView mSelectedMonthTextView;
    private TextView mSelectedDayTextView;
    private TextView mYearView;
    private DayPickerView mDayPickerView;
    private YearPickerView mYearPickerView;
    private MonthPickerView mMonthPickerView;
    private Calendar mCalendar;
    private LinearLayout mMonthAndDayView;

    private int mCurrentView = UNINITIALIZED;

    private final int mMinYear = DEFAULT_START_YEAR;
    private final int mMaxYear = DEFAULT_END_YEAR;
    /**
     * -1 means no accent color; initLayout then falls back to the theme's accent if one is found.
     */
    private int mAccentColor = -1;
    /**
     * Only the first pulse after layout is delayed; setCurrentView clears this flag once it has
     * been used.
     */
    private boolean mDelayAnimation = true;


    private int mWeekStart;
    private Calendar mMinDate;
    private Calendar mMaxDate;
    private Calendar[] highlightedDays;
    private Calendar[] selectableDays;
    private int timeLevel;

    public interface OnDateChangedListener {
        void onDateChanged();
    }

    public DatePickerView(Context context) {
        super(context);
        this.mContext = context;
    }

    public DatePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
    }

    public void setCalendar(Calendar calendar) {
        this.mCalendar = calendar;
    }

    /**
     * Refreshes the day grid when it already exists; before initLayout, only the field is stored.
     */
    public void setMinDate(Calendar minDate) {
        mMinDate = minDate;
        if (mDayPickerView != null) {
            mDayPickerView.onChange();
        }
    }

    public void setMaxDate(Calendar maxDate) {
        mMaxDate = maxDate;
    }

    /**
     * Sorted in place, so the caller's array is reordered; getMinYear and getMaxYear rely on
     * ascending order when they read the first and last entries.
     */
    public void setSelectableDays(Calendar[] selectableDays) {
        Arrays.sort(selectableDays);
        this.selectableDays = selectableDays;
    }

    public void setSelectableDaysEnd(Calendar[] endDateDays) {
        Arrays.sort(endDateDays);
    }

    /**
     * Calendar.SUNDAY to Calendar.SATURDAY are 1 to 7; anything outside that range throws before
     * the field changes.
     */
    public void setFirstDayOfWeek(int startOfWeek, int weekend) {
        if (startOfWeek < Calendar.SUNDAY || startOfWeek > Calendar.SATURDAY) {
            throw new IllegalArgumentException("Value must be between Calendar.SUNDAY and " +
                    "Calendar.SATURDAY");
        }
        mWeekStart = startOfWeek;
        if (mDayPickerView != null) {
            mDayPickerView.onChange();
        }
    }


    /**
     * Both arrays are sorted in place; only the first one is kept for getHighlightedDays.
     */
    public void setHighlightedDays(Calendar[] highlightedDays, Calendar[] endHighlightedDays) {
        Arrays.sort(highlightedDays);
        Arrays.sort(endHighlightedDays);
        this.highlightedDays = highlightedDays;
    }

    /**
     * The week start is read from the calendar, so mCalendar must be set before initLayout; the
     * accent color is reset to none here.
     */
    private void initialize() {
        mWeekStart = mCalendar.getFirstDayOfWeek();
        mAccentColor = -1;
    }

    public Calendar[] getHighlightedDays() {
        return highlightedDays;
    }

    public Calendar[] getSelectableDays() {
        return selectableDays;
    }

    public Calendar getMinDate() {
        return mMinDate;
    }

    public Calendar getMaxDate() {
        return mMaxDate;
    }

    public void setTimeLevel(int timeLevel) {
        this.timeLevel = timeLevel;
    }

    public void initLayout() {
        initialize();

        View mainView = LayoutInflater.from(getContext()).inflate(R.layout.range_date_picker_dialog, this);

        mMonthAndDayView = (LinearLayout) mainView.findViewById(R.id.date_picker_month_and_day);
        mSelectedMonthTextView = (TextView) mainView.findViewById(R.id.date_picker_month);
        mSelectedDayTextView = (TextView) mainView.findViewById(R.id.date_picker_day);

        mYearView = (TextView) mainView.findViewById(R.id.date_picker_year);
        mYearView.setOnClickListener(this);

        mMonthAndDayView.setOnClickListener(this);

        mDayPickerView = new SimpleDayPickerView(mContext, this);
        mYearPickerView = new YearPickerView(mContext, this);
        mMonthPickerView = new MonthPickerView(mContext, this);

        mainView.setBackgroundColor(mContext.getResources().getColor(R.color.mdtp_date_picker_view_animator));

        mAnimator = (AccessibleDateAnimator) mainView.findViewById(R.id.animator);
        mAnimator.addView(mDayPickerView);
        mAnimator.addView(mYearPickerView);
        mAnimator.addView(mMonthPickerView);
        mAnimator.setDateMillis(mCalendar.getTimeInMillis());
        // Children fade in and out over 300 ms whenever the animator switches views.
        Animation animation = new AlphaAnimation(0.0F, 1.0F);
        animation.setDuration(ANIMATION_DURATION);
        mAnimator.setInAnimation(animation);
        Animation animation2 = new AlphaAnimation(1.0F, 0.0F);
        animation2.setDuration(ANIMATION_DURATION);
        mAnimator.setOutAnimation(animation2);

        if (mAccentColor == -1) {
            int defaultAccentColor = Utils.getAccentColorFromThemeIfAvailable(mContext);
            if (defaultAccentColor != -1) {
                mAccentColor = defaultAccentColor;
            }
        }
        // Applied to the header background and all three pickers only when an accent color was
        // found.
        if (mAccentColor != -1) {
            mainView.findViewById(R.id.day_picker_selected_date_layout).setBackgroundColor(mAccentColor);
            mYearPickerView.setAccentColor(mAccentColor);
            mDayPickerView.setAccentColor(mAccentColor);
            mMonthPickerView.setAccentColor(mAccentColor);
        }

        // Day, hour, minute and unset levels all start on the day grid. Year level hides the
        // month-and-day header and opens the year list; month level hides only the day text and
        // opens the month list.
        int currentView = MONTH_AND_DAY_VIEW;

        if (timeLevel == DateTimePickerDialog.TIME_LEVEL_YEAR) {
            mMonthAndDayView.setVisibility(GONE);
            currentView = YEAR_VIEW;
        } else if (timeLevel == DateTimePickerDialog.TIME_LEVEL_MONTH) {
            currentView = MONTH_VIEW;
            mSelectedDayTextView.setVisibility(GONE);
        }

        updateDisplay();
        setCurrentView(currentView);
    }

    /**
     * Each call refreshes the chosen picker through onDateChanged and plays a pulse on it, but
     * swaps the displayed child and the header's selected states only when the view actually
     * changes. The month list keeps the month-and-day header selected, since the month belongs to
     * that header. An index that matches no case does nothing.
     */
    private void setCurrentView(final int viewIndex) {

        switch (viewIndex) {
            case MONTH_AND_DAY_VIEW:
                ObjectAnimator monthDayAnim = Utils.getPulseAnimator(mMonthAndDayView, 0.9F, 1.05F);
                if (mDelayAnimation) {
                    monthDayAnim.setStartDelay(ANIMATION_DELAY);
                    mDelayAnimation = false;
                }
                mDayPickerView.onDateChanged();
                if (mCurrentView != viewIndex) {
                    mMonthAndDayView.setSelected(true);
                    mYearView.setSelected(false);
                    mAnimator.setDisplayedChild(MONTH_AND_DAY_VIEW);
                    mCurrentView = viewIndex;
                }
                monthDayAnim.start();
                break;
            case MONTH_VIEW:
                ObjectAnimator monthAnim = Utils.getPulseAnimator(mMonthPickerView, 0.85F, 1.1F);
                if (mDelayAnimation) {
                    monthAnim.setStartDelay(ANIMATION_DELAY);
                    mDelayAnimation = false;
                }
                mMonthPickerView.onDateChanged();
                if (mCurrentView != viewIndex) {
                    mYearView.setSelected(false);
                    mMonthAndDayView.setSelected(true);
                    mAnimator.setDisplayedChild(MONTH_VIEW);
                    mCurrentView = viewIndex;
                }

                monthAnim.start();

                break;
            case YEAR_VIEW:
                ObjectAnimator yearAnim = Utils.getPulseAnimator(mYearView, 0.85F, 1.1F);
                if (mDelayAnimation) {
                    yearAnim.setStartDelay(ANIMATION_DELAY);
                    mDelayAnimation = false;
                }
                mYearPickerView.onDateChanged();
                if (mCurrentView != viewIndex) {
                    mMonthAndDayView.setSelected(false);
                    mYearView.setSelected(true);
                    mAnimator.setDisplayedChild(YEAR_VIEW);
                    mCurrentView = viewIndex;
                }
                yearAnim.start();
                break;
        }
    }

    /**
     * Header text is the short month name in upper case, the two-digit day followed by a day
     * suffix, and the four-digit year. The animator and the header's content description get the
     * same instant, the description formatted without the year.
     */
    private void updateDisplay() {
        mSelectedMonthTextView.setText(mCalendar.getDisplayName(Calendar.MONTH, Calendar.SHORT, Locale.getDefault()).toUpperCase(Locale.getDefault()));
        mSelectedDayTextView.setText(DAY_FORMAT.format(mCalendar.getTime()) + "日");
        mYearView.setText(YEAR_FORMAT.format(mCalendar.getTime()));

        long millis = mCalendar.getTimeInMillis();
        mAnimator.setDateMillis(millis);
        int flags = DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_NO_YEAR;
        String monthAndDayText = DateUtils.formatDateTime(mContext, millis, flags);
        mMonthAndDayView.setContentDescription(monthAndDayText);
    }

    public void setAccentColor(int color) {
        mAccentColor = color;
    }

    @Override
    public void onClick(View v) {
        // The month-and-day header opens the month list at month level and the day grid otherwise,
        // matching the view initLayout chose.
        if (v.getId() == R.id.date_picker_year) {
            setCurrentView(YEAR_VIEW);
        } else if (v.getId() == R.id.date_picker_month_and_day) {
            if (timeLevel == DateTimePickerDialog.TIME_LEVEL_MONTH) {
                setCurrentView(MONTH_VIEW);
            } else {
                setCurrentView(MONTH_AND_DAY_VIEW);
            }
        }
    }

    /**
     * After a year is picked, moves on to the next finer list for the level; at year level, -1
     * matches no case in setCurrentView, so the year list stays shown.
     */
    @Override
    public void onYearSelected(int year) {
        adjustDayInMonthIfNeeded(mCalendar);
        mCalendar.set(Calendar.YEAR, year);
        updatePickers();

        if (timeLevel == DateTimePickerDialog.TIME_LEVEL_YEAR) {
            setCurrentView(-1);
        } else if (timeLevel == DateTimePickerDialog.TIME_LEVEL_MONTH) {
            setCurrentView(MONTH_VIEW);
        } else {
            setCurrentView(MONTH_AND_DAY_VIEW);
        }
        updateDisplay();
    }

    /**
     * Clamps the day to the month's length, so day 31 in a 30-day month becomes 30.
     */
    private void adjustDayInMonthIfNeeded(Calendar calendar) {
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int daysInMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (day > daysInMonth) {
            calendar.set(Calendar.DAY_OF_MONTH, daysInMonth);
        }
    }

    /**
     * Writes year, month and day straight into the shared calendar; month is passed to set
     * unchanged, so it is the 0-based Calendar value here.
     */
    @Override
    public void onDayOfMonthSelected(int year, int month, int day) {
        mCalendar.set(Calendar.YEAR, year);
        mCalendar.set(Calendar.MONTH, month);
        mCalendar.set(Calendar.DAY_OF_MONTH, day);
        updateDisplay();
    }

    /**
     * Expects a 1-based month. The day is set to 1 before the month changes so a lenient calendar
     * cannot roll over: from day 31, picking month 2 sets February, then clamps 31 to February's
     * 28 or 29. With day 31 still in place, setting February would roll into March before
     * getActualMaximum is read.
     */
    @Override
    public void onMonthSelected(int month) {
        int day = mCalendar.get(Calendar.DAY_OF_MONTH);
        mCalendar.set(Calendar.DAY_OF_MONTH, 1);
        mCalendar.set(Calendar.MONTH, month - 1);
        mCalendar.set(Calendar.DAY_OF_MONTH, Math.min(day, mCalendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
        updateDisplay();
    }

    private void updatePickers() {
    }

    /**
     * Wraps the current calendar in a new CalendarDay on each call.
     */
    @Override
    public MonthAdapter.CalendarDay getSelectedDay() {
        return new MonthAdapter.CalendarDay(mCalendar);
    }

    /**
     * Selectable days, when set, decide the range by their earliest entry. Otherwise the min date
     * counts only if its year is after 1900, so a min date in an earlier year still yields 1900.
     */
    @Override
    public int getMinYear() {
        if (selectableDays != null) {
            return selectableDays[0].get(Calendar.YEAR);
        } else if (mMinDate != null && mMinDate.get(Calendar.YEAR) > mMinYear) {
            return mMinDate.get(Calendar.YEAR);
        } else {
            return mMinYear;
        }
    }

    /**
     * Mirrors getMinYear: the last selectable day, else the max date's year if it is before 2100,
     * else 2100.
     */
    @Override
    public int getMaxYear() {
        if (selectableDays != null) {
            return selectableDays[selectableDays.length - 1].get(Calendar.YEAR);
        } else if (mMaxDate != null && (mMaxDate.get(Calendar.YEAR) < mMaxYear)) {
            return mMaxDate.get(Calendar.YEAR);
        } else {
            return mMaxYear;
        }
    }

    @Override
    public void registerOnDateChangedListener(OnDateChangedListener listener) {
    }

    @Override
    public int getFirstDayOfWeek() {
        return mWeekStart;
    }

}
