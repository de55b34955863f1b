/*
 * Shows up to four square video tiles in a RecyclerView, one per participant, taken from either a
 * channel-user list or a live-user list depending on cameFrom. Each participant's SurfaceView, uid
 * and mute flags come from roomUserMap, keyed by agoraJoinId. onBindViewHolder sizes and styles a
 * tile, fills the overflow avatars and the "more" count, and hands off to the view holder. The
 * holder's bindLiveUser or bindChannelUser moves the participant's SurfaceView into the tile and
 * switches between video and profile picture. Holders are marked non-recyclable, so each tile
 * keeps the surface it was given. Clicks are forwarded to VideoCallActivity and to ClickHandler.
 */
package app.adapters

import app.feed.ClickHandler
import android.app.Activity
import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.torritra.dartmouthfest.R
import com.torritra.di.Store
import com.torritra.models.RoomUser
import com.torritra.models.joinroom.LiveUserDataItem
import com.torritra.models.lounge.ChannelUsersItem
import com.torritra.ui.activity.videocall.VideoCallActivity
import eventconfig.DeviceConfig
import app.databinding.ProfileCardBinding2
import app.util2.AppUtils
import app.util2.SecurePrefs

/**
 * The no-argument primary constructor leaves context and activity unset, so the adapter is only
 * usable through the secondary constructor. Any bind or click reaches getContext() or
 * getActivity(), which read those lateinit fields.
 */
class VideoCallAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read through getContext() for drawables, colours, dimensions, strings and Glide requests.
     * Accessing it before the secondary constructor runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var context: Context
    /**
     * Cast to VideoCallActivity in every click handler, so a different Activity type fails with
     * ClassCastException on the first click.
     */
    private lateinit var activity: Activity
    /**
     * Source list when cameFrom is neither "LOUNGE" nor "MEETING_1_1". In those two modes it is
     * still used as the lookup list for the imgMore menu action.
     */
    var liveUserData: ArrayList<LiveUserDataItem> = ArrayList()
    var channelUsers: ArrayList<ChannelUsersItem> = ArrayList()
    var allChannelUsers: ArrayList<ChannelUsersItem> = ArrayList()
    /**
     * Exactly "LOUNGE" or "MEETING_1_1" (case-sensitive ==) selects channelUsers everywhere in
     * this adapter; any other value, including the default "", selects liveUserData.
     */
    var cameFrom:String =""
    /**
     * Compared with "YES" ignoring case, and only in bindLiveUser, to decide whether moderator
     * options may appear.
     */
    var isModerator:String =""
    /**
     * Keyed by agoraJoinId. An entry supplies the SurfaceView placed into a tile, the uid used for
     * item ids, and mute flags that take precedence over the list models.
     */
    var roomUserMap: HashMap<String, RoomUser> = hashMapOf()

    /**
     * The lists and the map are assigned by reference, so later changes the caller makes to them
     * are what the next count or bind sees.
     */
    constructor(
        activity: Activity,
        context: Context,
        cameFrom: String,
        isModerator: String,
        liveUserData: ArrayList<LiveUserDataItem>,
        channelUsersItem: ArrayList<ChannelUsersItem>,
        allChannelUsersItem: ArrayList<ChannelUsersItem>,
        roomsUserMap: HashMap<String, RoomUser>
    ) : this() {
        this.liveUserData = liveUserData
        this.channelUsers = channelUsersItem
        this.allChannelUsers = allChannelUsersItem
        this.cameFrom = cameFrom
        this.isModerator = isModerator
        this.activity = activity
        this.context = context
        this.roomUserMap = roomsUserMap
    }

    /**
     * The count is capped at four tiles for the selected source; for example, six channel users in
     * LOUNGE mode give 4, and three live users give 3.
     */
    override fun getItemCount(): Int {
        return if (cameFrom == "LOUNGE" || cameFrom == "MEETING_1_1"){
            if (channelUsers.size > 4){
                4
            }else{
                channelUsers.size
            }
        }else{
            if (liveUserData.size > 4){
                4
            }else{
                liveUserData.size
            }
        }
    }

    /**
     * Builds an id from the participant's uid and the identity of their current SurfaceView, so
     * the same user with a new surface gets a new id. If there is no room entry or no surface, uid
     * stays -1 and surfaceView stays null.
     */
    override fun getItemId(position: Int): Long {
        var surfaceView : SurfaceView? = null
        var uid = -1
        if (cameFrom == "LOUNGE" || cameFrom == "MEETING_1_1"){
            val userItem = channelUsers[position]
            if (roomUserMap.isNotEmpty() && roomUserMap[userItem.agoraJoinId]!=null && roomUserMap[userItem.agoraJoinId]?.surfaceView!=null){
                uid = roomUserMap[userItem.agoraJoinId]?.uid ?: -1
                surfaceView = roomUserMap[userItem.agoraJoinId]?.surfaceView
                    ?: throw NullPointerException("SurfaceView destroyed for user $uid")
            }
        }else{
            val userItem = liveUserData[position]
            if (roomUserMap.isNotEmpty() && roomUserMap[userItem.agoraJoinId]!=null && roomUserMap[userItem.agoraJoinId]?.surfaceView!=null){
                uid = roomUserMap[userItem.agoraJoinId]?.uid ?: -1
                surfaceView = roomUserMap[userItem.agoraJoinId]?.surfaceView
                    ?: throw NullPointerException("SurfaceView destroyed for user $uid")
            }
        }
        // System.identityHashCode(null) is 0, so every tile without a surface hashes the same
        // string "-10". For example, uid 123 with identity hash 456 hashes the string "123456".
        val uidSurfaceViewHash = (uid.toString() + System.identityHashCode(surfaceView)).hashCode()
        return uidSurfaceViewHash.toLong()
    }

    /**
     * viewType is ignored; every tile uses the same ProfileCardBinding2, inflated without being
     * attached to the parent, as RecyclerView requires.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ProfileCardBinding2.inflate(layoutInflater, parent, false)
        return VideoViewHolder(binding)
    }

    /**
     * Resets the shared parts of a tile, then fills the overflow avatars and count,
     * position-dependent margins and click listeners. The per-source bind method then decides
     * surface versus picture and the mute indicators. The order matters because the bind methods
     * overwrite the visibilities set here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as VideoViewHolder

        // Tiles are square at a quarter of the screen width; a 1080 px wide screen gives 270 × 270
        // px. This mutates the item view's existing layout params in place.
        val screenWidth = DeviceConfig.Screen.screenWidth/4
        val layoutParams = viewHolder.itemView.layoutParams
        layoutParams.width = screenWidth
        layoutParams.height = screenWidth

        // The mute icon drawable and white tint are reapplied on every bind; the bind methods
        // later decide whether the icon itself is visible.
        viewHolder.binding.imgMuteAudio.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_mute_audio))
        viewHolder.binding.imgMuteAudio.setColorFilter(ContextCompat.getColor(getContext(), R.color.white))
        viewHolder.binding.txtUserName.visibility = View.GONE

        // The status indicator and audio status frame are hidden here. Neither bind method reshows
        // layoutAudioStatus; they only change its background and child icons.
        viewHolder.binding.statusIndicator.visibility = View.GONE
        viewHolder.binding.layoutAudioStatus.visibility = View.GONE

        // The "more" label depends on the list for the current source. liveUserData is counted
        // only outside lounge mode.
        if (if (cameFrom == "LOUNGE" || cameFrom == "MEETING_1_1") channelUsers.size > 4 else liveUserData.size > 4) {
            // The total comes from liveUserData outside lounge mode, and from channelUsers in
            // lounge and one-to-one mode.
            val totalUsers = if (cameFrom != "LOUNGE" && cameFrom != "MEETING_1_1") {
                liveUserData.size
            } else {
                channelUsers.size
            }
            // Three users are shown in full, the rest are counted as "more"
            val more = totalUsers - 3
            // With seven live users, totalUsers is 7 and more is 4. AppUtils.formatCount(4) is
            // then inserted into the PLUS_MORE_PEOPLE string. The label is only set when the
            // source list exceeds four.
            viewHolder.binding.txtMorePeople.text = getContext().resources.getString(R.string.PLUS_MORE_PEOPLE, AppUtils.formatCount(more))
        } else {
            viewHolder.binding.txtMorePeople.text = ""
        }

        // Overflow avatars are drawn from users at index 4 and above, which have no tile of their
        // own.
        if ((cameFrom == "LOUNGE" || cameFrom == "MEETING_1_1") && channelUsers.size > 4) {
            // A second avatar is only shown when there are at least six users; with exactly five,
            // only imgUserOne receives a picture.
            if (channelUsers.size > 5) {
                viewHolder.binding.imgUserTwo.visibility = View.VISIBLE
            } else {
                viewHolder.binding.imgUserTwo.visibility = View.GONE
            }

            // Index 4 loads into imgUserOne and every later index into imgUserTwo. With eight
            // users, indexes 5, 6 and 7 all target imgUserTwo. Glide replaces an earlier request
            // on the same view, so the last index's image is the one that stays.
            for (i in 4 until channelUsers.size){
                val user = channelUsers[i]
                // First and last name are joined with a space; "Ann" and "Lee" give "Ann Lee", a
                // missing first name gives "Lee", and both missing give "".
                val name = if (!user?.firstName.isNullOrEmpty()) {
                    user?.firstName + " "
                } else {
                    ""
                }.plus(if (user?.lastName.isNullOrEmpty()) "" else user?.lastName)

                // profilePictures is dereferenced with !!, so a user without it throws
                // NullPointerException during bind; each overflow user must carry a non-null
                // profilePictures.
                val Lurl = if (user.profilePictures!!.orignal != null && user.profilePictures!!.orignal!!.length > 0) user.profilePictures!!.orignal!! else ""
                val Turl = if (user.profilePictures!!.thumb != null && user.profilePictures!!.thumb!!.length > 0) user.profilePictures!!.thumb!! else ""
                // The thumbnail wins over the original; when both are null or empty the result is
                // "" and only the placeholder is loaded.
                var loaderImg = if (Turl.length > 0) Turl else if (Lurl.length > 0) Lurl else ""

                // Lettered placeholder only when the name starts with a letter, generic one otherwise
                val prefixColor = if (name.trim() != "") {
                    val baseLetter = name.trim()[0].toString()
                    if (baseLetter.isNotEmpty() && Regex("[A-Za-z]").matches(
                            if (baseLetter.length > 1) baseLetter[0].toString() else baseLetter
                        )
                    ) {
                        // For "ann lee" the trimmed first character "a" matches [A-Za-z] and is
                        // sent uppercased as "A"; a name such as "9 Lives" falls through to the
                        // generic placeholder.
                        AppUtils.getCommonPlaceholderUrl(Store.cdnBaseUrl, name.trim()[0].toString().uppercase(), true)
                    } else {
                        AppUtils.getCommonPlaceholderUrl(Store.cdnBaseUrl, "", false)
                    }
                } else {
                    AppUtils.getCommonPlaceholderUrl(Store.cdnBaseUrl, "", false)
                }
                val imageView = if (i==4) viewHolder.binding.imgUserOne else viewHolder.binding.imgUserTwo

                if (loaderImg.length > 0) {
                    // Picture fields hold paths relative to the CDN, so "abc.jpg" becomes
                    // Store.cdnBaseUrl + "profile/abc.jpg". If that load fails, error() swaps in
                    // the placeholder URL.
                    loaderImg = Store.cdnBaseUrl + "profile/" + loaderImg
                    Glide.with(getContext())
                        .load(if (loaderImg.isEmpty()) prefixColor else loaderImg)
                        .error(prefixColor)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(imageView)
                } else {
                    Glide.with(getContext()).load(prefixColor)
                        .error(prefixColor)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(imageView)
                }
            }
        } else {
            // Same overflow logic as the lounge branch, reading liveUserData: a second avatar
            // appears only from six users, and indexes beyond 5 keep reloading imgUserTwo.
            if (liveUserData.size > 4) {
                if (liveUserData.size > 5) {
                    viewHolder.binding.imgUserTwo.visibility = View.VISIBLE
                } else {
                    viewHolder.binding.imgUserTwo.visibility = View.GONE
                }


                for (i in 4 until liveUserData.size){
                    val user = liveUserData[i]
                    val name = if (!user?.firstName.isNullOrEmpty()) {
                        user?.firstName + " "
                    } else {
                        ""
                    }.plus(if (user?.lastName.isNullOrEmpty()) "" else user?.lastName)

                    // As in the lounge branch, a live user at index 4 or above with null
                    // profilePictures throws here.
                    val Lurl = if (user.profilePictures!!.orignal != null && user.profilePictures!!.orignal!!.length > 0) user.profilePictures!!.orignal!! else ""
                    val Turl = if (user.profilePictures!!.thumb != null && user.profilePictures!!.thumb!!.length > 0) user.profilePictures!!.thumb!! else ""
                    var loaderImg = if (Turl.length > 0) Turl else if (Lurl.length > 0) Lurl else ""

                    // Lettered placeholder only when the name starts with a letter, generic one otherwise
                    val prefixColor = if (name.trim() != "") {
                        val baseLetter = name.trim()[0].toString()
                        if (baseLetter.isNotEmpty() && Regex("[A-Za-z]").matches(
                                if (baseLetter.length > 1) baseLetter[0].toString() else baseLetter
                            )
                        ) {
                            AppUtils.getCommonPlaceholderUrl(Store.cdnBaseUrl, name.trim()[0].toString().uppercase(), true)
                        } else {
                            AppUtils.getCommonPlaceholderUrl(Store.cdnBaseUrl, "", false)
                        }
                    } else {
                        AppUtils.getCommonPlaceholderUrl(Store.cdnBaseUrl, "", false)
                    }
                    val imageView = if (i==4) viewHolder.binding.imgUserOne else viewHolder.binding.imgUserTwo

                    if (loaderImg.length > 0) {
                        // Same CDN prefixing as for channel users; a failed load shows the
                        // lettered or generic placeholder.
                        loaderImg = Store.cdnBaseUrl + "profile/" + loaderImg
                        Glide.with(getContext())
                            .load(if (loaderImg.isEmpty()) prefixColor else loaderImg)
                            .error(prefixColor)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(imageView)
                    } else {
                        Glide.with(getContext()).load(prefixColor)
                            .error(prefixColor)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(imageView)
                    }
                }
            }
        }

        // Default state before the position-specific branch. The surface container is hidden again
        // further down and only shown by the bind methods.
        viewHolder.binding.surfaceContainer.visibility = View.VISIBLE
        viewHolder.binding.layoutMoreUsers.visibility = View.GONE

        // The cast requires cardContainer to sit in a RelativeLayout; any other parent type throws
        // ClassCastException on every bind.
        val containerLayoutParams = viewHolder.binding.cardContainer.layoutParams as RelativeLayout.LayoutParams
        containerLayoutParams.topMargin = AppUtils.dpToPixels(getContext().resources, 10)
        containerLayoutParams.bottomMargin = 0

        // The first tile gets 12 dp outside and 4 dp inside, the last tile 4 dp inside and 12 dp
        // outside, and middle tiles 4 dp on both sides. when checks position 0 first, so a lone
        // tile takes the first-tile margins.
        when (position) {
            0 -> {
                containerLayoutParams.marginStart = AppUtils.dpToPixels(getContext().resources, 12)
                containerLayoutParams.marginEnd = AppUtils.dpToPixels(getContext().resources, 4)
            }

            // itemCount - 1 is evaluated at bind time, so with four tiles this branch handles
            // position 3.
            itemCount - 1 -> {
                containerLayoutParams.marginStart = AppUtils.dpToPixels(getContext().resources, 4)
                containerLayoutParams.marginEnd = AppUtils.dpToPixels(getContext().resources, 12)

                // Only the last tile shows the overflow panel, and only when the selected source
                // list has more than four users; for example, five users put it on tile 3.
                if (if (cameFrom == "LOUNGE" || cameFrom == "MEETING_1_1") channelUsers.size > 4 else liveUserData.size > 4) {
                    viewHolder.binding.layoutMoreUsers.visibility = View.VISIBLE
                    // The listener receives the adapter, this bind's position and the holder; its
                    // behaviour lives in ClickHandler.
                    viewHolder.binding.layoutMoreUsers.setOnClickListener(ClickHandler(this, position, viewHolder))
                }
            }

            else -> {
                containerLayoutParams.marginStart = AppUtils.dpToPixels(getContext().resources, 4)
                containerLayoutParams.marginEnd = AppUtils.dpToPixels(getContext().resources, 4)
            }
        }

        // Both overflow avatars get a 2-unit border in white so they stand out when stacked over
        // the tile.
        viewHolder.binding.imgUserOne.setBorderWidth(2)
        viewHolder.binding.imgUserTwo.setBorderWidth(2)
        viewHolder.binding.imgUserOne.setBorderColor(ContextCompat.getColor(getContext(), R.color.white))
        viewHolder.binding.imgUserTwo.setBorderColor(ContextCompat.getColor(getContext(), R.color.white))

        // The position is read from adapterPosition when the click happens, not from the bind
        // position. A tile whose holder is no longer bound would index with -1.
        viewHolder.binding.imgMore.setOnClickListener {
            if (cameFrom != "LOUNGE" && cameFrom != "MEETING_1_1") {
                val userItem = liveUserData[viewHolder.adapterPosition]
                (getActivity() as VideoCallActivity).handleMenuActions(userItem, false)
            } else {
                // In lounge mode the channel user is mapped back to a live user:
                // userItem.getIndex(liveUserData) is used as an index into liveUserData. The menu
                // action therefore always receives a LiveUserDataItem.
                val userItem = channelUsers[viewHolder.adapterPosition]

                (getActivity() as VideoCallActivity).handleMenuActions(liveUserData[userItem.getIndex(liveUserData)], false)
            }
        }

        // The holder is kept out of the recycled pool, so a tile is not handed to another
        // participant while its container still holds a moved SurfaceView.
        viewHolder.setIsRecyclable(false)

        // Hidden here and shown again by the bind methods only when the user's video is not muted.
        viewHolder.binding.surfaceContainer.visibility = View.GONE

        // The same cameFrom test as getItemCount picks the list, so position is always below that
        // list's size, capped at four.
        if ((cameFrom == "LOUNGE" || cameFrom == "MEETING_1_1")) {
            viewHolder.bindChannelUser(viewHolder, channelUsers[position])
        } else {
            viewHolder.bindLiveUser(viewHolder, liveUserData[position])
        }

        // Unlike imgMore, this listener captures the bind-time position. After a list change it
        // can pass a stale index until the tile is rebound.
        holder.itemView.setOnClickListener {
            if (cameFrom == "LOUNGE" || cameFrom == "MEETING_1_1"){
                (getActivity() as VideoCallActivity).openTakeMeThereDialog(channelUsers[if (channelUsers.size>4) position else position], position, holder)
            }else{
                (getActivity() as VideoCallActivity).openTakeMeThereDialog(liveUserData[if (liveUserData.size>4) position else position], position, holder)
            }

        }
    }

    /**
     * Returns the lateinit context and throws if the secondary constructor was not used.
     */
    fun getContext(): Context {
        return context
    }

    fun getActivity(): Activity {
        return activity
    }

    /**
     * Inner, so the bind methods read the adapter's roomUserMap, isModerator, getContext() and
     * removeFromParent. The constructor accepts any ViewDataBinding but casts it to
     * ProfileCardBinding2, so another binding type throws ClassCastException.
     */
    inner class VideoViewHolder(binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        var binding: ProfileCardBinding2 = binding as ProfileCardBinding2


        /**
         * Moves the user's SurfaceView into this tile, chooses between video and profile picture
         * from the mute flags, and styles the audio indicator. It also applies moderator options,
         * the raise-hand badge, the name, the picture and the white frames. Failures while finding
         * or attaching the surface are only printed, and binding continues with the picture path.
         */
        fun bindLiveUser(item: VideoViewHolder, userModel: LiveUserDataItem) {
            var view: SurfaceView? = null
            var roomUser: RoomUser? = null
            try {
                // A room entry provides both the mute flags (roomUser) and the surface; without an
                // entry, view stays null and the model's own flags are used.
                if (roomUserMap.isNotEmpty() && roomUserMap[userModel.agoraJoinId] != null) {
                    roomUser = roomUserMap[userModel.agoraJoinId]
                    view = roomUserMap[userModel.agoraJoinId]?.surfaceView
                }
            } catch (ex: Exception) {
                println("Render surface issue = ${ex.message}")
            }
            if (view != null) {
                try {
                    // A View can have only one parent, and addView throws IllegalStateException
                    // otherwise, so the surface is first detached from whichever tile held it
                    // before.
                    removeFromParent(view)
                    // with(item) { hashCode() } calls hashCode on the holder, so the surface's
                    // view id follows the holder it now sits in.
                    view.id = with(item) {
                        hashCode()
                    }

                    // Inserted at index 0 with the container's own layout params, so getChildAt(0)
                    // below refers to this surface when one was added.
                    binding.surfaceContainer.addView(view, 0, binding.surfaceContainer.layoutParams)
                    userModel.viewAdded = true
                } catch (e: Exception) {
                    println("Render surface issue = ${e.message}")
                }
            }

            // The room entry's flag wins when an entry exists; the model's isVideoMuted is used
            // only when roomUser is null. The same rule applies to audioMuted.
            val isVideoMuted = roomUser?.isVideoMute ?: userModel.isVideoMuted
            println(
                "User video  " +
                        "${roomUser?.name} is muted obj= $isVideoMuted, room = ${roomUser?.isVideoMute}"
            )

            val audioMuted = roomUser?.isAudioMute ?: userModel.isAudioMuted
            // When muted, both the surface child and its container are hidden and the profile
            // image is shown; otherwise the reverse. If no surface was added, getChildAt(0) may be
            // null and only the container visibility changes.
            if (isVideoMuted) {
                if (binding.surfaceContainer.getChildAt(0) != null) {
                    binding.surfaceContainer.getChildAt(0).visibility = View.GONE
                }
                item.binding.surfaceContainer.visibility = View.GONE
                item.binding.imgProfile.visibility = View.VISIBLE
            } else {
                if (binding.surfaceContainer.getChildAt(0) != null) {
                    binding.surfaceContainer.getChildAt(0).visibility = View.VISIBLE
                }
                item.binding.imgProfile.visibility = View.GONE
                item.binding.surfaceContainer.visibility = View.VISIBLE
            }
            // Muted audio gives the status frame a color_ef574c fill with a white stroke and shows
            // the mute icon. Unmuted audio uses color_50_black for both fill and stroke and shows
            // imgAudioOn instead.
            if (audioMuted) {
                binding.layoutAudioStatus.background = AppUtils.getGradientDrawableWithStroke(
                    ContextCompat.getColor(getContext(), R.color.color_ef574c),
                    getContext().resources.getDimension(R.dimen._500sdp),
                    0,
                    ContextCompat.getColor(getContext(), R.color.white)
                )
                binding.imgAudioOn.visibility = View.GONE
                binding.imgMuteAudio.visibility = View.VISIBLE
            } else {
                binding.layoutAudioStatus.background = AppUtils.getGradientDrawableWithStroke(
                    ContextCompat.getColor(getContext(), R.color.color_50_black),
                    getContext().resources.getDimension(R.dimen._500sdp),
                    0,
                    ContextCompat.getColor(getContext(), R.color.color_50_black)
                )
                binding.imgAudioOn.visibility = View.VISIBLE
                binding.imgMuteAudio.visibility = View.GONE
            }

            // Moderator options need isModerator equal to "YES" ignoring case and a non-null
            // userId; everyone else gets them hidden.
            if (isModerator.equals("YES", true) && userModel.userId != null) {
                val context = getContext()
                // The SecurePrefs singleton is created lazily here if nothing else has set it. It
                // is backed by SharedPreferences whose name combines the app_name string and
                // Store.prefsSuffix, opened with mode 0 (MODE_PRIVATE).
                if (SecurePrefs.instance == null) {
                    SecurePrefs.instance = SecurePrefs()
                    SecurePrefs.instance?.prefs = context.getSharedPreferences(
                        "TORRITRA_APP_" + context.getString(com.torritra.dartmouthfest.R.string.app_name) + "_" + Store.prefsSuffix,
                        0
                    )
                }
                // Moderators get the options for everyone except themselves
                if (!userModel.userId.equals(SecurePrefs.instance!!.getString("LoggedInUSerMongoId", ""))) {
                    binding.moderatorOptions.visibility = View.VISIBLE
                } else {
                    binding.moderatorOptions.visibility = View.GONE
                }
            }else{
                binding.moderatorOptions.visibility = View.GONE
            }

            // The hand icon and badge appear only for raiseHandStatus "APPROVED", compared
            // ignoring case; null or any other status hides both.
            if (userModel.raiseHandStatus!=null && userModel.raiseHandStatus.equals("APPROVED", true)){
                binding.raiseHandIcon.visibility = View.VISIBLE
                binding.raiseHandBadge.visibility = View.VISIBLE
            }else{
                binding.raiseHandIcon.visibility = View.GONE
                binding.raiseHandBadge.visibility = View.GONE
            }

            val name = if (!userModel.firstName.isNullOrEmpty()) {
                userModel.firstName + " "
            } else {
                ""
            }.plus(if (userModel.lastName.isNullOrEmpty()) "" else userModel.lastName)

            // Same rule as for overflow users: null profilePictures throws, and the thumbnail is
            // preferred over the original.
            val Lurl =
                if (userModel.profilePictures!!.orignal != null && userModel.profilePictures!!.orignal!!.length > 0) userModel.profilePictures!!.orignal!! else ""
            val Turl =
                if (userModel.profilePictures!!.thumb != null && userModel.profilePictures!!.thumb!!.length > 0) userModel.profilePictures!!.thumb!! else ""
            var loaderImg = if (Turl.length > 0) Turl else if (Lurl.length > 0) Lurl else ""

            // Lettered placeholder only when the name starts with a letter, generic one otherwise
            val prefixColor = if (name.trim() != "") {
                val baseLetter = name.trim()[0].toString()
                if (baseLetter.isNotEmpty() && Regex("[A-Za-z]").matches(
                        if (baseLetter.length > 1) baseLetter[0].toString() else baseLetter
                    )
                ) {
                    AppUtils.getCommonPlaceholderUrl(Store.cdnBaseUrl, name.trim()[0].toString().uppercase(), true)
                } else {
                    AppUtils.getCommonPlaceholderUrl(Store.cdnBaseUrl, "", false)
                }
            } else {
                AppUtils.getCommonPlaceholderUrl(Store.cdnBaseUrl, "", false)
            }

            // The trimmed name is set even though txtUserName was hidden in onBindViewHolder and
            // is not reshown here.
            item.binding.txtUserName.text = name.trim()
            // The picture loads into imgProfile, which is only visible when video is muted; a
            // failed load falls back to the placeholder.
            if (loaderImg.length > 0) {
                loaderImg = Store.cdnBaseUrl + "profile/" + loaderImg
                Glide.with(getContext())
                    .load(if (loaderImg.isEmpty()) prefixColor else loaderImg)
                    .error(prefixColor)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(item.binding.imgProfile)
            } else {
                Glide.with(getContext()).load(prefixColor)
                    .error(prefixColor)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(item.binding.imgProfile)
            }

            // imgMore is forced to 16 dp square; at a density of 3.0 that is 48 × 48 px after the
            // Int truncation.
            val params = item.binding.imgMore.layoutParams
            params.height = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                16f,
                getContext().resources.displayMetrics
            )
                .toInt()
            params.width = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                16f,
                getContext().resources.displayMetrics
            )
                .toInt()
            item.binding.imgMore.layoutParams = params

            // Both white frames get a white fill and stroke with corner radius from _500sdp and
            // stroke width 0, rebuilt on every bind.
            item.binding.whiteFrameOne.background = AppUtils.getGradientDrawableWithStroke(
                ContextCompat.getColor(getContext(), R.color.white),
                getContext().resources.getDimension(R.dimen._500sdp),
                0,
                ContextCompat.getColor(getContext(), R.color.white)
            )

            item.binding.whiteFrameTwo.background = AppUtils.getGradientDrawableWithStroke(
                ContextCompat.getColor(getContext(), R.color.white),
                getContext().resources.getDimension(R.dimen._500sdp),
                0,
                ContextCompat.getColor(getContext(), R.color.white)
            )
        }

        /**
         * Same surface, mute, name and picture handling as bindLiveUser. It does not touch
         * moderatorOptions, raiseHandIcon or raiseHandBadge, so those keep whatever visibility the
         * layout or an earlier bind gave them.
         */
        fun bindChannelUser(item: VideoViewHolder, userModel: ChannelUsersItem) {
            var view: SurfaceView? = null
            var roomUser: RoomUser? = null
            try {
                if (roomUserMap.isNotEmpty() && roomUserMap[userModel.agoraJoinId] != null) {
                    // The room entry is kept whenever present, so its mute flags override the
                    // model.
                    roomUser = if (roomUserMap[userModel.agoraJoinId] != null) {
                        roomUserMap[userModel.agoraJoinId]
                    } else {
                        null
                    }
                }
            } catch (ex: Exception) {
                println("Render surface issue = ${ex.message}")
            }


            try {
                // The surface is read in its own lookup, so a room entry with a surface is
                // attached even if the roomUser lookup above threw.
                view = roomUserMap[userModel.agoraJoinId]?.surfaceView
            } catch (ex: Exception) {
                println("Render surface issue = ${ex.message}")
            }
            if (view != null) {
                try {
                    // Detaching first is required for the same reason as in bindLiveUser: the
                    // surface may still sit in another tile's container.
                    removeFromParent(view)
                    view.id = with(item) {
                        hashCode()
                    }

                    binding.surfaceContainer.addView(view, 0, binding.surfaceContainer.layoutParams)
                    userModel.viewAdded = true
                } catch (e: Exception) {
                    println("Render surface issue = ${e.message}")
                }
            }


            val name = if (!userModel.firstName.isNullOrEmpty()) {
                userModel.firstName + " "
            } else {
                ""
            }.plus(if (userModel.lastName.isNullOrEmpty()) "" else userModel.lastName)

            val Lurl =
                if (userModel.profilePictures!!.orignal != null && userModel.profilePictures!!.orignal!!.length > 0) userModel.profilePictures!!.orignal!! else ""
            val Turl =
                if (userModel.profilePictures!!.thumb != null && userModel.profilePictures!!.thumb!!.length > 0) userModel.profilePictures!!.thumb!! else ""
            var loaderImg = if (Turl.length > 0) Turl else if (Lurl.length > 0) Lurl else ""

            // Lettered placeholder only when the name starts with a letter, generic one otherwise
            val prefixUrl = if (name.trim() != "") {
                val baseLetter = name.trim()[0].toString()
                if (baseLetter.isNotEmpty() && Regex("[A-Za-z]").matches(
                        if (baseLetter.length > 1) baseLetter[0].toString() else baseLetter
                    )
                ) {
                    AppUtils.getCommonPlaceholderUrl(Store.cdnBaseUrl, name.trim()[0].toString().uppercase(), true)
                } else {
                    AppUtils.getCommonPlaceholderUrl(Store.cdnBaseUrl, "", false)
                }
            } else {
                AppUtils.getCommonPlaceholderUrl(Store.cdnBaseUrl, "", false)
            }

            // The room entry's mute flags take precedence over the channel model's isVideoMuted
            // and isAudioMuted.
            val isVideoMuted = roomUser?.isVideoMute ?: userModel.isVideoMuted
            println(
                "Is video mute = $isVideoMuted" +
                        " \n image url = $loaderImg" +
                        " \n placeholder = $prefixUrl"
            )
            val audioMuted = roomUser?.isAudioMute ?: userModel.isAudioMuted
            if (isVideoMuted) {
                if (binding.surfaceContainer.getChildAt(0) != null) {
                    binding.surfaceContainer.getChildAt(0).visibility = View.GONE
                }
                item.binding.surfaceContainer.visibility = View.GONE
                item.binding.imgProfile.visibility = View.VISIBLE
            } else {
                if (binding.surfaceContainer.getChildAt(0) != null) {
                    binding.surfaceContainer.getChildAt(0).visibility = View.VISIBLE
                }
                item.binding.imgProfile.visibility = View.GONE
                item.binding.surfaceContainer.visibility = View.VISIBLE
            }
            if (audioMuted) {
                binding.layoutAudioStatus.background = AppUtils.getGradientDrawableWithStroke(
                    ContextCompat.getColor(getContext(), R.color.color_ef574c),
                    getContext().resources.getDimension(R.dimen._500sdp),
                    0,
                    ContextCompat.getColor(getContext(), R.color.white)
                )
                binding.imgAudioOn.visibility = View.GONE
                binding.imgMuteAudio.visibility = View.VISIBLE
            } else {
                binding.layoutAudioStatus.background = AppUtils.getGradientDrawableWithStroke(
                    ContextCompat.getColor(getContext(), R.color.color_50_black),
                    getContext().resources.getDimension(R.dimen._500sdp),
                    0,
                    ContextCompat.getColor(getContext(), R.color.color_50_black)
                )
                binding.imgAudioOn.visibility = View.VISIBLE
                binding.imgMuteAudio.visibility = View.GONE
            }


            item.binding.txtUserName.text = name.trim()
            if (loaderImg.length > 0) {
                // The relative picture path gets the CDN base and "profile/" prefix; prefixUrl is
                // used directly when there is no picture or the load fails.
                loaderImg = Store.cdnBaseUrl + "profile/" + loaderImg
                Glide.with(getContext())
                    .load(if (loaderImg.isEmpty()) prefixUrl else loaderImg)
                    .error(prefixUrl)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(item.binding.imgProfile)
            } else {
                Glide.with(getContext()).load(prefixUrl)
                    .error(prefixUrl)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(item.binding.imgProfile)
            }

            // Same 16 dp sizing of imgMore as in bindLiveUser.
            val params = item.binding.imgMore.layoutParams
            params.height = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                16f,
                getContext().resources.displayMetrics
            )
                .toInt()
            params.width = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                16f,
                getContext().resources.displayMetrics
            )
                .toInt()
            item.binding.imgMore.layoutParams = params

            item.binding.whiteFrameOne.background = AppUtils.getGradientDrawableWithStroke(
                ContextCompat.getColor(getContext(), R.color.white),
                getContext().resources.getDimension(R.dimen._500sdp),
                0,
                ContextCompat.getColor(getContext(), R.color.white)
            )

            // whiteFrameTwo resolves to the binding's avatarOne, styled the same as whiteFrameOne.
            item.binding.whiteFrameTwo.background = AppUtils.getGradientDrawableWithStroke(
                ContextCompat.getColor(getContext(), R.color.white),
                getContext().resources.getDimension(R.dimen._500sdp),
                0,
                ContextCompat.getColor(getContext(), R.color.white)
            )

        }

    }

    /**
     * Returns without doing anything when the view has no parent or its parent is not a ViewGroup.
     * Otherwise it removes the view so it can be added to another container.
     */
    fun removeFromParent(view: View) {
        val surfaceViewContainer = view.parent as? ViewGroup ?: return
        surfaceViewContainer.removeView(view)
    }
}

// The tile's views as the adapter names them, on layout_video_call_item's views (the binding's
// fields): the surface sits in the single-user view, the overflow in the multiple-users view.
private val ProfileCardBinding2.cardContainer get() = cardRoot
/**
 * surfaceContainer is both the parent the bind methods add SurfaceViews into and the view whose
 * visibility follows the video-mute flag.
 */
private val ProfileCardBinding2.surfaceContainer get() = relativeThree
private val ProfileCardBinding2.layoutMoreUsers get() = relativeOne
private val ProfileCardBinding2.txtMorePeople get() = textOne
private val ProfileCardBinding2.txtUserName get() = textTwo
private val ProfileCardBinding2.imgProfile get() = shapeImage
private val ProfileCardBinding2.imgUserOne get() = avatarTwo
private val ProfileCardBinding2.imgUserTwo get() = avatarThree
private val ProfileCardBinding2.imgMore get() = iconOne
private val ProfileCardBinding2.moderatorOptions get() = linearOne
private val ProfileCardBinding2.raiseHandIcon get() = iconTwo
private val ProfileCardBinding2.raiseHandBadge get() = frameThree
private val ProfileCardBinding2.layoutAudioStatus get() = frameOne
private val ProfileCardBinding2.imgAudioOn get() = animationView
private val ProfileCardBinding2.imgMuteAudio get() = iconFour
private val ProfileCardBinding2.statusIndicator get() = linearTwo
private val ProfileCardBinding2.whiteFrameOne get() = frameTwo
private val ProfileCardBinding2.whiteFrameTwo get() = avatarOne
