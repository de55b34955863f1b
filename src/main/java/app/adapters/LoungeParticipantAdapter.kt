/*
 * Shows lounge participants as round avatar cells in a RecyclerView. Each avatar comes from the
 * user's profile picture under the CDN "profile/" path. Without one, a placeholder URL built from
 * the user's initial is used, and that URL is also Glide's error fallback. On the
 * LoungeTableAdapter screen at most four cells are shown, and the fourth can carry a "+N" overlay
 * counting the hidden participants. screenName decides both the cap and the overlay.
 */
package app.adapters

import android.app.Activity
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CardFrameBinding
import app.sheets.LoungeJoinSheet
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.torritra.dartmouthfest.R
import com.torritra.di.Store
import com.torritra.models.lounge.ChannelUsersItem
import app.util2.AppUtils

class LoungeParticipantAdapter(
    private var screenName: String?,
    private val items: List<ChannelUsersItem>,
    private var context: Context,
    activity: Activity

) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Each onCreateViewHolder overwrites this field; every holder keeps its own binding, and
     * binding is never read outside that method.
     */
    private lateinit var binding: CardFrameBinding

    inner class LoungeImageViewHolder(binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var binding: CardFrameBinding? = binding as CardFrameBinding
    }

    override fun getItemCount(): Int {
        // For example, 7 items on the LoungeTableAdapter screen give 4 cells; with any other
        // screenName all 7 are shown.
        if (items.size <= 4 || screenName != LoungeTableAdapter::class.java.simpleName) {
            return items.size
        }
        return 4
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val tableItem = items[position]
        val bindview = holder as LoungeImageViewHolder
        // First and last name are joined with one space. A first name alone leaves a trailing
        // space, which the trim calls below remove.
        var userName = ""

        if (!tableItem.firstName.isNullOrEmpty()) {
            userName = tableItem.firstName + " "
        }
        if (!tableItem.lastName.isNullOrEmpty()) {
            userName += tableItem.lastName
        }
        var imageUrl = ""
        // The thumbnail is preferred and the original is used only when the thumbnail is empty.
        // When no picture is found, imageUrl stays empty.
        if (tableItem.profilePictures != null) {
            if (tableItem.profilePictures!!.thumb!!.isNotEmpty()) {
                imageUrl = tableItem.profilePictures!!.thumb!!
            } else if (tableItem.profilePictures!!.orignal!!.isNotEmpty()) {
                imageUrl = tableItem.profilePictures!!.orignal!!
            }
        }
        // Placeholder image built from the user's initial when it is a letter
        val text: String
        if (userName.trim() != "") {
            // This takes the first character of the trimmed user name, which is non-empty here.
            val preText: String = userName.trim()[0] + ""
            // Only an ASCII letter yields a lettered placeholder. "anna" gives "A", while a name
            // starting with a digit or "é" gets the generic placeholder built with "" and false.
            text = if (preText.isNotEmpty() &&
                (if (preText.length > 1) preText[0] + "" else preText).matches("[A-Za-z]".toRegex())
            ) {
                AppUtils.buildProfileImageUrl(
                    Store.cdnBaseUrl,
                    (userName.trim()[0] + "").uppercase(),
                    true
                )
            } else {
                AppUtils.buildProfileImageUrl(
                    Store.cdnBaseUrl,
                    "",
                    false
                )
            }
        } else {
            text = AppUtils.buildProfileImageUrl(
                Store.cdnBaseUrl,
                "",
                false
            )
        }
        // For example, a thumb of "x.jpg" loads cdnBaseUrl + "profile/x.jpg", with the initial
        // placeholder as the error image.
        if (imageUrl.isNotEmpty()) {
            val imgUrl = "${Store.cdnBaseUrl}profile/$imageUrl"
            loadImage(
                context,
                bindview.binding?.image!!,
                imgUrl,
                text
            )
        } else {
            loadImage(
                context,
                bindview.binding?.image!!,
                text,
                text
            )
        }
        // A rounded dark rectangle; the stroke has zero width, so its colour does not show.
        bindview.binding!!.frame.background = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setColor(ContextCompat.getColor(context, R.color.color_40_black))
            cornerRadius = context.resources.getDimension(R.dimen._20sdp)
            setStroke(0, ContextCompat.getColor(context, R.color.color_e0e0e0))
        }

        // With 7 items, position 3 shows "+3". On the LoungeJoinSheet.TAG screen the overlay stays
        // hidden. The else branch resets recycled cells that showed it before.
        if (position == 3 && items.size > 4 && screenName != LoungeJoinSheet.TAG) {
            bindview.binding!!.frame.visibility = View.VISIBLE
            bindview.binding!!.label.text = "+${items.size - 4}"
        } else {
            bindview.binding!!.frame.visibility = View.GONE
            bindview.binding!!.label.text = ""

        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        binding = CardFrameBinding.inflate(inflater)
        return LoungeImageViewHolder(binding)


    }

    /**
     * An empty imgUrl loads the placeholder directly. error(placeholderurl) swaps it in when the
     * main load fails. DiskCacheStrategy.ALL caches both the fetched data and the decoded result.
     */
    fun loadImage(context:Context,view: ImageView,imgUrl:String,placeholderurl:String){
        val image = if (imgUrl.isEmpty()) placeholderurl else imgUrl
        Glide.with(context)
            .asBitmap()
            .load(image).error(placeholderurl)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(view)

        // Renders the avatar view in a hardware layer.
        view.setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }

}
