/*
 * Hosts the contact selection fragment and, on request, a search fragment in the same container.
 * bindView builds the fragment and presenter from the launching intent, and bindData then passes
 * in the default selection. bindData needs bindView to have run first, because selectionPage is
 * lateinit. The search page shares the same presenter. Picking a contact in search forwards it to
 * the selection fragment and removes the search page, and Back first dismisses a visible search
 * page.
 */
package cn.telvobex.feep.addressbook.selection

import android.os.Bundle
import cn.telvobex.feep.addressbook.selection.presenter.AbstractSelectionPresenter
import cn.telvobex.feep.core.base.component.BaseActivity
import cn.telvobex.feep.core.callback.model.Contact
import com.telvobex.lizhu.WisdomParkPDA.R

class ContactSelectionActivity : BaseActivity() {

    private lateinit var selectionPage: ContactSelectionFragment
    private var searchPage: ContactSelectionSearchPage? = null
    private var presenter: AbstractSelectionPresenter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_contact_selection)
    }

    fun showSearchPage() {
        // The search page is created once and reused, and it needs the presenter set in bindView.
        if (searchPage == null) searchPage = SelectionFactory.createSearchPage(presenter!!)

        supportFragmentManager.beginTransaction()
                .add(R.id.layoutFragmentContainer, searchPage!!)
                .show(searchPage!!)
                .commit()
    }

    fun selectAddressBook(addressBook: Contact) {
        selectionPage.onAddressBookSelected(addressBook)
        // selectAddressBook also serves picks made on the main page, when no search page exists.
        if (searchPage == null) return
        supportFragmentManager.beginTransaction()
                .remove(searchPage!!)
                .commit()
    }

    override fun bindData() {
        super.bindData()
        intent?.apply {
            // This is the list of string values under "contact_default", or null if the intent has
            // no such extra.
            selectionPage.setDefaultSelection(getStringArrayListExtra("contact_default"))
        }
    }

    override fun bindView() {
        selectionPage = SelectionFactory.createFragment(intent)

        // The data source defaults to 1 when the intent does not carry one.
        val datasource = intent.getIntExtra("dataSource", 1)
        presenter = SelectionFactory.createPresenter(datasource)!!
        if (presenter == null) {
            throw RuntimeException("Error datasource {$datasource}, please delivery a correct datasource.")
        }
        selectionPage.setPresenter(presenter!!)

        supportFragmentManager.beginTransaction()
                .add(R.id.layoutFragmentContainer, selectionPage)
                .show(selectionPage)
                .commit()
    }

    override fun onBackPressed() {
        // Back only removes the search page while it is showing; otherwise it falls through to the
        // normal activity behavior.
        if (searchPage != null && searchPage!!.isVisible) {
            supportFragmentManager.beginTransaction()
                    .remove(searchPage!!)
                    .commit()
            return
        }

        super.onBackPressed()
    }
}
