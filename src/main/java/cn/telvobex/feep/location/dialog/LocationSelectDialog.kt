/*
 * Shows a list in a sized dialog, marks the entry matching a keyword, and passes a tap to a
 * listener before closing. The adapter, listener and keyword are set through chained setters,
 * which must run before onActivityCreated because that is the only place they are read. Later
 * calls do not reach the list. onStart then fits the window to the screen.
 */
package cn.telvobex.feep.location.dialog

import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.support.v7.widget.LinearLayoutManager
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cn.telvobex.feep.R
import cn.telvobex.feep.location.adapter.SelectableListAdapter
import kotlinx.android.synthetic.main.location_selected_dialog_layout.*

class LocationSelectDialog : DialogFragment() {
    private var keyword: String? = null
    private var adapter: SelectableListAdapter? = null
    private var listener: SelectableListAdapter.OnSelectListener? = null

    // Returns this so the setters can be chained; a null keyword is passed on to the adapter
    // unchanged.
    fun setKeyword(keyword: String?): LocationSelectDialog {
        this.keyword = keyword
        return this
    }

    // Wiring happens here because the synthetic recyclerview view exists only after onCreateView.
    // If no adapter was set, the safe calls leave the list empty.
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val layoutManager = LinearLayoutManager(context)
        // Auto-measure lets the list size itself to its content inside the fixed-size window set
        // in onStart.
        layoutManager.isAutoMeasureEnabled = true
        recyclerview.layoutManager = layoutManager

        // Replaces the adapter's listener with a wrapper that forwards the pick first and then
        // dismisses, so the caller sees the selection before the dialog closes.
        adapter?.setOnSelectListener(object : SelectableListAdapter.OnSelectListener {
            override fun onSelect(description: String?, index: Int) {
                listener?.onSelect(description, index)
                dismiss()
            }
        })
        recyclerview.adapter = adapter
        // Runs after the adapter is attached, so the keyword's entry is marked in the list being
        // shown.
        adapter?.setSelectedId(keyword)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Window features must be requested before content is added, so this comes before
        // inflating.
        dialog.window!!.requestFeature(STYLE_NO_TITLE)
        return inflater.inflate(R.layout.location_selected_dialog_layout, container, false)
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        val dm = DisplayMetrics()
        // For a 1080 by 1920 display the window becomes 918 by 1248; toInt drops any fraction.
        activity!!.windowManager.defaultDisplay.getMetrics(dm)
        // The dialog takes 85% of the screen width and 65% of its height
        dialog.window!!.setLayout((dm.widthPixels * 0.85).toInt(), (dm.heightPixels * 0.65).toInt())
    }

    fun setAdapter(adapter: SelectableListAdapter): LocationSelectDialog {
        this.adapter = adapter
        return this
    }

    fun setListener(listener: SelectableListAdapter.OnSelectListener): LocationSelectDialog {
        this.listener = listener
        return this
    }
}
