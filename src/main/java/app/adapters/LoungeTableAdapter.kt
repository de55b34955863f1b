/*
 * Binds lounge tables to cards in a RecyclerView. For each table it loads a logo chosen by table
 * type and shows a capacity line whose first two characters are restyled. It colours the card
 * border by how full the table is and lists the seated users in a nested LoungeParticipantAdapter.
 * Binding also has a side effect: if the signed-in user is found among a table's users, that
 * table's and channel's ids are written to SecurePrefs.
 */
package app.adapters

import android.app.Activity
import android.content.Context
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.torritra.dartmouthfest.R
import com.torritra.di.Store
import com.torritra.models.lounge.ChannelUsersItem
import com.torritra.models.lounge.LoungeTablesItem
import app.databinding.AbstractCardListBinding
import app.response.DispatchingClickListener
import app.util2.AppUtils
import app.util2.SecurePrefs
import theme.ThemeColors
import androidx.core.content.ContextCompat as ColorCompat
import eventconfig.EventConfig

/**
 * The tables arrive as a read-only list, so the displayed set changes only by building a new
 * adapter; activity is also read by LoungeLeaveListener to look up a string.
 */
class LoungeTableAdapter(
    val loungeList: List<LoungeTablesItem>,
    val context: Context,
    val activity: Activity,
    val cameFrom: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {





    /**
     * Overwritten on every onCreateViewHolder, so it refers to the most recently inflated card,
     * not to any position; binding code reads each holder's own binding instead.
     */
    var binding: AbstractCardListBinding? = null


    /**
     * Wraps a card binding, and the cast throws ClassCastException for any other binding type; the
     * adapter does not override getItemViewType, so every item uses view type 0.
     */
    class LoungeTableViewHolder(binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var binding: AbstractCardListBinding? = binding as AbstractCardListBinding

        companion object {
            const val viewType = 0
        }
    }

    /**
     * Inflated with a null parent, so the card root's XML layout params are not resolved against
     * the RecyclerView; the result is also stored in the shared binding field before being
     * wrapped.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        binding = AbstractCardListBinding.inflate(
            LayoutInflater.from(parent.context), null, false
        )

        return LoungeTableViewHolder(binding!!)
    }

    override fun getItemCount(): Int = loungeList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val lounge = holder as LoungeTableViewHolder

        val item: LoungeTablesItem = loungeList[position]!!

        // The logo path depends on tableType: EXHIBITOR and ATTENDEE use different CDN folders
        // under the event key at size 300, and any other type yields an empty string that is
        // handled like a missing image.
        if (!item.loungeImage.isNullOrEmpty()) {
            val image = if (item.tableType == "EXHIBITOR") {
                Store.cdnBaseUrl + "exhibitor/" + EventConfig.eventKey + "/300/" + item.loungeImage
            } else if (item.tableType == "ATTENDEE") {
                Store.cdnBaseUrl + "logo/" + EventConfig.eventKey + "/300/" + item.loungeImage
            } else {
                ""
            }

            if (image.isNotEmpty()) {
                Glide.with(context).load(image).into(lounge.binding!!.imageView)
                lounge.binding!!.frameLayout.visibility = View.VISIBLE
            } else {
                lounge.binding!!.frameLayout.visibility = View.INVISIBLE
                Glide.with(context).load(R.color.white).into(lounge.binding!!.imageView)
            }
        } else {
            // Without a usable image the frame is made INVISIBLE, so it keeps its space, and the
            // image view is loaded with white so a reused card does not show the previous table's
            // logo.
            lounge.binding!!.frameLayout.visibility = View.INVISIBLE
            Glide.with(context).load(R.color.white).into(lounge.binding!!.imageView)
        }

        // A null channelUsers gives null rather than 0, so it falls to the else branch and shows
        // relativeBottom; only an empty list hides both rows, and relativeTop is hidden in every
        // case.
        if (item.channelUsers?.size == 0) {
            lounge.binding!!.relativeTop.visibility = View.GONE
            lounge.binding!!.relativeBottom.visibility = View.GONE
        } else {
            lounge.binding!!.relativeBottom.visibility = View.VISIBLE
            lounge.binding!!.relativeTop.visibility = View.GONE
        }


        // The three branches choose the text and border colour: no users shows the capacity as
        // both free and total with a color_e0e0e0 border, and a non-numeric capacity counts as 0
        // through toIntOrNull here.
        if (item.channelUsers.isNullOrEmpty()) {
            val formattedCapacityNumber =
                AppUtils.formatCount(item.capacity?.toIntOrNull() ?: 0)

            lounge.binding!!.detailText.text =
                "$formattedCapacityNumber/$formattedCapacityNumber ${context.resources.getString(R.string.SPOTS_AVAILABLE)}"

            lounge.binding!!.relativeContent.background =
                AppUtils.createRoundedDrawable(
                    ThemeColors.resolveColor(context, context.getString(R.string.PRIMARY_COLOR)),
                    ColorCompat.getColor(context, R.color.color_e0e0e0), 1,
                    context.resources.getDimension(R.dimen._12sdp), 0
                )
        } else if (item.channelUsers?.size!! < Integer.parseInt(item.capacity!!)
        ) {
            val formattedCapacityNumber = AppUtils
                .formatCount(item.capacity?.toIntOrNull() ?: 0)

            // Worked example: capacity "10" with 3 users gives availableSpots 7, so the text is
            // the formatted 7, a slash, the formatted 10, then the SPOTS_AVAILABLE string, on a
            // color_4CBB3E border.
            val availableSpots = Integer.parseInt(item.capacity) - item.channelUsers.size
            val formattedSpotsNumber =
                AppUtils.formatCount(availableSpots)

            lounge.binding!!.detailText.text =
                "${formattedSpotsNumber}/$formattedCapacityNumber" +
                        " ${context.resources.getString(R.string.SPOTS_AVAILABLE)}"

            lounge.binding!!.relativeContent.background =
                AppUtils.createRoundedDrawable(
                    ThemeColors.resolveColor(context, context.getString(R.string.PRIMARY_COLOR)),
                    ColorCompat.getColor(context, R.color.color_4CBB3E), 1,
                    context.resources.getDimension(R.dimen._12sdp), 0
                )

        } else if (item.channelUsers.size == Integer.parseInt(item.capacity)) {
            // A table filled exactly to capacity shows only the NO_SPOTS_AVAILABLE string, with a
            // color_EF574C border.
            lounge.binding!!.detailText.text =
                context.resources.getString(R.string.NO_SPOTS_AVAILABLE)

            lounge.binding!!.relativeContent.background =
                AppUtils.createRoundedDrawable(
                    ThemeColors.resolveColor(context, context.getString(R.string.PRIMARY_COLOR)),
                    ColorCompat.getColor(context, R.color.color_EF574C), 1,
                    context.resources.getDimension(R.dimen._12sdp), 0
                )
        }

        lounge.binding!!.titleText.text = item.topic
        lounge.binding!!.subtitleText.text = item.tableName

        // Reads back whichever text the branches above set and rebuilds it as a SpannableString,
        // so the styling applies to any of the three variants; for the "7/10" example the restyled
        // part is "7/".
        val availableSpotsText = lounge.binding!!.detailText.text.toString()
        val spannableString = SpannableString(availableSpotsText)

        // Apply different size to the first two characters
        spannableString.setSpan(RelativeSizeSpan(2f), 0, 2, 0)

        // Apply the accent color to the first two characters
        spannableString.setSpan(
            ForegroundColorSpan(
                ThemeColors.resolveColor(
                    context,
                    context.getString(R.string.ACCENT_COLOR)
                )
            ), 0, 2, 0
        )
        lounge.binding!!.detailText.text = spannableString

        // Compares each userId with the stored LoggedInUSerMongoId, treating a null userId and a
        // missing pref both as empty strings; zero or several matches leave roomUser null.
        if ((item.channelUsers != null) && !item.channelUsers.isNullOrEmpty()) {
            // The signed-in user's entry, only when exactly one user matches.
            val roomUser: ChannelUsersItem? =
                item.channelUsers.filter { (it?.userId ?: "") == (SecurePrefs.getInstance(context)
                    ?.getString("LoggedInUSerMongoId", "") ?: "") }
                    .let {
                        if (it.size == 1) {
                            it[0]
                        } else {
                            null
                        }
                    }

            // When found, marks the user as joined in a lounge rather than a room and records the
            // table id and sourceId; the channel ids are written only when non-empty, so otherwise
            // the earlier stored values remain.
            if ((roomUser != null) and (roomUser != null)) {
                SecurePrefs.getInstance(context)?.putBoolean("isUserJoinedInRoom", false)
                SecurePrefs.getInstance(context)?.putBoolean("isUserJoinedInLounge", true)
                SecurePrefs.getInstance(context)?.putString("loungeId", item.id)
                SecurePrefs.getInstance(context)?.putInt("loungeSourceId", item.sourceId)
                if (!roomUser!!.loungeChannelId.isNullOrEmpty()) {
                    SecurePrefs.getInstance(context)
                        ?.putString("loungeChannelId", roomUser!!.loungeChannelId)
                }
                if (!roomUser!!.loungeChannelUserId.isNullOrEmpty()) {
                    SecurePrefs.getInstance(context)?.putString(
                        "loungeChannelUserId",
                        roomUser!!.loungeChannelUserId
                    )
                }
            }
            // The nested participant list is set only for tables that have users; its source tag
            // is this adapter's simple class name.
            lounge.binding!!.recyclerView.adapter =
                LoungeParticipantAdapter(
                    LoungeTableAdapter::class.java.simpleName,
                    item.channelUsers,
                    context,
                    activity
                )

        }

        // A fresh listener is attached on each bind and receives the item, this adapter and the
        // holder of the tapped card.
        lounge.itemView.setOnClickListener(
            DispatchingClickListener(
                item!!,
                this@LoungeTableAdapter,
                lounge
            )
        )

    }
}
