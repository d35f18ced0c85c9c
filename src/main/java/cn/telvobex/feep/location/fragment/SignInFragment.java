/*
 * Drives the sign tab of the attendance screen. Once the base class reports a location, onLocated
 * asks the presenter for the day's sign state, and the presenter answers through the StateView
 * callbacks. onSignStateLoaded builds the tab page once, fills the record list and times, and
 * enables the sign button. sign sends the position, the shown address and the chosen place title,
 * and onSigned reloads the state so the records refresh. The button stays disabled from when a
 * request leaves until a state load or a failed sign turns it back on.
 */
package cn.telvobex.feep.location.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.renvetia.view.LocationSignSuccessDialog;
import cn.telvobex.android.protocol.entity.LocationSignResponse;
import cn.telvobex.feep.core.common.FEToast;
import cn.telvobex.feep.location.bean.LocationSaveItem;
import cn.telvobex.feep.location.bean.LocationSignTime;
import cn.telvobex.feep.location.bean.SignInFragmentData;
import cn.telvobex.feep.location.presenter.SignInStatePresenter;

import com.amap.api.maps.model.LatLng;
import com.telvobex.lizhu.WisdomParkPDA.R;

/**
 * The sign tab of the attendance screen: locates the user, loads the day's sign state and records
 * there, shows the tab page of the sign style, and signs at the user's position.
 */
public class SignInFragment extends SignInBaseFragment implements SignInStatePresenter.StateView {

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        presenter = new SignInStatePresenter(this);
        super.onActivityCreated(savedInstanceState);
        View button = getView().findViewById(R.id.sign_button);
        // Disabled until onSignStateLoaded runs, so no sign can be sent before the day's state is
        // known.
        button.setEnabled(false);
        button.setOnClickListener(v -> sign());
    }

    @Override
    protected void onLocated(LatLng position) {
        presenter.loadSignState(position);
    }

    @Override
    public void showSignInFragment(int attendanceStyle, LatLng latLng, boolean forceLocation) {
        // Styles 101, 102 and 103 get the attendance tab and page style 102. Any other value, for
        // example 0, gets the default tab and style 101.
        boolean attendance = attendanceStyle == 101 || attendanceStyle == 102 || attendanceStyle == 103;
        setStyle(attendance ? 102 : 101);
        // The tab page is created only once. Later state loads reuse it and only pass the position
        // on through updateLatLng.
        if (tabFragment == null) {
            SignInFragmentData data = new SignInFragmentData();
            data.setStyle(attendanceStyle);
            data.setLatLng(latLng);
            data.setSignData(getSignInData());
            data.setSignState(presenter.getSignState());
            data.setListener(this);
            tabFragment = attendance ? SignInAttendanceTabFragment.Companion.newInstance(data)
                    : SignInDefaultTabFragment.FACTORY.create(latLng, this, false);
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.replace(R.id.mLayoutFragment, tabFragment);
            // commitAllowingStateLoss lets this run from a presenter callback even after the host
            // has saved its state.
            transaction.commitAllowingStateLoss();
        }
        updateLatLng(latLng, forceLocation);
    }

    @Override
    public void updateTime(String time) {
        if (tabFragment instanceof SignInAttendanceTabFragment) {
            ((SignInAttendanceTabFragment) tabFragment).setAttendanceTime(time);
        }
    }

    @Override
    public void updateServiceTime(LocationSignTime time) {
        // presenter.isWorkTimeMode() goes along as the tab's second argument.
        if (tabFragment instanceof SignInAttendanceTabFragment) {
            ((SignInAttendanceTabFragment) tabFragment).updateServiceTime(time, presenter.isWorkTimeMode());
        }
    }

    /**
     * Also runs after each successful sign, because onSigned reloads the state.
     */
    @Override
    public void onSignStateLoaded(LocationSignResponse response) {
        if (getView() == null) {
            return;
        }
        // latLng is the position already stored before onLocated ran, so with false the map does
        // not move again.
        showSignInFragment(response.signStyle, latLng, false);
        showRecords(response);
        LocationSignTime time = SignInStatePresenter.signTime(response);
        // Shown as "start - end": workTime 09:00 and offWorkTime 18:00 give "09:00 - 18:00".
        // Skipped when there is no start time.
        if (!TextUtils.isEmpty(time.workTime)) {
            updateTime(time.workTime + " - " + time.offWorkTime);
        }
        // Posted so it runs on a later pass of the main thread, after the tab transaction
        // committed above has had a chance to run.
        getView().post(() -> updateServiceTime(time));
        getView().findViewById(R.id.sign_button).setEnabled(true);
    }

    @Override
    public void onSignStateFailed(String message) {
        // A null or empty message falls back to the generic retry text.
        FEToast.showMessage(TextUtils.isEmpty(message) ? getString(R.string.lbl_retry_network_connection) : message);
    }

    private void showRecords(LocationSignResponse response) {
        LinearLayout records = getView().findViewById(R.id.sign_records);
        // Cleared first, so the reload after a sign replaces the rows instead of appending to
        // them.
        records.removeAllViews();
        if (response.records == null) {
            return;
        }
        for (LocationSignResponse.Record record : response.records) {
            TextView row = new TextView(getContext());
            row.setText(record.signTime + "  " + record.address);
            records.addView(row);
        }
    }

    private void sign() {
        // Without a position there is nothing to sign at, so the user gets the
        // location-unavailable toast instead.
        if (latLng == null) {
            onLocationUnavailable();
            return;
        }
        // The place title is null when there is no tab page or the page has no place.
        LocationSaveItem place = tabFragment == null ? null : tabFragment.getItem();
        // Disabled so a second tap cannot send another sign while this one is pending. The reload
        // after onSigned, or onSignFailed, enables it again.
        getView().findViewById(R.id.sign_button).setEnabled(false);
        // The address is the text on screen: the located address, or "lat, lng" when the location
        // had none.
        presenter.sign(latLng, ((TextView) getView().findViewById(R.id.sign_address)).getText().toString(),
                place == null ? null : place.title);
    }

    @Override
    public void onSigned(LocationSignResponse response) {
        if (getView() == null) {
            return;
        }
        new LocationSignSuccessDialog().setTitle(getString(R.string.location_check_sign_in))
                .setSignTime(response.serverTime)
                .setContent(((TextView) getView().findViewById(R.id.sign_address)).getText().toString())
                .show(getChildFragmentManager(), "sign");
        // Reloading refreshes the record list and enables the button again.
        presenter.loadSignState(latLng);
    }

    @Override
    public void onSignFailed(String message) {
        if (getView() != null) {
            getView().findViewById(R.id.sign_button).setEnabled(true);
        }
        FEToast.showMessage(TextUtils.isEmpty(message) ? getString(R.string.lbl_retry_network_connection) : message);
    }

}
