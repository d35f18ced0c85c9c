// Stand-in for Kotlin Android Extensions (see SyntheticViews): the views of layout nms_dialog_attendees by id.
@file:JvmName("NmsDialogAttendeesKt")

package kotlinx.android.synthetic.main.nms_dialog_attendees

import com.telvobex.lizhu.WisdomParkPDA.R
import kotlinx.android.synthetic.SyntheticViews

/**
 * Each of these getters calls findViewById on every read, unlike the plugin, which caches found
 * views in the fragment and clears them in onDestroyView.
 */
val android.support.v4.app.Fragment.nmsIvX get() = SyntheticViews.find<android.widget.ImageView>(this, R.id.nmsIvX)
val android.support.v4.app.Fragment.nmsIvUntreated get() = SyntheticViews.find<android.widget.ImageView>(this, R.id.nmsIvUntreated)
val android.support.v4.app.Fragment.nmsIvNotAttend get() = SyntheticViews.find<android.widget.ImageView>(this, R.id.nmsIvNotAttend)
val android.support.v4.app.Fragment.nmsIvAttend get() = SyntheticViews.find<android.widget.ImageView>(this, R.id.nmsIvAttend)
val android.support.v4.app.Fragment.nmsTvUntreated get() = SyntheticViews.find<android.widget.TextView>(this, R.id.nmsTvUntreated)
val android.support.v4.app.Fragment.nmsTvNotAttend get() = SyntheticViews.find<android.widget.TextView>(this, R.id.nmsTvNotAttend)
val android.support.v4.app.Fragment.nmsTvAttend get() = SyntheticViews.find<android.widget.TextView>(this, R.id.nmsTvAttend)
val android.support.v4.app.Fragment.nmsLayoutUntreated get() = SyntheticViews.find<android.view.View>(this, R.id.nmsLayoutUntreated)
val android.support.v4.app.Fragment.nmsLayoutNotAttend get() = SyntheticViews.find<android.view.View>(this, R.id.nmsLayoutNotAttend)
val android.support.v4.app.Fragment.nmsLayoutAttend get() = SyntheticViews.find<android.view.View>(this, R.id.nmsLayoutAttend)
