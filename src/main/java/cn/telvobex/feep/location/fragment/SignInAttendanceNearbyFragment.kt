/*
 * Shows the nearby-attendance child page and forwards sign-time updates to its presenter, unless
 * the page was created in time-over mode. The time-over flag is set once by newInstance before the
 * fragment is attached. Both updateServiceTime and onActivityCreated check that flag first, so a
 * time-over page never has its loading state changed or its data reloaded here.
 */
package cn.telvobex.feep.location.fragment

import android.os.Bundle
import cn.telvobex.feep.core.common.FEToast
import cn.telvobex.feep.location.bean.LocationSignTime
import cn.telvobex.feep.location.contract.MapStyleListener
import cn.telvobex.feep.location.util.LocationTimeHelper
import com.telvobex.lizhu.WisdomParkPDA.R

/**
 * 附近考勤页面
 */
class SignInAttendanceNearbyFragment : NearbyFragmentBase() {

    private var isTimeOver: Boolean = false
    /**
     * 更新考勤时间
     */
    fun updateServiceTime(serviceTime: LocationSignTime, isTimeOver: Boolean) {
        // The stored flag decides the early return, not the parameter of the same name; the
        // parameter only controls whether loading is shown.
        if (this.isTimeOver) {
            return
        }

        //控制是否加载loading
        mPresenter?.setShowLoading(isTimeOver)
        //加载数据
        mPresenter?.loadData(LocationTimeHelper.getInstance().getSignTime(serviceTime))
    }

    override fun showTimeOver() {
        FEToast.showMessage(context!!.resources.getString(R.string.location_time_overs))
    }

    fun setTimeOver(isTimeOver: Boolean) {
        this.isTimeOver = isTimeOver
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        if (this.isTimeOver) {
            return
        }
        //初始不加载loading
        mPresenter?.setShowLoading(false)
    }

    companion object {
        /** 初始化页面 */
        fun newInstance(isTimeOver: Boolean, listener: MapStyleListener): SignInAttendanceNearbyFragment {
            val fragment = SignInAttendanceNearbyFragment()
            fragment.setTimeOver(isTimeOver)
            fragment.setOnMapStyleListener(listener)
            return fragment
        }
    }
}
