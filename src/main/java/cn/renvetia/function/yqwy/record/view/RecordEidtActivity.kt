/*
 * Lets a user enter the current reading for one meter passed in the launching intent, checks it
 * against the previous reading, derives usage and a ratio against the previous usage, and saves
 * the result to the local meter store. initView builds one row, or four rows when meterType is
 * "3", in a RecordEditAdapter from the Meter fields. The shared EditText and the tvRecordType
 * label decide which row updateMeterRead writes. For four-row meters each confirm moves the label
 * to the next row, and showConfirmDialog is offered only once checkEmptyMeter finds no blank row.
 * saveInDb then copies the rows back into the Meter, marks it finished, updates the owning
 * MainForm and closes through EventBus events, while a global layout listener shows a confirm bar
 * above the soft keyboard that runs the same update.
 */
package cn.renvetia.function.yqwy.record.view

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView

import app.util.ToastUtils

import cn.telvobex.feep.core.CoreZygote
import cn.telvobex.feep.core.common.utils.DevicesUtil
import cn.telvobex.feep.core.common.utils.PixelUtil
import cn.telvobex.feep.core.dialog.MessageDialog
import cn.renvetia.base.BaseParksActivity
import cn.renvetia.function.yqwy.adapter.RecordEditAdapter
import cn.renvetia.function.yqwy.record.module.EventFinishRead
import cn.renvetia.function.yqwy.record.module.MainForm
import cn.renvetia.function.yqwy.record.module.Meter
import cn.renvetia.function.yqwy.record.module.MeterDataUtil
import cn.renvetia.function.yqwy.record.module.Screenkey
import cn.renvetia.function.yqwy.record.source.MeterRepository
import cn.renvetia.model.protocol.yqwy.YqwyRecordEditBean
import cn.renvetia.support.view.toolbar.YQToolbar

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.renvetia.yq_parks.R

import org.greenrobot.eventbus.EventBus

import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date

/**
 * 抄表编辑界面
 */
class RecordEidtActivity : BaseParksActivity() {

    /**
     * isFinish is true when the meter is marked FINISH "1", on arrival or after a save here.
     */
    private var isFinish: Boolean = false
    /**
     * False only when meterType equals "3"; it chooses between the one-row and four-row paths
     * everywhere below.
     */
    private var isNormal: Boolean = true
    /**
     * Ratio text last computed by updateMeterRead; it is "0" whenever the previous reading or the
     * previous usage is zero.
     */
    private var readChain = ""
    /*标识电表是否可以回到0点后继续抄表读数*/
    private var canLargerThanLastRead = false
    /**
     * Index of the first blank row found by checkEmptyMeter; showTipDialog uses it to point the
     * label and hint at that row.
     */
    private var emptyPosition: Int = 0
    /**
     * Current reading, previous reading and usage for the row being edited, all overwritten on
     * each updateMeterRead.
     */
    private var readT: Double = 0.toDouble()
    private var readL: Double = 0.toDouble()
    private var readBetween: Double = 0.toDouble()
    private var meter: Meter? = null
    /**
     * Null when no keyboard bar exists; closePopupWindow resets it so the next keyboard appearance
     * builds a fresh one.
     */
    private var mSoftKeyboardTopPopupWindow: PopupWindow? = null
    /**
     * Keyboard state from the previous layout pass, used so the bar is closed only on a
     * shown-to-hidden transition.
     */
    private var mIsSoftKeyBoardShowing: Boolean = false
    private var mTvKeyBoardConfirm: TextView? = null
    /**
     * Assigned in initView, so nothing may touch it before onCreate has run initView.
     */
    private lateinit var mAdapter: RecordEditAdapter
    /**
     * Four labels in row order 0 to 3; the same indices are used for adapter rows, typeHintList
     * and the when in getEditingRecordType.
     */
    private var typeList: MutableList<String> = mutableListOf("\u5c16\u8bfb\u6570", "\u5cf0\u8bfb\u6570", "\u5e73\u8bfb\u6570", "\u8c37\u8bfb\u6570")
    private var typeHintList: MutableList<String> = mutableListOf("\u5f55\u5165\u672c\u6b21\u5c16\u8bfb\u6570", "\u5f55\u5165\u672c\u6b21\u5cf0\u8bfb\u6570", "\u5f55\u5165\u672c\u6b21\u5e73\u8bfb\u6570", "\u5f55\u5165\u672c\u6b21\u8c37\u8bfb\u6570")
    /**
     * Holds only the most recently built dialog; each new dialog replaces the reference, and
     * onDestroy dismisses just this one.
     */
    private var customDialog: MessageDialog? = null

    /**
     * 监听键盘弹出/收起的监听
     */
    private inner class KeyboardOnGlobalChangeListener : ViewTreeObserver.OnGlobalLayoutListener {

        private val screenHeight: Int
            get() {
                val windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
                val defaultDisplay = windowManager.defaultDisplay
                return defaultDisplay.height
            }

        private val screenWidth: Int
            get() {
                val windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
                val defaultDisplay = windowManager.defaultDisplay
                return defaultDisplay.width
            }

        /**
         * Compares the root view height with the bottom of the visible frame. A difference above
         * one fifth of the screen height counts as the keyboard showing, for example with a 1920
         * px screen the threshold is 384 and an 800 px keyboard gives 800, so the bar is placed
         * 800 px up from the bottom at half the screen width.
         */
        override fun onGlobalLayout() {
            val r = Rect()
            findViewById<RelativeLayout>(R.id.rlContainer).getWindowVisibleDisplayFrame(r)
            val screenHeight = screenHeight
            val heightDifference = findViewById<RelativeLayout>(R.id.rlContainer).rootView.height - r.bottom
            // Captures the showing flag before this pass changes it.
            val previousKeyboardHeight = mIsSoftKeyBoardShowing
            if (Math.abs(heightDifference) > screenHeight / 5) {
                mIsSoftKeyBoardShowing = true
                // onGlobalLayout fires on every layout pass, so the bar is built only when none is
                // currently showing.
                if (mSoftKeyboardTopPopupWindow?.isShowing != true) showKeyboardTopPopupWindow(screenWidth / 2, heightDifference)
            } else {
                // Closes the bar only when the keyboard was showing on the previous pass.
                if (previousKeyboardHeight) closePopupWindow()
                mIsSoftKeyBoardShowing = false
            }
        }
    }

    /**
     * Does nothing when no bar exists or it is not showing; in the latter case the reference is
     * kept.
     */
    private fun closePopupWindow() {
        if (mSoftKeyboardTopPopupWindow != null && mSoftKeyboardTopPopupWindow!!.isShowing) {
            mSoftKeyboardTopPopupWindow?.dismiss()
            mSoftKeyboardTopPopupWindow = null
        }
    }

    /**
     * 适配表计类型列表的adapter
     */
    private inner class MeterTypeAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.yq_wy_record_meter_type_item) {

        /**
         * The label comes from typeList by layout position rather than from item, and the divider
         * is hidden on position 3, the last of the four rows.
         */
        override fun convert(helper: BaseViewHolder?, item: String?) {
            helper?.setText(R.id.tvMeterlistType, typeList[helper.layoutPosition])
            if (helper?.layoutPosition == 3) {
                helper.setVisible(R.id.lineMeterlistType, false)
            }
        }
    }

    /**
     * For a single-row meter any blank current reading, usage or ratio shows a dialog and returns
     * before anything is saved. For four rows there is no blank check here; it is reached only
     * through showConfirmDialog, which updateMeterRead shows for four rows only after
     * checkEmptyMeter returns false.
     */
    private fun saveInDb() {
        if (isNormal) {
            meter?.readT = mAdapter.getItem(0)?.thisNum
            meter?.readNum = mAdapter.getItem(0)?.betweenNum
            meter?.chainRatio = mAdapter.getItem(0)?.chain

            if (TextUtils.isEmpty(meter?.readT) || TextUtils.isEmpty(meter?.readNum) ||
                    TextUtils.isEmpty(meter?.chainRatio)) {
                val builder = MessageDialog.Builder(this).apply {
                    setTitle("\u63d0\u793a")
                    setMessage("\u672c\u6b21\u5f55\u5165\u6570\u636e\u4e0d\u80fd\u4e3a\u7a7a\uff0c\u8bf7\u91cd\u65b0\u5f55\u5165")
                }
                customDialog = builder.build()
                customDialog?.show()
                return
            }
        } else {
            meter?.readJT = mAdapter.getItem(0)?.thisNum
            meter?.readFT = mAdapter.getItem(1)?.thisNum
            meter?.readPt = mAdapter.getItem(2)?.thisNum
            meter?.readGT = mAdapter.getItem(3)?.thisNum
            meter?.readJ = mAdapter.getItem(0)?.betweenNum
            meter?.readf = mAdapter.getItem(1)?.betweenNum
            meter?.readP = mAdapter.getItem(2)?.betweenNum
            meter?.readG = mAdapter.getItem(3)?.betweenNum
            meter?.chainJ = mAdapter.getItem(0)?.chain
            meter?.chainF = mAdapter.getItem(1)?.chain
            meter?.chainP = mAdapter.getItem(2)?.chain
            meter?.chainG = mAdapter.getItem(3)?.chain
        }

        // Save time is stamped in local time just before the meter is marked finished.
        val date = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        meter?.readTT = date.format(Date(System.currentTimeMillis()))
        meter?.setFINISH("1")
        // When saveMeterDataInDb returns false nothing further happens: no dialog is shown and the
        // activity stays open, though the meter fields were already changed in memory.
        if (MeterRepository.get().saveMeterDataInDb(meter)) {
            // The cast fails if the intent carries no "formIntent" extra.
            val form = intent.getSerializableExtra("formIntent") as MainForm
            // The form's finished count is raised only the first time this meter becomes finished,
            // so re-editing a finished meter or saving twice in one visit does not count it again.
            if (!isFinish) {
                MeterRepository.get().updateFormMeterFinishAmount(form)
                isFinish = true
            }
            MeterRepository.get().updateFormEditState(form, "EDIT")
            // A count of "1" or "0" on the form leads to the dialog that posts EventFinishRead;
            // cancelling it just dismisses and keeps the activity open. Any other count posts
            // Screenkey and finishes.
            if (TextUtils.equals("1", form.meterUnFinishCount)
                    || TextUtils.equals("0", form.meterUnFinishCount)) {
                val builder = MessageDialog.Builder(this).apply {
                    setTitle("\u63d0\u793a")
                    setMessage("\u672c\u6b21\u6284\u8868\u6570\u636e\u5df2\u4fdd\u5b58\uff0c\u53ef\u5230\u9996\u9875\u8fdb\u884c\u63d0\u4ea4\u590d\u6838")
                    setPositiveButton("\u786e\u5b9a") { _, _ ->
                        EventBus.getDefault().post(EventFinishRead())
                        finish()
                    }
                    setNegativeButton("\u53d6\u6d88") { dialogInterface, _ -> dialogInterface.dismiss() }
                }
                customDialog = builder.build()
                customDialog?.show()

            } else {
                val builder = MessageDialog.Builder(this).apply {
                    setTitle("\u63d0\u793a")
                    setMessage("\u672c\u6b21\u6284\u8868\u6570\u636e\u5df2\u4fdd\u5b58")
                    setPositiveButton("\u786e\u5b9a") { dialogInterface, _ ->
                        dialogInterface.dismiss()
                        EventBus.getDefault().post(Screenkey())
                        finish()
                    }
                }
                customDialog = builder.build()
                customDialog?.show()
            }
        }
    }

    /**
     * 只有当表计类型tab点击后才调用，用来显示类型筛选的popupWindow
     */
    private fun showMeterTypePopupWindow() {
        // Only reachable for four-row meters, so indexing adapter rows with the typeList index is
        // in range. Picking an item closes both popups, switches the label, and either loads that
        // row's stored reading into the field or clears it and shows the row's hint.
        val view = layoutInflater.inflate(R.layout.yq_wy_record_meter_type_popup_view, null)
        val meterTypeList = view.findViewById<RecyclerView>(R.id.recyclerViewMeterTypeList)
        val adapter = MeterTypeAdapter()
        meterTypeList.layoutManager = LinearLayoutManager(this)
        meterTypeList.adapter = adapter
        adapter.setNewData(typeList)

        // Width is 112 dp converted to pixels; being focusable and outside-touchable lets a tap
        // elsewhere dismiss it.
        val window = PopupWindow(view, PixelUtil.dipToPx(112f), ViewGroup.LayoutParams.WRAP_CONTENT)
        window.isTouchable = true
        window.isOutsideTouchable = true
        window.isFocusable = true
        window.showAsDropDown(findViewById<TextView>(R.id.tvRecordType), 0, 0)
        adapter.setOnItemClickListener { _, _, it ->
            closePopupWindow()
            window.dismiss()
            findViewById<TextView>(R.id.tvRecordType).text = typeList[it]
            val thisNum = (mAdapter.getItem(it) as YqwyRecordEditBean).thisNum
            // 如果数据不为空，则直接显示
            if (TextUtils.isEmpty(thisNum)) {
                findViewById<EditText>(R.id.editRecordNum).setText("")
                findViewById<EditText>(R.id.editRecordNum).hint = typeHintList[it]
            } else {
                findViewById<EditText>(R.id.editRecordNum).setText(thisNum)
            }
        }
    }

    /**
     * 判断当前录入的数据是否都不为空
     * @return 返回true，说明有空数据，需要继续录入
     */
    fun checkEmptyMeter(): Boolean {
        // Walks all four type indices and stops at the first blank current reading; for example,
        // with rows 0 and 1 filled and row 2 blank, emptyPosition becomes 2 and true is returned.
        // Callers use it only for four-row meters.
        for (i in 0..typeList.size - 1) {
            if (TextUtils.isEmpty(mAdapter.getItem(i)?.thisNum)) {
                emptyPosition = i
                return true
            }
        }
        return false
    }

    /**
     * 获取当前部分录入荤平尖数据时选中的数据类型
     */
    fun getEditingRecordType(): Int {
        // Maps the label text back to a row index. Any other text, such as the single-meter label
        // set in initView, leaves 0, which is the only row index of a single-row adapter.
        var type = 0
        when (findViewById<TextView>(R.id.tvRecordType).text.toString()) {
            "\u5c16\u8bfb\u6570" -> type = 0
            "\u5cf0\u8bfb\u6570" -> type = 1
            "\u5e73\u8bfb\u6570" -> type = 2
            "\u8c37\u8bfb\u6570" -> type = 3
        }
        return type
    }

    /**
     * 初始化View及加载数据
     */
    fun initView() {
        // Each row holds the Meter's previous reading, current reading, usage, ratio and type, in
        // the same order updateMeterRead uses when it replaces a row.
        val dataList = mutableListOf<YqwyRecordEditBean>()
        // The cast fails if the intent carries no "meterIntent" extra.
        meter = intent.getSerializableExtra("meterIntent") as Meter
        isNormal = !TextUtils.equals("3", meter?.meterType)
        isFinish = TextUtils.equals("1", meter?.getFINISH())
        if (isNormal) {
            dataList.add(YqwyRecordEditBean(meter?.readL, meter?.readT, meter?.readNum, meter?.chainRatio, meter?.meterType))
            mAdapter = RecordEditAdapter(true)
        } else {
            dataList.add(YqwyRecordEditBean(meter?.readJL, meter?.readJT, meter?.readJ, meter?.chainJ, meter?.meterType))
            dataList.add(YqwyRecordEditBean(meter?.readFL, meter?.readFT, meter?.readf, meter?.chainF, meter?.meterType))
            dataList.add(YqwyRecordEditBean(meter?.readPL, meter?.readPt, meter?.readP, meter?.chainP, meter?.meterType))
            dataList.add(YqwyRecordEditBean(meter?.readGL, meter?.readGT, meter?.readG, meter?.chainG, meter?.meterType))
            mAdapter = RecordEditAdapter(false)
        }

        findViewById<RecyclerView>(R.id.rcyRecordEidt).layoutManager = LinearLayoutManager(this)
        mAdapter.setNewData(dataList)
        findViewById<RecyclerView>(R.id.rcyRecordEidt).adapter = mAdapter
        if (TextUtils.equals("3", meter?.meterType)) {
            findViewById<TextView>(R.id.tvRecordEidtCode).text = "\u5c16\u5cf0\u5e73\u8c37\u8868\u7535\u8868\u7f16\u53f7\uff1a${meter?.meterNo}"
            findViewById<ImageView>(R.id.ivRecordEidtDown).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.tvRecordEidtCode).text = "\u8868\u7f16\u53f7\uff1a${meter?.meterNo}"
            findViewById<ImageView>(R.id.ivRecordEidtDown).visibility = View.GONE
        }
        findViewById<TextView>(R.id.tvRecordEditType).text = "\u8868\u79cd\u7c7b\uff1a${MeterDataUtil.getMeterType(meter?.meterType)}"
        // Type "1" shows cubic metres, every other type shows kwh.
        if (TextUtils.equals("1", meter?.meterType)) {
            findViewById<TextView>(R.id.tvUnit).text = "m\u00b3"
        } else {
            findViewById<TextView>(R.id.tvUnit).text = "kwh"
        }
        // The last reader id is resolved through the address book, and fallback text is used when
        // no contact or no name is found.
        val contact = CoreZygote.getAddressBookService().getContact(meter?.getLAST_READER())
        val tvLastMan: TextView? = findViewById(R.id.tvRecordLastMan)
        tvLastMan?.text = "\u4e0a\u6b21\uff1a" + if (contact != null && !TextUtils.isEmpty(contact.name)) contact.name else "\u6284\u8868\u4eba\u6682\u65e0"
        val tvLastTime: TextView = findViewById(R.id.tvRecordLastTime)
        tvLastTime.text = if (TextUtils.isEmpty(MeterDataUtil.getMeterTime(meter?.readLT)))
            "\u65f6\u95f4\u6682\u65e0" else MeterDataUtil.getMeterTime(meter?.readLT)

        //如果是单表计算类型显示表读数反之显示尖读数类型，数据操作与类型相同
        findViewById<TextView>(R.id.tvRecordType).text = if (isNormal) "\u8868\u8bfb\u6570" else "\u5c16\u8bfb\u6570"
        // A finished meter shows its stored row-0 reading only as a hint, so the field itself is
        // empty and confirming unchanged gives the empty-input toast.
        if (isFinish) {
            findViewById<EditText>(R.id.editRecordNum).hint = dataList[0].thisNum
        } else {
            findViewById<EditText>(R.id.editRecordNum).hint = if (isNormal) "\u5f55\u5165\u672c\u6b21\u8868\u8bfb\u6570" else "\u5f55\u5165\u672c\u6b21\u5c16\u8bfb\u6570"
        }
        // The label opens the type picker only for four-row meters.
        findViewById<TextView>(R.id.tvRecordType).isClickable = !isNormal
        findViewById<TextView>(R.id.tvRecordType).setOnClickListener {
            if (!isNormal) showMeterTypePopupWindow()
        }

        //注册键盘显示监听
        window.decorView.viewTreeObserver.addOnGlobalLayoutListener(KeyboardOnGlobalChangeListener())
        //注册确定按钮
        findViewById<TextView>(R.id.tvRecordEditConfirm).setOnClickListener {
            // After updateMeterRead, a four-row meter with a blank row gets showTipDialog pointing
            // at the first blank row.
            closePopupWindow()
            updateMeterRead()
            //输入完后判断当前是否有空数据需要提示用户继续录入
            if (!isNormal && checkEmptyMeter()) showTipDialog()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before initView, which looks up every view by id.
        setContentView(R.layout.yq_wy_record_edit_activity)
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses a still-showing dialog so it is not left attached to the destroyed window.
        customDialog?.dismiss()
    }

    /**
     * 只输入完确定按钮后才调用，弹窗确定是否保存数据
     */
    fun showConfirmDialog() {
        // Saving goes through saveInDb; cancelling leaves the entered rows in the adapter unsaved.
        val builder = MessageDialog.Builder(this).apply {
            setTitle("\u63d0\u793a")
            setMessage("\u672c\u6b21\u6284\u8868\u5f55\u5165\u5b8c\u6bd5\uff0c\u662f\u5426\u9009\u62e9\u4fdd\u5b58?")
            setPositiveButton("\u4fdd\u5b58") { dialogInterface, _ ->
                saveInDb()
                dialogInterface.dismiss()
            }
            setNegativeButton("\u53d6\u6d88", null)
        }
        customDialog = builder.build()
        customDialog?.show()
    }

    /**
     * PopupWindow that appears on the top of the soft keyboard.
     */
    fun showKeyboardTopPopupWindow(x: Int, y: Int) {
        // The bar is not focusable and uses INPUT_METHOD_NEEDED, so the EditText keeps focus and
        // the keyboard stays up. Its confirm text runs updateMeterRead like the main button but
        // without the follow-up tip for blank rows.
        val popUpView = layoutInflater.inflate(R.layout.record_soft_keyboard_top_tool_view, null)
        mTvKeyBoardConfirm = popUpView.findViewById(R.id.keyboard_top_view_confirm_text)
        mSoftKeyboardTopPopupWindow = PopupWindow(
                popUpView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                true
        ).apply {
            isTouchable = true
            isOutsideTouchable = false
            isFocusable = false
            inputMethodMode = PopupWindow.INPUT_METHOD_NEEDED
            showAtLocation(findViewById<View>(R.id.rlContainer), Gravity.BOTTOM, x, y)
        }
        mTvKeyBoardConfirm?.setOnClickListener {
            closePopupWindow()
            updateMeterRead()
        }
    }

    /**
     * 判断点击确定按钮后，如果检查到有录入数据为空时，提示是否继续录入
     */
    fun showTipDialog() {
        // Continuing moves the label to emptyPosition and clears the field with that row's hint;
        // the dialog has no negative button.
        val builder = MessageDialog.Builder(this).apply {
            setTitle("\u63d0\u793a")
            setMessage("\u8fd8\u6709\u6570\u636e\u672a\u5f55\u5165")
            setPositiveButton("\u7ee7\u7eed") { dialogInterface, _ ->
                findViewById<TextView>(R.id.tvRecordType).text = typeList[emptyPosition]
                findViewById<EditText>(R.id.editRecordNum).setText("")
                findViewById<EditText>(R.id.editRecordNum).hint = typeHintList[emptyPosition]
                dialogInterface.dismiss()
            }
        }
        customDialog = builder.build()
        customDialog?.show()
    }

    override fun toolBar(toolbar: YQToolbar?) {
        super.toolBar(toolbar)
        // Sets the toolbar title after the base class has configured the toolbar.
        toolbar?.setTitle(R.string.record_title_edit)
    }

    /**
     * 更新当前数据并跳转到下一个item，如果表种类为3，则需要更新当前类型数据并跳转到下一种类型
     */
    fun updateMeterRead() {
        // Blank or non-numeric input shows a toast and stores nothing.
        val readStr = findViewById<EditText>(R.id.editRecordNum).text.toString()
        if (TextUtils.isEmpty(readStr)) {
            ToastUtils.showToast("\u8bf7\u8f93\u5165\u8bfb\u6570")
            return
        }
        // Non-numeric text gets the same prompt as empty text.
        readT = readStr.toDoubleOrNull() ?: run {
            ToastUtils.showToast("\u8bf7\u8f93\u5165\u8bfb\u6570")
            return
        }
        // A blank meterMax counts as 0.0, which keeps the not-below-previous check active.
        val meterMax = if (TextUtils.isEmpty(meter?.meterMax)) 0.0 else meter?.meterMax!!.toDouble()
        canLargerThanLastRead = meterMax != 0.0
        var readLast: Double? = 0.0
        val position = getEditingRecordType()
        // For four-row meters the previous reading and previous usage come from the row chosen by
        // the label; blank fields count as 0.0.
        if (!isNormal) {
            when (position) {
                0 -> {
                    readL = if (TextUtils.isEmpty(meter?.readJL)) 0.0 else meter?.readJL!!.toDouble()
                    readLast = if (TextUtils.isEmpty(meter?.usageJL)) 0.0 else meter?.usageJL!!.toDouble()
                }
                1 -> {
                    readL = if (TextUtils.isEmpty(meter?.readFL)) 0.0 else meter?.readFL!!.toDouble()
                    readLast = if (TextUtils.isEmpty(meter?.usageFL)) 0.0 else meter?.usageFL!!.toDouble()
                }
                2 -> {
                    readL = if (TextUtils.isEmpty(meter?.readPL)) 0.0 else meter?.readPL!!.toDouble()
                    readLast = if (TextUtils.isEmpty(meter?.usagePL)) 0.0 else meter?.usagePL!!.toDouble()
                }
                3 -> {
                    readL = if (TextUtils.isEmpty(meter?.readGL)) 0.0 else meter?.readGL!!.toDouble()
                    readLast = if (TextUtils.isEmpty(meter?.usageGL)) 0.0 else meter?.usageGL!!.toDouble()
                }
            }
        } else {
            readL = if (TextUtils.isEmpty(meter?.readL)) 0.0 else meter?.readL!!.toDouble()
            readLast = if (TextUtils.isEmpty(meter?.getVALUE_LAST())) 0.0 else meter?.getVALUE_LAST()?.toDouble()
        }
        // For example, with blank meterMax, a previous reading of 1200 and an entry of 1150, the
        // dialog is shown and the row is left unchanged.
        if (!canLargerThanLastRead && readT < readL) {
            val builder = MessageDialog.Builder(this).apply {
                setTitle("\u63d0\u793a")
                setMessage("\u672c\u6b21\u5f55\u5165\u6570\u636e\u4e0d\u80fd\u5c0f\u4e8e\u4e0a\u6b21\u8bfb\u6570\uff0c\u8bf7\u91cd\u65b0\u5f55\u5165")
            }
            customDialog = builder.build()
            customDialog?.show()
            return
        }
        // Usage is computed by MeterDataUtil from the previous and current readings and the meter
        // itself.
        readBetween = MeterDataUtil.getMeterReadBetwwen(readL, readT, meter)
        // Ratio is (usage minus previous usage) divided by previous usage, formatted to two
        // decimals: usage 120 against 100 gives "0.20", usage 80 gives "-0.20".
        if (readL != 0.0 && readLast != 0.0) {
            val decimalFormat = DecimalFormat("0.00")
            val chain = (readBetween - readLast!!) / readLast
            readChain = decimalFormat.format(chain)
        } else {
            readChain = "0"
        }
        // Replaces the edited row; the numbers are stored through Double.toString, so 1200 becomes
        // "1200.0".
        mAdapter.setData(position, YqwyRecordEditBean(readL.toString(), readT.toString(), readBetween.toString(), readChain, meter?.meterType))

        hasReaded = true
        // A single-row meter goes straight to the save prompt after closing the keyboard.
        if (isNormal) {
            DevicesUtil.tryCloseKeyboard(this)
            showConfirmDialog()
        } else {
            // Rows 0 to 2 advance to the next row and load its stored value or hint, while row 3
            // stays on the last label and closes the keyboard.
            if (position < 3) {
                findViewById<TextView>(R.id.tvRecordType).text = typeList[position + 1]
                val thisNum = (mAdapter.getItem(position + 1) as YqwyRecordEditBean).thisNum
                if (TextUtils.isEmpty(thisNum)) {
                    findViewById<EditText>(R.id.editRecordNum).setText("")
                    findViewById<EditText>(R.id.editRecordNum).hint = typeHintList[position + 1]
                } else {
                    findViewById<EditText>(R.id.editRecordNum).setText(thisNum)
                }
            } else {
                findViewById<TextView>(R.id.tvRecordType).text = typeList[3]
                findViewById<EditText>(R.id.editRecordNum).hint = typeHintList[3]
                DevicesUtil.tryCloseKeyboard(this)
            }
            // The save prompt appears only once all four rows hold a reading; a first entry on a
            // fresh four-row meter leaves rows 1 to 3 blank, so no prompt is shown.
            if (!checkEmptyMeter()) showConfirmDialog()
        }
    }

    private var hasReaded = false
}
