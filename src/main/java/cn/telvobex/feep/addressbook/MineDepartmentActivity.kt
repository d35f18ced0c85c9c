/*
 * Shows the contacts of one department in a list beside a letter index, with a floating overlay
 * window that offers finer letters for jumping through the list. The department id comes from the
 * intent, and the contacts are fetched on an IO thread through Rx and handed back on the main
 * thread to fill both the adapter and the index. Touching the index scrolls the list, fills the
 * overlay and shows it, and a shared handler hides it again after a delay. bindListener
 * dereferences the adapter and index view, so bindView must have run first, and the overlay window
 * added here is removed in onDestroy.
 */
package cn.telvobex.feep.addressbook

import android.content.Context
import android.content.Intent
import android.graphics.PixelFormat
import android.os.Bundle
import android.os.Handler
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.widget.AbsListView
import android.widget.AdapterView
import android.widget.ListView
import android.widget.TextView

import cn.telvobex.feep.addressbook.adapter.ContactAdapter
import cn.telvobex.feep.addressbook.adapter.OnAddressBookClickListener
import cn.telvobex.feep.addressbook.adapter.OverlayAdapter
import cn.telvobex.feep.addressbook.repository.ContactRepository
import cn.telvobex.feep.addressbook.utils.SessionGuard
import cn.telvobex.feep.addressbook.view.LetterFloatingView
import cn.telvobex.feep.core.CoreZygote
import cn.telvobex.feep.core.dialog.LoadingDialog
import cn.telvobex.feep.core.base.component.BaseActivity
import cn.telvobex.feep.core.base.views.FELetterListView
import cn.telvobex.feep.core.base.views.FEToolbar
import cn.telvobex.feep.core.common.FELog
import cn.telvobex.feep.core.common.utils.CommonUtil
import cn.telvobex.feep.core.common.utils.PixelUtil
import cn.telvobex.feep.core.callback.model.Contact
import cn.telvobex.feep.core.watermark.LetterDecoration
import cn.telvobex.feep.core.watermark.WMStamp

import com.telvobex.lizhu.WisdomParkPDA.R

import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1
import rx.functions.Func1

class MineDepartmentActivity : BaseActivity() {
    private var adapter: ContactAdapter? = null
    private var recyclerView: RecyclerView? = null
    private var letterListView: FELetterListView? = null
    private var hideRunnable: Runnable? = null
    private var floatingView: View? = null
    private var overlayText: TextView? = null
    private val handler = Handler()
    private var overlayList: ListView? = null
    private var overlayAdapter: OverlayAdapter? = null
    private var windowManager: WindowManager? = null

    private var loadingDialog: LoadingDialog? = null

    /**
     * Builds the overlay and adds it to the window manager as an application window, so it floats
     * over the activity's own layout.
     */
    private fun initFloatingView() {
        //字母弹窗
        floatingView = LetterFloatingView(this)
        overlayText = floatingView?.findViewById(R.id.overlaytext)
        overlayList = floatingView?.findViewById(R.id.overlaylist)
        overlayAdapter = OverlayAdapter()
        overlayList!!.setAdapter(overlayAdapter)
        floatingView!!.setVisibility(View.INVISIBLE)

        // Back or settings while the overlay is visible hides it and closes the screen; returning
        // false leaves the key event unconsumed.
        floatingView!!.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
                FELog.i("AddressBookActivity key listener : " + keyCode)
                if (event.keyCode == KeyEvent.KEYCODE_BACK || event.keyCode == KeyEvent.KEYCODE_SETTINGS) {
                    if (floatingView!!.getVisibility() == View.VISIBLE) {
                        floatingView!!.setVisibility(View.GONE)
                        finish()
                    }
                }
                return false
            }
        })


        overlayList!!.setOnScrollListener(object : AbsListView.OnScrollListener {
            override fun onScrollStateChanged(view: AbsListView, scrollState: Int) {
                // Any change in scroll state restarts the two-second hide timer, so the overlay
                // stays up while the user scrolls it.
                handler.removeCallbacks(hideRunnable)
                handler.postDelayed(hideRunnable, 2000)
            }

            override fun onScroll(view: AbsListView, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {

            }
        })
        overlayList!!.setOnItemClickListener(object : AdapterView.OnItemClickListener {
            override fun onItemClick(parent: AdapterView<*>, view: View, position: Int, id: Long) {
                handler.removeCallbacks(hideRunnable)
                handler.postDelayed(hideRunnable, 2000)
                val letter = overlayAdapter!!.getItem(position) as String
                val firstChar = letter[0]
                // Only the first character of the tapped item is used for the lookup; -1 means no
                // contact matches and the list is left where it is.
                val index = adapter!!.getPositionForOverlayLetter(firstChar)
                if (index == -1) return
                (recyclerView!!.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(index, 0)
            }
        })
        // FLAG_NOT_TOUCH_MODAL lets touches outside the 300dp-tall overlay fall through to the
        // activity underneath.
        val params = WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT,
                PixelUtil.dipToPx(300f), WindowManager.LayoutParams.TYPE_APPLICATION,
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, PixelFormat.TRANSLUCENT)
        // With RIGHT or TOP gravity, x and y are offsets from the top-right corner, placing the
        // overlay 40dp in from the right edge and 128dp down.
        params.gravity = Gravity.RIGHT or Gravity.TOP
        params.x = PixelUtil.dipToPx(40f)
        params.y = PixelUtil.dipToPx(128f)
        windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
        windowManager!!.addView(floatingView, params)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mine_department)
    }

    override fun bindData() {
        val userServices = CoreZygote.getLoginUserServices()
        // Users of type 4 are passed to SessionGuard.intercept and nothing else is set up here, so
        // no overlay window is added and no load starts.
        if (userServices.userType == 4) {
            SessionGuard.intercept(this)
            return
        }

        initFloatingView()
        showLoading()
        val departmentId = intent.getStringExtra("department_id")
        // The repository call runs on the IO scheduler and the result comes back on the main
        // thread; on error the list is filled with null, so the loading dialog is closed either
        // way.
        rx.Observable.just(departmentId)
                .map(DepartmentLoader)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Action1<List<Contact>> {
                    hideLoading()
                    showDepartments(it)
                }, Action1<Throwable> {
                    hideLoading()
                    showDepartments(null)
                })
    }

    override fun bindListener() {
        // Shared by every listener that restarts the hide timer; they all post this same runnable
        // so removeCallbacks can cancel the previous one.
        hideRunnable = Runnable { floatingView!!.visibility = View.GONE }
        letterListView!!.setOnTouchingLetterChangedListener { s ->
            if (adapter != null) {
                // The touched letter is lowercased before the lookup, so touching "B" searches
                // with 'b'.
                val firstChar = s.lowercase()[0]
                val index = adapter!!.getPositionForLetter(firstChar)

                if (index != -1)
                    (recyclerView!!.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(index, 0)

                // The overlay is refilled on every touch, and the three-second timer is restarted
                // so it disappears once the finger stops moving.
                val letters = adapter!!.getOverlayLetters(firstChar)

                overlayText!!.text = s
                overlayAdapter!!.setLetters(letters)

                floatingView!!.setVisibility(View.VISIBLE)
                handler.removeCallbacks(hideRunnable)
                handler.postDelayed(hideRunnable, 3000)
            }
        }
        adapter!!.setOnAddressBookClickListener(object : OnAddressBookClickListener {
            override fun onAddressBookClick(addressBook: Contact, position: Int) {
                openAddressBookDetail(addressBook, position)
            }
        })
    }

    /**
     * Stateless mapper from department id to contact list, run on the IO thread by bindData.
     */
    private object DepartmentLoader : Func1<String, List<Contact>> {
        override fun call(departmentId: String): List<Contact> {
            return ContactRepository.getInstance().getContacts(departmentId)
        }
    }

    override fun bindView() {
        super.bindView()
        letterListView = findViewById(R.id.letterListView)
        recyclerView = findViewById(com.hyphenate.chatui.R.id.recyclerView)
        recyclerView!!.layoutManager = LinearLayoutManager(this)
        recyclerView!!.itemAnimator = null
        val waterMark = WMStamp.getInstance().stamp
        // Each row decoration carries the current watermark stamp.
        recyclerView!!.addItemDecoration(LetterDecoration(waterMark))
        adapter = ContactAdapter(this)
        adapter!!.setEmptyView(findViewById(R.id.ivEmptyView))
        recyclerView!!.adapter = adapter
    }

    /**
     * An absent or empty department name falls back to the generic string resource.
     */
    override fun toolBar(toolbar: FEToolbar) {
        var departmentName: String? = intent.getStringExtra("department_name")
        if (TextUtils.isEmpty(departmentName)) {
            departmentName = CommonUtil.getString(R.string.organizational_mine_department)
        }
        toolbar.setTitle(departmentName)
    }

    private fun showDepartments(departments: List<Contact>?) {
        // Contacts and letter index are built from the same list, so index positions match adapter
        // positions; null here comes from the load error path.
        adapter!!.setContacts(departments)
        adapter!!.buildLetterIndex(departments)
        val letters = adapter!!.letters
        letterListView!!.setShowLetters(letters)

    }

    fun showLoading() {
        // Any existing dialog is cancelled first so only one is ever on screen.
        if (loadingDialog != null) {
            loadingDialog!!.cancel()
            loadingDialog = null
        }
        val builder = LoadingDialog.Builder(this)
        builder.setLoadingLabel(resources.getString(R.string.core_loading_wait))
        builder.setCancelable(true)
        // A dismiss while the field is still set means the user cancelled the wait, and the screen
        // closes.
        builder.setOnDismissListener { if (loadingDialog != null) finish() }
        loadingDialog = builder.build()
        loadingDialog!!.show()
    }

    fun hideLoading() {
        loadingDialog?.apply {
            // Clearing the field before dismiss stops the dismiss listener from finishing the
            // activity on a normal close.
            loadingDialog = null
            dismiss()
            cancel()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        hideLoading()
        // Drops any pending hide runnable so it cannot run after the activity is gone.
        handler.removeCallbacksAndMessages(null)
        // The null check covers users intercepted in bindData, for whom no overlay was ever added.
        if (floatingView != null) {
            floatingView!!.visibility = View.GONE
            // The overlay window was added by hand, so it must be removed here to avoid leaking it
            // past the activity.
            windowManager!!.removeViewImmediate(floatingView!!)
        }
    }

    /**
     * Opens the detail screen keyed by the contact's user id and department id.
     */
    protected fun openAddressBookDetail(addressBook: Contact, position: Int) {
        val intent = Intent(this, AddressBookDetailActivity::class.java)
        intent.putExtra("user_id", addressBook.userId)
        intent.putExtra("department_id", addressBook.deptId)
        startActivity(intent)
    }
}
