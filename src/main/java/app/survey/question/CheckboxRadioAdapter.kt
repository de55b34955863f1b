/*
 * Shows a survey question's options as checkbox or radio rows and keeps three things in step as
 * the user taps: each Option's isSelected flag, the selectedIds list, and the answer written into
 * both the AnswerDetails and the SurveySaveRequest. On bind, unless readOnly is set, rows are
 * preselected from the saved answer. That answer is a list of ids for multiple choice, or a single
 * id or OTHER string otherwise; selected rows are then recorded in selectedIds. Taps follow
 * checkbox or radio rules, show or hide textError for the OTHER row, refresh the rows they change
 * and usually call onAnswerChanged with true when the tapped row is OTHER.
 */
package app.survey.question

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.motion.widget.a0_2
import androidx.recyclerview.widget.RecyclerView
import com.torritra.dartmouthfest.R
import com.torritra.models.survey.AnswerDetails
import com.torritra.models.survey.Option
import com.torritra.models.survey.SurveyQuestionsListItem
import com.torritra.models.survey.SurveySaveRequest
import app.databinding.SelectValueBinding as ItemSurveyCheckboxRadioBinding
import theme.ThemeColors

/**
 * radio selects single-choice rules for every tap. textError is a view outside the list that this
 * adapter shows or hides for the OTHER row. Options are held by reference, so isSelected changes
 * made here are visible to whoever owns the list.
 */
class CheckboxRadioAdapter(
    var context: Context,
    var options: ArrayList<Option>,
    var answer: AnswerDetails?,
    var radio: Boolean,
    val question: SurveyQuestionsListItem,
    val surveySaveRequest: SurveySaveRequest,
    val textError: TextView,
    val onAnswerChanged: (valueChanged: Boolean) -> Unit,
) : RecyclerView.Adapter<CheckboxRadioAdapter.CheckboxRadioHolder>() {

    /**
     * When true, binding skips preselection from answer, so only the isSelected flags already on
     * the options decide what is drawn checked; the click listener does not read this flag, so
     * taps still change the answer.
     */
    var readOnly = false
    /**
     * Ids the user has chosen in this adapter. It starts empty; rows preselected from a saved
     * answer are added when they are bound.
     */
    var selectedIds = ArrayList<Int>()

    override fun getItemCount(): Int {
        return options.size
    }

    /**
     * Binding also changes model state: it can set isSelected from the saved answer and append the
     * id to selectedIds. selectedIds therefore fills in only as rows are bound, and a row never
     * scrolled into view is not counted in it.
     */
    override fun onBindViewHolder(holder: CheckboxRadioHolder, position: Int) {
        if (options.isNotEmpty()) {
            val item = options[position]
            if (!readOnly) {
                // Multiple-choice saved answer: a row is selected when its id is in the list, or
                // when answerOther equals its text ignoring case.
                if (answer?.answer is ArrayList<*>) {
                    // saved ids may be stored as Double or Int
                    if ((answer?.answer as ArrayList<*>).find {
                            if (it is Double) item.id == it.toInt() else item.id == it as Int
                        } != null
                    ) {
                        item.isSelected = true
                    }
                    if (answer?.answerOther.equals(item.value, true)) {
                        item.isSelected = true
                    }
                } else {
                    // Single-choice saved answer as a non-empty String. If it equals the OTHER
                    // resource text ignoring case, the row with that text is selected. Any other
                    // string must be numeric and is parsed as an id, so "5" selects the row with
                    // id 5.
                    if (answer?.answer is String && (answer?.answer as String).isNotEmpty()) {
                        if ((answer?.answer as String).equals(
                                context.getString(R.string.OTHER),
                                true
                            )
                        ) {
                            if (item.value?.equals((answer?.answer as String), true) == true) {
                                item.isSelected = true
                            }
                        } else {
                            if (item.id == (answer?.answer as String).toInt()) {
                                item.isSelected = true
                            }
                        }

                    }
                }
                // Applies to both answer shapes: a row whose text equals answerOther exactly, with
                // case counting here, is also selected.
                if (answer?.answerOther != null) {
                    if (item.value == answer?.answerOther) {
                        item.isSelected = true
                    }
                }
            }
            val itemId = item.id
            // The contains check keeps repeated binds of the same row from adding its id twice;
            // rows with a null id are never recorded at bind time.
            if (item.isSelected && itemId != null && !selectedIds.contains(itemId)) {
                selectedIds.add(itemId)
            }
            holder.binding.tvLabel.text = item.value
            holder.binding.llContainer.background = a0_2.a(
                ThemeColors.resolveColor(
                    context,
                    context.getString(R.string.PRIMARY_COLOR)
                ),
                context.resources.getDimension(R.dimen._100sdp),
                1,
                ThemeColors.resolveColor(
                    context,
                    context.getString(R.string.ACCENT_COLOR)
                ),
                0
            )
            // Only the icon shape depends on radio and selection; the tint is the accent colour in
            // both states.
            if (item.isSelected) {
                holder.binding.ivImage.setImageResource(if (radio) R.drawable.ic_check_radio else R.drawable.ic_checkbox_selected)
                holder.binding.ivImage.imageTintList = ColorStateList.valueOf(
                    ThemeColors.resolveColor(
                        context,
                        context.getString(R.string.ACCENT_COLOR)
                    )
                )
            } else {
                holder.binding.ivImage.setImageResource(if (radio) R.drawable.ic_uncheck_radio else R.drawable.ic_checkbox_deselected)
                holder.binding.ivImage.imageTintList = ColorStateList.valueOf(
                    ThemeColors.resolveColor(
                        context,
                        context.getString(R.string.ACCENT_COLOR)
                    )
                )
            }
            // The listener captures item and position from this bind. Every tap first sets
            // question.saveSurvey, even when the tap ends in a toast and changes nothing else.
            holder.binding.llContainer.setOnClickListener {
                question.saveSurvey = true
                if (item.isSelected) {
                    // Unchecking a checkbox: it is removed only while another id stays selected,
                    // so this path never empties selectedIds; with one id left, a ONE_REQUIRED
                    // toast is shown instead.
                    if (!radio) {
                        if (selectedIds.contains(item.id)) {
                            if (selectedIds.size > 1) {
                                selectedIds.remove(item.id)
                                item.isSelected = false
                                if (item.value?.equals(context.getString(R.string.OTHER), true) == true) {
                                    textError.visibility = View.GONE
                                }
                                notifyItemChanged(position)
                                // Id 22 is kept out of the saved answer while staying in
                                // selectedIds; e.g. selectedIds [3, 22] is saved as [3]. Each of
                                // the two answer objects receives a list built separately.
                                if (selectedIds.any { it == 22 }) {
                                    answer?.answer =
                                        ArrayList<Int>(selectedIds.toList()).apply { remove(22) }
                                    surveySaveRequest.answer =
                                        ArrayList<Int>(selectedIds.toList()).apply { remove(22) }
                                } else {
                                    answer?.answer = ArrayList<Int>(selectedIds.toList()).toList()
                                    surveySaveRequest.answer =
                                        ArrayList<Int>(selectedIds.toList()).toList()
                                }
                                // The flag passed to the callback says whether the unchecked row
                                // was the OTHER row.
                                if (item.value?.equals(context.getString(R.string.OTHER), true) == true) {
                                    onAnswerChanged(true)
                                } else {
                                    onAnswerChanged(false)
                                }
                            } else {
                                Toast.makeText(
                                    context,
                                    context.getString(R.string.ONE_REQUIRED),
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                    } else {
                        // Tapping the chosen radio row: a required question keeps its choice and
                        // shows a toast. Only when isRequired is NO, in any case, is the choice
                        // removed and answerOther cleared.
                        if (selectedIds.size > 0) {
                            if (selectedIds.contains(item.id)) {
                                if (!question.isRequired.equals("NO", true)) {
                                    Toast.makeText(
                                        context,
                                        context.getString(R.string.ONE_REQUIRED),
                                        Toast.LENGTH_SHORT
                                    ).show()
                                } else {
                                    selectedIds.remove(item.id)
                                    item.isSelected = false
                                    if (item.value?.equals(context.getString(R.string.OTHER), true) == true) {
                                        textError.visibility = View.GONE
                                    }
                                    notifyItemChanged(position)
                                    // With the only id removed, firstOrNull normally gives null,
                                    // so the saved answer is cleared.
                                    answer?.answer = selectedIds.firstOrNull()
                                    surveySaveRequest.answer = selectedIds.firstOrNull()
                                    answer?.answerOther = null
                                    if (item.value?.equals(context.getString(R.string.OTHER), true) == true) {
                                        onAnswerChanged(true)
                                    }
                                }
                            }
                        } else {
                            // The row is flagged selected but no id is recorded, so the tap
                            // records it as the single answer instead of clearing it; a null id is
                            // stored as 0.
                            selectedIds.add(item.id ?: 0)
                            item.isSelected = true
                            notifyItemChanged(position)
                            answer?.answer = selectedIds.firstOrNull()
                            surveySaveRequest.answer = selectedIds.firstOrNull()
                            if (item.value?.equals(context.getString(R.string.OTHER), true) == true) {
                                onAnswerChanged(true)
                            } else {
                                onAnswerChanged(false)
                            }
                        }
                    }
                } else {
                    if (!radio) {
                        // Checking a box when some option has id 22: that id cannot be combined
                        // with the others, so the whole list is rewritten below and every row is
                        // refreshed.
                        if (options.any { it.id == 22 }) {
                            item.isSelected = true
                            // Picking OTHER shows textError, unless answerOther already equals the
                            // OTHER text ignoring case.
                            if (item.value?.equals(context.getString(R.string.OTHER), true) == true) {
                                textError.visibility = View.VISIBLE
                                if (item.value?.equals(answer?.answerOther ?: "", true) == true) {
                                    textError.visibility = View.GONE
                                }
                            }
                            selectedIds.add(item.id ?: 0)
                            // Adding before the exclusion step means selecting 22 leaves only
                            // [22]. The other rows' isSelected flags follow and all rows are refreshed.
                            selectedIds.also {
                                if (item.id == 22) {
                                    it.clear()
                                    it.add(item.id ?: 0)
                                    options.forEach { o -> if (o !== item) o.isSelected = false }
                                } else {
                                    it.remove(22)
                                    options.forEach { o -> if (o.id == 22) o.isSelected = false }
                                }
                            }
                            // A full refresh is needed because flags on rows other than the tapped
                            // one may have changed.
                            notifyDataSetChanged()
                            // Example: after choosing 22, selectedIds is [22] and both answers are
                            // saved as an empty list; choosing 4 and then 7 instead saves [4, 7].
                            if (selectedIds.any { it == 22 }) {
                                answer?.answer =
                                    ArrayList<Int>(selectedIds.toList()).apply { remove(22) }
                                surveySaveRequest.answer =
                                    ArrayList<Int>(selectedIds.toList()).apply { remove(22) }
                            } else {
                                answer?.answer = ArrayList<Int>(selectedIds.toList()).toList()
                                surveySaveRequest.answer =
                                    ArrayList<Int>(selectedIds.toList()).toList()
                            }
                            if (item.value?.equals(context.getString(R.string.OTHER), true) == true) {
                                onAnswerChanged(true)
                            }
                        } else {
                            // No option has id 22, so only the tapped row changes and only its
                            // position is refreshed.
                            item.isSelected = true
                            if (item.value?.equals(context.getString(R.string.OTHER), true) == true) {
                                textError.visibility = View.VISIBLE
                                if (item.value?.equals(answer?.answerOther ?: "", true) == true) {
                                    textError.visibility = View.GONE
                                }
                            }
                            selectedIds.add(item.id ?: 0)
                            notifyItemChanged(position)
                            if (selectedIds.any { it == 22 }) {
                                answer?.answer =
                                    ArrayList<Int>(selectedIds.toList()).apply { remove(22) }
                                surveySaveRequest.answer =
                                    ArrayList<Int>(selectedIds.toList()).apply { remove(22) }
                            } else {
                                answer?.answer = ArrayList<Int>(selectedIds.toList()).toList()
                                surveySaveRequest.answer =
                                    ArrayList<Int>(selectedIds.toList()).toList()
                            }
                            if (item.value?.equals(context.getString(R.string.OTHER), true) == true) {
                                onAnswerChanged(true)
                            } else {
                                onAnswerChanged(false)
                            }
                        }
                    } else {
                        // Choosing a radio row: every flag is cleared first, then only the tapped
                        // row is flagged again. The tapped row's text is stored as answerOther
                        // whichever row it is.
                        options.forEach { it.isSelected = false }
                        if (selectedIds.size > 0) {
                            // Only a different id replaces the earlier choice; selectedIds is
                            // cleared so it holds exactly the new id.
                            if (!selectedIds.contains(item.id)) {
                                selectedIds.clear()
                                item.isSelected = true
                                if (item.value?.equals(context.getString(R.string.OTHER), true) == true) {
                                    textError.visibility = View.VISIBLE
                                    if (item.value?.equals(answer?.answerOther ?: "", true) == true) {
                                        textError.visibility = View.GONE
                                    }
                                }
                                selectedIds.add(item.id ?: 0)
                                // A full refresh redraws the previously chosen row as unchecked.
                                notifyDataSetChanged()
                                answer?.answerOther = item.value
                                answer?.answer = selectedIds.firstOrNull()
                                surveySaveRequest.answer = selectedIds.firstOrNull()
                                if (item.value?.equals(context.getString(R.string.OTHER), true) == true) {
                                    onAnswerChanged(true)
                                } else {
                                    onAnswerChanged(false)
                                }
                            }
                        } else {
                            // Nothing chosen yet: the tapped row becomes the single answer, with a
                            // null id stored as 0.
                            item.isSelected = true
                            if (item.value?.equals(context.getString(R.string.OTHER), true) == true) {
                                textError.visibility = View.VISIBLE
                                if (item.value?.equals(answer?.answerOther ?: "", true) == true) {
                                    textError.visibility = View.GONE
                                }
                            }
                            selectedIds.add(item.id ?: 0)
                            notifyDataSetChanged()
                            answer?.answerOther = item.value
                            answer?.answer = selectedIds.firstOrNull()
                            surveySaveRequest.answer = selectedIds.firstOrNull()
                            if (item.value?.equals(context.getString(R.string.OTHER), true) == true) {
                                onAnswerChanged(true)
                            } else {
                                onAnswerChanged(false)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The row layout is inflated against the parent without attaching it, so RecyclerView can add
     * it later with the parent's layout params.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CheckboxRadioHolder {
        val binding = ItemSurveyCheckboxRadioBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
        return CheckboxRadioHolder(binding)
    }

    inner class CheckboxRadioHolder(val binding: ItemSurveyCheckboxRadioBinding) :
        RecyclerView.ViewHolder(binding.root)
}
