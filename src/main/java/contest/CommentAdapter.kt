package contest

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BaseUserProfileBinding
import app.feed.ActionClickListener
import com.bumptech.glide.Glide
import com.torritra.dartmouthfest.R
import com.torritra.di.Store
import com.torritra.models.contest.ResponseContestItem
import contest.ui.ContestDetailFragment

/**
 * The comments under a contest entry on its detail screen (comment_row_layout, the post's comment
 * row, whose more button ActionClickListener's case 12 anchors on): who wrote each and what, newest
 * first. [userId] is the signed-in user's, [contestStatus] the contest's status.
 */
class CommentAdapter(
    @JvmField val context: Context,
    val userId: String?,
    val listener: ContestDetailFragment,
    val contestStatus: String?
) : RecyclerView.Adapter<CommentAdapter.CommentViewHolder>() {

    @JvmField val comments: ArrayList<ResponseContestItem> = ArrayList()

    class CommentViewHolder(val binding: BaseUserProfileBinding) : RecyclerView.ViewHolder(binding.root) {
        val userName: TextView = binding.root.findViewById(R.id.tvUserName)
        val commentText: TextView = binding.root.findViewById(R.id.tvComment)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommentViewHolder =
        CommentViewHolder(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.comment_row_layout, parent, false))

    override fun getItemCount(): Int = comments.size

    override fun onBindViewHolder(holder: CommentViewHolder, position: Int) {
        val comment = comments[position]
        holder.userName.text = "${comment.user?.firstName ?: ""} ${comment.user?.lastName ?: ""}".trim()
        holder.commentText.text = comment.comment
        val thumb = comment.user?.profilePictures?.thumb
        if (!thumb.isNullOrEmpty()) {
            Glide.with(context).load("${Store.cdnBaseUrl}profile/$thumb").into(holder.binding.profileImage)
        }
        // The more button (ivSelfMore) shows on the user's own comments: its menu deletes one.
        holder.binding.coverImage.visibility = if (comment.user?.id.equals(userId, true)) View.VISIBLE else View.GONE
        holder.binding.coverImage.setOnClickListener(ActionClickListener(this, holder, position, comment))
    }
}
