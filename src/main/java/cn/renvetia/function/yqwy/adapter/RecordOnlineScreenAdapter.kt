/*
 * Binds room path entries as list rows showing each name, and hides the divider line only on the
 * row whose layout position equals the dataSize given at construction.
 */
package cn.renvetia.function.yqwy.adapter

import cn.renvetia.function.yqwy.record.module.RoomPath

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.renvetia.yq_parks.R

class RecordOnlineScreenAdapter(private val dataSize: Int) : BaseQuickAdapter<RoomPath, BaseViewHolder>(R.layout.yq_wy_record_online_screen_item) {

    override fun convert(helper: BaseViewHolder?, item: RoomPath?) {
        helper?.setText(R.id.tvItem, item?.name)
        if (helper?.layoutPosition == dataSize) {
            helper.setVisible(R.id.lineViewItem, false)
        }
    }
}
