package app.adapters

import android.view.View

/**
 * A poll option's remove button (TagsAdapter): the option leaves the list. (The shrunk build had
 * merged this listener into `app.feed.ClickHandler` as its kind 16, which named the row's input
 * tagInput; the row's binding calls it editText.)
 */
class PollOptionRemoveClickListener(
    private val holder: TagsAdapter.TagViewHolder,
    private val adapter: TagsAdapter,
    private val position: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Clearing focus first stops the input from holding focus on a row about to be removed.
        holder.binding.editText.clearFocus()
        // remove(element) deletes the first equal tag, so with duplicate tags an earlier equal entry
        // may be removed instead of the tapped one.
        adapter.tags.remove(adapter.tags[position])
        adapter.notifyDataSetChanged()
    }
}
