/*
 * Binds agenda sessions into cards showing a title, a date header, a start–end time line, an
 * optional banner image, a speakers list and a status area. onBindViewHolder fills each row and
 * calls bindSessionTime. That method shows an ended or started text, or starts a
 * SessionCountdownTimer kept in the countdown view's tag. Card width and margins depend on the
 * width passed in, the item count, the origin name and the position, and each row's click goes to
 * a ClickHandler.
 */
package app.adapters

import android.app.Activity
import android.content.Context
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.core.content.ContextCompat as ColorCompat
import app.databinding.ListHeaderBinding
import app.lounge.HappeningNowFragment
import app.util2.AppUtils
import app.util2.DateTimeHelper
import com.torritra.dartmouthfest.R
import com.torritra.di.Store
import com.torritra.models.session.AgendaInfo
import com.torritra.models.session.AgendaItemItem
import eventconfig.EventConfig
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import app.feed.ClickHandler

class SessionListAdapter(
    val activity: Activity,
    val context: Context,
    shouldHighlight: Boolean,
    val width: Int,
    val agendaListItem: ArrayList<AgendaItemItem>,
    val origin: String?
) : RecyclerView.Adapter<SessionListAdapter.SessionViewHolder>() {
    override fun getItemCount(): Int {
        return agendaListItem.size
    }

    /**
     * Sets the status area of one card from the session's start and end milliseconds, and
     * shouldPost chooses whether the status text may show. Strings come from the passed adapter's
     * activity.
     */
    fun bindSessionTime(
        adapter: SessionListAdapter,
        agendaInfo: AgendaInfo,
        binding: ListHeaderBinding,
        shouldPost: Boolean
    ) {
        // Both times must be non-empty epoch-millisecond strings, otherwise the container is
        // hidden. A non-numeric string makes toLong() throw NumberFormatException.
        if (agendaInfo.startTimeMilli != null && (agendaInfo.startTimeMilli!!.length) > (0)
            && agendaInfo.endTimeMilli != null && agendaInfo.endTimeMilli!!.length > 0
        ) {
            binding.frameContainer.visibility = View.VISIBLE

            // Ended: Date().time is past the start and a_2.a() is past the end, so only the ended
            // text remains and both the countdown and the live label are hidden.
            if (Date().time > agendaInfo.startTimeMilli!!.toLong() && com.facebook.login.a_2.a() > agendaInfo.endTimeMilli!!.toLong()) {
                binding.extraText.text =
                    adapter.activity.resources.getText(R.string.SESSION_ENDED)
                binding.descText.visibility = View.GONE
                binding.tagText.visibility = View.GONE
            } else if (agendaInfo.startTimeMilli!!.toLong() > com.facebook.login.a_2.a()) {
                // Reached when the start is greater than a_2.a(). The timer runs for the start
                // minus Calendar's current time, so a start 10 minutes ahead gives a 600,000 ms
                // countdown.
                binding.extraText.text =
                    adapter.activity.resources.getText(R.string.SESSION_WILL_START_IN)
                // Each bind starts a new timer for the remaining milliseconds; it is kept in the
                // countdown view's tag so that the row's next bind cancels it.
                binding.tagText.tag = SessionCountdownTimer(binding.tagText, adapter, binding.extraText, binding.descText, agendaInfo.startTimeMilli!!.toLong() - (Calendar.getInstance().time.time)).start()
                binding.descText.visibility = View.GONE
                binding.tagText.visibility = View.VISIBLE
            } else if ((agendaInfo.startTimeMilli!!.toLong() <= (com.facebook.login.a_2.a())) && (com.facebook.login.a_2.a()) <= agendaInfo.endTimeMilli!!.toLong()
            ) {
                // Started: a_2.a() lies within the start and end, both inclusive, so the live
                // label shows and the countdown is hidden.
                binding.extraText.text =
                    adapter.activity.resources.getText(R.string.SESSION_STARTED)
                binding.descText.visibility = View.VISIBLE
                binding.tagText.visibility = View.GONE
            } else {
                // Reached when a_2.a() is past the end but Date().time is not past the start, so
                // neither the countdown nor the live label shows.
                binding.descText.visibility = View.GONE
                binding.tagText.visibility = View.GONE
            }

            // This runs after the branches above; when shouldPost is true the countdown keeps the
            // visibility they chose. When shouldPost is false, the countdown and status text stay
            // hidden even for an upcoming session.
            if (shouldPost) {
                binding.extraText.visibility = View.VISIBLE
            } else {
                binding.tagText.visibility = View.GONE
                binding.extraText.visibility = View.GONE
            }
        } else {
            // A missing or empty start or end time hides the whole status container.
            binding.frameContainer.visibility = View.GONE
        }

    }


    override fun onBindViewHolder(holder: SessionViewHolder, position: Int) {
        val agendaItemItem = agendaListItem[position]
        // binding is set in the holder's constructor, so !! only fails if it is reassigned to
        // null.
        val binding = holder.binding!!
        // A timer started for the session this row showed before stops writing into it.
        (binding.tagText.tag as? CountDownTimer)?.cancel()

        val agendaInfo = agendaItemItem.agendaInfo

        // A null or empty title clears the text so a recycled row does not keep the previous
        // title.
        if (agendaItemItem.title != null && agendaItemItem.title.length > 0) {
            binding.countText.text = agendaItemItem.title
        } else {
            binding.countText.text = ""
        }

        // The date header, time line, banner, status and speakers are set only when agendaInfo is
        // non-null.
        agendaInfo?.let { item ->

            if (item.startTimeMilli != null && (item.startTimeMilli!!.length > 0)) {
                // Both instants are formatted as day, month and year and compared as strings. A
                // session starting on the same calendar day as a_2.a() gets the TODAY_SESSION_DATE
                // header with its day and month.
                val today = DateTimeHelper.formatMillis(com.facebook.login.a_2.a(), "dd MMMM yyyy", context)

                val itemTime = DateTimeHelper.formatMillis(
                    item.startTimeMilli!!.toLong(),
                    "dd MMMM yyyy",
                    context
                )

                if (today == itemTime)
                    binding.headerText.text = activity.resources.getString(
                        R.string.TODAY_SESSION_DATE,
                        DateTimeHelper.formatMillis(item.startTimeMilli!!.toLong(), "dd MMMM", context)
                    )
                else
                binding.headerText.text = DateTimeHelper.formatMillis(item.startTimeMilli!!.toLong(), "dd MMMM", context)
                // The time line needs both times. For the ReceptionFragment origin it is prefixed
                // by the day and month, for example "5 Mar, " before the formatted start and end.
                if (item.endTimeMilli.isNullOrEmpty()) {
                    binding.nameText.text = ""
                } else if (origin == "ReceptionFragment") {
                    binding.nameText.text =
                        DateTimeHelper.formatMillis(item.startTimeMilli!!.toLong(), "d MMM", context) + ", " +
                                activity.resources.getString(
                                    R.string.SESSION_START_END_TIME,
                                    DateTimeHelper.formatWithLocalPattern(item.startTimeMilli!!.toLong(), context)
                                        .replace("am", "AM").replace("pm", "PM"),
                                    DateTimeHelper.formatWithLocalPattern(item.endTimeMilli!!.toLong(), context)
                                        .replace("am", "AM").replace("pm", "PM")
                                )
                } else {
                    // Each formatted time has lower-case am and pm replaced, so 10:30 am becomes
                    // 10:30 AM.
                    binding.nameText.text = activity.resources.getString(
                        R.string.SESSION_START_END_TIME,
                        DateTimeHelper.formatWithLocalPattern(item.startTimeMilli!!.toLong(), context)
                            .replace("am", "AM").replace("pm", "PM"),
                        DateTimeHelper.formatWithLocalPattern(item.endTimeMilli!!.toLong(), context)
                            .replace("am", "AM").replace("pm", "PM")
                    )
                }
            }

            // row2 is hidden on every bind.
            binding.row2.visibility = View.GONE
            // With a banner, the status is bound with shouldPost false, which hides the status
            // text and the countdown. Without one, the status text shows and the logo is hidden.
            if (item.agendaImage != null && (item.agendaImage!!.length) > 0
            ) {
                AppUtils.loadImage(
                    context,
                    binding.logoImage,
                    null,
                    "${Store.cdnBaseUrl}sessionbanner/${EventConfig.eventKey}/${item.agendaImage}",
                    ""
                )
                binding.logoImage.visibility = View.VISIBLE
                bindSessionTime(this, item, binding, false)
            } else {
                bindSessionTime(this, item, binding, true)
                binding.logoImage.visibility = View.GONE
            }

            // A null or empty speaker list makes the list INVISIBLE, keeping its space, and row3
            // then gets no new click listener.
            if (agendaItemItem.speakers == null || !agendaItemItem.speakers!!.isNotEmpty()) {
                binding.listView.visibility = View.INVISIBLE
            } else {

                binding.listView.visibility = View.VISIBLE
                // A new SpeakersAdapter is built on every bind, with empty lists for its third and
                // sixth arguments.
                binding.listView.adapter = SpeakersAdapter(
                    activity,
                    context,
                    emptyList(),
                    agendaItemItem.speakers!!,
                    SessionListAdapter::class.java.simpleName,
                    emptyList(),
                    TeamMemberListener()
                )
                binding.row3.setOnClickListener(SessionSpeakersRowClickListener(this, holder))
            }
        }

        // row1 must sit in a RelativeLayout for this cast. The params are changed in place, and
        // the vertical margins are the same for every layout case below.
        val layoutParams = binding.row1.layoutParams as RelativeLayout.LayoutParams
        layoutParams.topMargin = AppUtils.dpToPixels(context.resources, 10)
        layoutParams.bottomMargin = AppUtils.dpToPixels(context.resources, 20)

        // A width of -1 keeps row1's own width and sets side margins of dpToPixels(12).
        if (width == -1) {
            layoutParams.marginStart = AppUtils.dpToPixels(context.resources, 12)
            layoutParams.marginEnd = AppUtils.dpToPixels(context.resources, 12)
        } else {
            // A single card, or the SearchActivity origin, spans width minus dpToPixels(24), with
            // 12 on each side.
            if (itemCount == 1 || origin == "SearchActivity") {
                layoutParams.width = width - AppUtils.dpToPixels(context.resources, 24)
                layoutParams.marginStart = AppUtils.dpToPixels(context.resources, 12)
                layoutParams.marginEnd = AppUtils.dpToPixels(context.resources, 12)
            } else {
                // The HappeningNowFragment origin gets the same full-width layout as a single
                // card.
                if (itemCount == 1 || origin == HappeningNowFragment::class.java.simpleName) {
                    layoutParams.width = width - AppUtils.dpToPixels(context.resources, 24)
                    layoutParams.marginStart = AppUtils.dpToPixels(context.resources, 12)
                    layoutParams.marginEnd = AppUtils.dpToPixels(context.resources, 12)
                } else {
                    // Otherwise each card is width minus dpToPixels(50). With three cards, the
                    // start and end margins are 12 and 6, then 6 and 6, then 6 and 12, so
                    // neighbours sit 12 apart and the list edges are inset by 12.
                    layoutParams.width = width - AppUtils.dpToPixels(context.resources, 50)
                    when (position) {
                        0 -> {
                            layoutParams.marginStart = AppUtils.dpToPixels(context.resources, 12)
                            layoutParams.marginEnd = AppUtils.dpToPixels(context.resources, 6)
                        }
                        itemCount - 1 -> {
                            layoutParams.marginStart = AppUtils.dpToPixels(context.resources, 6)
                            layoutParams.marginEnd = AppUtils.dpToPixels(context.resources, 12)
                        }
                        else -> {
                            layoutParams.marginStart = AppUtils.dpToPixels(context.resources, 6)
                            layoutParams.marginEnd = AppUtils.dpToPixels(context.resources, 6)
                        }
                    }
                }
            }

        }

        // descText gets a drawable built by createRoundedDrawable, with color_ff0002 for both
        // colour arguments and the _3sdp dimension.
        binding.descText.background = AppUtils.createRoundedDrawable(
            ColorCompat.getColor(context, R.color.color_ff0002),
            ColorCompat.getColor(context, R.color.color_ff0002),
            0, context.resources.getDimension(R.dimen._3sdp),0
        )

        // ClickHandler receives the position as it was at bind time, not as read at click time.
        holder.itemView.setOnClickListener(
            ClickHandler(
                this,
                position,
                holder
            )
        )
    }



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SessionViewHolder {
        // The row is inflated without a parent, so the root's layout_ attributes are not applied
        // and the RecyclerView supplies default layout params.
        val binding =
            ListHeaderBinding.inflate(LayoutInflater.from(parent.context))
        return SessionViewHolder(binding)
    }

    inner class SessionViewHolder(viewBinding: ViewDataBinding) : RecyclerView.ViewHolder(viewBinding.root) {
        val viewType = 0
        /**
         * The cast holds because onCreateViewHolder only passes a ListHeaderBinding.
         */
        var binding: ListHeaderBinding? = viewBinding as ListHeaderBinding
    }
}
