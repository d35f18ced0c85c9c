/*
 * A two-tab sign-in map screen where page 0 holds a nearby-places fragment and page 1 holds a
 * saved-place list. Both are built in onActivityCreated from the latLng and listener, so
 * FACTORY.create must set those first. Page changes, location changes and list refreshes all call
 * applyMapStyle. It fills one shared style object and hands it to the listener. When the place
 * list calls back, a delayed step picks the tab to show.
 */
package cn.telvobex.feep.location.fragment

import android.os.Bundle
import android.os.Handler
import android.support.v4.view.ViewPager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cn.telvobex.feep.R
import cn.telvobex.feep.core.common.utils.UIUtil
import cn.telvobex.feep.location.adapter.StatisPagerAdapter
import cn.telvobex.feep.location.bean.LocationSaveItem
import cn.telvobex.feep.location.bean.SignInSetAMapStyle
import cn.telvobex.feep.location.bean.SignPoiItem
import cn.telvobex.feep.location.contract.MapStyleListener
import cn.telvobex.feep.location.util.LocationCache
import cn.telvobex.feep.location.util.MapDistanceUtil
import com.amap.api.maps.model.LatLng
import kotlinx.android.synthetic.main.location_sign_in_default_tab_fragment.*

class SignInDefaultTabFragment : SignInMapBaseFragment() {
    private var latLng: LatLng? = null
    private var currentTab = 0
    private var listener: MapStyleListener? = null
    private var customSelected = false
    private val handler = Handler()
    private val style = SignInSetAMapStyle()
    private var tabIndex = 0

    // Compares this fragment's point with the cached current item's point, counting a result of
    // zero or below as inside. The range falls back to 500 when there is no nearby fragment or
    // range.
    private fun checkWithinSignRange(): Boolean {
        val lng = LocationCache.getCurrentItem()?.latLng
        return MapDistanceUtil.compareDistance(latLng, lng, getNearbyFragment()?.getSignRange() ?: 500) <= 0
    }

    // Switches to the custom tab when inside the sign range or when it was requested
    private fun updateTabSelection() {
        // Runs 500 ms later on the handler's thread. Page 1 is chosen if inside range or if
        // customSelected was requested, otherwise page 0. A null mViewPager skips the switch.
        handler.postDelayed({
            val viewPager = mViewPager
            viewPager?.currentItem = if (checkWithinSignRange() || customSelected) 1 else 0

        }, 500)
    }

    private fun applyMapStyle(isAMapSignStyle: Boolean) {
        // Nothing is sent until the listener and both child fragments exist.
        if (listener != null && getNearbyFragment() != null && getAttendanceFragment() != null) {
            // The same style instance is changed and resent on every call rather than rebuilt.
            style.isAMapSignStyle = isAMapSignStyle
            style.latLng = latLng
            // POIs go only with the nearby style, and the saved point only with the saved-place
            // style.
            style.signPoiItems = if (!isAMapSignStyle) getNearbyFragment()?.getSignPoiItems() else null
            style.signRange = getNearbyFragment()?.getSignRange() ?: 500
            style.saveLatLng = if (isAMapSignStyle) getAttendanceFragment()!!.getItem()?.latLng else null
            // Dotted only for the saved-place style with a distance above 50; 80 gives true and 30
            // gives false. latLng must be non-null here.
            style.isDottedLine = isAMapSignStyle && getAttendanceFragment()?.getDistance(latLng!!)!! > 50
            style.isMoveMap = true
            listener!!.onMapStyleChanged(style)
        }
    }

    private fun setCustomSelected(customSelected: Boolean) {
        this.customSelected = customSelected
    }

    override fun getItem(): LocationSaveItem? {
        // Throws if called before onActivityCreated has set the attendance fragment.
        return getAttendanceFragment()!!.getItem()
    }

    override fun notifyPosition(position: Int) {
        getNearbyFragment()?.notifyPosition(position)
    }

    override fun setPosition(position: Int) {
        super.setPosition(position)
        // Stored so onActivityCreated can pass it to both children; later calls do not reach them.
        this.tabIndex = position
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setNearbyFragment(NearbyFragmentBase.factory.create(listener!!))
        setAttendanceFragment(SignInPlaceListFragment.FACTORY.create(latLng!!, listener!!, {
            updateTabSelection()
        }))
        getNearbyFragment()?.setPosition(tabIndex)
        getAttendanceFragment()?.notifyPosition(tabIndex)
        // Adapter order fixes the pages: 0 nearby, 1 attendance. Titles are set after
        // setupWithViewPager because it rebuilds tabs from the adapter.
        mTabLayout?.apply {
            addTab(mTabLayout!!.newTab())
            addTab(mTabLayout!!.newTab())
            val viewPager = mViewPager!!
            viewPager.adapter = StatisPagerAdapter(childFragmentManager, listOf(getNearbyFragment(), getAttendanceFragment()))
            setupWithViewPager(mViewPager)
            getTabAt(0)!!.text = getString(R.string.location_sign_in_nearby_addendance)
            getTabAt(1)!!.text = getString(R.string.location_sign_in_custiom_addendance)
        }
        UIUtil.fixTabLayoutIndicatorWidth(mTabLayout, 36)
        mViewPager!!.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // currentTab is kept so onLatLngChanged can reapply the style for the visible page.
            override fun onPageSelected(position: Int) {
                currentTab = position
                applyMapStyle(position == 1)
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.location_sign_in_default_tab_fragment, container, false)
    }

    override fun refreshListData(items: MutableList<out SignPoiItem>?) {
        super.refreshListData(items)
        // Skips the style update before the view is created.
        if (mViewPager != null) {
            applyMapStyle(mViewPager!!.currentItem == 1)
        }
    }

    private fun setLatLng(latLng: LatLng) {
        this.latLng = latLng
    }

    private fun setListener(listener: MapStyleListener) {
        this.listener = listener

    }

    override fun onLatLngChanged(latLng: LatLng) {
        // The new point is stored before the style is built so the style uses it.
        this.latLng = latLng
        applyMapStyle(currentTab == 1)
        super.onLatLngChanged(latLng)
    }

    companion object FACTORY {
        /**
         * latLng must be non-null or the !! throws.
         */
        fun create(latLng: LatLng?, listener: MapStyleListener, customSelected: Boolean): SignInDefaultTabFragment {
            val fragment = SignInDefaultTabFragment()
            fragment.setLatLng(latLng!!)
            fragment.setListener(listener)
            fragment.setCustomSelected(customSelected)
            return fragment
        }

    }
}
