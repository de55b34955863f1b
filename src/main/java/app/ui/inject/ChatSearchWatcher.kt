/*
 * Drives chat search from the input field: clearing it drops the filter and reloads, while three
 * or more characters set the filter, reset paging and reload.
 */
package app.ui.inject

import android.text.Editable
import android.text.TextWatcher

import com.torritra.ui.activity.chat.MessageListActivity

/**
 * Watches the search input and reloads the chat list
 **/
class ChatSearchWatcher(val messageListActivity: MessageListActivity) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        when (s.toString().length) {
            0 -> {
                messageListActivity.run {
                    updateSearchIcon(false)
                    searchInput = ""
                    resetPaging()
                    loadChats()
                }
            }
            else -> {
                // One or two characters change nothing, so typing "a" and then "ab" keeps the old
                // list, and "abc" starts the search.
                if (s?.toString()?.length!! > 2) {
                    messageListActivity.run {
                        updateSearchIcon(true)
                        searchInput = s.toString()
                        resetPaging()
                        loadChats()
                    }
                }
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

}
