package meetings.schedule

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.motion.widget.a0_2
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView

import com.torritra.dartmouthfest.R
import com.torritra.di.Store
import com.torritra.models.mysession.ScheduleAgendaItem


import app.adapters.SpeakersAdapter
import app.adapters.SessionListAdapter
import app.databinding.MeetingDateBinding as ItemMyScheduleMeetingDateBinding
import app.databinding.SessionCardBinding as ItemMyScheduleSessionsListBinding
import app.util2.AppUtils
import app.util2.DateTimeHelper

import eventconfig.EventConfig

import androidx.core.content.ContextCompat as ColorCompat

import java.util.Calendar
import java.util.Date
import java.util.Locale

import kotlin.jvm.internal.Ref
import app.feed.ClickHandler

/**
 * ScheduleAdapter is an adapter class which is used to manage the list of items to be shown inside Agenda/My session details
 *
 */
class ScheduleAdapter(val myScheduleSessionList: List<ScheduleAgendaItem>,
                      val activity: Activity?,
                      val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val ONE: Int = 1
    private val TWO: Int = 2
    var sessionBinding: ItemMyScheduleSessionsListBinding? = null
    var dateBinding: ItemMyScheduleMeetingDateBinding? = null
    var timeZone: String = ""

    override fun getItemCount(): Int {
        return myScheduleSessionList.size
    }

    override fun getItemViewType(position: Int): Int {
        // Every row is a session; the date type is never returned, so onBindViewHolder can safely
        // cast to SessionViewHolder.
        return TWO
    }

    /**
     * The onBindViewHolder() method is called by RecyclerView to display the data at the specified position.
     * This method updates the contents of the ViewHolder to reflect the item at the given position.
     */
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // Read again on every bind so a changed time pattern setting applies to rows as they come
        // back into view.
        timeZone = DateTimeHelper.getTimePattern(context)

        val agendaItem = myScheduleSessionList[position]
        if (agendaItem != null) {
            val sessionViewHolder = holder as SessionViewHolder
            // A timer started for the session this row showed before stops writing into it.
            (sessionViewHolder.binding.countView.tag as? CountDownTimer)?.cancel()
            if (agendaItem.name != null && agendaItem.name.isNotEmpty()) {
                sessionViewHolder.binding.actionView.text = HtmlCompat.fromHtml(agendaItem.name.toString(), HtmlCompat.FROM_HTML_MODE_LEGACY).toString()
            }

            if (agendaItem.startTimeMilli != null && agendaItem.endTimeMilli != null) {

                sessionViewHolder.binding.subtitleView.text = (DateTimeHelper.formatMillis(agendaItem.startTimeMilli.toLong(), timeZone, context)
                    .toString() + " - " +
                    DateTimeHelper.formatMillis(agendaItem.endTimeMilli.toLong(), timeZone, context)).lowercase(
                    Locale.getDefault()
                )
            }

            var dateStr = ""
            if (agendaItem.startTimeMilli != null) {
                dateStr = DateTimeHelper.formatMillis(agendaItem.startTimeMilli.toLong(), "d MMM, yyyy", context)
                sessionViewHolder.binding.containerView.visibility = View.VISIBLE
                sessionViewHolder.binding.titleView.text = dateStr
            }

            // The first row always shows its date header; later rows show it only when the date
            // differs from the row before.
            if (sessionViewHolder.adapterPosition == 0) {
                sessionViewHolder.binding.titleView.visibility = View.VISIBLE
            } else {
                val prevIndex: Int = sessionViewHolder.adapterPosition - 1
                val previousSession = myScheduleSessionList.get(prevIndex)
                var previousTime: String? = null
                if (previousSession != null) {
                    previousTime = previousSession.startTimeMilli
                }
                // A previous item with no start time has no date, so the header stays visible.
                val previousDateStr = if (previousTime == null) null else DateTimeHelper.formatMillis(previousTime.toLong(), "d MMM, yyyy", context).lowercase(
                    Locale.getDefault())
                // Both dates are lowercased before they are compared.
                if (previousDateStr == dateStr.lowercase(Locale.getDefault())) {
                    sessionViewHolder.binding.titleView.visibility = View.GONE
                } else {
                    sessionViewHolder.binding.titleView.visibility = View.VISIBLE
                }
            }

            if (agendaItem.agendaImage != null && agendaItem.agendaImage.isNotEmpty()) {
                val imageUrl = Store.imageBaseUrl + "sessionbanner/" + EventConfig.eventKey + "/" + agendaItem.agendaImage
                AppUtils.loadImage(context, sessionViewHolder.binding.imageView, null, imageUrl, "")
                sessionViewHolder.binding.imageView.visibility = View.VISIBLE

                // Sessions with a banner image hide the timer views; only rows without an image
                // show them.
                bindSessionTime(agendaItem, sessionViewHolder.binding, false)
            } else {
                bindSessionTime(agendaItem, sessionViewHolder.binding, true)

                sessionViewHolder.binding.imageView.visibility = View.GONE
            }

            // Setting up speakers if present
            if (agendaItem.speakers != null && !agendaItem.speakers.isEmpty()) {
                sessionViewHolder.binding.recyclerView.visibility = View.VISIBLE

                // The same empty list is passed for both list arguments; only the speakers list
                // has content.
                val emptyList = emptyList<Nothing>()


                val speakerListAdapter = SpeakersAdapter(
                    activity!!, context, emptyList,
                    agendaItem.speakers, SessionListAdapter::class.java.simpleName,
                    emptyList, NoOpTeamMemberListener())
                sessionViewHolder.binding.recyclerView.setAdapter(speakerListAdapter)
            } else {
                // INVISIBLE keeps the space the speaker list takes, so rows keep the same height.
                sessionViewHolder.binding.recyclerView.visibility = View.INVISIBLE
            }

        }
        // Set on every bind because holders are reused and the position changes.
        holder.itemView.setOnClickListener(ClickHandler(this, position, holder))
    }

    /**
     * Called when RecyclerView needs a new ViewHolder of the given type to represent
     * an item. This new ViewHolder should be constructed with a new View that can represent
     * the items of the type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == ONE) {
            val layoutInflater: LayoutInflater = LayoutInflater.from(context)
            dateBinding = ItemMyScheduleMeetingDateBinding.inflate(layoutInflater, parent, false)
            return DateViewHolder(dateBinding!!)
        } else {
            val layoutInflater: LayoutInflater = LayoutInflater.from(context)
            sessionBinding = ItemMyScheduleSessionsListBinding.inflate(layoutInflater, parent, false)
            return SessionViewHolder(sessionBinding!!)
        }
    }

    class DateViewHolder(binding: ItemMyScheduleMeetingDateBinding) : RecyclerView.ViewHolder(binding.root)

    inner class SessionViewHolder(val binding: ItemMyScheduleSessionsListBinding) : RecyclerView.ViewHolder(binding.root)

    private fun bindSessionTime(agendaItem: ScheduleAgendaItem, binding: ItemMyScheduleSessionsListBinding, shouldShowTimer: Boolean) {
        /**
         * Times are millisecond strings; if either is missing or empty the timer frame is
         * hidden.
         */
        if (agendaItem.startTimeMilli != null && agendaItem.startTimeMilli.isNotEmpty() && agendaItem.endTimeMilli != null && agendaItem.endTimeMilli.isNotEmpty()) {
            binding.frameView.visibility = View.VISIBLE
            // Session has already ended
            if (Date().time > agendaItem.startTimeMilli.toLong() &&
                com.facebook.login.a_2.a() > agendaItem.endTimeMilli.toLong()
            ) {
                binding.dividerView.text =
                    activity!!.resources.getText(R.string.SESSION_ENDED)
                binding.labelView.visibility = View.GONE
                binding.countView.visibility = View.GONE
            // Session is yet to start, so count down to its start time
            } else if (agendaItem.startTimeMilli.toLong() > com.facebook.login.a_2.a()) {
                binding.dividerView.text =
                    activity!!.resources.getText(R.string.SESSION_WILL_START_IN)
                val startTime = agendaItem.startTimeMilli.toLong()
                val now = Calendar.getInstance().time
                val timeLeft = Ref.LongRef()
                // Milliseconds until start; e.g. start 10000 ms from now gives a 10-second
                // countdown ticking once per second. The timer is kept in the count view's tag so
                // that the row's next bind cancels it.
                timeLeft.element = startTime - now.time
                binding.countView.tag = SessionCountDownTimer(
                    binding.countView,
                    this,
                    binding.dividerView,
                    binding.labelView,
                    timeLeft
                ).start()
                binding.labelView.visibility = View.GONE
                binding.countView.visibility = View.VISIBLE
            // Check if current time is after start meeting time but before end meeting time i.e., session is going on
            } else if (agendaItem.startTimeMilli.toLong() <= com.facebook.login.a_2.a() &&
                com.facebook.login.a_2.a() <= agendaItem.endTimeMilli.toLong()
            ) {
                binding.dividerView.text =
                    activity!!.resources.getText(R.string.SESSION_STARTED)
                binding.labelView.visibility = View.VISIBLE
                binding.countView.visibility = View.GONE
                binding.labelView.background = a0_2.a(ColorCompat.getColor(context, R.color.color_ff0002),
                    context.resources.getDimension(R.dimen._3sdp), 0, ColorCompat.getColor(context, R.color.color_ff0002), 0)
            } else {
                binding.labelView.visibility = View.GONE
                binding.countView.visibility = View.GONE
            }

            // Applied after the state branches; rows without a banner keep the count view the
            // state branch chose, rows with a banner hide the timer and heading.
            if (shouldShowTimer) {
                binding.dividerView.visibility = View.VISIBLE
            } else {
                binding.countView.visibility = View.GONE
                binding.dividerView.visibility = View.GONE
            }
        } else {
            binding.frameView.visibility = View.GONE
        }
    }

}
