/*
 * Builds a filter bottom sheet whose content depends on `screenName`. The feeds screen gets a flex
 * list of fixed post-type choices. The rooms, agenda-session, people, `DorteRexFragment` and
 * lounge screens get a `ViewPager` of `PeopleFilterFragment` tabs, and rooms also get a
 * `DateTimeSelectionFragment` tab. `onCreate` copies arguments into the tag lists and counts.
 * `onCreateDialog` inflates the sheet and sets its peek height, and `onCreateView` inflates again
 * and calls `setupTabs`, which needs those lists already filled. Each tab reports selection
 * changes back through callbacks that adjust the applied counts and redraw the subtitle and tab
 * badges, and page loads go through `requestPageIfAllowed`. On the people screen, changing tab
 * fetches industries, interests or people from two view models, whose LiveData is observed once
 * per view through flags that `onDestroyView` resets.
 */
package app.sheets

import app.blockedusers.ResponseObserver
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import com.torritra.dartmouthfest.R
import com.torritra.models.FragmentWithTitle
import com.torritra.models.chat.FilterFields
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.feeds.Tags
import com.torritra.models.onboarding.IndustryItem
import com.torritra.models.people.FilterRequest
import com.torritra.viewmodels.people.PeopleFilterViewModel
import com.torritra.viewmodels.user.ProfileSettingViewModel
import app.adapters.FilterOptionAdapter
import app.adapters.TabsPagerAdapter
import app.callback.TagsCallback
import app.databinding.BottomSheetBinding2
import app.databinding.ListBinding
import app.exhibitor.DorteRexFragment
import app.feeds2.FeedsFragment
import app.lounge.AgendaSessionFragment
import app.lounge.DateTimeSelectionFragment
import app.lounge.LoungeFragment
import app.lounge.PeopleFilterFragment
import app.lounge.PeopleFragment
import app.lounge.RoomsFragment
import app.response.BaseBindingActivity
import app.response.ResponseObserver2
import app.touch.NetworkUtils
import app.util2.AppUtils
import eventconfig.EventConfig
import java.util.Locale

class FilterBottomSheetFragment @JvmOverloads constructor(
    val screenName: String?,
    private val categoryListener: OnCategoryChangeListener?,
    private val interestListener: OnInterestChangeListener?,
    private val industryListener: OnIndustryChangeListener?,
    private val resetListener: OnResetListener?,
    filterType: String = "",
    var mSelectePeopleOptionsListener: OnOptionsSelectedListener = object : OnOptionsSelectedListener {
        /**
         * Default no-op, so a caller that does not care about grouped selections need not supply a
         * listener.
         */
        override fun onOptionsSelected(it: HashMap<String, MutableList<Tags>>, size: Int) {
        }
    },
    var selectedOptions: HashMap<String, MutableList<Tags>>? = null,
) :
    AgendaBottomSheetBase(), TagsCallback {

    interface OnResetListener {
        fun onReset()
    }

    interface OnCategoryChangeListener {
        fun onCategoriesChanged(categories: ArrayList<String>)
    }

    interface OnInterestChangeListener {
        fun onInterestsChanged(categories: ArrayList<String>)
    }

    // Its single method has the same name and signature as the one in `OnInterestChangeListener`,
    // so a class that implements both interfaces has one override serving both.
    interface OnIndustryChangeListener {
        fun onInterestsChanged(categories: ArrayList<String>)
    }

    interface OnOptionsSelectedListener {
        /**
         * Receives the selected tags keyed by filter name together with an integer size.
         */
        fun onOptionsSelected(it: HashMap<String, MutableList<Tags>>, size: Int)
    }


    // Public mutable copies of the constructor listeners. Outside code may replace them after
    // construction without touching the private constructor fields.
    var categoryCallback = categoryListener
    var interestCallback = interestListener
    var industryCallback = industryListener
    var resetCallback = resetListener

    lateinit var listener: TagsCallback
    // Assigned in `onCreateDialog` from the dialog the superclass creates. The slide callback
    // later reads its window to toggle dimming.
    lateinit var bottomSheet: BottomSheetDialog
    private var filterLayoutManager: FlexboxLayoutManager? = null
    // Inflated only for the feeds screen in `onCreateDialog`. It is `lateinit`, so any other
    // screen that touched it would throw `UninitializedPropertyAccessException`.
    private lateinit var sheetBinding: ListBinding
    // Assigned in `onCreateDialog` and assigned again in `onCreateView` for every non-feeds
    // screen. After that second assignment, the slide callback and all tab code work on the
    // binding whose root `onCreateView` returns.
    private lateinit var sheetBindingVb: BottomSheetBinding2
    // Taken from the parent view of the sheet's content. `BottomSheetBehavior.from` throws if that
    // parent does not carry a bottom sheet behavior.
    lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
    private var sortLayoutManager: FlexboxLayoutManager? = null
    private lateinit var tabLayout: TabLayout

    // Set to the full display height in pixels in `onCreateDialog`, and used to derive the peek
    // height.
    var sheetHeight = 0
    // Both name lists come from the "EXHIBITOR CATEGORY_NAME" and "EXHIBITOR TAG NAME" arguments.
    // They are passed as the string list of most `PeopleFilterFragment` tabs: categories on the
    // booth screen, tag names everywhere else.
    var exhibitorCategoryNames = arrayListOf<String>()
    var exhibitorTagNames = arrayListOf<String>()
    // Created once in `setupTabs` over `pageFragments`. `updateSelectableTags` reaches the current
    // page through its items.
    var pagerAdapter: TabsPagerAdapter? = null
    // These three lists are filled only from the SESSION_TRACKS, SESSION_SPEAKER and SESSION_TAGS
    // arguments, or reset to empty for some exhibitor and attendee keys. The agenda screen and
    // `onResetClick` read them, so they must be assigned before that code runs.
    lateinit var trackTags: ArrayList<Tags>
    lateinit var sessionTags: ArrayList<Tags>
    lateinit var speakerTags: ArrayList<Tags>
    // Makes sure the people response and error observers are registered only once per view. It is
    // reset in both `onCreateView` and `onDestroyView`.
    private var loadedOnce = false
    @JvmField
    val pageFragments = arrayListOf<FragmentWithTitle>()
    lateinit var viewPager: ViewPager
    @JvmField
    var appliedCount = 0
    // Page last selected on the people screen. `requestPeople` and `updateSelectableTags` use it
    // to find the page to update, and `refreshTabLabels` sets it back to 0.
    var selectedTab = 0
    @JvmField
    var reloadPending = false
    // Cleared whenever a regular people category tab reports a selection change.
    private var selectionPending = false
    // `interestsLoaded` and `industryLoaded` guard the one-time registration of the interest and
    // industry list observers. Both are reset in `onDestroyView`.
    private var interestsLoaded = false
    private var industryLoaded = false

    @JvmField
    var filterAdapter: FilterOptionAdapter? = null

    // selection key
    var listKey = ""

    // chips/names
    private var categoryNames = arrayListOf<String>()

    private var defId = "0"


    // `@JvmField` on the lists below turns them into plain public fields for Java code. `ids` and
    // `tagCategoryIds` are cleared each time the people tab changes.
    @JvmField
    var industryIds = arrayListOf<String>()
    @JvmField
    var interestIds = arrayListOf<String>()
    // what the apply button hands the screen: the first page's choices, and the rooms' own
    @JvmField
    var categoryItems = arrayListOf<String>()
    @JvmField
    var roomCategoryItems = arrayListOf<String>()
    @JvmField
    var roomSelectedDates = arrayListOf<String>()
    // what the clear control (ResetFilterClickListener) hands the people screen
    @JvmField
    var filterKeys = arrayListOf<String>()
    @JvmField
    var ids = arrayListOf<String>()
    private var tagNames = arrayListOf<String>()
    private var trackIds = arrayListOf<String>()
    private var speakerIds = arrayListOf<String>()
    private var roomOrganisation = arrayListOf<Tags>()
    // Starts from the ATTENDEE_CATEGORY argument. On the people screen, `setupTabs` inserts
    // Industry and Interest entries at the front so the list lines up with the pages.
    // `refreshTabCount` and `refreshTabLabels` use it to pick each tab's key into
    // `selectedOptions`.
    var attendeeCategories = arrayListOf<FilterFields>()
    // Filled from ROOM_DATE_SERIALIZABLE and handed as-is to the rooms date tab.
    private var roomDates = arrayListOf<String>()
    private var speakerNames = arrayListOf<String>()
    private var sessionNames = arrayListOf<String>()

    //people
    private val peopleFilterViewModel: PeopleFilterViewModel by viewModels()
    private var tagIds = arrayListOf<String>()
    // `memberId` comes from the MEMBER_ID argument and is passed to each people page through
    // `setFilterIds`.
    private var memberId = ""
    // Id of the people category being shown. It starts from the FILTER_ID argument, changes with
    // the selected tab, and is sent as the request's `filterId` in `requestPeople`.
    @JvmField
    var fieldName = ""
    // `categoryIds` and `tdefids` hold, in tab order, each attendee category's `id` and
    // `defaultFieldName`. "Industry" and "Interest" are inserted at the front when those features
    // are active.
    private var categoryIds = arrayListOf<String>()
    private var tdefids = arrayListOf<String>()
    @JvmField
    var tdefName = ""
    @JvmField
    var tagCategoryIds = arrayListOf<String>()
    private var selectedPeopleTags = arrayListOf<Tags>()

    //people with interest and industries
    var interestTagList: ArrayList<String> = arrayListOf()
    private var industryTagList: ArrayList<String> = arrayListOf()

    //virtual booth
    @JvmField
    var appliedCategoryCount = 0
    @JvmField
    var appliedTagCount = 0
    private lateinit var formDefCat: ArrayList<Tags>
    private lateinit var formDefTag: ArrayList<Tags>
    // Indexes of the pre-selected booth categories and tags. Only their sizes are used, as the
    // starting counts.
    private var selectedVbFilterCats = arrayListOf<Int>()
    private var selectedVbTags = arrayListOf<Int>()
    // Badge views added by `refreshTabLabels` for the booth, agenda and people screens.
    // `refreshTabCount` indexes it by the current page, so it needs an entry for that index.
    private var tabCounts = arrayListOf<TextView>()

    //profile tags
    private val profileSettingViewModel: ProfileSettingViewModel by viewModels()
    // `industryName`, `interestName` and the two `has...` flags are filled in `onCreateView` from
    // the host activity's active features. They decide whether the people screen gets leading
    // Industry and Interest tabs.
    private var industryName = ""
    private var interestName = ""
    private var hasInterests: Boolean = false
    private var hasIndustries: Boolean = false
    // Page loads with a number above this are dropped, both by the tab page listeners and by
    // `requestPageIfAllowed`.
    var maxPage = 1
    var peopleFilterTagList = arrayListOf<String>()
    var filterTitles = arrayListOf<String>()
    var filterTags = arrayListOf<Tags>()
    var isFilterLoaded = false
    var filterId = ""
    // Read from the SIDEBAR_ID argument and sent with every people filter request.
    private var sidebarId = ""



    companion object {
        @JvmField
        val TAG = FilterBottomSheetFragment::class.java.simpleName
    }


    private fun getPeopleFilterviewModel(): PeopleFilterViewModel {
        return peopleFilterViewModel
    }

    // The compiler generates a getter named `getProfileSettingViewModel` for this delegated
    // property, so this function needs another JVM name to avoid a clash. The people accessor
    // above avoids the clash through its lowercase "v".
    @JvmName("profileSettingViewModelOf")
    private fun getProfileSettingViewModel(): ProfileSettingViewModel {
        return profileSettingViewModel
    }


    // Stores the pager and tab views, appends one `FragmentWithTitle` per tab for the current
    // screen, builds the adapter, attaches the tabs and draws their custom views, then registers
    // the people-screen page listener. It reads `sheetBindingVb` and the argument lists, so it
    // must run after `onCreate` and after the binding is inflated. `pageFragments` is only ever
    // appended to in this class, so a second call would add a second set of pages.
    private fun setupTabs(viewPager: ViewPager, tabLayout: TabLayout) {
        this.viewPager = viewPager
        this.tabLayout = tabLayout
        if (screenName == RoomsFragment::class.simpleName) {
            pageFragments.add(
                FragmentWithTitle(
                    resources.getString(R.string.COMPANY),
                    PeopleFilterFragment.newInstance(
                        this,
                        false,
                        exhibitorTagNames,
                        screenName,
                        object :
                            PeopleFilterFragment.SelectionListener {
                            override fun onSelectionChanged(count: Int, isAdded: String) {
                                // Counting rule used by the rooms, agenda and lounge tabs. While
                                // the total is 0, an "ADD" sets it to the reported count, so 0
                                // with count 3 gives 3. After that, every "ADD" adds exactly 1
                                // whether count is 1 or more, so 3 with count 5 gives 4. Any other
                                // value of `isAdded` subtracts 1.
                                if (isAdded == "ADD") {
                                    if (appliedCount == 0) {
                                        appliedCount = count
                                    } else {
                                        if (count == 1) {
                                            appliedCount += count
                                        } else {
                                            appliedCount += 1
                                        }
                                    }
                                } else {
                                    appliedCount -= 1
                                }
                                // The APPLIED string is lowercased with `Locale.ROOT`, so the
                                // result does not depend on the device language's casing rules.
                                sheetBindingVb.subtitleView.text =
                                    "${
                                        AppUtils.formatCount(appliedCount)
                                    } ${resources.getString(R.string.APPLIED).lowercase(Locale.ROOT)}"
                            }
                        },
                        object : PeopleFilterFragment.PageLoadListener {
                            override fun onLoadPage(pageNo: Int) {
                                // Pages above `maxPage` are dropped here. Allowed pages still pass
                                // through the tab checks in `requestPageIfAllowed`.
                                if (pageNo > maxPage) return else requestPageIfAllowed(pageNo)
                            }
                        },
                        roomOrganisation,
                        "ROOM_ORGANISATION_SERIALIZABLE"
                    )
                )
            )
            // The rooms date tab receives `roomDates` directly. Its badge is hidden in
            // `refreshTabLabels`.
            pageFragments.add(
                FragmentWithTitle(
                    resources.getString(R.string.LIVE_TIME),
                    DateTimeSelectionFragment(roomDates)
                )
            )
        } else if (screenName == AgendaSessionFragment::class.simpleName) {
            // Shows the starting count from the APPLIED_FILTER_COUNT argument before any tab
            // reports a change.
            sheetBindingVb.subtitleView.text =
                "${AppUtils.formatCount(appliedCount)} ${
                    resources.getString(R.string.APPLIED).lowercase(Locale.ROOT)
                }"
            // Agenda pages are added in the order tracks, speakers, tags. `refreshTabLabels`
            // counts `trackTags`, `speakerTags` and `sessionTags` at positions 0, 1 and 2 on the
            // same assumption.
            pageFragments.add(
                FragmentWithTitle(
                    resources.getString(R.string.TRACKS),
                    PeopleFilterFragment.newInstance(
                        this,
                        false,
                        exhibitorTagNames,
                        screenName,
                        object :
                            PeopleFilterFragment.SelectionListener {
                            override fun onSelectionChanged(count: Int, isAdded: String) {
                                if (isAdded == "ADD") {
                                    if (appliedCount == 0) {
                                        appliedCount = count
                                    } else {
                                        if (count == 1) {
                                            appliedCount += count
                                        } else {
                                            appliedCount += 1
                                        }
                                    }
                                } else {
                                    appliedCount -= 1
                                }
                                sheetBindingVb.subtitleView.text =
                                    "${
                                        AppUtils.formatCount(appliedCount)
                                    } ${resources.getString(R.string.APPLIED).lowercase(Locale.ROOT)}"
                                // Removing all tabs and calling `setupWithViewPager` rebuilds them
                                // from the adapter titles, which drops the custom views.
                                // `refreshTabLabels` must follow to redraw titles and badges from
                                // the current `isSelected` flags.
                                tabLayout.removeAllTabs()
                                tabLayout.setupWithViewPager(viewPager)
                                refreshTabLabels(viewPager, tabLayout)
                            }
                        },
                        object : PeopleFilterFragment.PageLoadListener {
                            override fun onLoadPage(pageNo: Int) {
                                if (pageNo > maxPage) return else requestPageIfAllowed(pageNo)
                            }
                        },
                        trackTags,
                        "SESSION_FILTER_TYPE_TRACKS"
                    )
                )
            )
            // The speakers page is the only tab in this file built with `true` as the second
            // argument.
            pageFragments.add(
                FragmentWithTitle(
                    resources.getString(R.string.SPEAKERS),
                    PeopleFilterFragment.newInstance(
                        this,
                        true,
                        exhibitorTagNames,
                        screenName,
                        object :
                            PeopleFilterFragment.SelectionListener {
                            override fun onSelectionChanged(count: Int, isAdded: String) {
                                if (isAdded == "ADD") {
                                    if (appliedCount == 0) {
                                        appliedCount = count
                                    } else {
                                        if (count == 1) {
                                            appliedCount += count
                                        } else {
                                            appliedCount += 1
                                        }
                                    }
                                } else {
                                    appliedCount -= 1
                                }

                                tabLayout.removeAllTabs()
                                tabLayout.setupWithViewPager(viewPager)
                                refreshTabLabels(viewPager, tabLayout)
                                sheetBindingVb.subtitleView.text =
                                    "${
                                        AppUtils.formatCount(appliedCount)
                                    } ${resources.getString(R.string.APPLIED).lowercase(Locale.ROOT)}"
                            }
                        },
                        object : PeopleFilterFragment.PageLoadListener {
                            override fun onLoadPage(pageNo: Int) {
                                if (pageNo > maxPage) return else requestPageIfAllowed(pageNo)
                            }
                        },
                        speakerTags,
                        "SESSION_FILTER_SPEAKER"
                    )
                )
            )
            // This page's load listener skips the `maxPage` check seen on the other tabs. Every
            // branch of `requestPageIfAllowed` still requires `pageNo <= maxPage`, so pages above
            // the limit are dropped anyway.
            pageFragments.add(
                FragmentWithTitle(
                    resources.getString(R.string.TAGS),
                    PeopleFilterFragment.newInstance(
                        this,
                        false,
                        exhibitorTagNames,
                        screenName,
                        object :
                            PeopleFilterFragment.SelectionListener {
                            override fun onSelectionChanged(count: Int, isAdded: String) {
                                if (isAdded == "ADD") {
                                    if (appliedCount == 0) {
                                        appliedCount = count
                                    } else {
                                        if (count == 1) {
                                            appliedCount += count
                                        } else {
                                            appliedCount += 1
                                        }
                                    }
                                } else {
                                    appliedCount -= 1
                                }

                                tabLayout.removeAllTabs()
                                tabLayout.setupWithViewPager(viewPager)
                                refreshTabLabels(viewPager, tabLayout)
                                sheetBindingVb.subtitleView.text =
                                    "${
                                        AppUtils.formatCount(appliedCount)
                                    } ${resources.getString(R.string.APPLIED).lowercase(Locale.ROOT)}"
                            }
                        },
                        object : PeopleFilterFragment.PageLoadListener {
                            override fun onLoadPage(pageNo: Int) {
                                requestPageIfAllowed(pageNo)
                            }
                        },
                        sessionTags,
                        "SESSION_FILTER_TAGS"
                    )
                )
            )
        } else if (screenName == PeopleFragment::class.simpleName) {
            val bundle = Bundle()
            bundle.putSerializable("FILTER_ID", fieldName)
            bundle.putSerializable("MEMBER_ID", memberId)
            // Shows the starting count before the people tabs are built.
            sheetBindingVb.subtitleView.text =
                "${AppUtils.formatCount(appliedCount)} ${
                    resources.getString(R.string.APPLIED).lowercase(Locale.ROOT)
                }"

            //people with interest and Industry
            if (hasIndustries) {
                // Industry goes to the front of `categoryIds`, `tdefids` and `attendeeCategories`.
                // `pageFragments` is still empty here, so `addPeopleFilterTab` appending its page
                // also puts it at position 0 and the lists stay aligned.
                categoryIds.add(0, "Industry")
                tdefids.add(0, "Industry")
                addPeopleFilterTab(industryName, industryTagList, 0)
                attendeeCategories.add(
                    0,
                    FilterFields("Industry", industryName, industryName,industryName)
                )
            }
            // Interest goes right after Industry when both are active, otherwise to the front.
            val startIndex = if (hasIndustries) {
                1
            } else {
                0
            }
            if (hasInterests) {
                categoryIds.add(startIndex, "Interest")
                tdefids.add(startIndex, "Interest")
                addPeopleFilterTab(interestName, interestTagList, startIndex)
                attendeeCategories.add(
                    startIndex,
                    FilterFields("Interest", interestName, interestName,interestName)
                )
            }
            // Number of leading `categoryNames` already covered by the feature tabs. With both
            // features active, names [Industry, Interest, A, B] start the loop at 2, giving tabs A
            // and B at pages 2 and 3.
            val startIndex2 = if (hasIndustries and hasInterests) {
                2
            } else if (hasIndustries or hasInterests) {
                1
            } else {
                0
            }
            for (i in startIndex2..<categoryNames.size) {
                pageFragments.add(
                    FragmentWithTitle(
                        categoryNames[i],
                        PeopleFilterFragment.newInstance(
                            this,
                            false,
                            tagCategoryIds,
                            screenName,
                            object :
                                PeopleFilterFragment.SelectionListener {
                                // Unlike the other screens, there is no reset while the total is
                                // 0: each "ADD" adds 1 and anything else subtracts 1.
                                // `refreshTabCount` then redraws the badge of the page currently
                                // shown.
                                override fun onSelectionChanged(count: Int, isAdded: String) {
                                    if (isAdded == "ADD") {
                                        if (count == 1) {
                                            appliedCount += count
                                        } else {
                                            appliedCount += 1
                                        }
                                    } else {
                                        appliedCount -= 1
                                    }
                                    sheetBindingVb.subtitleView.text =
                                        "${
                                            AppUtils.formatCount(appliedCount)
                                        } ${
                                            resources.getString(R.string.APPLIED)
                                                .lowercase(Locale.ROOT)
                                        }"
                                    selectionPending = false
                                    refreshTabCount()
                                }
                            },
                            object : PeopleFilterFragment.PageLoadListener {
                                override fun onLoadPage(pageNo: Int) {
                                    if (pageNo > maxPage) return else requestPageIfAllowed(pageNo)
                                }
                            },
                            sessionTags,
                            "PEOPLE_FILTER_TAGS",
                            null,
                            selectedOptions,
                            attendeeCategories,
                            ArrayList()
                        )
                    )
                )
            }
        } else if (screenName == DorteRexFragment::class.simpleName) {
            // The booth subtitle starts from the sum of the category and tag counts computed in
            // `onCreate`.
            appliedCount = appliedCategoryCount + appliedTagCount
            sheetBindingVb.subtitleView.text =
                "${AppUtils.formatCount(appliedCount)} ${
                    resources.getString(R.string.APPLIED).lowercase(Locale.ROOT)
                }"
            pageFragments.add(
                FragmentWithTitle(
                    resources.getString(R.string.CATEGORIES),
                    PeopleFilterFragment.newInstance(
                        this,
                        false,
                        exhibitorCategoryNames,
                        screenName,
                        object :
                            PeopleFilterFragment.SelectionListener {
                            override fun onSelectionChanged(count: Int, isAdded: String) {
                                // Same counting rule as the other screens, applied to
                                // `appliedCategoryCount` only. `refreshCategoryTabs` then shows
                                // the combined total and rebuilds the tab badges.
                                if (isAdded == "ADD") {
                                    if (appliedCategoryCount == 0) {
                                        appliedCategoryCount = count
                                    } else {
                                        if (count == 1) {
                                            appliedCategoryCount += count
                                        } else {
                                            appliedCategoryCount += 1
                                        }
                                    }
                                } else {
                                    appliedCategoryCount -= 1
                                }
                                refreshCategoryTabs()
                            }
                        },
                        object : PeopleFilterFragment.PageLoadListener {
                            override fun onLoadPage(pageNo: Int) {
                                if (pageNo > maxPage) return else requestPageIfAllowed(pageNo)
                            }
                        },
                        formDefCat,
                        "VIRTUAL_BOOTH_FILTER_CATEGORY"
                    )
                )
            )
            pageFragments.add(
                FragmentWithTitle(
                    resources.getString(R.string.TAGS),
                    PeopleFilterFragment.newInstance(
                        this,
                        false,
                        exhibitorTagNames,
                        screenName,
                        object :
                            PeopleFilterFragment.SelectionListener {
                            override fun onSelectionChanged(count: Int, isAdded: String) {
                                // Same rule applied to `appliedTagCount`, followed by the same
                                // subtitle and badge refresh.
                                if (isAdded == "ADD") {
                                    if (appliedTagCount == 0) {
                                        appliedTagCount = count
                                    } else {
                                        if (count == 1) {
                                            appliedTagCount += count
                                        } else {
                                            appliedTagCount += 1
                                        }
                                    }
                                } else {
                                    appliedTagCount -= 1
                                }
                                refreshTagTabs()
                            }
                        },
                        object : PeopleFilterFragment.PageLoadListener {
                            override fun onLoadPage(pageNo: Int) {
                                if (pageNo > maxPage) return else requestPageIfAllowed(pageNo)
                            }
                        },
                        formDefTag,
                        "VIRTUAL_BOOTH_FILTER_TAGS"
                    )
                )
            )
        } else if (screenName == LoungeFragment::class.simpleName) {
            // The lounge gets only the company tab. It is built like the rooms company tab over
            // `roomOrganisation`.
            pageFragments.add(
                FragmentWithTitle(
                    resources.getString(R.string.COMPANY),
                    PeopleFilterFragment.newInstance(
                        this,
                        false,
                        exhibitorTagNames,
                        screenName,
                        object :
                            PeopleFilterFragment.SelectionListener {
                            override fun onSelectionChanged(count: Int, isAdded: String) {
                                if (isAdded == "ADD") {
                                    if (appliedCount == 0) {
                                        appliedCount = count
                                    } else {
                                        if (count == 1) {
                                            appliedCount += count
                                        } else {
                                            appliedCount += 1
                                        }
                                    }
                                } else {
                                    appliedCount -= 1
                                }
                                sheetBindingVb.subtitleView.text =
                                    "${
                                        AppUtils.formatCount(appliedCount)
                                    } ${resources.getString(R.string.APPLIED).lowercase(Locale.ROOT)}"
                            }
                        },
                        object : PeopleFilterFragment.PageLoadListener {
                            override fun onLoadPage(pageNo: Int) {
                                if (pageNo > maxPage) return else requestPageIfAllowed(pageNo)
                            }
                        },
                        roomOrganisation,
                        "ROOM_ORGANISATION_SERIALIZABLE"
                    )
                )
            )
        }
        //setting adapter
        pagerAdapter = TabsPagerAdapter(childFragmentManager, pageFragments)
        // The adapter is built on `childFragmentManager`, so the pages are child fragments of this
        // sheet and follow its lifecycle.
        viewPager.adapter = pagerAdapter
        if (screenName == AgendaSessionFragment::class.simpleName) {
            // The agenda has three pages. A limit of 2 keeps all of them alive whichever page is
            // shown, so their selections stay in memory while switching.
            viewPager.offscreenPageLimit = 2
        }

        //setup
        tabLayout.setupWithViewPager(viewPager)

        // Custom tab views can only be set after `setupWithViewPager` has created the tabs,
        // because `refreshTabLabels` dereferences `getTabAt(i)` with `!!`.
        refreshTabLabels(viewPager, tabLayout)
        sheetBindingVb.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Only the people screen reacts here. It records the page, points `fieldName` and
            // `tdefName` at that page's category, clears the per-tab selection lists, and loads
            // data only if the page's fragment has no tags yet.
            override fun onPageSelected(position: Int) {
                if (screenName == PeopleFragment::class.simpleName) {
                    selectedTab = position
                    reloadPending = false

                    if (categoryIds.size > position) fieldName = categoryIds[position]
                    // `tdefids` is indexed by position whenever it is non-empty, so it must have
                    // an entry for every page.
                    if (tdefids.isNotEmpty()) tdefName = tdefids[position]

                    ids.clear()
                    tagCategoryIds.clear()

                    selectedPeopleTags.clear()
                    // The cast holds because the people branch of `setupTabs` only adds
                    // `PeopleFilterFragment` pages.
                    if ((pageFragments[selectedTab].fragment as PeopleFilterFragment).hasTags.not()) {

                        // Which list a page loads. Page 0 gets industries if that feature is on,
                        // otherwise interests. Page 1 gets interests only when both features are
                        // on, otherwise people. Any later page gets people, starting from page 0.
                        when (position) {
                            0 -> {
                                if (hasIndustries) {
                                    requestIndustryList()
                                } else {
                                    requestInterestList()
                                }
                            }

                            1 -> {
                                if (hasInterests && hasIndustries) {
                                    requestInterestList()
                                } else {
                                    requestPeople(0)
                                }
                            }

                            else -> {
                                requestPeople(0)
                            }
                        }
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    // Adds the tab name to `categoryNames` at `index` unless it is already there, then appends a
    // people page for the Industry or Interest list. The page's load listener does nothing, so
    // these tabs never page. Selection counting matches the regular people tabs: plus 1 per "ADD",
    // minus 1 otherwise, followed by a badge refresh.
    private fun addPeopleFilterTab(tabName: String, tempFilterTags: ArrayList<String>, index: Int) {
        if (!categoryNames.contains(tabName)) categoryNames.add(index, tabName)
        pageFragments.add(
            FragmentWithTitle(
                tabName,
                PeopleFilterFragment.newInstance(
                    this, false, tempFilterTags, screenName, object :
                        PeopleFilterFragment.SelectionListener {
                        override fun onSelectionChanged(count: Int, isAdded: String) {
                            if (isAdded == "ADD") {
                                if (count == 1) {
                                    appliedCount += count
                                } else {
                                    appliedCount += 1
                                }
                            } else {
                                appliedCount -= 1
                            }
                            sheetBindingVb.subtitleView.text =
                                "${
                                    AppUtils.formatCount(appliedCount)
                                } ${
                                    resources.getString(R.string.APPLIED)
                                        .lowercase(Locale.ROOT)
                                }"
                            refreshTabCount()

                        }
                    },
                    object :
                        PeopleFilterFragment.PageLoadListener {
                        override fun onLoadPage(pageNo: Int) {
                        }
                    },
                    sessionTags,
                    "PEOPLE_FILTER_TAGS",
                    null,
                    selectedOptions,
                    attendeeCategories,
                    ArrayList()
                )
            )
        )
    }

    // Decides whether a page load may hit the people endpoint. With both features on, tabs 0 and 1
    // are excluded. With exactly one on, tab 0 is excluded. With neither, every tab is allowed.
    // For example, with both features on, `selectedTab` 2, `pageNo` 1 and `maxPage` 1, it requests
    // page 1, while `pageNo` 2 is ignored.
    private fun requestPageIfAllowed(pageNo: Int) {
        if (hasInterests && hasIndustries) {
            // the first two tabs list industries and interests, not people
            if (selectedTab != 0 && selectedTab != 1 && pageNo <= maxPage) {
                reloadPending = false
                requestPeople(pageNo)
            }
        } else if (!hasInterests && !hasIndustries) {
            if (pageNo <= maxPage) {
                reloadPending = false
                requestPeople(pageNo)
            }
        } else if (selectedTab != 0 && pageNo <= maxPage) {
            reloadPending = false
            requestPeople(pageNo)
        }
    }

    private fun refreshTabCount() {

        val tabName = sheetBindingVb.viewPager.currentItem
        // Key for this tab in `selectedOptions`: the category's `defaultFieldName`, else its
        // `fieldName`, else its `id`. For example, an empty `defaultFieldName` with `fieldName`
        // "Skills" gives "Skills".
        val tempFilterName = if (attendeeCategories[tabName].defaultFieldName.isNotEmpty()) attendeeCategories[tabName].defaultFieldName else
            if (attendeeCategories[tabName].fieldName.isNotEmpty()) attendeeCategories[tabName].fieldName else attendeeCategories[tabName].id
        val tagsCount = (pageFragments[tabName].fragment as PeopleFilterFragment).getSelectedFilters().size

        // A non-zero count from the page's `getSelectedFilters` shows the badge with that number.
        // Zero hides the badge and stores an empty list under the tab's key, which
        // `refreshTabLabels` later reads as nothing selected.
        if (tagsCount != 0) {
            tabCounts[tabName].visibility = View.VISIBLE
            tabCounts[tabName].text = tagsCount.toString()
        } else {
            selectedOptions?.put(tempFilterName, arrayListOf())
            tabCounts[tabName].visibility = View.GONE
        }

    }

    // Requests the industry list on every call, but registers the observer only on the first call
    // per view. Without the flag, each tab visit would add another observer and handle each
    // response once more. `viewLifecycleOwner` ties the observer to the current view, which is why
    // `onDestroyView` resets the flag.
    private fun requestIndustryList() {
        getProfileSettingViewModel().fetchIndustries(
            Request(Payload()),
            EventConfig.eventId.toString(),
            "INDUSTRY_LIST"
        )
        if (!industryLoaded) {
            industryLoaded = true
            getProfileSettingViewModel().industryListResponse.observe(
                viewLifecycleOwner,
                ResponseObserver(this)
            )
        }
    }

    // Uses the same `fetchIndustries` call with "INTERESTS_LIST", but observes a different
    // LiveData, `industryListByCategory`, through `FilterSheetResponseObserver` with mode 1.
    // Registration is guarded once per view like the industry list.
    private fun requestInterestList() {
        getProfileSettingViewModel().fetchIndustries(
            Request(Payload()),
            EventConfig.eventId.toString(),
            "INTERESTS_LIST"
        )
        if (!interestsLoaded) {
            interestsLoaded = true
            getProfileSettingViewModel().industryListByCategory.observe(
                viewLifecycleOwner,
                app.sheets.FilterSheetResponseObserver(this, 1)
            )
        }
    }

    private fun requestPeople(pageNumber: Int) {
        // Only touches the current page when it really is a `PeopleFilterFragment`, so a page of
        // another type is skipped instead of throwing.
        if (pageFragments[selectedTab].fragment is PeopleFilterFragment)
            (pageFragments[selectedTab].fragment as PeopleFilterFragment).setEmptyViewVisibility(0)

        // Builds the request from the current state. `page` is the requested page, `limit` is 50
        // per page, `filterId` is the selected category's `fieldName`, and `sidebarId` comes from
        // the arguments.
        val filterRequest = FilterRequest()
        filterRequest.language = 0
        filterRequest.page = pageNumber
        filterRequest.limit = 50
        filterRequest.sort = 1
        filterRequest.input = ""
        filterRequest.filterId = fieldName
        filterRequest.sidebarId = sidebarId
        val payload = Payload(filterRequest)
        val request = Request(payload)

        // The current connectivity is passed as a flag, so the view model is told whether the
        // device is connected.
        getPeopleFilterviewModel().applyFilter(
            NetworkUtils.isNetworkConnected(requireContext()),
            request
        )

        // The people response goes to `ResponseObserver2` and errors go to
        // `FilterSheetResponseObserver` with mode 0. Both are registered only once per view, for
        // the same reason as the industry observer.
        if (!loadedOnce) {
            loadedOnce = true
            getPeopleFilterviewModel().peopleFilterResponse.observe(
                viewLifecycleOwner,
                ResponseObserver2(this)
            )
            getPeopleFilterviewModel().error.observe(
                viewLifecycleOwner,
                app.sheets.FilterSheetResponseObserver(this, 0)
            )
        }
    }

    // `TagsCallback` requirement. Loaded tags are ignored here.
    override fun onTagsLoaded(tagsResponse: ArrayList<Tags>) {}

    // Turns the fetched `IndustryItem` list into unselected, non-default `Tags`, typed as Industry
    // when `listKey` is "INDUSTRY_LIST" and as Interest for any other key. A tag is marked
    // selected when `selectedOptions` holds, under the industry or interest name, a selected tag
    // with the same title. For example, a selected entry "Finance" under the industry name marks a
    // fetched "Finance" as selected. The result replaces the tags of the page at `selectedTab`.
    fun updateSelectableTags(list: ArrayList<IndustryItem>) {
        val items = ArrayList<Tags>()
        for (i in list.indices) {
            val tag = Tags()
            // String templating turns a null name into the text "null" instead of failing.
            tag.title = "${list[i].name}"
            tag.isDefault = false
            if (listKey == "INDUSTRY_LIST") {
                tag.type = "Industry"
                tag.isSelected = selectedOptions?.containsKey(industryName) == true &&
                        selectedOptions?.get(industryName)?.any { it.isSelected && it.title == tag.title } == true
            } else {
                tag.type = "Interest"
                tag.isSelected = selectedOptions?.containsKey(interestName) == true &&
                        selectedOptions?.get(interestName)?.any { it.isSelected && it.title == tag.title } == true
            }

            items.add(tag)
        }

        (pagerAdapter?.items?.get(selectedTab)?.fragment as PeopleFilterFragment).updateTags(items)
    }


    // Gives every tab a custom view with its title and an applied-count badge, using per-screen
    // rules. For the booth, agenda and people screens it also appends each badge to `tabCounts`.
    // On the people screen it has side effects: `selectedTab` goes back to 0, `fieldName` and
    // `tdefName` end up holding the last tab's values, every page gets `setFilterIds`, and the
    // first tab's data is requested. It needs the adapter and tabs to exist, because both are
    // dereferenced with `!!`.
    private fun refreshTabLabels(viewPager: ViewPager, tabLayout: TabLayout) {
        val adapter = viewPager.adapter!!
        for (i in 0..<adapter.count) {
            val tab = tabLayout.getTabAt(i)!!
            val title = tab.text
            // Inflated with no parent, so the layout's root parameters are not applied until the
            // tab adopts the view.
            val customView = layoutInflater.inflate(R.layout.filter_tab_custom_view, null)
            val tvTabTitle = customView.findViewById<TextView>(R.id.tab_tittle)
            val appliedTabFilterCount =
                customView.findViewById<TextView>(R.id.tab_applied_filter_count)
            tvTabTitle.text = title

            if (screenName == DorteRexFragment::class.simpleName) {
                // Booth tab 0 shows `appliedCategoryCount` and any other tab shows
                // `appliedTagCount`. A count of 0 or less hides the badge.
                if (i == 0) {
                    if (appliedCategoryCount > 0) {
                        appliedTabFilterCount.visibility = View.VISIBLE
                        appliedTabFilterCount.text =
                            AppUtils.formatCount(appliedCategoryCount)
                    } else {
                        appliedTabFilterCount.visibility = View.GONE
                    }
                } else {
                    if (appliedTagCount > 0) {
                        appliedTabFilterCount.visibility = View.VISIBLE
                        appliedTabFilterCount.text =
                            AppUtils.formatCount(appliedTagCount)
                    } else {
                        appliedTabFilterCount.visibility = View.GONE
                    }
                }
                // add view to list
                tabCounts.add(appliedTabFilterCount)
            } else {
                if (screenName == AgendaSessionFragment::class.simpleName) {
                    appliedTabFilterCount.visibility = View.VISIBLE
                    // Each agenda badge counts the selected entries of its own list: tracks at 0,
                    // speakers at 1, tags at 2. For example, two selected tracks give
                    // `formatCount(2)` on tab 0, and none hides the badge.
                    if (i == 0) {
                        var selected = 0
                        for (tag in trackTags) {
                            if (tag.isSelected) {
                                selected += 1
                            }
                        }
                        if (selected > 0) {
                            appliedTabFilterCount.text =
                                AppUtils.formatCount(selected)
                            appliedTabFilterCount.visibility = View.VISIBLE
                        } else {
                            appliedTabFilterCount.visibility = View.GONE
                        }
                    }
                    if (i == 1) {
                        var selected = 0
                        for (tag in speakerTags) {
                            if (tag.isSelected) {
                                selected += 1
                            }
                        }
                        if (selected > 0) {
                            appliedTabFilterCount.text =
                                AppUtils.formatCount(selected)
                            appliedTabFilterCount.visibility = View.VISIBLE
                        } else {
                            appliedTabFilterCount.visibility = View.GONE
                        }
                    }
                    if (i == 2) {
                        var selected = 0
                        for (tag in sessionTags) {
                            if (tag.isSelected) {
                                selected += 1
                            }
                        }
                        if (selected > 0) {
                            appliedTabFilterCount.text =
                                AppUtils.formatCount(selected)
                            appliedTabFilterCount.visibility = View.VISIBLE
                        } else {
                            appliedTabFilterCount.visibility = View.GONE
                        }
                    }
                    // add view to list
                    tabCounts.add(appliedTabFilterCount)
                } else if (screenName == RoomsFragment::class.simpleName) {
                    // Rooms tab 0 shows the number of entries in `roomOrganisation`, not how many
                    // are selected. If the list is empty, the badge stays visible with the
                    // layout's own text. Tab 1 is always hidden. Rooms and lounge badges are not
                    // added to `tabCounts`.
                    appliedTabFilterCount.visibility = View.VISIBLE
                    when (i) {
                        0 -> {
                            if (roomOrganisation.isNotEmpty()) {
                                appliedTabFilterCount.text =
                                    AppUtils.formatCount(roomOrganisation.size)
                            }
                        }

                        1 -> {
                            appliedTabFilterCount.visibility = View.GONE
                        }
                    }
                } else if (screenName == LoungeFragment::class.simpleName) {
                    appliedTabFilterCount.visibility = View.VISIBLE
                    when (i) {
                        0 -> {
                            if (roomOrganisation.isNotEmpty()) {
                                appliedTabFilterCount.text =
                                    AppUtils.formatCount(roomOrganisation.size)
                            }
                        }

                        1 -> {
                            appliedTabFilterCount.visibility = View.GONE
                        }
                    }
                } else if (screenName == PeopleFragment::class.simpleName) {
                    appliedTabFilterCount.visibility = View.VISIBLE
                    selectedTab = 0
                    reloadPending = false

                    // `categoryIds` and `tdefids` are indexed without a check, so they must have
                    // an entry for every tab.
                    fieldName = categoryIds[i]
                    tdefName = tdefids[i]

                    ids.clear()
                    tagCategoryIds.clear()

                    selectedPeopleTags.clear()
                    if (pageFragments[i].fragment is PeopleFilterFragment)
                        (pageFragments[i].fragment as PeopleFilterFragment).adapter?.notifyDataSetChanged()
                    if (pageFragments[i].fragment is PeopleFilterFragment)
                        (pageFragments[i].fragment as PeopleFilterFragment).setFilterIds(fieldName, memberId)

                    // Only the first tab loads data here: industries if enabled, else interests if
                    // enabled, else people page 0. Later tabs load when `onPageSelected` sees them
                    // empty.
                    if (i == 0 && hasIndustries) {
                        requestIndustryList()
                    } else if (i == 0 && hasInterests) {
                        requestInterestList()
                    } else if (i == 0) {
                        requestPeople(0)
                    }
                    // add view to list
                    tabCounts.add(appliedTabFilterCount)

                    // Badge count is the size of the `selectedOptions` entry under the same key
                    // `refreshTabCount` uses. A missing entry or an empty list hides the badge.
                    val tempFilterName = if (attendeeCategories[i].defaultFieldName.isNotEmpty()) attendeeCategories[i].defaultFieldName else
                        if (attendeeCategories[i].fieldName.isNotEmpty()) attendeeCategories[i].fieldName else attendeeCategories[i].id
                    val tagsCount = selectedOptions?.get(tempFilterName)?.size
                    if (tagsCount != 0 && tagsCount != null) {
                        appliedTabFilterCount.visibility = View.VISIBLE
                        appliedTabFilterCount.text = tagsCount.toString()
                    } else {
                        appliedTabFilterCount.visibility = View.GONE
                    }
                }
            }

            tab.customView = customView
        }
    }


    // Shows the combined booth total and rebuilds the tabs so both badges are redrawn.
    // `refreshTagTabs` below does the same work with the operands swapped.
    fun refreshCategoryTabs() {
        sheetBindingVb.subtitleView.text = "${
            AppUtils.formatCount(appliedCategoryCount + appliedTagCount)
        } ${resources.getString(R.string.APPLIED).lowercase(Locale.ROOT)}"
        tabLayout.removeAllTabs()
        tabLayout.setupWithViewPager(viewPager)
        refreshTabLabels(viewPager, tabLayout)
    }

    fun refreshTagTabs() {
            sheetBindingVb.subtitleView.text = "${
                AppUtils.formatCount(appliedTagCount + appliedCategoryCount)
            } ${resources.getString(R.string.APPLIED).lowercase(Locale.ROOT)}"
        tabLayout.removeAllTabs()
        tabLayout.setupWithViewPager(viewPager)
        refreshTabLabels(viewPager, tabLayout)
    }


    // Copies the arguments present into fields, so later code depends on which keys the caller
    // supplied. Order matters for `sessionTags`. The exhibitor keys reset it to empty,
    // SESSION_TAGS then overwrites it, and ATTENDEE_CATEGORY_TAG resets it to empty again. Both
    // `getStringArrayList` reads use `!!`, so a present key with a null value throws. The
    // `getSerializable` casts are unchecked, so a wrong element type only fails later, when an
    // element is read.
    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            if (requireArguments().containsKey("EXHIBITOR CATEGORY_NAME")) {
                sessionTags = arrayListOf()
                exhibitorCategoryNames =
                    requireArguments().getStringArrayList("EXHIBITOR CATEGORY_NAME")!!
            }
            if (requireArguments().containsKey("EXHIBITOR TAG NAME")) {
                sessionTags = arrayListOf()
                exhibitorTagNames = requireArguments().getStringArrayList("EXHIBITOR TAG NAME")!!
            }
            if (requireArguments().containsKey("SESSION_TRACKS")) {
                trackTags =
                    requireArguments().getSerializable("SESSION_TRACKS") as ArrayList<Tags>
            }
            if (requireArguments().containsKey("SESSION_SPEAKER")) {
                speakerTags =
                    requireArguments().getSerializable("SESSION_SPEAKER") as ArrayList<Tags>
            }
            if (requireArguments().containsKey("SESSION_TAGS")) {
                sessionTags =
                    requireArguments().getSerializable("SESSION_TAGS") as ArrayList<Tags>
            }
            if (requireArguments().containsKey("ROOM_ORGANISATION_SERIALIZABLE")) {
                roomOrganisation =
                    requireArguments().getSerializable("ROOM_ORGANISATION_SERIALIZABLE") as ArrayList<Tags>
            }
            if (requireArguments().containsKey("APPLIED_FILTER_COUNT")) {
                appliedCount = requireArguments().getInt("APPLIED_FILTER_COUNT", 0)
            }
            if (requireArguments().containsKey("ROOM_DATE_SERIALIZABLE")) {
                roomDates =
                    requireArguments().getSerializable("ROOM_DATE_SERIALIZABLE") as ArrayList<String>
            }
            if (requireArguments().containsKey("ATTENDEE_CATEGORY")) {
                attendeeCategories =
                    requireArguments().getSerializable("ATTENDEE_CATEGORY") as ArrayList<FilterFields>
                // Builds three lists in step from the attendee categories: display names, ids and
                // default field names. Their shared index is the tab position.
                for (i in 0..<attendeeCategories.size) {
                    categoryNames.add(attendeeCategories[i].fieldName)
                    categoryIds.add(attendeeCategories[i].id)
                    tdefids.add(attendeeCategories[i].defaultFieldName)
                }
            }
            if (requireArguments().containsKey("ATTENDEE_CATEGORY_TAG")) {
                sessionTags = arrayListOf()
                selectedPeopleTags = arrayListOf()
                tagCategoryIds = arrayListOf()
                tagCategoryIds =
                    requireArguments().getSerializable("ATTENDEE_CATEGORY_TAG") as ArrayList<String>

            }
            if (requireArguments().containsKey("MEMBER_ID")) {
                memberId = requireArguments().getString("MEMBER_ID", "")
            }
            if (requireArguments().containsKey("FILTER_ID")) {
                fieldName = requireArguments().getString("FILTER_ID", "")
            }
            if (requireArguments().containsKey("EXHIBITOR CATEGORY")) {
                formDefCat =
                    requireArguments().getSerializable("EXHIBITOR CATEGORY") as ArrayList<Tags>
            }
            if (requireArguments().containsKey("EXHIBITOR TAG")) {
                formDefTag =
                    requireArguments().getSerializable("EXHIBITOR TAG") as ArrayList<Tags>
            }
            if (requireArguments().containsKey("SIDEBAR_ID")) {
                sidebarId = requireArguments().getString("SIDEBAR_ID", "")
            }
            
            // For the booth screen, `formDefCat` and `formDefTag` are `lateinit`, so both
            // EXHIBITOR CATEGORY and EXHIBITOR TAG must have been supplied. Starting counts are
            // the numbers of pre-selected entries. For example, categories selected at indexes 0
            // and 2 give `appliedCategoryCount` 2.
            if (screenName == DorteRexFragment::class.simpleName) {
                if (formDefCat.isNotEmpty()) {
                    for (i in formDefCat.indices) {
                        if (formDefCat[i].isSelected) {
                            selectedVbFilterCats.add(i)
                        }
                    }
                    appliedCategoryCount = selectedVbFilterCats.size
                }
                if (formDefTag.isNotEmpty()) {
                    for (i in formDefTag.indices) {
                        if (formDefTag[i].isSelected) {
                            selectedVbTags.add(i)
                        }
                    }
                    appliedTagCount = selectedVbTags.size
                }
            }
        }

    }

    // Inflates the content into the dialog and configures its bottom sheet behavior. The feeds
    // screen uses its own layout. Every other screen uses the tabbed layout, with a show listener,
    // auto-dismiss when hidden, and a slide handler. In both cases the peek height is two thirds
    // of the display height: on a 2400 px display, 2400 minus 800 gives 1600.
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        bottomSheet = dialog as BottomSheetDialog
        // Dimming starts on and is later switched by the slide handler on the tabbed layout.
        bottomSheet.window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

        if (screenName == FeedsFragment::class.java.simpleName) {
            sheetBinding = DataBindingUtil.inflate(
                LayoutInflater.from(componentContext), R.layout.fragment_filter,
                null, false
            )
            bottomSheet.setContentView(sheetBinding.root)
            // The results are discarded. Each call throws `IllegalStateException` if the fragment
            // has no host at this point.
            requireActivity()
            requireContext()
            val parent = sheetBinding.root.parent as View
            bottomSheetBehavior = BottomSheetBehavior.from(parent)
            // The top notch area starts at the `_10dp` dimension. On the tabbed layout it shrinks
            // as the sheet is dragged open.
            val notchHeight = resources.getDimension(R.dimen._10dp).toInt()
            val fixedNotchParams = sheetBinding.rootLayout.layoutParams
            fixedNotchParams.height = notchHeight
            sheetBinding.rootLayout.layoutParams = fixedNotchParams
            // `Resources.getSystem()` gives the metrics of the whole display, not of this window.
            sheetHeight = Resources.getSystem().displayMetrics.heightPixels
            val peekHeight = Resources.getSystem().displayMetrics.heightPixels / 3
            val setPeekHeight = sheetHeight - peekHeight
            bottomSheetBehavior.peekHeight = setPeekHeight
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED

        } else {
            sheetBindingVb = DataBindingUtil.inflate(
                LayoutInflater.from(componentContext), R.layout.layout_filter_bottom_sheet,
                null, false
            )
            bottomSheet.setContentView(sheetBindingVb.root)
            requireActivity()
            requireContext()
            val parent = sheetBindingVb.root.parent as View
            bottomSheetBehavior = BottomSheetBehavior.from(parent)
            val notchHeight = resources.getDimension(R.dimen._10dp).toInt()
            val fixedNotchParams = sheetBindingVb.tabContainer.layoutParams
            fixedNotchParams.height = notchHeight
            sheetBindingVb.tabContainer.layoutParams = fixedNotchParams
            bottomSheet.setOnShowListener(FilterSheetShowListener(this))
            val peekHeight = Resources.getSystem().displayMetrics.heightPixels
            sheetHeight = Resources.getSystem().displayMetrics.heightPixels
            val setPeekHeight = sheetHeight - peekHeight / 3
            bottomSheetBehavior.peekHeight = setPeekHeight
            // The minimum height matches the peek height, so the content cannot be shorter than
            // the collapsed sheet.
            sheetBindingVb.root.minimumHeight = setPeekHeight
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheetDialogView: View, i: Int) {
                    // Dragging the sheet down to hidden dismisses the fragment, instead of leaving
                    // an invisible dialog in place.
                    if (BottomSheetBehavior.STATE_HIDDEN == i) {
                        dismiss()
                    }
                }

                override fun onSlide(bottomSheetSlide: View, v: Float) {
                    // Offsets between 0 (collapsed) and 1 (expanded) are handled, and negative
                    // offsets toward hidden are ignored. The notch height is its full size times
                    // (1 − offset). For example, a notch of 30 px at offset 0.5 gets 15 px, and at
                    // offset 1 it gets 0 px and dimming is cleared.
                    if (0.0 <= v && v <= 1) {
                        val slideOffset = 1 - v
                        val height = (notchHeight * slideOffset).toInt()
                        val fixedNotchParams1: ViewGroup.LayoutParams =
                            sheetBindingVb.tabContainer.getLayoutParams()
                        fixedNotchParams1.height = height
                        sheetBindingVb.tabContainer.setLayoutParams(fixedNotchParams1)
                        if (slideOffset <= 0.0f) {
                            bottomSheet.window!!
                                .clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                        } else {
                            bottomSheet.window!!
                                .addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                        }
                    }
                }
            })

        }
        return bottomSheet
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Reset so that this new view registers its people observers again.
        loadedOnce = false

        if (screenName == FeedsFragment::class.java.simpleName) {
            // If the "SelectedFilter" key is present but holds null, `toString()` produces the
            // text "null".
            val selectedFilter = if (arguments != null && arguments?.containsKey("SelectedFilter") == true) {
                arguments?.getString("SelectedFilter").toString()
            } else ""
            val view = inflater.inflate(R.layout.fragment_filter, container, false)

            val rvFilterList: RecyclerView = view.findViewById(R.id.rvFilterList)
            val rvSortList: RecyclerView = view.findViewById(R.id.rvSortList)
            val tvApply: TextView = view.findViewById(R.id.tvApply)
            val tvResetAll: TextView = view.findViewById(R.id.tvResetAll)
            // Title-cases each word of the APPLY string. For example, "APPLY NOW" becomes "Apply
            // Now".
            tvApply.text = requireContext().getString(R.string.APPLY).split(" ")
                .map { it.lowercase(Locale.getDefault()).capitalize() }.joinToString(" ")
            //init filter flex layout manager
            filterLayoutManager = FlexboxLayoutManager(activity)
            filterLayoutManager!!.flexDirection = FlexDirection.ROW
            filterLayoutManager?.justifyContent = JustifyContent.FLEX_START
            filterLayoutManager?.alignItems = AlignItems.FLEX_START

            //init sort flex layout manager
            sortLayoutManager = FlexboxLayoutManager(activity)
            sortLayoutManager!!.flexDirection = FlexDirection.ROW
            sortLayoutManager?.justifyContent = JustifyContent.FLEX_START
            sortLayoutManager?.alignItems = AlignItems.FLEX_START

            // The apply text view gets a `ResetFilterClickListener` built with 1, and the
            // reset-all view gets an `ApplyFilterClickListener` built with 0.
            tvApply.setOnClickListener(ResetFilterClickListener(this, 1))
            tvResetAll.setOnClickListener(ApplyFilterClickListener(this, 0))


            // Fixed feed choices. Each `Tags` starts unselected, and its last argument is the code
            // for that choice. `FilterOptionAdapter` receives the incoming `selectedFilter` along
            // with the list.
            val filterList = ArrayList<Tags>()
            filterList.add(Tags(getString(R.string.ALL), false, "", "", "ALL"))
            filterList.add(
                Tags(
                    getString(R.string.IMAGES_AND_VIDEOS),
                    false,
                    "",
                    "",
                    "PHOTO,VIDEO"
                )
            )
            filterList.add(
                Tags(
                    getString(R.string.INTRODUCTIONS),
                    false,
                    "",
                    "",
                    "INTRO"
                )
            )
            filterList.add(Tags(getString(R.string.POLLS), false, "", "", "POLLS"))
            filterList.add(
                Tags(
                    getString(R.string.MY_POSTS),
                    false,
                    "",
                    "",
                    "mypost"
                )
            )
            val sortList = ArrayList<Tags>()

            rvFilterList.layoutManager = filterLayoutManager
            rvSortList.layoutManager = sortLayoutManager
            filterAdapter = FilterOptionAdapter(
                requireActivity(),
                filterList,
                false,
                this,
                true,
                true,
                true,
                selectedFilter
            )
            rvFilterList.adapter = filterAdapter

            return view
        } else {
            sheetBindingVb = DataBindingUtil.inflate(
                LayoutInflater.from(componentContext), R.layout.layout_filter_bottom_sheet,
                null, false
            )
            // The screen name is compared ignoring case here, while `setupTabs` compares exactly.
            val isPeople = screenName.equals(PeopleFragment::class.simpleName.toString(), true)
            if (isPeople) {
                // The cast throws `ClassCastException` unless the host activity is a
                // `BaseBindingActivity`.
                val stateCallResponse = (requireActivity() as BaseBindingActivity<*>).stateCallResponse
                if (stateCallResponse != null && !stateCallResponse.features.isNullOrEmpty()) {
                    // Takes the first active feature whose type contains "interest", and then
                    // "industry", both ignoring case. Its name becomes the leading tab's title.
                    val interestFeature = stateCallResponse.features.find {
                        it != null && it.type?.contains("interest", true) == true && it.isActive
                            .equals("YES", true)
                    }
                    val industryFeature = stateCallResponse.features.find {
                        it != null && it.type?.contains("industry", true) == true && it.isActive
                            .equals("YES", true)
                    }
                    if (interestFeature != null) {
                        interestName = "${interestFeature.name}"
                        hasInterests = true
                    }
                    if (industryFeature != null) {
                        industryName = "${industryFeature.name}"
                        hasIndustries = true

                    }
                    val viewPager = sheetBindingVb.viewPager
                    val tabLayout = sheetBindingVb.tabLayout
                    // The people tabs are built only when the state response exists and has
                    // features. Otherwise the sheet shows no tabs.
                    setupTabs(viewPager, tabLayout)
                }
            } else {
                val viewPager = sheetBindingVb.viewPager
                val tabLayout = sheetBindingVb.tabLayout
                setupTabs(viewPager, tabLayout)
            }

            // Tapping the title uses `ResetFilterClickListener` with mode 0.
            sheetBindingVb.titleView.setOnClickListener(ResetFilterClickListener(this, 0))
            return sheetBindingVb.root
        }
    }

    // Flag changes from the feed option list are ignored.
    override fun onFlagChanged(state: Boolean) {

    }

    // Dismisses, unselects every agenda tag, selects the first track and lowers the count by one.
    // `trackTags` must have at least one entry.
    private fun onResetClick() {
        dismiss()
        sessionTags.forEach { it.isSelected = false }
        trackTags.forEach { it.isSelected = false }
        speakerTags.forEach { it.isSelected = false }

        trackTags[0].isSelected = true
        appliedCount -= 1
    }

    // Dismisses, unselects every agenda tag and sets the count to zero.
    private fun onResetAllClick() {
        dismiss()
        sessionTags.forEach { it.isSelected = false }
        trackTags.forEach { it.isSelected = false }
        speakerTags.forEach { it.isSelected = false }

        appliedCount = 0
    }

    private fun onApplyClick() {
        dismiss()
    }

    // Resets the three registration flags so the next view re-attaches observers, since observers
    // bound to the old `viewLifecycleOwner` are removed when it is destroyed. It then clears both
    // view models' `disposables`. Reaching either view model here creates it if it was never used.
    override fun onDestroyView() {
        loadedOnce = false
        interestsLoaded = false
        industryLoaded = false
        getPeopleFilterviewModel().disposables.clear()
        getProfileSettingViewModel().disposables.clear()
        super.onDestroyView()
    }

}
