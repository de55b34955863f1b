/*
 * Shows a list of feed comments in a RecyclerView, one row per entry of the public comments list,
 * which callers fill directly. Binding reads the logged-in user's id from the shared SecurePrefs
 * instance, creating it on first use, and shows the row's cover image action only on comments
 * whose author id matches that id. Each row gets the comment text, the author name, an optional
 * designation, an avatar and a time string, plus click listeners built from the adapter and the
 * item.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.torritra.di.Store
import com.torritra.models.feeds.CommentsItem
import app.databinding.BaseUserProfileBinding
import app.feed.FeedCommentAuthorClickListener
import app.feed.ActionClickListener
import com.torritra.dartmouthfest.R
import app.util2.AppUtils
import app.util2.SecurePrefs
import java.util.ArrayList

class CommentsAdapter(var context: Context) : RecyclerView.Adapter<CommentsAdapter.CommentViewHolder>() {

    /**
     * Read by getItemCount and onBindViewHolder, so changes made here reach the screen only after
     * a notify call on the adapter.
     */
    @JvmField var comments = ArrayList<CommentsItem>()

    override fun getItemCount(): Int {
        return comments.size
    }

    override fun onBindViewHolder(holder: CommentViewHolder, position: Int) {
        if (!comments.isNullOrEmpty()) {
            val feedItem = comments[position]
            // SecurePrefs.instance is created lazily here, with its preferences file named from
            // the app name and Store.defaultEventType, so the id read below has preferences to
            // use.
            if (SecurePrefs.instance == null) {
                SecurePrefs.instance = SecurePrefs()
                SecurePrefs.instance?.let {
                    it.prefs = context.getSharedPreferences("TORRITRA_APP_${context.resources.getString(R.string.app_name)}_${Store.defaultEventType}", Context.MODE_PRIVATE)
                }
            }
            val mUserId = SecurePrefs.instance!!.getString("LoggedInUSerMongoId", "")

            // The id match ignores case; the cover image action is shown on the user's own
            // comments and removed from layout on all others.
            if (feedItem.user?.id.equals(mUserId, true)) {
                holder.binding.coverImage.visibility = View.VISIBLE
            } else {
                holder.binding.coverImage.visibility = View.GONE
            }

            // The comment text goes into nameText and the author's full name into emailText.
            holder.binding.nameText.text = feedItem.comment

            feedItem.user?.let { user ->
                holder.binding.emailText.text = user.firstName + " " + user.lastName
                if (user.designation.isNullOrEmpty()) {
                    // INVISIBLE, unlike GONE, keeps the designation's space in the row when it is
                    // missing.
                    holder.binding.designationText.visibility = View.INVISIBLE
                } else {
                    holder.binding.designationText.visibility = View.VISIBLE
                    holder.binding.designationText.text = user.designation
                }
                // Avatar initials come from the name just written to emailText, trimmed.
                AppUtils.loadImage(context, holder.binding.profileImage, null, url = "${Store.cdnBaseUrl}profile/${user.profilePictures?.thumb}", initial = AppUtils.getNameInitials(holder.binding.emailText.text.toString().trim()))
            }

            // localCreatedAt must be set here; the !! throws when it is null.
            holder.binding.companyText.text = com.google.common.base.b_2.n(context, feedItem.localCreatedAt!!)

            holder.binding.profileImage.setOnClickListener(FeedCommentAuthorClickListener(this, feedItem))

            holder.binding.coverImage.setOnClickListener(ActionClickListener(this, holder, position, feedItem))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommentViewHolder {
        val inflater = LayoutInflater.from(context)
        val binding = DataBindingUtil.inflate<BaseUserProfileBinding>(inflater, com.torritra.dartmouthfest.R.layout.comment_row_layout, parent, false)
        return CommentViewHolder(binding)
    }

    class CommentViewHolder(val binding: BaseUserProfileBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            const val TYPE_DEFAULT = 0
        }
    }
}
