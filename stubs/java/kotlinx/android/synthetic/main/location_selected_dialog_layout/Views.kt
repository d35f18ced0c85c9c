// Stand-in for Kotlin Android Extensions (see SyntheticViews): the views of layout location_selected_dialog_layout by id.
@file:JvmName("LocationSelectedDialogLayoutKt")

package kotlinx.android.synthetic.main.location_selected_dialog_layout

import com.telvobex.lizhu.WisdomParkPDA.R
import kotlinx.android.synthetic.SyntheticViews

val android.support.v4.app.Fragment.recyclerview get() = SyntheticViews.find<android.support.v7.widget.RecyclerView>(this, R.id.recyclerview)
