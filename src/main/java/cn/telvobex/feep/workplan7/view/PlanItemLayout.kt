/*
 * A horizontal row view that inflates its child layout into itself and then fills the title, the
 * content hint, the content text and the right-hand image from the planItemAttr styled attributes.
 * Every child access, from the constructor or from the public getters and setters, goes through a
 * per-instance id cache, so each child is found with findViewById once and reused afterwards.
 */
package cn.telvobex.feep.workplan7.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import cn.telvobex.feep.R
import com.telvobex.lizhu.WisdomParkPDA.R.layout
import java.util.HashMap

class PlanItemLayout: LinearLayout {

    /**
     * Created lazily on the first lookup. It maps a resource id to the child found for it.
     */
    private var cachedViews: HashMap<Int, View?>? = null

    constructor(context: Context): this(context, null)

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {
        LayoutInflater.from(context).inflate(layout.plan_view_itemlayout, this)
        // Attribute indices within planItemAttr: 3 title, 2 hint, 1 content, 5 right image
        val typeArray = context.obtainStyledAttributes(attrs, R.styleable.planItemAttr)
        val title = typeArray.getString(3)
        // A missing or empty attribute leaves whatever text the inflated layout already defines.
        if (!title.isNullOrEmpty()) (findCachedView(R.id.tvTitle) as TextView).text = title

        val hint = typeArray.getString(2)
        if (!hint.isNullOrEmpty()) (findCachedView(R.id.tvContent) as TextView).hint = hint

        val content = typeArray.getString(1)
        // Content goes through setContent, so it lands in the same tvContent view that received
        // the hint above.
        if (!content.isNullOrEmpty()) setContent(content)

        val rightImg = typeArray.getDrawable(5)
        if (rightImg != null) (findCachedView(R.id.ivRight) as ImageView).setImageDrawable(rightImg)
    }

    fun getContentTextView(): TextView = findCachedView(R.id.tvContent) as TextView

    fun setContent(content: String) {
        (findCachedView(R.id.tvContent) as TextView).text = content
    }

    fun getRightImageView(): ImageView = findCachedView(R.id.ivRight) as ImageView

    fun setTitle(title: String) {
        (findCachedView(R.id.tvTitle) as TextView).text = title
    }

    /**
     * On a cache miss the result of findViewById is stored. A null result counts as a miss, so an
     * id with no matching child is searched again on every call.
     */
    fun findCachedView(resId: Int): View? {
        if (cachedViews == null) cachedViews = HashMap()

        var view = cachedViews!![resId]
        if (view == null) {
            view = findViewById<View>(resId)
            cachedViews!!.put(resId, view)
        }
        return view
    }
}
