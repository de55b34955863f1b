/*
 * Builds a room's people screen: a tab strip over a view pager whose child
 * RoomParticipantsFragment pages list participants, spectators and, for moderators only, raised
 * hands. onCreateView reads the room from its arguments, decides moderator status, fills the inner
 * pager adapter with one page per tab in a fixed order, and gives each tab a custom view that the
 * tab listener restyles on selection. While started, the fragment is registered on the default
 * EventBus, and onSocketRecieveEvent moves the user named in each socket payload between the pages
 * through the adapter's findFragment. Page order, tabTitles order and findFragment's indices are
 * all positional and must stay aligned.
 */
package app.lounge

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.motion.widget.a0_2
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.databinding.LoungeChatParticipateBinding
import app.session.BroadcastEvent
import app.session.SocketResponse
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.torritra.dartmouthfest.R
import com.torritra.models.roomresponse.RoomsItem
import com.torritra.ui.activity.videocall.VideoCallActivity
import eventconfig.EventConfig
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import theme.ThemeColors

class ParticipantTabsFragment : Fragment() {
    /**
     * Assigned in onCreateView; any access before the view is created throws because it is
     * lateinit.
     */
    lateinit var binding: LoungeChatParticipateBinding
    lateinit var passedContext: Context

    /**
     * Filled with three localized titles in onCreateView; the adapter's getPageTitle and the tab
     * styling loop index into it by position, so it must hold at least tabCount entries.
     */
    var tabTitles = emptyArray<String>()
    /**
     * Stays null until onCreateView runs; the join branch of the socket handler checks for null
     * before using it.
     */
    var pagerAdapter: ParticipantsPagerAdapter? = null

    var room: RoomsItem? = null
    var roomId: String = ""
    var channelId: String = ""
    /**
     * Set true only when the room's isModerator text equals "YES", ignoring case; it decides
     * whether the third page exists.
     */
    var isModerator: Boolean = false

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_lounge_chat_participate, null, false
        )

        passedContext = requireContext()

        // Copies the room, room id and channel id from the arguments; missing keys leave the
        // defaults, an empty string for the ids and null for the room.
        arguments?.let {
            if (it.get("camefrom") != null) {
                val cameFrom = it.getString("camefrom", "")
                if (cameFrom.isNotEmpty()) {
                    it.getString("camefrom", "")
                }
            }
            if (it.containsKey("ROOM_DATA")) {
                room = it.getSerializable("ROOM_DATA") as RoomsItem
            }
            if (it.containsKey("ROOM_ID")) {
                roomId = it.getString("ROOM_ID", "")
            }
            if (it.containsKey("ROOM_CHANNEL_ID")) {
                channelId = it.getString("ROOM_CHANNEL_ID", "")
            }
        }

        binding.whiteTriaryWithShadow.visibility = View.GONE

        // Requires ROOM_DATA in the arguments, because room!! throws when no room was passed.
        if (room!!.isModerator.equals("YES", true)) {
            isModerator = true
        }

        // Order matters: index 0 is Participants, 1 Spectators and 2 Raised Hands, matching the
        // order the pages are added below and the indices used by findFragment.
        tabTitles = arrayOf(
            resources.getString(R.string.PARTICIPANTS),
            resources.getString(R.string.SPECTATORS),
            resources.getString(R.string.RAISED_HANDS)
        )

        binding.whiteTriaryBgLarge.visibility = View.VISIBLE
        binding.shimmerLayout1.visibility = View.GONE
        binding.relTrackingContainer.visibility = View.GONE

        // The resolved primary font color (called with 25) and the accent color are handed to
        // a0_2.a, and its result becomes the tab strip background.
        binding.tabLayout.background = ThemeColors.resolveColor(
            requireContext(),
            getString(R.string.PRIMARY_FONT_COLOR),
            25
        ).let {
            a0_2.a(
                it,
                passedContext.resources.getDimension(R.dimen._200sdp),
                0,
                ThemeColors.resolveColor(requireContext(), getString(R.string.ACCENT_COLOR)),
                0
            )
        }

        // The adapter's tab count and maxTabAllowed below come from the same flag and must stay
        // equal, or getItem would index past the end of the fragments list.
        if (isModerator) {
            pagerAdapter = ParticipantsPagerAdapter(childFragmentManager, 3)
        } else {
            pagerAdapter = ParticipantsPagerAdapter(childFragmentManager, 2)
        }

        val maxTabAllowed =
            if (isModerator) {
                3
            } else {
                2
            }

        // Adds pages strictly in position order. Index 0 is Participants and index 1 is
        // Spectators; index 2, Raise Hands, is added only for moderators. Each child receives the
        // same room id, channel id and moderator flag.
        for (index in 0 until maxTabAllowed) {
            if (index == 0) {
                pagerAdapter?.addFragment(
                    RoomParticipantsFragment().also {
                        it.arguments = Bundle().apply {
                            putString("camefrom", "Participants")
                            putString("ROOM_ID", roomId)
                            putString("ROOM_CHANNEL_ID", channelId)
                            putBoolean("ROOM_IS_MODERATOR", isModerator)
                        }
                    }
                )
                continue
            }
            if (index == 1) {
                pagerAdapter?.addFragment(
                    RoomParticipantsFragment().also {
                        it.arguments = Bundle().apply {
                            putString("camefrom", "Spectators")
                            putString("ROOM_ID", roomId)
                            putString("ROOM_CHANNEL_ID", channelId)
                            putBoolean("ROOM_IS_MODERATOR", isModerator)
                        }
                    }
                )
                continue
            }
            // Only reached when index is 2, which happens only when maxTabAllowed is 3.
            if (isModerator) {
                pagerAdapter?.addFragment(
                    RoomParticipantsFragment().also {
                        it.arguments = Bundle().apply {
                            putString("camefrom", "Raise Hands")
                            putString("ROOM_ID", roomId)
                            putString("ROOM_CHANNEL_ID", channelId)
                            putBoolean("ROOM_IS_MODERATOR", isModerator)
                        }
                    }
                )
                continue
            }
        }
        binding.viewPager.adapter = pagerAdapter
        // setupWithViewPager creates one tab per adapter page, so the tabs exist only after this
        // call and the custom views below can only be attached afterwards.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        binding.viewPager.let {
            // styling the tabs is best-effort; failures are ignored
            try {
                // If any step throws, the catch swallows it and the remaining tabs keep their
                // default views without the custom title view.
                for (i in 0 until it.adapter!!.count) {
                    val title = tabTitles[i]

                    // custom tab view
                    var view =
                        layoutInflater.inflate(R.layout.layout_tab_session_status_bottomsheet, null)

                    val tvTabTitle: TextView = view.findViewById(R.id.tvTabTitle)
                    tvTabTitle.text = title
                    tvTabTitle.gravity = Gravity.CENTER
                    tvTabTitle.background = null
                    tvTabTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                    tvTabTitle.setTextColor(
                        ThemeColors.resolveColor(requireContext(), getString(R.string.ACCENT_COLOR))
                    )

                    if (i == 0) {
                        // the first tab starts selected
                        tvTabTitle.setTextColor(
                            ThemeColors.resolveColor(requireContext(), getString(R.string.SECONDARY_FONT_COLOR))
                        )

                        tvTabTitle.background = GradientDrawable().apply {
                            setColor(ThemeColors.resolveColor(requireContext(), getString(R.string.ACCENT_COLOR)))
                            setCornerRadius(passedContext.resources.getDimension(R.dimen._200sdp))
                            setStroke(
                                0,
                                ThemeColors.resolveColor(requireContext(), getString(R.string.ACCENT_COLOR))
                            )
                            shape = GradientDrawable.RECTANGLE
                        }
                    }

                    // The tab listener below looks up tvTabTitle inside this custom view, so every
                    // tab relies on it being set here.
                    binding.tabLayout.getTabAt(i)!!.customView = view
                }
            } catch (e: Exception) {
            }
            binding.viewPager.addOnPageChangeListener(EmptyPageChangeListener())

            binding.tabLayout.addOnTabSelectedListener(object :
                TabLayout.OnTabSelectedListener {
                // Restyles the newly selected tab with the secondary font color and a background
                // built by a0_2.a from the accent color. customView!! throws if the styling loop
                // failed before reaching this tab.
                override fun onTabSelected(tab: TabLayout.Tab) {
                    val value = tab.position

                    binding.tabLayout.getTabAt(value)!!.customView!!
                        .findViewById<TextView>(R.id.tvTabTitle)
                        .apply {
                            setTextColor(
                                ThemeColors.resolveColor(requireContext(), getString(R.string.SECONDARY_FONT_COLOR))
                            )
                            background = a0_2.a(
                                ThemeColors.resolveColor(requireContext(), getString(R.string.ACCENT_COLOR)),
                                passedContext.resources.getDimension(R.dimen._200sdp),
                                0,
                                ThemeColors.resolveColor(requireContext(), getString(R.string.ACCENT_COLOR)),
                                0
                            )

                        }
                    // Only the Participants title, at position 0, explicitly moves the pager here;
                    // for the other tabs, selection changes reach the pager through
                    // setupWithViewPager.
                    if (pagerAdapter!!.getPageTitle(value) == resources.getString(R.string.PARTICIPANTS)) {
                        binding.viewPager.apply {
                            currentItem = 0
                        }
                    }
                }

                // Returns the deselected tab to the plain style: accent text color and no
                // background, matching how the loop styled every tab after the first.
                override fun onTabUnselected(tab: TabLayout.Tab) {
                    val value = tab.position

                    binding.tabLayout.getTabAt(value)!!.customView!!
                        .findViewById<TextView>(R.id.tvTabTitle).apply {
                            setTextColor(
                                ThemeColors.resolveColor(requireContext(), getString(R.string.ACCENT_COLOR))
                            )
                            background = null
                        }
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }

            })
        }

        return binding.root
    }

    /**
     * Runs on the main thread for each BroadcastEvent while the fragment is registered between
     * onStart and onStop; events with null data are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSocketRecieveEvent(event: BroadcastEvent?) {

        if (event?.data != null) {
            println("Socket RoomParticipantFragment response = ${event.data}")

            // Parses the event's toString() text with Gson, so event.data must render as JSON
            // shaped like SocketResponse.
            val socketResponse =
                Gson().fromJson(event.data.toString(), SocketResponse::class.java)

            socketResponse?.let { socketMessage ->

                EventConfig.getEventId()

                if (socketMessage.data != null) {

                    // Each field falls back to a default when missing, so later comparisons never
                    // see null: section, action and userJoinAs become empty strings, avStatus
                    // becomes NOT_REQUESTED.
                    var section = ""
                    if (!socketMessage.data?.section.isNullOrEmpty()) {
                        section = socketResponse.data!!.section!!
                    }
                    var action = ""
                    if (!socketMessage.data?.payload?.action.isNullOrEmpty()) {
                        action = socketResponse.data!!.payload!!.action!!
                    }

                    // Unlike the other fields, an empty raiseHandStatus is kept as is, and then it
                    // matches no branch of the when below.
                    var raiseHandStatus = "NOT_REQUESTED"
                    if (socketMessage.data?.payload?.data?.raiseHandStatus != null) {
                        raiseHandStatus = socketResponse.data!!.payload!!.data!!.raiseHandStatus!!
                    }

                    var avStatus = "NOT_REQUESTED"
                    if (!socketMessage.data?.payload?.data?.avStatus.isNullOrEmpty()) {
                        avStatus = socketResponse.data!!.payload!!.data!!.avStatus!!
                    }

                    var userJoinAs = ""
                    if (!socketMessage.data?.payload?.data?.userJoinAs.isNullOrEmpty()) {
                        userJoinAs = socketResponse.data!!.payload!!.data!!.userJoinAs!!
                    }

                    // Join and request events are handled only when the action is USERADDED or
                    // USERUPDATED. For example, section "sendRhRequest" with action "USERUPDATED",
                    // an empty avStatus, userJoinAs "spectator" and raiseHandStatus "PENDING"
                    // skips the ACTIVE branch, matches the spectator check and lands in PENDING,
                    // so the user appears in Raise Hands only when there are three tabs.
                    if (section.equals("JOIN", true) ||
                        section.equals("ACCEPTRHREQUEST", true) ||
                        section.equals("SENDRHREQUEST", true) ||
                        section.equals("SENDAVREQUEST", true)
                    ) {
                        // a user joined or sent a raise-hand / AV request

                        if (action.equals("USERADDED", true) || action.equals("USERUPDATED", true)) {
                            //check av status

                            if (pagerAdapter != null) {

                                // avStatus and raiseHandStatus are compared case-sensitively,
                                // while section, action and userJoinAs ignore case. An active AV
                                // user is moved from Spectators to Participants whatever their
                                // join role.
                                if (avStatus == "ACTIVE") {
                                    (pagerAdapter?.findFragment("Spectators") as RoomParticipantsFragment).removeParticipant(
                                        socketMessage.data?.payload?.data
                                    )
                                    (pagerAdapter?.findFragment("Participants") as RoomParticipantsFragment).addParticipant(
                                        socketMessage.data?.payload?.data
                                    )
                                } else {
                                    // Non-spectators without an ACTIVE avStatus change no list.
                                    // Raise-hand statuses other than the four listed below are
                                    // ignored.
                                    if (userJoinAs.equals("SPECTATOR", true)) {

                                        when (raiseHandStatus) {

                                            "REJECT" -> {
                                                (pagerAdapter?.findFragment("Spectators") as RoomParticipantsFragment).addParticipant(
                                                    socketMessage.data?.payload?.data
                                                )
                                            }

                                            "PENDING" -> {
                                                // The Raise Hands page exists only when the adapter
                                                // has three tabs, so for non-moderators a pending
                                                // request changes no list.
                                                if ((pagerAdapter?.tabCount ?: 0) > 2) {
                                                    (pagerAdapter?.findFragment("Raise Hands") as RoomParticipantsFragment).addParticipant(
                                                        socketMessage.data?.payload?.data
                                                    )
                                                }
                                            }
                                            "NOT_REQUESTED" -> {
                                                (pagerAdapter?.findFragment("Spectators") as RoomParticipantsFragment).addParticipant(
                                                    socketMessage.data?.payload?.data
                                                )
                                            }

                                            "APPROVED" -> {
                                                (pagerAdapter?.findFragment("Spectators") as RoomParticipantsFragment).removeParticipant(
                                                    socketMessage.data?.payload?.data
                                                )
                                                (pagerAdapter?.findFragment("Participants") as RoomParticipantsFragment).addParticipant(
                                                    socketMessage.data?.payload?.data
                                                )
                                            }

                                        }
                                    }
                                }

                                // After a join or request event is handled, a hosting
                                // VideoCallActivity is told to update its PEOPLE tab indicator;
                                // other host activities are left alone.
                                if (requireActivity() is VideoCallActivity) {
                                    val videoCallActivity = requireActivity() as VideoCallActivity
                                    videoCallActivity.updateTabIndicator(resources.getString(R.string.PEOPLE))
                                }

                            }
                        }

                    } else {

                        // A USERREMOVED action removes the user from Spectators or from
                        // Participants depending on their join role. A USERUPDATED action on LEAVE
                        // or OFFAV always removes from Participants, which takes a participant off
                        // the Participants list when their AV is turned off.
                        if (section.equals("LEAVE", true) || section.equals("OFFAV", true)) {
                            if (action.equals("USERREMOVED", true)) {
                                if (userJoinAs.equals("SPECTATOR", true)) {
                                    (pagerAdapter?.findFragment("Spectators") as RoomParticipantsFragment).removeParticipant(
                                        socketMessage.data?.payload?.data
                                    )
                                } else {
                                    (pagerAdapter?.findFragment("Participants") as RoomParticipantsFragment).removeParticipant(
                                        socketMessage.data?.payload?.data
                                    )
                                }
                            } else {
                                if (action.equals("USERUPDATED", true)) {
                                    (pagerAdapter?.findFragment("Participants") as RoomParticipantsFragment).removeParticipant(
                                        socketMessage.data?.payload?.data
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The isRegistered check matters because EventBus throws when the same subscriber is
     * registered twice.
     */
    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Unregistering here means socket events that arrive while the fragment is stopped do not
     * reach the lists.
     */
    override fun onStop() {
        super.onStop()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }


    /**
     * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page reaches RESUMED and the
     * others stop at STARTED. The fragment manager passed in must not be null.
     */
    @SuppressLint("WrongConstant")
    inner class ParticipantsPagerAdapter(fragmentManager: FragmentManager?, var tabCount: Int) :
        FragmentPagerAdapter(
            fragmentManager!!,
            FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        ) {
        /**
         * Filled by addFragment in tab order before the adapter is attached; positions are fixed
         * from then on.
         */
        val fragments = ArrayList<Fragment>()
        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        /**
         * Replaces the stored entry with the instance the FragmentManager actually attached, which
         * can be an existing fragment found by its tag rather than the one added, so findFragment
         * returns the page that is really on screen.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val fragment = super.instantiateItem(container, position) as Fragment
            fragments[position] = fragment
            return fragment
        }

        /**
         * Always tabCount, never the size of the fragments list, so both must agree.
         */
        override fun getCount(): Int {
            return tabCount
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return tabTitles[position]
        }

        fun addFragment(fragment: Fragment) {
            fragments.add(fragment)
        }

        /**
         * Maps a title, ignoring case, to a fixed index rather than searching the list. "Raise
         * Hands" is valid only when three pages were added, and any other title returns null.
         */
        fun findFragment(title: String): Fragment? {

            return if (title.equals("Participants", true)) {
                fragments[0]
            } else if (title.equals("Spectators", true)) {
                fragments[1]
            } else if (title.equals("Raise Hands", true)) {
                fragments[2]
            } else null
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        when (resources.configuration.orientation) {
            Configuration.ORIENTATION_PORTRAIT -> {
            }

            Configuration.ORIENTATION_LANDSCAPE -> {
            }

        }
    }
}
