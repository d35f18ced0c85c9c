/*
 * Limits the EditText of an inflated layout to maxNums characters, 12 by default, and shows a
 * "length/max" counter. Text within the cap only updates the counter. Longer text is cut to
 * maxNums characters, with the cursor restored or moved to the new end. setText also places the
 * cursor after the prefilled text.
 */
package cn.telvobex.feep.workplan7.view

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.Selection
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import cn.telvobex.feep.R.id
import com.telvobex.lizhu.WisdomParkPDA.R

class ParticularHEditText: RelativeLayout {

    constructor(context: Context) : this(context, null) {

    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        LayoutInflater.from(context).inflate(R.layout.particular_edit_text_h_layout, this)
        findViewById<EditText>(R.id.etContent).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(text: Editable) {

            }

            override fun beforeTextChanged(text: CharSequence, start: Int, count: Int, after: Int) {

            }

            @SuppressLint("SetTextI18n")
            override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
                val editable = findViewById<EditText>(R.id.etContent).text
                val len = editable.length
                if (len > maxNums) {
                    // Saved first because setText replaces the text. For example, with a cap of
                    // 12, pasting up to 15 characters with the cursor at 15 leaves it at 12, and a
                    // cursor at 6 after typing mid-text stays at 6.
                    val selEndIndex = Selection.getSelectionEnd(editable)
                    val str = editable.toString()
                    //截取新字符串
                    val newStr = str.substring(0, maxNums)
                    // This setText re-enters the watcher with exactly maxNums characters, so the
                    // else branch refreshes the counter.
                    findViewById<EditText>(R.id.etContent).setText(newStr)
                    val newEditable = findViewById<EditText>(R.id.etContent).text

                    //新字符串的长度
                    val newLen = newEditable.length
                    //旧光标位置超过字符串长度
                    if (selEndIndex > newLen) {
                        Selection.setSelection(newEditable, newEditable.length)
                    } else {//旧光标位置还在字符串长度内
                        Selection.setSelection(newEditable, selEndIndex)
                    }
                } else {
                    findViewById<TextView>(R.id.tvTextCount).setText("${editable.length}/$maxNums")
                }
            }
        })
    }

    private var maxNums = 12

    fun getText(): String {
        return findViewById<EditText>(R.id.etContent).text.toString().trim()
    }

    /**
     * Affects only later edits; text already longer than the new cap stays until it changes.
     */
    fun setMaxNums(nums: Int) {
        maxNums = nums
    }

    fun setText(text: String?) {
        // Empty or null input returns early, so the field cannot be cleared here.
        if (TextUtils.isEmpty(text)) {
            return
        }
        findViewById<EditText>(R.id.etContent).setText(text)
        // After the empty check, text is non-null here, so the cursor always lands at its length.
        findViewById<EditText>(R.id.etContent).setSelection(text?.length ?: 0)
    }
}
