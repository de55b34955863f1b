/*
 * Drives the fragment's user search from text edits and resets paging to page 0 for each accepted
 * change. An empty field clears the query and the clear icon, then reloads at once. Three or more
 * characters set the query, show the clear icon and post a DeferredAction after 500 ms. One or two
 * characters change nothing.
 */
package app.dialog

import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import app.sheets.DeferredAction

class ChatSearchWatcher(private val fragment: ChatUserSearchFragment) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {}

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        if (s.toString().isEmpty()) {
            fragment.updateClearIcon(false)
            fragment.searchQuery = ""
            fragment.isRefresh = true
            fragment.currentPage = 0
            fragment.loadedPages = 0
            fragment.loadUsers()
        } else if (s?.toString()?.length!! > 2) {
            fragment.updateClearIcon(true)
            fragment.searchQuery = s.toString()
            fragment.isRefresh = true
            fragment.currentPage = 0
            fragment.loadedPages = 0
            // Wait briefly before searching so fast typing does not fire a request per key
            Handler(Looper.getMainLooper()).postDelayed(
                DeferredAction(fragment), 500
            )
        }
    }
}
