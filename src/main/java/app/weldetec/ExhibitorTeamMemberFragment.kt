/*
 * Shows an exhibitor's team members in a vertical list and loads them in pages through the view
 * model. When the pager makes this page visible, setMenuVisibility resets the page number and,
 * after a short delay, calls loadMembers. loadMembers builds a request from the stored partner id
 * and the current page and hands it to the view model. The first load also attaches the response
 * observer and the member-cache subscription, and these stay in place for later loads.
 * onCreateView must run before any load, because it sets the context that loadMembers reads.
 */
package app.weldetec

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.RecyclerScrollBinding
import app.exhibitor.ExhibitorLoadFailureConsumer
import app.exhibitor.video.TeamMemberAdapter
import app.sheets.BindingInflater
import app.touch.NetworkUtils
import app.util.addDisposable
import app.util2.SecurePrefs
import com.torritra.dartmouthfest.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.dorteRex.MembersItem
import com.torritra.viewmodels.exhibitor.ExhibitorTeamMemberViewModel
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.feeds2.ResponseDispatcher

class ExhibitorTeamMemberFragment : ObserverInjectedFragment() {

    lateinit var binding: RecyclerScrollBinding
    private lateinit var context: Context
    private lateinit var activity: Activity
    lateinit var layoutManager: LinearLayoutManager

    private val viewModel: ExhibitorTeamMemberViewModel by viewModels()
    private val disposables = CompositeDisposable()

    private var isObservingMembers = false
    /**
     * Page index sent in each request; it is reset to 0 whenever the page becomes visible, so
     * every visit starts from the first page.
     */
    var currentPage = DEFAULT_INDEX
    /**
     * Page size sent with each request, so page 0 asks for the first 10 members.
     */
    private var limit = 10
    var members: ArrayList<MembersItem> = arrayListOf()
    lateinit var adapter: TeamMemberAdapter
    var pageIndex = DEFAULT_INDEX
    private var isObservingMembersFlow = false
    var pageCounter = 0
    var lastPage = 0
    var hasMorePages = true
    var hasLoaded = false
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BindingInflater.inflateBinding(
            componentContext,
            R.layout.fragment_exhibitor_central_team_member,
            null,
            false,
            "inflate(...)"
        ) as RecyclerScrollBinding
        activity = requireActivity()
        context = requireContext()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.layoutManager = layoutManager
        binding.scrollView.setOnScrollChangeListener(
            ExhibitorTeamScrollListener(this)
        )
    }
    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        if (menuVisible) {
            currentPage = 0
            // The global scope is not tied to this fragment, so the load first checks that the
            // fragment is still attached.
            GlobalScope.launch(Dispatchers.Main) { refreshAfterDelay() }
        }
    }

    private suspend fun refreshAfterDelay() {
        // The 200 ms wait runs on the main dispatcher, so the load that follows also starts on the
        // main thread.
        delay(200)
        if (!isAdded) return
        loadMembers()
    }

    fun loadMembers() {
        // A missing PartnerId reads as 0, and that 0 is then sent as the exhibitor id; the !!
        // throws if SecurePrefs returns no instance.
        val partnerId = SecurePrefs.getInstance(context)!!.getInt("PartnerId", 0)
        val exhibitorRequest = ExhibitorListRequest()
        exhibitorRequest.exhibitorId = partnerId
        exhibitorRequest.currentPage = currentPage
        exhibitorRequest.limit = limit

        val payload = Payload(exhibitorRequest)
        val request = Request(payload)
        // The connectivity check is passed in as a flag, so the view model decides what happens
        // when offline; the request itself is always handed over.
        viewModel.loadTeamMembers(NetworkUtils.isNetworkConnected(requireContext()), request)

        // The flags make sure each observer is attached only once, however many times the page is
        // reloaded; the response observer is tied to the fragment's lifecycle.
        if (!isObservingMembers) {
            isObservingMembers = true
            viewModel.response.observe(
                this,
                ResponseDispatcher(fragment = this)
            )
        }

        if (!isObservingMembersFlow) {
            isObservingMembersFlow = true
            // hide() hands out the cache without its source type, so this subscriber cannot cast
            // it back; the subscription is collected in disposables.
            viewModel.memberCache.hide().subscribe(ExhibitorLoadFailureConsumer(this))
                .addDisposable(disposables)
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
