/*
 * Shows one meter-reading form as two tabbed lists, unread and read, with floor and room filters
 * above them. onCreate reads the form from the intent, asks the location presenter for the
 * building name and builds the pager. The floor and room rows open pop-up lists through
 * showPopListView. Each pick updates a shared Screenkey and posts that same object on EventBus for
 * the record fragments to filter on. The screen stays registered on EventBus for its whole life
 * and closes when an EventFinishRead arrives.
 */
package cn.renvetia.function.yqwy.record.view

import android.os.Bundle
import android.support.design.widget.TabLayout
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter
import android.support.v4.content.ContextCompat
import android.support.v4.view.ViewPager
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import app.util.ToastUtils
import cn.telvobex.feep.core.common.utils.CommonUtil
import cn.telvobex.feep.core.common.utils.PixelUtil
import cn.telvobex.feep.popup.CenterPopupDialog
import cn.renvetia.base.BaseParksActivity
import cn.renvetia.function.yqwy.adapter.RecordOnlineScreenAdapter
import cn.renvetia.function.yqwy.record.module.EventFinishRead
import cn.renvetia.function.yqwy.record.module.MainForm
import cn.renvetia.function.yqwy.record.module.RoomPath
import cn.renvetia.function.yqwy.record.module.Screenkey
import cn.renvetia.mvp.recordonline.RecordHomePresenter as LocationSelectPresenter
import cn.renvetia.mvp.recordonline.LocationSelectView
import cn.renvetia.mvp.recordonline.RoomPathRepository
import cn.renvetia.support.view.toolbar.YQToolbar
import com.chad.library.adapter.base.BaseQuickAdapter
import com.renvetia.yq_parks.R
import java.util.ArrayList
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class NewRecordOnlineActivity : BaseParksActivity(), LocationSelectView {
    /**
     * Built in onCreate with a RoomPathRepository and this screen as its view.
     */
    lateinit var presenter: LocationSelectPresenter

    /**
     * The floor id picked in the floor pop-up, handed to the presenter before rooms are requested.
     */
    private var loucengId: String? = null

    private var form: MainForm? = null

    /**
     * The current filter. One instance is changed and posted again on every pick, so subscribers
     * receive the same object each time.
     */
    private var screenkey = Screenkey()

    /**
     * Delivered on the main thread, and any EventFinishRead closes the screen whatever its
     * content.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventShowFragment(finishRead: EventFinishRead?) {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.yq_property_new_record_online_activity)

        // Registered before any pick can post, and unregistered in onDestroy so the bus stops
        // holding this activity.
        EventBus.getDefault().register(this)

        form = intent.getSerializableExtra("form") as MainForm

        val toolBar = findViewById<YQToolbar>(R.id.yq_toolBar)
        toolBar.setTitle(if (TextUtils.isEmpty(form?.name)) "" else form?.name)

        presenter = LocationSelectPresenter(RoomPathRepository(), this)
        presenter.loadLoudongName(form?.range)
        showRecordFragment()

        // The type strings match showPopListView: "2" asks for floors and "3" for rooms.
        findViewById<RelativeLayout>(R.id.rlLouCeng)!!.setOnClickListener { presenter.loadPopList("2") }

        findViewById<RelativeLayout>(R.id.rlLouRoom)!!.setOnClickListener {
            // The check reads screenkey.loucengId, which the floor pop-up sets, so a floor pick
            // whose id is null or empty blocks the room list again.
            if (TextUtils.isEmpty(screenkey.loucengId)) {
                ToastUtils.showToast("请先选择楼层")
            } else {
                presenter.setParkId(loucengId)
                presenter.loadPopList("3")
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun showLoudongName(name: String) {
        val tvLouDong = findViewById<TextView>(R.id.tvLoudong)
        tvLouDong!!.text = name
    }

    override fun showParkName(name: String) {
        val tvPark = findViewById<TextView>(R.id.tvPark)
        tvPark!!.text = name
    }

    /**
     * Builds a drop-down list for one filter type and shows it below llScreen. An unrestricted
     * entry is put at index 0 of the caller's list, so the adapter count and click positions
     * include it. The header only labels the list by its type.
     */
    override fun showPopListView(type: String, list: MutableList<RoomPath>) {
        list.add(0, RoomPath("不限"))
        val popView = LayoutInflater.from(this).inflate(R.layout.yq_wy_recordonline_screen_layout, null)
        val recyclerViewScreen = popView?.findViewById<RecyclerView>(R.id.recyclerviewScreen)
        val screenLayoutView = popView?.findViewById<View>(R.id.screenLayoutView)
        val adapter = RecordOnlineScreenAdapter(list.size)
        adapter.setNewData(list)
        recyclerViewScreen?.adapter = adapter
        recyclerViewScreen?.layoutManager = LinearLayoutManager(this)
        val headerView = LayoutInflater.from(this).inflate(R.layout.yq_wy_recordonline_screen_header, null)
        val tvScreenType = headerView.findViewById<TextView>(R.id.tvScreeType)
        when (type) {
            "0" -> tvScreenType.text = "园区筛选"
            "1" -> tvScreenType.text = "楼栋筛选"
            "2" -> tvScreenType.text = "楼层筛选"
            "3" -> tvScreenType.text = "房间筛选"
        }
        adapter.addHeaderView(headerView)
        val builder = CenterPopupDialog.PopupDialogBuilder(this@NewRecordOnlineActivity)
        builder.setContentView(popView)
        builder.setSize(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        builder.setOutsideTouchable(false)
        builder.setBackgroundAlpha(1.0f)
        val popwindow = builder.build()
        popwindow.showAsDropDown(findViewById<LinearLayout>(R.id.llScreen))
        // Types "0" and "1" change nothing, but every click still posts screenkey and closes the
        // pop-up.
        adapter.onItemClickListener = BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
            when (type) {
                "0" -> {
                }
                "1" -> {
                }
                "2" -> {
                    val tvLouceng = findViewById<TextView>(R.id.tvLouCeng)
                    tvLouceng!!.text = list[position].name
                    loucengId = list[position].getoId()
                    screenkey.loucengId = loucengId
                    // Clearing the floor also clears the room filter and its label, so a room id
                    // never stays set without a floor.
                    if (TextUtils.isEmpty(loucengId)) {
                        val tvRoom = findViewById<TextView>(R.id.tvLouRoom)
                        tvRoom!!.text = "房间"
                        screenkey.roomId = ""
                    }
                }
                "3" -> {
                    val tvRoom = findViewById<TextView>(R.id.tvLouRoom)
                    tvRoom!!.text = list[position].name
                    screenkey.roomId = list[position].getoId()
                }
            }

            EventBus.getDefault().post(screenkey)
            popwindow.dismiss()
        }

        // Tapping the area outside the list closes the pop-up without posting anything.
        screenLayoutView?.setOnClickListener { popwindow.dismiss() }

    }

    /**
     * Builds two fixed tabs, unread then read, and each one is a RecordFragment for the same form
     * with MeterType 0 or 1.
     */
    fun showRecordFragment() {
        val tabTitles = ArrayList<String>()
        tabTitles.add("未抄表")
        tabTitles.add("已抄表")

        val fragmentsList = ArrayList<Fragment>()
        fragmentsList.add(RecordFragment.newInstance(MeterType.meterTypeUnfinish, form))
        fragmentsList.add(RecordFragment.newInstance(MeterType.meterTypeFinish, form))

        if (CommonUtil.nonEmptyList(tabTitles) && CommonUtil.nonEmptyList(fragmentsList)) {
            val layoutAttend = findViewById<TabLayout>(R.id.tabLayout).newTab()
            layoutAttend.text = tabTitles[0]

            val layoutAll = findViewById<TabLayout>(R.id.tabLayout).newTab()
            layoutAll.text = tabTitles[1]

            findViewById<ViewPager>(R.id.viewPager)
                    .adapter = BaseFragmentPagerAdapter(supportFragmentManager, fragmentsList, tabTitles)

            // A limit equal to the page count, 2, keeps both fragments alive when the user
            // switches tabs.
            findViewById<ViewPager>(R.id.viewPager).offscreenPageLimit = fragmentsList.size
            // The tabs take their labels from the adapter's page titles.
            findViewById<TabLayout>(R.id.tabLayout).setupWithViewPager(findViewById(R.id.viewPager))

            // The first child of TabLayout is its tab strip, and a divider is drawn between the
            // tabs with 50 px of padding at its ends.
            val tabView = findViewById<TabLayout>(R.id.tabLayout).getChildAt(0) as LinearLayout
            tabView.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
            tabView.dividerDrawable = ContextCompat.getDrawable(this, R.drawable.shape_gray_line)
            tabView.dividerPadding = 50

            val scrollView = findViewById<HorizontalScrollView>(R.id.tabLayout)
            // This is posted so it runs after the tabs exist, and each tab then gets 50 dp margins
            // on both sides. If the private field is missing or cannot be accessed, the exception
            // is swallowed and the tabs keep their default margins.
            scrollView?.post {

                // Widen the tab margins through TabLayout's private indicator strip
                try {
                    val mTabStrip = findViewById<TabLayout>(R.id.tabLayout).javaClass
                            .getDeclaredField("slidingTabIndicator")

                    mTabStrip.isAccessible = true
                    val ll_tab = mTabStrip.get(findViewById<TabLayout>(R.id.tabLayout)) as LinearLayout
                    val dp50 = PixelUtil.dipToPx(50f)
                    val childCount = ll_tab.childCount
                    for (i in 0 until childCount) {
                        val tabView = ll_tab.getChildAt(i)
                        val tagLp = tabView.layoutParams as LinearLayout.LayoutParams
                        tagLp.leftMargin = dp50
                        tagLp.rightMargin = dp50
                        tabView.layoutParams = tagLp
                        tabView.invalidate()
                    }
                } catch (e: IllegalAccessException) {
                } catch (e: NoSuchFieldException) {
                }
            }
        }
    }

    override fun showPopListViewFaile() {

    }

    /**
     * These are the tab kinds passed to RecordFragment.newInstance: 0 for not yet read and 1 for
     * read.
     */
    object MeterType {
        val meterTypeUnfinish = 0
        var meterTypeFinish = 1
            private set
    }

    /**
     * A pager adapter over fixed lists. An empty fragment list gives zero pages, and an empty
     * title list falls back to the default page title.
     */
    class BaseFragmentPagerAdapter(fm: FragmentManager,
                                   val fragments: List<Fragment>,
                                   val titles: List<String>) : FragmentPagerAdapter(fm) {

        override fun getCount(): Int {
            return if (CommonUtil.isEmptyList(fragments)) 0 else fragments.size
        }

        override fun getItem(position: Int): Fragment? {
            return if (CommonUtil.isEmptyList(fragments)) null else fragments[position]
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return if (CommonUtil.isEmptyList(titles)) super.getPageTitle(position) else titles[position]
        }
    }
}
