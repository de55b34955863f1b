/*
 * Shows saved notes in a RecyclerView, each tied to an agenda item, a speaker or an attendee.
 * onCreateViewHolder inflates item_notes into a NoteViewHolder, and onBindViewHolder fills it by
 * the note's noteType string: agenda notes use the bottom block with a date and name, while
 * speaker and attendee notes use the top block with an avatar, a name and an optional subtitle.
 * loadProfileImage builds avatar addresses from the shared CDN base URL. Every row also gets two
 * click listeners and the note's text.
 */
package app.adapters

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.DataBindingUtil
import app.databinding.ProfileHeaderBinding5
import app.util2.AppUtils
import app.util2.DateTimeHelper
import com.torritra.dartmouthfest.R
import com.torritra.di.Store
import com.torritra.models.profile.BriefcaseNote
import com.torritra.utils.CircularImageView
import eventconfig.EventConfig

class BriefcaseNoteAdapter(
    val notes: ArrayList<BriefcaseNote>,
    activity: Activity,
    val context: Context,
    val onNoteClick: (BriefcaseNote) -> Unit,
    val onNoteLongClick: (BriefcaseNote) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return notes.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates NoteViewHolder.
        val viewHolder = holder as NoteViewHolder
        val note: BriefcaseNote? = notes[position]

        // Both views get a listener with the same note, told apart by the tag 0 or 1.
        viewHolder.binding.imgCover.setOnClickListener(BriefcaseNoteClickListener(this, note, 0))
        viewHolder.binding.imgBackground.setOnClickListener(BriefcaseNoteClickListener(this, note, 1))

        when (note?.noteType) {
            "AGENDA" -> {
                viewHolder.binding.apply {
                    // Each branch sets both blocks' visibility because a recycled holder may still
                    // show the other layout.
                    llBottom.visibility = View.VISIBLE
                    llTop.visibility = View.GONE

                    imgAvatar.visibility = View.GONE
                    // A missing agenda date is passed as 0 milliseconds rather than null.
                    txtSubtitle.text = DateTimeHelper.formatMillis(note?.agenda?.agenda_date?.time ?: 0L, "dd MMM", context)
                    txtCount.text = note?.agenda?.name
                }
            }

            "SPEAKER" -> {
                viewHolder.binding.apply {
                    llBottom.visibility = View.GONE
                    llTop.visibility = View.VISIBLE

                    imgAvatar.visibility = View.VISIBLE
                    txtName.text = note?.speaker?.name ?: ""
                    loadProfileImage(imgAvatar, note?.speaker?.profileImg, note?.speaker?.name, note?.noteType)

                    val description = note?.speaker?.short_description ?: ""
                    // The subtitle is hidden when empty, so no blank line takes up space.
                    if (description.isEmpty()) {
                        txtTitle.visibility = View.GONE
                    } else {
                        txtTitle.visibility = View.VISIBLE
                    }
                    txtTitle.text = description
                }
            }

            "ATTENDEE" -> {
                viewHolder.binding.apply {
                    llBottom.visibility = View.GONE
                    llTop.visibility = View.VISIBLE

                    imgAvatar.visibility = View.VISIBLE
                    // Kotlin writes a null firstName or lastName into this template as the text
                    // null.
                    txtName.text = "${note?.target?.firstName} ${note?.target?.lastName}"
                    loadProfileImage(imgAvatar, note?.target?.profilePictures?.thumb, note?.target?.firstName, note?.noteType)
                    val designation = note?.target?.designation ?: ""
                    val organisationName = note?.target?.organisationName ?: ""

                    var designationText = ""
                    // Example: designation "Chair" and organisation "Library" give "Chair", the AT
                    // string, then "Library"; with only an organisation, or neither, the text is
                    // empty and the subtitle is hidden.
                    if (designation.isNotEmpty() && organisationName.isNotEmpty()) {
                        designationText = designation + " " + context.getString(R.string.AT) + " " + organisationName
                    } else if (organisationName.isEmpty() && designation.isNotEmpty()) {
                        designationText = designation
                    }

                    if (designationText.isNotEmpty()) {
                        txtTitle.visibility = View.VISIBLE
                    } else {
                        txtTitle.visibility = View.GONE
                    }
                    txtTitle.text = designationText
                }
            }
        }

        // Set after the when, so every note type shows its note text.
        viewHolder.binding.txtDate.text = note?.notes
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflated with the parent, so the root's layout params are applied.
        val binding: ProfileHeaderBinding5 = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_notes, parent, false)
        return NoteViewHolder(binding)
    }

    /**
     * A speaker image "a.jpg" becomes cdnBaseUrl + "speaker/" + eventKey + "/150/a.jpg"; an
     * attendee image becomes cdnBaseUrl + "profile/a.jpg". Any other type, or a null or empty
     * image, gives "". The name's first initial is passed along with the address.
     */
    private fun loadProfileImage(imageView: CircularImageView, image: String?, name: String?, note_type: String?) {
        val avatarUrl = if (image != null && image.isNotEmpty()) {
            when (note_type) {
                "SPEAKER" -> "${Store.cdnBaseUrl}speaker/${EventConfig.eventKey}/150/$image"
                "ATTENDEE" -> "${Store.cdnBaseUrl}profile/$image"
                else -> ""
            }
        } else {
            ""
        }

        val letter = AppUtils.getFirstNameInitial(name ?: "")
        AppUtils.loadProfileImage(context, imageView, null, avatarUrl, letter)
    }

    class NoteViewHolder(val binding: ProfileHeaderBinding5) : RecyclerView.ViewHolder(binding.root)

}
