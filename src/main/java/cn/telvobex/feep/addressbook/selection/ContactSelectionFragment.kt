/*
 * Shows a multi-select contact list from the presenter and keeps two groups of chosen contacts in
 * the adapter: preset ones matched by user id and ones the user toggles. The host calls
 * setPresenter, and optionally setDefaultSelection and sets intent, before the view is created.
 * onViewCreated wires the adapter and starts the presenter, which answers through showContacts.
 */
package cn.telvobex.feep.addressbook.selection

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import cn.telvobex.feep.addressbook.adapter.ContactAdapter
import cn.telvobex.feep.addressbook.adapter.OnAddressBookClickListener
import cn.telvobex.feep.addressbook.selection.presenter.AbstractSelectionPresenter
import cn.telvobex.feep.core.callback.model.Contact
import cn.telvobex.feep.core.common.DataKeeper
import com.telvobex.lizhu.WisdomParkPDA.R

/**
 * The contact picker's list page: the presenter's contacts (plus the department members it
 * gives), checked by tapping; the contacts of "contact_default" stay selected. The search row
 * opens the search page; "confirm" keeps the chosen contacts in DataKeeper under "data_keep"
 * and closes the picker with RESULT_OK.
 */
class ContactSelectionFragment : Fragment(), ContactSelectionView {

    /**
     * Read by confirm for the "data_keep" key; 0 when the intent or the extra is missing.
     */
    var intent: Intent? = null
    private lateinit var presenter: AbstractSelectionPresenter
    private lateinit var adapter: ContactAdapter
    /**
     * User ids that showContacts preselects; null becomes empty, and only lists shown later use
     * it.
     */
    private var defaultIds: List<String> = emptyList()
    private var countView: TextView? = null

    fun setPresenter(presenter: AbstractSelectionPresenter) {
        this.presenter = presenter
    }

    fun setDefaultSelection(userIds: List<String>?) {
        defaultIds = userIds ?: emptyList()
    }

    /** A contact chosen on the search page joins the chosen ones. */
    fun onAddressBookSelected(contact: Contact) {
        // Adds only if not already chosen; needs onViewCreated to have run, since adapter is
        // lateinit.
        if (!adapter.getCurrentItems().contains(contact)) adapter.getCurrentItems().add(contact)
        adapter.notifyDataSetChanged()
        showCount()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.pp_fragment_contact_selection, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(activity)
        adapter = ContactAdapter(activity!!)
        adapter.setMultiSelect(true)
        adapter.setEmptyView(view.findViewById(R.id.ivEmptyView))
        adapter.setOnAddressBookClickListener(object : OnAddressBookClickListener {
            override fun onAddressBookClick(addressBook: Contact, position: Int) {
                // Toggles: remove returns true when the contact was chosen, otherwise it is added.
                // Preset selections are untouched.
                if (!adapter.getCurrentItems().remove(addressBook)) adapter.getCurrentItems().add(addressBook)
                adapter.notifyDataSetChanged()
                showCount()
            }
        })
        recyclerView.adapter = adapter
        countView = view.findViewById(R.id.tvSelectCount)
        // Fails on tap if the host is not a ContactSelectionActivity.
        view.findViewById<View>(R.id.layoutSearch).setOnClickListener { (activity as ContactSelectionActivity).showSearchPage() }
        view.findViewById<View>(R.id.btnConfirm).setOnClickListener { confirm() }
        presenter.selectionView = this
        presenter.start()
    }

    override fun onResume() {
        super.onResume()
        // Reattaches on each resume, replacing whatever view was set on the presenter meanwhile.
        presenter.selectionView = this
    }

    override fun showContacts(contacts: List<Contact>?, selectedContacts: List<Contact>?) {
        val all = ArrayList<Contact>()
        contacts?.let { all.addAll(it) }
        // Appends only contacts not already present. For example, contacts [A, B] and selected [B,
        // C] give [A, B, C], and defaultIds holding C's id make the selection [C].
        selectedContacts?.forEach { if (!all.contains(it)) all.add(it) }
        adapter.getSelectedItems().clear()
        adapter.getSelectedItems().addAll(all.filter { defaultIds.contains(it.userId) })
        adapter.setContacts(all)
        showCount()
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    private fun showCount() {
        // Sums both groups; does nothing before countView is found.
        countView?.text = (adapter.getSelectedItems().size + adapter.getCurrentItems().size).toString()
    }

    private fun confirm() {
        // Preset contacts first, then tapped ones, in a new list.
        val chosen = ArrayList<Contact>(adapter.getSelectedItems())
        chosen.addAll(adapter.getCurrentItems())
        DataKeeper.getInstance().keepDatas(intent?.getIntExtra("data_keep", 0) ?: 0, chosen)
        activity?.setResult(Activity.RESULT_OK)
        activity?.finish()
    }
}
