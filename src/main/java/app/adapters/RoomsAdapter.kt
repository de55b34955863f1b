/*
 * Binds room cards for a horizontal or grid list. Each card gets its room name, a lock overlay, an
 * exhibitor logo and banner loaded with Glide from the CDN, a background tinted by the room's
 * dominant color, and a start-time line. The margins depend on sourceFragment and the adapter
 * position. onCreateViewHolder inflates the row through data binding, and each RoomViewHolder
 * keeps its own casted binding. onBindViewHolder then rewrites every visibility and margin it
 * touches, so recycled rows never keep another room's state.
 */
package app.adapters

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.motion.widget.a0_2
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CardItemBinding4
import app.lounge.RoomsFragment
import app.util2.AppUtils
import app.util2.DateTimeHelper
import com.bumptech.glide.Glide
import com.torritra.dartmouthfest.R
import com.torritra.di.Store
import com.torritra.models.roomresponse.RoomsItem
import eventconfig.EventConfig
import theme.ThemeColors

class RoomsAdapter(
    var rooms: ArrayList<RoomsItem>,
    val activity: Activity,
    val context: Context,
    val sourceFragment: String
) : RecyclerView.Adapter<RoomsAdapter.RoomViewHolder>() {

    /**
     * Holds only the binding inflated most recently; binding reads the holder's own copy instead.
     */
    private lateinit var binding: CardItemBinding4

    inner class RoomViewHolder(viewBinding: ViewDataBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {
        val binding = viewBinding as CardItemBinding4
    }

    override fun getItemCount(): Int = rooms.size

    override fun onBindViewHolder(holder: RoomViewHolder, position: Int) {
        val roomsItem = rooms[position]

        holder.binding.txtSubtitle.setText(roomsItem.name)
        // The match is case-sensitive, so "YES" shows the frmContent overlay while "yes" or null
        // hides it.
        if (roomsItem.isCoded.equals("YES", false)) {
            holder.binding.frmContent.visibility = View.VISIBLE
        } else {
            holder.binding.frmContent.visibility = View.GONE
        }

        // INVISIBLE rather than GONE keeps the logo's space in the layout when a room has no logo.
        if (roomsItem.exhibitorLogo.isNullOrEmpty()) {
            holder.binding.ivImage.visibility = View.INVISIBLE
        } else {
            holder.binding.ivImage.visibility = View.VISIBLE
        }

        // The theme's primary color is the fallback tint when the room has no usable dominant
        // color.
        var finalColor = ThemeColors.resolveColor(context, context.getString(R.string.PRIMARY_COLOR))

        val dominantColor = roomsItem.dominantColor
        // Seven characters is the length of "#RRGGBB", so shorter strings keep the fallback; a
        // longer string that is not a valid color makes Color.parseColor throw.
        if (!dominantColor.isNullOrEmpty() && dominantColor.length >= 7) {

            // Card color is the room's dominant color with its alpha scaled for the room module
            val parsedColor = Color.parseColor(dominantColor)
            val module = "ROOM"
            val alpha = Color.alpha(parsedColor)
            val r = Color.red(parsedColor)
            val g = Color.green(parsedColor)
            val b = Color.blue(parsedColor)
            val baseAlpha = 175
            // module is fixed to "ROOM" here, so a becomes the parsed alpha times 175 times 255,
            // for example 255 × 175 × 255 for an opaque color; the extra 215 factor below applies
            // only when module equals "RECEPTION".
            var a = alpha * baseAlpha
            if (module == "ROOM") {
                a *= 255
            }

            finalColor = android.graphics.Color.argb(if (module == "RECEPTION") a * 215 else a, r, g, b)
        }
        // Both branches build the same logo and banner URLs and background. This one also runs the
        // name-initial lookup, but only when a name is present.
        if (sourceFragment == "DorteRexProfileFragment") {
            // A room shown on the booth profile may have no name.
            val name = roomsItem.name
            if (!name.isNullOrEmpty()) {
                AppUtils.getFirstNameInitial(roomsItem.name)
            }
            // The logo path uses size segment 300 and the banner path uses 120. An empty result
            // makes Glide load a transparent color, so a recycled row never shows the previous
            // room's image.
            val finalPosterIcon =
                if (!roomsItem.exhibitorLogo.isNullOrEmpty()) "${Store.cdnBaseUrl}exhibitor/${EventConfig.eventKey}/300/${roomsItem.exhibitorLogo}" else ""
            val posterUrl =
                if (!roomsItem.banner.isNullOrEmpty()) "${Store.cdnBaseUrl}banner/breakout_room_poster/${EventConfig.eventKey}/120/${roomsItem.banner}" else ""

            if (finalPosterIcon.isNotEmpty()) {
                Glide.with(context).load(finalPosterIcon)
                    .into(holder.binding.ivImage)
            } else {
                Glide.with(context).load(R.color.color_transparent)
                    .into(holder.binding.ivImage)
            }
            if (posterUrl.isNotEmpty()) {
                Glide.with(context).load(posterUrl)
                    .into(holder.binding.shapeImage)
            } else {
                Glide.with(context).load(R.color.color_transparent)
                    .into(holder.binding.shapeImage)
            }
            holder.binding.cardView.background = a0_2.a(
                finalColor,
                context.resources.getDimension(R.dimen._12sdp),
                1, ThemeColors.resolveColor(
                    context, context.getString(R.string.PRIMARY_FONT_COLOR), 30
                ), 0
            )
        } else {
            val finalPosterIcon =
                if (!roomsItem.exhibitorLogo.isNullOrEmpty()) "${Store.cdnBaseUrl}exhibitor/${EventConfig.eventKey}/300/${roomsItem.exhibitorLogo}" else ""
            val posterUrl =
                if (!roomsItem.banner.isNullOrEmpty()) "${Store.cdnBaseUrl}banner/breakout_room_poster/${EventConfig.eventKey}/120/${roomsItem.banner}" else ""

            if (finalPosterIcon.isNotEmpty()) {
                Glide.with(context).load(finalPosterIcon)
                    .into(holder.binding.ivImage)
            } else {
                Glide.with(context).load(R.color.color_transparent)
                    .into(holder.binding.ivImage)
            }
            if (posterUrl.isNotEmpty()) {
                Glide.with(context).load(posterUrl)
                    .into(holder.binding.shapeImage)
            } else {
                Glide.with(context).load(R.color.color_transparent)
                    .into(holder.binding.shapeImage)
            }
            holder.binding.cardView.background = a0_2.a(
                finalColor,
                context.resources.getDimension(R.dimen._12sdp),
                1, ThemeColors.resolveColor(
                    context, context.getString(R.string.PRIMARY_FONT_COLOR), 30
                ), 0
            )
        }

        // The start time must be a non-blank string of epoch milliseconds; when it is null or
        // blank, the title line is hidden.
        if (roomsItem.roomStartMilli != null && roomsItem.roomStartMilli!!.trim()
                .toString().isNotEmpty()
        ) {
            // toLong throws NumberFormatException if the string is not a plain integer.
            val startTime = roomsItem.roomStartMilli!!.toLong()
            val timestamp = DateTimeHelper.getOrdinalDateWithTime(startTime, context)
            val message: String

            // A start time already in the past gives the "started at" text with the timestamp as a
            // format argument; otherwise the "starts at" label is joined to the timestamp with a
            // space.
            if (System.currentTimeMillis() > startTime) {
                message = context.resources.getString(R.string.STARTED_AT, timestamp)
            } else {
                message = "${context.resources.getString(R.string.STARTS_AT)} $timestamp"
            }
            holder.binding.txtTitle.setText(message)

            // Rooms of type MULTIPLE (matched ignoring case) still get the text set but always
            // hide it.
            if (roomsItem.roomType != null && roomsItem.roomType.equals(
                    "MULTIPLE",
                    true
                )
            ) {
                holder.binding.txtTitle.visibility = View.GONE
            } else {
                holder.binding.txtTitle.visibility = View.VISIBLE
            }
        } else {
            holder.binding.txtTitle.visibility = View.GONE
        }

        // The cast requires cardRoot to sit directly inside a FrameLayout.
        val layoutParams =
            holder.binding.cardRoot.layoutParams as FrameLayout.LayoutParams
        // On RoomsFragment, position 0 gets start 10dp and end 0, odd positions get start 6dp and
        // end 0, and other even positions get 10dp on both sides; for example, position 3 gets
        // start 6dp. Every card there gets a top margin of 16dp and no bottom margin.
        if (sourceFragment == RoomsFragment::class.java.simpleName) {
            if (position == 0) {
                layoutParams.marginStart = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, context.resources.displayMetrics).toInt()
                layoutParams.marginEnd = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0f, context.resources.displayMetrics).toInt()
            } else if (position % 2 != 0) {
                layoutParams.marginStart = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6f, context.resources.displayMetrics).toInt()
                layoutParams.marginEnd = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0f, context.resources.displayMetrics).toInt()
            } else {
                layoutParams.marginStart = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, context.resources.displayMetrics).toInt()
                layoutParams.marginEnd = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, context.resources.displayMetrics).toInt()
            }
            layoutParams.topMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, context.resources.displayMetrics).toInt()
            layoutParams.bottomMargin = 0
        } else {
            // Elsewhere only the first card gets a 12dp start inset, and the end, top and bottom
            // margins are left as inflated.
            if (position == 0) {
                layoutParams.marginStart = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, context.resources.displayMetrics).toInt()
            } else {
                layoutParams.marginStart = 0
            }
        }
        holder.binding.cardRoot.setOnClickListener {
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RoomViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // The row is inflated with no parent, so RecyclerView supplies the layout params for its
        // root when the holder is attached.
        binding = DataBindingUtil.inflate<CardItemBinding4>(
            layoutInflater,
            R.layout.layout_reception_rooms_row,
            null,
            false
        )
        return RoomViewHolder(binding)
    }
}
