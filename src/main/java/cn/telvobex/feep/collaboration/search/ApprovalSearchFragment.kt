/*
 * Shows approval search results in a pull-to-refresh list that loads more pages on demand, and
 * hands the querying to a presenter. The companion factory sets the tab info, keyword and
 * presenter before any view exists; onCreateView then builds the list, adapter and listeners in
 * bindView. search and onResume start presenter queries, and results come back through the view
 * callbacks showItems and showEmptyState, each of which posts a delayed stop of the refresh
 * spinner. The tab info's type selects pending mode, which decides whether onResume repeats the
 * last search.
 */
package cn.telvobex.feep.collaboration.search

import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.DefaultItemAnimator
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import cn.telvobex.feep.FEApplication
import cn.telvobex.feep.commonality.bean.FEListItem
import cn.telvobex.feep.core.base.views.LoadMoreRecyclerView
import cn.telvobex.feep.core.common.FEToast
import cn.telvobex.feep.core.common.utils.CommonUtil
import cn.telvobex.feep.core.function.TabInfo
import cn.telvobex.feep.core.watermark.LetterDecoration
import cn.telvobex.feep.core.watermark.WMStamp
import cn.telvobex.feep.core.common.view.StatusView
import cn.telvobex.feep.notification.NotificationUtil
import cn.telvobex.feep.particular.ParticularActivity
import cn.telvobex.feep.particular.ParticularIntentBuilder

import com.dk.view.badge.BadgeUtil
import com.hyphenate.chatui.R

class ApprovalSearchFragment : Fragment(), ApprovalSearchView {

    lateinit var mSwipeRefreshLayout: SwipeRefreshLayout
    lateinit var mRecyclerView: LoadMoreRecyclerView
    lateinit var mAdapter: ApprovalSearchAdapter
    /**
     * Assigned only in create, so the fragment must be built through that factory before the
     * refresh, load-more or search paths run.
     */
    lateinit var mPresenter: ApprovalSearchPresenter
    private var menuInfo: TabInfo? = null
    private var keyword: String? = null
    /**
     * Stays false until the first pending-mode resume, so a search repeats only when the screen
     * comes back into view, not when it first appears.
     */
    private var hasResumed: Boolean = false
    /**
     * Both overrides use !!, so menuInfo must be set (create does this) before the presenter or a
     * click calls them.
     */
    override fun getMenuType(): Int {
        return menuInfo!!.requestType
    }
    override fun isPendingMode(): Boolean {
        return menuInfo!!.type == 0
    }

    private fun bindView(rootView: View) {
        mSwipeRefreshLayout = rootView.findViewById<View>(R.id.swipeRefreshLayout) as SwipeRefreshLayout
        mSwipeRefreshLayout.setColorSchemeResources(R.color.defaultColorAccent)
        mSwipeRefreshLayout.setOnRefreshListener { mPresenter.refresh() }
        val statusView = rootView.findViewById<View>(com.telvobex.lizhu.WisdomParkPDA.R.id.statusView) as StatusView
        mAdapter = ApprovalSearchAdapter(statusView)
        mAdapter.setKeyword(keyword)
        mRecyclerView = rootView.findViewById<View>(R.id.recyclerView) as LoadMoreRecyclerView
        mRecyclerView.setItemAnimator(DefaultItemAnimator())
        mRecyclerView.setLayoutManager(LinearLayoutManager(activity))
        // RecyclerView rejects a change to stable ids once an adapter with observers is attached,
        // so this must come before setAdapter.
        mAdapter.setHasStableIds(true)
        mRecyclerView.setAdapter(mAdapter)
        mRecyclerView.setOnLoadMoreListener { mPresenter.loadMore() }
        recyclerViewScrollListener()
        mAdapter.setOnItemClickListener { item ->
            if (isPendingMode()) {
                // The hint is only shown; there is no return, so the details screen still opens
                // below.
                if (mAdapter.isHigherTaskMode() && TextUtils.isEmpty(item.level)) {
                    FEToast.showMessage(getString(com.telvobex.lizhu.WisdomParkPDA.R.string.collaboration_higher_task_hint))
                }
            }
            if (item.isNews) {
                NotificationUtil.cancelNotification(activity, item.id)
                // Opening an unread news item lowers the badge count by one
                val mFeApplication = activity!!.applicationContext as FEApplication
                // For example, a stored count of 3 becomes 2, and that value goes both to the
                // launcher badge and back into the application.
                val newCount = mFeApplication.getNewsCount() - 1
                BadgeUtil.setBadgeCount(activity, newCount)
                mFeApplication.setNewsCount(newCount)
            }
            val intentBuilder = ParticularIntentBuilder.Builder(activity)
            intentBuilder.setParticularType(4)
            intentBuilder.setTargetClass(ParticularActivity::class.java)
            intentBuilder.setBusinessId(item.id)
            // Falls back to -1 when no tab info was given.
            intentBuilder.setRequestType(if (menuInfo != null) menuInfo!!.requestType else -1)
            intentBuilder.build().start()
        }
        // Draws the shared watermark stamp over the list as an item decoration.
        val bean = WMStamp.getInstance()
        val watermark = bean.stamp
        val itemDecoration = LetterDecoration(watermark)
        mRecyclerView.addItemDecoration(itemDecoration)
    }

    private fun recyclerViewScrollListener() {
        mRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Pull-to-refresh is only allowed while the list is at its top
                    val layoutManager = recyclerView.getLayoutManager()
                    // Both tests are needed: with item 0 partly scrolled off, the first visible
                    // position is still 0 but canScrollVertically(-1) is true, so refresh stays
                    // disabled.
                    val checkCanDoRefresh: Boolean = (layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() == 0 && !recyclerView.canScrollVertically(-1)
                    mSwipeRefreshLayout.setEnabled(checkCanDoRefresh)
                }
            }
        })
    }

    fun clearAdapter() {
        mAdapter.clear()
    }

    fun getMenuInfo(): TabInfo? {
        return menuInfo
    }

    fun setMenuInfo(menuInfo: TabInfo?) {
        this.menuInfo = menuInfo
    }

    fun setKeyword(keyword: String?) {
        this.keyword = keyword
    }

    fun search(keyword: String?) {
        setKeyword(keyword)
        // The keyword is stored before this check, so a blank or all-space keyword such as "  " is
        // kept but starts no query.
        if (TextUtils.isEmpty(keyword) || keyword!!.trim().isEmpty()) return
        // The spinner is turned on 200 ms later, posted through the layout's view queue.
        mSwipeRefreshLayout.postDelayed({ mSwipeRefreshLayout.setRefreshing(true) }, 200)
        mAdapter.setKeyword(keyword)
        mPresenter.search(keyword)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val contentView = inflater.inflate(com.telvobex.lizhu.WisdomParkPDA.R.layout.fragment_approval_collaboration, container, false)!!
        bindView(contentView)
        return contentView
    }

    override fun onResume() {
        super.onResume()
        if (isPendingMode()) {
            // Repeats the stored query with a 500 ms delayed spinner, only after the first resume
            // and only with a non-empty keyword.
            if (!TextUtils.isEmpty(keyword) && hasResumed) {
                mSwipeRefreshLayout.postDelayed({ mSwipeRefreshLayout.setRefreshing(true) }, 500)
                mPresenter.search(keyword)
            }
            this.hasResumed = true
        }
    }

    override fun showEmptyState() {
        // The spinner stop is posted to run one second later, and the adapter's status view takes
        // over while the list is hidden.
        mSwipeRefreshLayout.postDelayed(StopRefreshRunnable(this), 1000)
        mAdapter.showEmptyView()
        mRecyclerView.setVisibility(View.GONE)
        mRecyclerView.setLoadMoreAdapter(mAdapter)
    }

    override fun showItems(listItems: List<FEListItem>, page: Int, hasMore: Boolean) {
        mSwipeRefreshLayout.postDelayed(StopRefreshRunnable(this), 1000)
        mRecyclerView.setVisibility(View.VISIBLE)
        // Page 1 replaces the whole list and jumps to the top when it has items; any later page is
        // appended.
        if (page == 1) {
            mAdapter!!.replaceItems(listItems)
            if (CommonUtil.nonEmptyList(listItems)) mRecyclerView!!.scrollToPosition(0)
        } else {
            mAdapter!!.addItems(listItems)
        }
        // The loading footer stays only while the presenter reports more pages, giving the
        // load-more listener a row to reach.
        if (hasMore) {
            mAdapter!!.setFooterView(R.layout.core_refresh_bottom_loading)
        } else {
            mAdapter!!.removeFooterView()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object FragmentFactory {

        /**
         * Sets tab info, keyword and presenter on a new fragment; the keyword later reaches the
         * adapter in bindView.
         */
        fun create(menuInfo: TabInfo, keyword: String?): ApprovalSearchFragment {
            val fragment = ApprovalSearchFragment()
            fragment.setMenuInfo(menuInfo)
            fragment.setKeyword(keyword)
            fragment.mPresenter = ApprovalSearchPresenterImpl(fragment)
            return fragment
        }
    }
}
