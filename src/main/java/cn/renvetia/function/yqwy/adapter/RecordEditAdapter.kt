/*
 * Binds one row per meter reading of an edit list, showing the previous and current reading, their
 * difference with a unit, and a change percentage. The isNormal flag given at construction picks
 * the titles. For a non-normal meter the titles follow the row's layout position, so rows must
 * arrive in the order 尖, 峰, 平, 谷 at positions 0 to 3.
 */
package cn.renvetia.function.yqwy.adapter

import android.text.TextUtils

import cn.renvetia.function.yqwy.record.module.MeterDataUtil
import cn.renvetia.model.protocol.yqwy.YqwyRecordEditBean
import cn.renvetia.util.PercentFormatter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.renvetia.yq_parks.R

class RecordEditAdapter (private val isNormal: Boolean) : BaseQuickAdapter<YqwyRecordEditBean, BaseViewHolder>(R.layout.yq_wy_record_edit_item) {

    override fun convert(helper: BaseViewHolder?, item: YqwyRecordEditBean?) {

        //普通电表时修改标题
        if (isNormal) {
            helper?.setText(R.id.tvRecordEditLastItem, "上次表读数")
            helper?.setText(R.id.tvRecordEditThisItem, "本次表读数")
        } else {
            // Positions other than 0 to 3 match no branch, so neither title is set for them here.
            when (helper?.layoutPosition) {
                0 -> {
                    helper?.setText(R.id.tvRecordEditLastItem, "上次尖读数")
                    helper?.setText(R.id.tvRecordEditThisItem, "本次尖读数")
                }
                1 -> {
                    helper?.setText(R.id.tvRecordEditLastItem, "上次峰读数")
                    helper?.setText(R.id.tvRecordEditThisItem, "本次峰读数")
                }
                2 -> {
                    helper?.setText(R.id.tvRecordEditLastItem, "上次平读数")
                    helper?.setText(R.id.tvRecordEditThisItem, "本次平读数")
                }
                3 -> {
                    helper?.setText(R.id.tvRecordEditLastItem, "上次谷读数")
                    helper?.setText(R.id.tvRecordEditThisItem, "本次谷读数")
                }
            }
        }
        //单位
        val UNIT = MeterDataUtil.getUnit(item?.meterType)

        // An empty or null reading shows a dash instead of blank text.
        helper?.setText(R.id.tvRecordEditLastnum, if (TextUtils.isEmpty(item?.lastNum)) "-" else item?.lastNum)
        helper?.setText(R.id.tvRecordEditThisnum, if (TextUtils.isEmpty(item?.thisNum)) "-" else item?.thisNum)

        // Type "1" falls back to "-m³" and every other type to "-kwh" when the difference is
        // empty. A present difference always takes the unit from MeterDataUtil.getUnit.
        if (TextUtils.equals("1", item?.meterType)) {
            helper?.setText(R.id.tvRecordEditBetweenNum, if (TextUtils.isEmpty(item?.betweenNum)) "-" + "m³" else item?.betweenNum + UNIT)
        } else {
            helper?.setText(R.id.tvRecordEditBetweenNum, if (TextUtils.isEmpty(item?.betweenNum)) "-" + "kwh" else item?.betweenNum + UNIT)
        }
        // An empty chain shows "-%". Otherwise chain is parsed as a double and formatted to 2
        // decimals by PercentFormatter.
        if (TextUtils.isEmpty(item?.chain)) {
            helper?.setText(R.id.tvRecordEditChain, "-" + "%")
        } else {
            helper?.setText(R.id.tvRecordEditChain, PercentFormatter.formatPercent(item?.chain!!.toDouble(), 2))
        }
    }
}
