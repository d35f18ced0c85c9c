// Stand-in for Kotlin Android Extensions (see SyntheticViews): the views of layout location_leader_statis_month_fragment by id.
@file:JvmName("LocationLeaderStatisMonthFragmentKt")

package kotlinx.android.synthetic.main.location_leader_statis_month_fragment

import com.telvobex.lizhu.WisdomParkPDA.R
import kotlinx.android.synthetic.SyntheticViews

/**
 * Every read finds the view anew; the plugin caches found views per fragment.
 */
val android.support.v4.app.Fragment.mLayoutMonthPicker get() = SyntheticViews.find<android.view.View>(this, R.id.mLayoutMonthPicker)
val android.support.v4.app.Fragment.mRecyclerView get() = SyntheticViews.find<android.support.v7.widget.RecyclerView>(this, R.id.mRecyclerView)
val android.support.v4.app.Fragment.mTvMonthStatisNum get() = SyntheticViews.find<android.widget.TextView>(this, R.id.mTvMonthStatisNum)
val android.support.v4.app.Fragment.mTvMonthTitle get() = SyntheticViews.find<android.widget.TextView>(this, R.id.mTvMonthTitle)
