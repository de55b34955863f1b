/*
 * Filters the exhibitor list as the user types, passing the field's whole current text after each
 * edit to the filter of the fragment's engageAdapter.
 */
package app.weldetec

import android.text.Editable
import android.text.TextWatcher

class ExhibitorSearchTextWatcher(private val fragment: WeldeTecAnalyticsFragment): TextWatcher {
    override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(editable: Editable?) {
        if (editable != null) {
            // Clearing the field filters with the empty text, which shows the whole list again.
            val adapter = fragment.engageAdapter
            // While engageAdapter is null the edit is skipped; the next edit filters with the full
            // text, so no earlier input is lost.
            if (adapter != null) {
                adapter.SearchFilter().filter(
                    editable.toString()
                )
            }
        }
    }
}
