/*
 * Shows team members as RecyclerView rows with a full name, an email, a designation/organisation
 * line and an avatar. onCreateViewHolder inflates the user row layout. onBindViewHolder fills it
 * from the member at the given position, hiding the info layout and badge and switching the detail
 * and subtitle views on or off field by field. The avatar is drawn by AppUtils.loadAvatar from a
 * CDN profile URL, with the first name's initials passed alongside.
 */
package app.exhibitor.video

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.UserInfoBinding2
import app.util2.AppUtils
import com.torritra.dartmouthfest.R
import com.torritra.di.Store
import com.torritra.models.dorteRex.MembersItem
import app.feed.ClickHandler

class TeamMemberAdapter(

    weldeTecTeamMemberArrayList: ArrayList<MembersItem>,
    val context: Context,
    val activity: Activity
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Refers to the constructor's list, not a copy, so changes the caller makes to that list show
     * up here.
     */
    var teamMembers: ArrayList<MembersItem> = weldeTecTeamMemberArrayList
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding: UserInfoBinding2 = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_exhibitor_central_engage_user, parent, false)

        return TeamMemberHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as TeamMemberHolder

        // A new handler is attached on every bind so that it carries this row's current position
        // and holder.
        holder.itemView.setOnClickListener(ClickHandler(this, position, holder))

        //hide non relevant views
        holder.binding?.layoutInfo?.visibility = View.GONE
        holder.binding?.textBadge?.visibility = View.GONE


        //load name
        if(teamMembers[position].firstName!=null && teamMembers[position].lastName!=null){
            // The name is set only when both parts are non-empty, for example "Ann" and "Lee" give
            // "Ann Lee". Otherwise textExtra keeps whatever text it had before.
            if(teamMembers[position].firstName?.isNotEmpty() == true && teamMembers[position].lastName?.isNotEmpty() == true){
                holder.binding?.textExtra?.text = teamMembers[position].firstName + " " + teamMembers[position].lastName
            }
        }

        // load email
        if (teamMembers[position].email != null && teamMembers[position].email!!.isNotEmpty()) {
            // The detail view is shown with the email when there is one and hidden otherwise, so
            // both cases reset its visibility.
            holder.binding!!.textDetail.visibility = View.VISIBLE
            holder.binding!!.textDetail.text = teamMembers[position].email
        } else {
            holder.binding!!.textDetail.visibility=View.GONE
        }

        // load job designation
        if(teamMembers[position].designation != null && teamMembers[position].designation?.isNotEmpty() == true){
            holder.binding?.textSubtitle?.visibility= View.VISIBLE
            if(teamMembers[position].organisationName != null && teamMembers[position].organisationName?.isNotEmpty() == true) {
                // A designation D and an organisation O give "D", then the AT string, then "O",
                // separated by single spaces.
                holder.binding?.textSubtitle?.text = teamMembers[position].designation + " " + context.resources.getString(R.string.AT) + " " + teamMembers[position].organisationName
            }else{
                holder.binding?.textSubtitle?.text = teamMembers[position].designation
            }
        }else{
            // load company name
            if (!teamMembers[position].organisationName.isNullOrEmpty()) {
                holder.binding?.textSubtitle?.visibility= View.VISIBLE
                holder.binding?.textSubtitle?.text = teamMembers[position].organisationName
            } else {
                // The subtitle is hidden only when the designation and the organisation are both
                // null or empty.
                holder.binding?.textSubtitle?.visibility=View.GONE
            }
        }

        // Both default to empty, and loadAvatar receives them that way when the first name or the
        // picture is missing.
        var short_name = ""
        var imageURL = ""

        if (teamMembers[position].firstName != null && teamMembers[position].firstName?.isNotEmpty() == true) {
            // Initials come from the first name alone; the ?: "" only satisfies the type, since
            // null is excluded just above.
            short_name = AppUtils.getNameInitials(teamMembers[position].firstName ?: "")
        }
        if (teamMembers[position].profilePictures?.orignal != null) {
            if (teamMembers[position].profilePictures?.orignal?.isNotEmpty() == true) {
                // An orignal value of "p.jpg" gives cdnBaseUrl + "profile/p.jpg".
                imageURL = Store.cdnBaseUrl + "profile/" + teamMembers[position].profilePictures?.orignal
            }
        }

        // The same imageAvatar view is passed for both view arguments.
        AppUtils.loadAvatar(context, holder.binding!!.imageAvatar, holder.binding!!.imageAvatar, imageURL, short_name)
    }

    override fun getItemCount() = teamMembers.size

    init {
        // Assigns the same list the property initializer already set, so teamMembers refers to the
        // constructor list either way.
        teamMembers = weldeTecTeamMemberArrayList
    }

    inner class TeamMemberHolder(itemBinding: ViewDataBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        /**
         * Declared nullable, but filled by a cast that throws for any other binding type, so it is
         * non-null after construction unless reassigned; the !! uses in onBindViewHolder rely on
         * this.
         */
        var binding: UserInfoBinding2? = itemBinding as UserInfoBinding2
    }

}
