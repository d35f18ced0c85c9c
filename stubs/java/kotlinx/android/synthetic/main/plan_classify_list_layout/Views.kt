// Stand-in for Kotlin Android Extensions (see SyntheticViews): the views of layout plan_classify_list_layout by id.
@file:JvmName("PlanClassifyListLayoutKt")

package kotlinx.android.synthetic.main.plan_classify_list_layout

import com.telvobex.lizhu.WisdomParkPDA.R
import kotlinx.android.synthetic.SyntheticViews

/**
 * Each read searches the activity again; the plugin caches found views per activity.
 */
val android.app.Activity.mImgHeadFront get() = SyntheticViews.find<android.widget.ImageView>(this, R.id.mImgHeadFront)
val android.app.Activity.mImgHeadNext get() = SyntheticViews.find<android.widget.ImageView>(this, R.id.mImgHeadNext)
val android.app.Activity.mTabLayout get() = SyntheticViews.find<android.support.design.widget.TabLayout>(this, R.id.mTabLayout)
val android.app.Activity.mTvHeadDay get() = SyntheticViews.find<android.widget.TextView>(this, R.id.mTvHeadDay)
val android.app.Activity.mViewPager get() = SyntheticViews.find<android.support.v4.view.ViewPager>(this, R.id.mViewPager)
