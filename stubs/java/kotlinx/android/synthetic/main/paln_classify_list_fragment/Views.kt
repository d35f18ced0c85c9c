// Stand-in for Kotlin Android Extensions (see SyntheticViews): the views of layout paln_classify_list_fragment by id.
@file:JvmName("PalnClassifyListFragmentKt")

package kotlinx.android.synthetic.main.paln_classify_list_fragment

import com.telvobex.lizhu.WisdomParkPDA.R
import kotlinx.android.synthetic.SyntheticViews

/**
 * No view cache here: each read searches again, while the plugin caches per fragment.
 */
val android.support.v4.app.Fragment.ivEmpty get() = SyntheticViews.find<cn.telvobex.feep.core.component.EmptyStateView>(this, R.id.ivEmpty)
val android.support.v4.app.Fragment.ivEmptyLayout get() = SyntheticViews.find<android.view.View>(this, R.id.ivEmptyLayout)
val android.support.v4.app.Fragment.listView get() = SyntheticViews.find<android.support.v7.widget.RecyclerView>(this, R.id.listView)
val android.support.v4.app.Fragment.mLayoutRemindUn get() = SyntheticViews.find<android.view.View>(this, R.id.mLayoutRemindUn)
val android.support.v4.app.Fragment.mTvRemind get() = SyntheticViews.find<android.widget.TextView>(this, R.id.mTvRemind)
