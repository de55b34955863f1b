/*
 * Shows the people who voted, each as a row with a full name, a designation-at-organisation line
 * and a profile image or name initials. onCreateViewHolder inflates
 * item_virtual_booth_user_up_vote through DataBindingUtil into a QnaVoteViewHolder, and
 * onBindViewHolder fills it from items at the position. A tap on the profile image goes to an
 * ExhibitorClickListener built with this adapter, the holder and the position.
 */
package app.exhibitor.listeners

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.UserItemBinding
import app.util2.AppUtils
import app.util2.SecurePrefs
import com.torritra.dartmouthfest.R
import com.torritra.di.Store
import com.torritra.models.dorteRex.QNAVoteListItem
import java.util.ArrayList
import onboarding.picker.ExhibitorClickListener

/**
 * Takes the vote list, an activity and a context. The context supplies strings, the SecurePrefs
 * instance and image loading.
 */
class QnaVoteAdapter constructor(
    itemnsWrapper: ArrayList<QNAVoteListItem>,
    activity: Activity, context: Context
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * This is the caller's list itself, so later changes to it show after a notify call.
     */
    var items: ArrayList<QNAVoteListItem>
    val activity: Activity

    private val context: Context

    init {
        items = itemnsWrapper
        this.activity = activity
        this.context = context
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The full name is the first and last name with a space between: "Ana" and "Li" give "Ana Li"
     * in subtitleText.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as QnaVoteViewHolder).itemDorteRexUserUpVoteBinding!!.subtitleText.text =
            items[position].firstName + " " +  items[position].lastName
        // The text is cleared first, so a recycled row without a designation shows nothing.
        holder.itemDorteRexUserUpVoteBinding!!.nameText.text = ""
        // A non-empty designation shows as the designation, the R.string.AT text and
        // organisationName, joined by spaces, or as the designation alone when there is no
        // organisation. An empty designation leaves the cleared text.
        if (items.get(position).designation != null) {
            val designation = items.get(position).designation
            if (designation != null && designation.isNotEmpty()) {
                if (items.get(position).organisationName != null) {
                    val companyName = items.get(position).organisationName
                    if (companyName != null && companyName.isNotEmpty()) {
                        holder.itemDorteRexUserUpVoteBinding!!.nameText.text = items.get(position).designation + " " + context.resources.getString(R.string.AT) + " " +
                                items.get(position).organisationName
                    } else {
                        holder.itemDorteRexUserUpVoteBinding!!.nameText.text = items.get(position).designation
                    }
                } else {
                    holder.itemDorteRexUserUpVoteBinding!!.nameText.text = items.get(position).designation
                }
            }}
        // The listener keeps the position of this bind.
        holder.itemDorteRexUserUpVoteBinding!!.profileImage.setOnClickListener(ExhibitorClickListener(this, holder, position))
        var nameInitial = ""
        var userImage = ""
        // Initials come from the first name only.
        if (items.get(position).firstName != null && items.get(position).firstName!!.isNotEmpty()) {
            nameInitial = AppUtils.getNameInitials(items.get(position).firstName!!)
        }
        // A voter without profilePictures keeps an empty image url.
        if (items.get(position).profilePictures?.orignal != null && items.get(position).profilePictures!!.orignal!!.isNotEmpty()) {
            userImage =
                Store.cdnBaseUrl + "profile/" + items.get(position).profilePictures!!.orignal
        }
        if (items.get(position).id != null) {
            val userId: String? = items.get(position).id
            if (userId.equals(
                    SecurePrefs.getInstance(context)?.getString("LoggedInUSerMongoId", "")
                )
            ) {
                holder.itemDorteRexUserUpVoteBinding!!.nameContainer.visibility = View.GONE
            } else {
                holder.itemDorteRexUserUpVoteBinding!!.nameContainer.visibility = View.VISIBLE
            }
        } else {
            holder.itemDorteRexUserUpVoteBinding!!.nameContainer.visibility = View.VISIBLE
        }
        holder.itemDorteRexUserUpVoteBinding!!.nameContainer.visibility=View.GONE
        holder.itemDorteRexUserUpVoteBinding!!.nameContainer.setOnClickListener {
            // The view is hidden just above, so this is never reached from the screen.
        }
        // Both the possibly empty userImage and the initials are passed, with profileImage as the
        // image view and container as the enclosing layout.
        AppUtils.loadProfileImage(
            context, holder.itemDorteRexUserUpVoteBinding!!.profileImage,
            holder.itemDorteRexUserUpVoteBinding!!.container, userImage, nameInitial
        )

    }

    override fun onCreateViewHolder(group: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<UserItemBinding>(
            LayoutInflater.from(group.context), R.layout.item_virtual_booth_user_up_vote, null, false
        )
        return QnaVoteViewHolder(binding)
    }

    /**
     * Casts the given binding to UserItemBinding, so any other binding type fails with
     * ClassCastException at construction.
     */
    inner class QnaVoteViewHolder(binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root) {

        var itemDorteRexUserUpVoteBinding: UserItemBinding?

        init {
            this.itemDorteRexUserUpVoteBinding = binding as UserItemBinding
        }
    }

}
