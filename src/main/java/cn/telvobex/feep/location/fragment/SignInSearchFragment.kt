/*
 * Shows the sign-in map screen for a previously chosen search location in place of the contact
 * search. setSearchItem stores that location and flags the contact search row to be hidden. It has
 * to run before showSignInFragment so the item reaches both the presenter's sign data and the
 * child tab's data. showSignInFragment picks a map style, adds a SignInSearchTabFragment once and
 * then moves the map, and later time updates are forwarded to that child while it exists.
 */
package cn.telvobex.feep.location.fragment

import android.view.View
import android.widget.FrameLayout
import cn.telvobex.feep.R
import cn.telvobex.feep.location.bean.LocationSaveItem
import cn.telvobex.feep.location.bean.LocationSignTime
import cn.telvobex.feep.location.bean.SignInAttendanceData
import cn.telvobex.feep.location.bean.SignInFragmentData
import cn.telvobex.feep.location.util.LocationCache
import com.amap.api.maps.model.LatLng

class SignInSearchFragment : SignInBaseFragment() {

    // 隐藏搜索
    private var hideContactSearch = false

    // 临时的搜索对象
    private var searchTempData: LocationSaveItem? = null

    override fun updateSearchVisibility() {
        super.updateSearchVisibility()
        view!!.findViewById<View>(R.id.the_contact_relative_search).visibility = if (hideContactSearch) View.GONE else View.VISIBLE
    }

    override fun getSignInData(): SignInAttendanceData {
        return presenter!!.signInData(searchTempData)
    }

    override fun showSignInFragment(attendanceStyle: Int, latLng: LatLng?, forceLocation: Boolean) {
        // 考勤样式(101~103)对应地图样式102，其余为101
        val mapStyle =if (attendanceStyle == 101
                || attendanceStyle == 102
                || attendanceStyle == 103) {
            102
        } else {
            101
        }
        setStyle(mapStyle)
        val fragmentManager = childFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        // The child is built only on the first call; later calls keep the existing tab and only
        // move the map below, so a new style or search item given afterwards never reaches the
        // child's data.
        if (tabFragment == null) {
            val fragmentData = SignInFragmentData()
            fragmentData.style = attendanceStyle
            fragmentData.latLng = latLng
            fragmentData.signData = getSignInData()
            fragmentData.signState = presenter!!.signState
            fragmentData.listener = this
            fragmentData.search = true
            fragmentData.saveItem = searchTempData
            tabFragment = SignInSearchTabFragment.create(fragmentData)
            // Set before the transaction commits, so the child already holds its map style when
            // its onActivityCreated attaches the place fragment.
            tabFragment!!.setPlaceStyle(presenter!!.currentPosition())
            fragmentTransaction.add(view!!.findViewById<FrameLayout>(R.id.mLayoutFragment).id, tabFragment!!)
            fragmentTransaction.commitAllowingStateLoss()
        }

        // 直接修改geo坐标显示
        updateLatLng(latLng!!, forceLocation)
    }

    // 设置搜索对象
    fun setSearchItem(searchTempData: LocationSaveItem) {
        hideContactSearch = true
        this.searchTempData = searchTempData
    }

    override fun updateTime(time: String?) {
        // Time updates that arrive before the tab exists are dropped rather than queued; once the
        // tab exists, a null time throws.
        if (tabFragment == null) {
            return
        }
        (tabFragment as? SignInSearchTabFragment)?.updateTime(time!!)
    }

    override fun updateServiceTime(locationSignTime: LocationSignTime?) {
        if (tabFragment == null) {
            return
        }
        (tabFragment as? SignInSearchTabFragment)?.updateServiceTime(locationSignTime!!, presenter!!.isWorkTimeMode)
    }

    override fun onTimeAddressChanged(time: String, address: String) {
        super.onTimeAddressChanged(time, address)
        // After the base class handles the new time and address, the stored search item is written
        // back to LocationCache; with no item set, null is passed.
        LocationCache.updateSaveItem(searchTempData)
    }

    override fun onSearchStateChanged(isSearch: Boolean) {
        // 搜索界面不处理
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
