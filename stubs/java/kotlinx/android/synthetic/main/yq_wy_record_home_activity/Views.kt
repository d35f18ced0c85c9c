// Stand-in for Kotlin Android Extensions (see SyntheticViews): the views of layout yq_wy_record_home_activity by id.
@file:JvmName("YqWyRecordHomeActivityKt")

package kotlinx.android.synthetic.main.yq_wy_record_home_activity

import com.telvobex.lizhu.WisdomParkPDA.R
import kotlinx.android.synthetic.SyntheticViews

val android.app.Activity.recyclerViewRecord get() = SyntheticViews.find<android.support.v7.widget.RecyclerView>(this, R.id.recyclerViewRecord)
val android.app.Activity.swipeRefreshLayout get() = SyntheticViews.find<android.support.v4.widget.SwipeRefreshLayout>(this, R.id.swipeRefreshLayout)
