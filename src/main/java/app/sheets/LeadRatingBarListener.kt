package app.sheets

import android.widget.RatingBar

/**
 * The lead profile sheet's rating bar: a rating the user gives is sent as the lead's quality.
 * Changes made from code are ignored. Taken from the merged
 * app.sessiondetail.SessionRatingChangeListener (type 1, the lead profile sheet's case).
 */
class LeadRatingBarListener(private val sheet: ScanLeadProfileSheet) : RatingBar.OnRatingBarChangeListener {

    override fun onRatingChanged(ratingBar: RatingBar, rating: Float, fromUser: Boolean) {
        if (fromUser) {
            sheet.submitLeadRating(rating.toInt(), null)
        }
    }
}
