/*
 * Hosts the time-selection fragment inside SelectionBoardActivity and writes the chosen range into
 * the inherited startDate and endDate. A range-change callback updates the range and calls
 * onDateRangeChanged. A room-list callback opens TimeSelectionDialog and, once a range is picked
 * there, calls confirmSelection. The activity is subscribed to EventBus while it lives and closes
 * itself when a publish completes with code 200.
 */
package cn.telvobex.feep.meeting7.ui

import android.os.Bundle
import cn.telvobex.feep.meeting7.R
import cn.telvobex.feep.meeting7.selection.time.TimeSelectionDialog
import cn.telvobex.feep.meeting7.selection.time.TimeSelectionFragment
import cn.telvobex.feep.meeting7.ui.bean.PublishCompleted
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TimeSelectionBoardActivity : SelectionBoardActivity() {

    override fun bindData() {
        super.bindData()

        val fragment = TimeSelectionFragment.newInstance(resInfo).apply {
            // Inside apply, this refers to the fragment, so the labelled this is needed to reach
            // the activity's fields.
            setDateRangeCallback { start, end ->
                this@TimeSelectionBoardActivity.startDate = start
                this@TimeSelectionBoardActivity.endDate = end
                onDateRangeChanged()
            }

            setRoomListCallback { list ->
                TimeSelectionDialog.newInstance(list) { start, end ->

                    this@TimeSelectionBoardActivity.startDate = start
                    this@TimeSelectionBoardActivity.endDate = end
                    confirmSelection()
                }.show(supportFragmentManager, "")
            }

        }

        // replace drops whatever fragment was already in the container, so repeated bindData calls
        // do not stack fragments.
        supportFragmentManager.beginTransaction()
                .replace(R.id.nmsLayoutSelectionFragment, fragment)
                .show(fragment)
                .commit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Subscribing before super.onCreate makes the handler active while the base class runs its
        // own creation steps.
        EventBus.getDefault().register(this)
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPublishCompleted(event: PublishCompleted) {
        // Any other code leaves the activity open.
        if (event.code == 200) {
            finish()
        }
    }
}
