/*
 * Shows one day's sign-in statistics for a given statistic type as a list. newInstance stores the
 * day, the type and an optional count callback. onCreateView inflates the layout.
 * onActivityCreated sets up the list, shows a loading hint and requests the data on an io thread,
 * handling the result on the main thread. On success it shows either the list or the error layout,
 * reports the count and fills the adapter; on failure it shows only the error layout.
 */
package cn.telvobex.feep.location.fragment

import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import cn.renvetia.util.LoadingHint
import cn.telvobex.feep.core.common.utils.CommonUtil
import cn.telvobex.feep.location.adapter.SignInLeaderDayDetailAdapter
import cn.telvobex.feep.location.model.SignInStatisModel

import com.telvobex.lizhu.WisdomParkPDA.R

import kotlinx.android.synthetic.main.location_leader_day_detail_fragment.*

class SignInLeaderDayDetailFragment : Fragment() {

    private var day: String? = null
    private var statisType: Int = 0
    private var model: SignInStatisModel? = null
    private var adapter: SignInLeaderDayDetailAdapter? = null

    // Receives the number of rows loaded, or 0 when the list is empty; it is not called when the
    // request fails.
    private var countListener: ((Int) -> Unit)? = null

    companion object {
        fun newInstance(day: String, statisType: Int, countListener: ((Int) -> Unit)?): SignInLeaderDayDetailFragment {
            val fragment = SignInLeaderDayDetailFragment()
            fragment.day = day
            fragment.statisType = statisType
            fragment.countListener = countListener
            return fragment
        }
    }

    // Keeps exactly one of the list and the error layout visible; the ?. calls skip any view that
    // is not bound.
    private fun updateEmptyView(isEmpty: Boolean) {
        mRecyclerView?.visibility = if (isEmpty) View.GONE else View.VISIBLE
        mLayoutListError?.visibility = if (isEmpty) View.VISIBLE else View.GONE
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The synthetic views already exist here because onCreateView has run before this
        // callback.
        mRecyclerView!!.layoutManager = LinearLayoutManager(context)
        adapter = SignInLeaderDayDetailAdapter(context)
        mRecyclerView!!.adapter = adapter

        // Type 108 uses its own empty-state title and icon
        if (statisType == 108) {
            mLayoutListError!!.setTitle(resources.getString(R.string.location_leader_sign_no_empty))
            mLayoutListError!!.setEmptyIcon(R.drawable.location_detail_no_sign)
        }

        LoadingHint.show(context)
        model = SignInStatisModel()
        model!!.requestLeaderDayDetail(day, statisType)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe({ list ->
                    if (LoadingHint.isShowing()) {
                        LoadingHint.hide()
                    }
                    updateEmptyView(CommonUtil.isEmptyList(list))
                    // For example, a three-row result reports 3 and an empty result reports 0.
                    countListener?.invoke(if (CommonUtil.isEmptyList(list)) 0 else list.size)
                    adapter?.replaceData(list)
                }, {
                    if (LoadingHint.isShowing()) {
                        LoadingHint.hide()
                    }
                    updateEmptyView(true)
                })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.location_leader_day_detail_fragment, container, false)

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
