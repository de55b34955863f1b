package app.adapters

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * A tap on a row of [LanguageAdapter]: hides the keyboard, clears every selection, then marks only
 * the tapped row. (The shrunk build had merged this listener into app.feed.ClickHandler as its
 * kind 9; it stands apart so that the language list does not wait for the other kinds' screens.)
 */
class LanguageRowClickListener(
    private val holder: LanguageAdapter.LanguageViewHolder,
    private val adapter: LanguageAdapter,
    private val position: Int
) : View.OnClickListener {

    override fun onClick(it: View) {
        holder.binding?.container?.let { container ->
            val imm = container.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(container.windowToken, 0)
        }
        if (!adapter.filteredLanguages.isNullOrEmpty()) {
            adapter.filteredLanguages.indices.forEach {
                adapter.filteredLanguages[it].isSelected = false
            }
            // Full refresh is needed because the previously selected row is not tracked and may be
            // anywhere in the list.
            adapter.notifyDataSetChanged()
        }
        // Runs even when the list was empty, in which case indexing position throws.
        adapter.filteredLanguages[position].isSelected = true
        adapter.notifyItemChanged(position)
    }
}
