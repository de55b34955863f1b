package app.lounge

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.SessionListBinding
import app.response.ResponseObserver2
import app.search.RefreshListener
import app.touch.NetworkUtils
import com.torritra.dartmouthfest.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.people.MemberGroup
import com.torritra.models.speakers.SpeakerRequest
import com.torritra.models.speakers.SpeakersItem
import com.torritra.viewmodels.exhibitor.ExhibitorAddBookMarkViewModel
import com.torritra.viewmodels.exhibitor.ExhibitorRemoveBookMarkViewModel
import com.torritra.viewmodels.speaker.SpeakerViewModel

/**
 * The people section's speakers tab (PeopleFragment's tab for SPEAKERS). Not in the tree; written
 * from what the other classes call on it: its base HiltPeopleListFragment (injected through
 * BoothSelectListener), the people list layout (people_delegate_frag_layout, bound as
 * SessionListBinding), the sort order PeopleFragment's sort sheet hands it, and the paging fields
 * and loadSpeakers that the shrunk build's merged refresh, category and scroll listeners
 * (RefreshListener, RadioGroupCheckedListener, ScrollLoadListener, DeferredAction) read. The
 * speakers come from SpeakerViewModel (event/speakers), pages counted from 1, and are shown as the
 * speakers' cards of SpeakersAdapter (ResponseObserver2, kind 24).
 */
class PeopleListFragment : HiltPeopleListFragment() {

    companion object {
        const val DEFAULT_LANGUAGE = 0
        const val companion = 0
    }

    @JvmField
    var binding: SessionListBinding? = null

    var sortType = 0
    @JvmField var page = 1
    @JvmField var pageOffset = 0
    @JvmField
    var isLoading = false
    @JvmField
    var hasMoreData = false
    var totalPages = 0
    var speakers = arrayListOf<SpeakersItem>()
    var categoryIds = arrayListOf<String>()
    var memberGroups = arrayListOf<MemberGroup>()
    var speakersAdapter: app.adapters.SpeakersAdapter? = null
    val speakerViewModel: SpeakerViewModel by viewModels()
    val addBookmarkViewModel: ExhibitorAddBookMarkViewModel by viewModels()
    val removeBookmarkViewModel: ExhibitorRemoveBookMarkViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(LayoutInflater.from(contextWrapper), R.layout.people_delegate_frag_layout, null, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.shimmerList?.layoutManager = LinearLayoutManager(requireContext())
        speakerViewModel.speakersLiveData.observe(viewLifecycleOwner, ResponseObserver2(this))
        binding?.scrollActivities?.setOnScrollChangeListener(ScrollLoadListener(this, 0))
        binding?.tvRefreshLayout?.setOnRefreshListener(RefreshListener(this))
        loadSpeakers()
    }

    /** The current page of speakers, in the chosen sort and categories. */
    fun loadSpeakers() {
        val speakerRequest = SpeakerRequest()
        speakerRequest.language = DEFAULT_LANGUAGE
        speakerRequest.page = page
        speakerRequest.limit = 18
        speakerRequest.sort = sortType
        if (categoryIds.isNotEmpty()) {
            speakerRequest.categoryId = categoryIds
        }
        speakerViewModel.getSpeakers(NetworkUtils.isNetworkConnected(requireContext()), Request(Payload(speakerRequest)))
    }

    fun onSortOrderChanged(sortType: Int) {
        this.sortType = sortType
        page = 1
        pageOffset = 0
        isLoading = false
        hasMoreData = false
        speakers.clear()
        loadSpeakers()
    }
}
