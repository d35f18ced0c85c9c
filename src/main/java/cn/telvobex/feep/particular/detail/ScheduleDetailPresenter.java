/*
 * Shows the header of an agenda entry. start() loads the schedule by detail id and, on success,
 * binds the sender, start time and title. It also sets the title text to the "more" action.
 */
package cn.telvobex.feep.particular.detail;

import cn.telvobex.android.protocol.entity.schedule.AgendaDetailDataResponse;
import cn.telvobex.feep.core.network.callback.ResponseCallback;

import com.telvobex.lizhu.WisdomParkPDA.R;

public class ScheduleDetailPresenter extends DetailPresenter {

    protected ScheduleDetailPresenter(Config config) {
        super(config);
        String title = context.getResources().getString(R.string.schedule_detail_title);
        detailView.setPageTitle(title);
    }

    @Override
    protected int getType() {
        return 0;
    }

    @Override
    public void start() {
        detailView.showLoading();
        // The request is keyed by the config's detail id rather than its plain id.
        service.getSchedule(config.getToken(), config.getDetailId())
                .enqueue(new ResponseCallback<AgendaDetailDataResponse>(detailView) {
                    @Override
                    public void onCompleted(AgendaDetailDataResponse response) {
                        // Only error code "0" counts as success; any other code shows the server
                        // message and binds nothing.
                        if (!"0".equals(response.getErrorCode())) {
                            detailView.showServerError(response.getErrorMessage());
                            return;
                        }
                        detailView.setTitleText(context.getResources().getString(R.string.action_more));
                        // No sender name is passed, and the agenda start time fills the send-time
                        // slot of the header.
                        bindHeader(response.data.sendUserId, "", response.data.startTime, response.data.title);
                        bindSendUser(response.data.sendUserId);
                    }
                });
    }

    @Override
    public void release() {
    }
}
