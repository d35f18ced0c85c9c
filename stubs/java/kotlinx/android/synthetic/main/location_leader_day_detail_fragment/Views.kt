// Stand-in for Kotlin Android Extensions (see SyntheticViews): the views of layout location_leader_day_detail_fragment by id.
@file:JvmName("LocationLeaderDayDetailFragmentKt")

package kotlinx.android.synthetic.main.location_leader_day_detail_fragment

import com.telvobex.lizhu.WisdomParkPDA.R
import kotlinx.android.synthetic.SyntheticViews

val android.support.v4.app.Fragment.mLayoutListError get() = SyntheticViews.find<cn.telvobex.feep.core.component.EmptyStateView>(this, R.id.mLayoutListError)
val android.support.v4.app.Fragment.mRecyclerView get() = SyntheticViews.find<android.support.v7.widget.RecyclerView>(this, R.id.mRecyclerView)
