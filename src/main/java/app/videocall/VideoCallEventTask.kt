/*
 * Runs one of four jobs on the UI side of a video call, chosen by which constructor built the
 * task: dispatching a listener event to each unreleased registry entry, reacting to per-speaker
 * audio volume reports, registering the local user, or adding users when their info arrives. Each
 * constructor sets `kind` and only the fields that job needs, so run() must read only those
 * fields, since an unset lateinit field throws when read. User ids are compared on the part before
 * the first "_" of the account or tag string. The logged-in user's id comes from SecurePrefs,
 * which is created lazily on first lookup. The uid stored as participantCount by the registration
 * job is what the volume job later treats as the local user.
 */
package app.videocall

import android.content.Context
import android.view.View
import com.torritra.di.Store
import com.torritra.ui.activity.videocall.VideoCallActivity
import app.databinding.ExhibitorCardBinding
import io.agora.rtc2.IRtcEngineEventHandler
import com.torritra.dartmouthfest.R
import io.agora.rtc2.UserInfo
import java.util.concurrent.CopyOnWriteArraySet
import app.util2.SecurePrefs

class VideoCallEventTask : Runnable {
    /**
     * Listener-dispatch form (kind 0); an action of -1 means no flag is recorded on each entry.
     */
    constructor(
        speakingUsersHandler: CopyOnWriteArraySet<ListenerRegistry.ListenerEntry>,
        action: Int,
        updateSpeakingUsers: ListenerRegistry.ListenerEvent
    ) {
        this.kind = 0
        this.speakingUsersHandler = speakingUsersHandler
        this.action = action
        this.updateSpeakingUsers = updateSpeakingUsers
    }

    /**
     * Volume-report form (kind 1); totalVolume is only logged and never affects which view or tile
     * changes.
     */
    constructor(speakers: Array<IRtcEngineEventHandler.AudioVolumeInfo>, totalVolume: Int, videoCallActivity: VideoCallActivity) {
        this.kind = 1
        this.speakers = speakers
        this.totalVolume = totalVolume
        this.videoCallActivity = videoCallActivity
    }
    /**
     * Registration form (kind 2): the Int is used as the user's uid and the String as the account
     * whose prefix before "_" is the user id.
     */
    constructor(elapsed: Int, channel: String,videoCallActivity: VideoCallActivity) {
        this.kind = 2
        this.elapsed = elapsed
        this.channel = channel
        this.videoCallActivity = videoCallActivity
    }

    constructor(uid: Int, info: UserInfo, videoCallActivity: VideoCallActivity) {
        this.kind = 3
        this.uid = uid
        this.info = info
        this.videoCallActivity = videoCallActivity
    }

    // Selects which of the four tasks run() performs
    private var kind = 0

    /**
     * Set only by the kind-0 constructor, like the other fields of each form, which stay
     * uninitialized for the other kinds.
     */
    lateinit var speakingUsersHandler: CopyOnWriteArraySet<ListenerRegistry.ListenerEntry>
    private var action = -1
    private lateinit var updateSpeakingUsers : ListenerRegistry.ListenerEvent

    private lateinit var speakers : Array<IRtcEngineEventHandler.AudioVolumeInfo>
    private var totalVolume = 0

    /**
     * Shared by kinds 1 to 3; the kind-0 form never sets it.
     */
    private lateinit var videoCallActivity : VideoCallActivity

     private var elapsed = 0
    private lateinit var channel: String

    private var uid = 0
    private lateinit var info : UserInfo

    // Creates the shared preferences holder on first use and reads the logged-in user's id
    private fun loggedInUserMongoId(applicationContext: Context): String? {
        // Setup happens only once, while instance is null; the prefs file name is built from a
        // fixed prefix, the app name string and Store.namespace, opened with mode 0 (private).
        if (SecurePrefs.instance == null) {
            SecurePrefs.instance = SecurePrefs()
            val securePrefs = SecurePrefs.instance
            if (securePrefs != null) {
                val appName = applicationContext.getString(R.string.app_name)
                securePrefs.prefs = applicationContext.getSharedPreferences("TORRITRA_APP_" + appName + "_" + Store.namespace, 0)
            }
        }
        // A missing key yields "", which never equals the non-empty ids checked by the callers.
        return SecurePrefs.instance!!.getString("LoggedInUSerMongoId", "")
    }

    override fun run() {
            when (kind) {
                0 -> {
                    // Iterating a CopyOnWriteArraySet walks a snapshot, so entries added or
                    // removed during invoke do not disturb this loop.
                    for (v in speakingUsersHandler!!) {
                        if (!v.released) {
                            if (action != -1) {
                                // The action is recorded on the entry before its listener is
                                // invoked.
                                v.flagsBuilder.flags.append(action, true)
                            }
                            v.needsIterationFinishedEvent = true
                            updateSpeakingUsers!!.invoke(v.listener)
                        }
                    }
                }
                1 -> {
                    println("User id = Speakers" + speakers.size + "  === onAudioVolumeIndication333")
                    for (userVolume in speakers) {
                        println("User id = " + userVolume.uid + " volume - " + totalVolume + "  === onAudioVolumeIndication111")
                        var userMongoId = ""
                        println("User id = " + userVolume.uid + " volume - " + totalVolume + "  === onAudioVolumeIndication222")

                        // A speaker with no room user, or one without an id, keeps userMongoId as
                        // ""; an id such as "abc_1" is cut to "abc".
                        if (videoCallActivity.roomUsersByUid.get(userVolume.uid) != null && videoCallActivity.roomUsersByUid.get(userVolume.uid)!!.userMongoId != null) {
                            userMongoId = videoCallActivity.roomUsersByUid.get(userVolume.uid)!!.userMongoId!!
                            if (userMongoId.contains("_")) {
                                userMongoId = userMongoId.split("_")[0]
                            }
                        }


                        var attachedMongoId = ""
                        // The attached id comes from the local container's tag and is cut at "_"
                        // the same way, so both ids compare on the same prefix.
                        if (videoCallActivity.localVideoContainer != null && videoCallActivity.localVideoContainer!!.tag != null && videoCallActivity.localVideoContainer!!.tag.toString() != "") {
                            attachedMongoId = videoCallActivity.localVideoContainer!!.tag.toString()
                            if (attachedMongoId.contains("_")) {
                                attachedMongoId = attachedMongoId.split("_")[0]
                            }

                        }

                        // Only a loud speaker (volume above 85) can be moved into the main view,
                        // and never in attached view mode.
                        if (userVolume.volume > 85) {
                                if (!videoCallActivity.isAttachedViewMode) {
                                    var userStatus = "ACTIVE"
                                    // In "ROOMS" rooms, singleOrNull yields null on zero or
                                    // several matching live users, leaving the status "" and
                                    // blocking the switch; other room types keep "ACTIVE".
                                    if (videoCallActivity.roomType == "ROOMS") {
                                        val userByUser = videoCallActivity.liveUsers2
                                            ?.filter {
                                                (it?.userId != null && it.avStatus != null
                                                        && it.userId == userMongoId)
                                            }?.singleOrNull()
                                        userStatus = userByUser?.avStatus ?: ""
                                    }
                                    println("User should change = usermongoid  = $userMongoId" + "  attachedMongoId = " + attachedMongoId + " avStatus = " + userStatus)
                                    // Example: speaker "abc", attached "xyz", status "ACTIVE"
                                    // switches the view; a speaker already attached does not.
                                    if ((!userMongoId.equals(attachedMongoId)
                                                && userStatus.equals(
                                            "ACTIVE"
                                        ))
                                    ) {
                                        // participantCount holds the local user's uid (set in the
                                        // registration job), so a match shows the local view
                                        // instead of a remote one.
                                        if (videoCallActivity.participantCount == userVolume.uid) {
                                            videoCallActivity.initLocalView(false)
                                        } else {
                                            videoCallActivity.setupRemoteView(
                                                userVolume.uid,
                                                isBroadcaster = false,
                                                true
                                            )
                                        }
                                    }
                                }
                        }
                        println("User should change12345 = usermongoid  = " + userMongoId + "  attachedMongoId = " + attachedMongoId + "  auddio level = " + userVolume.volume)

                        // This threshold is checked apart from the 85 one. Volume 50 with equal
                        // ids passes (true, true, ""), while volume 50 with different ids passes
                        // (false, false, tag string). Two unresolved ids ("" and "") count as
                        // equal. When the container is null, the safe call gives null and
                        // toString() turns it into "null".
                        if (userVolume.volume > 20 && userMongoId.equals(attachedMongoId)) {
                            videoCallActivity.updateParticipantTile(
                                userVolume.uid,
                                true, true,""
                            )
                        } else {
                            videoCallActivity.updateParticipantTile(
                                userVolume.uid,
                                false, userMongoId.equals(attachedMongoId),videoCallActivity.localVideoContainer?.tag.toString()
                            )
                        }
                    }
                }
                2 ->{
                    println("Agora onLocalUserRegistered uid = $elapsed")
                    // Example: channel "abc_2" gives user id "abc"; an empty result skips
                    // registration.
                    var userMongoId = channel

                    if (userMongoId.contains("_")) {
                        userMongoId = channel.split("_".toRegex()).toTypedArray()[0]
                    }

                    if (userMongoId.isNotEmpty() ) {
                        val localUserMongoId =
                            loggedInUserMongoId(videoCallActivity.applicationContext)
                        // The match with the logged-in id is case-insensitive; only a local match
                        // stores this uid as participantCount.
                        val localUser = userMongoId.equals(localUserMongoId, ignoreCase = true)

                        if (localUser) {
                            videoCallActivity.participantCount = elapsed
                        }

                        // addUser receives the full, uncut channel string.
                        videoCallActivity.addUser(elapsed, channel,localUser)
                        // The cast requires binding to be an ExhibitorCardBinding in "MEETING_1_1"
                        // rooms and throws otherwise; there the room header is hidden and the
                        // meeting views are shown.
                        if (videoCallActivity.roomType == "MEETING_1_1") {
                            val exhibitorCardBinding =
                                videoCallActivity.binding as ExhibitorCardBinding
                            exhibitorCardBinding.headerBinding.roomHeaderView.visibility = View.GONE
                            exhibitorCardBinding.headerBinding.meetingHeaderView.visibility = View.VISIBLE
                            exhibitorCardBinding.headerBinding.meetingInfoView.visibility = View.VISIBLE
                            exhibitorCardBinding.headerBinding.meetingActionView.visibility = View.VISIBLE
                            exhibitorCardBinding.headerBinding.meetingOptionsView.visibility = View.VISIBLE
                        }
                    }

                }

                else -> {
                    // Handles kind 3 and any other value, though only kind 3 is set by a
                    // constructor.
                    println("Agora onUserInfoUpdated uid = " + uid)

                    // A null account becomes "", which leads to no further action; accounts
                    // containing "_share_screen" are added as non-local and passed whole to
                    // handleScreenShare, skipping the cut.
                    var userMongoId = if (info.userAccount != null) info.userAccount else ""
                    if (userMongoId.contains("_share_screen")) {
                        println("User screen share added 1")
                        videoCallActivity.addUser(uid, info.userAccount, false)
                        videoCallActivity.handleScreenShare(uid,userMongoId)
                        return
                    } else {
                        if (userMongoId.contains("_")) {
                            userMongoId = userMongoId.split("_".toRegex()).toTypedArray()[0]
                        }

                        if (userMongoId.isNotEmpty()) {
                            val localUserMongoId =
                                loggedInUserMongoId(videoCallActivity.applicationContext)
                            val localUser = userMongoId.equals(localUserMongoId, ignoreCase = true)
                            videoCallActivity.addUser(uid, info.userAccount, localUser)
                            // With a non-empty tag on the local container, the user's view is set
                            // up with the last flag false; otherwise only remote users get a
                            // setup, with that flag true.
                            if (videoCallActivity.localVideoContainer != null && videoCallActivity.localVideoContainer!!.tag != null && videoCallActivity.localVideoContainer!!.tag != "") {
                                videoCallActivity.setupRemoteView(uid, false, false)
                            } else {
                                if (!localUser) {
                                    videoCallActivity.setupRemoteView(uid, false, true)
                                }
                            }
                        }
                        return
                    }
                }
            }
        }

}
