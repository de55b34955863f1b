/*
 * Shows a row of avatar circles, drawn from one of two user lists. The list is chosen by comparing
 * sourceScreen with ExhibitorListFragment's simple class name. When they match, at most three
 * entries of usersItem fill the right avatar; otherwise every entry of topUsersItems fills the
 * left avatar. Each bind builds name initials and a CDN image URL, then hands both to
 * AppUtils.loadProfileImage. The chosen list is dereferenced with !!, so it must be non-null for
 * that mode.
 */
package app.exhibitor.video

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AbstractAvatarPairBinding
import app.exhibitor.ExhibitorListFragment
import app.util2.AppUtils
import com.torritra.dartmouthfest.R
import com.torritra.di.Store
import com.torritra.models.weldetec.TopUsersItem
import com.torritra.models.dorteRex.UsersItem

class ActiveUsersAdapter(private var topUsersItems: ArrayList<TopUsersItem>?,private var usersItem: ArrayList<UsersItem>?, private val context: Context, var sourceScreen:String?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The count is capped at three in the exhibitor-list mode: five users give 3, two users give
     * 2. In the other mode it is the full size of topUsersItems.
     */
    override fun getItemCount(): Int {
        return if(sourceScreen == ExhibitorListFragment::class.java.simpleName) {
             if (usersItem!!.size <= 3) usersItem!!.size else 3
        } else topUsersItems!!.size

    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = viewHolder as ActiveUserViewHolder
        val binding = holder.binding!!
        // The left avatar gets its bordered background on every bind, whichever mode is active.
        binding.leftAvatar.background = context.getDrawable(R.drawable.circler_with_border_shape)
        val userInfo: String;
        val imageUrl: String;
        if (sourceScreen == ExhibitorListFragment::class.java.simpleName) {
            binding.rightAvatar.visibility = View.VISIBLE
            // Initials are built only when the first name is non-null and non-empty; otherwise an
            // empty string is passed on.
            userInfo = if (usersItem!![position].firstName != null && usersItem!![position].firstName!!.isNotEmpty()) {
                AppUtils.getNameInitials(usersItem!![position].firstName!!)
            } else { "" }
            // profilePictures itself must be non-null here. A file name "a.jpg" gives
            // Store.cdnBaseUrl + "profile/a.jpg", and a missing or empty name gives "".
            imageUrl = if (usersItem!![position].profilePictures!!.orignal != null && usersItem!![position].profilePictures!!.orignal!!.isNotEmpty()) {
                Store.cdnBaseUrl +
                        "profile/" + usersItem!![position].profilePictures!!.orignal
            } else {
                ""
            }
            AppUtils.loadProfileImage(context, binding.rightAvatar, null, imageUrl, userInfo)
        } else {
            binding.leftAvatar.visibility = View.VISIBLE
            userInfo = if (topUsersItems!![position].firstName != null && topUsersItems!![position].firstName!!.isNotEmpty()) {
                AppUtils.getNameInitials(topUsersItems!![position].firstName!!)
            } else {""}
            // Same URL rule as the other branch, read through the getOrignal() accessor instead of
            // the property.
            imageUrl = if (topUsersItems!![position].profilePictures!!.getOrignal() != null && topUsersItems!![position].profilePictures!!.getOrignal()!!.isNotEmpty()) {
                Store.cdnBaseUrl +
                        "profile/" + topUsersItems!![position].profilePictures!!.getOrignal()
            } else {
                ""
            }
            AppUtils.loadProfileImage(context, binding.leftAvatar, null, imageUrl, userInfo)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Passing false lets RecyclerView attach the inflated row itself.
        val binding: AbstractAvatarPairBinding = DataBindingUtil.inflate(inflater, R.layout.item_exhibitor_central_active_user, parent, false)
        return ActiveUserViewHolder(binding)

    }

    inner class ActiveUserViewHolder(binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The cast throws ClassCastException if the binding is not an AbstractAvatarPairBinding.
         */
        var binding: AbstractAvatarPairBinding? = binding as AbstractAvatarPairBinding
    }
}
