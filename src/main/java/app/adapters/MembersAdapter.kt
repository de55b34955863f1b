/*
 * Shows members in RecyclerView rows, each with a name line, a designation and organisation line,
 * a bookmark icon, an online arrow and a profile picture. The string fragmentClassName selects the
 * host's rules: the card margins, and whether the id or the userId field marks the logged-in
 * user's own row. Tapping the bookmark icon sends the current state and the member id to the
 * listener captured at construction. The host can then call toggleBookmark with that same state,
 * which flips the stored flag and rebinds the row. The adapter keeps the caller's list object
 * itself, so later changes the caller makes to it show after a notify call.
 */
package app.adapters

import android.app.Activity
import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.lounge.PeopleDelegateFragment
import app.sheets.PeopleProfileSheet
import app.util2.AppUtils
import app.util2.SecurePrefs
import app.databinding.DelegatesListItemBinding
import com.torritra.dartmouthfest.R
import com.torritra.di.Store
import com.torritra.models.dorteRex.MembersItem
import java.util.ArrayList
import java.util.Locale
import app.feed.ClickHandler

class MembersAdapter(
    memberList: ArrayList<MembersItem>,
    val fragmentClassName: String,
    val activity: Activity,
    val context: Context,
    var listener: OnMemberActionListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Set in init to the constructor's list reference. The initial empty list is never bound.
     */
    var members: ArrayList<MembersItem> = ArrayList()
    /**
     * Copied from listener once, in init. Assigning listener later does not change which object
     * receives bookmark taps.
     */
    lateinit var pendingListener: OnMemberActionListener
    var profileSheet: PeopleProfileSheet? = null


    init {
        members = memberList

        pendingListener = listener
    }

    override fun getItemCount(): Int {
        return members.size
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates MemberViewHolder.
        val memberHolder = holder as MemberViewHolder
        val itemBinding = memberHolder.binding

        if (fragmentClassName.equals(PeopleProfileSheet::class.java.simpleName)) {
            // The cast is non-null, so a missing cardView or a parent that is not a RelativeLayout
            // throws here.
            val param = itemBinding?.cardView?.layoutParams as RelativeLayout.LayoutParams
            // getDimension already returns pixels, so the value is used as is, cut to whole
            // pixels.
            param.topMargin = context.resources.getDimension(R.dimen._6sdp).toInt()
            param.bottomMargin = 0
            // A lone card gets no side margins. Otherwise every card gets a _3sdp start margin,
            // and only the last card gets a _6sdp end margin. For example, with 3 items, position
            // 2 ends with _6sdp and positions 0 and 1 end with _3sdp.
            if (itemCount <= 1) {
                param.marginStart = 0
                param.marginEnd = 0
            } else {
                if (position == 0) param.marginStart =
                    context.resources.getDimension(R.dimen._3sdp).toInt() else param.marginStart =
                    context.resources.getDimension(R.dimen._3sdp).toInt()
                if (position == itemCount - 1) param.marginEnd =
                    context.resources.getDimension(R.dimen._6sdp).toInt() else param.marginEnd =
                    context.resources.getDimension(R.dimen._3sdp).toInt()
            }
            // The edited params object is assigned back so the card picks up the new margins.
            itemBinding?.cardView?.layoutParams = param
        }
        // A null groups value is replaced by an empty list.
        AppUtils.updateHybridVisibility(
            context,
            itemBinding?.bottomFrame,
            itemBinding?.badgeImage,
            members[position]?.groups ?: listOf()
        )

        // Set up click listener for item view
        holder.itemView.setOnClickListener(ClickHandler(holder, this, position))

        // Hide the top frame on the logged-in user's own entry
        itemBinding?.topFrame?.visibility = View.VISIBLE
        if (fragmentClassName.equals(PeopleProfileSheet::class.java.simpleName)) {

            // The id != null check matters: if the prefs instance is null, the left side is null,
            // and a null id would otherwise match it and hide the frame.
            if (SecurePrefs.getInstance(context)?.getString("LoggedInUSerMongoId", "") == members[position].id && members[position].id != null) {
                // The frame is shown again above for every row, so a recycled row that once
                // hid it does not keep it hidden for other members.
                itemBinding?.topFrame?.visibility = View.GONE
            }
        } else if (fragmentClassName.equals(PeopleDelegateFragment::class.java.simpleName)) {
            if (SecurePrefs.getInstance(context)?.getString("LoggedInUSerMongoId", "") == members[position].id && members[position].id != null) {
                itemBinding?.topFrame?.visibility = View.GONE
            }
        } else if (fragmentClassName.equals("DorteRexProfileFragment")) { // the booth screens by their simple names, as SpeakersAdapter names its callers
            // For these two hosts the match is made on userId rather than id.
            if (SecurePrefs.getInstance(context)?.getString("LoggedInUSerMongoId", "") == members[position].userId && members[position].userId != null) {
                itemBinding?.topFrame?.visibility = View.GONE
            }
        } else if (fragmentClassName.equals("ExhibitorTeamMemberFragment")) {
            if (SecurePrefs.getInstance(context)?.getString("LoggedInUSerMongoId", "") == members[position].userId && members[position].userId != null) {
                itemBinding?.topFrame?.visibility = View.GONE
            }
        }

        // Set up text views with member information
        var details = ""
        // Last name is appended after a space. "Ana" and "Li" give "Ana Li"; with no first name,
        // the result is " Li", with a leading space.
        if (members[position]?.firstName != null && members[position]!!.firstName!!.isNotEmpty()) details =
            members[position]!!.firstName.toString()
        if (members[position]?.lastName != null && members[position]!!.lastName!!.isNotEmpty()) details =
            "$details ${members[position]!!.lastName}"
        itemBinding?.detailText?.text = details.toString()

        // Both fields present gives designation, the AT string and organisation, trimmed, for
        // example "Engineer <AT> Lab". Otherwise whichever single field exists is used, and the
        // final branch clears text left by a recycled row.
        if (members[position]?.designation != null && members[position]!!.designation!!.isNotEmpty()
            && members[position]?.organisationName != null && members[position]!!.organisationName!!.isNotEmpty()) {
            itemBinding?.nameText?.text = (members[position]?.designation +
                    " " + context.resources.getString(R.string.AT) + " " +
                    members[position]?.organisationName).trim()
        } else if (members[position]?.organisationName != null && members[position]!!.organisationName!!.isNotEmpty()) {
            itemBinding?.nameText?.text = members[position]?.organisationName?.trim()
        } else if (members[position]?.designation != null && members[position]!!.designation!!.isNotEmpty()) {
            itemBinding?.nameText?.text = members[position]?.designation?.trim()
        } else {
            itemBinding?.nameText?.text = ""
        }

        // Set up photo image based on bookmark status
        if (members[position].isBookmark == true) {
            itemBinding?.photoImage?.setImageResource(R.drawable.ic_bookmark_selected)
        } else {
            itemBinding?.photoImage?.setImageResource(R.drawable.ic_meet_bookmark)
        }

        // Set up arrow image visibility based on online status
        if (members[position].isOnline == true) {
            itemBinding?.arrowImage?.visibility = View.VISIBLE
        } else {
            itemBinding?.arrowImage?.visibility = View.GONE
        }

        // The lambda captures the bind-time position, and reads isBookmark at tap time, so the
        // listener receives the state before any change.
        itemBinding?.photoImage?.setOnClickListener {

            // A null id throws here, so every member shown with a bookmark icon needs an id.
            pendingListener.onAction(members[position].isBookmark == true, members[position].id!!, position)
        }

        // Load profile picture or initials
        val initialsColor: String? = members[position].firstName?.trim { it <= ' ' }
        if (initialsColor != "") {
            val check = StringBuilder().append(Store.appColor.trim { it <= ' ' }).append("").toString()
            if (check.isNotEmpty() && Regex("[A-Za-z]").matches(if (check.length > 1) "${check[0]}" else check)) {
                AppUtils.getInitialImageUrl(
                    Store.appColor,
                    members[position].firstName?.trim { it <= ' ' }?.toCharArray()?.get(
                        0
                    ).toString().plus("").uppercase(Locale.ROOT),
                    true
                )
            } else {
                AppUtils.getInitialImageUrl(Store.appColor, "", false)
            }
        } else {
            AppUtils.getInitialImageUrl(Store.appColor, "", false)
        }

        // imgUrl stays empty when there is no original picture. Otherwise it is Store.appColor,
        // then "profile/", then the file name.
        var imgUrl = ""
        if (members[position].profilePictures?.orignal != null && members[position].profilePictures?.orignal!!.isNotEmpty()) {
            imgUrl = "${Store.appColor}profile/".plus(members[position].profilePictures!!.orignal)
        }
        // The initials are taken from the same details string shown in detailText.
        itemBinding?.logoImage?.let { AppUtils.loadProfileImage(context, it, itemBinding.actionRow, imgUrl, AppUtils.getNameInitials(details)) }


    }



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflated without a parent, so no parent layout params are available while inflating.
        val binding = DelegatesListItemBinding.inflate(
            LayoutInflater.from(parent.context)
        )
        return MemberViewHolder(binding)
    }

    interface OnMemberActionListener {
        /**
         * The adapter passes the bookmark state as isTeamMember and the member id as teamMemberId.
         */
        fun onAction(isTeamMember: Boolean, teamMemberId: String, position: Int)
    }

    inner class MemberViewHolder(viewBinding: ViewDataBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {
        /**
         * The cast throws if any other binding type is passed in.
         */
        var binding: DelegatesListItemBinding? =
            (viewBinding as DelegatesListItemBinding)
    }

    fun dpToPx(context: Context, dp: Float): Int {
        // The result is truncated to whole pixels. For example, 2.5dp at density 3.0 gives 7.5,
        // which becomes 7.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics).toInt()
    }


    fun toggleBookmark(position: Int,  bookmark: Boolean) {
        val profile = members[position]
        // The flag is set to the inverse of the argument, not of the stored value, so passing true
        // always leaves it false.
        profile.isBookmark = !bookmark
        // Rebinds only this row, which redraws its bookmark icon.
        notifyItemChanged(position)

    }


}
