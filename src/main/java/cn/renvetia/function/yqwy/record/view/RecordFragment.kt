/*
 * Lists one read state's meters for a task form and reloads them whenever the fragment resumes or
 * a Screenkey event arrives on the main thread. The state and form come from the arguments bundle
 * made by newInstance. The latest Screenkey is kept and reused by every later reload. Tapping a
 * row starts the editing activity with that meter and the form.
 */
package cn.renvetia.function.yqwy.record.view

import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cn.renvetia.function.yqwy.adapter.RecordListAdapter
import cn.renvetia.function.yqwy.record.module.MainForm
import cn.renvetia.function.yqwy.record.module.Screenkey
import cn.renvetia.function.yqwy.record.source.MeterRepository
import com.chad.library.adapter.base.BaseQuickAdapter
import com.renvetia.yq_parks.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * One tab of an offline task form: its unread or read meters from the meter database, narrowed
 * by the floor and room picked above (Screenkey events). A row opens the reading screen.
 */
class RecordFragment : Fragment() {

    private val adapter = RecordListAdapter()
    private var readState = NewRecordOnlineActivity.MeterType.meterTypeUnfinish
    private var form: MainForm? = null
    private var screenkey: Screenkey? = null

    companion object {
        fun newInstance(readState: Int, form: MainForm?): RecordFragment {
            val fragment = RecordFragment()
            fragment.arguments = Bundle().apply {
                putInt("readState", readState)
                putSerializable("form", form)
            }
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.yq_wy_record_fragment, container, false)
        // Falls back to the unread default when there are no arguments, so a fragment built
        // without newInstance shows unread meters.
        readState = arguments?.getInt("readState") ?: readState
        form = arguments?.getSerializable("form") as MainForm?
        adapter.setReadState(readState)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
        adapter.onItemClickListener = BaseQuickAdapter.OnItemClickListener { _, _, position ->
            startActivity(Intent(context, RecordEidtActivity::class.java)
                    .putExtra("meterIntent", adapter.getItem(position))
                    .putExtra("formIntent", form))
        }
        // Registered here and unregistered in onDestroyView, so each view lifetime registers once;
        // EventBus rejects a second registration of the same subscriber.
        EventBus.getDefault().register(this)
        return view
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume shows readings saved in the editing screen when the user comes
        // back.
        loadMeters()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onScreenkey(key: Screenkey?) {
        // A null key is stored too and replaces the earlier narrowing.
        screenkey = key
        loadMeters()
    }

    private fun loadMeters() {
        val meters = if (readState == NewRecordOnlineActivity.MeterType.meterTypeUnfinish)
            // A missing form passes a null id to the repository.
            MeterRepository.get().queryAllMetersUnFinish(form?.id, screenkey)
        else
            MeterRepository.get().queryAllMetersFinish(form?.id, screenkey, false)
        adapter.setNewData(meters)
    }
}
