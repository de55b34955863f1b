package app.survey.question

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AbstractImageBinding
import com.torritra.dartmouthfest.R
import com.torritra.models.survey.SurveyQuestionsListItem
import com.torritra.models.survey.SurveySaveRequest

/**
 * A rating question's stars (named by SurveyQuestionAdapter; not in the tree, written from its
 * call and the item_survey_question_ratingbar row): one star per value from the question's
 * ratingMin to ratingMax (1 to 5 when not given), those up to the rating filled; a tap rates the
 * question with that value, which the save request carries as the answer. A saved answer (a
 * number, as Gson reads it) is the starting rating.
 */
class RatingAdapter(
    val context: Context,
    val question: SurveyQuestionsListItem,
    val surveySaveRequest: SurveySaveRequest,
    answer: Any?,
    val selectedRatingIcon: String?
) : RecyclerView.Adapter<RatingAdapter.RatingHolder>() {

    private val min = question.ratingMin ?: 1
    private val max = question.ratingMax ?: 5
    var rating: Int = (answer as? Number)?.toInt() ?: 0

    inner class RatingHolder(val binding: AbstractImageBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = max - min + 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RatingHolder =
        RatingHolder(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_survey_question_ratingbar, parent, false))

    override fun onBindViewHolder(holder: RatingHolder, position: Int) {
        val value = min + position
        holder.binding.imageView.setImageResource(if (value <= rating) R.drawable.ic_rating_select else R.drawable.ic_rating_un_select)
        holder.binding.imageView.setOnClickListener {
            rating = value
            question.saveSurvey = true
            question.isError = false
            surveySaveRequest.answer = value
            notifyDataSetChanged()
        }
    }
}
