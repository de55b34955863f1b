/*
 * Fills RecyclerView cards, one per room. onCreateViewHolder inflates the card with the
 * RecyclerView as parent and wraps the binding in RoomViewHolder. onBindViewHolder then sets the
 * card from one RoomsItem: name, CDN logo and banner, live badge, start-time line, backgrounds, a
 * click listener, and size and margins. Holders are reused, so each branch sets both the shown and
 * the hidden state of the views it touches. This keeps a card from showing values left by an
 * earlier room.
 */
package app.adapters

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.torritra.dartmouthfest.R
import com.torritra.di.Store
import com.torritra.models.roomresponse.RoomsItem
import androidx.core.content.ContextCompat as ColorCompat
import androidx.databinding.DataBindingUtil
import app.databinding.ProfileCardBinding4 as LayoutRoomViewpagerItemBinding
import eventconfig.EventConfig
import theme.ThemeColors
import app.util2.DateTimeHelper
import app.response.DispatchingClickListener

/**
 * Every bound position must hold a non-null item, because onBindViewHolder unwraps it with !!.
 * origin is compared with the literal "SearchActivity" only to choose the card height.
 */
class RoomsAdapter2(
    val activity: Activity,
    private val context: Context,
    private val roomsItemList: List<RoomsItem?>,
    private val origin: String,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    override fun getItemCount(): Int {
        return roomsItemList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates RoomViewHolder. A null entry at
        // this position throws NullPointerException on the next line.
        val viewHolder = holder as RoomViewHolder
        val item = roomsItemList[position]!!
        // Starts as the theme colour named by MAIN_BACKGROUND_COLOR and is replaced only when
        // dominantColor has at least seven characters. It becomes the layoutActions background
        // below.
        var background_col: Int = ThemeColors.resolveColor(
            context,
            context.getString(R.string.MAIN_BACKGROUND_COLOR)
        )

        // Card background derived from the room's dominant colour
        if (item.dominantColor.isNotEmpty() && item.dominantColor.length>=7){
            // Color.parseColor takes "#RRGGBB", "#AARRGGBB" or a known colour name. Any other
            // string throws IllegalArgumentException and ends this bind.
            val hexColor = Color.parseColor(item.dominantColor)
            val module = "ROOM"
            val colorAlpha = Color.alpha(hexColor)
            val colorRed = Color.red(hexColor)
            val colorGreen = Color.green(hexColor)
            val colorBlue = Color.blue(hexColor)
            var alphaValue = colorAlpha * 175
            if (module == "ROOM") {
                alphaValue *= 255
            }
            background_col = Color.argb(
                if (module == "RECEPTION") alphaValue * 215 else alphaValue,
                colorRed,
                colorGreen,
                colorBlue
            )
        }
        (viewHolder.binding)!!.textSubtitle.text = item.name
        // With no logo, the avatar gets plain white and cardSecondary is hidden. This clears a
        // logo a reused card may still show.
        val flag = item.exhibitorLogo
        if (flag == null || flag.isEmpty()) {
            Glide.with(context)
                .load(R.color.white)
                .into((viewHolder.binding)!!.imageAvatar)
            (viewHolder.binding)!!.cardSecondary.visibility = View.GONE
        } else {
            // Example: logo "a.png" gives cdnBaseUrl + "exhibitor/" + eventKey + "/300/a.png". The
            // stored value is appended as is.
            val imagePath =
                Store.cdnBaseUrl + "exhibitor/" + EventConfig.eventKey+ "/300/" + item.exhibitorLogo
            Glide.with(context).load(imagePath)
                .into((viewHolder.binding)!!.imageAvatar)
            (viewHolder.binding)!!.cardSecondary.visibility = View.VISIBLE
        }
        // The banner follows the same pattern under banner/breakout_room_poster at size "/120/".
        // An empty banner still loads white, so a recycled card is cleared.
        val path = item.banner
        if (path == null || path.isEmpty() == true) {
            Glide.with(context)
                .load(R.color.white)
                .into((viewHolder.binding)!!.imageShape)
        } else {
            val imagePath =
                Store.cdnBaseUrl + "banner/breakout_room_poster/" + EventConfig.eventKey + "/120/" + item.banner
            Glide.with(context)
                .load(imagePath)
                .into((viewHolder.binding)!!.imageShape)
        }

        // Subtitle text is always OPEN; it is visible only when isLive is "YES",
        // case-sensitive, and hidden otherwise.
        val isActive = context.getResources().getString(R.string.OPEN)
        (viewHolder.binding)!!.textName.text = isActive


        if (item.isLive.equals("YES", false)) {
            (viewHolder.binding)!!.textName.visibility = View.VISIBLE
        } else {
            (viewHolder.binding)!!.textName.visibility = View.GONE
        }

        (viewHolder.binding)!!.layoutActions.setBackground(
            androidx.constraintlayout.motion.widget.a0_2.a(
                background_col,
                context.resources.getDimension(R.dimen._12sdp),
                1,
                ThemeColors.resolveColor(
                    context,
                    context.getString(R.string.PRIMARY_FONT_COLOR),
                    30
                ),
                0
            )
        )

        (viewHolder.binding)!!.textName.setBackground(
            androidx.constraintlayout.motion.widget.a0_2.a(
                ColorCompat.getColor(context, R.color.color_EF574C),
                context.resources.getDimension(R.dimen._4sdp),
                1,
                ColorCompat.getColor(context, R.color.color_EF574C),
                0
            )
        )


        (viewHolder.binding)!!.layoutFooter.setBackground(
            androidx.constraintlayout.motion.widget.a0_2.a(
                ColorCompat.getColor(context, R.color.white),
                context.resources.getDimension(R.dimen._10sdp),
                1,
                ColorCompat.getColor(context, R.color.color_e0e0e0),
                0
            )
        )

        // Non-blank roomStartMilli is read as epoch milliseconds. Text that is not a whole number
        // throws NumberFormatException.
        if (item.roomStartMilli != null && item.roomStartMilli.trim().toString().length > 0) {
            val time_long = item.roomStartMilli.toLong()
            val time = DateTimeHelper.formatWithLocalPattern(
                time_long,
                context
            )
            var time_ = ""

            // A start earlier than now uses STARTED_AT with the time as a format argument.
            // Otherwise STARTS_AT, a space and the time are joined, so the wording flips once the
            // clock passes the start.
            if (System.currentTimeMillis() > time_long) {
                time_ = context.resources.getString(
                    R.string.STARTED_AT,
                    time
                )
            } else {
                time_ =
                    context.resources.getString(R.string.STARTS_AT) + " " + time
            }

            (viewHolder.binding)!!.textTitle.text = time_

            // "MULTIPLE" in any letter case hides the line even though its text was set. A null
            // roomType shows it.
            if (item.roomType != null && item.roomType.equals(
                    "MULTIPLE",
                    true
                )
            ) {
                (viewHolder.binding)!!.textTitle.visibility = View.GONE
            } else {
                (viewHolder.binding)!!.textTitle.visibility = View.VISIBLE
            }
        } else {
            (viewHolder.binding)!!.textTitle.visibility = View.GONE
        }

        (viewHolder.binding)!!.cardPrimary.setOnClickListener(DispatchingClickListener(viewHolder.binding!!, item, this))

        // The cast holds because the root was inflated against the RecyclerView, which gave it
        // RecyclerView.LayoutParams.
        val layoutParams =
            (viewHolder.binding)!!.root.layoutParams as RecyclerView.LayoutParams

        // Search results wrap their height. Elsewhere the card also fills the parent's height.
        if (origin == "SearchActivity") {
            layoutParams.width = ConstraintLayout.LayoutParams.MATCH_PARENT
            layoutParams.height = ConstraintLayout.LayoutParams.WRAP_CONTENT
        } else {
            layoutParams.width = ConstraintLayout.LayoutParams.MATCH_PARENT
            layoutParams.height = ConstraintLayout.LayoutParams.MATCH_PARENT
        }
        // dp values are converted to pixels for this screen. At density 2.0, 15dp becomes 30px and
        // 10dp becomes 20px, and toInt drops any fraction.
        layoutParams.marginEnd =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15f, context.resources.displayMetrics).toInt()
        layoutParams.marginStart =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15f, context.resources.displayMetrics).toInt()
        layoutParams.topMargin =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, context.resources.displayMetrics).toInt()

        (viewHolder.binding)!!.root.layoutParams = layoutParams
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Passing parent with attachToParent false lets the parent build the root's layout params
        // without adding the view. The cast in onBindViewHolder relies on this.
        val binding = DataBindingUtil.inflate<LayoutRoomViewpagerItemBinding>(LayoutInflater.from(parent.context), R.layout.layout_room_viewpager_item, parent, false)
        return RoomViewHolder(binding)
    }

    /**
     * Any binding other than the aliased card type throws ClassCastException in init. The nullable
     * field is always set there, which is why callers use !!.
     */
    inner class RoomViewHolder(binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root){
        var binding: LayoutRoomViewpagerItemBinding? = null
        init {
            this.binding = binding as LayoutRoomViewpagerItemBinding
        }
    }
}
