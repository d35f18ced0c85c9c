/*
 * Each requestLocus sends one request with a fixed type and the given user and date through
 * RequestManager, and hands the reply to the listener. The listener is read when the reply
 * arrives, not when the request is sent, so setting or replacing it later still takes effect, and
 * a reply with no listener set is dropped.
 */
package cn.telvobex.feep.location.bean;

import android.content.Context;

import cn.telvobex.android.protocol.entity.LocationLocusRequest;
import cn.telvobex.android.protocol.entity.LocationLocusResponse;
import cn.telvobex.feep.core.network.RequestManager;
import cn.telvobex.feep.core.network.callback.ResponseCallback;
import cn.telvobex.feep.core.network.RequestError;

/** Asks the server for track dates, points and people; a null user and date ask for the login user's own track. */
public class LocusDataProvider {

    /** Told the outcome of a track request. */
    public interface OnLocationResponseListener {
        void onFailed(Throwable exception, String message);

        void onSuccess(LocationLocusResponse response, String message);
    }

    private final Context mContext;
    private OnLocationResponseListener mListener;

    public LocusDataProvider(Context context) {
        mContext = context;
    }

    public void setResponseListener(OnLocationResponseListener listener) {
        mListener = listener;
    }

    public void requestLocus(String userId, String date) {
        LocationLocusRequest request = new LocationLocusRequest();
        request.setRequestType("0");
        request.setUserId(userId);
        request.setDate(date);
        RequestManager.getInstance().sendRequest(request, new ResponseCallback<LocationLocusResponse>(mContext) {
            @Override
            public void onCompleted(LocationLocusResponse response) {
                if (mListener != null) {
                    // Success also passes the reply's error message, which the listener gets as
                    // its message.
                    mListener.onSuccess(response, response.getErrorMessage());
                }
            }

            @Override
            public void onFailure(RequestError error) {
                if (mListener != null) {
                    // Failure passes on the exception and the message taken from the request
                    // error.
                    mListener.onFailed(error.getException(), error.getErrorMessage());
                }
            }
        });
    }
}
