package scroll

import android.app.Activity
import androidx.viewpager2.widget.ViewPager2
import sponsor.SponsorAdsController
import java.util.Timer

/**
 * Starts a screen's sponsor banner rotation: on the given timer, the controller's ads are paged
 * through from the first, one every 5 seconds (as the reception's event banners are). Written
 * from its caller (SponsorBannerObserver), which posts it once the pager has its ads.
 */
class AutoScrollTask(
    private val controller: SponsorAdsController,
    private val activity: Activity,
    private val pager: ViewPager2,
    private val timer: Timer?
) : Runnable {

    override fun run() {
        timer?.scheduleAtFixedRate(
            SponsorAdsController.SponsorRotationTask(
                activity,
                SponsorAdsController.SponsorRotationTask.START_INDEX,
                controller.sponsorAds,
                pager
            ), 0L, 5 * 1000L
        )
    }
}
