/*
 * Builds the exhibitor area as a tab bar over a view pager, with pages that depend on two stored
 * flags: whether the user may manage the profile and whether analytics are shown. onCreateView
 * picks the titles and the matching fragments from the same flag tests. It then gives each tab a
 * custom title view with its own font and size, and attaches the listeners. A navigation page
 * passed in the arguments then selects the starting tab.
 */
package app.weldetec

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter
import app.databinding.BottomSheetBinding4
import app.sheets.BindingInflater
import app.util2.SecurePrefs
import com.torritra.dartmouthfest.R

class WeldeTecFragment : ProviderInjectedBase() {

    private lateinit var binding: BottomSheetBinding4

    /**
     * The pager adapter reads this for page titles and TabSelectedListener reads it by position,
     * so its order must match the order in which fragments are added.
     */
    var tabTitles: Array<String> = arrayOf()
    var navigationPage = 0
    private var analyticsEnabled = 0
    private var manageProfile = 0
    private var context: Context? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BindingInflater.inflateBinding(
            componentContext,
            R.layout.fragment_exhibitor_central,
            null,
            false,
            "inflate(...)"
        ) as BottomSheetBinding4

        requireActivity()
        context = requireContext()

        // Both flags default to 0 when unset; the branches below test only 0 and 1, and any other
        // value falls to the last branch.
        manageProfile = SecurePrefs.getInstance(requireContext())!!.getInt("isManageProfile", 0)
        analyticsEnabled = SecurePrefs.getInstance(requireContext())!!.getInt("isShowAnalytics", 0)

        // For example, manageProfile 0 with analyticsEnabled 1 gives two titles, Analytics then
        // Team Members, while manageProfile 1 with analyticsEnabled 1 reaches else and gives all
        // six.
        tabTitles = when {
            manageProfile == 0 && analyticsEnabled == 1 -> {
                arrayOf(
                    resources.getString(R.string.ANALYTICS),
                    resources.getString(R.string.TEAM_MEMBERS)
                )
            }
            manageProfile == 0 && analyticsEnabled == 0 -> {
                arrayOf(
                    resources.getString(R.string.TEAM_MEMBERS)
                )
            }
            manageProfile == 1 && analyticsEnabled == 0 -> {
                arrayOf(
                    resources.getString(R.string.EDIT_PROFILE),
                    resources.getString(R.string.TEAM_MEMBERS),
                    resources.getString(R.string.PRODUCT_AND_SERVICES),
                    resources.getString(R.string.PRODUCT_VIDEOS),
                    resources.getString(R.string.ENGAGEMENT)
                )
            }
            else -> {
                arrayOf(
                    resources.getString(R.string.ANALYTICS),
                    resources.getString(R.string.EDIT_PROFILE),
                    resources.getString(R.string.TEAM_MEMBERS),
                    resources.getString(R.string.PRODUCT_AND_SERVICES),
                    resources.getString(R.string.PRODUCT_VIDEOS),
                    resources.getString(R.string.ENGAGEMENT)
                )
            }
        }

        val tabViewPager = binding.bottomSheetPager
        val tabLayout = binding.tabLayout

        // These are the same flag tests as for the titles, so in each branch the count passed to
        // the adapter, the fragments added and the titles agree in number and order (2, 1, 5 or
        // 6).
        when {
            manageProfile == 0 && analyticsEnabled == 1 -> {
                val adapter = ExhibitorPagerAdapter(childFragmentManager, 2)
                adapter.addFragment(WeldeTecAnalyticsFragment())
                adapter.addFragment(ExhibitorTeamMemberFragment())
                tabViewPager.adapter = adapter
            }
            manageProfile == 0 && analyticsEnabled == 0 -> {
                val adapter = ExhibitorPagerAdapter(childFragmentManager, 1)
                adapter.addFragment(ExhibitorTeamMemberFragment())
                tabViewPager.adapter = adapter
            }
            manageProfile == 1 && analyticsEnabled == 0 -> {
                val adapter = ExhibitorPagerAdapter(childFragmentManager, 5)
                adapter.addFragment(WeldeTecEditProfileFragment())
                adapter.addFragment(ExhibitorTeamMemberFragment())
                adapter.addFragment(ExhibitorProductAndServiceFragment())
                adapter.addFragment(WeldeTecProductVideosFragment())
                adapter.addFragment(WeldeTecEngagementFragment())
                tabViewPager.adapter = adapter
            }
            else -> {
                val adapter = ExhibitorPagerAdapter(childFragmentManager, 6)
                adapter.addFragment(WeldeTecAnalyticsFragment())
                adapter.addFragment(WeldeTecEditProfileFragment())
                adapter.addFragment(ExhibitorTeamMemberFragment())
                adapter.addFragment(ExhibitorProductAndServiceFragment())
                adapter.addFragment(WeldeTecProductVideosFragment())
                adapter.addFragment(WeldeTecEngagementFragment())
                tabViewPager.adapter = adapter
            }

        }


        tabLayout.setupWithViewPager(binding.bottomSheetPager)
        tabLayout.setupWithViewPager(tabViewPager)

        // The adapter's count equals the tabTitles length in every branch, so tabTitles[i] stays
        // in range for each tab.
        val adapter: PagerAdapter = tabViewPager.adapter!!
        val size = adapter.count

        for (i in 0 until size) {
            val title = tabTitles[i]
            val customTabView =
                layoutInflater.inflate(R.layout.layout_tab_exhibitor_central_bottomsheet, null)
            val tvTabTitle =
                customTabView.findViewById<TextView>(R.id.tvTabWeldeTecTitle)
            val typeface =
                Typeface.createFromAsset(context!!.assets, "fonts/circular_std_medium.ttf")

            tvTabTitle.text = title
            tvTabTitle.gravity = Gravity.CENTER
            tvTabTitle.typeface = typeface
            tvTabTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            // getTabAt is non-null here because setupWithViewPager has already created one tab per
            // adapter page.
            val tab = tabLayout.getTabAt(i)!!
            tab.setCustomView(customTabView)
        }

        tabViewPager.currentItem = 0

        tabViewPager.addOnPageChangeListener(TabPageChangeListener())
        // The custom views must exist before this listener fires, since it looks up the title view
        // inside each tab's custom view.
        tabLayout.addOnTabSelectedListener(TabSelectedListener(tabLayout, this))

        // Moves the pager to the requested page if the arguments carry one, overriding the 0 set
        // above.
        selectNavigationPage()

        return binding.root
    }


    // Behavior 1: only the current fragment is resumed
    inner class ExhibitorPagerAdapter(manager: FragmentManager, var pageCount: Int) :
        FragmentStatePagerAdapter(manager, 1) {
        /**
         * Pages are held in the order added, and getItem indexes this list directly, so pageCount
         * must not exceed the number added or getItem throws.
         */
        private val fragments = ArrayList<Fragment>()

        override fun getCount(): Int {
            return pageCount
        }

        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        /**
         * Titles come from the outer fragment's tabTitles, so they follow whatever that array
         * holds at the time of the call.
         */
        override fun getPageTitle(position: Int): CharSequence {
            return tabTitles[position]
        }

        fun addFragment(fragment: Fragment) {
            fragments.add(fragment)
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        selectNavigationPage()
    }

    //Select the navigation page in View Pager
    private fun selectNavigationPage() {
        // Acts only when the key is present, so a missing argument leaves the pager on page 0; the
        // value is used as the page index, e.g. 2 selects the third tab, which is Team Members in
        // the six-tab layout.
        if ((arguments != null) && (requireArguments().containsKey("EC_NAVIGATION_PAGE"))) {
            navigationPage = arguments?.getInt("EC_NAVIGATION_PAGE")!!
            binding.bottomSheetPager.currentItem = navigationPage
        }
    }

}
