/*
 * Binds contest rows for a RecyclerView from the mutable contests list, with one
 * ContestJoinViewHolder per row inflated from contest_join_row_item. Each bind fills in the name,
 * the banner and the entry count. It then picks one of three states from isWinnerDeclared and the
 * time left before endMili: a completed header, an ended header that awaits a winner, or a second
 * row with a days/hours/minutes countdown. A tap on the row starts ContestNavigationActivity with
 * the item. Callers fill or replace contests and must notify the adapter themselves, because
 * nothing here does.
 */
package contest

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.motion.widget.a0_2
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ProfileHeaderBinding3
import app.response.ResourceTextSetter
import com.bumptech.glide.Glide
import com.torritra.dartmouthfest.R
import com.torritra.di.Store
import com.torritra.enumeration.ContestStatus
import com.torritra.models.contest.ContestListItem
import com.torritra.ui.activity.ContestNavigationActivity
import eventconfig.EventConfig
import theme.ThemeColors
import java.io.File
import java.text.ParseException
import java.util.concurrent.TimeUnit

class ContestJoinListAdapter(
    private val activity: Activity,
    private val context: Context
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This is the backing list for getItemCount and onBindViewHolder. The adapter keeps no copy,
     * so edits show only after the caller notifies the adapter.
     */
    var contests: ArrayList<ContestListItem> = ArrayList()


    /**
     * Holds the row's data binding so that the bind reaches views through its fields.
     * onCreateViewHolder ignores viewType, so every holder is of this type, which the cast in
     * onBindViewHolder relies on.
     */
    inner class ContestJoinViewHolder(val binding: ProfileHeaderBinding3) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,

        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView adds the row to the parent itself. The parent
        // is still passed so that the layout's root params are built for it.
        val binding =
            DataBindingUtil.inflate<ProfileHeaderBinding3>(
                inflater,
                R.layout.contest_join_row_item,
                parent,
                false
            )
        return ContestJoinViewHolder(binding = binding)
    }

    override fun getItemCount() = contests.size


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever returns ContestJoinViewHolder.
        val viewHolder: ContestJoinViewHolder = holder as ContestJoinViewHolder
        // Keeps this holder out of the recycled pool, so views that a branch below leaves
        // untouched are not inherited from another contest's row through recycling.
        viewHolder.setIsRecyclable(false)
        val item = contests[position];


        viewHolder.binding.titleText.setText(item.contestName)


        // The banner URL is the CDN base, "contest/", the event id, a file separator and the
        // item's banner name. The placeholder shows until the load finishes, and override(400,
        // 400) decodes at 400 by 400 pixels rather than at the view's size.
        Glide.with(context)
            .load(
                Store.cdnBaseUrl
                        + "contest/" + EventConfig.eventId + File.separator + item.banner
            )
            .placeholder(R.drawable.ic_bg_contest_placeholder)
            .override(400, 400)
            .into(
                viewHolder.binding.avatarImage
            )


        // A null feedCount counts as 0, and zero or negative counts take the zero-entries text. A
        // count of exactly 1 and counts above 1 use separate strings with the number passed as
        // text; for example, 7 gives CONTEST_ENTRIES_OTHER with "7".
        val totalCount = item.feedCount ?: 0
        if (totalCount <= 0) {
            ResourceTextSetter.setResourceText(
                context,
                R.string.CONTEST_ENTRIES_ZERO,
                viewHolder.binding.timeText
            )
        } else if (totalCount == 1) {
            viewHolder.binding.timeText.setText(
                context.resources.getString(
                    R.string.CONTEST_ENTRIES_ONE,
                    totalCount.toString()
                )
            )
        } else if (totalCount > 1) {
            viewHolder.binding.timeText.setText(
                context.resources.getString(
                    R.string.CONTEST_ENTRIES_OTHER,
                    totalCount.toString()
                )
            )
        }

        // endMili must be non-null or the bind throws. diff is the number of milliseconds until
        // the end, and it goes negative once the contest is over.
        val endTime = item.endMili!!
        var diff = endTime - System.currentTimeMillis()
        // A declared winner is checked before the time. The pending state applies only when
        // isWinnerDeclared is 0 and diff is below zero. Every other case, including
        // isWinnerDeclared values other than 0 and 1, falls through to the countdown row.
        if (item.isWinnerDeclared == 1) {
            val color = ThemeColors.resolveColor(
                context,
                context.getString(R.string.PRIMARY_FONT_COLOR)
            )
            val strokeWidth = context.resources.getDimension(R.dimen._1sdp).toInt()
            var drawable = a0_2.a(
                0,
                context.resources.getDimension(R.dimen._8sdp),
                strokeWidth,
                color,
                0
            )
            // The completed state only swaps the header background and the row visibility;
            // statusText and iconImage keep what the inflated layout gives them.
            viewHolder.binding.headerRow.setBackground(drawable)
            viewHolder.binding.secondRow.visibility = View.GONE
            viewHolder.binding.headerRow.visibility = View.VISIBLE
        } else if (item.isWinnerDeclared == 0 && diff < 0) {
            // validation pending
            val color = ThemeColors.resolveColor(
                context,
                context.getString(R.string.PRIMARY_FONT_COLOR)
            )
            val strokeWidth = context.resources.getDimension(R.dimen._1sdp).toInt()
            var drawable = a0_2.a(
                0,
                context.resources.getDimension(R.dimen._8sdp),
                strokeWidth,
                color,
                0
            )
            viewHolder.binding.headerRow.setBackground(drawable)

            // On top of the same bordered background, the pending state fills statusText with 10sp
            // text and shows a clock icon.
            viewHolder.binding.statusText.setText(context.getString(R.string.WINNER_HAS_TO_BE_ANNOUNCED))

            viewHolder.binding.statusText.setTextSize(10f)
            viewHolder.binding.statusText.visibility = View.VISIBLE
            viewHolder.binding.iconImage.visibility = View.VISIBLE
            viewHolder.binding.iconImage.setImageResource(R.drawable.ic_clock)
            viewHolder.binding.secondRow.visibility = View.GONE
            viewHolder.binding.headerRow.visibility = View.VISIBLE

        } else {

            viewHolder.binding.secondRow.visibility = View.VISIBLE
            viewHolder.binding.headerRow.visibility = View.GONE
        }


        // The countdown is computed on every bind, even when the second row is hidden. An empty
        // list would skip all three setNumberText calls.
        val timeArray = ArrayList<Int>()

        try {
            // remaining time split into days, hours and minutes
            val endTime = item.endMili!!
            // TimeUnit conversions truncate, so each unit is its whole count minus what the larger
            // unit already covers. For example, diff2 = 90,061,000 ms gives 1 day, 25 - 24 = 1
            // hour and 1,501 - 1,500 = 1 minute, with the seconds dropped. A past end gives zero
            // or negative parts.
            var diff2 = endTime - System.currentTimeMillis()
            var days: Int =
                TimeUnit.MILLISECONDS.toDays(diff2).toInt()
            var hours: Int = (TimeUnit.MILLISECONDS.toHours(diff2) -
                    TimeUnit.DAYS.toHours(days.toLong())).toInt()
            var minute: Int = (TimeUnit.MILLISECONDS.toMinutes(diff2) -
                    TimeUnit.HOURS.toMinutes(
                        TimeUnit.MILLISECONDS.toHours(
                            diff2
                        )
                    )).toInt()

            timeArray.add(days)
            timeArray.add(hours)
            timeArray.add(minute)
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        if (!timeArray.isEmpty()) {
            // Days, hours and minutes go to nameText, roleText and dateText in that order, and
            // CountTextHelper formats each one.
            CountTextHelper.setNumberText(
                timeArray.get(0)
                ,
                viewHolder.binding.nameText
            )
            CountTextHelper.setNumberText(
                timeArray.get(1),
                viewHolder.binding.roleText
            )
            CountTextHelper.setNumberText(
                timeArray.get(2),
                viewHolder.binding.dateText
            )
        }



        // The item travels as the ContestDataItem extra, so ContestListItem has to be Parcelable
        // or Serializable for putExtra to accept it. The row stays clickable in all three states.
        viewHolder.binding.firstRow.setOnClickListener {
            // The pager holds the contests of the unfiltered list, the ongoing ones, so the contest
            // opens as from the ongoing tab (ContestStatusListFragment.onContestItemClicked).
            itemView -> activity.startActivity(
                Intent(activity, ContestNavigationActivity::class.java)
                    .putExtra("ContestDataItem", item)
                    .putExtra("SelectedContestType", ContestStatus.ONGOING.toString())
            )
        }

    }

}
