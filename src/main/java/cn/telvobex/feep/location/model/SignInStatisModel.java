/*
 * Fetches a leader's attendance statistics from the server. Each public method fills a
 * LocationSignRequest named for its query with the month, day, statistic id or type, then hands it
 * to send, which wraps RequestManager in an rx Observable. The month query emits the parsed list
 * object itself; the two detail queries parse a LocationSignResponse and map it down to its
 * details list. Nothing is sent until something subscribes, and each subscription sends its own
 * request.
 */
package cn.telvobex.feep.location.model;

import cn.telvobex.android.protocol.entity.LocationSignRequest;
import cn.telvobex.android.protocol.entity.LocationSignResponse;
import cn.telvobex.feep.core.network.RequestError;
import cn.telvobex.feep.core.network.RequestManager;
import cn.telvobex.feep.core.network.callback.ResponseCallback;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.telvobex.feep.location.bean.SignInLeaderMonthDetail;
import cn.telvobex.feep.location.bean.SignInLeaderMonthStatisList;

import java.util.List;

import rx.Observable;

/** A leader's attendance statistics from the server: a month, one statistic of a month, one day. */
public class SignInStatisModel {

    /** The month's statistics; month is "yyyy-MM". */
    public Observable<SignInLeaderMonthStatisList> requestLeaderMonth(String month) {
        LocationSignRequest request = new LocationSignRequest("leaderMonth");
        request.setMonth(month);
        return send(request, SignInLeaderMonthStatisList.class);
    }

    /** The people a statistic counts in a month. */
    public Observable<List<SignInLeaderMonthDetail>> requestLeaderMonthDetail(String month, String sumId) {
        LocationSignRequest request = new LocationSignRequest("leaderMonthDetail");
        request.setMonth(month);
        request.setSumId(sumId);
        // Callers get only the details list; every other field of the reply is dropped here.
        return send(request, LocationSignResponse.class).map(response -> response.details);
    }

    /** The people a statistic type counts on a day ("yyyy-MM-dd"). */
    public Observable<List<SignInLeaderMonthDetail>> requestLeaderDayDetail(String day, int statisType) {
        LocationSignRequest request = new LocationSignRequest("leaderDayDetail");
        request.setDay(day);
        request.setStatisType(statisType);
        // Same reply type and mapping as the month detail, but keyed by a single day and a
        // statistic type instead of a sumId.
        return send(request, LocationSignResponse.class).map(response -> response.details);
    }

    private static <T extends ResponseContent> Observable<T> send(LocationSignRequest request, Class<T> type) {
        // Observable.create runs this lambda on every subscribe, so subscribing twice sends the
        // request twice.
        return Observable.create(subscriber -> RequestManager.getInstance().sendRequest(request, new ResponseCallback<T>(type) {
            @Override
            public void onCompleted(T response) {
                // The item is emitted before completion, because a subscriber ignores anything
                // that arrives after onCompleted.
                subscriber.onNext(response);
                subscriber.onCompleted();
            }

            @Override
            public void onFailure(RequestError error) {
                // Uses the RequestError's own exception when it has one and otherwise wraps its
                // message, so onError always receives a non-null Throwable.
                subscriber.onError(error.getException() != null ? error.getException() : new Exception(error.getErrorMessage()));
            }
        }));
    }
}
