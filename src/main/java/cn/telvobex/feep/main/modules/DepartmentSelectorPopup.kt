/*
 * Shows a dropdown list of departments under an anchor view and reports a newly picked department
 * through onSelected. Callers set the departments and selected first, then call showSelector. It
 * inflates the layout, hands both values to a DepartmentSelectAdapter on the list, and shows the
 * popup through the overridden showAsDropDown. On API 24 and later, that override limits the
 * height to the space below the anchor.
 */
package cn.telvobex.feep.main.modules

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ListView
import android.widget.PopupWindow

import cn.telvobex.feep.addressbook.adapter.DepartmentSelectAdapter
import cn.telvobex.feep.addressbook.model.Department

import com.telvobex.lizhu.WisdomParkPDA.R

class DepartmentSelectorPopup(private val context: Context) : PopupWindow(context) {

    private var departments: List<Department>? = null

    /**
     * Compared by deptId on each click, so picking the department that is already selected only
     * closes the popup.
     */
    var selected: Department? = null

    /**
     * Called only when the clicked department's deptId differs from selected's. It is called
     * before the popup is dismissed.
     */
    var onSelected: ((Department) -> Unit)? = null

    /**
     * Read only when showSelector runs, so a call made while the popup is open does not change the
     * shown list.
     */
    fun setDepartments(cs: List<Department>) {
        departments = cs
    }

    override fun showAsDropDown(anchor: View?, xoff: Int, yoff: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Limit the popup height to the space below the anchor
            val visibleFrame = Rect()
            // The anchor must be non-null here, or the !! throws on API 24 and later.
            anchor!!.getGlobalVisibleRect(visibleFrame)
            // For example, a 1920 px tall screen with the anchor's visible bottom at 300 gives a
            // height of 1620.
            val height = anchor.resources.displayMetrics.heightPixels - visibleFrame.bottom
            setHeight(height)
        }
        super.showAsDropDown(anchor, xoff, yoff)
    }

    fun showSelector(anchorView: View) {
        val contentView = LayoutInflater.from(context).inflate(R.layout.fragment_company_selector, null, false)
        width = WindowManager.LayoutParams.MATCH_PARENT
        height = WindowManager.LayoutParams.WRAP_CONTENT
        setOutsideTouchable(true)
        isFocusable = true
        setBackgroundDrawable(ColorDrawable(0x0000000))
        // A WRAP_CONTENT height is measured with UNSPECIFIED, so the content takes its full
        // natural height.
        contentView.measure(toMeasureSpec(width), toMeasureSpec(height))
        setContentView(contentView)
        val adapter = DepartmentSelectAdapter()
        adapter.setSelectedDepartment(selected)
        adapter.setDepartments(departments)
        val listView = contentView.findViewById<View>(R.id.listView) as ListView
        listView.adapter = adapter
        listView.onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
            if (adapter.getItem(position) != null) {
                val model = adapter.getItem(position) as Department
                // TextUtils.equals treats two null ids as equal. A department is still reported
                // when selected is null and the model has an id.
                if (!TextUtils.equals(model.deptId, selected?.deptId)) {
                    onSelected?.invoke(model)
                }
                dismiss()
            }
        }
        // Tapping the see-through area outside the list closes the popup without changing the
        // selection.
        contentView.findViewById<View>(R.id.viewTransparent).setOnClickListener {
            dismiss()
        }
        showAsDropDown(anchorView, 0, 0)
    }

    /**
     * WRAP_CONTENT maps to UNSPECIFIED mode, and every other value maps to EXACTLY with the size
     * taken from it.
     */
    private fun toMeasureSpec(size: Int): Int {
        var mode = View.MeasureSpec.EXACTLY
        if (size == ViewGroup.LayoutParams.WRAP_CONTENT) {
            mode = View.MeasureSpec.UNSPECIFIED
        }
        return View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(size), mode)
    }

}
