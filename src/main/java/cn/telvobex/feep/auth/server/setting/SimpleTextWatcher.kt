/*
 * Empty before-change and on-change handlers, so subclasses only implement afterTextChanged.
 */
package cn.telvobex.feep.auth.server.setting

import android.text.TextWatcher

abstract class SimpleTextWatcher : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
