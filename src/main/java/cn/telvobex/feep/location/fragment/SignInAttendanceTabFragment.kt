/*
 * Hosts one of two child pages for attendance sign-in, chosen by isWorkTimeMode from the sign
 * style, the task data and the current location: a nearby page for work-time clock-in/out, or a
 * place page for a set sign point. newInstance copies the SignInFragmentData into fields before
 * the fragment is attached, and onActivityCreated then adds the chosen child. onStart,
 * refreshListData and onLatLngChanged recompute the title and push map settings to the listener.
 * The shared aMapStyle object is filled in place and handed to the listener on each update, and
 * server-time and position changes are forwarded to whichever children exist.
 */
package cn.telvobex.feep.location.fragment

import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cn.telvobex.feep.location.bean.LocationSignTime
import cn.telvobex.feep.location.bean.SignInAttendanceData
import cn.telvobex.feep.location.bean.SignInFragmentData
import cn.telvobex.feep.location.bean.SignInSetAMapStyle
import cn.telvobex.feep.location.bean.SignPoiItem
import cn.telvobex.feep.location.bean.WorkingSignState
import cn.telvobex.feep.location.contract.MapStyleListener
import cn.telvobex.feep.location.util.MapDistanceUtil
import com.amap.api.maps.model.LatLng
import com.telvobex.lizhu.WisdomParkPDA.R
import kotlinx.android.synthetic.main.location_sign_in_attendance_tab_fragment.*

class SignInAttendanceTabFragment : SignInMapBaseFragment() {

    /** 获取数据 */
    private var signStyle: Int = 0  //签到样式 102/103 103:下班签到
    private var latLng: LatLng? = null //签到位置：当前位置
    private var listener: MapStyleListener? = null //监听地图样式的变化
    private var signState: WorkingSignState? = null  //签到状态
    private var signData: SignInAttendanceData? = null //上下班任务的数据
    private var position: Int = 0 //点了第position项

    private var fragmentData: SignInFragmentData? = null //页面初始化传入的数据

    private val aMapStyle = SignInSetAMapStyle() //地图需要的数据

    /*点位在附近 上下班打卡*/
    private fun isWorkTimeMode(): Boolean {
        // Style 103 (sign-out) always uses the nearby page. For style 102 the nearby page is
        // chosen when there is no task data, when the task's name or address is empty, or when
        // MapDistanceUtil.distanceOverRange returns a positive value for the current location,
        // task point and range. Every other case uses the place page, including styles other than
        // 102 and 103.
        if (signStyle == 103) {//签退
            return true
        } else {
            if (signData == null) {
                return signStyle == 102
            }
            if (signStyle == 102) {// 签到
                if (TextUtils.isEmpty(signData!!.pname)) { //当前没有任何内容的时候 默认加载上下班打卡
                    return true
                }
                if (TextUtils.isEmpty(signData!!.paddress)) { //点击了上面一个没有点的ITEM选项
                    return true
                }
            }
            if (signStyle == 102) {// 签到
                val signDataLatLng = signData!!.latLng
                val distance = MapDistanceUtil.distanceOverRange(latLng, signDataLatLng, signData!!.range)
                if (distance > 0) {
                    return true
                }
            }
        }
        return false
    }

    /** 附近的Fragment/加载当前的Fragment */
    private fun showCurrentFragment() {
        // Each child is created lazily once and is later only re-shown when hidden;
        // commitAllowingStateLoss lets this run from location callbacks even after state has been
        // saved.
        val beginTransaction = childFragmentManager.beginTransaction()
        if (isWorkTimeMode()) { //点位在附近 上下班打卡
            if (mFragmentNearby == null) {
                val isTimeOver = signStyle == 103 // 下班（打卡）
                // Needs the listener from bindData to be non-null. The nearby page starts in
                // time-over mode only for style 103, and it gets the last position stored by
                // setPosition.
                mFragmentNearby = SignInAttendanceNearbyFragment.newInstance(isTimeOver, listener!!)
                beginTransaction.add(R.id.fragment_layout_attendance, mFragmentNearby!!)
                mFragmentNearby?.let { it.setPosition(position) }
            } else {
                if (mFragmentNearby!!.isHidden) {
                    beginTransaction.show(mFragmentNearby!!)
                }
            }
        } else {
            if (mFragmentPlace == null) {
                mFragmentPlace = SignInAttendanceFragment.newInstance(fragmentData!!)
                mFragmentPlace?.notifyPosition(position)
                beginTransaction.add(R.id.fragment_layout_attendance, mFragmentPlace!!)
            } else {
                if (mFragmentPlace!!.isHidden) {
                    beginTransaction.show(mFragmentPlace!!)
                }
            }
        }
        beginTransaction.commitAllowingStateLoss()
    }

    /** 更新地图样式 */
    private fun updateMapStyle(isAMapSignStyle: Boolean) {
        if (listener == null) return
        //内部处理
        aMapStyle.isAMapSignStyle = isAMapSignStyle
        aMapStyle.latLng = latLng
        // Point items come from the nearby page; they are left null only in sign style when that
        // page was never created.
        val signPoiItems = if (isAMapSignStyle && mFragmentNearby == null) null else mFragmentNearby!!.getSignPoiItems()
        aMapStyle.signPoiItems = signPoiItems
        val sginRange = signState?.signRange ?: 0
        // Falls back to 500 when signState or its range is missing or not positive: for example,
        // null gives 500, while 300 stays 300.
        aMapStyle.signRange = if (sginRange > 0) sginRange else 500
        val saveLatLng = if (isAMapSignStyle) signData?.latLng else null
        aMapStyle.saveLatLng = saveLatLng
        val placeFragment = mFragmentPlace
        // The dotted line is drawn only in sign style with a place page whose distance to the
        // current location exceeds 50; latLng must be set at this point.
        val isDottedLine = isAMapSignStyle && placeFragment != null && placeFragment.getDistance(latLng!!) > 50
        aMapStyle.isDottedLine = isDottedLine
        aMapStyle.isMoveMap = true

        listener!!.onMapStyleChanged(aMapStyle)
    }

    /* 更新点击第position位置的样式 */
    override fun notifyPosition(position: Int) {
        mFragmentNearby?.notifyPosition(position)
    }

    override fun setPosition(position: Int) {
        super.setPosition(position)
        // Kept so that a child page created later in showCurrentFragment receives the same
        // position.
        this.position = position
    }

    /*设置考勤时间*/
    fun setAttendanceTime(attendanceTime: String) {
        // Sign-out pages keep their time label unchanged, and an absent view silently skips the
        // update.
        if (signStyle == 103) return

        mTvAttendanceTime?.let {
            it.text = attendanceTime
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs before onStart, so the child chosen here is already in place when onStart pushes
        // the first map style.
        showCurrentFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.location_sign_in_attendance_tab_fragment, container, false)
    }

    override fun onStart() {
        super.onStart()
        val title = context!!.resources.getString(if (isWorkTimeMode()) R.string.location_worktime_title else R.string.location_sign_in_addendance)
        mTvTitle!!.text = title
        updateMapStyle(!isWorkTimeMode())
    }

    override fun refreshListData(items: MutableList<out SignPoiItem>?) {
        super.refreshListData(items)
        updateMapStyle(!isWorkTimeMode())
    }

    private fun bindData(data: SignInFragmentData) {
        fragmentData = data
        signStyle = data.style ?: 0
        signState = data.signState
        latLng = data.latLng
        signData = data.signData
        listener = data.listener
    }

    override fun onLatLngChanged(latLng: LatLng) {
        super.onLatLngChanged(latLng)
        this.latLng = latLng
        // A new location can move the point into or out of range, so the child page, the title and
        // the map style are all recomputed.
        showCurrentFragment()
        val title = context!!.resources.getString(if (isWorkTimeMode()) R.string.location_worktime_title else R.string.location_sign_in_addendance)
        mTvTitle!!.text = title
        updateMapStyle(!isWorkTimeMode())
    }

    //更新服务器上班时间
    fun updateServiceTime(serviceTime: LocationSignTime, isTimeOver: Boolean){
        (mFragmentPlace as? SignInAttendanceFragment)?.let {
            it.updateServiceTime(serviceTime,isTimeOver)
        }

        (mFragmentNearby as? SignInAttendanceNearbyFragment)?.let {
            it.updateServiceTime(serviceTime,isTimeOver)
        }
    }

    companion object {
        /** 初始化页面 */
        fun newInstance(data: SignInFragmentData): SignInAttendanceTabFragment {
            val fragment = SignInAttendanceTabFragment()
            fragment.bindData(data)
            return fragment
        }
    }
}
