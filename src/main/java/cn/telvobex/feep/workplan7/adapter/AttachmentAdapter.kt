/*
 * Binds a caller-owned list of attachments into rows showing an icon, name and size, plus
 * local-file and download state for network attachments. For network items it asks
 * AttachmentFileLocator for a local copy and the progress provider for download progress. Those
 * two answers decide which size, tint, state icon and progress bar are shown. Row clicks go to the
 * click listener, and the delete icon removes the item, reports it through listener and refreshes
 * the whole list.
 */
package cn.telvobex.feep.workplan7.adapter

import android.graphics.Color
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import cn.telvobex.feep.core.common.FELog
import cn.telvobex.feep.core.common.utils.CommonUtil
import cn.telvobex.feep.core.common.utils.FileUtil
import cn.telvobex.feep.media.attachments.bean.Attachment
import cn.telvobex.feep.media.attachments.bean.DownloadProgress
import cn.telvobex.feep.media.attachments.bean.NetworkAttachment
import cn.telvobex.feep.media.attachments.contract.AttachmentClickListener
import cn.telvobex.feep.media.attachments.contract.AttachmentProgressProvider
import cn.telvobex.feep.media.common.AttachmentFileLocator
import cn.telvobex.feep.media.common.FileIconResolver

import com.telvobex.lizhu.WisdomParkPDA.R

import kotlinx.android.synthetic.main.plan_view_attachment_item.view.*

class AttachmentAdapter(
        private val attachments: ArrayList<Attachment>?,
        private val progressProvider: AttachmentProgressProvider?,
        private val clickListener: AttachmentClickListener?,
        private val deletable: Boolean?
) : RecyclerView.Adapter<AttachmentAdapter.AttachmentViewHolder>() {

    // Optional callback, told about each deleted attachment after it has already been taken out of
    // the list.
    var listener: OnAttachmentRemovedListener? = null

    // The list is dereferenced only once CommonUtil judges it non-empty; otherwise there are zero
    // rows.
    override fun getItemCount(): Int = if (CommonUtil.isEmptyList(attachments)) 0 else attachments!!.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttachmentViewHolder {
        return AttachmentViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.plan_view_attachment_item, parent, false))
    }

    override fun onBindViewHolder(holder: AttachmentViewHolder, position: Int) {
        FELog.e("PlanAttachmentAdapter--> onBindViewHolder -->" + position)
        // A null deletable counts as false and hides the delete icon.
        holder.itemView.ivDelete.visibility = if (deletable == true) View.VISIBLE else View.GONE
        var progress: DownloadProgress? = null

        // The !! holds because binding only happens for positions below getItemCount, which is
        // zero for an empty list.
        var attachment = attachments!![position];
        holder.itemView.ivFile.setImageResource(FileIconResolver.iconFor(attachment.type))
        holder.itemView.tvFileName.text = attachment.name
        // Every branch sets the shared views explicitly, because recycled holders would otherwise
        // keep the previous row's tint, badges or progress bar.
        when (attachment) {
            is NetworkAttachment -> {
                val file = AttachmentFileLocator.locate(attachment)
                if (file == null) {
                    // With no local file, the declared size is shown; a declared size of 0 is made
                    // INVISIBLE, so the row keeps its layout.
                    holder.itemView.tvFileSize.visibility = if (attachment.size == 0L) View.INVISIBLE else View.VISIBLE
                    holder.itemView.tvFileSize.text = FileUtil.getFileSize(attachment.size)
                    holder.itemView.ivDownSuccess.visibility = View.GONE
                } else {
                    // A local file exists, so its real length and the success mark are shown; an
                    // unfinished download below turns the mark off again.
                    holder.itemView.tvFileSize.visibility = View.VISIBLE
                    holder.itemView.tvFileSize.text = FileUtil.getFileSize(file.length())
                    holder.itemView.ivDownSuccess.visibility = View.VISIBLE
                }
                progress = progressProvider?.downloadProgress(attachment);
                // Only an unfinished download gets progress UI. For example, an unfinished
                // progress of 40 tints the icon, shows the pause or restart icon and sets the bar
                // to 40. A null or finished progress clears all of that.
                if (progress != null && !progress!!.isFinished) {
                    holder.itemView.ivFile.setColorFilter(Color.parseColor("#88FFFFFF"))
                    holder.itemView.ivDownState.visibility = View.VISIBLE
                    // Tag 1 marks a running download, 0 a paused one
                    holder.itemView.ivDownState.tag = if (progress!!.isDownloading) 1 else 0
                    holder.itemView.ivDownState.setImageResource(if (progress!!.isDownloading) com.hyphenate.chatui.R.mipmap.ms_icon_download_state_pause else com.hyphenate.chatui.R.mipmap.ms_icon_download_state_restart)
                    holder.itemView.ivDownSuccess.visibility = View.GONE
                    holder.itemView.progressBar.visibility = View.VISIBLE
                    holder.itemView.progressBar.setProgress(progress!!.progress)
                } else {
                    holder.itemView.ivFile.setColorFilter(0x0)
                    holder.itemView.ivDownState.visibility = View.GONE
                    holder.itemView.progressBar.visibility = View.GONE
                }
            }
            else -> {
                // Non-network attachments have no download state, so only the declared size is
                // shown.
                holder.itemView.tvFileSize.text = FileUtil.getFileSize(attachment.size)
                holder.itemView.ivFile.setColorFilter(0x0)
                holder.itemView.ivDownSuccess.visibility = View.GONE
                holder.itemView.ivDownState.visibility = View.GONE
                holder.itemView.progressBar.visibility = View.GONE
            }
        }

        holder.itemView.setOnClickListener {
            // The position is captured at bind time; deleting a row rebinds every row, which
            // refreshes it.
            clickListener?.onAttachmentItemClick(position, attachment)
        }

        holder.itemView.ivDelete.setOnClickListener {
            // This mutates the caller's list before telling listener. notifyDataSetChanged then
            // rebinds all rows, so captured positions match the shortened list.
            attachments?.remove(attachment)
            listener?.onAttachmentRemoved(attachment)
            this.notifyDataSetChanged()
        }
    }

    interface OnAttachmentRemovedListener {

        fun onAttachmentRemoved(removedAttachment: Attachment)
    }

    class AttachmentViewHolder(containerView: View) : RecyclerView.ViewHolder(containerView)
}
