/*
 * Filters the interests grid on every edit of the search field. Only afterTextChanged acts,
 * passing the full current text to the adapter's filter.
 */
package app.bookmarks

import android.text.Editable
import android.text.TextWatcher
import app.adapters.InterestListAdapter

class SearchTextWatcher(private val owner: InterestsFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // The grid adapter must be an InterestListAdapter, or this cast throws.
        val adapter = owner.binding.shimmerLayout.adapter as InterestListAdapter
        adapter.filter.filter(s.toString())
    }
}
