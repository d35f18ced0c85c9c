// Stand-in for Kotlin Android Extensions (see SyntheticViews): the views of layout fragment_contact_search by id.
@file:JvmName("FragmentContactSearchKt")

package kotlinx.android.synthetic.main.fragment_contact_search

import com.telvobex.lizhu.WisdomParkPDA.R
import kotlinx.android.synthetic.SyntheticViews

/**
 * Each read calls findViewById again, unlike the plugin, which caches found views per fragment.
 */
val android.support.v4.app.Fragment.etSearch get() = SyntheticViews.find<android.widget.EditText>(this, R.id.etSearch)
val android.support.v4.app.Fragment.ivClearInput get() = SyntheticViews.find<android.widget.ImageView>(this, R.id.ivClearInput)
val android.support.v4.app.Fragment.ivEmptyView get() = SyntheticViews.find<android.view.View>(this, R.id.ivEmptyView)
val android.support.v4.app.Fragment.recyclerView get() = SyntheticViews.find<android.support.v7.widget.RecyclerView>(this, R.id.recyclerView)
val android.support.v4.app.Fragment.tvSearchCancel get() = SyntheticViews.find<android.widget.TextView>(this, R.id.tvSearchCancel)
