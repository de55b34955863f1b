/*
 * Shows one agenda row for each entry in dates. Each row stands for the session list stored under
 * that date key in agendaMap. Binding a row reads the first session's start time for the footer
 * and subtitle, counts the sessions for the title, and hands the whole list to a horizontal
 * SessionListAdapter nested in the row. dates and agendaMap must agree: every date needs a key
 * that holds at least one session with agendaInfo set.
 */
package app.adapters

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ContentListBinding
import app.util2.DateTimeHelper
import com.torritra.dartmouthfest.R
import com.torritra.models.session.AgendaItemItem
import java.util.Date

class AgendaAdapter2(
    val agendaMap: java.util.HashMap<String, kotlin.collections.ArrayList<AgendaItemItem>>,
    val dates: kotlin.collections.ArrayList<String>,
    val activity: Activity,
    val context: Context,
    val showAll: Boolean,
    val spacing: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return dates.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding: ContentListBinding = ContentListBinding.inflate(layoutInflater)
        return AgendaViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holderItem = holder as AgendaViewHolder
        // Marks the holder as not recyclable, so each row keeps the layout manager and nested
        // adapter it is given here rather than being reused for another date.
        holderItem.setIsRecyclable(false)
        holderItem.binding!!.recyclerView.layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        // Throws if the date has no entry in agendaMap. sessions[0] below also throws on an empty
        // list, and so does a null agendaInfo.
        val sessions = agendaMap[dates[holderItem.adapterPosition]]!!
        val parentItem = sessions[0]

        val agendaInfo = parentItem.agendaInfo!!

        val itemBinding = holderItem.binding!!
        // With no start time the footer and subtitle are left untouched. A non-numeric value makes
        // toLong throw.
        if (!agendaInfo.startTimeMilli.isNullOrEmpty()) {

            // Lowercase "am" and "pm" in the formatted time become "AM" and "PM", so "9:30 am"
            // shows as "9:30 AM".
            itemBinding.footerText.setText(
                DateTimeHelper.formatWithLocalPattern(
                    agendaInfo.startTimeMilli!!.toLong(),
                    context
                ).replace("am", "AM").replace("pm", "PM")
            )

            // Sessions starting today get the "today" label
            if (DateTimeHelper.formatMillis(Date().time, "dd MMMM yyyy", context) ==
                DateTimeHelper.formatMillis(
                    agendaInfo.startTimeMilli!!.toLong(),
                    "dd MMMM yyyy",
                    context
                )
            ) {
                // Both times are formatted to day, month and year before they are compared, so the
                // time of day is ignored. The TODAY_SESSION_DATE string gets the "dd MMMM" day as
                // its argument.
                itemBinding.subtitleText.setText(
                    activity.resources.getString(
                        R.string.TODAY_SESSION_DATE, DateTimeHelper.formatMillis(
                            agendaInfo.startTimeMilli!!.toLong(),
                            "dd MMMM",
                            context
                        )
                    )
                )
            } else {
                itemBinding.subtitleText.setText(
                    DateTimeHelper.formatMillis(
                        agendaInfo.startTimeMilli!!.toLong(),
                        "dd MMMM",
                        context

                    )
                )
            }

        }

        // A list of exactly one takes the singular string. Any other size takes the plural, e.g.
        // "3 " followed by SESSIONS.
        if (sessions.size == 1) {
            holderItem.binding!!.titleText.text =
                sessions.size.toString() + " " + activity.resources.getText(R.string.SESSION)
        } else {
            holderItem.binding!!.titleText.text =
                sessions.size.toString() + " " + activity.resources.getText(R.string.SESSIONS)
        }

        // A new nested adapter is built on every bind. showAll passes through as shouldHighlight,
        // spacing as width, and origin is the text "AgendaAdapter2".
        holderItem.binding!!.recyclerView.adapter =
            SessionListAdapter(
                activity,
                context,
                shouldHighlight = showAll,
                width = spacing,
                agendaListItem = sessions,
                origin = AgendaAdapter2::class.java.simpleName
            )
    }

    inner class AgendaViewHolder(binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var binding: ContentListBinding? = binding as ContentListBinding
    }

}
