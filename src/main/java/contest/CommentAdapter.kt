package contest

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CircularAvatarBinding2
import com.bumptech.glide.Glide
import com.torritra.dartmouthfest.R
import com.torritra.di.Store
import com.torritra.models.contest.ResponseContestItem
import contest.ui.ContestDetailFragment

/**
 * The comments under a contest entry on its detail screen (contest_comment): who wrote each and
 * what, newest first. [userId] is the signed-in user's, [contestStatus] the contest's status.
 */
class CommentAdapter(
    val context: Context,
    val userId: String?,
    val listener: ContestDetailFragment,
    val contestStatus: String?
) : RecyclerView.Adapter<CommentAdapter.CommentViewHolder>() {

    @JvmField val comments: ArrayList<ResponseContestItem> = ArrayList()

    class CommentViewHolder(val binding: CircularAvatarBinding2) : RecyclerView.ViewHolder(binding.root) {
        val userName: TextView = binding.root.findViewById(R.id.tvCommentUserName)
        val commentText: TextView = binding.root.findViewById(R.id.tvCommentText)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommentViewHolder =
        CommentViewHolder(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.contest_comment, parent, false))

    override fun getItemCount(): Int = comments.size

    override fun onBindViewHolder(holder: CommentViewHolder, position: Int) {
        val comment = comments[position]
        holder.userName.text = "${comment.user?.firstName ?: ""} ${comment.user?.lastName ?: ""}".trim()
        holder.commentText.text = comment.comment
        val thumb = comment.user?.profilePictures?.thumb
        if (!thumb.isNullOrEmpty()) {
            Glide.with(context).load("${Store.cdnBaseUrl}profile/$thumb").into(holder.binding.avatarImage)
        }
    }
}
