/*
 * Binds a list of chat contacts into RecyclerView rows inflated from item_new_chat_contact_list.
 * Each row shows the user name, an optional designation line and a profile image. Taps on the row
 * or the image, and binding of the last row, go to the three callbacks by adapter position. The
 * adapter reads only chatContactList, so after replacing that list the caller must notify the
 * adapter.
 */
package chat.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torritra.dartmouthfest.R
import com.torritra.di.Store
import com.torritra.models.chat.UserList
import androidx.databinding.DataBindingUtil
import app.databinding.UserHeaderBinding2
import app.util2.AppUtils

class ChatContactsAdapter(
    var context: Context,
    var chatContactList: List<UserList>,
    val onContactClick: (Int) -> Unit,
    val onEndReached: (Int) -> Unit,
    val onChatClick: (Int) -> Unit

) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class ChatContactViewHolder(val binding: UserHeaderBinding2) : RecyclerView.ViewHolder(binding.root) {
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates ChatContactViewHolder; a second
        // view type would need a check here.
        val binding = (holder as ChatContactViewHolder).binding
        if (chatContactList.isNotEmpty()) {
            val data = chatContactList[position]

            val name = data.user.userName
            binding.subtitleTextView.text = name
            binding.titleTextView.visibility = View.GONE

            val designation = if (!data.user.designation.isNullOrEmpty()) data.user.designation else ""
            val organisation = if (!data.user.organisationName.isNullOrEmpty()) data.user.organisationName else ""


            // Designation "Lead" with organisation "Studio" gives "Lead <AT string> Studio", and
            // designation alone gives "Lead". Organisation alone, or neither, gives "", so an
            // organisation never appears without a designation.
            val text = if (organisation.isNotEmpty() && designation.isNotEmpty()) {
                "$designation ${context.getString(R.string.AT)} $organisation"
            } else if (organisation.isEmpty() && designation.isNotEmpty()) {
                designation
            } else ""

            // Visibility is set on both branches because recycled rows keep the state left by
            // their previous contact.
            if (text.isNotEmpty()) {
                binding.titleTextView.visibility = View.VISIBLE
            } else {
                binding.titleTextView.visibility = View.GONE
            }

            binding.titleTextView.text = text
            // The callback gets the position captured when this row was bound.
            binding.root.setOnClickListener {
                onContactClick(position)
            }

            // With no thumbnail the URL stays empty and only the initials of firstName are passed.
            // A thumb of "a.jpg" gives baseUrl + "profile/a.jpg".
            var url = ""
            if (data.user.profilePictures.thumb.isNotEmpty()) {
                url = "${Store.baseUrl}profile/${data.user.profilePictures.thumb}"
            }

            AppUtils.loadProfileImage(
                context,
                binding.circularImageView,
                null,
                url,
                AppUtils.getInitials(data.user.firstName)
            )

            binding.circularImageView.setOnClickListener {
                onChatClick(position)
            }

        }
        // This runs on every bind of the last row, including rebinds, so onEndReached can fire
        // more than once for one position. With an empty list, size - 1 is -1 and it never fires.
        if (position == chatContactList.size - 1) {
            onEndReached(position)
        }
    }

    override fun getItemCount(): Int {
        return chatContactList.size
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(context)
        // attachToRoot is false because RecyclerView attaches the row itself; viewType is ignored.
        val view: UserHeaderBinding2 =
            DataBindingUtil.inflate(layoutInflater, R.layout.item_new_chat_contact_list, parent, false)
        return ChatContactViewHolder(view)
    }


}
