/*
 * Passes each tag selection from TagFilterAdapter unchanged to the selectListener held by the
 * given PeopleFilterFragment.
 */
package app.lounge

import app.adapters.TagFilterAdapter

class AdapterCallbackForwarder(private val callbackTarget: PeopleFilterFragment) : TagFilterAdapter.OnTagSelectedListener {
    override fun onItemSelected(position: Int, tag: String) {
        callbackTarget.selectListener.onItemSelected(position, tag)
    }
}
