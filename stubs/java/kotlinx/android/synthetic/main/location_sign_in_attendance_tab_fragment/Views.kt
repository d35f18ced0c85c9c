// Stand-in for Kotlin Android Extensions (see SyntheticViews): the views of layout location_sign_in_attendance_tab_fragment by id.
@file:JvmName("LocationSignInAttendanceTabFragmentKt")

package kotlinx.android.synthetic.main.location_sign_in_attendance_tab_fragment

import com.telvobex.lizhu.WisdomParkPDA.R
import kotlinx.android.synthetic.SyntheticViews

val android.support.v4.app.Fragment.mTvAttendanceTime get() = SyntheticViews.find<android.widget.TextView>(this, R.id.mTvAttendanceTime)
val android.support.v4.app.Fragment.mTvTitle get() = SyntheticViews.find<android.widget.TextView>(this, R.id.mTvTitle)
