/*
 * Binds meter-reading form summaries for the home list: name tagged by billing type, task number,
 * meter type, review status, reader, billing month, deadline and reading counts. The recheck
 * status string drives most of the row. It chooses which counts appear and whether the enter (录入)
 * and transmit (传送) buttons are styled and set clickable. Clicks on both buttons go through the
 * adapter's child-click listener, so the host reacts to them.
 */
package cn.renvetia.function.yqwy.adapter

import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import cn.telvobex.feep.core.CoreZygote
import cn.renvetia.function.yqwy.record.module.MainForm
import cn.renvetia.function.yqwy.record.module.MeterDataUtil

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.renvetia.yq_parks.R

class RecordHomeListAdapter : BaseQuickAdapter<MainForm, BaseViewHolder>(R.layout.yq_wy_record_home_list_item) {

    override fun convert(viewHolder: BaseViewHolder?, entity: MainForm?) {
        //抄表单类型：计费/非计费
        if (TextUtils.equals(entity?.formType, "1")) {
            // formType "1" appends the billing tag, "2" the non-billing tag, and any other value
            // shows the bare name. An empty name shows nothing in every case.
            viewHolder?.setText(R.id.tvRecordName, if (TextUtils.isEmpty(entity?.name)) "" else entity?.name + "（计费）")
        } else if (TextUtils.equals(entity?.formType, "2")) {
            viewHolder?.setText(R.id.tvRecordName, if (TextUtils.isEmpty(entity?.name)) "" else entity?.name + "（非计费）")
        } else
            viewHolder?.setText(R.id.tvRecordName, if (TextUtils.isEmpty(entity?.name)) "" else entity?.name)

        viewHolder?.setText(R.id.tvRecordCode, "抄表单编号：" + if (TextUtils.isEmpty(entity?.taskNo)) "" else entity?.taskNo)
        viewHolder?.setText(R.id.tvRecordType, "表种类：" + if (TextUtils.isEmpty(entity?.meterType)) "" else entity?.meterType)
        viewHolder?.setText(R.id.tvRecordRecheck, entity?.recheck)

        //抄表人
        val contact = CoreZygote.getContactProvider().getContact(entity?.readMan)
        // When no contact is found, the reader label ends with an empty name.
        viewHolder?.setText(R.id.tvRecordController, "抄表人：" + (if (contact != null) contact.name else ""))

        viewHolder?.setText(R.id.tvRecordDate, "计费年月：" + entity?.month)
        viewHolder?.setText(R.id.tvDealTime, "抄表时限：" + MeterDataUtil.getMeterTime(entity?.timeLimit))

        // Once the status is 未通过, 已复核 or 复核中, every meter counts as read. For example, total 10,
        // finished 7, unfinished 3 with status 已复核 displays 10, 10 and 0.
        val text = if (!TextUtils.equals("未通过", entity?.recheck) && !TextUtils.equals("已复核", entity?.recheck) && !TextUtils.equals("复核中", entity?.recheck))
            "抄表数量共<font color=\"#FA8B0B\">${entity?.meterTotalCount}</font>个;已抄<font color=\"#FA8B0B\">${entity?.meterFinishCount}</font>个;未抄<font color=\"#FA8B0B\">${entity?.meterUnFinishCount}</font>个"
        else
            "抄表数量共<font color=\"#FA8B0B\">${entity?.meterTotalCount}</font>个;已抄<font color=\"#FA8B0B\">${entity?.meterTotalCount}</font>个;未抄<font color=\"#FA8B0B\">${0}</font>个"

        viewHolder?.setText(R.id.tvRecordNum, Html.fromHtml(text))

        viewHolder?.addOnClickListener(R.id.tvCommit)//传送
        viewHolder?.addOnClickListener(R.id.tvEnter)//录入
        val tvSubmit = viewHolder?.itemView?.findViewById<View>(R.id.tvCommit) as TextView
        val tvEnter = viewHolder?.itemView?.findViewById<View>(R.id.tvEnter) as TextView
        // Entering readings is enabled only for the statuses 未抄表, 未复核 and 未通过.
        if (TextUtils.equals("未抄表", entity?.recheck)
                || TextUtils.equals("未复核", entity?.recheck)
                || TextUtils.equals("未通过", entity?.recheck)) {
            tvEnter.setTextAppearance(mContext, R.style.yq_text_clickable)
            tvEnter.isClickable = true
        } else {
            tvEnter.setTextAppearance(mContext, R.style.yq_text_unclickable)
            tvEnter.isClickable = false
        }
        //数据已经抄完，可以提交。
        if (TextUtils.equals(entity?.meterTotalCount, entity?.meterFinishCount) && TextUtils.equals("未复核", entity?.recheck)
                || TextUtils.equals("未通过", entity?.recheck)
                ) {
            // && binds tighter than ||, so this branch runs when total and finished counts are
            // equal strings and the status is 未复核, or whenever the status is 未通过.
            tvSubmit.setTextAppearance(mContext, R.style.yq_text_clickable)
            tvSubmit.isClickable = true
        } else {
            tvSubmit.setTextAppearance(mContext, R.style.yq_text_unclickable)
            tvSubmit.isClickable = false
        }

    }

}
