/*
 * Shows one schedule entry, fetched by the id passed in the intent, and lets the user delete it.
 * Result 1002 with the id is set in onCreate before anything else, so it is what the opener gets
 * on any plain return. A successful delete replaces it with 1005 and finishes. Both requests use
 * mId, read from the intent once.
 */
package cn.telvobex.feep.schedule;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import cn.telvobex.android.protocol.entity.schedule.AgendaDetailDataResponse;
import cn.telvobex.feep.core.base.component.BaseActivity;
import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.common.FEToast;
import cn.telvobex.feep.core.network.RequestManager;
import cn.telvobex.feep.core.network.callback.ResponseCallback;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.telvobex.feep.schedule.model.AgendaRequest;

import com.telvobex.lizhu.WisdomParkPDA.R;

/**
 * One schedule entry (request 1001): leaving it reports the entry as seen (result 1002 with
 * EXTRA_SCHEDULE_ID); deleting it answers result 1005, which makes the schedule reload.
 */
public class ScheduleDetailActivity extends BaseActivity {
    public static final String EXTRA_SCHEDULE_ID = "EXTRA_SCHEDULE_ID";

    private String mId;

    public static void start(Activity activity, String eventSourceId, String eventSource, String id) {
        Intent intent = new Intent(activity, ScheduleDetailActivity.class)
                .putExtra("eventSourceId", eventSourceId)
                .putExtra("eventSource", eventSource)
                .putExtra(EXTRA_SCHEDULE_ID, id);
        activity.startActivityForResult(intent, 1001);
    }

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mId = getIntent().getStringExtra(EXTRA_SCHEDULE_ID);
        // Set up front so leaving by back or by any other route still reports the entry as seen; a
        // later setResult, as after a delete, overrides it.
        setResult(1002, new Intent().putExtra(EXTRA_SCHEDULE_ID, mId));
        setContentView(R.layout.activity_schedule_detail);
        RequestManager.getInstance().request(AgendaRequest.detail(mId), new ResponseCallback<AgendaDetailDataResponse>(this) {
            @Override
            public void onCompleted(AgendaDetailDataResponse response) {
                // A code other than "0", or a missing data body, shows the server's message and
                // leaves the title and time views as laid out.
                if (!"0".equals(response.getErrorCode()) || response.data == null) {
                    FEToast.showMessage(response.getErrorMessage());
                    return;
                }
                ((TextView) findViewById(R.id.tvScheduleTitle)).setText(response.data.title);
                ((TextView) findViewById(R.id.tvScheduleTime)).setText(response.data.startTime);
            }
        });
    }

    @Override
    protected void toolBar(FEToolbar toolbar) {
        toolbar.setTitle(R.string.schedule_detail_title);
        toolbar.setRightText(R.string.schedule_delete);
        // Delete sends the same id the detail was loaded with; only error code "0" closes the page
        // with 1005.
        toolbar.setRightTextClickListener(v -> RequestManager.getInstance().request(AgendaRequest.delete(mId),
                new ResponseCallback<ResponseContent>(this) {
                    @Override
                    public void onCompleted(ResponseContent response) {
                        if (!"0".equals(response.getErrorCode())) {
                            FEToast.showMessage(getString(R.string.message_operation_fail));
                            return;
                        }
                        setResult(1005);
                        finish();
                    }
                }));
    }
}
