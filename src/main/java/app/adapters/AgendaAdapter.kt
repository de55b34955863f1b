/*
 * Fills agenda session cards in a RecyclerView from a list of AgendasItem, one card per item. Each
 * bind sets the date, the start–end time range and the item name, and builds the tag, title and
 * subtitle backgrounds from color resources. It shows the tag only while the session is running.
 * It also fills a row of overlapping speaker avatars with a "+ N" badge for any extra speakers.
 * The time pattern fetched on each bind is kept in a shared field, and a ClickHandler is attached
 * to the badge layout using the holder and position.
 */
package app.adapters

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.constraintlayout.motion.widget.a0_2
import androidx.databinding.DataBindingUtil
import app.databinding.AbstractEventCardBinding
import app.feed.ClickHandler
import app.response.BaseBindingActivity
import app.util2.AppUtils
import app.util2.DateTimeHelper
import com.torritra.dartmouthfest.R
import com.torritra.di.Store
import com.torritra.models.people.AgendasItem
import com.torritra.utils.CircularImageView
import theme.ThemeColors
import java.util.Date

/**
 * The list is read by position and sets the item count. The activity is used for the multi-skin
 * check and for font assets, and the context for resources and images.
 */
class AgendaAdapter(
    val agendaItems: ArrayList<AgendasItem>,
    val activity: Activity,
    private val context: Context,
) :
    RecyclerView.Adapter<AgendaAdapter.AgendaViewHolder>() {
    /**
     * Refreshed at the start of every bind, so it always holds the pattern from the most recent
     * bind.
     */
    private var timeZone: String = ""

    inner class AgendaViewHolder(val binding: AbstractEventCardBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return agendaItems.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AgendaViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Inflated without a parent and not attached here, because RecyclerView attaches the
        // returned view itself.
        val binding = DataBindingUtil.inflate<AbstractEventCardBinding>(inflater, R.layout.people_profile_session_item, null, false)
        return AgendaViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AgendaViewHolder, position: Int) {
        // The time pattern is fetched before the item is read so both time strings below use the
        // same pattern.
        timeZone = DateTimeHelper.getTimePattern(context)
        // Marks this holder as not recyclable, so RecyclerView will not reuse it for another
        // position.
        holder.setIsRecyclable(false)
        val agendaItem = agendaItems[position]
        val binding = holder.binding
        val format = "E, dd MMM"
        // A missing start time falls back to 0, which is the epoch.
        val relativeDay = DateTimeHelper.getRelativeDay(
            context,
            Date(agendaItem.startTimeMilli?.toLong() ?: 0L),
            format
        )
        // Any comma in the returned text is removed, so "Mon, 05 Jun" in the given pattern becomes
        // "Mon 05 Jun".
        binding.dateText.text = relativeDay.replace(",", "")

        // Both ends are formatted with the same pattern and joined with " - ". A missing end time
        // is formatted from 0.
        val relativeTime: String =
            DateTimeHelper.formatMillis(
                agendaItem.startTimeMilli?.toLong() ?: 0,
                timeZone,
                context
            ) +
                    " - " +
                    DateTimeHelper.formatMillis(
                        agendaItem.endTimeMilli?.toLong() ?: 0,
                        timeZone,
                        context
                    )
        binding.venueText.text = relativeTime
        // The item's name goes into priceText.
        binding.priceText.text = agendaItem.name

        // The tag, title and subtitle backgrounds are rebuilt from color and dimension resources
        // on every bind.
        val background = a0_2.a(
            ContextCompat.getColor(
                context,
                R.color.color_ff0002
            ),
            context.resources.getDimension(R.dimen._3sdp),
            0,
            ContextCompat.getColor(context, R.color.color_ff0002),
            0
        )
        binding.tagText.background = background

        val titleCardBackground = a0_2.a(
            ContextCompat.getColor(context, R.color.appColor),
            context.resources.getDimension(R.dimen._500sdp),
            0,
            ContextCompat.getColor(context, R.color.appColor),
            0
        )

        binding.titleText.background = titleCardBackground

        val subTitleBackground = a0_2.a(
            ContextCompat.getColor(
                context,
                R.color.white
            ),
            context.resources.getDimension(R.dimen._500sdp),
            1,
            ContextCompat.getColor(context, R.color.color_e0e0e0),
            0
        )

        binding.subtitleText.background = subTitleBackground

        val titleTextColor: Int =
            ContextCompat.getColor(
                context,
                R.color.white
            )
        val subTitleTextColor: Int =
            ContextCompat.getColor(
                context,
                R.color.color_e0e0e0
            )

        if (activity is BaseBindingActivity<*>) {
            if (activity.isMultiSkinSupported()) {
                ThemeColors.primaryColor(context)
                ThemeColors.primaryFontColorWithOffset(context, 0)

            }
        }

        // The tag is visible only while now is strictly after the start and before the end. A
        // missing end becomes 0.0, which keeps the tag hidden.
        val presentTime = System.currentTimeMillis().toDouble()
        binding.tagText.visibility =
            if (presentTime > (agendaItem.startTimeMilli?.toDouble() ?: 0.0) && System.currentTimeMillis()
                    .toDouble() < (agendaItem.endTimeMilli?.toDouble()
                    ?: 0.0)
            ) View.VISIBLE else View.GONE
        // Cleared first so that binding the same holder again does not stack a second set of
        // avatars.
        binding.infoLayout.removeAllViews()
        val speakers = agendaItem.speakers
        val size = speakers?.size ?: 0
        val factor = AppUtils
        // Avatars are square, 30dp on a side, converted to pixels for the current screen.
        val dimensionOfSpeakerImages: Int = factor.dpToPixels(context.resources, 30)
        val imageParams = LinearLayout.LayoutParams(
            dimensionOfSpeakerImages,
            dimensionOfSpeakerImages
        )
        imageParams.topMargin = 0
        imageParams.bottomMargin = 0
        imageParams.marginEnd = 0
        // The first avatar has no start margin and sits flush at the start of the row.
        imageParams.marginStart = factor.dpToPixels(context.resources, 0)
        val imageParamsMargins = LinearLayout.LayoutParams(
            dimensionOfSpeakerImages,
            dimensionOfSpeakerImages
        )
        imageParamsMargins.topMargin = 0
        imageParamsMargins.bottomMargin = 0
        imageParamsMargins.marginEnd = 0
        // Each later avatar has a start margin of -8dp, so it overlaps the one before it. Each
        // 30dp avatar therefore moves the row along by only 22dp.
        imageParamsMargins.marginStart =
            -factor.dpToPixels(context.resources, 8)
        // The count badge is a 24dp square. It overlaps the last avatar by 8dp in the same way.
        val countParams = LinearLayout.LayoutParams(
            factor.dpToPixels(context.resources, 24),
            factor.dpToPixels(context.resources, 24)
        )
        countParams.topMargin = 0
        countParams.bottomMargin = 0
        countParams.marginEnd = 0
        countParams.marginStart = -factor.dpToPixels(context.resources, 8)
        // Indices 0 to 4 get avatars. At index 5 the loop adds the badge and breaks, so exactly 5
        // speakers show no badge and 6 show "+ 1".
        if (size > 0) {
            for (i in 0 until size) {
                if (i < 5) {
                    val smallSpeaker = CircularImageView(context)
                    smallSpeaker.borderWidth = factor.dpToPixels(context.resources, 1)
                    smallSpeaker.setBorderColor(ContextCompat.getColor(context, R.color.white))
                    // Avatar ids are the indices 0 to 4, so every card reuses the same ids.
                    smallSpeaker.id = i
                    // The image URL is the CDN base, then "profile/", then the speaker's profile
                    // image name. The name initials are passed as the fallback.
                    var url =
                        Store.cdnBaseUrl + "profile/" + speakers?.get(i)?.profileImg
                    factor.loadImage(
                        context,
                        smallSpeaker,
                        null,
                        url,
                        factor.getNameInitials(speakers?.get(i)?.name.toString())
                    )
                    // Only index 0 gets the zero-margin params. Every later avatar gets the
                    // overlapping params.
                    if (i < 1) {
                        smallSpeaker.layoutParams = imageParams
                        binding.infoLayout.addView(smallSpeaker)
                    } else {
                        smallSpeaker.layoutParams = imageParamsMargins
                        binding.infoLayout.addView(smallSpeaker)
                    }
                } else {
                    // After five speaker images, show a counter badge instead
                    val count = TextView(context)
                    // This branch only runs at i == 5, so the text is the number of speakers
                    // without an avatar. With 8 speakers, 5 avatars and "+ 3" are shown.
                    count.text = "+ " + (size - 5)
                    count.setTextColor(
                        ThemeColors.resolveColor(
                            context,
                            context.getString(R.string.SECONDARY_FONT_COLOR)
                        )
                    )
                    count.background = a0_2.a(
                        ThemeColors.resolveColor(
                            context,
                            context.getString(R.string.ACCENT_COLOR)
                        ),
                        context.resources.getDimension(R.dimen._500sdp),
                        0,
                        ContextCompat.getColor(context, R.color.appColor),
                        1
                    )
                    count.gravity = Gravity.CENTER
                    count.textSize = 10f
                    count.typeface = Typeface.createFromAsset(
                        activity.assets,
                        "fonts/circular_std_book.ttf"
                    )
                    count.layoutParams = countParams
                    binding.infoLayout.addView(count)
                    break
                }
            }
        }

        // The click handler gets this adapter, the holder and the bound position.
        binding.badgeLayout.setOnClickListener(ClickHandler(this, holder, position))
    }

}
