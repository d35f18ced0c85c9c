// Stand-in for Kotlin Android Extensions (see SyntheticViews): the views of layout plan_view_attachment_item by id.
@file:JvmName("PlanViewAttachmentItemViewKt")

package kotlinx.android.synthetic.main.plan_view_attachment_item.view

import com.telvobex.lizhu.WisdomParkPDA.R
import kotlinx.android.synthetic.SyntheticViews

val android.view.View.ivDelete get() = SyntheticViews.find<android.widget.ImageView>(this, R.id.ivDelete)
val android.view.View.ivFile get() = SyntheticViews.find<android.widget.ImageView>(this, R.id.ivFile)
val android.view.View.ivDownSuccess get() = SyntheticViews.find<android.widget.ImageView>(this, R.id.ivDownSuccess)
val android.view.View.ivDownState get() = SyntheticViews.find<android.widget.ImageView>(this, R.id.ivDownState)
val android.view.View.tvFileName get() = SyntheticViews.find<android.widget.TextView>(this, R.id.tvFileName)
val android.view.View.tvFileSize get() = SyntheticViews.find<android.widget.TextView>(this, R.id.tvFileSize)
val android.view.View.progressBar get() = SyntheticViews.find<android.widget.ProgressBar>(this, R.id.progressBar)
