/*
 * Shows people from a list of LikedByItem entries, one row each with name, designation, avatar and
 * a bookmark icon. Taps on a row's three icons are handed to the LikesBottomSheet2 listener along
 * with the row's position. A bookmark tap flips the item's flag locally before the listener is
 * told, and toggleBookmark lets the caller set the flag again and redraw the row.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ProfileHeaderBinding8 as LikesRowItemBinding
import app.sheets.LikesBottomSheet2
import app.util2.AppUtils
import com.torritra.dartmouthfest.R
import com.torritra.di.Store
import com.torritra.models.feeds.LikedByItem
import com.torritra.models.navigate.NavigateCallResponse

class AttendeeListAdapter(
    var context: Context,
    val listener: LikesBottomSheet2,
    response: NavigateCallResponse?
) : RecyclerView.Adapter<RecyclerView.ViewHolder?>() {

    /**
     * Starts empty and is filled from outside the adapter; getItemCount reads its size, so rows
     * appear only once this list holds items.
     */
    var likes = ArrayList<LikedByItem>()

    override fun getItemCount(): Int {
        return likes.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return LikeViewHolder(
            DataBindingUtil.inflate<LikesRowItemBinding>(
                LayoutInflater.from(context),
                R.layout.likes_row_item,
                parent,
                false
            )
        )
    }

    class LikeViewHolder(@JvmField val binding: LikesRowItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            private const val VIEW_TYPE = 0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val likeViewHolder = holder as LikeViewHolder
        // Guards the index lookup below; with an empty list no row content or click handler is
        // set.
        if (likes.isNotEmpty()) {
            val like = likes[position]

            // Missing parts become empty strings, so firstName "Ana" with a null lastName gives
            // "Ana " and both null give a single space; the same text feeds the initials below.
            val name = "${like.firstName ?: ""} ${like.lastName ?: ""}"

            likeViewHolder.binding.roleText.setText(name)
            likeViewHolder.binding.nameText.setText(like.designation)
            // The avatar address joins Store.cdnBaseUrl, "profile/" and the thumbnail name, and
            // the initials of the combined name are passed with it.
            AppUtils.loadProfileImage(context,
                likeViewHolder.binding.avatarImage,null,
                "${Store.cdnBaseUrl}profile/${like.profilePictures?.thumb}",
                AppUtils.getNameInitials(name))

            // The icon follows the item's current bookmarked flag each time the row is bound.
            if (like.bookmarked)
                likeViewHolder.binding.firstIcon.setImageResource(R.drawable.ic_bookmark_selected)
            else likeViewHolder.binding.firstIcon.setImageResource(R.drawable.ic_bookmark)

            likeViewHolder.binding.secondIcon.setOnClickListener {
                listener.onProfVisitClick(position, name)
            }


            likeViewHolder.binding.firstIcon.setOnClickListener {
                // The flag is flipped first, so remove gets the new value: a row with bookmarked
                // false sends remove = true.
                like.bookmarked = !like.bookmarked
                listener.onConnectClick(like, isBookmark = true, remove = like.bookmarked, connLoader = null, bookmarkLoader = null, position = position)
            }


            likeViewHolder.binding.thirdIcon.setOnClickListener {
                listener.onMessageClick(position)
            }

        }

    }

    /**
     * Sets bookmarked to the opposite of status (status true gives false), then redraws this row
     * and a range of rows starting at it.
     */
    fun toggleBookmark(position: Int, status: Boolean) {
        likes[position].bookmarked = !status
        notifyItemChanged(position)
        notifyItemRangeChanged(position, likes.size)
    }
}
