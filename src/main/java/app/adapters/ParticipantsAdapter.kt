/*
 * Shows people as profile cards in a RecyclerView, picking one of two lists by the cameFrom
 * string: channelUsersItem when it is "LOUNGE", arrayList for every other value. onBindViewHolder
 * builds each card's name, subtitle and avatar URL from the row's item, then shows or hides rows
 * and sets backgrounds depending on cameFrom and comesFromLive. Clicks on the card are passed to
 * listener objects that get the user, this adapter and the holder. sendRaiseHandResponse sends a
 * raise-hand answer through the view model, and showAttendeeProfile logs an analytics event and
 * opens a profile sheet.
 */
package app.adapters

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.core.content.ContextCompat as ColorCompat
import app.analytics.AnalyticsTracker
import androidx.constraintlayout.motion.widget.a0_2
import androidx.databinding.DataBindingUtil
import app.databinding.ProfileCardBinding5
import app.lounge.RoomParticipantsFragment
import app.sheets.PeopleProfileBottomSheet
import app.sheets.PeopleProfileSheet
import app.touch.NetworkUtils
import app.util2.AppUtils
import app.util2.SecurePrefs
import com.torritra.analytics.AnalyticsEnum
import com.torritra.dartmouthfest.R
import com.torritra.di.Store
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.joinroom.LiveUserDataItem
import com.torritra.models.lounge.ChannelUsersItem
import com.torritra.models.userinteraction.UserInteractionRequest
import com.torritra.viewmodels.userinteraction.UserInteractionViewModel
import org.json.JSONObject
import theme.ThemeColors

/**
 * cameFrom controls every branch and is compared case-sensitively with "LOUNGE",
 * "DelegateProfile", "Participants", "Spectators" and "Raise Hands". Any other value gets the
 * fallback where the rows are hidden. sendRaiseHandResponse needs a non-null interactionViewModel,
 * and showAttendeeProfile needs activity to be a FragmentActivity.
 */
class ParticipantsAdapter(
    @JvmField val cameFrom: String,
    val activity: Activity,
    @JvmField val context: Context,
    val comesFromLive: Boolean = false,
    val interactionViewModel: UserInteractionViewModel?,
    val callback: RoomParticipantsFragment?,
    liveUserScreen: Boolean = false,
    @JvmField val arrayList: ArrayList<out LiveUserDataItem?> = ArrayList(),
    @JvmField val channelUsersItem: ArrayList<out ChannelUsersItem?> = ArrayList()
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var isLiveUserScreen: Boolean = false

    override fun getItemCount(): Int {
        // This must pick the same list as onBindViewHolder, or positions would index the wrong
        // list; "lounge" in lower case counts as a non-lounge screen.
        return if (TextUtils.equals("LOUNGE", cameFrom)) channelUsersItem.size else arrayList.size
    }

    inner class ParticipantViewHolder : RecyclerView.ViewHolder {
        /**
         * Declared nullable, but the constructor always sets it, and the cast throws if a binding
         * of another type is passed in.
         */
        var binding: ProfileCardBinding5?
        constructor(itemView: ViewDataBinding) : super(itemView.root) { binding = itemView as ProfileCardBinding5 }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates ParticipantViewHolder.
        val viewHolder: ParticipantViewHolder = holder as ParticipantViewHolder
        if (TextUtils.equals("LOUNGE", cameFrom)) {
            // A null entry in channelUsersItem throws here while the row is being bound.
            val lounge: ChannelUsersItem = channelUsersItem[position]!!
            viewHolder.binding?.rowOne?.visibility = View.GONE
            viewHolder.binding?.badgeImage?.visibility = View.GONE
            viewHolder.binding?.logoImage?.visibility = View.GONE
            viewHolder.binding?.bottomFrame?.visibility = View.GONE
            var userNameFull: String = ""
            if (!lounge.firstName.isNullOrEmpty()) {
                userNameFull = lounge.firstName!!
            }
            if (!lounge.lastName.isNullOrEmpty()) {
                // Example: first "Ana", last null gives "Ana"; first null, last "Lee" gives "
                // Lee", and the trim when the label is set turns this into "Lee".
                userNameFull = StringBuilder(userNameFull).append(' ')
                    .append(lounge.lastName)
                    .toString()
            }
            var organisationName: String = ""
            if (!lounge.organisationName.isNullOrEmpty()) organisationName = lounge.organisationName!!
            var designation: String = ""
            if (!lounge.designation.isNullOrEmpty()) designation = lounge.designation!!
            var userProfileUrl = ""
            // profilePictures must be non-null or binding throws; the thumb is used before the
            // original. Example: thumb "a.jpg" gives Store.cdnBaseUrl + "profile/a.jpg". If both
            // are empty the URL stays "" and only the initials are passed along with it.
            val orignal = lounge.profilePictures!!.orignal.orEmpty()
            val thumb = lounge.profilePictures!!.thumb.orEmpty()
            if (thumb.isNotEmpty()) {
                userProfileUrl = Store.cdnBaseUrl + "profile/" + thumb
            } else if (orignal.isNotEmpty()) {
                userProfileUrl = Store.cdnBaseUrl + "profile/" + orignal
            }

            viewHolder.binding!!.footerLabel.text = userNameFull.trim()
            // Example: designation "Lead" and organisation "Team" give "Lead ,Team"; if only one
            // is set, that one is used; if neither is set, the subtitle is empty and is hidden
            // below.
            if (designation.isNotEmpty() && organisationName.isNotEmpty()) {
                organisationName = designation + " ," + organisationName
            } else if (designation.isNotEmpty()) {
                organisationName = designation
            } else if (organisationName.isNotEmpty()) {
                organisationName = organisationName
            } else {
                organisationName = ""
            }
            viewHolder.binding!!.subtitleLabel.text = organisationName
            if (organisationName.isNotEmpty()) viewHolder.binding!!.subtitleLabel.visibility = View.VISIBLE else viewHolder.binding!!.subtitleLabel.visibility = View.GONE
            AppUtils.loadProfileImage(activity, viewHolder.binding!!.avatarImage, null, userProfileUrl, AppUtils.getNameInitials(userNameFull))
        } else {
            val user: LiveUserDataItem = arrayList[position]!!
            var userNameFull: String = ""
            if (!user.firstName.isNullOrEmpty()) {
                userNameFull = user.firstName!!
            }
            if (!user.lastName.isNullOrEmpty()) {
                userNameFull = StringBuilder(userNameFull).append(' ')
                    .append(user.lastName)
                    .toString()
            }
            var organisationName: String = ""
            if (!user.organisationName.isNullOrEmpty()) organisationName = user.organisationName!!
            // When both organisation fields are set, organisation wins over organisationName.
            if (!user.organisation.isNullOrEmpty()) organisationName = user.organisation!!
            var designation: String = ""
            if (!user.designation.isNullOrEmpty()) designation = user.designation!!
            var userProfileUrl = ""
            val orignal = user.profilePictures!!.orignal.orEmpty()
            val thumb = user.profilePictures!!.thumb.orEmpty()
            if (thumb.isNotEmpty()) {
                userProfileUrl = Store.cdnBaseUrl + "profile/" + thumb
            } else if (orignal.isNotEmpty()) {
                userProfileUrl = Store.cdnBaseUrl + "profile/" + orignal
            }
            viewHolder.binding!!.footerLabel.text = userNameFull.trim()
            if (designation.isNotEmpty() && organisationName.isNotEmpty()) {
                // Live rows join the two parts with the localized R.string.AT word between spaces,
                // giving for example "Lead <AT> Team".
                organisationName = StringBuilder(designation).append(' ').append(context.resources.getString(R.string.AT)).append(' ').append(organisationName).toString()
            } else if (designation.isNotEmpty()) {
                organisationName = designation
            } else if (organisationName.isNotEmpty()) {
                organisationName = organisationName
            } else {
                organisationName = ""
            }
            viewHolder.binding!!.subtitleLabel.text = organisationName
            if (organisationName.isNotEmpty()) viewHolder.binding!!.subtitleLabel.visibility = View.VISIBLE else viewHolder.binding!!.subtitleLabel.visibility = View.GONE
            AppUtils.loadProfileImage(activity, viewHolder.binding!!.avatarImage, null, userProfileUrl, AppUtils.getNameInitials(userNameFull))
            // The more icon (shown to the room's moderator) opens the remove/ban menu.
            viewHolder.binding!!.iconSecondary.setOnClickListener(ParticipantMenuClickListener(user, this, viewHolder, 0))
            // actionOne is visible only when raiseHandStatus is "REQUESTED", ignoring case. The
            // cameFrom block near the end of this method sets actionOne again, so this value lasts
            // only until then.
            if (!user.raiseHandStatus.isNullOrEmpty() && user.raiseHandStatus.equals("REQUESTED", true)) viewHolder.binding!!.actionOne.visibility = View.VISIBLE else viewHolder.binding!!.actionOne.visibility = View.GONE
            // The last argument tells the listener which control was tapped: 0 for iconSecondary,
            // 1 for actionTwo, 2 for actionThree.
            viewHolder.binding!!.actionTwo.setOnClickListener(ParticipantMenuClickListener(user, this, viewHolder, 1))
            viewHolder.binding!!.actionThree.setOnClickListener(ParticipantMenuClickListener(user, this, viewHolder, 2))
        }

        // Horizontal delegate strip. With three items, position 0 gets a start margin of _6sdp and
        // an end margin of _3sdp, position 1 gets _3sdp on both sides, and position 2 gets _3sdp
        // then _6sdp. A single item gets no side margins. All four margins are set on every bind
        // because holders are reused.
        if (TextUtils.equals("DelegateProfile", cameFrom)) {
            val rowTwoLP = viewHolder.binding!!.rowTwo.layoutParams as RelativeLayout.LayoutParams
            // The dimension is read in pixels from getDimensionPixelOffset and used as is, so the
            // final margin is scaled by density once.
            rowTwoLP.topMargin = context.resources.getDimensionPixelOffset(R.dimen._6sdp)
            rowTwoLP.bottomMargin = 0
            if (itemCount <= 1) {
                rowTwoLP.marginStart = 0
                rowTwoLP.marginEnd = 0
            } else {
                if (position == 0) rowTwoLP.marginStart = context.resources.getDimensionPixelOffset(R.dimen._6sdp) else rowTwoLP.marginStart = context.resources.getDimensionPixelOffset(R.dimen._3sdp)
                if (position == itemCount - 1) rowTwoLP.marginEnd = context.resources.getDimensionPixelOffset(R.dimen._6sdp) else rowTwoLP.marginEnd = context.resources.getDimensionPixelOffset(R.dimen._3sdp)
            }
            rowTwoLP.width = context.resources.getDimensionPixelOffset(R.dimen._64sdp)
            // Setting the params again is what makes the view apply the changed margins and width.
            viewHolder.binding!!.rowTwo.layoutParams = rowTwoLP
        }

        // iconPrimary and rowFive forward to avatarImage, so all three use the one listener set on
        // avatarImage below; that listener is read at click time, so setting it later does not
        // matter.
        viewHolder.binding!!.iconPrimary.setOnClickListener {
            viewHolder.binding!!.avatarImage.performClick()
        }
        viewHolder.binding!!.rowFive.setOnClickListener {
            viewHolder.binding!!.avatarImage.performClick()
        }
        // The profile of the row's user, from the list the row shows (channelUsersItem for LOUNGE).
        viewHolder.binding!!.avatarImage.setOnClickListener(UserClickListener(this, viewHolder, 1))
        // The background comes from a0_2.a with a transparent color, the _500sdp dimension, 2, the
        // accent color and 0, and the text uses the same accent color.
        viewHolder.binding!!.titleLabel.setBackground(a0_2.a(ColorCompat.getColor(context, android.R.color.transparent), context.resources.getDimension(R.dimen._500sdp), 2, ThemeColors.accentColor(context), 0))
        viewHolder.binding!!.titleLabel.setTextColor(ThemeColors.accentColor(context))
        if (TextUtils.equals("Participants", cameFrom) || TextUtils.equals("Spectators", cameFrom)) {
            if (comesFromLive) {
                viewHolder.binding!!.rowOne.visibility = View.GONE
                // For live Participants/Spectators, rowThree shows only when the row's userId is
                // non-null, differs (ignoring case) from the stored "LoggedInUSerMongoId", and
                // userJoinAs is not "MODERATOR".
                if (arrayList[position]?.userId != null && !arrayList[position]!!.userId.equals(SecurePrefs.getInstance(context)!!.getString("LoggedInUSerMongoId", ""), true)) {
                    if (arrayList[position]?.userJoinAs == "MODERATOR") {
                        viewHolder.binding!!.rowThree.visibility = View.GONE
                    } else {
                        viewHolder.binding!!.rowThree.visibility = View.VISIBLE
                    }
                } else {
                    viewHolder.binding!!.rowThree.visibility = View.GONE
                }
                viewHolder.binding!!.rowFour.visibility = View.GONE
                viewHolder.binding!!.cardFrame.visibility = View.GONE
            } else if (TextUtils.equals("Participants", cameFrom)) {
                viewHolder.binding!!.rowOne.visibility = View.GONE
                viewHolder.binding!!.rowThree.visibility = View.GONE
                viewHolder.binding!!.rowFour.visibility = View.GONE
                viewHolder.binding!!.cardFrame.visibility = View.GONE
            } else {
                viewHolder.binding!!.rowOne.visibility = View.GONE
                viewHolder.binding!!.rowThree.visibility = View.GONE
                viewHolder.binding!!.rowFour.visibility = View.GONE
                val receiverId = arrayList[position]!!.userId
                val loggedUserId = SecurePrefs.getInstance(context)!!.getString("LoggedInUSerMongoId", "")
                if (!receiverId.equals(loggedUserId, true)) viewHolder.binding!!.cardFrame.visibility = View.GONE else viewHolder.binding!!.cardFrame.visibility = View.GONE
            }
        } else if (TextUtils.equals("Raise Hands", cameFrom)) {
            viewHolder.binding!!.rowOne.visibility = View.GONE
            viewHolder.binding!!.rowThree.visibility = View.GONE
            viewHolder.binding!!.cardFrame.visibility = View.GONE
            viewHolder.binding!!.rowFour.visibility = View.VISIBLE
        } else {
            // This fallback covers "LOUNGE", "DelegateProfile" and any other cameFrom, and hides
            // rowOne, rowThree, rowFour and cardFrame.
            viewHolder.binding!!.rowOne.visibility = View.GONE
            viewHolder.binding!!.rowThree.visibility = View.GONE
            viewHolder.binding!!.rowFour.visibility = View.GONE
            viewHolder.binding!!.cardFrame.visibility = View.GONE
        }

        // This replaces the raise-hand visibility set for live users: actionOne is shown on every
        // "Participants" row and hidden everywhere else, and topFrame is always hidden.
        if (TextUtils.equals("Participants", cameFrom)) {
            viewHolder.binding!!.actionOne.visibility = View.VISIBLE
            viewHolder.binding!!.topFrame.visibility = View.GONE
        } else {
            viewHolder.binding!!.actionOne.visibility = View.GONE
            viewHolder.binding!!.topFrame.visibility = View.GONE
        }

        // The backgrounds are rebuilt on every bind. The theme colors are looked up by the names
        // in the PRIMARY_COLOR and PRIMARY_FONT_COLOR string resources.
        viewHolder.binding!!.cardFrame.setBackground(a0_2.a(ThemeColors.resolveColor(context, context.getString(R.string.PRIMARY_COLOR)), context.resources.getDimension(R.dimen._500sdp), 2, ThemeColors.resolveColor(context, context.getString(R.string.PRIMARY_FONT_COLOR)), 1))
        viewHolder.binding!!.bottomFrame.setBackground(a0_2.a(ColorCompat.getColor(context, R.color.color_10_black), context.resources.getDimension(R.dimen._500sdp), 0, ColorCompat.getColor(context, R.color.color_10_black), 1))
        viewHolder.binding!!.topFrame.setBackground(a0_2.a(ColorCompat.getColor(context, R.color.color_50_black), context.resources.getDimension(R.dimen._500sdp), 0, ColorCompat.getColor(context, R.color.color_50_black), 1))

        viewHolder.binding!!.actionThree.setBackground(a0_2.a(ThemeColors.resolveColor(context, context.getString(R.string.PRIMARY_COLOR)), context.resources.getDimension(R.dimen._500sdp), 2, ThemeColors.resolveColor(context, context.getString(R.string.PRIMARY_FONT_COLOR)), 1))
        viewHolder.binding!!.actionTwo.setBackground(a0_2.a(ThemeColors.resolveColor(context, context.getString(R.string.PRIMARY_COLOR)), context.resources.getDimension(R.dimen._500sdp), 2, ThemeColors.resolveColor(context, context.getString(R.string.PRIMARY_FONT_COLOR)), 1))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflating with a null parent means the layout_ attributes on the item root are not
        // applied, so RecyclerView gives the root its default layout params.
        return ParticipantViewHolder(DataBindingUtil.inflate<ProfileCardBinding5>(LayoutInflater.from(parent.context), R.layout.layout_participate_list_item, null, false))
    }

    /**
     * roomId and roomChannelId come from SecurePrefs and are "" when not stored. accept is passed
     * through unchanged. The request is wrapped in a Payload and then a Request. The callback gets
     * fromTab before the submit, and the view model gets the current network state and the
     * "ROOM_ACCEPT_RAISE_HAND_REQUEST" action name.
     */
    fun sendRaiseHandResponse(participantId: String, accept: String, fromTab: Int) {
        val request: UserInteractionRequest = UserInteractionRequest()
        request.roomId = SecurePrefs.getInstance(context)!!.getString("roomId", "")
        request.roomChannelId = SecurePrefs.getInstance(context)!!.getString("roomChannelId", "")
        request.requestUserId = participantId
        request.accept = accept
        val payload = Payload(request)
        val commonRequest = Request(payload)
        if (callback != null) {
            callback.setTabIndex(fromTab)
        }
        interactionViewModel!!.submitInteraction(NetworkUtils.isNetworkConnected(context), commonRequest, "ROOM_ACCEPT_RAISE_HAND_REQUEST")
    }

    fun dpToPx(context: Context, valueInDp: Float): Int {
        // Example: 8dp at density 2.0 gives 16; toInt truncates, so 2.5dp at density 1.5 gives
        // 3.75 and then 3.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, valueInDp, context.resources.displayMetrics).toInt()
    }

    fun showAttendeeProfile(attendeeId: String, name: String) {
        // Does nothing when the id is empty or there is no network, so neither the event nor the
        // sheet appears.
        if (attendeeId.isNotEmpty() && NetworkUtils.isNetworkConnected(context)) {
            val analyticsData: Bundle = Bundle()
            val analyticsProperties: JSONObject = JSONObject()
            analyticsProperties.put("recipient attendee id", attendeeId)
            analyticsProperties.put("attendee name", name)
            if (TextUtils.equals("LOUNGE", cameFrom)) {
                analyticsProperties.put("source", "lounge")
            } else {
                analyticsProperties.put("source", "room")
            }
            // The Bundle passed here is empty; all event data goes in the JSON properties, with
            // source "lounge" or "room" picked by cameFrom.
            AnalyticsTracker(9).trackEvent(activity, AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(), "view people profile", ParticipantsAdapter::class.java.getSimpleName(), analyticsData, analyticsProperties)
            val bundle: Bundle = Bundle()
            bundle.putString("AttendeeId", attendeeId)
            // The sheet gets 0, this class's simple name and a ResultListener, reads the attendee
            // id from the "AttendeeId" argument, and is shown under PeopleProfileBottomSheet.TAG.
            val peopleProfileSheet: PeopleProfileSheet = PeopleProfileSheet(0, ParticipantsAdapter::class.java.getSimpleName(), ResultListener())
            peopleProfileSheet.setArguments(bundle)
            peopleProfileSheet.show((activity as FragmentActivity).supportFragmentManager, PeopleProfileBottomSheet.TAG)
        }
    }

    // Profile sheet results are ignored here.
    class ResultListener : PeopleProfileSheet.ProfileActionListener {
        override fun onProfileAction(action: Int, status: Boolean) {
        }
    }
}
