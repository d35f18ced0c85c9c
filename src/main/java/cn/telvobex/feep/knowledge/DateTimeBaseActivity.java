/*
 * Base screen for choosing a start and an optional end date-time, showing each as a date label and
 * a time label and checking that the range is valid. bindView looks up the rows and labels,
 * bindData sets the start to now and keeps that moment as the earliest allowed time with no end,
 * and bindListener opens one shared picker dialog. The pickingStart flag decides which calendar a
 * confirmed pick updates. Subclasses decide how to react when checkTimeRange fails.
 */
package cn.telvobex.feep.knowledge;

import android.widget.LinearLayout;
import android.widget.TextView;

import cn.telvobex.feep.core.base.component.BaseActivity;
import cn.telvobex.feep.core.common.utils.DateUtil;

import com.borax12.materialdaterangepicker.DateTimePickerDialog;
import com.telvobex.lizhu.WisdomParkPDA.R;

import java.util.Calendar;

public abstract class DateTimeBaseActivity extends BaseActivity implements DateTimePickerDialog.ButtonCallBack,
        DateTimePickerDialog.DismissListener {
    private TextView startDateText;
    private TextView startTimeText;
    private TextView endDateText;
    private TextView endTimeText;
    protected LinearLayout startTimeLayout;
    protected LinearLayout endTimeLayout;
    protected LinearLayout reminderTimeLayout;
    public Calendar startCalendar;
    public Calendar endCalendar;
    private Calendar minCalendar;
    /**
     * True only after the start row was tapped and until the dialog is dismissed; while false, any
     * confirmed pick is stored as the end.
     */
    private boolean pickingStart = false;

    /**
     * A start earlier than minCalendar reports onStartBeforeMin and skips the end check. A null
     * end counts as open-ended and passes. The end must be strictly later than the start, so equal
     * times fail.
     */
    public boolean checkTimeRange() {
        if (startCalendar.compareTo(minCalendar) == -1) {
            onStartBeforeMin();
            return false;
        }
        boolean valid = endCalendar == null || startCalendar.compareTo(endCalendar) < 0;
        if (!valid) {
            onEndTimeInvalid();
        }
        return valid;
    }

    public abstract void onStartBeforeMin();

    public abstract void onEndTimeInvalid();

    /**
     * The dialog gets the same minimum that checkTimeRange enforces.
     */
    protected void showDateTimePicker(Calendar calendar, boolean isAllowClear) {
        DateTimePickerDialog dialog = new DateTimePickerDialog();
        dialog.setDateTime(calendar);
        dialog.setButtonCallBack(this);
        dialog.setDismissListener(this);
        dialog.setCanClear(isAllowClear);
        dialog.setMinCalendar(minCalendar);
        dialog.setTimeLevel(5);
        dialog.show(getFragmentManager(), "dateTimePickerDialog");
    }

    @Override
    public void bindData() {
        super.bindData();
        startCalendar = Calendar.getInstance();
        // A copy, so the minimum stays at the moment of loading even when startCalendar is later
        // replaced.
        minCalendar = (Calendar) startCalendar.clone();
        // Uses the labels found in bindView, so bindView must run before this method.
        startDateText.setText(DateUtil.subDateYYYYMMDD(this, startCalendar));
        startTimeText.setText(DateUtil.subDatehm(startCalendar));
        endDateText.setText("");
        endTimeText.setText(getString(R.string.know_infinite));
    }

    @Override
    public void bindListener() {
        super.bindListener();
        startTimeLayout.setOnClickListener(view -> {
            pickingStart = true;
            showDateTimePicker(startCalendar, false);
        });
        // With no end chosen yet, the picker opens at the current time. Only the end picker may be
        // cleared.
        endTimeLayout.setOnClickListener(view -> {
            if (endCalendar == null) {
                showDateTimePicker(Calendar.getInstance(), true);
            } else {
                showDateTimePicker(endCalendar, true);
            }
        });

    }

    @Override
    public void bindView() {
        super.bindView();
        startTimeLayout = findViewById(R.id.file_start_time_ll);
        endTimeLayout = findViewById(R.id.file_end_time_ll);
        reminderTimeLayout = findViewById(R.id.file_reminder_time_ll);

        startDateText = findViewById(R.id.file_start_time_date);
        startTimeText = findViewById(R.id.file_start_time);

        endDateText = findViewById(R.id.file_end_time_date);
        endTimeText = findViewById(R.id.file_end_time);
    }

    @Override
    public void onClearClick() {
        // Clearing makes the range open-ended again, which checkTimeRange accepts.
        this.endCalendar = null;
        endDateText.setText("");
        endTimeText.setText(R.string.know_infinite);
    }

    @Override
    public void onDismiss(DateTimePickerDialog dateTimePickerDialog) {
        // Resetting here means a pick made after the start dialog closes updates the end.
        pickingStart = false;
    }

    @Override
    public void onOkClick(Calendar calendar, DateTimePickerDialog dateTimePickerDialog) {
        if (pickingStart) {
            this.startCalendar = calendar;
            startTimeText.setText(DateUtil.subDatehm(startCalendar));
            startDateText.setText(DateUtil.subDateYYYYMMDD(this,startCalendar));
        } else {
            this.endCalendar = calendar;
            endDateText.setText(DateUtil.subDateYYYYMMDD(this,endCalendar));
            endTimeText.setText(DateUtil.subDatehm(calendar));
        }
        dateTimePickerDialog.dismiss();
    }
}
