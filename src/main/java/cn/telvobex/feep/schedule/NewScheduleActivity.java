/*
 * Lets the user write a new schedule entry and saves it with an addAgenda request. The picked day
 * arrives as a "year.month.day" extra and becomes the default start and end times. The toolbar's
 * save text runs save(), which checks the title and sends the four fields. On error code "0" it
 * sets result 1004 and closes, so the opener, which started it with request 1003, reloads.
 */
package cn.telvobex.feep.schedule;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;

import cn.telvobex.feep.core.base.component.BaseActivity;
import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.common.FEToast;
import cn.telvobex.feep.core.network.RequestError;
import cn.telvobex.feep.core.network.RequestManager;
import cn.telvobex.feep.core.network.callback.ResponseCallback;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.telvobex.feep.schedule.model.AgendaRequest;

import com.telvobex.lizhu.WisdomParkPDA.R;

/**
 * A new schedule entry on the picked day: title (required), start and end time, content. A saved
 * entry answers request 1003 with result 1004, which makes the schedule reload.
 */
public class NewScheduleActivity extends BaseActivity {
    private static final String EXTRA_DATE = "date";

    private EditText mTitle, mStart, mEnd, mContent;

    /** date is the picked day as "year.month.day". */
    public static void start(Activity activity, String date) {
        activity.startActivityForResult(new Intent(activity, NewScheduleActivity.class).putExtra(EXTRA_DATE, date), 1003);
    }

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_schedule);
    }

    @Override
    protected void toolBar(FEToolbar toolbar) {
        toolbar.setTitle(R.string.schedule_new_title);
        toolbar.setRightText(R.string.schedule_save);
        toolbar.setRightTextClickListener(v -> save());
    }

    @Override
    public void bindView() {
        mTitle = (EditText) findViewById(R.id.etScheduleTitle);
        mStart = (EditText) findViewById(R.id.etScheduleStart);
        mEnd = (EditText) findViewById(R.id.etScheduleEnd);
        mContent = (EditText) findViewById(R.id.etScheduleContent);
    }

    @Override
    public void bindData() {
        String date = getIntent().getStringExtra(EXTRA_DATE);
        if (date != null) {
            // Pads month and day to two digits and keeps the year as given: month 3 and day 7
            // become "03" and "07", so the fields default to "<year>-03-07 09:00" and
            // "<year>-03-07 10:00". A date without three dot-separated parts, or with a
            // non-numeric month or day, throws here.
            String[] ymd = date.split("\\.");
            String day = String.format("%s-%02d-%02d", ymd[0], Integer.parseInt(ymd[1]), Integer.parseInt(ymd[2]));
            mStart.setText(day + " 09:00");
            mEnd.setText(day + " 10:00");
        }
    }

    private void save() {
        // Only the title is required and trimmed; start, end and content are sent exactly as
        // typed, even when empty.
        String title = mTitle.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            FEToast.showMessage(getString(R.string.schedule_title_empty));
            return;
        }
        AgendaRequest request = AgendaRequest.add(title, mStart.getText().toString(), mEnd.getText().toString(),
                mContent.getText().toString());
        RequestManager.getInstance().request(request, new ResponseCallback<ResponseContent>(this) {
            @Override
            public void onCompleted(ResponseContent response) {
                // Any code other than "0" counts as a failure and keeps the screen open with the
                // user's input intact.
                if (!"0".equals(response.getErrorCode())) {
                    FEToast.showMessage(getString(R.string.message_operation_fail));
                    return;
                }
                setResult(1004);
                finish();
            }

            @Override
            public void onFailure(RequestError error) {
                FEToast.showMessage(getString(R.string.message_operation_fail));
            }
        });
    }
}
