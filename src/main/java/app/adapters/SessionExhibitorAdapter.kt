/*
 * Shows a session's exhibitor logos as image cards. The page name picks the data source: on the
 * session detail sheet the exhibitors list is bound, elsewhere the details list. getItemCount
 * applies the same test, so positions stay within the list being read. Each logo URL is built from
 * the CDN base, the event key and the profile image, and is loaded with a default exhibitor image
 * as placeholder; taps go to a SponsorBannerClickListener.
 */
package app.adapters

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ImageBaseBinding
import app.util2.AppUtils
import com.torritra.di.Store
import com.torritra.models.session.ExhibitorsItem
import com.torritra.models.session.ExhibitorsItemDetail
import eventconfig.EventConfig
import app.sheets.SessionDetailBottomSheet

/**
 * Both lists are held, but only the one chosen by pageClassName is ever read, so the other may be
 * empty.
 */
class SessionExhibitorAdapter(
    val exhibitors: List<ExhibitorsItem?>,
    val activity: Activity,
    val context: Context,
    val pageClassName: String,
    val details: List<ExhibitorsItemDetail?>,
    val pageName: String,
    val sessionId: String,
    val sessionName: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class ExhibitorViewHolder(binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var binding: ImageBaseBinding? = binding as ImageBaseBinding
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ImageBaseBinding = ImageBaseBinding.inflate(
            LayoutInflater.from(parent.context), null, false
        )
        return ExhibitorViewHolder(binding)

    }

    // The session detail sheet shows the exhibitor list, every other page the detail list.
    override fun getItemCount(): Int = if (pageClassName == SessionDetailBottomSheet::class.java.simpleName)
        exhibitors.size
    else
        details.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val exhibitorHolder = holder as ExhibitorViewHolder
        // Stays empty when the item has no profileImg; the empty URL is still passed to
        // AppUtils.loadImage together with the placeholder.
        var imgUrl = ""
        // Marks the holder as not recyclable, so RecyclerView does not reuse it for another
        // position while the flag is set.
        exhibitorHolder.setIsRecyclable(false)
        if (pageClassName == SessionDetailBottomSheet::class.java.simpleName) {
            val item = exhibitors[position]
            // A null entry loads nothing, leaving the image view as it was inflated.
            if (item != null) {
                if (!item.profileImg.isNullOrEmpty()) {
                    imgUrl =
                        Store.cdnBaseUrl + "exhibitor/" + EventConfig.eventKey + "/300/" + item.profileImg
                }
                var placeHolderImg =
                    Store.cdnBaseUrl + "comm_v2/images/profile/exhibitor_default.png"
                AppUtils.loadImage(
                    context,
                    exhibitorHolder.binding!!.imageView,
                    null,
                    imgUrl,
                    placeHolderImg
                )
            }
        } else {
            // Same URL and placeholder handling as above, applied to the details list.
            val item = details[position]
            if (item != null) {
                if (!item.profileImg.isNullOrEmpty()) {
                    imgUrl =
                        Store.cdnBaseUrl + "exhibitor/" + EventConfig.eventKey + "/300/" + item.profileImg
                }
                var placeHolderImg =
                    Store.cdnBaseUrl + "comm_v2/images/profile/exhibitor_default.png"
                AppUtils.loadImage(
                    context,
                    exhibitorHolder.binding!!.imageView,
                    null,
                    imgUrl,
                    placeHolderImg
                )
            }
        }


        // On click.
        exhibitorHolder.itemView.setOnClickListener(SponsorBannerClickListener(this, exhibitorHolder))

    }
}
