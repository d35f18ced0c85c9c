/*
 * Maps integer type codes to selection presenters, and builds the selection fragment and search
 * page, setting the intent or presenter on each before returning it.
 */
package cn.telvobex.feep.addressbook.selection

import android.content.Intent
import cn.telvobex.feep.addressbook.selection.presenter.AbstractSelectionPresenter
import cn.telvobex.feep.addressbook.selection.presenter.LeaderPointPresenter
import cn.telvobex.feep.addressbook.selection.presenter.RelatedUserSelectionPresenter
import cn.telvobex.feep.addressbook.selection.presenter.SubordinatesPresenter

object SelectionFactory {

/**
 * Code 1 gives LeaderPointPresenter and 2 gives RelatedUserSelectionPresenter; any other value
 * returns null, so callers must handle a missing presenter.
 */
fun createPresenter(type: Int): AbstractSelectionPresenter? {
    return when (type) {
        1 -> LeaderPointPresenter()
        2 -> RelatedUserSelectionPresenter()
        else -> null
    }
}

/**
 * Only code 1 yields a presenter (SubordinatesPresenter); every other code returns null.
 */
fun createSecondaryPresenter(type: Int): AbstractSelectionPresenter? {
    return when (type) {
        1 -> SubordinatesPresenter()
        else -> null
    }
}

/**
 * The intent is assigned as a property after construction rather than passed to a constructor.
 */
fun createFragment(intent: Intent): ContactSelectionFragment {
    val fragment = ContactSelectionFragment()
    fragment.intent = intent
    return fragment
}

/**
 * The given presenter is attached to the new page before the page is returned.
 */
fun createSearchPage(presenter: AbstractSelectionPresenter): ContactSelectionSearchPage {
    val page = ContactSelectionSearchPage()
    page.presenter = presenter
    return page
}
}
