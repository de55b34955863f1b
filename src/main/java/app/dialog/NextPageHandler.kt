/*
 * Loads the next page of users with isRefresh cleared, but only while the current page is below
 * loadedPages minus one.
 */
package app.dialog

import kotlin.jvm.internal.Lambda

class NextPageHandler(private val fragment: ChatUserSearchFragment) : Lambda<Unit>(1), (Int) -> Unit {
    override fun invoke(p1: Int) {
        if (fragment.currentPage < (fragment.loadedPages - 1)) {
            fragment.currentPage++
            fragment.isRefresh = false
            fragment.loadUsers()
        }
    }
}
