/*
 * Draws each question in quizzes as a row that holds its own OptionAdapter. Local picks live on
 * the option objects (isSelected), so they survive rebinding and answeredCount reads them back;
 * server state arrives as isChecked and correctResponse. On each tap, canAnswer decides whether
 * the tap counts, using answered, isWinnerDeclared, contestType and the question's server picks.
 */
package contest

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callback.IntResultCallback
import app.databinding.QuizOptionsBinding
import app.databinding.QuizQuestionBinding
import com.torritra.dartmouthfest.R
import com.torritra.enumeration.ContestStatus
import com.torritra.models.contest.QuizContestItem
import contest.ui.ContestListFragment

/**
 * The questions of a quiz contest (quiz_contest_layout), each with its options
 * (quiz_option_row_item). While the contest is ongoing and not answered, tapping an option picks it
 * for its question; the fragment's lastPosition then holds how many questions have a pick, which
 * the listener is told. Once the server has the answers (an option checked "YES"), each question
 * shows whether it was right.
 */
class QuizAdapter(
    val context: Context,
    private val isWinnerDeclared: Int?,
    private val contestType: String,
    private val fragment: ContestListFragment,
    private val listener: IntResultCallback
) : RecyclerView.Adapter<QuizAdapter.QuizViewHolder>() {

    val quizzes: ArrayList<QuizContestItem> = ArrayList()

    /** Set once the answers were submitted: the options stop taking taps. */
    var answered: Boolean = false

    /**
     * update() redraws every question, which also rebuilds each question's option list.
     */
    val updater: Updater? = Updater()

    inner class Updater {
        fun update() {
            notifyDataSetChanged()
        }
    }

    class QuizViewHolder(val binding: QuizQuestionBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuizViewHolder =
        QuizViewHolder(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.quiz_contest_layout, parent, false))

    override fun getItemCount(): Int = quizzes.size

    override fun onBindViewHolder(holder: QuizViewHolder, position: Int) {
        val quiz = quizzes[position]
        holder.binding.titleText.text = "${position + 1}."
        holder.binding.descText.text = quiz.pollQuestion
        // With no correctResponse the result strip is hidden; any other value shows it.
        if (quiz.correctResponse.isNullOrEmpty()) {
            holder.binding.linearTop.visibility = View.GONE
        } else {
            holder.binding.linearTop.visibility = View.VISIBLE
            // A correctResponse of "YES" in any case shows the CORRECT_ANSWER text with a checked
            // icon. Any other value shows the title of the first option whose isCorrectAnswer is
            // "YES", or blank text if there is none, with an unchecked icon.
            holder.binding.textView.text = if (quiz.correctResponse.equals("YES", true))
                context.getString(R.string.CORRECT_ANSWER)
            else
                quiz.options?.firstOrNull { it.isCorrectAnswer.equals("YES", true) }?.title
            holder.binding.imageView.setImageResource(
                if (quiz.correctResponse.equals("YES", true)) R.drawable.ic_check_radio else R.drawable.ic_uncheck_radio
            )
        }
        holder.binding.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // A fresh OptionAdapter is built on every bind for this question's item, so a recycled row
        // does not keep another question's options.
        holder.binding.recyclerView.adapter = OptionAdapter(quiz)
    }

    /**
     * Elvis binds tighter than &&, so a question with null options counts as unanswered. Example:
     * answered false, isWinnerDeclared null, contestType matching ContestStatus.ONGOING in any
     * case, and no option with isChecked "YES" gives true. isWinnerDeclared 1 or any
     * server-checked option gives false.
     */
    private fun canAnswer(quiz: QuizContestItem): Boolean =
        !answered && isWinnerDeclared != 1 && contestType.equals(ContestStatus.ONGOING.toString(), true) &&
                quiz.options?.none { it.isChecked.equals("YES", true) } ?: true

    /**
     * Counts questions that have at least one locally picked option: with three questions and
     * picks on the first and third, it returns 2.
     */
    private fun answeredCount(): Int = quizzes.count { quiz -> quiz.options?.any { it.isSelected } == true }

    inner class OptionAdapter(private val quiz: QuizContestItem) : RecyclerView.Adapter<OptionViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder =
            OptionViewHolder(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.quiz_option_row_item, parent, false))

        override fun getItemCount(): Int = quiz.options?.size ?: 0

        override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
            // The !! cannot fail here, because getItemCount returns 0 for null options, so no row
            // is bound.
            val option = quiz.options!![position]
            holder.binding.titleView.text = option.title
            holder.binding.titleView.isSelected = option.isSelected || option.isChecked.equals("YES", true)
            holder.binding.titleView.setCompoundDrawablesWithIntrinsicBounds(
                if (holder.binding.titleView.isSelected) R.drawable.ic_check_radio else R.drawable.ic_uncheck_radio, 0, 0, 0
            )
            holder.binding.titleView.setOnClickListener {
                if (canAnswer(quiz)) {
                    quiz.options.forEach { it.isSelected = false }
                    option.isSelected = true
                    // This resolves to the OptionAdapter's own notifyDataSetChanged, so only this
                    // question's options redraw.
                    notifyDataSetChanged()
                    fragment.lastPosition = answeredCount()
                    listener.onIntResult(fragment.lastPosition)
                }
            }
        }
    }

    class OptionViewHolder(val binding: QuizOptionsBinding) : RecyclerView.ViewHolder(binding.root)
}
