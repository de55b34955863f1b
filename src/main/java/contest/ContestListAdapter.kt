/*
 * Binds contest cards from the mutable contests list. Each card is inflated from
 * contest_fragment_row_item and sized from half the screen width. A bind picks one of four looks
 * from isWinnerDeclared, startMili, endMili and the current time: completed, ended with the winner
 * pending, counting down to the start, or counting down to the end. After that it sets the name,
 * rules, banner and entry count, whichever look was chosen. Taps go back to the owning
 * ContestStatusListFragment through onContestItemClicked, so the fragment decides what opens.
 * Callers fill contests and must notify the adapter themselves.
 */
package contest

import android.app.Activity
import android.content.Context
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.motion.widget.a0_2
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.HeaderBinding2
import app.response.ResourceTextSetter
import com.bumptech.glide.Glide
import com.torritra.dartmouthfest.R
import com.torritra.di.Store
import com.torritra.models.contest.ContestListItem
import contest.ui.ContestStatusListFragment
import eventconfig.EventConfig
import theme.ThemeColors
import java.io.File
import java.text.ParseException
import java.util.concurrent.TimeUnit

/**
 * listener is typed as the fragment class itself, so only a ContestStatusListFragment can receive
 * the card clicks.
 */
class ContestListAdapter(
    private val activity: Activity,
    private val context: Context,
    private val listener: ContestStatusListFragment
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This is the backing list for the count and the binds. Changes show only after the caller
     * notifies the adapter.
     */
    var contests: ArrayList<ContestListItem> = ArrayList()


    inner class ContestViewHolder(val binding: HeaderBinding2) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,

        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding =
            DataBindingUtil.inflate<HeaderBinding2>(
                inflater,
                R.layout.contest_fragment_row_item,
                parent,
                false
            )
        return ContestViewHolder(binding = binding)
    }

    override fun getItemCount() = contests.size


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only returns ContestViewHolder. Turning
        // recycling off keeps views that a branch leaves untouched from carrying over from another
        // contest's card.
        val viewHolder: ContestViewHolder = holder as ContestViewHolder
        viewHolder.setIsRecyclable(false)
        val item = contests[position];

        // The display metrics are read again on every bind. The card width is half the display
        // width minus the _10sdp dimension; for example, a 1080 px display with _10sdp at 30 px
        // gives 540 - 30 = 510 px.
        val displaymetrics = DisplayMetrics()
        activity.windowManager.defaultDisplay.getMetrics(displaymetrics)

        var width = (displaymetrics.widthPixels / 2) - context.resources.getDimension(R.dimen._10sdp)

        var params: LinearLayout.LayoutParams =
            LinearLayout.LayoutParams(width.toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        // The top margin of 30 and the side margins of 6 are raw pixels, not dp, so their physical
        // size varies with screen density.
        params.topMargin = 30

        params.marginStart = 6
        params.marginEnd = 6

       viewHolder.binding.llRoot.setLayoutParams(params)

        // endMili must be non-null or the bind throws. A negative diff means the end has passed.
        val endTime = item.endMili!!
        var diff = endTime - System.currentTimeMillis()
        // A declared winner is checked before the time. Only isWinnerDeclared equal to 0 with a
        // past end gives the pending look, and every other case reaches the countdown branch.
        if (item.isWinnerDeclared == 1) {
           viewHolder.binding.tvSubtitle.setText(context.getString(R.string.CONTEST_COMPLETED))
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
           viewHolder.binding.rlContainer.setBackground(drawable)
           viewHolder.binding.llContent.visibility = View.GONE
           viewHolder.binding.rlContainer.visibility = View.VISIBLE
        } else if (item.isWinnerDeclared == 0 && diff < 0) {
            // validation pending
           viewHolder.binding.tvSubtitle.setText(context.getString(R.string.CONTEST_ENDED))
            // Unlike the completed look, the ended look resolves its border colour with an extra
            // argument of 50 and also fills tvStatus with 10sp text and a clock icon.
            val color = ThemeColors.resolveColor(
                context,
                context.getString(R.string.PRIMARY_FONT_COLOR),
                50
            )
            val strokeWidth = context.resources.getDimension(R.dimen._1sdp).toInt()
            var drawable = a0_2.a(
                0,
                context.resources.getDimension(R.dimen._8sdp),
                strokeWidth,
                color,
                0
            )
           viewHolder.binding.rlContainer.setBackground(drawable)
           viewHolder.binding.tvStatus.setText(context.getString(R.string.WINNER_HAS_TO_BE_ANNOUNCED))

           viewHolder.binding.tvStatus.setTextSize(10f)
           viewHolder.binding.tvStatus.visibility = View.VISIBLE
           viewHolder.binding.ivIcon.visibility = View.VISIBLE
           viewHolder.binding.ivIcon.setImageResource(R.drawable.ic_clock)
           viewHolder.binding.llContent.visibility = View.GONE
           viewHolder.binding.rlContainer.visibility = View.VISIBLE
        } else {
            val list = ArrayList<Int>()
            val timeArray = ArrayList<Int>()
            // startMili is required only in this branch. A start still in the future counts down
            // to the start; otherwise the card counts down to endMili. endMili is not yet past at
            // this point unless isWinnerDeclared holds a value other than 0 or 1.
            if (item.startMili!! > System.currentTimeMillis()) {
               viewHolder.binding.tvSubtitle.setText(context.getString(R.string.CONTEST_STARTS_IN))
                try {
                    // remaining time split into days, hours and minutes
                    val startTime = item.startMili!!
                    // Each unit is its truncated total minus what the larger unit covers. For
                    // example, diff2 = 3,723,000 ms gives 0 days, 1 hour and 62 - 60 = 2 minutes.
                    // Minutes subtract whole hours directly, so the result stays correct past day
                    // boundaries.
                    var diff2 = startTime - System.currentTimeMillis()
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
                    // Days, hours and minutes go to tvTime, tvVenue and tvHost in that order.
                    CountTextHelper.setNumberText(timeArray.get(0),
                        viewHolder.binding.tvTime)
                    CountTextHelper.setNumberText(timeArray.get(1),
                        viewHolder.binding.tvVenue)
                    CountTextHelper.setNumberText(timeArray.get(2),
                        viewHolder.binding.tvHost)
                }
            } else {
               viewHolder.binding.tvSubtitle.setText(context.getString(R.string.ENDS_IN))
                try {
                    val endTime = item.endMili!!
                    // This uses the same split as the start countdown, measured to endMili
                    // instead.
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
                    CountTextHelper.setNumberText(timeArray.get(0)
                        ,
                       viewHolder.binding.tvTime)
                    CountTextHelper.setNumberText(timeArray.get(1),
                       viewHolder.binding.tvVenue)
                    CountTextHelper.setNumberText(timeArray.get(2),
                       viewHolder.binding.tvHost)
                }
            }
           // Both countdown cases show llContent and hide rlContainer, which is the reverse of the
           // two ended looks.
           viewHolder.binding.llContent.visibility = View.VISIBLE
           viewHolder.binding.rlContainer.visibility = View.GONE
        }


       // Name, rules, banner and count are set after the state block, so they appear in all four
       // looks. The name goes to tvDate and the rules to tvTitle.
       viewHolder.binding.tvDate.setText(item.contestName)
       viewHolder.binding.tvTitle.setText(item.rules)

        // The banner URL is the CDN base, "contest/", the event id, a separator and the banner
        // name, decoded at 400 by 400 pixels with a placeholder shown until it loads.
        Glide.with(context)
            .load(
                Store.cdnBaseUrl
                        + "contest/" + EventConfig.eventId + File.separator + item.banner
            )
            .placeholder(R.drawable.ic_bg_contest_placeholder)
            .override(400, 400)
            .into(
               viewHolder.binding.ivBanner
            )

        // A null feedCount counts as 0, and zero or less shows the zero-entries text. Exactly 1
        // and more than 1 use separate strings with the number passed as text; for example, 12
        // gives CONTEST_ENTRIES_OTHER with "12".
        val totalCount = item.feedCount ?: 0
        if (totalCount <= 0) {
            ResourceTextSetter.setResourceText(
                context,
                R.string.CONTEST_ENTRIES_ZERO,
               viewHolder.binding.tvCount
            )
        } else if (totalCount == 1) {
           viewHolder.binding.tvCount.setText(
                context.resources.getString(
                    R.string.CONTEST_ENTRIES_ONE,
                    totalCount.toString()
                )
            )
        } else if (totalCount > 1) {
           viewHolder.binding.tvCount.setText(
                context.resources.getString(
                    R.string.CONTEST_ENTRIES_OTHER,
                    totalCount.toString()
                )
            )
        }

       // The whole card forwards the tapped item to the fragment. Unlike ContestJoinListAdapter,
       // this adapter starts no activity itself.
       viewHolder.binding.llRoot.setOnClickListener {
            itemView -> listener.onContestItemClicked(item)
        }

    }

}
