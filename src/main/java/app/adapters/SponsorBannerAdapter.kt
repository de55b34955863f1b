/*
 * Shows sponsored ad posters, one image per ad. Each poster loads from the CDN's sponsoredads
 * folder at size 920 for the current event key. Taps on the image go to a
 * SponsorBannerClickListener built from the holder and the ad.
 */
package app.adapters

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.torritra.di.Store
import com.torritra.models.statecall.SponsorAdsMain
import eventconfig.EventConfig
import app.databinding.ImageLayoutBinding

class SponsorBannerAdapter(
    val activity: Activity,
    val context: Context,
    val sponsorAds: List<SponsorAdsMain>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class SponsorBannerViewHolder(binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var binding: ImageLayoutBinding? = binding as ImageLayoutBinding

        companion object {
            const val viewType = 0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflated against the parent without attaching it, so the root's layout params are
        // generated for the RecyclerView.
        val binding: ImageLayoutBinding = ImageLayoutBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return SponsorBannerAdapter.SponsorBannerViewHolder(binding)
    }

    override fun getItemCount(): Int = sponsorAds.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val sponsorViewHolder = holder as SponsorBannerViewHolder

        val sponsorAdItem: SponsorAdsMain = sponsorAds[position]

        var posterImage = Store.cdnBaseUrl+"sponsoredads/" + EventConfig.eventKey + "/920/" + sponsorAdItem.imgFileName

        Glide.with(context).load(posterImage).into(sponsorViewHolder.binding!!.imageView)

        // The listener is set on the image view, so taps elsewhere on the card are not handled
        // here; a new listener is made on each bind.
        sponsorViewHolder.binding!!.imageView.setOnClickListener(SponsorBannerClickListener(sponsorViewHolder,sponsorAdItem))
    }
}
