package app.lounge

import app.adapters.TagFilterAdapter

/**
 * Passes tag selections straight through to the owner's selectListener.
 */
class SelectionForwarder(val owner: PeopleFilterFragment) :
    TagFilterAdapter.OnTagSelectedListener {
    override fun onItemSelected(position: Int, item: String) {
        owner.selectListener.onItemSelected(position, item)
    }
}
