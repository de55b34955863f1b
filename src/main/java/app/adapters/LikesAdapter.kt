/*
 * Lists the people who liked a feed item, each row showing a name, a job line, an avatar, a
 * bookmark icon and action icons. Rows for the logged-in user, found by comparing ids from
 * SecurePrefs, hide the action container, and the second icon depends on AppUtils.getMeetingStatus
 * with the adapter's navigateResponse. Items are appended through addLikes, and toggleBookmark
 * sets one item's bookmark flag and rebinds from that row on.
 */
package app.adapters

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.torritra.dartmouthfest.R
import com.torritra.di.Store
import com.torritra.models.feeds.LikedByItem
import com.torritra.models.navigate.NavigateCallResponse
import app.databinding.ProfileHeaderBinding8
import app.sheets.LikesBottomSheet
import theme.ThemeColors
import app.util2.AppUtils
import app.util2.SecurePrefs
import java.util.ArrayList
import app.feed.ClickHandler

class LikesAdapter(var activity: Activity, var context: Context, val likesBottomSheet: LikesBottomSheet, val navigateResponse: NavigateCallResponse?) : RecyclerView.Adapter<LikesAdapter.LikesViewHolder>() {

    /**
     * Appended to by addLikes and changed in place by toggleBookmark; onBindViewHolder reads it by
     * position.
     */
    var likes = ArrayList<LikedByItem>()
    override fun getItemCount(): Int {
        return likes.size
    }

    override fun onBindViewHolder(holder: LikesViewHolder, position: Int) {
        if (!likes.isNullOrEmpty()) {
            val feedItem = likes[position]

            val nameBuilder = StringBuilder()
            // A null first or last name is appended as empty text.
            nameBuilder.append(feedItem.firstName ?: "").append(" ").append(feedItem.lastName ?: "")
            holder.binding.roleText.text = nameBuilder.toString()

            val designation = feedItem.designation
            val organisationName = feedItem.organisationName

            // The job line prefers both parts joined around the AT string, so designation Engineer
            // and organisation Acme give "Engineer", the AT text and "Acme" separated by spaces;
            // otherwise the organisation alone is used, trimmed.
            if (!designation.isNullOrEmpty() && !organisationName.isNullOrEmpty()) {
                val companyBuilder = StringBuilder()
                companyBuilder.append(designation).append(" ").append(context.resources.getString(R.string.AT)).append(" ").append(organisationName)
                holder.binding.nameText.text = companyBuilder.toString()
            } else if (!organisationName.isNullOrEmpty()) {
                holder.binding.nameText.text = organisationName.trim()
            } else if (!designation.isNullOrEmpty()) {
                // A designation alone is shown trimmed.
                holder.binding.nameText.text = designation.trim()
            } else {
                // Clearing the text stops a reused row from keeping the previous person's job
                // line.
                holder.binding.nameText.text = ""
            }

            AppUtils.loadImage(context, holder.binding.avatarImage, null, url = "${Store.cdnBaseUrl}profile/${feedItem.profilePictures?.thumb}", initial = AppUtils.getNameInitials(nameBuilder.toString()))

            // The accent tint is set only on the unselected icon and cleared from the selected
            // icon.
            if (feedItem.bookmarked) {
                holder.binding.firstIcon.setImageResource(R.drawable.ic_bookmark_selected)
                holder.binding.firstIcon.clearColorFilter()
            } else {
                holder.binding.firstIcon.setImageResource(R.drawable.ic_bookmark)
                holder.binding.firstIcon.setColorFilter(ThemeColors.accentColor(context))
            }

            // SecurePrefs.instance is created lazily, its preferences file named from the app name
            // and Store.defaultEventType, before the logged-in id is read.
            if (SecurePrefs.instance == null) {
                SecurePrefs.instance = SecurePrefs()
                SecurePrefs.instance?.let {
                    it.prefs = context.getSharedPreferences("TORRITRA_APP_${context.resources.getString(com.torritra.dartmouthfest.R.string.app_name)}_${Store.defaultEventType}", Context.MODE_PRIVATE)
                }
            }

            // A case-insensitive match with the stored logged-in id hides the whole action
            // container on the user's own row.
            if (SecurePrefs.instance?.getString("LoggedInUSerMongoId", "")?.equals(feedItem.id, true) == true) {
                holder.binding.containerLayout.visibility = View.GONE
            } else {
                holder.binding.containerLayout.visibility = View.VISIBLE
            }

            // A meeting status of 0 for this person's groups hides the second icon; any other
            // value shows it.
            if (AppUtils.getMeetingStatus(navigateResponse, feedItem.groups, 3) == 0) {
                holder.binding.secondIcon.visibility = View.GONE
            } else {
                holder.binding.secondIcon.visibility = View.VISIBLE
            }

            holder.binding.secondIcon.setOnClickListener(ClickHandler(this, position, nameBuilder.toString()))

            holder.binding.firstIcon.setOnClickListener(ClickHandler(feedItem, this, position))

            holder.binding.thirdIcon.setOnClickListener(LikesProfileClickListener(this, position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LikesViewHolder {
        val inflater = LayoutInflater.from(context)
        val binding = DataBindingUtil.inflate<ProfileHeaderBinding8>(inflater, R.layout.likes_row_item, parent, false)
        return LikesViewHolder(binding)
    }

    /**
     * Appends without calling any notify method, so callers must notify the adapter for new rows
     * to appear.
     */
    fun addLikes(likesList: ArrayList<LikedByItem>) {
        likes.addAll(likesList)
    }

    fun toggleBookmark(position: Int, isBookmarked: Boolean) {
        // The stored flag becomes the inverse of the passed value, not of the current one: passing
        // true leaves the item unbookmarked.
        likes[position].bookmarked = !isBookmarked
        notifyItemChanged(position)
        // The range call asks for likes.size items, counted from position, to be rebound.
        notifyItemRangeChanged(position, likes.size)
    }

    class LikesViewHolder(val binding: ProfileHeaderBinding8) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            const val TYPE_DEFAULT = 0
        }
    }
}
