/*
 * Turns a list of date entries into a RecyclerView with two row kinds: month header rows and day
 * cells. getItemViewType picks the kind from the item's class, onCreateViewHolder inflates the
 * matching layout, and onBindViewHolder casts both the holder and the item to match. This means an
 * item's class must agree with the holder it is bound to. Day rows are filled by bind helpers
 * inherited from SelectionAdapter, and getDayStyle supplies their weekend or normal style.
 */
package cn.telvobex.feep.meeting7.selection.date

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import cn.telvobex.feep.meeting7.R
import cn.telvobex.feep.meeting7.selection.SelectionAdapter
import cn.telvobex.feep.meeting7.selection.bean.MSDateItem
import cn.telvobex.feep.meeting7.selection.bean.MSDayDateItem
import cn.telvobex.feep.meeting7.selection.bean.MSMonthDateItem
import cn.telvobex.feep.meeting7.selection.time.MSTimeItemType

class MSDateSelectionAdapter : SelectionAdapter() {

    override fun getItemViewType(position: Int): Int {
        // When the item list is null, the position is treated as a day row.
        val item = items?.get(position) ?: return dayViewType
        return if (item is MSMonthDateItem) monthViewType else dayViewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items?.get(position)
        if (holder is MonthViewHolder) {
            val monthItem = item as MSMonthDateItem
            holder.monthText.text = monthItem.month_2
            // The first row hides its split line, so only month headers that follow earlier rows
            // show a divider.
            holder.splitLine.visibility = if (position == 0) View.GONE else View.VISIBLE
        } else {
            // Any holder that is not a MonthViewHolder is taken to be a DayViewHolder. A holder or
            // item of the wrong class throws ClassCastException here or on the next line.
            holder as DayViewHolder
            val dayItem = item as MSDayDateItem
            bindDayText(holder.dayText, item.day.toString(), item.state)
            bindDayColor(holder.dayText, dayItem)
            bindDayBackground(holder.dayText, dayItem)
            bindItemView(holder.itemView, item)
            bindItemClick(holder.itemView, position, item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == monthViewType) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.nms_item_meeting_month, null)
            return MonthViewHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.nms_item_meeting_day, null)
            return DayViewHolder(view)
        }
    }

    override fun getDayStyle(msItem: MSDateItem): Int {
        if (msItem is MSDayDateItem) {
            val item = msItem
            // Week values 1 and 7 get the weekend style; any other value, for example 3, gets the
            // normal style.
            return if (item.week == 1 || item.week == 7) MSTimeItemType.weekend() else MSTimeItemType.normal()
        }
        // Items that are not day items, such as month headers, always get the normal style.
        return MSTimeItemType.normal()
    }

    class MonthViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val monthText: TextView = itemView.findViewById(R.id.nmsTvMonth)
        val splitLine: View = itemView.findViewById(R.id.nmsMonthSplitLine)
    }

    class DayViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val dayText: TextView = itemView.findViewById(R.id.nmsTvDay)
    }
}
