/*
 * Copies edits of a tag's title field into the adapter's tags list at the position fixed at
 * construction.
 */
package app.adapters

import android.text.Editable
import android.text.TextWatcher

class TitleTextWatcher(val holder: TagsAdapter.TagViewHolder, val adapter: TagsAdapter, val position: Int) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // Changes made while the field lacks focus are not copied.
        if (holder.binding.editText.hasFocus()) {
            adapter.tags[position].title = s.toString()
        }
    }
}
