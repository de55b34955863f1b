/*
 * Shows the user's saved notes as a paged list, filtered by one of three note types chosen with
 * radio buttons. Picking a filter or scrolling near the end calls fetchNotesApi, which posts a
 * request to BriefcaseNoteViewModel; ResponseObserver handles the page that comes back. A tap
 * copies a note's text, and a long press opens a confirm sheet whose BriefcaseNoteDeleteCallback
 * submits the delete through userInteractionViewModel, observed by NotesDeletedObserver. The
 * fields notes, pageNumber, isPaging and hasMorePages are state shared by these paths. clearNotes
 * must run before fetching a new filter so that paging restarts at page 0.
 */
package app.bookmarks

import app.adapters.BriefcaseNoteAdapter
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callback.LoadingCallback
import com.torritra.dartmouthfest.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.profile.BriefcaseNote
import com.torritra.models.profile.BriefcaseNoteRequest
import com.torritra.viewmodels.profile.BriefcaseNoteViewModel
import com.torritra.viewmodels.userinteraction.UserInteractionViewModel
import app.databinding.ListScreenBinding2
import app.dialog.YesNoBottomSheet
import contest.ui.ResponseObserver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.search.FilterCheckedListener
import app.response.LocalizedStringGetter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.lounge.RefreshListener
import app.util2.AppUtils
import app.util2.addStringOptions
import app.util2.styleRadioButton
import app.util2.uncheckOthers
import eventconfig.EventConfig
import app.util2.SecurePrefs

class BriefcaseNotesFragment : BaseHiltDialog() {

    lateinit var binding: ListScreenBinding2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {

        }
    }

    /**
     * Set true here when the next page is requested; while it stays true, scrolling requests no
     * further pages.
     */
    var isPaging = false
    /**
     * Paging requests are only issued while this is true.
     */
    var hasMorePages: Boolean = true
    var firstVisibleItemPosition = 0
    var visibleItemCount = 0
    var totalItemCount = 0
    private val INITIAL_PAGE: Int = 0
    /**
     * A zero-based page index sent as currentPage. clearNotes resets it to INITIAL_PAGE, and the
     * scroll listener increments it before each page request.
     */
    var pageNumber: Int = 0
    var pageSize = 20
    /**
     * The same list instance is given to BriefcaseNoteAdapter.
     */
    var notes: ArrayList<BriefcaseNote> = ArrayList()
    /**
     * The order attendee, speaker, agenda sets the order of the buttons, so the first button is
     * always the attendee filter.
     */
    val radioOptions: MutableList<String> = ArrayList()

    val briefcaseNoteViewModel: BriefcaseNoteViewModel by viewModels()
    val userInteractionViewModel: UserInteractionViewModel by viewModels()

    /**
     * These labels are both the button captions and the keys onRadioOptionSelected compares
     * against to map a caption back to a note type.
     */
    var attendeeLabel = ""
    var speakerLabel = ""
    var agendaLabel = ""


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        /**
         * Inflate the layout for this fragment
         */
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.fragment_notes,
                null,
                false
            )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Uses the event's localized caption when SecurePrefs is available and the lookup returns
        // text. Otherwise, for example when the lookup gives "", it falls back to the bundled
        // string resource.
        agendaLabel = SecurePrefs.getInstance(requireContext())?.let { LocalizedStringGetter.model(EventConfig.eventId, "AGENDA", it, "") } ?: ""
        if (agendaLabel.isEmpty()) {
            agendaLabel = resources.getString(R.string.SESSIONS)
        }

        speakerLabel = SecurePrefs.getInstance(requireContext())?.let { LocalizedStringGetter.model(EventConfig.eventId, "SPEAKERS", it, "") } ?: ""
        if (speakerLabel.isEmpty()) {
            speakerLabel = resources.getString(R.string.SPEAKERS)
        }

        attendeeLabel = SecurePrefs.getInstance(requireContext())?.let { LocalizedStringGetter.model(EventConfig.eventId, "ATTENDEES", it, "") } ?: ""
        if (attendeeLabel.isEmpty()) {
            attendeeLabel = resources.getString(R.string.DELEGATES)
        }

        // onViewCreated runs again whenever the view is recreated, so the list is cleared first to
        // avoid duplicate buttons.
        radioOptions.clear()
        radioOptions.add(attendeeLabel)
        radioOptions.add(speakerLabel)
        radioOptions.add(agendaLabel)

        addStringOptions(binding.filterGroup, requireContext(), radioOptions)

        // The first button is checked before the change listener is attached below, so this
        // selection does not fire FilterCheckedListener. The attendee page 0 is instead fetched
        // directly.
        if (binding.filterGroup.childCount > 0) {
            val firstRadioButton =
                binding.filterGroup.getChildAt(0) as RadioButton
            firstRadioButton.isChecked = true // Select the first option
            styleRadioButton(firstRadioButton,true)
            uncheckOthers(binding.filterGroup,firstRadioButton.id)

            clearNotes()
            fetchNotesApi("ATTENDEE")
        }

        binding.filterGroup.setOnCheckedChangeListener(FilterCheckedListener(this))

        // Sets the placeholder row layout shown while a page is loading.
        binding.shimmerList.setDemoLayoutReference(R.layout.item_notes_shimmer)
        binding.shimmerList.layoutManager = LinearLayoutManager(
            requireContext(),
            RecyclerView.VERTICAL,
            false
        )
        // A tap puts the note text on the clipboard and shows a toast for 3000 ms; a null text is
        // passed as "" to AppUtils.copyToClipboard. A long press asks for confirmation before
        // deleting.
        binding.shimmerList.adapter = BriefcaseNoteAdapter(
            notes,
            requireActivity(),
            requireContext(),onNoteClick={ note ->
                val clipboard = requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("Label", note?.notes)
                clipboard.setPrimaryClip(clip)
                val msg = getString(R.string.NOTE_COPIED)
                AppUtils.showToast(requireActivity(), msg, requireActivity().window.decorView as ViewGroup, 3000)
                AppUtils.copyToClipboard(requireActivity(), requireContext(), note?.notes ?: "")
            },
            onNoteLongClick = {note ->
                showYesNoDialog(
                    requireActivity(),
                    getString(R.string.DELETE), getString(R.string.ARE_YOU_SURE_YOU_WANT_TO_DELETE),
                    getString(R.string.DELETE),
                    getString(R.string.CANCEL),
                    BriefcaseNoteDeleteCallback(this, note)
                )

            }
        )

        // Only a downward scroll can trigger paging. For example, with 5 visible rows, the first
        // visible at position 13 and 20 items in total, 5 + 13 = 18 reaches 20 - 2, so the next
        // page is requested.
        binding.shimmerList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (dy > 0) {
                    visibleItemCount = binding.shimmerList.layoutManager?.childCount!!
                    totalItemCount =
                        binding.shimmerList.layoutManager?.itemCount!!
                    firstVisibleItemPosition =
                        (binding.shimmerList.layoutManager as LinearLayoutManager?)?.findFirstVisibleItemPosition()!!


                    if (!isPaging) {
                        if (visibleItemCount + firstVisibleItemPosition >= totalItemCount - 2) {
                            if (hasMorePages) {
                                if (!isPaging) {
                                    isPaging = true
                                    pageNumber++
                                    //Call pagination API
                                    val selectedId = binding.filterGroup.checkedRadioButtonId
                                    val selectedRadioButton = binding.filterGroup.findViewById<RadioButton>(selectedId)
                                    onRadioOptionSelected(selectedRadioButton.text.toString(), false)
                                }
                            }
                        }
                    }
                }
            }
        })

        // Both observers are bound to the view lifecycle, so they stop receiving results once the
        // view is destroyed.
        userInteractionViewModel.interactionResponse.observe(viewLifecycleOwner,NotesDeletedObserver(this))

        briefcaseNoteViewModel.briefcaseNoteResponse.observe(viewLifecycleOwner, ResponseObserver(this))

        binding.swipeRefresh.setOnRefreshListener(RefreshListener(this))
    }

    /**
     * Compares the caption with each label in turn; a caption that matches none fetches nothing.
     * When hasFilterChanged is true, the list and page are reset first. When it is false, the
     * current pageNumber is requested.
     */
    fun onRadioOptionSelected(radioButtonName: String, hasFilterChanged: Boolean) {
        if(radioButtonName == speakerLabel) {
            // Handle speaker selection
            if (hasFilterChanged) {
                clearNotes()
            }
            fetchNotesApi("SPEAKER")
        } else if(radioButtonName == attendeeLabel) {
            // Handle attendee selection
            if (hasFilterChanged) {
                clearNotes()
            }
            fetchNotesApi("ATTENDEE")
        } else  if(radioButtonName == agendaLabel) {
            // Handle agenda selection
            if (hasFilterChanged) {
                clearNotes()
            }
            fetchNotesApi("AGENDA")
        }
    }

    fun clearNotes() {
        notes.clear()
        pageNumber = INITIAL_PAGE
    }

    /**
     * The request is built immediately, so it carries the pageNumber as it is at call time. The
     * view model is then called on the main thread after a 500 ms pause while the shimmer shows.
     */
    fun fetchNotesApi(noteFilterType: String) {
        binding.shimmerList.visibility = View.VISIBLE
        binding.shimmerList.showShimmerAdapter()
        val requestModel = BriefcaseNoteRequest(noteSource = noteFilterType, limit = pageSize, currentPage = pageNumber)
        GlobalScope.launch(Dispatchers.Main) {
            delay(500)
            briefcaseNoteViewModel.getBriefcaseNote(Request(Payload(requestModel)))
        }
    }

    /**
     * Pairs with onStart. The isRegistered checks keep EventBus from registering or unregistering
     * this fragment twice.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        val eventBus = EventBus.getDefault()
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this)
        }
    }

    /**
     * The listener is assigned right after show; the dialog appears only once the fragment
     * transaction runs, so the listener is already in place by then.
     */
    private fun showYesNoDialog(
        activity: FragmentActivity,
        title: String,
        message: String,
        positiveText: String,
        negativeText: String,
        alertDialogClickCallBack: LoadingCallback
    ) {
        val rightButtonDialogBottomSheet = YesNoBottomSheet(title, message, positiveText, negativeText)
        rightButtonDialogBottomSheet.show(activity.supportFragmentManager, YesNoBottomSheet.TAG)
        rightButtonDialogBottomSheet.listener = alertDialogClickCallBack
    }

    /**
     * Receives String events posted on the default EventBus while this fragment is registered,
     * between onStart and onDestroyView.
     */
    @Subscribe
    fun onEvent(event: String) {
        when (event) {
            "loadNotes" -> {
            }
        }
    }

    override fun onStart() {
        super.onStart()
        val eventBus = EventBus.getDefault()
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this)
        }
    }

}
