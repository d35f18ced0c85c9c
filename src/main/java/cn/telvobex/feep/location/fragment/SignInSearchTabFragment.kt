/*
 * Hosts the map sign-in tab used by the search screen, taking its setup from a SignInFragmentData.
 * It embeds either an attendance panel (styles 101 to 103) or a place list as a child, and reports
 * how the map should be drawn through a MapStyleListener. The child is attached in
 * onActivityCreated and again on each location change, but it is created only once. Each start,
 * list refresh or location change rebuilds the shared SignInSetAMapStyle and sends it to the
 * listener; with no listener, no map updates are sent.
 */
package cn.telvobex.feep.location.fragment

import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import cn.telvobex.feep.R as FeepR
import cn.telvobex.feep.location.bean.LocationSignTime
import cn.telvobex.feep.location.bean.SignInFragmentData
import cn.telvobex.feep.location.bean.SignInSetAMapStyle
import cn.telvobex.feep.location.bean.SignPoiItem
import cn.telvobex.feep.location.bean.WorkingSignState
import cn.telvobex.feep.location.contract.MapStyleListener
import com.amap.api.maps.model.LatLng
import com.telvobex.lizhu.WisdomParkPDA.R

/**
 * 签到类型的Fragment
 */
class SignInSearchTabFragment : SignInMapBaseFragment() {

    private var signInData: SignInFragmentData? = null

    private var attendanceStyle: Int = 0
    private var isAttendanceStyle = false

    private var latLng: LatLng? = null
    private var signState: WorkingSignState? = null

    // 地图样式的监听
    private var listener: MapStyleListener? = null

    // 地图显示融合参数
    private var mapStyle: Int = 0
    /**
     * One instance is reused and changed for every update, so a listener that keeps the reference
     * sees later values.
     */
    private val aMapStyle = SignInSetAMapStyle()

    companion object {
        // 外部传入的参数
        fun create(data: SignInFragmentData): SignInSearchTabFragment {
            val fragment = SignInSearchTabFragment()
            fragment.bindData(data)
            return fragment
        }
    }

    private fun bindData(fragmentData: SignInFragmentData) {
        this.signInData = fragmentData
        // A missing style becomes 0, which counts as a non-attendance style.
        attendanceStyle = if (fragmentData.style != null) fragmentData.style!! else 0
        signState = fragmentData.signState
        latLng = fragmentData.latLng
        fragmentData.signData
        listener = fragmentData.listener
        // Only these three values select the attendance panel in attachFragment; every other style
        // gets the place list.
        isAttendanceStyle = attendanceStyle == 101
                || attendanceStyle == 102
                || attendanceStyle == 103
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.location_sign_in_attendance_tab_fragment, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs once the activity exists, because attachFragment adds the child into this
        // fragment's layout.
        attachFragment()
    }

    override fun onStart() {
        super.onStart()
        // 设置title
        val title = view?.findViewById<TextView>(FeepR.id.mTvTitle)
        title!!.setText(context!!.resources.getString(R.string.location_sign_in_addendance))
        // 更新地图显示样式
        updateMapStyle(true)
    }

    private fun attachFragment() {
        val fragmentManager = childFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        // On repeat calls, such as from onLatLngChanged, the existing child is kept and is only
        // shown again if it was hidden.
        if (fragmentPlace == null) {
            fragmentPlace =
                    if (isAttendanceStyle) {
                        SignInAttendanceFragment.create(signInData!!) // 考勤的布局
                    } else {
                        SignInPlaceListFragment.create(signInData!!) // 作为默认的PlaceFragment
                    }
            // mapStyle holds whatever setPlaceStyle last stored, or 0 if it was never called
            // before attachment.
            fragmentPlace!!.setStyle(mapStyle)
            fragmentTransaction.add(R.id.fragment_layout_attendance, fragmentPlace!!)
        } else if (fragmentPlace!!.isHidden) {
            fragmentTransaction.show(fragmentPlace!!)
        }
        fragmentTransaction.commitAllowingStateLoss()
    }

    override fun setPlaceStyle(style: Int) {
        super.setPlaceStyle(style)
        this.mapStyle = style
    }

    override fun refreshListData(poiItems: List<SignPoiItem>?) {
        super.refreshListData(poiItems)
        updateMapStyle(true)
    }

    fun updateServiceTime(locationSignTime: LocationSignTime, isServiceTime: Boolean) {
        if (fragmentPlace == null) {
            return
        }
        // Service time is passed only to the attendance panel; a place list child ignores it.
        if (fragmentPlace is SignInAttendanceFragment) {
            (fragmentPlace as SignInAttendanceFragment).updateServiceTime(locationSignTime, isServiceTime)
        }
    }

    override fun onLatLngChanged(latLng: LatLng) {
        super.onLatLngChanged(latLng)
        // The new position is stored before updateMapStyle runs, so the map centre and the
        // dotted-line distance check use it.
        this.latLng = latLng

        attachFragment()
        // 设置title
        val title = view?.findViewById<TextView>(FeepR.id.mTvTitle)
        title!!.setText(context!!.resources.getString(R.string.location_sign_in_addendance))
        // 更新地图显示样式
        updateMapStyle(true)
    }

    // 更新时间
    fun updateTime(time: String) {
        // Style 103 keeps its time label unchanged, so time ticks are ignored for it.
        if (attendanceStyle == 103) {
            return
        }
        val tvAttendanceTime = view?.findViewById<TextView>(FeepR.id.mTvAttendanceTime)
        tvAttendanceTime?.text = time
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun updateMapStyle(isAMapSignStyle: Boolean) {
        if (listener == null) {
            return
        }
        // 设置地图参数
        aMapStyle.isAMapSignStyle = isAMapSignStyle // 是否是考勤类型的签到样式
        aMapStyle.latLng = latLng // 屏幕定位的位置

        // 不显示签到标签
        aMapStyle.signPoiItems = null

        // 范围半径
        // 防止默认值为0
        val signRangeInner = if (signState != null && signState!!.signRange > 0) {
            signState!!.signRange
        } else {
            500
        }
        aMapStyle.signRange = signRangeInner
        // This is null when there is no child or the child has no item.
        aMapStyle.saveLatLng = fragmentPlace?.getItem()?.latLng

        // 范围显示被融合后的的虚线显示
        aMapStyle.isDottedLine = fragmentPlace != null && (fragmentPlace!!.getDistance(latLng!!) > 50)
        aMapStyle.isMoveMap = true // 是否移动地图
        listener!!.onMapStyleChanged(aMapStyle)
    }
}
