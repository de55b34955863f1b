/*
 * Rows follow the order of quizzes, which the owner fills. Each row binds its item's user and
 * takes the place from the row position. It loads the picture from the CDN profile path through
 * Glide, tied to activity, or shows a placeholder.
 */
package contest

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ProfileAttendeeItemBinding
import com.bumptech.glide.Glide
import com.torritra.dartmouthfest.R
import com.torritra.di.Store
import com.torritra.models.contest.QuizContestItem

/**
 * The winners of a quiz contest (quiz_winners_item) in the contest screen's grid: each one's
 * place, name and picture.
 */
class WinnerAdapter(val context: Context, val activity: Activity) :
    RecyclerView.Adapter<WinnerAdapter.WinnerViewHolder>() {

    val quizzes: ArrayList<QuizContestItem> = ArrayList()

    class WinnerViewHolder(val binding: ProfileAttendeeItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WinnerViewHolder =
        WinnerViewHolder(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.quiz_winners_item, parent, false))

    override fun getItemCount(): Int = quizzes.size

    override fun onBindViewHolder(holder: WinnerViewHolder, position: Int) {
        val user = quizzes[position].user
        // The place is list order plus one, so the first item shows 1.
        holder.binding.tvUserDesignation.text = "${position + 1}"
        // Missing names become empty and the result is trimmed, so a user with only the first name
        // "Ann" shows "Ann" with no trailing space.
        holder.binding.tvUserName.text = "${user?.firstName ?: ""} ${user?.lastName ?: ""}".trim()
        if (user?.profilePictures?.thumb != null) {
            Glide.with(activity).load("${Store.cdnBaseUrl}profile/${user.profilePictures?.thumb}")
                .into(holder.binding.imgAvatar)
        } else {
            // Clearing first cancels any Glide load still pending on this recycled view, which
            // could otherwise replace the placeholder with an earlier winner's picture.
            Glide.with(activity).clear(holder.binding.imgAvatar)
            holder.binding.imgAvatar.setImageResource(R.drawable.plain_placeholder)
        }
    }
}
