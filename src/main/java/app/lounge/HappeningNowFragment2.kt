/*
 * Shows up to three tab pages (agenda, lounge and rooms) in a ViewPager and keeps each tab's live
 * tag and page contents in step with socket messages delivered over EventBus. onViewCreated
 * chooses the pages from the activity's state call response and the stored navigation profile, and
 * always adds them in the order agenda, lounge, rooms. Because of that order, tabPosition can work
 * out each page's index from the three has-flags alone, and both the socket handler and the
 * initial live-tag setup depend on it. Registration with EventBus happens in onStart and removal
 * in onDetach, while the refresh timer lives from onCreateView to onDestroyView.
 */
package app.lounge

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.viewpager.widget.ViewPager
import app.adapters.TabsPagerAdapter
import app.databinding.CollapsingScreenBinding
import app.response.BaseBindingActivity
import app.session.BroadcastEvent
import app.session.SocketResponse
import app.util2.ProfileType
import app.util2.SecurePrefs
import com.google.gson.Gson
import com.torritra.dartmouthfest.R
import com.torritra.models.FragmentWithTitle
import com.torritra.models.navigate.Profile
import com.torritra.models.statecall.StateCallResponse
import com.torritra.viewmodels.statecall.StateCallViewModel
import dagger.hilt.android.AndroidEntryPoint
import eventconfig.EventConfig
import sponsor.SponsorAdsController
import java.util.Timer
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class HappeningNowFragment2 : BaseHiltFragment() {

    /**
     * Assigned in onCreateView. onViewCreated, onSocketRecieveEvent and the tab lookups all read
     * it.
     */
    lateinit var fragmentLayoutBinding: CollapsingScreenBinding

    private var refreshTimer: Timer? = null

    /**
     * These three flags are set in onViewCreated and then read by tabPosition and the socket
     * handler to find out which pages exist.
     */
    private var hasAgenda = false
    var hasLounge = false
    var hasRooms = false

    private val viewModel: StateCallViewModel by viewModels()

    /**
     * Index i in this list is tab i in the TabLayout, because the pager adapter and
     * setupWithViewPager both follow this order.
     */
    private var fragmentsWithTitles = ArrayList<FragmentWithTitle>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
       // The view is inflated without a parent. The fragment framework attaches the returned root.
       fragmentLayoutBinding = DataBindingUtil.inflate(
           LayoutInflater.from(context),
           R.layout.happening_now_frag_layout,
           null,
           false)
        // A Timer cannot be restarted after cancel. onDestroyView cancels it, and a new one is
        // created with each new view.
        refreshTimer = Timer()
        return fragmentLayoutBinding.root
    }


    override fun onDetach() {
        super.onDetach()
        // Removal is tied to onDetach rather than onStop, so socket events keep arriving while the
        // fragment is stopped but still attached.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Timer.cancel discards every task still scheduled on this timer, including any that were
        // scheduled through the sponsor rotation it was handed.
        refreshTimer?.cancel()
    }

    /**
     * Delivery on the main thread is what lets this handler change tab views and child fragments
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSocketRecieveEvent(event: BroadcastEvent?) {
        if (event?.data != null) {
            println("Socket response Happening -> " + event.data)
            // The event data is turned into text with toString and then parsed. For empty input
            // Gson returns null, which the next check covers.
            var socketResponse = Gson().fromJson(event.data.toString(), SocketResponse::class.java)
            if (socketResponse != null) {
                // Only messages addressed to this event's channel are handled. For example, event
                // id 42 gives "globalConfig_42", and any other "to" value is ignored.
                var socketChannelName = "globalConfig_" + EventConfig.getEventId()
                if (socketResponse.to != null && socketResponse.to == socketChannelName) {
                    val updatedMsgObj = socketResponse.data
                    if (updatedMsgObj != null) {

                        // The section is compared without regard to case, so "Session" and
                        // "SESSION" both take this branch.
                        if ("session".equals(updatedMsgObj.section, ignoreCase = true)) {

                            // A "session" message whose isLive is missing or not a Boolean is
                            // treated as not live. The same holds for the room and lounge branches.
                            var isLive = updatedMsgObj.payload?.data?.isLive as? Boolean ?: false

                            // Agenda is always added first when present, so its tab is index 0 and
                            // needs no tabPosition lookup.
                            if (hasAgenda) {
                                if (isLive) {
                                    fragmentLayoutBinding.tabLayout.getTabAt(0)?.customView?.findViewById<LinearLayout>(R.id.liveTagIcon)?.visibility =  View.VISIBLE
                                } else {
                                    fragmentLayoutBinding.tabLayout.getTabAt(0)?.customView?.findViewById<LinearLayout>(R.id.liveTagIcon)?.visibility =  View.GONE
                                }
                                // The agenda page's list is emptied and the page marked ready
                                // before loadSessions is called, so the reload does not append to
                                // old items.
                                var view = fragmentsWithTitles!![0].fragment as HappeningNowFragment
                                view.agendaItems.clear()
                                view.isReady = true
                                view.loadSessions("", "YES")
                            }
                        } else if ("room".equals(updatedMsgObj.section, ignoreCase = true)) {


                            var isLive = updatedMsgObj.payload?.data?.isLive as? Boolean ?: false

                            // -1 means the rooms tab is not shown. In that case the message
                            // changes nothing.
                            var position = tabPosition(ROOM)
                            if (position != -1) {

                                if (isLive) {
                                    fragmentLayoutBinding.tabLayout.getTabAt(position)?.customView?.findViewById<LinearLayout>(R.id.liveTagIcon)?.visibility =  View.VISIBLE
                                } else {
                                    fragmentLayoutBinding.tabLayout.getTabAt(position)?.customView?.findViewById<LinearLayout>(R.id.liveTagIcon)?.visibility =  View.GONE
                                }

                                // Paging goes back to page 1 with an empty list and no pending
                                // offset before the fetch, so the results start a fresh list.
                                var view = fragmentsWithTitles!![position].fragment as RoomsFragment
                                view.currentPage = 1
                                view.pendingOffset = 0
                                view.rooms.clear()
                                view.isLoading = false
                                view.resetPending = true

                                // Fetch rooms
                                if (view.cameFrom == HappeningNowFragment2::class.java.simpleName) {
                                    view.fetchLiveRooms()
                                } else {
                                    view.fetchRoomsWithFilters()
                                    view.fetchUpcomingRooms()
                                }
                                // Stops any pull-to-refresh spinner that the reload would
                                // otherwise leave running.
                                view.getBinding.swipeRefresh.isRefreshing = false
                            }
                        } else if ("lounge".equals(
                                updatedMsgObj.section,
                                ignoreCase = true
                            )
                        ) {

                            var isLive = updatedMsgObj.payload?.data?.isLive as? Boolean ?: false

                            var position = tabPosition(LOUNGE)
                            if (position != -1) {

                                if (isLive) {
                                    fragmentLayoutBinding.tabLayout.getTabAt(position)?.customView?.findViewById<LinearLayout>(R.id.liveTagIcon)?.visibility =  View.VISIBLE
                                } else {
                                    fragmentLayoutBinding.tabLayout.getTabAt(position)?.customView?.findViewById<LinearLayout>(R.id.liveTagIcon)?.visibility =  View.GONE
                                }

                                // Lounge paging and call state are reset to page 1 with a zero
                                // count before the tables are reloaded.
                                var view = fragmentsWithTitles!![position].fragment as LoungeFragment
                                view.pageNum = 1
                                view.totalCount = 0
                                view.isLoading = false
                                view.isPageEnded = false
                                view.videocallStarted = false
                                // LoungeFragment.cameFrom is a companion field shared by every
                                // LoungeFragment and written in onViewCreated. When it names this
                                // class, the reload is forced into event mode.
                                if (LoungeFragment.cameFrom == HappeningNowFragment2::class.java.simpleName) {
                                    view.isEvent = true
                                }
                                view.loadTables(view.isEvent)
                                view.fragmentLayoutBinding.refreshLayout.isRefreshing = false
                            }
                        }
                    }
                }
            }
        }

    }

    // Tab index of the rooms or lounge page, -1 when that page is not shown
    private fun tabPosition(key: Int): Int {

        // Rooms comes after agenda and lounge. With all three shown it is at 2; with rooms plus
        // one of the others it is at 1; with rooms alone it is at 0.
        if (key == ROOM) {
            return if (hasRooms) {
                if (hasAgenda && hasLounge && hasRooms) {
                    2
                } else if ((!hasAgenda && hasLounge && hasRooms) || (hasAgenda && !hasLounge && hasRooms)) {
                    1
                } else 0
            } else -1

        } else if (key == LOUNGE) {
            return if (hasLounge) {
                // Both halves of this condition reduce to hasAgenda. Lounge sits at 1 behind the
                // agenda page and at 0 without it, whatever the rooms flag is.
                if (hasAgenda && hasRooms || hasAgenda && !hasRooms) {
                    1
                } else 0
            } else -1

        } else return -1

    }

    override fun onStart() {
        super.onStart()
        // EventBus throws when the same subscriber registers twice, so the check matters when
        // onStart runs again after onStop.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A fresh list on each view creation means that returning from the back stack rebuilds the
        // pages instead of adding duplicates.
        fragmentsWithTitles = ArrayList<FragmentWithTitle>()
        // Outside a BaseBindingActivity no pages are added, and the pager is set up with an empty
        // list.
        if (requireActivity() is BaseBindingActivity<*>) {
            var response: StateCallResponse? =
                (requireActivity() as BaseBindingActivity<*>).stateCallResponse

            var navDataSP = SecurePrefs.getInstance(requireContext())

            // Navigation data is stored per event id. When no preferences instance is available,
            // an empty string is used and no profile is parsed.
            var tempNavData = if (navDataSP == null) "" else navDataSP.getString(
                "NAVIGATE_NEW_DATA_" + EventConfig.getEventId(),
                ""
            )

            var profileModel: Profile? = null
            if (tempNavData!!.isNotEmpty()) {
                val gson = Gson()
                if (tempNavData!!.isNotEmpty()) {
                    try {
                        // If parsing fails, profileModel stays null, and that null is what
                        // isVisibleToProfile receives below.
                        profileModel = gson.fromJson(tempNavData, ProfileType().getType())
                    } catch (_: Exception) {
                    }
                }
            }
            // hasLounge and hasRooms are reset here along with hasAgenda. With no state response at
            // all, all three keep their current values and the pager gets an empty list.
            if (response != null) {
                hasAgenda = false
                hasLounge = false
                hasRooms = false
                // singleOrNull yields null when there are zero or several matching entries, so a
                // duplicated AGENDA tab leaves hasAgenda false. Visibility is compared against the
                // string "1".
                val agendaTab = response.webTab?.filter { it?.eventSectionMetaName == "AGENDA" && it?.isVisible == "1" }?.singleOrNull()
                if (agendaTab != null) {
                    hasAgenda =
                        (requireActivity() as BaseBindingActivity<*>).isVisibleToProfile(agendaTab.visibleTo, profileModel)
                }

                // The title comes from the HAPPENING_NOW entry whatever its visibility, and it is
                // empty when that entry is missing or duplicated.
                fragmentLayoutBinding.tvTitle.setText(response.webTab?.filter { it?.eventSectionMetaName == "HAPPENING_NOW" }?.singleOrNull()?.label?:"")
                val loungeTab = response.webTab?.filter { it?.eventSectionMetaName == "LOUNGE" && it?.isVisible == "1" }?.singleOrNull()
                if (loungeTab != null) {
                    hasLounge = (requireActivity() as BaseBindingActivity<*>).isVisibleToProfile(loungeTab.visibleTo, profileModel)
                }

                val roomsTab = response.webTab?.filter { it?.eventSectionMetaName == "ROOMS" && it?.isVisible == "1" }?.singleOrNull()
                if (roomsTab != null) {
                    hasRooms = (requireActivity() as BaseBindingActivity<*>).isVisibleToProfile(roomsTab.visibleTo, profileModel)
                }


                // Pages are appended as agenda, lounge, rooms. tabPosition hard-codes this order,
                // so the two must change together.
                if (hasAgenda) {
                    var tabLabel = (requireActivity() as BaseBindingActivity<*>).getMobileTabLabel("AGENDA")
                    var fragment = HappeningNowFragment()
                    fragmentsWithTitles!!.add(
                        FragmentWithTitle(
                            tabLabel, fragment
                        )
                    )
                }

                if (hasLounge) {
                    var tabLabel = (requireActivity() as BaseBindingActivity<*>).getMobileTabLabel("LOUNGE")
                    // The same origin name goes into the lounge arguments and into the shared
                    // LoungeFragment.cameFrom that the socket handler later checks.
                    var cameFrom: String = HappeningNowFragment2::class.simpleName.toString()
                    var tableBundle = Bundle()
                    tableBundle.putInt("arg_id", 1)
                    tableBundle.putString("arg_from", cameFrom)
                    LoungeFragment.cameFrom = cameFrom
                    var fragment = LoungeFragment()
                    fragment.arguments = tableBundle
                    fragmentsWithTitles!!.add(
                        FragmentWithTitle(
                            tabLabel, fragment
                        )
                    )
                }

                if (hasRooms) {
                    var tabLabel = (requireActivity() as BaseBindingActivity<*>).getMobileTabLabel("ROOMS")
                    var fragment = RoomsFragment()
                    var cameFrom: String = HappeningNowFragment2::class.simpleName.toString()
                    // The rooms page receives its origin under the key "camefrom" in its
                    // arguments.
                    var bundle = bundleOf("camefrom" to cameFrom)
                    fragment.arguments = bundle
                    fragmentsWithTitles!!.add(
                        FragmentWithTitle(
                            tabLabel, fragment
                        )
                    )
                }

                // With none of the three pages visible, rlRoot is shown in place of the tabs,
                // divider, pager and toolbar.
                if (!hasRooms && !hasLounge && !hasAgenda) {

                    fragmentLayoutBinding.rlRoot.visibility = View.VISIBLE
                    fragmentLayoutBinding.tabLayout.visibility = View.GONE
                    fragmentLayoutBinding.divider.visibility = View.GONE
                    fragmentLayoutBinding.viewPager.visibility = View.GONE
                    fragmentLayoutBinding.includeToolbar.root.visibility = View.GONE
                }
            }
        }

        val adapter = TabsPagerAdapter(childFragmentManager, fragmentsWithTitles)
        fragmentLayoutBinding.viewPager.adapter = adapter
        // With three pages the limit is 2, so every page stays created, which the socket handler's
        // casts of the pages rely on. ViewPager raises any value below 1 to 1, for example for one
        // page or none.
        fragmentLayoutBinding.viewPager.offscreenPageLimit = adapter.count - 1
        fragmentLayoutBinding.tabLayout.setupWithViewPager(fragmentLayoutBinding.viewPager)

        val pagerAdapter = fragmentLayoutBinding.viewPager.adapter
        val numTabs = pagerAdapter?.count ?: 0
        // Each tab gets a custom view that copies the tab text and holds the live tag, and later
        // liveTagIcon lookups go through that custom view.
        for (i in 0 until numTabs) {

            val tab = fragmentLayoutBinding.tabLayout.getTabAt(i)
            val tabName = tab?.text
            val tabView = layoutInflater.inflate(R.layout.session_tab_custom_textview, null)
            var title = tabView.findViewById<TextView>(R.id.tab_tittle)
            val verticalLayout: LinearLayout = tabView.findViewById(R.id.linearContainer)
            title.text = tabName
            val liveTag: LinearLayout = tabView.findViewById(R.id.liveTagIcon)
            val background: Drawable = liveTag.background
            // The cast requires the live tag's background in session_tab_custom_textview to be a
            // GradientDrawable. Its fill is set to color_ff0002 with a zero-width stroke.
            val shape = background as GradientDrawable
            shape.setColor(ContextCompat.getColor(requireContext(),R.color.color_ff0002))
            shape.setStroke(0, ContextCompat.getColor(requireContext(),R.color.color_ff0002))
            // Only linearContainer becomes the custom view, so liveTagIcon must sit inside it for
            // the later findViewById calls to find it. Otherwise those calls return null and the
            // safe calls skip the change.
            fragmentLayoutBinding.tabLayout.getTabAt(i)!!.setCustomView(verticalLayout)
        }

        fragmentLayoutBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })

        // The rotation is tied to the view lifecycle owner and receives the same timer that
        // onDestroyView cancels.
        SponsorAdsController().startSponsorRotation(
            viewLifecycleOwner,
            viewModel,
            requireActivity(),
            requireContext(),
            "HAPPENING_NOW",
            fragmentLayoutBinding.includeToolbar.pager,
            refreshTimer
        )

        // The initial live states come from stored flags. They default to false when a key is
        // absent or no preferences instance is available.
        var binding =
            SecurePrefs.getInstance(requireContext())
                ?.getBoolean("AGENDA_IS_LIVE", false) ?: false
        var binding2 =
            SecurePrefs.getInstance(requireContext())
                ?.getBoolean("ROOM_IS_LIVE", false) ?: false
        var binding3 =
            SecurePrefs.getInstance(requireContext())
                ?.getBoolean("LOUNGE_IS_LIVE", false) ?: false

        // As in the socket handler, the agenda tab is at index 0 whenever it exists.
        if (hasAgenda) {
            if (binding) {
                fragmentLayoutBinding.tabLayout.getTabAt(0)?.customView?.findViewById<LinearLayout>(
                    R.id.liveTagIcon
                )?.visibility =
                    View.VISIBLE
            } else {
                fragmentLayoutBinding.tabLayout.getTabAt(0)?.customView?.findViewById<LinearLayout>(
                    R.id.liveTagIcon
                )?.visibility =
                    View.GONE
            }
        }

        // tabPosition gives -1 when the lounge page is absent, and then no tab is touched.
        var loungePos = tabPosition(LOUNGE)
        if (loungePos != -1) {
            if (binding3) {
                fragmentLayoutBinding.tabLayout.getTabAt(loungePos)?.customView?.findViewById<LinearLayout>(
                    R.id.liveTagIcon
                )?.visibility =
                    View.VISIBLE
            } else {
                fragmentLayoutBinding.tabLayout.getTabAt(loungePos)?.customView?.findViewById<LinearLayout>(
                    R.id.liveTagIcon
                )?.visibility =
                    View.GONE
            }
        }

        var roomPos = tabPosition(ROOM)
        if (roomPos != -1) {
            if (binding2) {
                fragmentLayoutBinding.tabLayout.getTabAt(roomPos)?.customView?.findViewById<LinearLayout>(
                    R.id.liveTagIcon
                )?.visibility =
                    View.VISIBLE
            } else {
                fragmentLayoutBinding.tabLayout.getTabAt(roomPos)?.customView?.findViewById<LinearLayout>(
                    R.id.liveTagIcon
                )?.visibility =
                    View.GONE
            }
        }

    }

    companion object {
        /**
         * Keys for tabPosition. Any other value yields -1.
         */
        private const val ROOM = 1
        private const val LOUNGE = 2
    }
}
