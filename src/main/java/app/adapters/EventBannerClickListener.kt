package app.adapters

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import app.analytics.AnalyticsTracker
import com.torritra.analytics.AnalyticsEnum
import com.torritra.models.eventbanner.EventBannerItem
import org.json.JSONObject

/**
 * A tap on one of the reception's event banners: the tap is recorded, then the banner's link (if
 * it has one) opens in the browser. (The shrunk build had merged this listener into
 * app.response.DispatchingClickListener as its EVENT_BANNER_CLICK case; the holder's position is
 * read with bindingAdapterPosition where that class used the shrunk e().)
 */
class EventBannerClickListener(
    private val target: EventBannerAdapter,
    private val payload: EventBannerItem,
    private val holder: EventBannerAdapter.EventBannerViewHolder
) : View.OnClickListener {

    override fun onClick(view: View) {
        val bundle = Bundle()
        bundle.putString(
            "ACTION",
            AnalyticsEnum.TorritraAnalyticsActionEnum.RECEPTION_BANNER.toString()
        )
        bundle.putString("TYPE", AnalyticsEnum.TorritraAnalyticsTypeEnum.ATTENDEE.toString())
        // TYPE_ID records the adapter's selected position, not the clicked row.
        bundle.putString("TYPE_ID", target.selectedPosition.toString())
        bundle.putString("BANNER", payload.imgFileName)
        AnalyticsTracker(9).track(
            target.activity,
            AnalyticsEnum.AnalyticsModeEnum.TORRITRA.toString(),
            "",
            EventBannerAdapter::class.java.simpleName,
            bundle,
            JSONObject()
        )
        // Nothing opens for a null or empty link. The analytics event above is still sent.
        if (target.eventBanners[holder.bindingAdapterPosition]?.link != null && !target.eventBanners[holder.bindingAdapterPosition]?.link.isNullOrEmpty()) {
            val uri = Uri.parse(target.eventBanners[holder.bindingAdapterPosition]?.link)
            // Links without a scheme are opened as http.
            val parse =
                if (!target.eventBanners[holder.bindingAdapterPosition]?.link!!.startsWith("http://") &&
                    !target.eventBanners[holder.bindingAdapterPosition]?.link!!.startsWith("https://")
                ) {
                    Uri.parse("http://" + target.eventBanners[holder.bindingAdapterPosition]?.link)
                } else {
                    uri
                }
            target.context.startActivity(
                Intent(Intent.ACTION_VIEW).setData(
                    Uri.parse(parse.toString())
                )
            )
        }
    }
}
