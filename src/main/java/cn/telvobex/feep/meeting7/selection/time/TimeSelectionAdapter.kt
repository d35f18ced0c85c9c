/*
 * Binds time-slot entries in a selection list. Every entry gets one view type, so each row comes
 * from the same item layout. Only MSTimeItem entries paired with a TimeViewHolder get their text,
 * style, background and click handling set, through the bind helpers called on the row.
 */
package cn.telvobex.feep.meeting7.selection.time

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import cn.telvobex.feep.meeting7.R
import cn.telvobex.feep.meeting7.selection.SelectionAdapter
import cn.telvobex.feep.meeting7.selection.bean.MSDateItem
import cn.telvobex.feep.meeting7.selection.bean.MSTimeItem

internal class TimeSelectionAdapter : SelectionAdapter() {

    /**
     * The type is the same whatever the entry, which is why onCreateViewHolder ignores viewType.
     */
    override fun getItemViewType(msItem: MSDateItem): Int = MSTimeItemType.type()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items?.get(position)
        // An entry of another class, or a missing items list, leaves the recycled row unbound, so
        // it keeps whatever it showed before.
        if (holder is TimeViewHolder && item is MSTimeItem) {
            bindTime(holder.textView, item.time, item.state)
            bindTextView(holder.textView, item)
            bindTextStyle(holder.textView, item)
            bindItemView(holder.itemView, item)
            bindItemClick(holder.itemView, position, item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimeViewHolder {
        // With no parent passed, the row root's layout attributes are not resolved against the
        // RecyclerView.
        val v: View = LayoutInflater.from(parent.context).inflate(R.layout.nms_item_meeting_time, null)
        return TimeViewHolder(v)
    }

    internal class TimeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textView: TextView = itemView.findViewById(R.id.nmsTvTime)
    }

}
