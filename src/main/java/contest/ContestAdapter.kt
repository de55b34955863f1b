/*
 * Binds contest comment entries into RecyclerView rows inflated from one data-bound layout.
 * Callers fill responseContestList, and each bind reads a single item into its row. The row shows
 * the comment text, an author name and designation built from whichever user fields are present,
 * an avatar, a like-icon tint, a like-count label and a posted time. The hosting fragment's
 * contestType decides whether the action icon is shown and which tint the like icon keeps. Click
 * listeners are set again on every bind and capture the current item, so a recycled row never
 * keeps the previous item's handlers.
 */
package contest

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ConstraintItemBinding
import app.feed.ActionClickListener
import app.response.ContestLikesGetter
import app.util2.AppUtils
import com.bumptech.glide.Glide
import com.torritra.dartmouthfest.R
import com.torritra.di.Store
import com.torritra.enumeration.ContestStatus
import contest.ui.ContestListFragment
import theme.ThemeColors

class ContestAdapter(var context: Context, val fragment: ContestListFragment):RecyclerView.Adapter<ContestAdapter.ViewHolder>() {
    /**
     * Backing list for getItemCount and onBindViewHolder. After callers change it, the adapter
     * must be notified so RecyclerView rebinds the rows.
     */
    @JvmField var responseContestList: ArrayList<com.torritra.models.contest.ResponseContestItem> = ArrayList()


    override fun getItemCount(): Int {
        return responseContestList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Writes the adapter index into the item on every bind, so the stored value is only as
        // current as that row's last bind.
        responseContestList[position].position = position

        if (responseContestList.isNotEmpty()) {
            val feed = responseContestList[position]
            holder.binding.leftText.text = feed.comment


            // Name, designation and avatar are set when a user is attached; otherwise they are
            // cleared, so a recycled row does not show the previous item's author.
            if (feed.user != null) {
                val name: String
                // Name choice: firstName "Ann" and lastName "Lee" give "Ann Lee". Only "Lee" gives
                // "Lee". Neither gives "", which is still passed on for initials.
                if (!feed.user?.firstName.isNullOrEmpty() && !feed.user?.lastName.isNullOrEmpty()) {
                    name = "${feed.user?.firstName} ${feed.user?.lastName}".trim()
                } else if (!feed.user?.lastName.isNullOrEmpty()) {
                    name = feed.user?.lastName.toString().trim()
                } else if (!feed.user?.firstName.isNullOrEmpty()) {
                    name = feed.user?.firstName.toString().trim()
                } else {
                    name = ""
                }
                // The built name goes into roleText, and the designation below goes into nameText.
                holder.binding.includedButton.roleText.text = name

                val designationText: String
                // Designation "Engineer" with organisation "Lab" gives "Engineer", the AT string,
                // then "Lab". If only one of the two is present, that one is used alone.
                if (!feed.user?.designation.isNullOrEmpty() && !feed.user?.organisationName.isNullOrEmpty()) {
                    designationText = "${feed.user?.designation} ${context.resources.getString(R.string.AT)} ${feed.user?.organisationName}".trim()
                } else if (!feed.user?.organisationName.isNullOrEmpty()) {
                    designationText = feed.user?.organisationName.toString().trim()
                } else if (!feed.user?.designation.isNullOrEmpty()) {
                    designationText = feed.user?.designation.toString().trim()
                } else {
                    designationText = ""
                }
                holder.binding.includedButton.nameText.text = designationText
                // The avatar path is Store.cdnBaseUrl followed by "profile/" and the thumb. The
                // initials of the built name are passed too.
                AppUtils.loadImage(
                    context, holder.binding.includedButton.avatarImage, null,
                    "${Store.cdnBaseUrl}profile/${feed.user!!.profilePictures?.thumb}",
                    AppUtils.getNameInitials(name)
                )
            } else {
                holder.binding.includedButton.roleText.text = ""
                holder.binding.includedButton.nameText.text = ""
                // Cancels any Glide load still pending on this reused view before the placeholder
                // is set, so a late image from an earlier item cannot replace it.
                Glide.with(context).clear(holder.binding.includedButton.avatarImage)
                holder.binding.includedButton.avatarImage.setImageResource(R.drawable.plain_placeholder)
            }

            // The comparison ignores case, so "yes" and "Yes" count as liked. Any other value,
            // including null, gets the primary font colour.
            if (feed.isLiked.equals("YES", true)) {
                holder.binding.includedTitle.imageRight.setColorFilter(ThemeColors.resolveColor(context, context.getString(R.string.ACCENT_COLOR)))
            }else
            {
                holder.binding.includedTitle.imageRight.setColorFilter(ThemeColors.resolveColor(context, context.getString(R.string.PRIMARY_FONT_COLOR)))
            }

            // When contestType matches ENDED ignoring case, the action icon becomes INVISIBLE and
            // keeps its layout space. The like tint chosen from isLiked above is overridden.
            if(fragment.contestType.equals(ContestStatus.ENDED.toString(),true))
            {
                holder.binding.includedButton.iconImage.visibility = View.INVISIBLE
                holder.binding.includedTitle.imageRight.setColorFilter(ThemeColors.resolveColor(context, context.getString(R.string.PRIMARY_FONT_COLOR)))
              }else
            {
                holder.binding.includedButton.iconImage.visibility = View.VISIBLE
            }
            // For ended contests the color_909090 tint set in these later blocks is the one that
            // stays, because it is applied last.
            if(fragment.contestType.equals(ContestStatus.ENDED.toString(),true))
            {
                holder.binding.includedButton.iconImage.visibility = View.INVISIBLE
                holder.binding.includedTitle.imageRight.setColorFilter(ContextCompat.getColor(context, R.color.color_909090));
            }else
            {
                holder.binding.includedButton.iconImage.visibility = View.VISIBLE
            }
            if(fragment.contestType.equals(ContestStatus.ENDED.toString(),true))
            {
                holder.binding.includedButton.iconImage.visibility = View.INVISIBLE
                holder.binding.includedTitle.imageRight.setColorFilter(ContextCompat.getColor(context, R.color.color_909090));
            }else
            {
                holder.binding.includedButton.iconImage.visibility = View.VISIBLE
            }
            // localCreatedAt must be non-null here, or the bind throws.
            holder.binding.rightText.text =context.getString(
                    R.string.POSTED,
                    com.google.common.base.b_2.n(context, feed.localCreatedAt!!)
            )
            // Uses the plural COUNT_LIKES when likes is above 1 or when ContestLikesGetter.model
            // returns 0. For example, 5 likes gives the plural label, and 1 like with a non-zero
            // model gives COUNT_LIKE. likes itself must be non-null.
            if ((feed.likes!! > 1)|| ContestLikesGetter.model(feed) == 0) {
                holder.binding.includedTitle.textTitle.text =
                    context.getString(
                        R.string.COUNT_LIKES,
                        AppUtils.formatCount(feed.likes ?: 0)
                    )
            } else {
                holder.binding.includedTitle.textTitle.text =
                    context.getString(
                        R.string.COUNT_LIKE,
                        AppUtils.formatCount(feed.likes ?: 0)
                    )
            }
            // Subtitle and left image are GONE for every row, so they take no space.
            holder.binding.includedTitle.textSubtitle.visibility = View.GONE
            holder.binding.includedTitle.imageLeft.visibility = View.GONE


            // The like icon and the count text both get a ContestLikeClickListener built from this
            // adapter and the item, through constructors that take the two in opposite orders.
            holder.binding.includedTitle.imageRight.setOnClickListener(ContestLikeClickListener(this, feed))

            // The position is captured at bind time together with the holder.
            holder.binding.includedButton.iconImage.setOnClickListener(ActionClickListener(this,holder,position,feed))
            holder.binding.includedTitle.textTitle.setOnClickListener(ContestLikeClickListener(feed,this))
        }
    }

    /**
     * attachToRoot is false because RecyclerView attaches the row itself. viewType is ignored, so
     * every row uses the same layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(context)
        val binding: ConstraintItemBinding = DataBindingUtil.inflate(inflater, R.layout.text_contest_layout, parent, false)
        return ViewHolder(binding)
    }
    /**
     * Keeps the binding so the bind code reaches views directly. As an inner class, each holder
     * also references its adapter.
     */
    inner class ViewHolder(val binding: ConstraintItemBinding) : RecyclerView.ViewHolder(binding.root)
}
