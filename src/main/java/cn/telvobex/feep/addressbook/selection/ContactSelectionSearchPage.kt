/*
 * Runs the search page for contact selection. Typing schedules a keyword search on the shared
 * presenter 300 ms later. The presenter returns results through showContacts, which fills the
 * adapter. The fragment makes itself the presenter's view on resume, so results land here while it
 * is active. Choosing a result or pressing cancel hands control back to ContactSelectionActivity
 * and clears the input, the list and the keyboard. The presenter must be assigned before the
 * fragment resumes.
 */
package cn.telvobex.feep.addressbook.selection

import android.os.Bundle
import android.os.Handler
import android.support.v4.app.Fragment
import android.support.v7.widget.DefaultItemAnimator
import android.support.v7.widget.LinearLayoutManager
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cn.telvobex.feep.R
import cn.telvobex.feep.addressbook.adapter.ContactSearchAdapter
import cn.telvobex.feep.addressbook.adapter.OnAddressBookClickListener
import cn.telvobex.feep.addressbook.selection.presenter.AbstractSelectionPresenter
import cn.telvobex.feep.core.common.utils.DevicesUtil
import cn.telvobex.feep.core.callback.model.Contact
import cn.telvobex.feep.core.watermark.LetterDecoration
import cn.telvobex.feep.core.watermark.WMStamp
import kotlinx.android.synthetic.main.fragment_contact_search.*

class ContactSelectionSearchPage : Fragment(), ContactSelectionView {

    // One handler carries both the delayed focus request and the debounced searches, so
    // onDestroyView can drop them together.
    private val handler = Handler()
    private lateinit var adapter: ContactSearchAdapter

    lateinit var presenter: AbstractSelectionPresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_contact_search, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initViews()

        // Focus and the soft keyboard are requested after 500 ms rather than right away.
        handler.postDelayed({
            etSearch.isFocusable = true
            etSearch.isFocusableInTouchMode = true
            etSearch.requestFocus()

            DevicesUtil.showKeyboard(etSearch)
        }, 500)
    }

    override fun onResume() {
        super.onResume()
        presenter.selectionView = this
    }

    // Only the contact list is displayed; the selected contacts argument is not used on this page.
    override fun showContacts(contacts: List<Contact>?, selectedContacts: List<Contact>?) {
        adapter.setContacts(contacts)
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    fun initViews() {
        etSearch.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                ivClearInput.visibility = if (s!!.isNotEmpty()) View.VISIBLE else View.GONE
                // Clearing the text empties the results at once instead of running a search.
                if (s.isEmpty()) {
                    adapter.clearItems()
                    return
                }

                // The search runs 300 ms later with whatever text the field holds at that moment.
                handler.postDelayed(searchRunnable, 300L)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        ivClearInput.setOnClickListener {
            etSearch.setText("")
            adapter.clearItems()
            ivClearInput.visibility = View.GONE
        }

        // The activity's back handling removes this page while it is visible, and the input is
        // then reset.
        tvSearchCancel.setOnClickListener {
            (activity as ContactSelectionActivity).onBackPressed()
            clearSearchInput()
        }

        recyclerView.layoutManager = LinearLayoutManager(activity)
        recyclerView.itemAnimator = DefaultItemAnimator()
        // The letter decoration draws using the shared watermark stamp.
        recyclerView.addItemDecoration(LetterDecoration(WMStamp.getInstance().stamp))

        adapter = ContactSearchAdapter(activity)
        adapter.setEmptyView(ivEmptyView)
        adapter.setOnAddressBookClickListener(object : OnAddressBookClickListener {
            override fun onAddressBookClick(addressBook: Contact, position: Int) {
                (activity as ContactSelectionActivity).selectAddressBook(addressBook)
                clearSearchInput()
            }
        })
        recyclerView.adapter = adapter
    }

    // The keyword is read when the runnable executes, not when it was posted.
    private val searchRunnable: () -> Unit = { presenter.filterByKeyword(etSearch.text.toString()) }

    private fun clearSearchInput() {
        etSearch.setText("")
        ivClearInput.visibility = View.GONE
        adapter.clearItems()

        DevicesUtil.hideKeyboard(etSearch)
    }

    override fun onDestroyView() {
        // Pending focus and search callbacks are dropped so that none of them touch views after
        // they are destroyed.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }
}
