package app.lounge

import android.view.View
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import app.adapters.EventBannerAdapter
import app.util2.AppUtils
import com.torritra.dartmouthfest.R
import com.torritra.models.common.CommonResponse
import com.torritra.models.eventbanner.EventBannerResponse
import java.util.Timer

/**
 * The reception's event banners (from the merged app.lounge.ResponseObserver, its default kind):
 * the banners go into the banner pager, which slides on by itself every 5 seconds; with no banners
 * the pager is hidden. An error reply's message is shown.
 */
class ReceptionBannerObserver(private val fragment: ReceptionFragment) : Observer<CommonResponse<EventBannerResponse>> {
    override fun onChanged(value: CommonResponse<EventBannerResponse>) {
        fragment.binding?.progressBar?.visibility = View.GONE
        if (value.error == null) {
            val bannerResponse = value.success?.data!!
            val banners = bannerResponse.eventBanner
            if (!banners.isNullOrEmpty()) {
                val adapter = EventBannerAdapter(
                    fragment.requireActivity(), fragment.requireContext(), banners, bannerResponse.eventDetails?.id
                )
                fragment.binding?.pager?.adapter = adapter
                fragment.binding?.pager?.orientation = ViewPager2.ORIENTATION_HORIZONTAL
                fragment.binding?.pager?.offscreenPageLimit = 3
                val pageMargin = fragment.resources.getDimensionPixelOffset(R.dimen.pageMargin).toFloat()
                val offset = fragment.resources.getDimensionPixelOffset(R.dimen.offset).toFloat()
                fragment.binding?.pager?.setPageTransformer(ReceptionBannerPageTransformer(offset, pageMargin, fragment))
                // Each reply starts a new timer and slide task; an earlier timer is not cancelled.
                fragment.refreshTimer = Timer()
                fragment.bannerSlideTask = ReceptionFragment.EventBannerSlideTask(
                    fragment.requireActivity(), 0, banners, fragment.binding?.pager!!
                )
                fragment.refreshTimer!!.scheduleAtFixedRate(fragment.bannerSlideTask, 0L, 5 * 1000L)
                fragment.binding?.pager?.visibility = View.VISIBLE
            } else {
                fragment.binding?.pager?.visibility = View.GONE
            }
        } else {
            AppUtils.showErrorMessage(fragment.requireActivity(), null, value.error?.message!!, true)
        }
    }
}
