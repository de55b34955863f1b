/*
 * Implements PeopleFilterFragment.PageLoadListener with a page-load callback that does nothing.
 */
package app.sheets

import app.lounge.PeopleFilterFragment

class SilentListener : PeopleFilterFragment.PageLoadListener {
    override fun onLoadPage(page: Int) { /* Silent page load */
    }
}
