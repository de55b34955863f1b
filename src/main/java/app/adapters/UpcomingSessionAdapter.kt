/*
 * Renders upcoming sessions as cards whose width and margins are computed from screenWidth and the
 * item count. Each card shows an optional title, a start–end time line, and a nested
 * SpeakersAdapter list. Holders are marked non-recyclable on every bind.
 */
package app.adapters

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BaseListItemBinding
import app.util2.AppUtils
import app.util2.DateTimeHelper
import com.torritra.dartmouthfest.R
import com.torritra.models.session.ResultsItem
import androidx.core.content.ContextCompat as ColorCompat
import java.util.Locale
import theme.ThemeColors

class UpcomingSessionAdapter(
    val items: List<ResultsItem?>?,
    val activity: Activity,
    val context: Context,
    val screenWidth: Int
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * items must be non-null, or this throws.
     */
    override fun getItemCount(): Int = items!!.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as UpcomingSessionViewHolder).setIsRecyclable(false)
        val model = items!![position]

        // The title is hidden when the name is null or empty.
        if (model?.name != null && model.name.isNotEmpty()) {
            holder.layoutUpcommingSessionItemBinding!!.titleText.visibility = View.VISIBLE
            holder.layoutUpcommingSessionItemBinding!!.titleText.text = model.name
        } else {
            holder.layoutUpcommingSessionItemBinding!!.titleText.visibility = View.GONE

        }

        // startTimeMilli must parse as a Long, and endTimeMilli must be non-null and numeric
        // whenever a start exists. With no start time, the subtitle text is left as inflated. If
        // R.string.AM is "am", "10:00 AM" becomes "10:00 am".
        if (model?.startTimeMilli != null && model.startTimeMilli.isNotEmpty()) {
            // The upper-case AM and PM markers are swapped back to the resource's own casing.
            holder.layoutUpcommingSessionItemBinding!!.subtitleText.text = this.activity.resources.getString(
                R.string.SESSION_START_END_TIME,
                DateTimeHelper.formatWithLocalPattern(model.startTimeMilli.toLong(), context)
                    .replace(
                        this.activity.resources.getString(R.string.AM).uppercase(Locale.ROOT),
                        this.activity.resources.getString(R.string.AM),
                        false
                    ).replace(
                        this.activity.resources.getString(R.string.PM).uppercase(Locale.ROOT),
                        this.activity.resources.getString(R.string.PM),
                        false
                    ),
                DateTimeHelper.formatWithLocalPattern(model.endTimeMilli!!.toLong(), context)
                    .replace(
                        this.activity.resources.getString(R.string.AM).uppercase(Locale.ROOT),
                        this.activity.resources.getString(R.string.AM),
                        false
                    ).replace(
                        this.activity.resources.getString(R.string.PM).uppercase(Locale.ROOT),
                        this.activity.resources.getString(R.string.PM),
                        false
                    )
            )

        }


        holder.layoutUpcommingSessionItemBinding!!.contentLayout.setBackground(
            AppUtils.createRoundedDrawable(
                ColorCompat.getColor(
                    context,
                    R.color.white
                ), ColorCompat.getColor(context, R.color.color_e0e0e0),
                strokeWidth = 2,
                radius = context.resources.getDimension(R.dimen._10sdp),
                shadowElevation = 0
            )
        )

        // A new SpeakersAdapter and TeamMemberListener are built on every bind. When speakers is
        // null, the nested list's visibility is left untouched.
        if (model?.speakers != null) {
            holder.adapterPosition
            val speakerItems = model.speakers
            holder.layoutUpcommingSessionItemBinding!!.recyclerView.visibility = View.VISIBLE
            val adapter = SpeakersAdapter(
                activity,
                context,
                emptyList(),
                emptyList(),
                "UpcomingSessionSpeakersItem",
                speakerItems, TeamMemberListener()
            )
            holder.layoutUpcommingSessionItemBinding!!.recyclerView.adapter = adapter
        }

        // This background replaces the one set above, so it is the drawable that stays. It uses
        // the main background fill, a primary-font-colour stroke resolved with 50, a stroke width
        // of 2 and a _10sdp radius.
        holder.layoutUpcommingSessionItemBinding!!.contentLayout.setBackground(
            AppUtils.createRoundedDrawable(
                ThemeColors.mainBackgroundColor(context),
                ThemeColors.resolveColor(
                    context,
                    context.getString(R.string.PRIMARY_FONT_COLOR),
                    50
                ),
                strokeWidth = 2,
                radius = context.resources.getDimension(R.dimen._10sdp),
                shadowElevation = 0
            )
        )
        val layoutParams =
            holder.layoutUpcommingSessionItemBinding!!.contentLayout.layoutParams as RelativeLayout.LayoutParams
        // Every card gets 12dp above and below, whatever its position.
        layoutParams.topMargin = AppUtils.dpToPixels(context.resources, 12)
        layoutParams.bottomMargin = AppUtils.dpToPixels(context.resources, 12)
        // A lone card is screenWidth minus 58dp with 12dp on each side. With several cards, each
        // is screenWidth minus 95dp, and inner edges take 6dp, so neighbours sit 12dp apart. For
        // three items, position 0 gets 12/6, position 1 gets 6/6, and position 2 gets 6/12.
        if (itemCount == 1) {
            layoutParams.width =
                (screenWidth - AppUtils.dpToPixels(context.resources, 58))
            layoutParams.marginStart = AppUtils.dpToPixels(context.resources, 12)
            layoutParams.marginEnd = AppUtils.dpToPixels(context.resources, 12)
        } else {
            layoutParams.width =
                (screenWidth - AppUtils.dpToPixels(context.resources, 95))
            if (position == 0) {
                layoutParams.marginStart = AppUtils.dpToPixels(context.resources, 12)
                layoutParams.marginEnd = AppUtils.dpToPixels(context.resources, 6)
            } else if ((itemCount - 1) == position) {
                layoutParams.marginStart = AppUtils.dpToPixels(context.resources, 6)
                layoutParams.marginEnd = AppUtils.dpToPixels(context.resources, 12)
            } else {
                layoutParams.marginStart = AppUtils.dpToPixels(context.resources, 6)
                layoutParams.marginEnd = AppUtils.dpToPixels(context.resources, 6)
            }
        }
        holder.itemView.setOnClickListener {

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return UpcomingSessionViewHolder(
            BaseListItemBinding.inflate(
                LayoutInflater.from(parent.context)
            )
        )
    }

    inner class UpcomingSessionViewHolder(binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The cast requires a BaseListItemBinding, which onCreateViewHolder always supplies.
         */
        var layoutUpcommingSessionItemBinding: BaseListItemBinding? = binding as BaseListItemBinding

    }
}
