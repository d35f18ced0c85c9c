/*
 * Binds meter rows for a reading list, showing meter number, last reader, meter type, readings and
 * reading time. The readState set through setReadState picks the fields shown. The unfinished
 * state uses readJL/readFL/readPL/readGL or readL with readLT, and the finished state uses
 * readJT/readFT/readPt/readGT or readT with readTT. Type "3" meters use the four-value 尖峰平谷
 * layout, and other types use the single reading. setReadState does not refresh rows already
 * bound, so they keep their old content until they bind again.
 */
package cn.renvetia.function.yqwy.adapter

import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import cn.telvobex.feep.core.CoreZygote
import cn.renvetia.function.yqwy.record.module.MainForm
import cn.renvetia.function.yqwy.record.module.Meter
import cn.renvetia.function.yqwy.record.module.MeterDataUtil
import cn.renvetia.function.yqwy.record.view.NewRecordOnlineActivity

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.renvetia.yq_parks.R

/**
 * 抄表内容adapter
 */

class RecordListAdapter : BaseQuickAdapter<Meter, BaseViewHolder>(R.layout.yq_wy_record_fragment_jfpg_item) {

    /**
     * Starts at 0. A state matching neither NewRecordOnlineActivity.MeterType constant leaves
     * readings and time unset in convert.
     */
    private var readState: Int? = 0

    fun updateForm(form: MainForm?) {

    }

    fun setReadState(readState: Int?) {
        this.readState = readState
    }

    override fun convert(helper: BaseViewHolder?, item: Meter?) {

        val UNIT = MeterDataUtil.getUnit(item?.meterType)

        //电表编号
        if (TextUtils.equals("3", item?.meterType)) {
            // Type "3" gets the 尖峰平谷 number prefix and every other type the plain 表编号 one. A null
            // meterNo prints as "null" through string concatenation.
            helper?.setText(R.id.listCode, "尖峰平谷表电表编号：" + item?.meterNo + "")
        } else {
            helper?.setText(R.id.listCode, "表编号：" + item?.meterNo + "")
        }
        //抄表人
        val contact = CoreZygote.getContactProvider().getContact(item?.getLAST_READER())
        // When no contact is found for the last reader, the row shows 暂无.
        helper?.setText(R.id.tvEditer, "抄表人：" + (if (contact == null) "暂无" else contact.name))
        helper?.setText(R.id.tvType, "表种类：" + MeterDataUtil.getMeterType(item?.meterType))

        // A row bound in any other state keeps whatever reading text and visibility its recycled
        // view already had.
        if (readState == NewRecordOnlineActivity.MeterType.meterTypeUnfinish) {
            if (TextUtils.equals("3", item?.meterType)) {
                // Each branch sets both views' visibility, so a recycled row coming from the other
                // layout shows the right one.
                helper?.getView<LinearLayout>(R.id.ll_jfpg)?.visibility = View.VISIBLE
                helper?.getView<TextView>(R.id.tvNumPt)?.visibility = View.GONE
                // The reading and unit are concatenated inside the orange span, so a null reading
                // renders as "null" followed by the unit.
                helper?.setText(R.id.tvNumJian, Html.fromHtml("尖读数<font color=\"#FD9D05\">" + item?.readJL + UNIT + "</font>"))
                helper?.setText(R.id.tvNumFeng, Html.fromHtml("峰读数<font color=\"#FD9D05\">" + item?.readFL + UNIT + "</font>"))
                helper?.setText(R.id.tvNumPing, Html.fromHtml("平读数<font color=\"#FD9D05\">" + item?.readPL + UNIT + "</font>"))
                helper?.setText(R.id.tvNumGu, Html.fromHtml("谷读数：<font color=\"#FD9D05\">" + item?.readGL + UNIT + "</font>"))
            } else {
                helper?.setText(R.id.tvNumPt, Html.fromHtml("表读数：<font color=\"#FD9D05\">" + item?.readL + UNIT + "</font>"))
                helper?.getView<LinearLayout>(R.id.ll_jfpg)?.visibility = View.GONE
                helper?.getView<TextView>(R.id.tvNumPt)?.visibility = View.VISIBLE
            }
            helper?.setText(R.id.tvTime, "抄表时间：" + MeterDataUtil.getMeterTime(item?.readLT))
        } else if (readState == NewRecordOnlineActivity.MeterType.meterTypeFinish) {
            if (TextUtils.equals("3", item?.meterType)) {
                helper?.getView<LinearLayout>(R.id.ll_jfpg)?.visibility = View.VISIBLE
                helper?.getView<TextView>(R.id.tvNumPt)?.visibility = View.GONE
                helper?.setText(R.id.tvNumJian, Html.fromHtml("尖读数：<font color=\"#FD9D05\">" + item?.readJT + UNIT + "</font>"))
                helper?.setText(R.id.tvNumFeng, Html.fromHtml("峰读数：<font color=\"#FD9D05\">" + item?.readFT + UNIT + "</font>"))
                helper?.setText(R.id.tvNumPing, Html.fromHtml("平读数：<font color=\"#FD9D05\">" + item?.readPt + UNIT + "</font>"))
                helper?.setText(R.id.tvNumGu, Html.fromHtml("谷读数：<font color=\"#FD9D05\">" + item?.readGT + UNIT + "</font>"))
            } else {
                helper?.setText(R.id.tvNumPt, Html.fromHtml("表读数：<font color=\"#FD9D05\">" + item?.readT + UNIT + "</font>"))
                helper?.getView<LinearLayout>(R.id.ll_jfpg)?.visibility = View.GONE
                helper?.getView<TextView>(R.id.tvNumPt)?.visibility = View.VISIBLE
            }
            helper?.setText(R.id.tvTime, "抄表时间：" + MeterDataUtil.getMeterTime(item?.readTT))
        }
    }
}
