/*
 * Wraps DateTimePickView in a dialog fragment with no title: options set on the fragment are
 * stored, copied into the view in onCreateView, and the fragment registers itself as the view's
 * button callback. OK passes the working calendar and this dialog to a ButtonCallBack without
 * dismissing. Clear notifies and then dismisses, cancel only dismisses, and dismissals are
 * reported to the DismissListener if one is set. Setters must run before the view is created to
 * take effect.
 */
package com.borax12.materialdaterangepicker;

import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import java.util.Calendar;

public class DateTimePickerDialog extends DialogFragment implements DateTimePickView.DateTimePickViewCallBack {

    /**
     * Ordered from coarsest to finest; DateTimePickView compares these values numerically and
     * DatePickerView by equality, so their order and values matter.
     */
    public static final int TIME_LEVEL_YEAR = 1;
    public static final int TIME_LEVEL_MONTH = 2;
    public static final int TIME_LEVEL_DAY = 3;
    public static final int TIME_LEVEL_HOURS = 4;
    public static final int TIME_LEVEL_MIN = 5;

    /**
     * Handed to the view by reference, so picks made in the view land in this object and are what
     * onOkClick reports.
     */
    private Calendar mCalendar = Calendar.getInstance();

    private ButtonCallBack buttonCallBack;

    private Calendar minCalendar;
    private Calendar maxCalendar;

    private DismissListener dismissListener;

    private int timeLevel;
    private boolean canClear;
    private boolean onlyTime;

    public interface ButtonCallBack {
        void onClearClick();

        void onOkClick(Calendar calendar, DateTimePickerDialog dialog);
    }

    public interface DismissListener {
        void onDismiss(DateTimePickerDialog dialog);
    }

    public DateTimePickerDialog() {
    }

    /**
     * Clones the given calendar, so picking never changes the caller's object; null resets the
     * value to the current time.
     */
    public void setDateTime(Calendar dateTime) {
        if (dateTime == null) {
            this.mCalendar = Calendar.getInstance();
        } else {
            this.mCalendar = (Calendar) dateTime.clone();
        }
    }

    public void setMinCalendar(Calendar minCalendar) {
        this.minCalendar = minCalendar;
    }

    public void setMaxCalendar(Calendar maxCalendar) {
        this.maxCalendar = maxCalendar;
    }

    public void setTimeLevel(int timeLevel) {
        this.timeLevel = timeLevel;
    }

    public void setCanClear(boolean canClear) {
        this.canClear = canClear;
    }

    public void setOnlyTime(boolean onlyTime) {
        this.onlyTime = onlyTime;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Window features must be requested before content is added, so this comes before
        // inflating.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.date_time_picker_dialog, container);

        DateTimePickView dateTimePickView = (DateTimePickView) view.findViewById(R.id.date_time_pick_view);

        dateTimePickView.setCalendar(mCalendar);
        dateTimePickView.setCanClear(canClear);
        dateTimePickView.setMinCalendar(minCalendar);
        dateTimePickView.setMaxCalendar(maxCalendar);
        dateTimePickView.setTimeLevel(timeLevel);
        dateTimePickView.setOnlyTime(onlyTime);
        dateTimePickView.initLayout();
        dateTimePickView.setButtonCallBack(this);

        return view;
    }

    /**
     * Leaves dismissal to the callback, which receives this dialog for that purpose; with no
     * callback set, OK does nothing.
     */
    @Override
    public void onOkClick() {
        if (buttonCallBack != null) {
            buttonCallBack.onOkClick(mCalendar, this);
        }
    }

    @Override
    public void onCancel() {
        dismiss();
    }


    /**
     * Notifies first, then dismisses, which in turn runs onDismiss and the dismiss listener.
     */
    @Override
    public void onClearClick() {
        if (buttonCallBack != null) {
            buttonCallBack.onClearClick();
        }
        dismiss();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        if (dismissListener != null) {
            dismissListener.onDismiss(this);
        }
    }

    public void setButtonCallBack(ButtonCallBack buttonCallBack) {
        this.buttonCallBack = buttonCallBack;
    }

    public void setDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }
}
