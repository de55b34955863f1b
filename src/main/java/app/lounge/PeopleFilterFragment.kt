/*
 * Shows a searchable list of filter tags, laid out in rows, for one of several calling screens,
 * chosen by the "camefrom" string. newInstance packs every input into the arguments bundle.
 * onCreateView inflates the binding and copies non-null arguments into fields, and onViewCreated,
 * which needs those fields and lateinit properties, builds a TagFilterAdapter whose data list and
 * callbacks depend on the caller. Search text is passed to the adapter's filter. On the people
 * screen, scrolling to the end asks pageListener for the next page, and updateTags delivers it and
 * clears the loading flag. getSelectedFilters, clearSelections and deselectAll read or reset
 * selection state kept in the adapter's filteredTags.
 */
package app.lounge

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.addTextChangedListener
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.adapters.TagFilterAdapter
import app.databinding.SearchFilterBinding
import app.exhibitor.DorteRexFragment
import app.login.PasswordToggleListener
import app.sheets.FilterBottomSheetFragment
import app.sheets.SilentListener
import app.util2.AppUtils
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.torritra.dartmouthfest.R
import com.torritra.models.chat.FilterFields
import com.torritra.models.feeds.Tags
import com.torritra.viewmodels.people.PeopleFilterViewModel
import theme.ThemeColors

/**
 * The name that the merged app.response.ResponseObserver2 gives this page (the filter sheet's people tags, case 13).
 */
typealias SessionFilterFragment = PeopleFilterFragment

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor, which the
 * fragment framework uses when it recreates a fragment; after such a recreation selectionListener
 * is null and tag taps report nothing.
 */
class PeopleFilterFragment(
    private val selectionListener: SelectionListener? = null,
    private val pageListener: PageLoadListener = SilentListener(),
    private val tagProvider: FilterBottomSheetFragment? = null
) : BaseFragment() {

    /**
     * Assigned in onCreateView; reading it earlier throws, which is why setEmptyViewVisibility
     * checks isInitialized while updateTags and EmptyStateObserver do not.
     */
    lateinit var fragmentLayoutBinding: SearchFilterBinding

    /**
     * The adapter's tag taps reach the sheet through this (the forwarders call it): the adapter
     * calls it before it flips the tag, so a tag not yet selected is an "ADD".
     */
    val selectListener = object : TagFilterAdapter.OnTagSelectedListener {
        override fun onItemSelected(position: Int, name: String) {
            // Reports a count of 1 with "REMOVE" when the tag at position is already selected,
            // otherwise "ADD"; adapter!! throws if this runs before onViewCreated has created the
            // adapter.
            selectionListener?.onSelectionChanged(1, if (adapter!!.filteredTags[position].isSelected) "REMOVE" else "ADD")
        }
    }

    var filterId = ""
    var memberId = ""

    /**
     * Captured in onCreateView and handed to whichever adapter onViewCreated builds, together with
     * contextToPass.
     */
    lateinit var activityToPass: Activity

    lateinit var contextToPass: Context

    var adapter: TagFilterAdapter? = null

    /**
     * Replaced by the "CategoryList" argument when present; otherwise it stays an empty list.
     */
    var categoryList = ArrayList<String>()
    private var lastVisibleItem = 0
    /**
     * Last page number passed to pageListener; it starts at 0, so the first request is page 1.
     */
    private var currentPage = 0
    private var totalItemCount = 0
    private var visibleItemCount = 0
    private var showImage = false
    private var layoutManager: FlexboxLayoutManager? = null
    /**
     * Set true by updateTags on a non-empty list and never reset to false here.
     */
    var hasTags = false
    var isCategoryLoaded = false
    private var cameFrom = ""
    /**
     * Assigned in onCreateView only when the "SESSION_FILTER" argument is non-null; every adapter
     * branch except the fallback reads it.
     */
    private lateinit var filterType: String
    var attendeeCategoryList: ArrayList<FilterFields>? = null
    /**
     * Read from the arguments and handed to the adapter only in the people branch, as is
     * attendeeCategoryList.
     */
    var tempFilterMap: HashMap<String, List<Tags>>? = null

    /**
     * Data list for the exhibitor, agenda, rooms and lounge branches; it stays empty when the
     * argument is missing or null.
     */
    private var sessionTracks = ArrayList<Tags>()

    /**
     * Blocks further page requests between a scroll-triggered request and the next updateTags
     * call.
     */
    private var isLoading = false

    private val viewModel: PeopleFilterViewModel by viewModels()

    /**
     * Data list for the people and fallback branches; it starts empty.
     */
    val filterTags = ArrayList<Tags>()

    /**
     * Walks the adapter's filteredTags and collects each selected tag's id or title, depending on
     * the caller and filter type; with no adapter it returns an empty list. For example, on the
     * agenda with SESSION_FILTER_TYPE_TRACKS and two selected tags, the result holds their two
     * ids.
     */
    fun getSelectedFilters(): ArrayList<String> {

        val itemSelected = ArrayList<String>()

        adapter?.let { tagAdapter ->

            for (position in 0 until tagAdapter.filteredTags.size) {

                val tag = tagAdapter.filteredTags[position]

                if (tag.isSelected) {

                    // On the agenda, tracks and speakers are matched by id and any other filter
                    // type by title.
                    if (tagAdapter.sourceClassName == AgendaSessionFragment::class.java.simpleName) {
                        if (tagAdapter.filterType == "SESSION_FILTER_TYPE_TRACKS") {
                            itemSelected.add(tag.id)
                        } else if (tagAdapter.filterType == "SESSION_FILTER_SPEAKER") {
                            itemSelected.add(tag.id)
                        } else {
                            itemSelected.add(tag.title)
                        }
                    } else if (tagAdapter.sourceClassName == RoomsFragment::class.java.simpleName) {
                        // Rooms contribute only under ROOM_ORGANISATION_SERIALIZABLE, by id;
                        // selections under any other type add nothing.
                        if (tagAdapter.filterType == "ROOM_ORGANISATION_SERIALIZABLE") {
                            itemSelected.add(tag.id)
                        }
                    } else if (tagAdapter.sourceClassName == DorteRexFragment::class.java.simpleName) {
                        // Exhibitor category and tag filters both use titles; other types add
                        // nothing.
                        if (tagAdapter.filterType == "VIRTUAL_BOOTH_FILTER_CATEGORY") {
                            itemSelected.add(tag.title)
                        } else if (tagAdapter.filterType == "VIRTUAL_BOOTH_FILTER_TAGS") {
                            itemSelected.add(tag.title)
                        }
                    } else if (tagAdapter.sourceClassName == PeopleFragment::class.java.simpleName) {
                        // People contributes titles only for PEOPLE_FILTER_TAGS; a caller matching
                        // none of these branches, such as the lounge, always yields an empty list.
                        if (tagAdapter.filterType == "PEOPLE_FILTER_TAGS") {
                            itemSelected.add(tag.title)
                        }
                    }
                }
            }
        }
        return itemSelected
    }

    /**
     * Unselects every tag, empties the adapter's selectedPositions and redraws; does nothing when
     * there is no adapter or filteredTags is empty.
     */
    fun clearSelections() {
        if (adapter != null) {
            adapter?.filteredTags?.let {
                if (it.isNotEmpty()) {
                    adapter?.selectedPositions?.clear()

                    for (position in 0 until (adapter?.filteredTags?.size ?: 0)) {
                        adapter?.filteredTags?.get(position)?.isSelected = false
                    }
                    adapter?.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Does nothing if called before onCreateView has inflated the binding.
     */
    fun setEmptyViewVisibility(visibility: Int) {
        if (this::fragmentLayoutBinding.isInitialized) {
            fragmentLayoutBinding.emptyLayout.visibility = visibility
        }
    }

    /**
     * Unlike clearSelections, this leaves selectedPositions untouched and redraws even when the
     * list is empty.
     */
    fun deselectAll() {
        adapter?.let {
            for (position in 0 until (adapter?.filteredTags?.size ?: 0)) {
                adapter?.filteredTags?.get(position)?.isSelected = false
            }
            adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Receives a page of tags. It resets isLoading so the scroll listener may ask for the next
     * page, shows the list for a non-empty page or loadingLayout for an empty one, then replaces
     * the adapter's arrayList contents; the binding must already exist.
     */
    fun updateTags(arrayList: ArrayList<Tags>) {

        isLoading = false

        when (arrayList.size > 0) {

            true -> {
                fragmentLayoutBinding.listView.visibility = View.VISIBLE
                fragmentLayoutBinding.loadingLayout.visibility = View.GONE

                hasTags = true
            }

            false -> {
                fragmentLayoutBinding.listView.visibility = View.GONE
                fragmentLayoutBinding.loadingLayout.visibility = View.VISIBLE
            }
        }

        adapter?.apply {
            // Clears and refills in place rather than assigning a new list, so the adapter keeps
            // the same arrayList object.
            this.arrayList.clear()
            this.arrayList.addAll(arrayList)
            notifyDataSetChanged()
        }
    }

    companion object {

        /**
         * Builds the fragment with its listeners in the constructor and all other inputs in the
         * arguments bundle, under the keys onCreateView reads back.
         */
        fun newInstance(
            tagProvider: FilterBottomSheetFragment,
            showImage: Boolean,
            categoryList: ArrayList<String>?,
            cameFrom: String?,
            selectListener: SelectionListener,
            pageListener: PageLoadListener,
            sessionFilterTaglist: ArrayList<Tags> = ArrayList(),
            filterType: String? = "",
            args: String? = "",
            tempFilterMap: HashMap<String, MutableList<Tags>>? = null,
            attendeeCategoryList: ArrayList<FilterFields>? = null,
            peopleSectionFilter: ArrayList<Tags> = ArrayList()
        ) = PeopleFilterFragment(selectListener, pageListener, tagProvider).apply {
            arguments = Bundle().apply {
                putBoolean("ShowImage", showImage)
                putStringArrayList("CategoryList", categoryList)
                putString("camefrom", cameFrom)
                // Lists and maps are stored as Serializable, so onCreateView casts them back to
                // ArrayList and HashMap.
                putSerializable("SESSION_TRACKS_SERIALIZABLE", sessionFilterTaglist)
                putString("SESSION_FILTER", filterType)
                putString("PEOPLE_FILTER_TAGS", args)
                putSerializable("PEOPLE_FILTER_TEMP_HASH_MAP", tempFilterMap)
                putSerializable(
                    "PEOPLE_FILTER_ATTENDEE_CATEGORY_LIST",
                    attendeeCategoryList
                )
                putSerializable(
                    "PEOPLE_FILTER_TAG_LIST",
                    peopleSectionFilter
                )
            }
        }
    }

    /**
     * Inflates the layout, fills the header with the no-result image and texts, and copies each
     * argument into its field only when present, so missing keys leave the field defaults in
     * place.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Inflated without a parent and returned as the fragment's view; the binding must exist
        // before onViewCreated or any updateTags call.
        fragmentLayoutBinding = DataBindingUtil.inflate(
            LayoutInflater.from(baseContext),
            R.layout.filter_fragment_layout,
            null,
            false
        )

        activityToPass = requireActivity()

        contextToPass = requireContext()

        fragmentLayoutBinding.apply {

            headerBinding.let {
                it.imageView.setImageResource(R.drawable.ic_no_state)
                it.titleText.text = getString(R.string.NO_RESULT_FOUND)
                it.subtitleText.text = getString(R.string.NO_RESULT_FOUND_DESCRIPTION)
            }
        }

        var selectedFilters: ArrayList<String>

        arguments?.let {

            if (it["CategoryList"] != null) {

                selectedFilters = it.getStringArrayList("CategoryList") as ArrayList

                categoryList = selectedFilters
            }

            if (it["ShowImage"] != null) {
                showImage = it.getBoolean("ShowImage")
            }

            if (it["camefrom"] != null) {
                cameFrom = it.getString("camefrom", "")
            }

            if (it.containsKey("SESSION_TRACKS_SERIALIZABLE")) {
                if (it["SESSION_TRACKS_SERIALIZABLE"] != null) {

                    sessionTracks =
                        it.getSerializable("SESSION_TRACKS_SERIALIZABLE") as ArrayList<Tags>
                }
            }

            if (it["SESSION_FILTER"] != null) {
                filterType = it.getString("SESSION_FILTER", "")
            }

            if (it.containsKey("PEOPLE_FILTER_TEMP_HASH_MAP")) {
                if (it["PEOPLE_FILTER_TEMP_HASH_MAP"] != null) {

                    tempFilterMap =
                        it.getSerializable("PEOPLE_FILTER_TEMP_HASH_MAP") as HashMap<String, List<Tags>>
                }
            }

            if (it.containsKey("PEOPLE_FILTER_ATTENDEE_CATEGORY_LIST")) {
                if (it["PEOPLE_FILTER_ATTENDEE_CATEGORY_LIST"] != null) {

                    attendeeCategoryList =
                        it.getSerializable(
                            "PEOPLE_FILTER_ATTENDEE_CATEGORY_LIST"
                        ) as ArrayList<FilterFields>
                }
            }
        }

        println("People filterTags - $filterTags")

        return fragmentLayoutBinding.root
    }

    //LifeCycle

    override fun onDestroy() {
        super.onDestroy()
        // Cleared in onDestroy rather than onDestroyView, so the view model's disposables outlive
        // a recreated view.
        viewModel.disposables.clear()
    }

    //Functionality
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each text change passes the typed text to the adapter's filter; while no adapter exists
        // the text is ignored.
        fragmentLayoutBinding.searchInput.addTextChangedListener {
            adapter?.filter?.filter(it)
        }

        // Tapping the content area outside the list hides the keyboard.
        fragmentLayoutBinding.contentLayout.setOnClickListener { AppUtils.hideKeyboard(requireActivity()) }

        // Flexbox in ROW direction places tags side by side instead of one per line.
        layoutManager = FlexboxLayoutManager(baseContext)
        layoutManager?.flexDirection = FlexDirection.ROW
        fragmentLayoutBinding.listView.layoutManager = layoutManager

        // The caller's simple class name picks the adapter. Each branch passes its own tap
        // forwarder and visibility callback, the people branch also passes the category map and
        // attendee categories, and the fallback passes a null filter type.
        when (cameFrom) {

            DorteRexFragment::class.java.simpleName -> {

                adapter = TagFilterAdapter(
                    sessionTracks,
                    activityToPass,
                    contextToPass,
                    showImage,
                    NotifyForwarder(this),
                    cameFrom,
                    filterType,
                    VisibilityToggle(this)
                )
            }

            AgendaSessionFragment::class.java.simpleName -> {

                adapter = TagFilterAdapter(
                    sessionTracks,
                    activityToPass,
                    contextToPass,
                    showImage,
                    SelectionForwarder(this),
                    cameFrom,
                    filterType,
                    LoadingVisibilityLambda(this)
                )
            }

            RoomsFragment::class.java.simpleName -> {

                adapter = TagFilterAdapter(
                    sessionTracks,
                    activityToPass,
                    contextToPass,
                    showImage,
                    ItemClickForwarder(this),
                    cameFrom,
                    filterType,
                    VisibilityLambda(this)
                )
            }

            LoungeFragment::class.java.simpleName -> {

                adapter = TagFilterAdapter(
                    sessionTracks,
                    activityToPass,
                    contextToPass,
                    showImage,
                    LoungeTagClickForwarder(this),
                    cameFrom,
                    filterType,
                    LoungeTagsVisibilityLambda(this)
                )
            }

            // People reads from filterTags rather than sessionTracks and is the only branch given
            // EmptyStateObserver.
            PeopleFragment::class.java.simpleName -> {

                adapter = TagFilterAdapter(
                    filterTags,
                    activityToPass,
                    contextToPass,
                    showImage,
                    PeopleTagClickForwarder(this),
                    cameFrom,
                    filterType,
                    EmptyStateObserver(this),
                    tempFilterMap,
                    attendeeCategoryList
                )
            }

            else -> {

                adapter = TagFilterAdapter(
                    filterTags,
                    activityToPass,
                    contextToPass,
                    showImage,
                    AdapterCallbackForwarder(this),
                    cameFrom,
                    null,
                    VisibilityToggleLambda(this)
                )
            }
        }
        fragmentLayoutBinding.listView.adapter = adapter

        fragmentLayoutBinding.searchInput.apply {

            // Each time the view is created, the search box is cleared, made editable and given a
            // rounded, stroked background built from theme colours.
            background = null
            setText("")

            isFocusable = true
            isFocusableInTouchMode = true
            isEnabled = true
            isClickable = true

            background = ShapeDrawableBuilder()
                .with {
                    setShapeColor(ThemeColors.resolveColor(requireContext(), getString(R.string.ACCENT_COLOR), 25))
                    setCornerRadius(resources.getDimension(R.dimen._500sdp))
                    setStrokeWidth(1)
                    setStrokeColor(ThemeColors.resolveColor(requireContext(), getString(R.string.PRIMARY_FONT_COLOR), 40))
                    backgroundType = BackgroundType.COLOR
                }.build()

            setOnTouchListener(PasswordToggleListener(this@PeopleFilterFragment))
        }

        fragmentLayoutBinding.listView.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

                // Only the people caller pages. Example: with 20 items loaded and item 19 the last
                // visible, a downward scroll gives 19 + 1 >= 20, so isLoading is set, currentPage
                // goes from 0 to 1 and onLoadPage(1) is called; no further request fires until
                // updateTags clears isLoading.
                if (cameFrom == PeopleFragment::class.java.simpleName) {
                    layoutManager?.let {
                        visibleItemCount = layoutManager?.childCount ?: 0
                    }

                    layoutManager?.let {
                        totalItemCount = layoutManager?.itemCount ?: 0
                    }

                    layoutManager?.let {
                        lastVisibleItem = layoutManager?.findLastVisibleItemPosition() ?: 0
                    }

                    // Request the next page once the end of the list is reached
                    if (dy > 0 && !isLoading && lastVisibleItem + 1 >= totalItemCount) {
                        isLoading = true
                        ++currentPage
                        pageListener.onLoadPage(currentPage)
                    }
                }
            }
        })

    }

    /** The filter sheet hands each people page its filter and member ids. */
    fun setFilterIds(filterId: String, memberId: String) {
        this.filterId = filterId
        this.memberId = memberId
    }

    /**
     * selectListener calls this with a count of 1 and an "ADD" or "REMOVE" string in the filterId
     * parameter.
     */
    interface SelectionListener {
        fun onSelectionChanged(
            selectedPositionCount: Int,
            filterId: String
        )
    }

    /**
     * Receives page numbers counting up from 1, one for each end-of-list scroll that passes the
     * loading check.
     */
    interface PageLoadListener {
        fun onLoadPage(currentPage: Int)
    }
}
