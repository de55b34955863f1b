package app.rating

import android.view.ViewGroup
import app.util2.AppUtils
import com.torritra.dartmouthfest.R
import com.torritra.ui.activity.session.SessionDetailActivity
import io.reactivex.functions.Consumer

/**
 * A session rating that could not be sent (the rating view model's ratingCache): the generic error
 * shows over the session screen. Named by app.sessiondetail.SessionRatingChangeListener case 0 and
 * not in the tree; written as the merged app.listeners.ExhibitorResultMapper answers the same
 * signal for the lead profile sheet (kind 15).
 */
class RatingResultConsumer(private val activity: SessionDetailActivity) : Consumer<Boolean> {

    override fun accept(failed: Boolean) {
        AppUtils.showToast(
            activity,
            activity.getString(R.string.SOMETHING_WENT_WRONG),
            activity.window.decorView as ViewGroup,
            3000
        )
    }
}
