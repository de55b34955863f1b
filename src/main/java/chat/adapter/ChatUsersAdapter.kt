package chat.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.torritra.dartmouthfest.R
import com.torritra.di.Store
import com.torritra.models.chat.UserChat
import androidx.databinding.DataBindingUtil
import app.databinding.ProfileHeaderBinding10
import theme.ThemeColors
import app.util2.AppUtils
import app.util2.SecurePrefs
import app.feed.ClickHandler

class ChatUsersAdapter(
    var context: Context,
    var chatUsersList: List<UserChat>,
    val onSelectionChanged: (Int) -> Boolean,
    val onProfileClick: (Int) -> Unit,
    val onEndReached: (Int) -> Unit,
    val onMessageClick: (Int) -> Unit

) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class ChatUserViewHolder(val binding: ProfileHeaderBinding10) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            const val VIEW_TYPE = 0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as ChatUserViewHolder).binding

        // On an empty list nothing is bound, but the end-reached check below still runs.
        if (chatUsersList.isNotEmpty()) {
            val data = chatUsersList[position]

            // Create the shared preferences helper on first use
            if (SecurePrefs.instance == null) {
                SecurePrefs.instance = SecurePrefs()
                val prefs = SecurePrefs.instance
                if (prefs != null) {
                    // The file name joins the app name and Store.prefsSuffix, so it must match
                    // what other code uses or the ID lookup reads a different file; mode 0 is
                    // private.
                    prefs.prefs = context.getSharedPreferences(
                        "TORRITRA_APP_" + context.getString(R.string.app_name) + '_' + Store.prefsSuffix,
                        0
                    )
                }
            }
            // A missing ID yields "", which equals lastSenderId when lastSender is null, so such
            // rows show the "you" prefix.
            val loggedInId = SecurePrefs.instance?.getString("LoggedInUSerMongoId", "")
            val lastSenderId = data.lastSender ?: ""

            // The unread badge shows only for a non-null, non-zero count.
            if (data.unRead != null && data.unRead != 0) {
                binding.linearContent.background = AppUtils.createRoundedDrawable(
                    ThemeColors.resolveColor(context, context.getString(R.string.ACCENT_COLOR)),
                    ContextCompat.getColor(this.context, R.color.color_20_black),
                    0,
                    context.resources.getDimension(R.dimen._500sdp),
                    1
                )
                binding.linearContent.visibility = View.VISIBLE
                binding.textTitle.text =
                    AppUtils.formatCount(data.unRead ?: 0)
            } else {
                binding.linearContent.visibility = View.GONE
            }

            val message: String?
            if (lastSenderId == loggedInId) {
                message = if (!data.message.isNullOrEmpty()) {
                    this.context.getString(R.string.YOU_LAST_MESSAGE, data.message.toString())
                } else {
                    this.context.getString(
                        R.string.YOU_LAST_MESSAGE,
                        ("[" + this.context.resources.getString(R.string.GIF)) + "]"
                    )
                }
            } else {
                message = if (!data.message.isNullOrEmpty()) {
                    data.message
                } else {
                    ("[" + this.context.resources.getString(R.string.GIF)) + "]"
                }
            }


            binding.textName.text = message
            // A null target makes each name part the text "null", so the joined string reads "null
            // null".
            binding.textBadge.text = AppUtils.formatName(data.target?.firstName + " " + data.target?.lastName)


            binding.textSubtitle.text =
                com.google.common.base.b_2.m(context, data.lastMessageAt ?: 0L)
            // Listeners are reassigned on every bind so they capture the current position.
            binding.imageBanner.setOnClickListener {
                onMessageClick(position)
            }
            binding.root.setOnClickListener {
                onSelectionChanged(position)
            }
            binding.circularAvatar.setOnClickListener(ClickHandler(data, this, position))
            var url = ""
            val thumb = data.target?.profilePictures?.thumb
            if (!thumb.isNullOrEmpty()) {
                // Only a non-empty thumb yields a URL; otherwise "" is passed and the loader gets
                // initials.
                url = "${Store.baseUrl}profile/${thumb}"
            }


            AppUtils.loadProfileImage(
                context,
                binding.circularAvatar,
                null,
                url,
                AppUtils.getInitials(data.target?.firstName ?: "")
            )
            AppUtils.setViewBackgroundColor(binding.dividerView, ContextCompat.getColor(this.context,
                R.color.color_transparent))

        }
        // Fires on every bind of the last row, including rebinds, so the callback must tolerate
        // repeats.
        if (position == chatUsersList.size - 1) {
            onEndReached(position)
        }
    }

    override fun getItemCount(): Int {
        return chatUsersList.size
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(context)
        val view =
            DataBindingUtil.inflate<ProfileHeaderBinding10>(layoutInflater, R.layout.item_chat_messages_list, parent, false)
        return ChatUserViewHolder(view)
    }


}
