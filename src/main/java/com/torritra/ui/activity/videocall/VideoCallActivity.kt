package com.torritra.ui.activity.videocall

import agora.StandInRtcEngine
import android.os.Bundle
import android.os.CountDownTimer
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ExhibitorCardBinding
import app.lounge.GroupChatFragment
import app.lounge.LoungeChatParticipateFragment
import app.lounge.LoungeTableInfoFragment
import app.lounge.ParticipantTabsFragment
import app.lounge.QnaFragment
import app.lounge.RoomInfoFragment
import app.sheets.LeaveRoomSheet
import app.util2.SecurePrefs
import app.videocall2.InjectableActivity
import app.videocall2.RemoteStateRunnable
import app.videocall2.SetSurfaceRunnable
import app.videocall2.VideoCallObserver
import app.videocall2.VideoCallRunnable
import app.videocall2.RoomResponseObserver
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.torritra.dartmouthfest.R
import com.torritra.models.RoomUser
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.joinroom.JoinRoomRequest
import com.torritra.models.joinroom.LiveUserDataItem
import com.torritra.models.lounge.ChannelUsersItem
import com.torritra.models.lounge.LoungeJoinRequest
import com.torritra.models.lounge.LoungeTablesItem
import com.torritra.models.roomresponse.RoomsItem
import com.torritra.models.userinteraction.UserInteractionRequest
import com.torritra.viewmodels.lounge.LoungeViewModel
import com.torritra.viewmodels.room.RoomViewModel
import io.agora.rtc2.IRtcEngineEventHandler
import io.agora.rtc2.UserInfo
import io.agora.rtc2.video.VideoCanvas

/**
 * The video call of a room, a lounge table or a one-to-one meeting (camefrom ROOMS, LOUNGE,
 * MEETING_1_1). A room is joined on the server (rooms/join, whose reply RoomResponseObserver's
 * default branch keeps: channel, token, uid, roles, users and tabs), then the video channel with the user's
 * account; the cancel button opens LeaveRoomSheet, whose leave leaves the room (rooms/leave) and
 * RoomResponseObserver's branch 0 closes the screen. The video engine is agora.StandInRtcEngine, standing in for Agora's RtcEngine.
 */
class VideoCallActivity : InjectableActivity<ExhibitorCardBinding>("VideoCallActivity") {

    companion object {
        const val PERMISSION_REQUEST_CODE = 22
    }

    val roomViewModel by viewModels<RoomViewModel>()
    val loungeViewModel by viewModels<LoungeViewModel>()

    var engine: StandInRtcEngine? = null

    @JvmField var roomType = ""
    @JvmField var roomId = ""
    @JvmField var room: RoomsItem? = null
    @JvmField var loungeId = ""
    @JvmField var loungeTable: LoungeTablesItem? = null

    /** The room's token, channel and uid from the join reply. */
    @JvmField var meetingId2 = ""
    @JvmField var channelName2 = ""
    @JvmField var channelToken2 = ""

    /** isModerator, isModerateQandA and shareAVPermission of the join reply. */
    @JvmField var activeRoomName = ""
    @JvmField var cameraStatus = ""
    @JvmField var meetingId3 = ""
    @JvmField var agoraJoinId = ""

    /** The user's raise-hand and audio-video status in the room. */
    @JvmField var cameraPermissionState = ""
    @JvmField var audioPermissionState = ""

    /** The api type of the last interaction sent, the user it named, and the raise-hand toggle. */
    @JvmField var channelName = ""
    @JvmField var channelToken = ""
    @JvmField var callSessionId = ""

    @JvmField var liveUsers = ArrayList<LiveUserDataItem?>()
    @JvmField var liveUsers2 = ArrayList<LiveUserDataItem?>()
    @JvmField var discussionUsers = ArrayList<LiveUserDataItem?>()

    /** A lounge table's or meeting's channel users: those shown on tiles, and all of them. */
    @JvmField var loungeUsers = ArrayList<ChannelUsersItem>()
    @JvmField var channelUsers = ArrayList<ChannelUsersItem>()

    /** The tab titles and icons the room has (chat, polls, Q&A, people, info). */
    @JvmField var userIds = ArrayList<String>()
    @JvmField var roomTabIcons = ArrayList<Int>()

    @JvmField var roomUsers = HashMap<String, RoomUser>()
    @JvmField var roomUsersByUid = HashMap<Int, RoomUser>()
    @JvmField var participantCount = 0
    @JvmField var localVideoContainer: ViewGroup? = null
    @JvmField var usersAdapter: RecyclerView.Adapter<*>? = null
    @JvmField var bottomSheetBehavior: BottomSheetBehavior<View>? = null
    @JvmField var callDuration = 0L
    @JvmField var lastEventTime = 0L

    private var countdown: CallCountdownTimer? = null



    private val eventHandler = object : IRtcEngineEventHandler() {
        override fun onLocalUserRegistered(uid: Int, userAccount: String) {
            runOnUiThread {
                participantCount = uid
                addUser(uid, userAccount, true)
                initLocalView()
            }
        }

        override fun onUserInfoUpdated(uid: Int, info: UserInfo) {
            runOnUiThread {
                addUser(uid, info.userAccount, false)
                setupRemoteView(uid, false, true)
            }
        }

        override fun onRemoteAudioStateChanged(uid: Int, state: Int, reason: Int, elapsed: Int) {
            runOnUiThread(RemoteStateRunnable(reason, state, uid, this@VideoCallActivity, 0))
        }

        override fun onRemoteVideoStateChanged(uid: Int, state: Int, reason: Int, elapsed: Int) {
            runOnUiThread(RemoteStateRunnable(reason, state, uid, this@VideoCallActivity, 1))
        }

        override fun onUserOffline(uid: Int, reason: Int) {
            runOnUiThread {
                val user = roomUsersByUid.remove(uid)
                if (user != null) roomUsers.remove(user.userMongoId)
                updateUserAdapter()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inflateBinding(R.layout.activity_video_call)
        localVideoContainer = binding.headerBinding.frameContainer
        roomType = intent.getStringExtra("camefrom") ?: ""
        engine = StandInRtcEngine.create(applicationContext, "", eventHandler)
        engine?.enableVideo()
        binding.avatarView.setOnClickListener { if (roomType == "ROOMS") openLeaveRoomSheet() else leaveCall() }
        binding.headerBinding.rootLayout.setOnClickListener { raiseHand() }
        // The user's own controls: the microphone and the camera (the engine's local streams, the
        // button selected while off), the camera switch, and the exit button as the cancel button.
        binding.headerBinding.bottomSheetLayout.setOnClickListener {
            it.isSelected = !it.isSelected
            engine?.muteLocalAudioStream(it.isSelected)
        }
        binding.headerBinding.overlayLayout.setOnClickListener {
            it.isSelected = !it.isSelected
            engine?.muteLocalVideoStream(it.isSelected)
        }
        binding.headerBinding.endLayout.setOnClickListener { engine?.switchCamera() }
        binding.headerBinding.contestLayout.setOnClickListener { binding.avatarView.performClick() }

        if (roomType == "ROOMS") {
            roomId = intent.getStringExtra("ROOM_ID") ?: ""
            room = intent.getSerializableExtra("ROOM_DATA") as RoomsItem?
            binding.titleText.text = room?.name ?: ""
            showProgressDialog(this)
            roomViewModel.joinRoomLiveData.observe(this, RoomResponseObserver(this, 2))
            roomViewModel.joinRoomLiveData.observe(this) { response ->
                if (response != null && response.error == null) joinChannel(meetingId2, channelName2)
            }
            roomViewModel.joinRoomErrorLiveData.observe(this, VideoCallObserver(this, 2))
            // The reply to the last interaction sent (channelName): leaving closes the call.
            val leaveObserver = RoomResponseObserver(this, 0)
            val interactionObserver = VideoCallObserver(this, 0)
            userInteractionViewModel.interactionResponse.observe(this) { response ->
                if (channelName == "ROOM_LEAVE" || channelName == "ROOM_END") leaveObserver.onChanged(response) else interactionObserver.onChanged(response)
            }
            userInteractionViewModel.error.observe(this, VideoCallObserver(this, 1))
            val request = JoinRoomRequest()
            request.roomId = roomId
            request.code = intent.getStringExtra("ROOM_CODE")
            roomViewModel.joinRoomAsync(Request(Payload(request)))
        } else if (roomType == "LOUNGE") {
            loungeId = intent.getStringExtra("LOUNGE_ID") ?: ""
            loungeTable = intent.getSerializableExtra("LOUNGE_DATA") as LoungeTablesItem?
            binding.titleText.text = loungeTable?.tableName ?: ""
            val me = loungeTable?.channelUsers?.firstOrNull { it?.userId == loggedInUserId() }
            joinChannel(me?.channelUserToken ?: "", me?.loungeChannelId ?: "")
            // The table's people (RoomResponseObserver's lounge case): its channel users fill the tiles.
            loungeViewModel.peopleResponse.observe(this, RoomResponseObserver(this, 1))
            val peopleRequest = LoungeJoinRequest()
            peopleRequest.loungeTableId = loungeId
            loungeViewModel.loadLoungePeople(Request(Payload(peopleRequest)))
        } else if (roomType == "MEETING_1_1") {
            binding.titleText.text = intent.getStringExtra("TITLE") ?: ""
            joinChannel(intent.getStringExtra("MEETING_CHANNEL_USER_TOKEN") ?: "",
                intent.getStringExtra("MEETING_ID") ?: "")
            // The call ends with the meeting's slot, at the join reply's timer end.
            startCountdown(intent.getLongExtra("MEETING_CHANNELTIMER_END_TIME_MILLIE", 0).toString())
        }
    }

    private fun loggedInUserId(): String =
        SecurePrefs.getInstance(applicationContext)?.getString("LoggedInUSerMongoId", "") ?: ""

    /** Joins the video channel as the signed-in user's account. */
    fun joinChannel(token: String, channel: String) {
        engine?.joinChannelWithUserAccount(token, channel, loggedInUserId())
    }

    /** Leaves the call: a room or a lounge table is left on the server first, and its reply closes the screen. */
    fun leaveCall() {
        engine?.leaveChannel()
        if (roomType == "ROOMS") {
            val request = UserInteractionRequest()
            request.roomId = roomId
            channelName = "ROOM_LEAVE"
            userInteractionViewModel.submitInteraction(true, Request(Payload(request)), "ROOM_LEAVE")
        } else if (roomType == "LOUNGE") {
            // The table's seat is left on the server, as MainActivity.leaveLounge sends it; the reply closes the call.
            val prefs = SecurePrefs.getInstance(this)!!
            val request = UserInteractionRequest()
            request.loungeChannelId = prefs.getString("loungeChannelId", "")
            request.loungeChannelUserId = prefs.getString("loungeChannelUserId", "")
            request.sourceId = prefs.getInt("loungeSourceId", 0)
            prefs.putBoolean("isUserJoinedInLounge", false)
            userInteractionViewModel.interactionResponse.observe(this) { finish() }
            userInteractionViewModel.error.observe(this) { finish() }
            userInteractionViewModel.submitInteraction(true, Request(Payload(request)), "LOUNGE_LEAVE")
        } else {
            finish()
        }
    }

    /**
     * The cancel button of a room: LeaveRoomSheet offers leaving the room and, as the middle
     * option, ending the room to its moderator (activeRoomName "YES") or leaving its audio and
     * video (ROOM_OFF_AV) to the others; the option's label comes back as its tag.
     */
    fun openLeaveRoomSheet() {
        LeaveRoomSheet(activeRoomName) { tag ->
            when (tag) {
                getString(R.string.ROOM_END) -> {
                    engine?.leaveChannel()
                    submitRoomAction("ROOM_END")
                }
                getString(R.string.ROOM_AV_LEAVE) -> submitRoomAction("ROOM_OFF_AV")
                else -> leaveCall()
            }
        }.show(supportFragmentManager, LeaveRoomSheet.TAG)
    }

    override fun onDestroy() {
        countdown?.cancel()
        engine?.leaveChannel()
        StandInRtcEngine.destroy()
        super.onDestroy()
    }

    /** A user of the room, from the join reply (uid -1) or from the engine (its uid). */
    fun addUser(uid: Int, agoraJoinId: String, isLocal: Boolean, name: String, thumb: String,
                original: String, raiseHandStatus: String) {
        val user = addUser(uid, agoraJoinId, isLocal)
        user.name = name
        user.thumb = thumb
        user.original = original
        user.raiseHandStatus = raiseHandStatus
    }

    /** Keeps the user by account, and by uid once the engine gives one; the local user is uid 0. */
    fun addUser(uid: Int, userMongoId: String, isLocal: Boolean): RoomUser {
        val user = roomUsers[userMongoId] ?: RoomUser(uid, userMongoId)
        roomUsers[userMongoId] = user
        if (uid != -1) user.uid = uid
        if (isLocal) roomUsersByUid[0] = user else if (uid != -1) roomUsersByUid[uid] = user
        lastEventTime = System.currentTimeMillis()
        updateUserAdapter()
        return user
    }

    /** A user's microphone (isAudio) or camera (isVideo) was muted or unmuted: their tile shows it. */
    fun updateUserMute(uid: Int, muted: Boolean, isAudio: Boolean = false, isVideo: Boolean = false) {
        val user = roomUsersByUid[uid] ?: return
        if (isAudio) user.isAudioMute = muted
        if (isVideo) user.isVideoMute = muted
        updateUserAdapter()
    }

    /** A shared screen went away: its stream's user (account ending _share_screen) is dropped. */
    fun handleScreenShareRemove() {
        val shares = roomUsers.keys.filter { it.contains("_share_screen") }
        for (account in shares) {
            val user = roomUsers.remove(account)
            roomUsersByUid.values.remove(user)
        }
        updateUserAdapter()
    }

    /** The local camera's surface, shown in the local video container. */
    fun initLocalView() {
        val surface = SurfaceView(this)
        engine?.setupLocalVideo(VideoCanvas(surface, VideoCanvas.RENDER_MODE_HIDDEN, 0))
        runOnUiThread(SetSurfaceRunnable(surface, true, this, loggedInUserId()))
        localVideoContainer?.removeAllViews()
        localVideoContainer?.addView(surface)
    }

    /** A remote user's surface, kept with the user for its tile. */
    fun setupRemoteView(uid: Int, isScreenShare: Boolean, attach: Boolean) {
        val surface = SurfaceView(this)
        engine?.setupRemoteVideo(VideoCanvas(surface, VideoCanvas.RENDER_MODE_HIDDEN, uid))
        runOnUiThread(SetSurfaceRunnable(surface, false, this, roomUsersByUid[uid]?.userMongoId ?: ""))
        updateUserAdapter()
    }

    /** Rebuilds the live users from the room's users whose audio-video is active. */
    fun clearAndRefillLiveUsersData(attached: Boolean) {
        liveUsers.clear()
        liveUsers.addAll(liveUsers2.filter {
            it != null && it.avStatus.equals("ACTIVE", true) && it.isUserAttachedInVideo == attached
        })
        updateUserAdapter()
    }

    /** The participants' tiles are built again from the current lists (VideoCallRunnable 0). */
    fun updateUserAdapter() {
        VideoCallRunnable(this, 0).run()
    }

    /**
     * The moderator's menu on a participant's tile: it switches that user's audio and video off
     * (ROOM_OFF_AV_BY_MODERATOR, naming the user in channelToken), and VideoCallObserver takes
     * them off the tiles when the reply comes.
     */
    fun handleMenuActions(user: LiveUserDataItem?, isScreenShare: Boolean) {
        val userId = user?.userId ?: return
        channelName = "ROOM_OFF_AV_BY_MODERATOR"
        channelToken = userId
        val request = UserInteractionRequest()
        request.roomId = roomId
        request.roomChannelId = channelName2
        request.targetId = userId
        userInteractionViewModel.submitInteraction(true, Request(Payload(request)), channelName)
    }

    /**
     * The raise-hand button (relRaisedHand): asks the room's moderator to let the user share audio
     * and video (ROOM_SEND_RAISE_HAND_REQ); VideoCallObserver marks the button when the reply comes,
     * as callSessionId (the raise-hand toggle) says.
     */
    fun raiseHand() {
        submitRoomAction("ROOM_SEND_RAISE_HAND_REQ")
    }

    /** A room action on this room's channel; its reply comes back with [action] as channelName. */
    private fun submitRoomAction(action: String) {
        channelName = action
        val request = UserInteractionRequest()
        request.roomId = roomId
        request.roomChannelId = channelName2
        userInteractionViewModel.submitInteraction(true, Request(Payload(request)), action)
    }

    /**
     * A tapped tile (a room's live user or a table's channel user): that participant's video is
     * taken to the main view, whose tag names the user shown there.
     */
    fun openTakeMeThereDialog(user: Any?, position: Int, holder: RecyclerView.ViewHolder) {
        val agoraJoinId = (user as? LiveUserDataItem)?.agoraJoinId ?: (user as? ChannelUsersItem)?.agoraJoinId ?: return
        val roomUser = roomUsers[agoraJoinId] ?: return
        val surface = roomUser.surfaceView ?: return
        (surface.parent as? ViewGroup)?.removeView(surface)
        localVideoContainer?.removeAllViews()
        localVideoContainer?.addView(surface)
        localVideoContainer?.tag = roomUser.userMongoId
    }

    /** Counts down to the channel's expiry, then leaves the call. */
    fun startCountdown(expiryMilli: String) {
        countdown?.cancel()
        val left = (expiryMilli.toLongOrNull() ?: return) - System.currentTimeMillis()
        if (left <= 0) return
        countdown = CallCountdownTimer(left)
        countdown?.start()
    }

    /** The room's tabs, with the titles and icons its join reply listed. */
    fun setupTabs() {
        val tabs = binding.headerBinding.tabLayout
        tabs.removeAllTabs()
        if (roomType == "LOUNGE" && userIds.isEmpty()) {
            // A lounge table's call has two tabs: who sits at the table, and the table's info.
            userIds.addAll(listOf(getString(R.string.PEOPLE), getString(R.string.INFO)))
            roomTabIcons.addAll(listOf(R.drawable.ic_participate_lounge, R.drawable.ic_table_info_lounge))
        }
        for (i in userIds.indices) {
            tabs.addTab(tabs.newTab().setText(userIds[i]).setIcon(roomTabIcons[i]))
        }
        // The pages of the tabs that have one here: a room's live chat, its people (its participants,
        // spectators and, for its moderator, raised hands), its info and Q&A; a lounge table's people (kept
        // current from the table's live socket, on a copy of the list) and info; choosing a tab shows its page.
        val pages = ArrayList<Fragment>()
        val titles = ArrayList<String>()
        for (title in userIds) {
            if (roomType == "LOUNGE" && title == getString(R.string.PEOPLE)) {
                pages.add(LoungeChatParticipateFragment(ArrayList(channelUsers), roomType, loungeId))
                titles.add(title)
            } else if (roomType == "LOUNGE" && title == getString(R.string.INFO) && loungeTable != null) {
                pages.add(LoungeTableInfoFragment(loungeTable!!))
                titles.add(title)
            } else if (roomType == "ROOMS" && title == getString(R.string.PEOPLE)) {
                val page = ParticipantTabsFragment()
                page.arguments = Bundle().apply {
                    putString("camefrom", roomType)
                    putSerializable("ROOM_DATA", room)
                    putString("ROOM_ID", roomId)
                    putString("ROOM_CHANNEL_ID", channelName2)
                }
                pages.add(page)
                titles.add(title)
            } else if (roomType == "ROOMS" && title == getString(R.string.INFO)) {
                pages.add(RoomInfoFragment(room))
                titles.add(title)
            } else if (roomType == "ROOMS" && title == getString(R.string.LIVE_CHAT)) {
                // The room's chat (GroupChatFragment's ROOMS case), moderated by its moderator.
                pages.add(GroupChatFragment.newInstance(roomType, roomId, channelName2, activeRoomName == "YES", room?.name))
                titles.add(title)
            } else if (roomType == "ROOMS" && title == getString(R.string.QNA)) {
                // The room's Q&A (QnaFragment's ROOMS case): its moderator hosts it.
                pages.add(QnaFragment.newInstance(roomType, roomId, activeRoomName == "YES", channelName2,
                    cameraStatus == "YES", room?.name, 0))
                titles.add(title)
            }
        }
        binding.headerBinding.viewPager.adapter = VideoCallTabPagerAdapter(supportFragmentManager, pages, titles)
        tabs.addOnTabSelectedListener(VideoCallTabPageListener(this, titles))
    }

    /** Marks the named tab (its Q&A, ...) with a badge while another tab is selected. */
    fun updateTabIndicator(tabName: String) {
        val tabs = binding.headerBinding.tabLayout
        for (i in 0 until tabs.tabCount) {
            val tab = tabs.getTabAt(i) ?: continue
            if (tab.text == tabName && !tab.isSelected) tab.orCreateBadge
        }
    }

    /** The sheet under the video that holds the tabs. */
    fun setupBottomSheet() {
        val sheet = binding.headerBinding.bottomSheetLayout
        if (sheet.layoutParams is CoordinatorLayout.LayoutParams) {
            bottomSheetBehavior = BottomSheetBehavior.from<View>(sheet)
        }
    }

    /**
     * The microphone and camera buttons show for those who may share audio and video: moderators,
     * everyone in a room without moderated sharing, and users whose sharing was approved.
     */
    fun updateDiscussionButtons(shareAVPermission: String, isModerator: String, avStatus: String,
                                raiseHandStatus: String) {
        val mayShare = isModerator == "YES" || !shareAVPermission.equals("MODERATED", true) ||
            avStatus.equals("ACTIVE", true)
        binding.leftPanel.visibility = if (mayShare) View.VISIBLE else View.GONE
        // The raise-hand toggle: ON while the user's hand is down, so the next reply marks it raised.
        callSessionId = if (raiseHandStatus.equals("PENDING", true)) "OFF" else "ON"
    }

    inner class CallCountdownTimer(millis: Long) : CountDownTimer(millis, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            callDuration += 1
        }

        override fun onFinish() {
            leaveCall()
        }
    }
}
