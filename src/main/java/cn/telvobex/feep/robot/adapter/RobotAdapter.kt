/*
 * Keeps a list of chat messages and shows each one in a RecyclerView, using the message's
 * adapterIndex as the view type that picks a layout and holder class. Messages come in through
 * addItem, which may drop one earlier entry, and go out through getListData as copies of five
 * fields. Binding gives the holder its message with setItem and then calls that holder's own bind.
 * Every bound holder is also recorded so releaseHolders can reset them later. setListener must run
 * before the Poem and Search holders are created, because the listener is handed to them only at
 * creation time.
 */
package cn.telvobex.feep.robot.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import cn.telvobex.feep.core.common.utils.CommonUtil
import cn.telvobex.feep.robot.R
import cn.telvobex.feep.robot.adapter.holder.EmailViewHolder
import cn.telvobex.feep.robot.adapter.holder.HolidayViewHolder
import cn.telvobex.feep.robot.adapter.holder.LeftUserMessageViewHolder
import cn.telvobex.feep.robot.adapter.holder.MusicViewHolder
import cn.telvobex.feep.robot.adapter.holder.PoemViewHolder
import cn.telvobex.feep.robot.adapter.holder.RiddleViewHolder
import cn.telvobex.feep.robot.adapter.holder.RightUserMessageViewHolder
import cn.telvobex.feep.robot.adapter.holder.RobotViewHolder
import cn.telvobex.feep.robot.adapter.holder.SearchMessageViewHolder
import cn.telvobex.feep.robot.adapter.holder.TitleViewHolder
import cn.telvobex.feep.robot.adapter.holder.TrainViewHolder
import cn.telvobex.feep.robot.adapter.holder.WeatherHolder
import cn.telvobex.feep.robot.bean.RobotAdapterListData
import cn.telvobex.feep.robot.model.RobotMessage
import java.util.LinkedList

class RobotAdapter(private val context: Context) : RecyclerView.Adapter<RobotViewHolder>() {

    /**
     * Backing list for the adapter, in display order; positions from RecyclerView index straight
     * into it.
     */
    private val items: MutableList<RobotMessage> = mutableListOf()
    /**
     * Gets one entry per bind, so a holder that is recycled and rebound appears more than once,
     * and reset then runs once per entry.
     */
    private val holders = LinkedList<RobotViewHolder>()
    private var listener: OnRobotItemClickListener? = null

    /**
     * A null message is ignored and no refresh is triggered.
     */
    fun addItem(item: RobotMessage?) {
        if (item == null) {
            return
        }
        items.add(item)
        // Drop the message just before the last one when the last two are 26129 followed by 26210
        if (items.size > 3) {
            val index = items.size - 1
            if (items[index].process == 26210 &&
                    items[index - 1].process == 26129) {
                items.removeAt(index - 1)
            }
        }
        // Triggers a full refresh, so every visible row is rebound.
        notifyDataSetChanged()
    }

    /**
     * Returns null rather than an empty list when there are no messages. Each message becomes a
     * new RobotAdapterListData holding process, title, messageId, service and adapterIndex, so
     * callers never receive the adapter's own RobotMessage objects.
     */
    fun getListData(): List<RobotAdapterListData>? {
        if (CommonUtil.isEmptyList(items)) return null
        return LinkedList<RobotAdapterListData>().apply {
            items.forEach {
                val item = RobotAdapterListData().apply {
                    process = it.process
                    title = it.title
                    messageId = it.messageId
                    service = it.service
                    adapterIndex = it.adapterIndex
                }
                add(item)
            }
        }
    }

    /**
     * When the list is already empty it returns early and skips the refresh.
     */
    fun clearItems() {
        if (CommonUtil.isEmptyList(items)) return
        items.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = if (CommonUtil.isEmptyList(items)) 0 else items.size

    /**
     * The 1230 fallback is used only when the list is empty; otherwise the message's adapterIndex
     * is returned unchanged.
     */
    override fun getItemViewType(position: Int): Int =
            if (items.size > 0) items[position].adapterIndex else 1230

    /**
     * Each known view type inflates one layout and builds one holder class. Any other value,
     * including an unmapped adapterIndex, gets the same left-side layout as 1230. Only the Poem
     * and Search holders receive the listener, captured as it stands when the holder is built.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RobotViewHolder = when (viewType) {
        1230 -> {
            val layoutInflater = LayoutInflater.from(context).inflate(R.layout.robot_understander_left_item, parent, false)
            LeftUserMessageViewHolder(layoutInflater, context)
        }
        1231 -> {
            val layoutInflater = LayoutInflater.from(context).inflate(R.layout.robot_understander_right_item, parent, false)
            RightUserMessageViewHolder(layoutInflater, context)
        }
        1232 -> {
            val layoutInflater = LayoutInflater.from(context).inflate(R.layout.robot_understander_content_item, parent, false)
            PoemViewHolder(layoutInflater, context, listener)
        }
        1233 -> {
            val layoutInflater = LayoutInflater.from(context).inflate(R.layout.robot_understander_list_item, parent, false)
            SearchMessageViewHolder(layoutInflater, context, listener)
        }
        1234 -> {
            val layoutInflater = LayoutInflater.from(context).inflate(R.layout.robot_content_email_layout, parent, false)
            EmailViewHolder(layoutInflater, context)
        }
        1235 -> {
            val layoutInflater = LayoutInflater.from(context).inflate(R.layout.robot_title_layout, parent, false)
            TitleViewHolder(layoutInflater)
        }
        1237 -> {
            val layoutInflater = LayoutInflater.from(context).inflate(R.layout.robot_understander_weather_item, parent, false)
            WeatherHolder(layoutInflater, context)
        }
        1238 -> {
            val layoutInflater = LayoutInflater.from(context).inflate(R.layout.robot_paly_voice_layout, parent, false)
            MusicViewHolder(layoutInflater, context)
        }
        1239 -> {
            val layoutInflater = LayoutInflater.from(context).inflate(R.layout.robot_train_layout, parent, false)
            TrainViewHolder(layoutInflater, context)
        }
        1240 -> {
            val layoutInflater = LayoutInflater.from(context).inflate(R.layout.robot_holiday_layout, parent, false)
            HolidayViewHolder(layoutInflater, context)
        }
        1241 -> {
            val layoutInflater = LayoutInflater.from(context).inflate(R.layout.robot_understander_content_riddle, parent, false)
            RiddleViewHolder(layoutInflater, context)
        }
        else -> {
            val layoutInflater = LayoutInflater.from(context).inflate(R.layout.robot_understander_left_item, parent, false)
            LeftUserMessageViewHolder(layoutInflater, context)
        }
    }

    /**
     * Calls reset on each recorded holder and then forgets them. The holders stay attached to the
     * RecyclerView.
     */
    fun releaseHolders() {
        if (CommonUtil.isEmptyList(holders)) return
        for (holder in holders) {
            holder.reset()
        }
        holders.clear()
    }

    override fun onBindViewHolder(holder: RobotViewHolder, position: Int) {
        holders.add(holder)
        // setItem has to come before bind, because the holders' bind methods read the item that
        // setItem stores.
        holder.setItem(items[position])
        // PoemViewHolder is the only holder that also receives its position and the total item
        // count.
        when (holder) {
            is PoemViewHolder -> holder.bind(position, items.size)
            is LeftUserMessageViewHolder -> holder.bind()
            is RightUserMessageViewHolder -> holder.bind()
            is SearchMessageViewHolder -> holder.bind()
            is EmailViewHolder -> holder.bind()
            is TitleViewHolder -> holder.bind()
            is WeatherHolder -> holder.bind()
            is MusicViewHolder -> holder.bind()
            is TrainViewHolder -> holder.bind()
            is HolidayViewHolder -> holder.bind()
            is RiddleViewHolder -> holder.bind()
        }
    }

    fun setListener(listener: OnRobotItemClickListener) {
        this.listener = listener
    }

    class RobotTextData {
        var contentText: String? = null
        var titleText: String? = null
    }

    /**
     * Callback handed to PoemViewHolder and SearchMessageViewHolder when they are created.
     */
    interface OnRobotItemClickListener {
        fun onItemClick(item: RobotMessage)
    }
}
