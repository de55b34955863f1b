/*
 * Shows survey rows whose action label follows responseType. STARTED and any unrecognised value
 * show a start button, PARTIAL shows a continue button, both themed and wired to onItemClick.
 * COMPLETED shows plain accent-coloured text with a click listener that does nothing. The list
 * starts empty and is filled only through updateList, which reports exact removed and inserted
 * ranges instead of a full refresh.
 */
package app.survey.question

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.torritra.dartmouthfest.R
import com.torritra.models.survey.GeneralSurveyListItem
import app.databinding.SurveyDialogBinding as ItemSurveyListBinding
import theme.ThemeColors

/**
 * onItemClick receives the item and its adapter position as read when the click happens.
 */
class SurveyListAdapter(
    val activity: Activity,
    val onItemClick: (item: GeneralSurveyListItem, pos: Int) -> Unit
) : RecyclerView.Adapter<SurveyListAdapter.SurveyListHolder>() {

    var generalSurveyList: ArrayList<GeneralSurveyListItem> = ArrayList()

    override fun getItemCount(): Int {
        return generalSurveyList.size
    }

    override fun onBindViewHolder(holder: SurveyListHolder, position: Int) {
        // absoluteAdapterPosition equals position during a normal bind.
        val item = generalSurveyList[holder.absoluteAdapterPosition]
        holder.binding.subtitleText.text = item.surveyName
        // responseType is compared ignoring case, so "partial" counts as PARTIAL.
        if (item.responseType.equals("STARTED", true)) {
            holder.binding.titleText.text = activity.getString(R.string.START_SURVEY)
            holder.binding.titleText.background =
                ContextCompat.getDrawable(activity, R.drawable.rounded_corners_survey_btn)
            // The tint goes onto the drawable just set; the safe call skips it if the drawable
            // could not be loaded.
            holder.binding.titleText.background?.setTint(
                ThemeColors.resolveColor(
                    activity,
                    activity.getString(R.string.ACCENT_COLOR)
                )
            )
            holder.binding.titleText.setTextColor(
                ThemeColors.resolveColor(
                    activity,
                    activity.getString(R.string.SECONDARY_FONT_COLOR)
                )
            )
            holder.binding.titleText.setOnClickListener {
                // The position is read at click time rather than taken from this bind, so it
                // follows later inserts or removals.
                onItemClick(item, holder.absoluteAdapterPosition)
            }
        } else if (item.responseType.equals("PARTIAL", true)) {
            holder.binding.titleText.text = activity.getString(R.string.CONTINUE_SURVEY)
            holder.binding.titleText.background =
                ContextCompat.getDrawable(activity, R.drawable.rounded_corners_survey_btn)
            holder.binding.titleText.background?.setTint(
                ThemeColors.resolveColor(
                    activity,
                    activity.getString(R.string.ACCENT_COLOR)
                )
            )
            holder.binding.titleText.setTextColor(
                ThemeColors.resolveColor(
                    activity,
                    activity.getString(R.string.SECONDARY_FONT_COLOR)
                )
            )
            holder.binding.titleText.setOnClickListener {
                onItemClick(item, holder.absoluteAdapterPosition)
            }
        } else if (item.responseType.equals("COMPLETED", true)) {
            holder.binding.titleText.text = activity.getString(R.string.COMPLETED)
            // Clearing the background removes the button look used by the other states.
            holder.binding.titleText.background = null
            holder.binding.titleText.setTextColor(
                ThemeColors.resolveColor(
                    activity,
                    activity.getString(R.string.ACCENT_COLOR)
                )
            )
            // completed surveys cannot be opened again
            holder.binding.titleText.setOnClickListener {

            }
        } else {
            // Fallback for any other responseType, drawn and wired the same as STARTED.
            holder.binding.titleText.text = activity.getString(R.string.START_SURVEY)
            holder.binding.titleText.background =
                ContextCompat.getDrawable(activity, R.drawable.rounded_corners_survey_btn)
            holder.binding.titleText.background?.setTint(
                ThemeColors.resolveColor(
                    activity,
                    activity.getString(R.string.ACCENT_COLOR)
                )
            )
            holder.binding.titleText.setTextColor(
                ThemeColors.resolveColor(
                    activity,
                    activity.getString(R.string.SECONDARY_FONT_COLOR)
                )
            )
            holder.binding.titleText.setOnClickListener {
                onItemClick(item, holder.absoluteAdapterPosition)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SurveyListHolder {
        val binding = ItemSurveyListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SurveyListHolder(binding)
    }

    /**
     * With clear=false the items are appended; with clear=true the old items are dropped first and
     * their removal is reported before the insert. Example: 3 items, clear=false, 2 new ones,
     * inserted range (3, 2).
     */
    fun updateList(list: java.util.ArrayList<GeneralSurveyListItem>, clear: Boolean) {
        // Example for clear=true: with 3 old items, range (0, 3) is reported removed, lastIndex
        // becomes 0 and the new items are inserted from 0.
        if (clear) {
            val removed = generalSurveyList.size
            generalSurveyList.clear()
            notifyItemRangeRemoved(0, removed)
        }
        // Read after any clear, so it is the index where the new items begin.
        val lastIndex = generalSurveyList.size
        generalSurveyList.addAll(list)
        // An empty list still reports an insert with a count of 0.
        notifyItemRangeInserted(lastIndex, list.size)
    }

    class SurveyListHolder(val binding: ItemSurveyListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        // The row's one view type, read by EmptyClickListener.
        companion object { @JvmField val viewType = 0 }
    }
}
