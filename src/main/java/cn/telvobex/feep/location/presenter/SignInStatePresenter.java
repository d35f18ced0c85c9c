package cn.telvobex.feep.location.presenter;

import cn.telvobex.android.protocol.entity.LocationSignRequest;
import cn.telvobex.android.protocol.entity.LocationSignResponse;
import cn.telvobex.feep.core.network.RequestError;
import cn.telvobex.feep.core.network.RequestManager;
import cn.telvobex.feep.core.network.callback.ResponseCallback;
import cn.telvobex.feep.location.bean.LocationSaveItem;
import cn.telvobex.feep.location.bean.LocationSignTime;
import cn.telvobex.feep.location.bean.SignInAttendanceData;
import cn.telvobex.feep.location.bean.SignPoiItem;
import cn.telvobex.feep.location.bean.WorkingSignState;

import com.amap.api.maps.model.LatLng;

/**
 * The sign page's state: asks the server for the day's sign style, sign point, working hours and
 * records at the user's position, and sends a sign made there.
 */
public class SignInStatePresenter {

    /** What the sign page is told. */
    public interface StateView {
        void onSignStateLoaded(LocationSignResponse response);

        void onSignStateFailed(String message);

        void onSigned(LocationSignResponse response);

        void onSignFailed(String message);
    }

    private final StateView mView;
    private WorkingSignState mSignState;
    private int mPosition;

    public SignInStatePresenter(StateView view) {
        mView = view;
    }

    public void loadSignState(LatLng latLng) {
        LocationSignRequest request = new LocationSignRequest("signState");
        request.setLatLng(latLng.latitude, latLng.longitude);
        RequestManager.getInstance().sendRequest(request, new ResponseCallback<LocationSignResponse>(mView) {
            @Override
            public void onCompleted(LocationSignResponse response) {
                mSignState = new WorkingSignState();
                mSignState.signStyle = response.signStyle;
                mSignState.signRange = response.signRange;
                SignPoiItem point = response.signPoint;
                if (point != null) {
                    mSignState.signData = new SignInAttendanceData.Builder().setPname(point.pname)
                            .setPaddress(point.paddress).setRange(String.valueOf(point.range))
                            .setLatLng(point.getLatLng()).builder();
                }
                mView.onSignStateLoaded(response);
            }

            @Override
            public void onFailure(RequestError error) {
                mView.onSignStateFailed(error.getErrorMessage());
            }
        });
    }

    /** Sends a sign of the current style made at latLng (address and place name as shown). */
    public void sign(LatLng latLng, String address, String pname) {
        LocationSignRequest request = new LocationSignRequest("sign");
        request.setLatLng(latLng.latitude, latLng.longitude);
        request.setAddress(address);
        request.setPname(pname);
        request.setSignStyle(getStyle());
        RequestManager.getInstance().sendRequest(request, new ResponseCallback<LocationSignResponse>(mView) {
            @Override
            public void onCompleted(LocationSignResponse response) {
                mView.onSigned(response);
            }

            @Override
            public void onFailure(RequestError error) {
                mView.onSignFailed(error.getErrorMessage());
            }
        });
    }

    /** The sign data of a chosen place, or the day's sign point when none is chosen. */
    public SignInAttendanceData signInData(LocationSaveItem item) {
        if (item == null) {
            return mSignState == null ? null : mSignState.signData;
        }
        return new SignInAttendanceData.Builder().setPname(item.title).setPaddress(item.content)
                .setLatLng(item.getLatLng()).builder();
    }

    public WorkingSignState getSignState() {
        return mSignState;
    }

    public int getStyle() {
        return mSignState == null ? 0 : mSignState.signStyle;
    }

    /** A working-hours sign (in or out) rather than a free one. */
    public boolean isWorkTimeMode() {
        return getStyle() == 102 || getStyle() == 103;
    }

    public int currentPosition() {
        return mPosition;
    }

    /** The sign time of a reply. */
    public static LocationSignTime signTime(LocationSignResponse response) {
        LocationSignTime time = new LocationSignTime();
        time.serverTime = response.serverTime;
        time.workTime = response.workTime;
        time.offWorkTime = response.offWorkTime;
        return time;
    }
}
