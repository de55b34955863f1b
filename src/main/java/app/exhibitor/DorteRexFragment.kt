/*
 * Hosts a tabbed pager of exhibitor list fragments and a badge in the app bar that counts active
 * filters. It builds either one tab from its own arguments or one tab per label in the hosting
 * activity's tab list. Filter state lives in public lists that the listener classes read and
 * overwrite: page changes reload it from the visible tab, the sheet listeners replace the
 * selections, and the reset listener pushes them to the current list. onCreateView must run before
 * onViewCreated, which uses the binding and timer it creates.
 */
package app.exhibitor

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.torritra.dartmouthfest.R
import com.torritra.models.FragmentWithTitle
import com.torritra.models.feeds.Tags
import com.torritra.models.statecall.EventSubsectionsItem
import app.response.BaseActivity
import com.torritra.viewmodels.statecall.StateCallViewModel
import app.adapters.TabPagerAdapter
import app.bookmarks.ClickDispatcher
import app.databinding.TabbedPagerBinding
import app.sheets.MultiClickListener
import androidx.constraintlayout.motion.widget.a0_2
import java.util.Timer
import sponsor.SponsorAdsController
import theme.ThemeColors
import io.reactivex.disposables.CompositeDisposable

class DorteRexFragment : HiltBaseFragment() , ExhibitorListFragment.FilterListener {

    lateinit var binding: TabbedPagerBinding
    /**
     * Index into tabFragments of the page last selected; the page listener sets it and the reset
     * listener reads it to find the current list.
     */
    var selectedTabIndex: Int = DEFAULT_POSITION
    /**
     * Handed to the sponsor rotation in onViewCreated; it is null only until onCreateView assigns
     * it.
     */
    var refreshTimer: Timer? = null
    private val viewModel: StateCallViewModel by viewModels()
    /**
     * Assigned in onViewCreated; reading it earlier, as the reset listener's itemCount check does,
     * throws because it is lateinit.
     */
    lateinit var adapter: TabPagerAdapter
    /**
     * Tag and category choices reported by the filter sheet listeners; both lists are emptied on
     * every page change.
     */
    var selectedTags: ArrayList<String> = ArrayList()
    var selectedCategories: ArrayList<String> = ArrayList()
    /**
     * Category and tag options for the current tab, refilled by the list callbacks below and by
     * page changes.
     */
    var categories: ArrayList<Tags> = ArrayList()
    var tags: ArrayList<Tags> = ArrayList()
    /**
     * Titles of the current tab's selected categories and tags, counted for the badge on page
     * change.
     */
    var fragmentNames: ArrayList<String> = ArrayList()
    var fragmentLabels: ArrayList<String> = ArrayList()
    /**
     * One entry per pager page in tab order, shared with the pager adapter and the tab title
     * lambda; rebuilt on each onViewCreated.
     */
    val tabFragments: ArrayList<FragmentWithTitle> = ArrayList()
    private val requestTracker = CompositeDisposable()
    @JvmField var eventSubsections: ArrayList<EventSubsectionsItem> = ArrayList()
    /**
     * Equal to "ViewAllNavigationActivity" selects the single-tab layout; the empty default
     * selects one tab per subsection.
     */
    @JvmField var cameFrom = ""
    var title = ""
    @JvmField var categoryList: ArrayList<String> = ArrayList()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Inflated without a parent and not attached, so the fragment manager attaches the
        // returned root itself.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
            R.layout.fragment_layout, null, false
        )

        // Tabs are shown in the ViewPager2 named pager; the other pager view stays hidden.
        binding.viewPager.visibility = View.GONE
        binding.pager.visibility = View.VISIBLE

        // Fresh empty option lists per view, so a re-created view starts without the previous
        // view's options.
        tags = ArrayList()
        categories = ArrayList()

        // A fresh Timer is created on each view creation, because onDestroyView cancels the previous
        // one and a cancelled Timer cannot be reused.
        refreshTimer = Timer()
        return binding.root
    }

    /**
     * The tracked requests are stopped while the fragment is not in the foreground, and the
     * sponsor rotation timer is cancelled when the view is destroyed.
     */
    override fun onPause() {
        // clear() rather than dispose() keeps the CompositeDisposable usable for requests added
        // after the fragment resumes.
        requestTracker.clear()
        super.onPause()
    }

    override fun onDestroyView() {
        // Cancelling discards every task scheduled on this timer and ends its thread.
        refreshTimer?.cancel()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each argument is read only when present; a missing or null string leaves the empty
        // default.
        arguments?.let {
            if ((it.get("camefrom") != null)) cameFrom = it.getString("camefrom") ?: ""
            if ((it.get("TITLE") != null)) title = it.getString("TITLE") ?: ""
            if ((it.get("CategoryList") != null)) {
                categoryList = it.getStringArrayList("CategoryList") ?: arrayListOf()
            }
        }

        val context = requireContext()
        // The search field's background is tinted with the theme's primary colour; the three type
        // checks cover the drawable kinds it may be, and any other kind keeps its own colour.
        val drawable = binding.appBar.nameInput.background
        val searchBgColor = ThemeColors.resolveColor(
            context,
            context.getString(R.string.PRIMARY_COLOR)
        )
        if (drawable is ShapeDrawable) {
            drawable.paint.color = searchBgColor
        } else if (drawable is GradientDrawable) {
            drawable.setColor(searchBgColor)
        } else if (drawable is ColorDrawable) {
            drawable.color = searchBgColor
        }

        // The field is clickable but not focusable, so a tap goes to MultiClickListener and does
        // not open the keyboard.
        binding.appBar.nameInput.setOnClickListener(MultiClickListener(context, this))

        binding.appBar.nameInput.setText("")
        binding.appBar.nameInput.isFocusable = false
        binding.appBar.nameInput.isFocusableInTouchMode = false
        binding.appBar.nameInput.isEnabled = true
        binding.appBar.nameInput.isClickable = true

        // Both lists are cleared because onViewCreated runs again for each re-created view, and
        // leftover entries would add duplicate tabs.
        tabFragments.clear()
        eventSubsections.clear()
        // Single-tab case: the tab strip is hidden and one list gets the section ids from the
        // arguments, 0 when absent, plus the category list and title.
        if (cameFrom == "ViewAllNavigationActivity") {
            binding.tabLayout.visibility = View.GONE
            val fragmentBundle = Bundle()
            var sectionId: Int = 0
            if (arguments != null) {
                if (arguments?.containsKey("EVENT_SECTION_ID") == true) {
                    sectionId = requireArguments().getInt("EVENT_SECTION_ID")
                }
            }

            var subSectionId: Int = 0
            if (arguments != null) {
                if (arguments?.containsKey("EVENT_SUB_SECTION_ID") == true) {
                    subSectionId = requireArguments().getInt("EVENT_SUB_SECTION_ID")
                 }
            }

            fragmentBundle.putInt("EVENT_SUB_SECTION_ID", subSectionId)
            fragmentBundle.putInt("EVENT_SECTION_ID", sectionId)
            fragmentBundle.putStringArrayList("CategoryList", categoryList)
            val fragment = ExhibitorListFragment()
            fragment.arguments = fragmentBundle
            fragment.filterListener = this
            tabFragments.add(FragmentWithTitle(title, fragment))
        } else {
            // Multi-tab case: a tab is built only for a label whose index also has a non-null
            // subsection, so labels beyond the subsection list get no tab; a host that is not a
            // BaseActivity gets no tabs at all.
            if (activity is BaseActivity) {
                val act = activity as BaseActivity
                val tabLabelCount = act.dorteRexTabList.size
                if (act.dorteRexTabList.isNotEmpty() && tabLabelCount > 0) {
                    for (i in 0 until tabLabelCount) {
                        val categoryName = ArrayList<String>()
                        if (!act.subsections
                                .isNullOrEmpty() && (act.subsections?.size ?: 0) > i
                        ) {
                            act.subsections?.get(i)?.let {
                                eventSubsections.add(
                                    it
                                )
                                // A null category name becomes an empty string, so the names keep
                                // the positions of categoryList.
                                for (j in (act.subsections?.get(i)?.categoryList?.indices
                                    ?: listOf<Int>())) {
                                    categoryName.add(act.subsections?.get(i)?.categoryList?.get(j)?.exhibitorCategoryName
                                        ?: "")
                                }
                                var subsectionId: Int? = null
                                var sectionId: Int? = null
                                // Both ids come from the subsection's first category; with an
                                // empty or null categoryList both are sent as -1.
                                if (eventSubsections[i].categoryList?.isNotEmpty() == true) {
                                    subsectionId =
                                        eventSubsections[i].categoryList?.get(0)?.eventSubsectionId?.toInt()
                                    sectionId =
                                        eventSubsections[i].categoryList?.get(0)?.eventSectionId?.toInt()
                                }
                                val bundle = Bundle()
                                bundle.putInt(
                                    "EVENT_SUB_SECTION_ID",
                                    (subsectionId ?: -1)
                                )
                                bundle.putInt(
                                    "EVENT_SECTION_ID",
                                    (sectionId ?: -1)
                                )
                                bundle.putStringArrayList(
                                    "CategoryList",
                                    categoryName
                                )

                                val fragment = ExhibitorListFragment()
                                fragment.arguments = bundle
                                // Registers this fragment as the list's FilterListener, whose
                                // callbacks are onTagsUpdated and onCategoriesUpdated below.
                                fragment.filterListener = this
                                tabFragments.add(
                                    FragmentWithTitle(
                                        act.dorteRexTabList[i],
                                        fragment
                                    )
                                )
                            }

                        }
                    }
                }
            }
        }

        // Created only after tabFragments is complete; the mediator's lambda indexes that same
        // list by page position for each tab title.
        adapter = TabPagerAdapter(childFragmentManager, lifecycle, tabFragments)
        binding.pager.offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
        binding.pager.adapter = adapter
        TabLayoutMediator(binding.tabLayout, binding.pager) { tab, position ->
            tab.text = tabFragments[position].title
        }.attach()

        // Must follow attach(), because the mediator creates the tabs and their text; each tab's
        // text is then moved into a view inflated from tab_custom_textview.
        if (binding.pager.adapter != null && (binding.pager.adapter?.itemCount ?: 0) > 0) {
            for (i in 0 until (binding.pager.adapter?.itemCount ?: 0) ) {
                val customTab = layoutInflater.inflate(R.layout.tab_custom_textview, null)
                val titleView = customTab.findViewById<TextView>(R.id.tab_tittle)
                val tabTitle = binding.tabLayout.getTabAt(i)?.text
                titleView.text = tabTitle
                binding.tabLayout.getTabAt(i)?.customView = titleView
            }
        }

        // Page selections from here on reset the filter state and badge from the visible tab's
        // list.
        binding.pager.registerOnPageChangeCallback ( PageChangeListener(this))
        binding.appBar.avatarImage.setOnClickListener(ClickDispatcher(this))
        val sponsorAdsController = SponsorAdsController()
        // Rotation is tied to the view lifecycle and uses the timer recreated in onCreateView and
        // cancelled in onDestroyView.
        sponsorAdsController.startSponsorRotation(
            lifecycleOwner = viewLifecycleOwner,
            stateCallViewModel = viewModel,
            activity = requireActivity(),
            context = requireContext(),
            screenName = "VIRTUAL_BOOTH",
            pager = binding.tabContent.pager,
            timer = refreshTimer
        )
    }

    override fun onTagsUpdated(tags: ArrayList<Tags>) {
        // Clears and refills the existing list rather than reassigning it; an empty argument
        // leaves no options.
        this.tags.clear()
        this.tags.addAll(tags)
    }

    override fun onCategoriesUpdated(categories: ArrayList<Tags>) {
        this.categories.clear()
        this.categories.addAll(categories)
    }

    companion object {
        const val DEFAULT_POSITION: Int = 0

        /**
         * Shows the active filter count in the app bar badge or hides it when size is 0 or less;
         * size 4 sets the text to "4" on a primary-coloured background. It needs the fragment
         * attached, as requireContext throws otherwise, and its binding initialized.
         */
        fun updateBadge(fragment: DorteRexFragment, size: Int) {
            if (size > 0) {
                val themeColor = ThemeColors.resolveColor(
                    fragment.requireContext(),
                    fragment.getString(R.string.PRIMARY_COLOR)
                )
                fragment.binding.appBar.container.background = a0_2.a(
                    themeColor, fragment.resources.getDimension(R.dimen._500sdp), 0,
                    ContextCompat.getColor(fragment.requireContext(), R.color.color_20_black),
                    1
                )
                fragment.binding.appBar.container.visibility = View.VISIBLE
                fragment.binding.appBar.titleText.text = size.toString()
            } else {
                fragment.binding.appBar.container.visibility = View.GONE
            }
        }

    }

}
