/*
 * Lists the user's own sign records day by day. bindData loads today, and each day picked on the
 * calendar loads that day. Every load sends a "signRecords" request for the day as "yyyy-MM-dd"
 * and rebuilds the records layout from the reply: one text row per record, a single placeholder
 * row when there are none, and an empty layout on failure.
 */
package cn.telvobex.feep.location.views;

import android.os.Bundle;
import android.widget.CalendarView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.squirtlez.frouter.annotations.Route;
import cn.telvobex.android.protocol.entity.LocationSignRequest;
import cn.telvobex.android.protocol.entity.LocationSignResponse;
import cn.telvobex.feep.core.base.component.BaseActivity;
import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.network.RequestError;
import cn.telvobex.feep.core.network.RequestManager;
import cn.telvobex.feep.core.network.callback.ResponseCallback;

import com.telvobex.lizhu.WisdomParkPDA.R;

import java.util.Locale;

/** The user's own signs by day (opened from the sign success dialog): a calendar and the picked day's records. */
@Route("/sign/in/calendar/activity")
public class SignInCalendarActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.location_sign_in_calendar_activity);
    }

    @Override
    protected void toolBar(FEToolbar toolbar) {
        toolbar.setTitle(R.string.location_sign_calendar_title);
    }

    @Override
    public void bindData() {
        java.util.Calendar today = java.util.Calendar.getInstance();
        // Calendar.MONTH counts from 0, as CalendarView does, so both callers pass the month to
        // loadDay unchanged.
        loadDay(today.get(java.util.Calendar.YEAR), today.get(java.util.Calendar.MONTH), today.get(java.util.Calendar.DAY_OF_MONTH));
    }

    @Override
    public void bindListener() {
        ((CalendarView) findViewById(R.id.sign_calendar)).setOnDateChangeListener((view, year, month, day) -> loadDay(year, month, day));
    }

    /** month counts from 0, as the calendar gives it. */
    private void loadDay(int year, int month, int day) {
        LocationSignRequest request = new LocationSignRequest("signRecords");
        // The month is shifted to count from 1 and every part is zero-padded; month 2 and day 5
        // become "-03-05".
        request.setDay(String.format(Locale.CHINA, "%04d-%02d-%02d", year, month + 1, day));
        RequestManager.getInstance().sendRequest(request, new ResponseCallback<LocationSignResponse>(this) {
            @Override
            public void onCompleted(LocationSignResponse response) {
                LinearLayout records = findViewById(R.id.sign_records);
                // Old rows are removed first, otherwise the previous day's records would stay
                // under the new ones.
                records.removeAllViews();
                // A null or empty list shows only the no-record text.
                if (response.records == null || response.records.isEmpty()) {
                    TextView none = new TextView(SignInCalendarActivity.this);
                    none.setText(R.string.location_sign_no_record);
                    records.addView(none);
                    return;
                }
                for (LocationSignResponse.Record record : response.records) {
                    TextView row = new TextView(SignInCalendarActivity.this);
                    // Each row is the sign time and the address separated by two spaces.
                    row.setText(record.signTime + "  " + record.address);
                    records.addView(row);
                }
            }

            // On failure the list is emptied without any message, so no rows from an earlier day
            // remain.
            @Override
            public void onFailure(RequestError error) {
                ((LinearLayout) findViewById(R.id.sign_records)).removeAllViews();
            }
        });
    }
}
