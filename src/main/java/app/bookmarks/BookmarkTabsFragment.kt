/*
 * Builds the bookmarks screen as a ViewPager of tabs under a TabLayout. Each tab title is read
 * from the event's localized strings in SecurePrefs and falls back to a bundled string resource.
 * The speaker and attendee tabs appear only when their per-event visibility flag in the same prefs
 * is true, and the booth tab is always added last. Once the adapter is set, setupWithViewPager
 * makes one tab per page, and each tab then gets a wrap-content width and a custom text view
 * carrying its title.
 */
package app.bookmarks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import app.adapters.TabsPagerAdapter
import app.databinding.TabViewPagerBinding
import app.response.LocalizedStringGetter
import app.util2.SecurePrefs
import com.torritra.dartmouthfest.R
import com.torritra.models.FragmentWithTitle
import eventconfig.EventConfig

class BookmarksFragment : HiltScopedFragment() {
    lateinit var binding: TabViewPagerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getArguments()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val ctx = contextWrapper
        binding = DataBindingUtil.inflate(LayoutInflater.from(ctx), R.layout.fragment_bookmarks, null, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val prefs = SecurePrefs.getInstance(requireContext())
        var speakersLabel: String? = null
        if (prefs != null) {
            // The lookup runs only when SecurePrefs returns an instance. Otherwise the label stays
            // null, and the check below falls back to the resource, as it also does for an empty
            // result.
            speakersLabel = LocalizedStringGetter.model(EventConfig.eventId, "SPEAKERS", prefs, "")
        }
        if (speakersLabel.isNullOrEmpty()) {
            speakersLabel = resources.getString(R.string.SPEAKERS)
        }

        val prefs2 = SecurePrefs.getInstance(requireContext())
        var attendeesLabel: String? = null
        if (prefs2 != null) {
            attendeesLabel = LocalizedStringGetter.model(EventConfig.eventId, "ATTENDEES", prefs2, "")
        }
        if (attendeesLabel.isNullOrEmpty()) {
            attendeesLabel = resources.getString(R.string.DELEGATES)
        }

        val prefs3 = SecurePrefs.getInstance(requireContext())
        var boothLabel: String? = null
        if (prefs3 != null) {
            boothLabel = LocalizedStringGetter.model(EventConfig.eventId, "VIRTUAL_BOOTH", prefs3, "")
        }
        if (boothLabel.isNullOrEmpty()) {
            boothLabel = resources.getString(R.string.BOOTH)
        }

        val prefs4 = SecurePrefs.getInstance(requireContext())
        // The key is the tab name with the event id appended, so each event keeps its own setting.
        // A missing prefs instance or a missing key both count as hidden.
        val speakerVisibilityKey = "SPEAKERS_TAB_VISIBILITY" + EventConfig.eventId
        val speakersVisible = prefs4?.getBoolean(speakerVisibilityKey, false) ?: false

        val prefs5 = SecurePrefs.getInstance(requireContext())
        val attendeeVisibilityKey = "ATTENDEES_TAB_VISIBILITY" + EventConfig.eventId
        val attendeesVisible = prefs5?.getBoolean(attendeeVisibilityKey, false) ?: false

        // List order is tab order. With both flags true the booth tab sits at position 2, and with
        // both false it is the only page.
        val fragments = ArrayList<FragmentWithTitle>()
        if (speakersVisible) {
            fragments.add(FragmentWithTitle(speakersLabel, BookmarksDelegateFragment("SPEAKER")))
        }
        if (attendeesVisible) {
            fragments.add(FragmentWithTitle(attendeesLabel, BookmarksDelegateFragment("ATTENDEE")))
        }
        fragments.add(FragmentWithTitle(boothLabel, BookmarksBoothTabFragment()))

        val adapter = TabsPagerAdapter(childFragmentManager, fragments)
        binding.viewPager.adapter = adapter
        // Keeps every page alive off screen. With three tabs the limit is 2; with the booth tab
        // alone it is 0, which ViewPager raises to its default of 1.
        binding.viewPager.offscreenPageLimit = adapter.count - 1

        val viewPager = binding.viewPager
        val tabLayout = binding.tabLayout
        tabLayout.setupWithViewPager(viewPager)
        val pagerAdapter = viewPager.getAdapter()!!
        val tabCount = pagerAdapter.count

        // The tabCount guard keeps getTabAt(0) from running on an empty adapter. The non-null
        // assertions rely on setupWithViewPager having made one tab per page.
        if (tabCount > 0) {
            var index = 0
            while (true) {
                val next = index + 1
                val tab = tabLayout.getTabAt(index)!!

                tab.view.layoutParams.width = -2

                val tab2 = tabLayout.getTabAt(index)!!
                val title = tab2.text

                // The title that setupWithViewPager took from the adapter is copied into the
                // inflated text view, which then replaces the tab's default view.
                val customView = layoutInflater.inflate(R.layout.tab_custom_textview, null as ViewGroup?)
                val titleView = customView.findViewById<View>(R.id.tab_tittle)
                val textView = titleView as TextView
                textView.setText(title)

                val tab3 = tabLayout.getTabAt(index)!!
                tab3.setCustomView(textView)

                index = next
                if (next >= tabCount) break
            }
        }

        binding.viewPager.addOnPageChangeListener(NoOpPageChangeListener())
    }

    class NoOpPageChangeListener : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {}
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
        override fun onPageSelected(position: Int) {}
    }
}
