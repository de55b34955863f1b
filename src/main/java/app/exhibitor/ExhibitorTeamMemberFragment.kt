/*
 * Shows an exhibitor's team members in a two-column grid, loading them in pages from the team
 * member view model. Each time the fragment becomes visible, setMenuVisibility resets the page and
 * the list, then calls loadTeamMembers 500 ms later. Server responses reach a ResponseDispatcher
 * bound to the activity, and cached members reach a ViewStateConsumer; flags keep each from being
 * attached again. TeamMemberCallback sets moduleId before it calls one of the two bookmark
 * loaders. onPause clears this fragment's subscriptions and onDestroy clears the view models' own.
 */
package app.exhibitor

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.adapters.MembersAdapter
import app.databinding.ShimmerContentBinding
import app.model.EnabledState
import app.touch.NetworkUtils
import app.util.addDisposable
import com.torritra.dartmouthfest.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.dorteRex.MembersItem
import com.torritra.viewmodels.exhibitor.ExhibitorAddBookMarkViewModel
import com.torritra.viewmodels.exhibitor.ExhibitorRemoveBookMarkViewModel
import com.torritra.viewmodels.exhibitor.ExhibitorTeamMemberViewModel
import contest.ui.ResponseObserver
import app.feeds2.ResponseDispatcher
import org.greenrobot.eventbus.EventBus
import io.reactivex.disposables.CompositeDisposable

class ExhibitorTeamMemberFragment : HiltFragmentBase() {
    /**
     * Inflated in onCreateView; holds the shimmerList grid and the scrollView used in
     * onViewCreated.
     */
    lateinit var fragmentDorteRexViewProfileTeamMemberBinding: ShimmerContentBinding

    /**
     * Set in onCreateView; reading it or hostActivity before then throws, because both are
     * lateinit.
     */
    lateinit var contextToPass: Context
    lateinit var hostActivity: Activity

    @JvmField var layoutManager: GridLayoutManager?=null
    var pageOffset = 0

    /**
     * Page index sent with each member request; set back to DEFAULT_PAGE whenever the fragment
     * becomes visible.
     */
    @JvmField var currentPage = DEFAULT_PAGE
    /**
     * Stays 0 when the arguments carry no EXHIBITOR_ID.
     */
    var exhibitorId = 0
    val removeBookmarkViewModel: ExhibitorRemoveBookMarkViewModel by viewModels()
    val addBookmarkViewModel: ExhibitorAddBookMarkViewModel by viewModels()
    val teamMemberViewModel: ExhibitorTeamMemberViewModel by viewModels()

    var membersAdapter: MembersAdapter? = null
    /**
     * Written by TeamMemberCallback just before a bookmark call; both bookmark requests read it.
     */
    var moduleId = ""

    var members: ArrayList<MembersItem> = arrayListOf()

    /**
     * Page size sent as the request limit, so each page asks for up to 10 members.
     */
    var limit = 10


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with no parent and not attached; the fragment manager attaches the returned
        // root.
        fragmentDorteRexViewProfileTeamMemberBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.fragment_virtual_booth_view_profile_team_member,
            null,
            false
        )
        hostActivity = requireActivity()
        contextToPass = requireContext()
        return fragmentDorteRexViewProfileTeamMemberBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposes whatever each view model has added to its own disposables, separate from this
        // fragment's set cleared in onPause.
        addBookmarkViewModel.disposables.clear()
        removeBookmarkViewModel.disposables.clear()
        teamMemberViewModel.disposables.clear()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments.let { args ->
            args?.apply {
                // Both the key and a non-null value are required; otherwise exhibitorId keeps its
                // previous value.
                if (containsKey("EXHIBITOR_ID") && get("EXHIBITOR_ID") != null) {
                    exhibitorId = getInt("EXHIBITOR_ID")
                }
                if (containsKey("IS_HOST") && get("IS_HOST") != null) {
                    getBoolean("IS_HOST")
                }
            }
        }

        layoutManager = GridLayoutManager(contextToPass, 2)
        fragmentDorteRexViewProfileTeamMemberBinding.shimmerList.layoutManager = layoutManager

        // Scroll changes go to a ScrollPaginationListener built with 0; the same class built with
        // 1 consumes the add-bookmark cache.
        fragmentDorteRexViewProfileTeamMemberBinding.scrollView.setOnScrollChangeListener(ScrollPaginationListener(this, 0))


        // Posts the opposite of each reported flag as an EnabledState event
        com.google.common.reflect.c_2.j(fragmentDorteRexViewProfileTeamMemberBinding.scrollView) { bool ->
            when (bool) {
                true -> {
                    var enabledState = EnabledState()
                    enabledState.enabled = false
                    EventBus.getDefault().post(enabledState )
                }

                false -> {
                    var enabledState = EnabledState()
                    enabledState.enabled = true
                    EventBus.getDefault().post(enabledState)
                }
            }
        }
    }

    @JvmField var hasLoaded = false

    override fun setMenuVisibility(menuVisible: Boolean) {

        if (menuVisible) {
            // A reload always starts again from page 0 with an empty list, for example after page
            // 3 was shown.
            currentPage = DEFAULT_PAGE
            members.clear()
            // The isAdded check matters because loadTeamMembers calls requireContext, which throws
            // on a detached fragment.
            Handler(Looper.getMainLooper()).postDelayed(
                {
                    if (isAdded) loadTeamMembers()
                },
                500
            )
        }
        super.setMenuVisibility(menuVisible)
    }

    @JvmField var totalCount = 0
    @JvmField var loadedCount = 0
    @JvmField var shouldRefresh = true

    fun loadTeamMembers(){
        val request = ExhibitorListRequest()
        request.exhibitorId = exhibitorId
        request.currentPage = currentPage
        request.limit = limit
        // Same Payload then Request envelope that the bookmark calls build.
        val payload = Payload(request)
        val masterRequest = Request(payload)
        teamMemberViewModel.apply {
            loadTeamMembers(NetworkUtils.isNetworkConnected(requireContext()), masterRequest)

            // Observers are attached only on the first load
            if ( !subscribedToTeamMembers ) {
                subscribedToTeamMembers = true
                // Bound to the activity's lifecycle, so it outlives this fragment's view; the flag
                // is never reset here, so it is attached once per fragment instance.
                response.observe(requireActivity(), ResponseDispatcher(this@ExhibitorTeamMemberFragment))
            }

            if ( !observingTeamMembers ) {
                observingTeamMembers = true
                // Added to this fragment's disposables, so the next onPause disposes it and the
                // following load subscribes again.
                memberCache.hide().subscribe(ViewStateConsumer(this@ExhibitorTeamMemberFragment)).addDisposable(this@ExhibitorTeamMemberFragment.disposables)
            }
        }
    }

    fun loadAddBookmarkModule() {
        val listRequest = ExhibitorListRequest()
        listRequest.moduleId = moduleId
        listRequest.moduleType = resources.getString(R.string.ATTENDEE_CAPS)
        val payload = Payload(listRequest)
        val masterRequest = Request(payload)
        addBookmarkViewModel.apply {
            addBookmark(NetworkUtils.isNetworkConnected(requireContext()), masterRequest)
            // Removing the activity's observers first keeps repeated bookmark taps from stacking
            // ResponseObservers on this LiveData.
            response.removeObservers(requireActivity())
            response.observe(requireActivity(), ResponseObserver(this@ExhibitorTeamMemberFragment))
            // Each call adds another subscription to the bookmark cache, kept until onPause clears
            // them.
            bookmarkCache.hide().subscribe(ScrollPaginationListener(this@ExhibitorTeamMemberFragment, 1)).addDisposable(this@ExhibitorTeamMemberFragment.disposables)
        }
    }

    fun loadRemoveBookmarkModule() {
        val listRequest = ExhibitorListRequest()
        listRequest.moduleId = moduleId
        listRequest.moduleType = resources.getString(R.string.ATTENDEE_CAPS)
        val payload = Payload(listRequest)
        val masterRequest = Request(payload)
        removeBookmarkViewModel.apply {
            removeBookmark(NetworkUtils.isNetworkConnected(requireContext()), masterRequest)
            response.removeObservers(requireActivity())
            response.observe(requireActivity(), ResponseObserver(this@ExhibitorTeamMemberFragment))
            // Same pattern as the add path, but the remove cache goes to
            // ExhibitorLoadFailureConsumer.
            bookmarkCache.hide().subscribe(ExhibitorLoadFailureConsumer(this@ExhibitorTeamMemberFragment)).addDisposable(this@ExhibitorTeamMemberFragment.disposables)
        }
    }

    override fun onPause() {
        // Clears this fragment's subscriptions on every pause. observingTeamMembers is reset, so
        // the next load reattaches the cache consumer.
        disposables.clear()
        observingTeamMembers = false
        super.onPause()
    }

    var observingTeamMembers = false
    /**
     * Owned by this fragment; CompositeDisposable stays usable after clear, so later loads can add
     * to it again.
     */
    val disposables = CompositeDisposable()

    var subscribedToTeamMembers = false

    companion object {

        /**
         * Pages are counted from 0.
         */
        const val DEFAULT_PAGE = 0
    }
}
