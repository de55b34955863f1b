package app.sessiondetail

import android.os.Bundle
import android.widget.RatingBar
import app.analytics.AnalyticsTracker
import com.torritra.analytics.AnalyticsEnum
import com.torritra.dartmouthfest.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.ui.activity.session.SessionDetailActivity
import org.json.JSONObject

/**
 * The session screen's rating bar: a rating the user gives is recorded for analytics and sent as
 * the session's rating (type SCHEDULE, typeId the session's id) through the rating view model;
 * its reply is shown by SessionDetailObserver2's rating case (kind 1). (The shrunk build had
 * merged this listener with the lead profile sheet's into SessionRatingChangeListener, as its
 * kind 0; it stands apart so that the session screen does not wait for the scan-lead sheet. The
 * view model's submitRating is its loadRatings with saveRatings true, which posts add-rating; the
 * merged case's failure consumer, RatingResultConsumer, is not in the tree.)
 */
class SessionRatingListener(private val activity: SessionDetailActivity) : RatingBar.OnRatingBarChangeListener {

    override fun onRatingChanged(ratingBar: RatingBar, rating: Float, fromUser: Boolean) {
        // Changes made from code, such as restoring a saved rating, are ignored; only
        // user changes are tracked and submitted.
        if (!fromUser) return
        val properties = JSONObject()
        properties.put("session id", activity.agendaId)
        properties.put("session name", activity.binding.navBinding.textTwentyOne.text.toString())
        properties.put("rating", rating)
        AnalyticsTracker(9).track(activity, AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(), "rate session",
            "SessionDetailActivity", Bundle(), properties)
        val request = ExhibitorListRequest()
        // The float rating is truncated to int, so 3.5 is submitted as 3.
        request.rating = rating.toInt()
        request.type = activity.resources.getString(R.string.SCHEDULE_CAPS)
        request.typeId = activity.agendaId.toString()
        activity.ratingViewModel.loadRatings(true, Request(Payload(request)))
        // Earlier observers are removed before a new one is added, so repeated
        // ratings do not stack duplicate callbacks.
        activity.ratingViewModel.response.removeObservers(activity)
        activity.ratingViewModel.response.observe(activity, SessionDetailObserver2(activity, 1))
    }
}
