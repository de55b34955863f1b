/*
 * Runs a search from the list the screen was opened from: onCreate reads the origin and category
 * extras, wires the listeners, hides the result panels and builds the filter chips, and the
 * keyboard's search action calls newSearch. newSearch resets every page counter and list, then
 * calls search, which branches on cameFrom, builds a request of 10 items a page and sends it
 * through the matching view model. Observers are attached only when the LiveData has none, so
 * repeated searches reuse them. The app.search listeners and observers get this activity and read
 * or change its @JvmField fields, so these fields are the state shared between them.
 */
package com.torritra.ui.activity.search

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.RadioButton
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.SearchBinding2
import app.search.GeneratedComponentActivity
import app.search.SearchErrorHandler
import app.search.SearchLoadErrorObserver
import app.search.SearchObserver
import app.search.FilterCheckedListener
import app.search.RadioGroupCheckedListener
import app.search.SearchTypeCheckedListener
import app.util2.addStringOptions
import app.util2.styleRadioButton
import app.util2.uncheckOthers
import app.search.SearchResultObserver
import app.exhibitor.listeners.ExhibitorWrapperAdapter
import app.exhibitor.listeners.ExhibitorsAdapter
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.dorteRex.ExhibitorsItem
import com.torritra.models.statecall.EventSubsectionsItem
import com.torritra.viewmodels.exhibitor.ExhibitorListViewModel
import app.search.SearchScrollListener
import app.search.RefreshListener
import com.torritra.dartmouthfest.R
import app.adapters.AttendeeAdapter
import com.torritra.models.chat.AttendeeRequest
import com.torritra.models.chat.Attendees
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.lounge.LoungeRequest
import com.torritra.models.lounge.LoungeTablesItem
import com.torritra.models.roomresponse.RoomRequest
import com.torritra.models.roomresponse.RoomsItem
import com.torritra.models.session.AgendaItemItem
import com.torritra.models.session.SessionRequest
import com.torritra.models.speakers.SpeakerRequest
import com.torritra.models.speakers.SpeakersItem
import com.torritra.viewmodels.chat.AttendeeViewModel
import com.torritra.viewmodels.speaker.SpeakerViewModel
import com.torritra.viewmodels.lounge.LoungeViewModel
import com.torritra.viewmodels.room.RoomViewModel
import com.torritra.viewmodels.session.SessionViewModel

/**
 * The search screen: the "camefrom" extra names the list it was opened from, and the query typed
 * in its search bar is searched there: the lounge's tables (LoungeFragment) or the rooms
 * (RoomsFragment), a page at a time, or the sessions (AgendaSessionFragment), or the people
 * (PeopleFragment): the speakers (pages from 1) and the attendees (pages from 0), shown together
 * while "All" is chosen, or the booths (DorteRexFragment), grouped under the categories it was given. Its observers (app.search) show what comes back.
 */
class SearchActivity : GeneratedComponentActivity<SearchBinding2>("SearchActivity") {

    /**
     * DEFAULT_PAGE is mutable and is read by newSearch, so changing it changes where every lounge
     * or rooms search starts.
     */
    companion object {
        @JvmField
        var DEFAULT_PAGE = 1
        const val CLASS_INIT = 0
    }

    /**
     * When the "camefrom" extra is missing this stays empty, no branch of search or
     * showFilterChips matches, and nothing is requested or offered as a chip.
     */
    @JvmField
    var cameFrom = ""

    @JvmField
    var searchQuery = ""

    /**
     * The lounge's and rooms' page number, sent as the request's currentPage or page and reset to
     * DEFAULT_PAGE by newSearch.
     */
    @JvmField
    var page = 1

    /**
     * newSearch resets this to 0 and isLastPage to false for every new query.
     */
    @JvmField
    var totalPages = 0

    @JvmField
    var isLastPage = false

    @JvmField
    var isLoading = false

    @JvmField
    var loungeTables = ArrayList<LoungeTablesItem>()

    @JvmField
    var roomList = ArrayList<RoomsItem>()

    @JvmField
    var tableSearchTag = "SearchActivity"

    @JvmField
    var agendaItemItemList = ArrayList<AgendaItemItem>()

    /**
     * The speakers' pages start at 1 and the attendees' at 0, and newSearch restores these two
     * different bases.
     */
    @JvmField
    var speakerPage = 1

    @JvmField
    var attendeePage = 0

    /**
     * Both pending flags are set together before the two people requests go out.
     */
    @JvmField
    var speakersPending = false

    @JvmField
    var attendeesPending = false

    @JvmField
    var speakerList = ArrayList<SpeakersItem>()

    @JvmField
    var attendeeList = ArrayList<Attendees>()

    @JvmField
    var attendeeTotal = 0

    @JvmField
    var attendeeAdapter: AttendeeAdapter? = null

    @JvmField
    var showCombined = true

    @JvmField
    var selectedFilter = 2

    @JvmField
    var firstListLabel = ""

    @JvmField
    var secondListLabel = ""

    /**
     * The query of the latest speaker request, kept apart from searchQuery; lastAttendeeQuery does
     * the same for attendees.
     */
    @JvmField
    var lastSpeakerQuery = ""

    @JvmField
    var lastAttendeeQuery = ""

    /**
     * The booths' page, starting at 0, and newSearch resets it to 0.
     */
    @JvmField
    var currentPage = 0

    @JvmField
    var exhibitorCount = 0

    @JvmField
    var exhibitorList: ArrayList<ExhibitorsItem>? = ArrayList()

    @JvmField
    var categoryGroups = ArrayList<EventSubsectionsItem>()

    /**
     * search passes this with !!, so setting it to null makes the next booths search throw a
     * NullPointerException.
     */
    @JvmField
    var selectedCategories: ArrayList<String>? = ArrayList()

    @JvmField
    var allCategories = ArrayList<String>()

    @JvmField
    var selectedHeader = ""

    @JvmField
    var isFilterApplied = false

    @JvmField
    var exhibitorsAdapter: ExhibitorsAdapter? = null

    @JvmField
    var wrapperAdapter: ExhibitorWrapperAdapter? = null

    val exhibitorListViewModel by viewModels<ExhibitorListViewModel>()

    val loungeViewModel by viewModels<LoungeViewModel>()

    val speakerViewModel by viewModels<SpeakerViewModel>()

    val attendeeViewModel by viewModels<AttendeeViewModel>()

    val roomViewModel by viewModels<RoomViewModel>()

    val sessionViewModel by viewModels<SessionViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inflateBinding(R.layout.activity_search)
        // A missing extra leaves cameFrom empty rather than null.
        cameFrom = intent.getStringExtra("camefrom") ?: ""
        // The safe cast means a missing or non-list extra keeps the empty list instead of
        // throwing, but the element type is not checked.
        @Suppress("UNCHECKED_CAST")
        (intent.getSerializableExtra("EXHIBITOR CATEGORY") as? ArrayList<EventSubsectionsItem>)?.let { categoryGroups = it }
        @Suppress("UNCHECKED_CAST")
        (intent.getSerializableExtra("EXHIBITOR EXHIBITOR_CATEGORY_FROM_RECEPTION") as? ArrayList<String>)?.let { allCategories = it }

        // The app bar's search icon closes the screen instead of searching.
        binding.appBarBinding.searchIcon.setOnClickListener { finish() }
        // Only the keyboard's search action starts a search and returning true consumes it, while
        // other actions return false and keep their default handling.
        binding.appBarBinding.searchEdit.setOnEditorActionListener { textView, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The text is trimmed, so "  hall " is searched as "hall".
                newSearch(textView.text.toString().trim())
                true
            } else false
        }
        binding.swipeRefresh.setOnRefreshListener(RefreshListener(this))
        // The scroll listener is given 0 for the people list and 1 for every other origin.
        binding.scrollContainer.setOnScrollChangeListener(SearchScrollListener(this, if (cameFrom == "PeopleFragment") 0 else 1))
        binding.firstRadioGroup.setOnCheckedChangeListener(SearchTypeCheckedListener(this))

        binding.tabRecycler.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.shimmerList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.listShimmer.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.subCategoryList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.categoryList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // The result panels start hidden, and search shows headerLayout once a query runs.
        binding.secondTabLayout.visibility = View.GONE
        binding.thirdTabLayout.visibility = View.GONE
        binding.fourthTabLayout.visibility = View.GONE
        binding.rootLayout.visibility = View.GONE
        binding.headerLayout.visibility = View.GONE
        binding.ninthTabLayout.visibility = View.GONE
        // The chips are built only after cameFrom and categoryGroups are set, because
        // showFilterChips branches on both.
        showFilterChips()
    }

    /**
     * The chips of radioGrpSelection, "All" first and chosen: opened from the people list, the
     * speakers' and the attendees' labels (PEOPLE_NAME, by the names in PEOPLE_LIST); from the
     * booths' list, the labels of the booth groups it was given.
     */
    private fun showFilterChips() {
        val chips = ArrayList<String>()
        when (cameFrom) {
            "PeopleFragment" -> {
                @Suppress("UNCHECKED_CAST")
                val names = intent.getSerializableExtra("PEOPLE_LIST") as? ArrayList<String> ?: ArrayList()
                @Suppress("UNCHECKED_CAST")
                val labels = intent.getSerializableExtra("PEOPLE_NAME") as? ArrayList<String> ?: ArrayList()
                // Names and labels are paired by index, so names ["SPEAKERS","ATTENDEES"] with
                // labels ["Speakers","Guests"] give "Speakers" and "Guests". A name with no label
                // at its index is skipped, and a repeated name keeps its last label.
                for (i in names.indices) {
                    if (i < labels.size && names[i] == "SPEAKERS") firstListLabel = labels[i]
                    if (i < labels.size && names[i] == "ATTENDEES") secondListLabel = labels[i]
                }
                chips.add(getString(R.string.ALL))
                // An empty label adds no chip, so the group can hold "All" alone.
                if (firstListLabel.isNotEmpty()) chips.add(firstListLabel)
                if (secondListLabel.isNotEmpty()) chips.add(secondListLabel)
                binding.secondRadioGroup.setOnCheckedChangeListener(RadioGroupCheckedListener(this))
            }
            "DorteRexFragment" -> {
                chips.add(getString(R.string.ALL))
                // Groups with a null label add no chip, so chip positions after "All" only match
                // categoryGroups indices while every label is present.
                categoryGroups.forEach { group -> group.label?.let { chips.add(it) } }
                binding.secondRadioGroup.setOnCheckedChangeListener(FilterCheckedListener(this))
            }
        }
        // Any other origin gets an empty chip list and no checked-change listener.
        addStringOptions(binding.secondRadioGroup, this, chips)
        // This guard keeps an empty group from failing, because child 0 is the "All" chip added
        // first.
        if (binding.secondRadioGroup.childCount > 0) {
            val all = binding.secondRadioGroup.getChildAt(0) as RadioButton
            all.isChecked = true
            styleRadioButton(all, true)
            uncheckOthers(binding.secondRadioGroup, all.id)
        }
    }

    /** A new query starts again from the first page with empty lists. */
    fun newSearch(query: String) {
        // Every counter and list is reset before search so a new query does not append to or
        // continue the previous one's pages.
        page = DEFAULT_PAGE
        totalPages = 0
        isLastPage = false
        loungeTables.clear()
        roomList.clear()
        speakerPage = 1
        attendeePage = 0
        attendeeTotal = 0
        speakerList.clear()
        attendeeList.clear()
        currentPage = 0
        search(query)
    }

    /** Searches the current page for the query in the list the screen was opened from. */
    fun search(query: String) {
        // searchQuery is recorded on every call, including the paging calls that come after
        // newSearch.
        searchQuery = query
        // The header is shown even when cameFrom matches no branch.
        binding.headerLayout.visibility = View.VISIBLE
        when (cameFrom) {
            "LoungeFragment" -> {
                val loungeRequest = LoungeRequest()
                loungeRequest.input = query
                loungeRequest.feature = listOf("")
                loungeRequest.showActiveTables = false
                // Ten tables a page, with the page taken from the page field.
                loungeRequest.limit = 10
                loungeRequest.currentPage = page
                loungeViewModel.loadLounge(true, Request(Payload(loungeRequest)))
                // LiveData keeps observers bound to this activity's lifecycle, so they are added
                // only on the first search. Without this guard, every search would add another
                // pair and one reply would be handled several times.
                if (!loungeViewModel.loungeResponse.hasObservers()) {
                    loungeViewModel.loungeResponse.observe(this, SearchObserver(this, query, 1))
                    loungeViewModel.loungeError.observe(this, SearchLoadErrorObserver(this, 0))
                }
            }
            "RoomsFragment" -> {
                val roomRequest = RoomRequest().apply {
                    input = query
                    showLive = "NO"
                    // Inside apply, an unqualified page would mean RoomRequest's own field, so the
                    // activity's counter has to be named explicitly.
                    page = this@SearchActivity.page
                    limit = 10
                }
                roomViewModel.getRoom(true, Request(Payload(roomRequest)))
                if (!roomViewModel.roomResultLiveData.hasObservers()) {
                    roomViewModel.roomResultLiveData.observe(this, SearchObserver(this, query, 2))
                    // The rooms branch observes joinRoomResultErrorLiveData for its errors.
                    roomViewModel.joinRoomResultErrorLiveData.observe(this, SearchLoadErrorObserver(this, 1))
                }
            }
            "PeopleFragment" -> {
                // Both flags are set before either request, so neither reply can find the other's
                // flag still clear from an earlier search.
                speakersPending = true
                attendeesPending = true
                searchFirstList(query)
                searchSecondList(query)
            }
            "DorteRexFragment" -> searchExhibitors(query, selectedCategories!!)
            "AgendaSessionFragment" -> {
                // Sessions are requested with the query only, without a page or limit.
                val sessionRequest = SessionRequest()
                sessionRequest.search = query
                sessionViewModel.getSessions(true, Request(Payload(sessionRequest)))
                if (!sessionViewModel.sessionLiveData.hasObservers()) {
                    sessionViewModel.sessionLiveData.observe(this, SearchObserver(this, query, 4))
                    // Session errors go to SearchErrorHandler, while the lounge and rooms branches
                    // use SearchLoadErrorObserver.
                    sessionViewModel.sessionErrorLiveData.observe(this, SearchErrorHandler(this, 0))
                }
            }
        }
    }

    /** The speakers' page speakerPage found for the query. */
    fun searchFirstList(query: String) {
        lastSpeakerQuery = query
        val speakerRequest = SpeakerRequest()
        speakerRequest.input = query
        // The page comes from speakerPage, which starts at 1.
        speakerRequest.page = speakerPage
        speakerRequest.limit = 10
        speakerViewModel.getSpeakers(true, Request(Payload(speakerRequest)))
        if (!speakerViewModel.speakersLiveData.hasObservers()) {
            speakerViewModel.speakersLiveData.observe(this, SearchObserver(this, query, 3))
        }
    }

    /** The attendees' page attendeePage found for the query. */
    fun searchSecondList(query: String) {
        lastAttendeeQuery = query
        val attendeeRequest = AttendeeRequest()
        attendeeRequest.search = query
        // The page comes from attendeePage, which starts at 0.
        attendeeRequest.page = attendeePage
        attendeeRequest.limit = 10
        attendeeViewModel.loadAttendees(Request(Payload(attendeeRequest)), 2)
        if (!attendeeViewModel.attendeeResponse.hasObservers()) {
            attendeeViewModel.attendeeResponse.observe(this, SearchObserver(this, query, 0))
        }
    }

    /**
     * Returns this activity as a Context for the callers that need one.
     */
    fun adapterContext(): Context = this

    /** The booths' page currentPage found for the query in the given categories. */
    fun searchExhibitors(query: String, categories: ArrayList<String>) {
        val request = ExhibitorListRequest()
        request.input = query
        request.categoryList = categories
        // The booths' page comes from currentPage, which starts at 0.
        request.currentPage = currentPage
        request.limit = 10
        exhibitorListViewModel.loadExhibitors(true, Request(Payload(request)))
        if (!exhibitorListViewModel.response.hasObservers()) {
            // Two observers are added to the same response LiveData, so every reply reaches both:
            // kind 0 and kind 1.
            exhibitorListViewModel.response.observe(this, SearchResultObserver(this, 0))
            // The chosen group's booths, listed alone (linearDorteRexAll, shown for a group).
            exhibitorListViewModel.response.observe(this, SearchResultObserver(this, 1))
        }
    }
}
