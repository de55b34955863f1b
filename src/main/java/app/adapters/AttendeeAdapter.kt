/*
 * Binds a list of Attendees into a RecyclerView, picking one of three row layouts for the whole
 * list from the cameFrom string rather than from each item. onCreateViewHolder inflates the
 * binding for that type and wraps it in an AttendeeViewHolder, which keeps only the binding that
 * matches its type. onBindViewHolder fills the name, the role and organisation text, and the
 * avatar itself for header and list rows, and hands card rows to the holder's bindAttendee. List
 * and card rows read the logged-in user's id from a SecurePrefs singleton, creating it on first
 * use. Row actions reach the caller through the AttendeeListener passed in.
 */
package app.adapters

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AvatarCardBinding
import app.databinding.DelegatesListItemBinding
import app.databinding.ProfileItemBinding2
import app.lounge.PeopleDelegateFragment
import app.lounge.PeopleListFragment
import app.response.DispatchingClickListener
import app.response.TrimmedTextSetter
import app.util2.AppUtils
import app.util2.SecurePrefs
import com.torritra.dartmouthfest.R
import com.torritra.di.Store
import com.torritra.models.chat.Attendees
import com.torritra.ui.activity.session.SessionDetailActivity
import theme.ThemeColors
import java.util.Locale
import app.feed.ClickHandler

/**
 * attendees is read by position on every bind and searched with indexOf inside click callbacks, so
 * both see whatever the list holds at that moment. showBookmark only affects card rows, where it
 * toggles the arrow image.
 */
class AttendeeAdapter constructor(
    var attendees: ArrayList<Attendees>,
    val activity: Activity,
    val context: Context,
    val cameFrom: String,
    var mListener: AttendeeListener,
    private var showBookmark: Boolean = false
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * These hold the binding from the most recent onCreateViewHolder call and are overwritten by
     * each new holder. The list branch of onBindViewHolder writes through the binding held by the
     * holder being bound.
     */
    private var attendeeItemBinding: ProfileItemBinding2? = null
    private var cardBinding: DelegatesListItemBinding? = null
    private var listItemBinding: AvatarCardBinding? = null
    /**
     * The type is chosen from cameFrom alone, so every row in one adapter gets the same one of
     * these three values.
     */
    private val headerViewType = 0
    private val cardViewType = 1
    private val listViewType = 2
    /**
     * actionListener starts as the same object as mListener, but the two are separate vars:
     * reassigning one leaves the other pointing at the old listener. The list-row click below
     * calls mListener.
     */
    var actionListener: AttendeeListener = mListener

    /**
     * For list rows, isBookmarked is true and bookmarkId is the userId when cameFrom is
     * "ChatParticipantsFragment"; otherwise it is false with _id. position is the item's index at
     * click time.
     */
    interface AttendeeListener {
        fun onAttendeeAction(isBookmarked: Boolean, bookmarkId: String, position: Int)
    }

    /**
     * Example: cameFrom "PeopleListFragment" gives header type 0 for every row. Any string that
     * matches neither simple class name, including "ChatParticipantsFragment", falls through to
     * list type 2.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            cameFrom == PeopleDelegateFragment::class.java.simpleName -> cardViewType
            cameFrom == PeopleListFragment::class.java.simpleName -> headerViewType
            else -> listViewType
        }
    }

    override fun getItemCount(): Int {
        return attendees.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever returns an AttendeeViewHolder.
        val viewHolder = holder as AttendeeViewHolder
        if (getItemViewType(position) == headerViewType) {
            val attndeesList = attendees[position]
            var name = ""
            var firstName = ""
            var lastName = ""
            if (attndeesList.firstName.isNotEmpty() && attndeesList.firstName != null) {
                firstName = attndeesList.firstName
            }
            if (attndeesList.lastName.isNotEmpty() && attndeesList.lastName != null) {
                lastName = attndeesList.lastName
            }
            // The space is always inserted. Only "Ann" gives "Ann " with a trailing space, and
            // both names empty give a single space.
            name = "$firstName $lastName"
            viewHolder.attendeeItemBinding?.secondaryText?.text = name

            var speakerRole = ""
            // Role comes from designation. The organisation text prefers organisation and falls
            // back to organisationName, and it stays empty when both are blank.
            if (null == attndeesList.designation || attndeesList.designation.isEmpty()) {
                speakerRole = ""
            } else {
                speakerRole = attndeesList.designation
            }
            var speakerEvenMoreInfo = ""
            if (null == attndeesList.organisation || attndeesList.organisation.isEmpty()) {
                if (attndeesList.organisationName == null || attndeesList.organisationName.isEmpty()) {
                    speakerEvenMoreInfo = ""
                } else {
                    speakerEvenMoreInfo = attndeesList.organisationName
                }
            } else {
                speakerEvenMoreInfo = attndeesList.organisation
            }

            // Example: role "Chair" and organisation "Board" give "Chair", the R.string.AT text
            // and "Board" joined by single spaces. If only one part is present, it goes through
            // TrimmedTextSetter. If neither is, the text is cleared so that a recycled holder does
            // not keep the previous row's text.
            if (speakerRole.isNotEmpty() && speakerEvenMoreInfo.isNotEmpty()) {
                val designitionStr =
                    "$speakerRole${' '}${context.resources.getString(R.string.AT)}${' '}$speakerEvenMoreInfo"
                viewHolder.attendeeItemBinding?.primaryText?.text = designitionStr.trim()
            } else if (speakerEvenMoreInfo.isNotEmpty()) {
                viewHolder.attendeeItemBinding?.primaryText?.let {
                    TrimmedTextSetter.setTrimmedText(speakerEvenMoreInfo, it)
                }
            } else if (speakerRole.isNotEmpty()) {
                viewHolder.attendeeItemBinding?.primaryText?.let {
                    TrimmedTextSetter.setTrimmedText(speakerRole, it)
                }
            } else {
                viewHolder.attendeeItemBinding?.primaryText?.text = ""
            }
            var photoUrl = ""
            // Header rows use only the thumbnail. Example: thumb "a.jpg" gives cdnBaseUrl +
            // "profile/a.jpg". With no thumb, photoUrl stays empty.
            if (attndeesList.profilePictures != null && attndeesList.profilePictures.thumb.isNotEmpty()) {
                photoUrl = Store.cdnBaseUrl + "profile/" + attndeesList.profilePictures.thumb
            }

            // Fallback image URL built from the first letter of the first name
            val initialUrl = if (firstName.trim { it <= ' ' } != "") {
                // This only holds the first non-blank character of the first name, so its length
                // is always 1. The length > 1 branch below never applies.
                val baseInitial = firstName.trim { it <= ' ' }[0] + ""
                // A letter initial is uppercased and passed with true, so "ann" gives "A". A blank
                // name or a non-letter first character such as "1" gets the "" and false variant
                // instead.
                if (baseInitial.isNotEmpty() &&
                    Regex("[A-Za-z]").matches(if (baseInitial.length > 1) baseInitial[0] + "" else baseInitial)
                ) {
                    AppUtils.buildProfileImageUrl(
                        Store.cdnBaseUrl, (firstName.trim { it <= ' ' }[0] + "").uppercase(Locale.ROOT), true
                    )
                } else {
                    AppUtils.buildProfileImageUrl(Store.cdnBaseUrl, "", false)
                }
            } else {
                AppUtils.buildProfileImageUrl(Store.cdnBaseUrl, "", false)
            }
            val bloc = AppUtils
            viewHolder.attendeeItemBinding?.avatarImage?.let {
                // Both the photo URL, which may be empty, and the initial-based URL go to
                // loadProfileImage. Which one is shown is decided there.
                bloc.loadProfileImage(context, it, null, photoUrl, initialUrl)
            }
        } else if (getItemViewType(position) == cardViewType) {
            // Card rows are filled entirely by the holder, using the adapter's showBookmark flag.
            viewHolder.bindAttendee(attendees[position], showBookmark)
        } else {
            // This reads the binding owned by the holder being bound, not the adapter field, which
            // may belong to a newer holder.
            val listItemBinding = viewHolder.listItemBinding
            val attndeesList = attendees[position]
            var name = ""
            var firstName = ""
            var lastName = ""
            if (attndeesList.firstName.isNotEmpty()) {
                firstName = attndeesList.firstName
            }
            if (attndeesList.lastName.isNotEmpty()) {
                lastName = attndeesList.lastName

            }
            name = "$firstName $lastName"
            listItemBinding?.subtitleText?.text = name

            var speakerRole: String?
            if (null == attndeesList.designation || attndeesList.designation.isEmpty()) {
                speakerRole = ""
            } else {
                speakerRole = attndeesList.designation
            }
            var speakerEvenMoreInfo: String?
            if (null == attndeesList.organisation || attndeesList.organisation.isEmpty()) {
                if (attndeesList.organisationName == null || attndeesList.organisationName.isEmpty()) {
                    speakerEvenMoreInfo = ""
                } else {
                    speakerEvenMoreInfo = attndeesList.organisationName
                }
            } else {
                speakerEvenMoreInfo = attndeesList.organisation
            }

            if (speakerRole.isNotEmpty() && speakerEvenMoreInfo.isNotEmpty()) {
                val designitionStr =
                    "$speakerRole${' '}${context.resources.getString(R.string.AT)}${' '}$speakerEvenMoreInfo"
                listItemBinding?.titleText?.text = designitionStr.trim()
            } else if (speakerEvenMoreInfo.isNotEmpty()) {
                listItemBinding?.titleText?.let { TrimmedTextSetter.setTrimmedText(speakerEvenMoreInfo, it) }
            } else if (speakerRole.isNotEmpty()) {
                listItemBinding?.titleText?.let { TrimmedTextSetter.setTrimmedText(speakerRole, it) }
            } else {
                listItemBinding?.titleText?.text = ""
            }

            var photoUrl = ""

            // List rows prefer the thumbnail and fall back to the original image. If both are
            // empty, no photo URL is set.
            if (attndeesList.profilePictures.thumb != null && attndeesList.profilePictures.thumb.isNotEmpty()) {
                photoUrl = Store.cdnBaseUrl + "profile/" + attndeesList.profilePictures.thumb
            } else if (attndeesList.profilePictures.orignal != null && attndeesList.profilePictures.orignal.isNotEmpty()) {
                photoUrl = Store.cdnBaseUrl + "profile/" + attndeesList.profilePictures.orignal
            }

            // Image URL from the first letter of the first name (result not used here)
            if (firstName.trim { it <= ' ' } != "") {
                val baseInitial = Store.cdnBaseUrl.trim { it <= ' ' }[0] + ""
                if (baseInitial.isNotEmpty() &&
                    Regex("[A-Za-z]").matches(if (baseInitial.length > 1) baseInitial[0] + "" else baseInitial)
                ) {
                    AppUtils.buildProfileImageUrl(
                        Store.cdnBaseUrl, (firstName.trim { it <= ' ' }[0] + "").uppercase(Locale.ROOT), true
                    )
                } else {
                    AppUtils.buildProfileImageUrl(Store.cdnBaseUrl, "", false)
                }
            } else {
                AppUtils.buildProfileImageUrl(Store.cdnBaseUrl, "", false)
            }
            // The row background is PRIMARY_FONT_COLOR resolved with 30 as resolveColor's third
            // argument.
            listItemBinding?.rootView?.setBackgroundColor(
                ThemeColors.resolveColor(context, context.getString(R.string.PRIMARY_FONT_COLOR), 30)
            )
            val bloc = AppUtils

            // Here the avatar fallback passed to loadProfileImage is the first-name initial from
            // getFirstNameInitial, not a built URL.
            val initials = bloc.getFirstNameInitial(firstName)
            // Close button, avatar and info-container background are reset on every bind, so
            // recycled rows always start from the same state.
            listItemBinding?.closeButton?.visibility = View.GONE
            listItemBinding?.avatar?.visibility = View.VISIBLE
            listItemBinding?.infoContainer?.setBackgroundResource(0)
            listItemBinding?.avatar?.let {
                bloc.loadProfileImage(context, it, null, photoUrl, initials)
            }
            // In the chat-participants mode the left image is hidden. The frame is shown unless
            // the row is the logged-in user's own or the meeting status check below hides it.
            if (cameFrom == "ChatParticipantsFragment") {
                listItemBinding?.leftImage?.visibility = View.GONE
                // Inside this branch cameFrom always equals that literal, so memberId is always
                // userId here.
                val memberId = if (cameFrom == "ChatParticipantsFragment") {
                    attndeesList.userId
                } else {
                    attndeesList._id
                }
                // Lazily creates the shared preferences holder
                if (SecurePrefs.instance == null) {
                    SecurePrefs.instance = SecurePrefs()
                    // The preferences file name joins "TORRITRA_APP_", app_name, '_' and
                    // Store.prefsNameSuffix, and it is opened in mode 0 (Context.MODE_PRIVATE).
                    SecurePrefs.instance?.prefs = activity.getSharedPreferences(
                        "TORRITRA_APP_" + activity.getString(com.torritra.dartmouthfest.R.string.app_name) + '_' + Store.prefsNameSuffix,
                        0
                    )
                }
                // The stored id is compared with memberId. If the key is missing, the "" default
                // is what gets compared.
                if (SecurePrefs.instance?.getString("LoggedInUSerMongoId", "") == memberId) {
                    listItemBinding?.frameContainer?.visibility = View.GONE
                } else {
                    listItemBinding?.frameContainer?.visibility = View.VISIBLE
                }
                // This runs after the own-row check, so a meeting status of 0 hides the frame even
                // on rows that the check above made visible. The status is only computed when the
                // host activity is a SessionDetailActivity.
                if (activity is SessionDetailActivity) {
                    val meetingStatus = bloc.getMeetingStatus(
                        (activity as SessionDetailActivity).navigateCallResponse,
                        attndeesList.groups,
                        3)
                    if (meetingStatus == 0) {
                        listItemBinding?.frameContainer?.visibility = View.GONE
                    }
                }
                // The rounded frame background is built anew on every bind from the PRIMARY_COLOR
                // and PRIMARY_FONT_COLOR theme values.
                listItemBinding?.frameContainer?.background = bloc.createRoundedDrawable(
                    ThemeColors.resolveColor(context, context.getString(R.string.PRIMARY_COLOR)),
                    ThemeColors.resolveColor(context, context.getString(R.string.PRIMARY_FONT_COLOR), 30),
                    2,
                    context.resources.getDimension(R.dimen._500sdp),
                    1)
            } else {
                // Every other caller gets the left image shown and the frame hidden. The overlay
                // frame and badge are set from the attendee's groups.
                listItemBinding?.leftImage?.visibility = View.VISIBLE
                listItemBinding?.frameContainer?.visibility = View.GONE
                bloc.updateHybridVisibility(
                    context,
                    listItemBinding?.overlayFrame,
                    listItemBinding?.badgeImage,
                    attndeesList.groups)
            }
            // The listener captures the attendee object and calls indexOf when clicked, so the
            // position reflects later moves in the list. indexOf returns the first equal element,
            // or -1 once the item is gone.
            listItemBinding?.rightImage?.setOnClickListener {
                if (cameFrom == "ChatParticipantsFragment") {
                    mListener.onAttendeeAction(true, attndeesList.userId, attendees.indexOf(attndeesList))
                } else {
                    mListener.onAttendeeAction(false, attndeesList._id, attendees.indexOf(attndeesList))
                }
            }
        }
        // Every row type gets this item click. Unlike the indexOf lookup above, it captures the
        // position as it was at bind time.
        holder.itemView.setOnClickListener(ClickHandler(this,position,viewHolder))
    }

    // Create new views (invoked by the layout manager)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflate the custom layout
        val inflater = LayoutInflater.from(parent.context)
        // viewHolder!! throws for any viewType other than 0, 1 or 2. getItemViewType only returns
        // those three.
        var viewHolder: AttendeeAdapter.AttendeeViewHolder? = null
        if (viewType == headerViewType) {
            // Each branch stores the new binding in the adapter field and passes it to the holder,
            // which keeps its own reference.
            attendeeItemBinding = ProfileItemBinding2.inflate(inflater)
            viewHolder = AttendeeViewHolder(
                attendeeItemBinding!!,
                headerViewType
            )
        } else if (viewType == cardViewType) {
            cardBinding = DelegatesListItemBinding.inflate(inflater)
            viewHolder = AttendeeViewHolder(
                cardBinding!!,
                cardViewType
            )
        } else if (viewType == listViewType) {
            listItemBinding = AvatarCardBinding.inflate(inflater)
            viewHolder = AttendeeViewHolder(
                listItemBinding!!,
                listViewType
            )
        }

        // Return a new holder instance
        return viewHolder!!
    }

    // Provide a reference to the views for each data item
    // Complex data items may need more than one view per item, and
    // you provide access to all the views for a data item in a view holder
    inner class AttendeeViewHolder : RecyclerView.ViewHolder {
        var cardBinding: DelegatesListItemBinding? = null
        var attendeeItemBinding: ProfileItemBinding2? = null
        var listItemBinding: AvatarCardBinding? = null

        /**
         * Only the binding matching viewType is assigned. The other two stay null, so any ?.
         * access to them on this holder does nothing.
         */
        constructor(itemBinding: ViewDataBinding, viewType: Int) : super(itemBinding.root) {

            if (viewType == headerViewType) {
                this.attendeeItemBinding = itemBinding as ProfileItemBinding2
            } else if (viewType == cardViewType) {
                this.cardBinding = itemBinding as DelegatesListItemBinding
            } else if (viewType == listViewType) {
                // This assigns the holder's own listItemBinding for this layout.
                listItemBinding = itemBinding as AvatarCardBinding?
            }
        }

        @SuppressLint("SetTextI18n")
        fun bindAttendee(attendees: Attendees, showBookmark: Boolean) {
            // Example: "Ann" and "Lee" give "Ann Lee". Only "Ann" gives "Ann". Only "Lee" gives "
            // Lee" with a leading space.
            var text = ""
            if (attendees.firstName != null && attendees.firstName.isNotEmpty()) {
                text = attendees.firstName
            }
            if (attendees.lastName != null && attendees.lastName.isNotEmpty()) {
                text += " " + attendees.lastName
            }
            cardBinding?.detailText?.text = text
            // Lazily creates the shared preferences holder
            if (SecurePrefs.instance == null) {
                SecurePrefs.instance = SecurePrefs()
                SecurePrefs.instance?.prefs = context.getSharedPreferences(
                    "TORRITRA_APP_" + context.getString(com.torritra.dartmouthfest.R.string.app_name) + '_' + Store.prefsNameSuffix,
                    0
                )
            }
            // The logged-in id is read once per bind and compared with _id. A blank _id never
            // counts as the user's own card.
            val loggedInId = SecurePrefs.instance?.getString("LoggedInUSerMongoId", "")
            // Hides the top frame on the logged-in user's own card and shows it on every other
            // card, so a recycled holder does not keep it hidden.
            if (attendees._id != null && attendees._id.isNotEmpty() && loggedInId == attendees._id) {
                cardBinding?.topFrame?.visibility = View.GONE
            } else {
                cardBinding?.topFrame?.visibility = View.VISIBLE
            }
            // The arrow follows the showBookmark argument. It is set in both directions so that
            // recycled holders stay correct.
            if (showBookmark) {
                cardBinding?.arrowImage?.visibility = View.VISIBLE
            } else {
                cardBinding?.arrowImage?.visibility = View.GONE
            }
            var speakerRole = ""
            if (null == attendees.designation || attendees.designation.isEmpty()) {
                speakerRole = ""
            } else {
                speakerRole = attendees.designation
            }
            var speakerEvenMoreInfo = ""
            if (null == attendees.organisation || attendees.organisation.isEmpty()) {
                if (attendees.organisationName == null || attendees.organisationName.isEmpty()) {
                    speakerEvenMoreInfo = ""
                } else {
                    speakerEvenMoreInfo = attendees.organisationName
                }
            } else {
                speakerEvenMoreInfo = attendees.organisation
            }

            if (speakerRole.isNotEmpty() && speakerEvenMoreInfo.isNotEmpty()) {
                val designitionStr =
                    "$speakerRole${' '}${context.resources.getString(R.string.AT)}${' '}$speakerEvenMoreInfo"
                cardBinding?.nameText?.text = designitionStr.trim()
            } else if (speakerEvenMoreInfo.isNotEmpty()) {
                cardBinding?.nameText?.let { TrimmedTextSetter.setTrimmedText(speakerEvenMoreInfo, it) }
            } else if (speakerRole.isNotEmpty()) {
                cardBinding?.nameText?.let { TrimmedTextSetter.setTrimmedText(speakerRole, it) }
            } else {
                cardBinding?.nameText?.text = ""
            }

            // The icon reflects the attendee's isBookmark flag on every bind. The click is handled
            // by DispatchingClickListener, which receives the adapter, this attendee and this
            // holder.
            if (attendees.isBookmark) {
                cardBinding?.photoImage?.setImageResource(R.drawable.ic_bookmark_selected)
            } else {
                cardBinding?.photoImage?.setImageResource(R.drawable.ic_bookmark)
            }

            cardBinding?.photoImage?.setOnClickListener(DispatchingClickListener(this@AttendeeAdapter, attendees, this))

            // Card rows use only the original image, not the thumbnail. With no original, url
            // stays empty.
            var url = ""
            if (attendees.profilePictures.orignal != null && attendees.profilePictures.orignal.isNotEmpty()) {
                url =
                    Store.cdnBaseUrl + "profile/" + attendees.profilePictures.orignal
            }
            // Image URL from the first letter of the first name (result not used here)
            if (attendees.firstName.trim { it <= ' ' } != "") {
                val baseInitial = Store.cdnBaseUrl.trim { it <= ' ' }[0] + ""
                if (baseInitial.isNotEmpty() &&
                    Regex("[A-Za-z]").matches(if (baseInitial.length > 1) baseInitial[0] + "" else baseInitial)
                ) {
                    AppUtils.buildProfileImageUrl(
                        Store.cdnBaseUrl, (attendees.firstName.trim { it <= ' ' }[0] + "").uppercase(Locale.ROOT), true
                    )
                } else {
                    AppUtils.buildProfileImageUrl(Store.cdnBaseUrl, "", false)
                }
            } else {
                AppUtils.buildProfileImageUrl(Store.cdnBaseUrl, "", false)
            }

            // Initials from the first name
            val initials = AppUtils.getFirstNameInitial(attendees.firstName)

            val bloc = AppUtils
            // The logo image gets the original-image URL together with the first-name initials as
            // its fallback.
            cardBinding?.logoImage?.let { bloc.loadProfileImage(context,it,null,url, initials) }

            // This uses the same groups-based helper as non-chat list rows, applied to the card's
            // bottom frame and badge.
            bloc.updateHybridVisibility(
                context,
                cardBinding?.bottomFrame,
                cardBinding?.badgeImage,
                attendees.groups)
        }
    }
}
