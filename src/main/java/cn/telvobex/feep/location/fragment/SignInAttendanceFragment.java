package cn.telvobex.feep.location.fragment;

import android.view.View;
import android.widget.TextView;

import cn.telvobex.feep.location.bean.LocationSignTime;
import cn.telvobex.feep.location.bean.SignInFragmentData;

import com.telvobex.lizhu.WisdomParkPDA.R;

/** The attendance page of a working-hours sign: the sign point and the day's working hours. */
public class SignInAttendanceFragment extends SignInPlaceListFragment {

    public static SignInAttendanceFragment newInstance(SignInFragmentData data) {
        SignInAttendanceFragment fragment = new SignInAttendanceFragment();
        fragment.bind(data);
        return fragment;
    }

    public static SignInAttendanceFragment create(SignInFragmentData data) {
        return newInstance(data);
    }

    /** Shows the working hours (the callers' second argument differs: time over or work-time mode, so it is not shown). */
    public void updateServiceTime(LocationSignTime time, boolean isTimeOver) {
        View view = getView();
        if (view == null || time == null) {
            return;
        }
        ((TextView) view.findViewById(R.id.place_time)).setText(time.workTime + " - " + time.offWorkTime);
    }
}
