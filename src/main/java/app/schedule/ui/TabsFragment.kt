/*
 * Builds up to two tabs, meetings then sessions, for the user's schedule, using the activity's
 * state call response and a profile stored as JSON in preferences. A tab is added only when its
 * section name matches exactly one web tab entry and its visibleTo rule passes for that profile.
 * The title is read from preferences, with a string resource as fallback. The resulting list feeds
 * a pager whose tab headers are swapped for inflated text views. A host that is not a
 * BaseBindingActivity, a null state response or a missing profile leaves the pager empty.
 */
package app.schedule.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torritra.dartmouthfest.R
import com.torritra.models.FragmentWithTitle
import com.torritra.models.navigate.Profile
import com.torritra.models.statecall.StateCallResponse
import com.torritra.models.statecall.WebTabItem

import app.schedule.ui.BaseMeetingFragment
import app.databinding.TabbedPagerBinding
import app.adapters.TabsPagerAdapter
import app.response.BaseBindingActivity
import app.util2.SecurePrefs
import eventconfig.EventConfig

class TabsFragment :  BaseMeetingFragment() {
    lateinit var fragmentLayoutBinding: TabbedPagerBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
         fragmentLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.fragment_layout,null,false)

        return fragmentLayoutBinding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val items: ArrayList<FragmentWithTitle> = ArrayList()


        // The state call response and isVisibleToProfile come only from BaseBindingActivity; any
        // other host gets no tabs.
        if (requireActivity() is BaseBindingActivity<*>) {

            val stateCallResponse: StateCallResponse? =
                (requireActivity() as BaseBindingActivity<*>).stateCallResponse


            // The profile JSON is stored per event; a missing or empty entry, or JSON that fails
            // to parse, gives a null profile, which hides both tabs.
            val navigateJson = SecurePrefs.getInstance(requireContext())?.getString(
                "NAVIGATE_NEW_DATA_" + EventConfig.getEventId(),
                ""
            ) ?: ""

            val navigate: Profile? = if (navigateJson.isNotEmpty()) {
                try {
                    Gson().fromJson<Profile>(navigateJson, object : TypeToken<Profile>() {}.type)
                } catch (e: Exception) {
                    null
                }
            } else {
                null
            }



            if (stateCallResponse != null) {
                // A tab counts only if exactly one entry matches its section name
                val agendaTab: WebTabItem? =
                    stateCallResponse.webTab?.singleOrNull { it?.eventSectionMetaName == "AGENDA" }
                // Session visibility is decided here but the tab is added after meetings, so
                // meetings always comes first; when both pass, the order is meetings, then
                // sessions.
                val scheduleTab: Boolean = if (agendaTab != null && navigate != null)
                    (requireActivity() as BaseBindingActivity<*>).isVisibleToProfile(agendaTab.visibleTo, navigate)
                else false
                val meetingsTab: WebTabItem? =
                    stateCallResponse.webTab?.singleOrNull { it?.eventSectionMetaName == "MEETINGS" }
                if (meetingsTab != null && navigate != null && (requireActivity() as BaseBindingActivity<*>).isVisibleToProfile(
                        meetingsTab.visibleTo,
                        navigate)
                ) {


                    // Title from the MEETING_TAB_TITLE preference, falling back to the MEETINGS
                    // string resource.
                    items.add(
                        FragmentWithTitle(
                            SecurePrefs.getInstance(requireContext())?.getString(
                                "MEETING_TAB_TITLE",
                                resources.getString(R.string.MEETINGS)
                            ).toString(), MyScheduleMeetingsFragment()
                        )
                    )
                }



                if (scheduleTab) {

                    // Title from the SCHEDULE_TAB_TITLE preference, falling back to the SESSIONS
                    // string resource.
                    items.add(
                        FragmentWithTitle(
                            SecurePrefs.getInstance(requireContext())?.getString(
                                "SCHEDULE_TAB_TITLE",
                                resources.getString(R.string.SESSIONS)
                            ).toString(), MySessionFragment()
                        )
                    )
                }


            }
        }


        val adapter = TabsPagerAdapter ( childFragmentManager,items)
        fragmentLayoutBinding.viewPager.adapter = adapter

        // Keeps every page except the current one alive; with two tabs the limit is 1, so
        // switching tabs keeps the other fragment's view.
        fragmentLayoutBinding.viewPager.offscreenPageLimit = adapter.count - 1

        val viewpager = fragmentLayoutBinding.viewPager
        fragmentLayoutBinding.tabLayout.setupWithViewPager(viewpager)
        // Equals the number of items built above, since that list is the adapter's only source.
        val count: Int = viewpager.adapter?.count!!
        if (count > 0) {
            for (i in 0 until count)
            {
                // setupWithViewPager created one tab per page titled from the adapter; each title
                // is copied into an inflated text view, which then replaces the tab's default
                // content.
                val tab = fragmentLayoutBinding.tabLayout.getTabAt(i)
                val tabTitle = tab?.text
                val tabHeader = layoutInflater.inflate(R.layout.tab_custom_textview, null)

                val tabHeaderText = tabHeader.findViewById<TextView>(R.id.tab_tittle)
                tabHeaderText.text = tabTitle
                val tabToSet = fragmentLayoutBinding.tabLayout.getTabAt(i)
                tabToSet?.apply {
                    customView = tabHeaderText
                }

            }

            }

           // All of its callbacks are empty, so page changes trigger no extra work.
           viewpager.addOnPageChangeListener(EmptyPageChangeListener())
        // The app bar included in this layout is hidden for this screen.
        fragmentLayoutBinding.appBar.root.visibility = View.GONE


        }



    /**
     * Implements all three pager callbacks with empty bodies.
     */
    class EmptyPageChangeListener :ViewPager.OnPageChangeListener{
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }

        override fun onPageSelected(position: Int) {
        }

        override fun onPageScrollStateChanged(state: Int) {

        }
    }

    }
