// Stand-in for Kotlin Android Extensions (see SyntheticViews): the views of layout location_sign_in_default_tab_fragment by id.
@file:JvmName("LocationSignInDefaultTabFragmentKt")

package kotlinx.android.synthetic.main.location_sign_in_default_tab_fragment

import com.telvobex.lizhu.WisdomParkPDA.R
import kotlinx.android.synthetic.SyntheticViews

val android.support.v4.app.Fragment.mTabLayout get() = SyntheticViews.find<android.support.design.widget.TabLayout>(this, R.id.mTabLayout)
val android.support.v4.app.Fragment.mViewPager get() = SyntheticViews.find<android.support.v4.view.ViewPager>(this, R.id.mViewPager)
