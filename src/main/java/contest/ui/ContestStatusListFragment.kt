/*
 * Shows contests for one status in a two-column grid, filtered by a contest type chosen from a
 * horizontal tag row. loadContests builds a request from the current page, status and type, and
 * registers the response observer only once. onError takes a tag's type name, resets paging and
 * reloads. A scroll listener is kept on the scroll container while it is attached to a window.
 * Tapping a card opens ContestNavigationActivity.
 */
package contest.ui

import contest.ContestListAdapter
import contest.TagFilterAdapter
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import org.greenrobot.eventbus.EventBus as EventHub
import app.callback.BooleanCallback
import app.callback.ErrorCallback
import com.google.common.reflect.c_2
import com.torritra.dartmouthfest.R
import com.torritra.enumeration.ContestType
import com.torritra.models.Tags
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.contest.ContestListItem
import com.torritra.models.contest.ContestRequest
import com.torritra.ui.activity.ContestNavigationActivity
import com.torritra.viewmodels.contest.ContestViewModel
import app.databinding.ShimmerListBinding3 as ShimmerListBinding
import app.model.EnabledState
import app.feed.LoadMoreScrollListener
import app.response.ResponseObserver
import app.util2.SpacingItemDecoration

/**
 * If no callback is given, onTotalCountCallback defaults to the no-op IGNORE_TOTAL.
 */
class ContestStatusListFragment(
    val onTotalCountCallback: (Int) -> Unit = IGNORE_TOTAL
) : HiltFragmentBase(), ErrorCallback {
    lateinit var fragmentLayoutBinding: ShimmerListBinding
    /**
     * The view model is scoped to this fragment.
     */
    val viewModel: ContestViewModel by viewModels()
    lateinit var contextToPass: Context
    lateinit var attachedActivity: Activity
    var tagAdapter: TagFilterAdapter? = null
    var contestAdapter: ContestListAdapter? = null
    var contests: ArrayList<ContestListItem>? = null
    var gridLayoutManager: GridLayoutManager? = null
    /**
     * Starts at 0, and onError sets it back to 0 for each new type filter.
     */
    var page = 0
    /**
     * Set by the first loadContests call so the contest response is observed only once per
     * fragment.
     */
    var observing = false
    /**
     * Stays "" unless the "contestStatus" argument is present.
     */
    var status = ""
    /**
     * An empty string means no type filter; choosing ALL maps back to "".
     */
    var contestType = ""
    var totalCount = 0
    var isLoading = false
    var isFirstPage = true
    var visibleItemCount = 0
    var totalItemCount = 0

    /**
     * Requests 10 items per page. Every call triggers a fetch, but results arrive through the
     * single observer registered on the first call.
     */
    fun loadContests() {
        val request = ContestRequest().apply {
            contestType = this@ContestStatusListFragment.contestType
            limit = 10
            page = this@ContestStatusListFragment.page
            status = this@ContestStatusListFragment.status
        }
        viewModel.loadContestList(Request(Payload(request)))
        if (!observing) {
            observing = true
            viewModel.contestResponse.observe(viewLifecycleOwner, ResponseObserver(this))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        fragmentLayoutBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.fragment_contest,
            null,
            false
        )
        attachedActivity = requireActivity()
        contextToPass = requireContext()
        // If the key exists but holds null, toString() turns it into the text "null".
        if (arguments != null) {
            if (arguments?.containsKey("contestStatus")!!) {
                status = arguments?.getString("contestStatus").toString()
            }
        }
        return fragmentLayoutBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fragmentLayoutBinding.shimmerList.setDemoLayoutReference(R.layout.contest_fragment_row_item_shimmer)
        fragmentLayoutBinding.shimmerList.r0()
        // Two columns per row.
        gridLayoutManager = GridLayoutManager(context, 2)
        fragmentLayoutBinding.shimmerList.layoutManager = gridLayoutManager
        fragmentLayoutBinding.shimmerList.setHasFixedSize(true)
        fragmentLayoutBinding.shimmerList.addItemDecoration(SpacingItemDecoration(0, 2))
        // The first page is requested before any scroll listener is attached.
        loadContests()
        val scrollListener = LoadMoreScrollListener(this)
        // The attach callback fires only on later attachments, so a container that is already
        // attached is registered here directly.
        if (fragmentLayoutBinding.scrollContainer.isAttachedToWindow) {
            fragmentLayoutBinding.scrollContainer.viewTreeObserver?.addOnScrollChangedListener(scrollListener)
        }
        fragmentLayoutBinding.scrollContainer.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                v.viewTreeObserver.addOnScrollChangedListener(scrollListener)
            }

            override fun onViewDetachedFromWindow(v: View) {
                // Removing the listener on detach keeps it off the old view tree. Re-attaching
                // adds it again.
                v.viewTreeObserver.removeOnScrollChangedListener(scrollListener)
            }
        })

        // ALL is passed true and listed first, while each other tag takes its name from the
        // ContestType enum.
        val tabs = ArrayList<Tags>().apply {
            add(Tags(getString(R.string.ALL), ContestType.ALL.name, true))
            add(Tags(getString(R.string.ENTRY), ContestType.ENTRY.name))
            add(Tags(getString(R.string.RESPONSE), ContestType.RESPONSE.name))
            add(Tags(getString(R.string.QUIZ), ContestType.QUIZ.name))
        }
        // The fragment is handed to the tag adapter. onError below accepts a tag's type name.
        tagAdapter = TagFilterAdapter(contextToPass, tabs, this)
        fragmentLayoutBinding.contentList.layoutManager =
            LinearLayoutManager(contextToPass, LinearLayoutManager.HORIZONTAL, false)
        fragmentLayoutBinding.contentList.adapter = tagAdapter
        c_2.j(fragmentLayoutBinding.scrollContainer, object : BooleanCallback {
            override fun onBooleanResult(state: Boolean) {
                // The posted state is the inverse of the result: true posts enabled = false, and
                // false posts enabled = true.
                if (state) EventHub.getDefault().post(EnabledState().apply { enabled = false })
                else if (!state) EventHub.getDefault().post(EnabledState().apply { enabled = true })
            }
        })
    }

    /**
     * A contest card tapped (ContestListAdapter): the contest opens in
     * ContestNavigationActivity, which reads it as ContestDataItem and the list's status (ONGOING,
     * UPCOMING, ENDED) as SelectedContestType.
     */
    fun onContestItemClicked(item: ContestListItem) {
        val intent = Intent(attachedActivity, ContestNavigationActivity::class.java)
        intent.putExtra("ContestDataItem", item)
        intent.putExtra("SelectedContestType", status)
        startActivity(intent)
    }

    override fun onError(selectedContestType: String) {
        // The comparison ignores case. For example, "all" clears the filter, and "Quiz" becomes
        // "QUIZ".
        if (selectedContestType.equals(ContestType.ALL.name, ignoreCase = true))
            contestType = ""
        else
            contestType = selectedContestType.uppercase()

        // Clearing the items and resetting to page 0 makes the reload start from the first page of
        // the new filter.
        contests?.clear()
        contestAdapter = null
        page = 0
        loadContests()
    }
}
