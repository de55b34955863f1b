/*
 * Binds a list of MembersItem people into data-bound rows that show a name, a
 * designation-at-organisation line, a profile image or initials, a bookmark icon, and header and
 * footer action areas. onCreateViewHolder inflates each row into a MemberViewHolder, and
 * onBindViewHolder fills it from members at the given position. Every visibility is set on both
 * branches, so a recycled row carries nothing over. Taps go out through DorteRexUserClickListener
 * objects built with this adapter, except the header, which calls actionListener directly. The
 * signed-in user's own row, matched by the id stored in SecurePrefs, has its content hidden.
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
import app.databinding.AbstractAttendeeProfileBinding
import app.util2.AppUtils
import app.util2.SecurePrefs
import com.torritra.dartmouthfest.R
import com.torritra.di.Store
import com.torritra.models.navigate.NavigateCallResponse
import com.torritra.models.dorteRex.MembersItem
import java.util.ArrayList

class DorteRexMemberAdapter(
    arrayListUserMeet: ArrayList<MembersItem>,
    context: Context,
    activity: Activity?,
    actionListener: MemberActionListener?,
    callback: MemberCallback?,
    navigateResponse: NavigateCallResponse?,
    groupType: Int,
    exhibitorName: String,
    exhibitorCategory: String
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * This is the caller's list itself, not a copy, so the row count and contents follow whatever
     * the caller puts in it once the adapter is notified.
     */
    @JvmField val members: ArrayList<MembersItem>
    @JvmField val context: Context
    @JvmField val activity: Activity?
    var actionListener: MemberActionListener?
    private val navigateResponse: NavigateCallResponse?
    @JvmField var groupType: Int
    var callback: MemberCallback?
    @JvmField var exhibitorName: String
    @JvmField var exhibitorCategory: String
    /**
     * Set to the same listener as actionListener at construction; assigning actionListener later
     * does not change it.
     */
    @JvmField var listenerCopy: MemberActionListener?
    private var callbackCopy: MemberCallback?

    init {
        members = arrayListUserMeet
        this.context = context
        this.activity = activity
        this.actionListener = actionListener
        this.callback = callback
        this.navigateResponse = navigateResponse
        this.groupType = groupType
        this.exhibitorName = exhibitorName
        this.exhibitorCategory = exhibitorCategory
        listenerCopy = actionListener
        callbackCopy = callback
    }

    override fun getItemCount(): Int {
        return members.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holderView = holder as MemberViewHolder
        var name = ""
        // The name is the first name, then a space and the last name when each is present: "Ana"
        // and "Li" give "Ana Li".
        if (!members.get(position).firstName.isNullOrEmpty()) {
            name = members.get(position).firstName!!
        }
        if (!members.get(position).lastName.isNullOrEmpty()) {
            name += ' '
            name += members.get(position).lastName
        }
        holderView.itemDorteRexUserMeetBinding?.designationText?.text = name
        // The avatar listener is built with the position of this bind.
        holderView.itemDorteRexUserMeetBinding?.avatarImage?.setOnClickListener(
            DorteRexUserClickListener(this, holderView, position)
        )
        // A non-empty designation shows as the designation, the R.string.AT text and
        // organisationName, joined by spaces: "Chair", the AT text, "Lab". Without an organisation
        // the designation stands alone, and a null or empty designation hides nameText.
        if (members.get(position).designation != null) {
            val designation = members.get(position).designation
            if (designation != null && designation.isNotEmpty()) {
                holderView.itemDorteRexUserMeetBinding!!.nameText.visibility = View.VISIBLE
                if (members.get(position).organisationName != null) {
                    val companyName = members.get(position).organisationName
                    if (companyName != null && companyName.isNotEmpty()) {
                        holderView.itemDorteRexUserMeetBinding!!.nameText.text = designation + " " + context.resources.getString(R.string.AT) + " " +
                                members.get(position).organisationName
                    } else {
                        holderView.itemDorteRexUserMeetBinding!!.nameText.text = designation
                    }
                } else {
                    holderView.itemDorteRexUserMeetBinding!!.nameText.text = designation
                }
            } else {
                holderView.itemDorteRexUserMeetBinding!!.nameText.visibility = View.GONE
            }
        } else {
            holderView.itemDorteRexUserMeetBinding!!.nameText.visibility = View.GONE
        }
        var nameInitial = ""
        var userImage = ""
        // Initials come from the first name only, and userImage stays empty when there is no
        // original picture name. loadProfileImage receives both.
        if (members.get(position).firstName != null && members.get(position).firstName!!.isNotEmpty()) {
            nameInitial = AppUtils.getNameInitials(members.get(position).firstName!!)
        }
        if (members.get(position).profilePictures!!.orignal != null && members.get(position).profilePictures!!.orignal!!.isNotEmpty()) {
            // For example, orignal "p1.jpg" gives Store.cdnBaseUrl followed by "profile/p1.jpg".
            userImage = Store.cdnBaseUrl + "profile/" + members.get(position).profilePictures!!.orignal
        }
        // A member whose userId equals the stored "LoggedInUSerMongoId" value is the signed-in
        // user, so contentLayout is hidden. A null userId, or no SecurePrefs instance, leaves it
        // visible.
        if (members.get(position).userId != null) {
            val userId = members.get(position).userId
            if (userId.equals(
                    SecurePrefs.getInstance(context)?.getString("LoggedInUSerMongoId", "")
                )
            ) {
                holderView.itemDorteRexUserMeetBinding!!.contentLayout.visibility = View.GONE
            } else {
                holderView.itemDorteRexUserMeetBinding!!.contentLayout.visibility = View.VISIBLE
            }
        } else {
            holderView.itemDorteRexUserMeetBinding!!.contentLayout.visibility = View.VISIBLE
        }
        // Only an isBookmark of exactly true shows the selected icon; false and null both show the
        // plain one.
        if (members.get(position).isBookmark == true) {
            holderView.itemDorteRexUserMeetBinding?.actionImage?.setImageResource(R.drawable.ic_bookmark_selected)
        } else {
            holderView.itemDorteRexUserMeetBinding?.actionImage?.setImageResource(R.drawable.ic_meet_bookmark)
        }
        AppUtils.loadProfileImage(context, holderView.itemDorteRexUserMeetBinding!!.avatarImage,
            holderView.itemDorteRexUserMeetBinding!!.detailsLayout, userImage, nameInitial)
        // The member's groups are checked against navigateResponse twice, with 1 and with 3.
        // meetingStatus decides headerLayout and actionStatus decides footerLayout.
        val meetingStatus = AppUtils
            .getMeetingStatus(navigateResponse, members.get(position).groups, 1)
        val actionStatus = AppUtils
            .getMeetingStatus(navigateResponse, members.get(position).groups, 3)
        // Layouts are hidden for a 0 status and shown otherwise, so a recycled row is reset.
        if (actionStatus == 0) {
            holderView.itemDorteRexUserMeetBinding!!.footerLayout.visibility = View.GONE
        } else {
            holderView.itemDorteRexUserMeetBinding!!.footerLayout.visibility = View.VISIBLE
        }
        if (meetingStatus == 0) {
            holderView.itemDorteRexUserMeetBinding!!.headerLayout.visibility = View.GONE
        } else {
            holderView.itemDorteRexUserMeetBinding!!.headerLayout.visibility = View.VISIBLE
        }
        // The footer and the bookmark icon get DorteRexUserClickListener instances with the
        // bind-time position and the values 1 and 2 respectively.
        val profileUserClickListener = DorteRexUserClickListener(this, position, holderView, 1)
        holderView.itemDorteRexUserMeetBinding!!.footerLayout.setOnClickListener(profileUserClickListener)
        holderView.itemDorteRexUserMeetBinding!!.headerLayout.setOnClickListener {
            // The position is read at tap time rather than bind time, and NO_POSITION (a row being
            // removed or not yet laid out) is skipped, so index always points into members.
            val index = holderView.adapterPosition
            if (index != RecyclerView.NO_POSITION) {
                // Passes false and the member's userId as the first two arguments.
                actionListener?.onMemberAction(false, members.get(index).userId, index)
            }
        }
        holderView.itemDorteRexUserMeetBinding?.actionImage?.setOnClickListener(
            DorteRexUserClickListener(this, position, holderView, 2)
        )
    }

    /**
     * Each row is the item_virtual_booth_user_meet layout inflated through DataBindingUtil without
     * attaching it; RecyclerView attaches the root itself.
     */
    override fun onCreateViewHolder(group: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<AbstractAttendeeProfileBinding>(
            LayoutInflater.from(group.context), R.layout.item_virtual_booth_user_meet, null, false
        )
        return MemberViewHolder(binding)
    }

    /**
     * Casts the given binding to AbstractAttendeeProfileBinding, so any other binding type fails
     * with ClassCastException at construction.
     */
    inner class MemberViewHolder(binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var itemDorteRexUserMeetBinding: AbstractAttendeeProfileBinding?

        init {
            this.itemDorteRexUserMeetBinding = binding as AbstractAttendeeProfileBinding
        }
    }

    interface MemberActionListener {
        /**
         * Called from the header tap with isMember false and a member's userId.
         */
        fun onMemberAction(isMember: Boolean, groupId: String?, position: Int)

        /** A tap on a member's bookmark icon: true to bookmark the member, false to remove it. */
        fun onBookmarkChanged(isBookmarked: Boolean, userId: String, position: Int)
    }

    /**
     * Declares no members; here it is only stored in callback and callbackCopy.
     */
    interface MemberCallback
}
