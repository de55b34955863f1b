/*
 * Shows a single bookmark list that holds either speakers or attendees, chosen by whether
 * bookmarkType equals "SPEAKER". The item count, the binding and the click wiring all branch on
 * that same check, so only one of the two lists is ever read. Speaker rows pass the speaker id as
 * text to onItemSelected. Attendee rows use AttendeeActionClickListener with action code 0 for the
 * bookmark icon and 1 for the card. Both branches go through loadProfileImage, which builds the
 * image URL and a placeholder from the person's initial.
 */
package app.adapters

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DelegatesListItemBinding
import app.util2.AppUtils
import com.torritra.dartmouthfest.R
import com.torritra.di.Store
import com.torritra.models.profile.AttendeeItem
import com.torritra.models.profile.SpeakerItem
import eventconfig.EventConfig
import java.util.Locale

class BookmarkAdapter(
    private val attendees: ArrayList<AttendeeItem?>?,
    private val speakers: ArrayList<SpeakerItem?>?,
    activity: Activity,
    private val context: Context,
    @JvmField val bookmarkType: String,
    @JvmField val onItemSelected: (String) -> Unit,
    @JvmField val onItemAction: (String, AttendeeItem?, SpeakerItem?) -> Unit
) : RecyclerView.Adapter<BookmarkAdapter.BookmarkViewHolder>() {

    inner class BookmarkViewHolder(val binding: DelegatesListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Runs once per holder, not per bind, so every row keeps the selected bookmark icon and a
         * hidden arrow.
         */
        init {
            binding.photoImage.setImageResource(R.drawable.ic_bookmark_selected)
            binding.arrowImage.visibility = View.GONE
        }
    }

    override fun getItemCount(): Int {
        // Any type other than "SPEAKER" counts attendees. A null list counts as 0.
        return if (bookmarkType == "SPEAKER") speakers?.size ?: 0 else attendees?.size ?: 0
    }

    override fun onBindViewHolder(holder: BookmarkViewHolder, position: Int) {
        val binding = holder.binding
        if (bookmarkType == "SPEAKER") {
            val speaker = speakers?.get(position)
            // INVISIBLE, rather than GONE, keeps the designation line's space when it is empty, so
            // the rows stay aligned.
            if (!speaker?.designation.isNullOrEmpty()) {
                binding.nameText.visibility = View.VISIBLE
                binding.nameText.text = speaker?.designation
            } else {
                binding.nameText.visibility = View.INVISIBLE
            }
            binding.detailText.text = speaker?.name ?: ""
            // Long speaker names are cut to one line and end with an ellipsis.
            binding.detailText.isSingleLine = true
            binding.detailText.ellipsize = TextUtils.TruncateAt.END
            loadProfileImage(
                binding.logoImage,
                speaker?.profileImage ?: "",
                (speaker?.name ?: "")!!,
                false
            )
            // Tapping the icon frame or the whole row sends the same speaker id as text.
            binding.topFrame.setOnClickListener { onItemSelected(speaker?.speakerId.toString()) }
            binding.root.setOnClickListener { onItemSelected(speaker?.speakerId.toString()) }
        } else {
            val attendee = attendees?.get(position)
            // The attendee's groups decide what the bottom frame and the badge image show. Null
            // groups are passed as an empty list.
            AppUtils.updateHybridVisibility(
                context,
                binding.bottomFrame,
                binding.badgeImage,
                attendee?.groups ?: listOf()
            )
            binding.nameText.text = attendee?.designation ?: ""
            // A missing first or last name leaves an empty part, so the space between the two
            // parts always stays.
            binding.detailText.text = "${attendee?.firstName ?: ""} ${attendee?.lastName ?: ""}"
            loadProfileImage(
                binding.logoImage,
                attendee?.profilePictures?.thumb ?: "",
                attendee?.firstName ?: "",
                true
            )
            // The bookmark icon takes the bookmark off by id (0); the card opens the profile (1).
            binding.topFrame.setOnClickListener(AttendeeActionClickListener(this, attendee, 0))
            binding.root.setOnClickListener(AttendeeActionClickListener(this, attendee, 1))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BookmarkViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DelegatesListItemBinding.inflate(inflater)
        return BookmarkViewHolder(binding)
    }

    fun loadProfileImage(
        logoImage: ImageView,
        profileImage: String,
        name: String,
        isAttendee: Boolean
    ) {
        // Attendee images load from "profile/<name>". Speaker images load from
        // "speaker/<eventKey>/150/<name>". An empty image name gives an empty URL.
        val url = if (profileImage.isNotEmpty()) {
            if (isAttendee) Store.cdnBaseUrl + "profile/" + profileImage
            else Store.cdnBaseUrl + "speaker/" + EventConfig.eventKey + "/" + "150/" + profileImage
        } else ""

        // A trimmed name that starts with a letter gives an uppercase initial placeholder, so "
        // delta" gives "D" with the flag true. A blank name, or one starting with a digit or a
        // symbol, gives an empty initial with the flag false.
        val placeholder = if (name.trim() != "") {
            // The name's initial is only used when it is a letter
            val firstCharacter = name.trim()[0]
            if (firstCharacter.toString()
                    .isNotEmpty() && firstCharacter.toString().matches("[A-Za-z]".toRegex())
            )
                AppUtils.buildProfileImageUrl(
                    Store.cdnBaseUrl,
                    "${name.trim()[0]}".uppercase(Locale.ROOT), true
                ) else AppUtils.buildProfileImageUrl(
                Store.cdnBaseUrl,
                "", false
            )

        } else AppUtils.buildProfileImageUrl(Store.cdnBaseUrl, "", false)

        // The image is loaded from the URL built above, with the initial-based placeholder as the
        // fallback.
        AppUtils.loadImage(context, logoImage, null, url, placeholder)
    }
}
