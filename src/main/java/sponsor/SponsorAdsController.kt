/*
 * Fetches the state call for the configured event id with an empty payload. It then observes the
 * view model's stateCallResponse through a SponsorBannerObserver, which gets this controller, the
 * pager, activity, context, screen name and timer. SponsorRotationTask steps a ViewPager2 through
 * the ads on the UI thread each time its timer fires.
 */
package sponsor

import android.app.Activity
import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager2.widget.ViewPager2
import eventconfig.EventConfig
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.statecall.SponsorAdsMain
import com.torritra.models.statecall.StateCallRequest
import com.torritra.models.statecall.StateCallResponse
import com.torritra.viewmodels.statecall.StateCallViewModel
import java.util.Timer
import java.util.TimerTask

class SponsorAdsController {
    @JvmField
    var sponsorAds = ArrayList<SponsorAdsMain>()
    @JvmField
    var stateCallResponse: StateCallResponse? = null

    fun startSponsorRotation(
        lifecycleOwner: LifecycleOwner?, stateCallViewModel: StateCallViewModel, activity: Activity?,
        context: Context?,
        screenName: String?,
        pager: ViewPager2?,
        timer: Timer?,
    ) {
        val stateRequest = Request<StateCallRequest?>()
        stateRequest.payload = Payload()
        val eventId = EventConfig.getEventId()
        stateCallViewModel.fetchStateCall(false, eventId, stateRequest)
        // lifecycleOwner must be non-null; the !! throws otherwise.
        stateCallViewModel.stateCallResponse.observe(lifecycleOwner!!, SponsorBannerObserver(
            this,
            pager,
            activity,
            context,
            screenName,
            timer
        ))


    }

    class SponsorRotationTask(
        private var activity: Activity,
        private var index: Int,
        private val ads: List<SponsorAdsMain>, private var pager: ViewPager2
    ) : TimerTask() {

        companion object {
            const val START_INDEX = 0
        }

        override fun run() {
            // The try only covers posting the runnable, because the lambda body runs later on the
            // UI thread.
            try {
                activity.runOnUiThread {
                    // With 3 ads the pager shows 0, 1, 2, then index 3 wraps back to 0. index is
                    // read and advanced only inside the posted runnable.
                    if (index >= ads.size) {
                        index = START_INDEX
                    }
                    pager.currentItem = index
                    index++
                }
            } catch (e: Exception) {
                // a failed page switch is skipped; the next tick tries again
            }
        }
    }
}
