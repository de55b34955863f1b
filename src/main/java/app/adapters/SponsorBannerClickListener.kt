package app.adapters

import android.view.View
import com.torritra.models.statecall.SponsorAdsMain

/**
 * A click on one of a session's exhibitor tiles, or on a sponsor banner's image. Written from its
 * callers (SessionExhibitorAdapter, SponsorBannerAdapter), which are all the tree holds of it: it
 * does nothing, as the session's speaker tiles (SpeakersAdapter2) do nothing on a click.
 */
class SponsorBannerClickListener private constructor(
    private val holder: Any,
    private val item: Any?
) : View.OnClickListener {

    constructor(adapter: SessionExhibitorAdapter, holder: SessionExhibitorAdapter.ExhibitorViewHolder) : this(holder as Any, adapter as Any?)

    constructor(holder: SponsorBannerAdapter.SponsorBannerViewHolder, sponsorAd: SponsorAdsMain) : this(holder as Any, sponsorAd as Any?)

    override fun onClick(view: View) {
    }
}
