/*
 * A bottom-anchored dialog that shows one wheel picker for each option list registered with
 * addWheel, placed side by side. Callers add wheels and set the title and listeners before showing
 * it, because onActivityCreated divides the screen width by the wheel count and builds every wheel
 * at that point. Each wheel reports a change by passing the whole wheel list and the changed wheel
 * to selectionListener. The positive button collects each wheel's selected string in wheel order
 * for confirmListener, and the negative button only dismisses. Child views are cached by id and
 * the cache is emptied when the view is destroyed.
 */
package cn.telvobex.feep.workplan7.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import android.widget.TextView
import cn.telvobex.feep.R
import cn.telvobex.feep.core.common.utils.DevicesUtil
import com.telvobex.lizhu.WisdomParkPDA.R.layout
import java.util.HashMap

@SuppressLint("ValidFragment")
class WheelDialogFragment: DialogFragment() {

    var title: String? = null
    var selectionListener: ((List<WheelSelectionView>, WheelSelectionView) -> Unit)? = null
    var confirmListener: ((List<String>) -> Unit)? = null

    /**
     * wheelItems and defaultSelections are parallel lists filled together by addWheel, and index i
     * of each describes wheel i.
     */
    private val wheelViews = arrayListOf<WheelSelectionView>()
    private val wheelItems = arrayListOf<List<String>>()
    private val defaultSelections = arrayListOf<Int>()
    /**
     * This is the screen width divided by the number of wheels, for example 1080 / 3 = 360 px per
     * wheel. It must be set before createWheelView, which unwraps it with !!.
     */
    private var itemWidth: Int? = null
    private var cachedViews: HashMap<Int, View?>? = null

    private fun createWheelViews() {
        val tvTitle = findCachedView(R.id.tvTitle) as TextView
        tvTitle.text = title

        // Wheels are rebuilt from wheelItems each time the activity is created, so old view
        // references are dropped before new ones are appended.
        wheelViews.clear()
        wheelItems.forEachIndexed { index, strings ->
            val v = createWheelView(context!!, strings, defaultSelections[index])
            wheelViews.add(v)
            (findCachedView(R.id.lyContent) as LinearLayout).addView(v)
        }
    }

    private fun bindListener() {
        (findCachedView(R.id.tvNegative) as TextView).setOnClickListener { dismiss() }
        (findCachedView(R.id.tvPositive) as TextView).setOnClickListener {
            // With no wheels the listener is skipped, but the dialog is still dismissed.
            if (wheelViews.isNotEmpty()) {
                val datas = mutableListOf<String>()
                wheelViews.forEach {
                    datas.add(it.getSeletedItem())
                }
                confirmListener?.invoke(datas)
            }
            dismiss()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // At least one wheel must already have been added when this runs.
        itemWidth = DevicesUtil.getScreenWidth() / wheelItems.size
        createWheelViews()
        bindListener()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The window feature has to be requested before the dialog's content is set, which is why
        // it happens here and not in onStart.
        dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        return inflater.inflate(layout.plan_dialog_wheelview, null)
    }

    override fun onStart() {
        super.onStart()
        val metrics = context!!.resources.displayMetrics
        val screenHeight = metrics.heightPixels

        val window = dialog.window
        val layoutParams = window.attributes
        layoutParams.gravity = Gravity.BOTTOM
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        // Multiplying before dividing keeps integer precision, for example 2000 * 2 / 5 = 800 px.
        layoutParams.height = screenHeight * 2/5
        window.attributes = layoutParams
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    private fun createWheelView(context: Context, strings: List<String>, selection: Int): WheelSelectionView {

        val v = WheelSelectionView(context)
        val params = LinearLayout.LayoutParams(itemWidth!!, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.gravity = Gravity.CENTER
        // With weight 1 on every wheel, any leftover row width is split equally among them.
        params.weight = 1f

        v.layoutParams = params
        v.setOffset(2)
        v.setItems(strings)
        // A selection of -1 leaves the wheel's own initial selection in place.
        if (selection != -1) v.setSeletion(selection)
        v.setOnWheelViewListener(object : WheelSelectionView.OnWheelViewListener() {
            override fun onSelected(position: Int, text: String?) {
                // Passing every wheel together with the one that changed lets the listener adjust
                // the other wheels, such as a dependent column.
                selectionListener?.invoke(wheelViews, v)
            }
        })
        return v
    }

    fun addWheel(items: List<String>, defaultSelection: Int) {
        wheelItems.add(items)
        defaultSelections.add(defaultSelection)
    }

    fun clearCachedViews() {
        cachedViews?.clear()
    }

    fun findCachedView(resId: Int): View? {
        if (cachedViews == null) cachedViews = HashMap()

        var view = cachedViews!![resId]
        if (view == null) {
            // Before onCreateView has returned, or after the view is destroyed, nothing is found
            // and nothing is cached.
            val root = getView() ?: return null
            view = root.findViewById<View>(resId)
            cachedViews!!.put(resId, view)
        }
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping cached children here keeps references to the destroyed view hierarchy from
        // being reused when a new view is created.
        clearCachedViews()
    }
}
