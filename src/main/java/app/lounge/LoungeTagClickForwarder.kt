/*
 * Passes each tag selection from TagFilterAdapter on to the fragment's selectListener, keeping the
 * position and value unchanged.
 */
package app.lounge

import app.adapters.TagFilterAdapter

class LoungeTagClickForwarder(val fragment: PeopleFilterFragment) : TagFilterAdapter.OnTagSelectedListener {
    override fun onItemSelected(pos: Int, value: String) {
        fragment.selectListener.onItemSelected(pos, value)
    }
}
