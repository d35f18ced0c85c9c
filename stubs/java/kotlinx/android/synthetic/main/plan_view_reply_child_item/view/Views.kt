// Stand-in for Kotlin Android Extensions (see SyntheticViews): the views of layout plan_view_reply_child_item by id.
@file:JvmName("PlanViewReplyChildItemViewKt")

package kotlinx.android.synthetic.main.plan_view_reply_child_item.view

import com.telvobex.lizhu.WisdomParkPDA.R
import kotlinx.android.synthetic.SyntheticViews

val android.view.View.tvName get() = SyntheticViews.find<android.widget.TextView>(this, R.id.tvName)
val android.view.View.tvReplyContent get() = SyntheticViews.find<android.widget.TextView>(this, R.id.tvReplyContent)
val android.view.View.tvReplyTime get() = SyntheticViews.find<android.widget.TextView>(this, R.id.tvReplyTime)
