package app.adapters

import android.view.View

/**
 * A click on a session row's speakers strip. The shrunk build had merged it, with the click
 * handlers of other adapters, into com.google.android.exoplayer2.ui.l_2, whose body the tree does
 * not hold; all that is known of it is its caller (SessionListAdapter), so it does nothing.
 */
class SessionSpeakersRowClickListener(
    private val adapter: SessionListAdapter,
    private val holder: SessionListAdapter.SessionViewHolder
) : View.OnClickListener {

    override fun onClick(view: View) {
    }
}
