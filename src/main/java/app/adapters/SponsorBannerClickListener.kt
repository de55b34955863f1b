package app.adapters

import android.view.View

/**
 * A click on one of a session's exhibitor tiles. Written from its caller
 * (SessionExhibitorAdapter), which is all the tree holds of it: it does nothing, as the session's
 * speaker tiles (SpeakersAdapter2) do nothing on a click.
 */
class SponsorBannerClickListener(
    private val adapter: SessionExhibitorAdapter,
    private val holder: SessionExhibitorAdapter.ExhibitorViewHolder
) : View.OnClickListener {

    override fun onClick(view: View) {
    }
}
