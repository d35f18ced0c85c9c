/*
 * Binds one contact row in a sectioned RecyclerView list. It loads the avatar, the name and a
 * "department-position" line, and shows a letter header only when the row's pinyin initial differs
 * from the row above. In multi-select mode it also picks the check icon from the selected and
 * current item sets. The data list, selection sets, multi-select flag and click listener all come
 * from the base adapter. The header logic therefore relies on that list being ordered by pinyin.
 */
package cn.telvobex.feep.addressbook.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.View
import cn.telvobex.feep.addressbook.AddressBookView
import ui.image.GlideImageLoader
import com.hyphenate.chatui.R

class ContactAdapter(context: Context) : BaseSectionAdapter(context) {

    override fun onChildBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val contactHolder = holder as AddressBookView.ContactHolder
        val addressBook = dataList[position]

        GlideImageLoader.loadUrlWithFallback(context, contactHolder.avatar, imageBaseUrl + addressBook.imageHref, addressBook.userId, addressBook.name)
        contactHolder.tvUserName.text = addressBook.name

        // For example, deptName "Sales" and position "Manager" give "Sales-Manager", and an empty
        // deptName gives just "Manager".
        val deptName = if (TextUtils.isEmpty(addressBook.deptName)) "" else addressBook.deptName + "-"
        contactHolder.tvUserPosition.text = deptName + addressBook.position

        // The pinyin must be non-empty here, because its first character is read directly.
        val firstChar = addressBook.pinyin.lowercase()[0]
        if (position == 0) {
            contactHolder.tvLetter.visibility = View.VISIBLE
            contactHolder.tvLetter.text = "" + firstChar.uppercaseChar()
        } else {
            val lastDataPinyin = dataList[position - 1].pinyin.lowercase()
            // For example, "liu" after "li" shares the initial 'l', so its header is hidden, while
            // "wang" after "liu" shows "W".
            if (firstChar == lastDataPinyin[0]) {
                contactHolder.tvLetter.visibility = View.GONE
            } else {
                contactHolder.tvLetter.visibility = View.VISIBLE
                contactHolder.tvLetter.text = "" + firstChar.uppercaseChar()
            }
        }

        //多选 显示 checkbox,单选隐藏checkbox
        contactHolder.ivContactCheck.visibility = if (isMultiSelect) View.VISIBLE else View.GONE
        if (isMultiSelect) {
            if (this.getSelectedItems().contains(addressBook)) {
                // The current user stays selected but never gets a visible checkbox.
                if (TextUtils.equals(addressBook.userId, currentUserId)) {
                    contactHolder.ivContactCheck.visibility = View.GONE
                } else {
                    contactHolder.ivContactCheck.visibility = View.VISIBLE
                    contactHolder.ivContactCheck.setImageResource(if (this.getSelectedItems().contains(addressBook)) com.telvobex.lizhu.WisdomParkPDA.R.drawable.no_choice else R.drawable.no_select_check)
                }
            } else {
                contactHolder.ivContactCheck.visibility = View.VISIBLE
                contactHolder.ivContactCheck.setImageResource(if (this.getCurrentItems().contains(addressBook)) R.drawable.node_current_icon else R.drawable.no_select_check)
            }
        }

        // A click on an already selected contact is ignored; any other click goes to the listener
        // along with the bound position.
        holder.itemView.setOnClickListener {
            if (this.getSelectedItems().contains(addressBook)) {
                return@setOnClickListener
            }

            listener?.onAddressBookClick(addressBook, position)
        }
    }
}
