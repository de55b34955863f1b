/*
 * Shows a paged leaderboard screen whose paging state, timer and observers are reset for each new
 * view. onCreateView inflates the binding and makes a fresh Timer. onViewCreated then wires the
 * layout and scroll listeners, the single-column grid and sponsor rotation, and asks
 * fetchLeaderBoard for page 0. fetchLeaderBoard sends a ten-user request to LeaderBoardViewModel
 * and, once per view, attaches observers that call back into this fragment through
 * ResponseObserver and ResponseObserver2. Header, footer and banner heights are measured once per
 * layout to place their texts. Scroll changes become EventBus EnabledState posts and a "scrolled"
 * broadcast. onDestroyView cancels the timer handed to the sponsor rotation.
 */
package app.lounge

import app.blockedusers.ResponseObserver
import app.adapters.LeaderboardAdapter
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.inject.RefreshListener
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.torritra.dartmouthfest.R
import com.torritra.di.Store
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.leaderboard.LeaderBoardRequest
import com.torritra.models.leaderboard.LeaderBoardUsersItem
import com.torritra.ui.activity.leaderboard.LeadearboardPointsRewardActivity
import com.torritra.utils.CircularImageView
import com.torritra.viewmodels.leaderboard.LeaderBoardViewModel
import com.torritra.viewmodels.statecall.StateCallViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.EventListBinding2
import java.util.Timer
import app.model.EnabledState
import nl.dionsegijn.konfetti.models.Shape
import nl.dionsegijn.konfetti.models.Size
import org.greenrobot.eventbus.EventBus
import app.response.BaseBindingActivity
import app.response.ResponseObserver2
import app.sheets.PeopleProfileSheet
import sponsor.SponsorAdsController
import app.touch.NetworkUtils
import app.util2.AppUtils
import androidx.constraintlayout.motion.widget.a0_2.a as setCornerAndBorderDrawable
import com.google.common.reflect.c_2

/**
 * Hilt supplies the view models delegated with viewModels(). The fragment is itself the click
 * listener for the layouts wired in onViewCreated, and onClick dispatches on the view id.
 */
@AndroidEntryPoint
class LeaderBoardFragment : BaseHiltActivityFragment(), View.OnClickListener {

    /**
     * Assigned in onCreateView. Any use before that throws UninitializedPropertyAccessException.
     */
    lateinit var binding: EventListBinding2
    /**
     * Kept so onConfigurationChanged can reapply it. It is set only in onViewCreated, so a
     * configuration change before then would throw.
     */
    private lateinit var layoutManager: GridLayoutManager
    /**
     * Captured from the recycler in onViewCreated. The cast requires the recycler's parent to be a
     * LinearLayout.
     */
    private lateinit var recyclerViewLayoutParams: LinearLayout.LayoutParams
    @JvmField var currentPage = DEFAULT_VALUE
    var isLoading: Boolean = false
    val leaderBoardViewModel: LeaderBoardViewModel by viewModels()
    @JvmField var isPageLoading: Boolean = false
    @JvmField var pageOffset: Int = DEFAULT_VALUE

    @JvmField var hasPendingRequest: Boolean = false

    /**
     * Guards observer registration in fetchLeaderBoard. onCreateView resets it because the
     * observers are bound to viewLifecycleOwner and end with each view.
     */
    private var hasObserved: Boolean = false


    var sponsorBannerHolder: LeaderboardAdapter? = null

    /**
     * A new Timer is made for each view in onCreateView, because a java.util.Timer cannot schedule
     * tasks again once it has been cancelled in onDestroyView.
     */
    private var refreshTimer: Timer? = null


    /**
     * Decides only on whether an adapter is set, not on its item count, so the shimmer adapter
     * installed in onViewCreated already counts as content. The empty branch also hides
     * headerLayout, but the content branch does not make it visible again.
     */
    fun updateEmptyState() {
        if (binding.categoryRecycler.adapter != null) {
            binding.bottomLayout.visibility = View.GONE
            binding.contentLayout.visibility = View.VISIBLE
            binding.footerLayout.visibility = View.VISIBLE
            binding.categoryRecycler.visibility = View.VISIBLE

        } else {
            binding.bottomLayout.visibility = View.VISIBLE
            binding.contentLayout.visibility = View.GONE
            binding.footerLayout.visibility = View.GONE
            binding.headerLayout.visibility = View.GONE
            binding.categoryRecycler.visibility = View.GONE
        }
    }


    var leaderBoardUsers = ArrayList<LeaderBoardUsersItem>()


    /**
     * Each of the three global-layout listeners removes itself before measuring, so it runs once
     * per registration. The removal sits in try/catch because removeOnGlobalLayoutListener throws
     * when the observer is no longer alive.
     */
    private fun registerLayoutListeners() {
        binding.constraintHeader.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                try {
                    binding.constraintHeader.viewTreeObserver.removeOnGlobalLayoutListener(this)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // The title sits 12dp above the header's bottom edge. For example, a 300px header
                // at density 2.0 gives 300 - 24 = 276px, and applyDimension's float result is
                // truncated by toInt.
                val height = binding.constraintHeader.height
                val params = binding.titleText.layoutParams as ConstraintLayout.LayoutParams
                params.topMargin =
                    height - TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 12f, resources.displayMetrics
                    ).toInt()
                // Reassigning layoutParams requests a new layout. Mutating the params object alone
                // would not move the text.
                binding.titleText.layoutParams = params
            }
        })

        // Same one-shot measurement as the header, placing statusText 12dp above the footer's
        // bottom.
        binding.constraintFooter.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                try {
                    binding.constraintFooter.viewTreeObserver.removeOnGlobalLayoutListener(this)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                val height = binding.constraintFooter.height
                val params = binding.statusText.layoutParams as ConstraintLayout.LayoutParams
                params.topMargin =
                    height - TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 12f, resources.displayMetrics
                    ).toInt()
                binding.statusText.layoutParams = params
            }
        })

        // Same one-shot measurement, placing detailText 12dp above the banner's bottom.
        binding.constraintBanner.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                try {
                    binding.constraintBanner.viewTreeObserver.removeOnGlobalLayoutListener(this)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                val height = binding.constraintBanner.height
                val params = binding.detailText.layoutParams as ConstraintLayout.LayoutParams
                params.topMargin =
                    height - TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 12f, resources.displayMetrics
                    ).toInt()
                binding.detailText.layoutParams = params
            }
        })
        // The callback's flag is inverted into EnabledState.enabled: true posts enabled = false,
        // and false posts enabled = true, to EventBus subscribers of EnabledState.
        c_2.j(binding.scrollView) {
            if (it) {
                var enabledState = EnabledState()
                enabledState.enabled = false
                EventBus.getDefault().post(enabledState)
            } else if (!it) {
                var enabledState = EnabledState()
                enabledState.enabled = true
                EventBus.getDefault().post(enabledState)
            }
        }

        // Only positive scroll offsets are considered, so returning to the top never broadcasts.
        // The implicit "scrolled" intent goes out only when AppUtils.isScrollStopped accepts the
        // new and old Y pair.
        binding.scrollView.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (scrollY > 0) {
                if (AppUtils.isScrollStopped(scrollY, oldScrollY)) {
                    val intent = Intent("scrolled")
                    requireContext().sendBroadcast(intent)
                }
            }
        }
    }

    /**
     * Re-registers the one-shot layout listeners so the text margins are recomputed from the new
     * header heights, then restores the saved layout manager and params. This requires
     * onViewCreated to have run first.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        registerLayoutListeners()
        binding.categoryRecycler.layoutManager = layoutManager
        binding.categoryRecycler.layoutParams = recyclerViewLayoutParams
    }

    /**
     * Builds a display name and a fallback image URL, then loads the stored profile image with
     * Glide. ier_setting wins over company_setting, and an empty string is used when both are
     * empty.
     */
    fun loadProfileImage(
        firstName: String,
        lastName: String,
        imageView: CircularImageView,
        ier_setting: String,
        company_setting: String
    ) {

        var namePlaceholder = ""
        if (firstName.isNotEmpty()) {
            namePlaceholder += "$firstName "
        }
        if (lastName.isNotEmpty()) {
            namePlaceholder += lastName
        }

        var profileImage = ""
        profileImage = if (ier_setting.isNotEmpty()) {
            ier_setting
        } else if (company_setting.isNotEmpty()) {
            company_setting
        } else {
            ""
        }


        // Names starting with a letter get an initial-based placeholder, all others the default one
        val sImagePath = if (namePlaceholder.trim() != "") {
            val firstNameInitial = namePlaceholder.trim()[0] + ""
            if (firstNameInitial.isNotEmpty() && Regex("[A-Za-z]").matches(
                    if (firstNameInitial.length > 1) firstNameInitial[0] + "" else firstNameInitial
                )
            ) {
                // For example, firstName "anna" and lastName "" give "anna ", trimmed to "anna",
                // with initial "A", so the URL is built with ("A", true). A leading "9" or a blank
                // name uses the ("", false) form instead.
                val firsInitial = (namePlaceholder.trim()[0] + "").uppercase()
                AppUtils.buildProfileImageUrl(Store.cdnBaseUrl, firsInitial, true)
            } else {
                AppUtils.buildProfileImageUrl(Store.cdnBaseUrl, "", false)
            }
        } else {
            AppUtils.buildProfileImageUrl(Store.cdnBaseUrl, "", false)
        }

        // With no image name chosen, this URL ends at "profile/". If that load fails, Glide's
        // error request loads sImagePath. DiskCacheStrategy.ALL caches both the source and the
        // transformed bitmap.
        val sUrl = Store.cdnBaseUrl + "profile/" + profileImage


        Glide.with(requireContext())
            .asBitmap()
            .load(if (sUrl.isEmpty()) sImagePath else sUrl)
            .error(sImagePath)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(imageView)
        imageView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
    }


    /**
     * Requests ten users of page currentPage with topUsers sent as the string "false", passing
     * current connectivity alongside. Loading comes before observing, which is harmless because
     * LiveData hands its latest value to a newly active observer. Without the hasObserved guard,
     * every call would add new observer instances and each response would be delivered again.
     */
    fun fetchLeaderBoard() {
        var leaderBoardRequest = LeaderBoardRequest()
        leaderBoardRequest.topUsers = "false"
        leaderBoardRequest.currentPage = currentPage
        leaderBoardRequest.limit = 10
        val payload = Payload(leaderBoardRequest)
        val request = Request(payload)
        leaderBoardViewModel.loadLeaderBoard(NetworkUtils.isNetworkConnected(requireActivity()), request)
        if (!hasObserved) {
            hasObserved = true
            leaderBoardViewModel.leaderBoardResponse.observe(viewLifecycleOwner, ResponseObserver(this@LeaderBoardFragment))
            leaderBoardViewModel.leaderBoardError.observe(viewLifecycleOwner, ResponseObserver2(this@LeaderBoardFragment))
        } else {
            println("Error")
        }
    }

    /**
     * Streams 300 particles per second for 2000 ms from a strip 50px above the screen. The strip
     * runs from 50px left of the screen to 50px past its right edge, so a width of 1080 gives x
     * from -50 to 1130. Particles fly in every direction from 0 to 359 degrees and fade out within
     * 2000 ms.
     */
    fun showConfetti() {
        val displayMetrics = DisplayMetrics() /*Get device dimensions */
        requireActivity().windowManager.defaultDisplay.getMetrics(
            displayMetrics
        )


        val expParticle = binding.confettiView


        expParticle.build()
            .addColors(Color.YELLOW, Color.GREEN, Color.MAGENTA)
            .setDirection(0.0, 359.0)
            .setSpeed(1f, 5f)
            .setFadeOutEnabled(true)
            .setTimeToLive(2000L)
            .addShapes(Shape.Square, Shape.Circle)
            .addSizes(Size(12))
            .setPosition(-50f, (displayMetrics.widthPixels) + 50f, -50f, -50f)
            .streamFor(300, 2000L)

    }

    /**
     * Passes the id under "AttendeeId", which may be null. The follow callback is empty, so sheet
     * actions change nothing here. The fragment must be attached, because a null activity fails
     * the FragmentActivity cast.
     */
    private fun openProfileDialog(attendeeId: String?) {
        val bundle = Bundle()
        bundle.putString("AttendeeId", attendeeId)
        val peopleProfileSheet = PeopleProfileSheet(0, LeaderBoardFragment::class.java.simpleName) { entityId: Int, isFollowAction: Boolean ->

        }

        peopleProfileSheet.arguments = bundle
        peopleProfileSheet.show((activity as FragmentActivity).supportFragmentManager, PeopleProfileSheet.TAG)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling here stops the sponsor rotation scheduled on this timer when the view is
        // destroyed.
        refreshTimer?.cancel()
    }
    /**
     * Fragment-scoped view model handed only to the sponsor rotation in onViewCreated.
     */
    private val stateCallViewModel: StateCallViewModel by viewModels()


    /**
     * onClick reads indexes 0 to 3. A tap while the list is shorter throws
     * IndexOutOfBoundsException.
     */
    private var attendeeIds = ArrayList<String?>()

    /**
     * Inflates with no parent and without attaching, as onCreateView requires. It then resets
     * hasObserved and creates the timer for this view's lifecycle.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.leaderboard_frag_layout,
            null,
            false
        )
        hasObserved = false
        refreshTimer = Timer()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are registered before the paging fields are reset and the first page is
        // fetched, so the first request asks for page 0.
        registerLayoutListeners()
        layoutManager = GridLayoutManager(requireContext(), 1)
        binding.categoryRecycler.layoutManager = layoutManager
        recyclerViewLayoutParams = (binding.categoryRecycler.layoutParams as LinearLayout.LayoutParams)

        binding.frameContainer.background = setCornerAndBorderDrawable(
            ContextCompat.getColor(requireContext(), R.color.white),
            resources.getDimension(R.dimen._500sdp),
            2,
            ContextCompat.getColor(requireContext(), R.color.color_e0e0e0),
            1
        )
        binding.actionLayout.setOnClickListener(this)
        binding.frameContainer.setOnClickListener(this)
        binding.constraintBody.setOnClickListener(this)
        binding.constraintMain.setOnClickListener(this)
        binding.constraintEmpty.setOnClickListener(this)
        binding.headerLayout.setOnClickListener(this)
        val orientation = resources.configuration.orientation
        // A shimmer placeholder list stands in until leaderboard data arrives.
        binding.categoryRecycler.setDemoLayoutReference(R.layout.leaderboard_list_item_shimmer_placeholder)
        binding.categoryRecycler.showShimmerAdapter()
        // The tab label is set only when the host is a BaseBindingActivity. Otherwise priceText
        // keeps its layout text.
        if (requireActivity() is BaseBindingActivity<*>) {
            binding.priceText.text = (requireActivity() as BaseBindingActivity<*>).getMobileTabLabel("LEADERBOARD")
        }
        currentPage = 0
        isPageLoading = false
        pageOffset = 0
        hasPendingRequest = false
        // Sponsor rotation is tied to the view lifecycle and to refreshTimer, which onDestroyView
        // cancels.
        SponsorAdsController().startSponsorRotation(viewLifecycleOwner, stateCallViewModel, requireActivity(), requireContext(), "LEADERBOARD", binding.progressOverlay.pager, refreshTimer)
        isLoading = false
        fetchLeaderBoard()

        binding.refreshLayout.setColorSchemeColors(
            ContextCompat.getColor(
                requireContext(), R.color.appColor
            )
        )

        binding.refreshLayout.setOnRefreshListener(RefreshListener(this))
        // Same flag-to-EnabledState mapping as the one registered in registerLayoutListeners.
        c_2.j(binding.scrollView) {
            if (it) {
                val enabledState = EnabledState()
                enabledState.enabled = false
                EventBus.getDefault().post(enabledState)
            } else if (!it) {
                val enabledState = EnabledState()
                enabledState.enabled = true
                EventBus.getDefault().post(enabledState)
            }
        }
    }


    /**
     * A null view gives a null id and matches no branch. The top three entries open a profile only
     * while their layout is visible, while the fourth opens one unconditionally. The gift and
     * points targets start the same activity and differ only in the "camefrom" extra.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.frmGift -> {
                val intent = Intent(requireContext(), LeadearboardPointsRewardActivity::class.java)
                intent.putExtra("camefrom", "rewards")
                startActivity(intent)
            }
            R.id.linPoints -> {
                val intent = Intent(requireContext(), LeadearboardPointsRewardActivity::class.java)
                intent.putExtra("camefrom", "points")
                startActivity(intent)
            }
            R.id.constraintLayoutFirstMain -> {
                val visibilityStatus = binding.includeLayout.visibility
                if (visibilityStatus == View.VISIBLE) {
                    openProfileDialog(attendeeIds[0])
                }
            }
            R.id.constraintLayoutSecondMain -> {
                val visibilityStatus = binding.leftLayout.visibility
                if (visibilityStatus == View.VISIBLE) {
                    openProfileDialog(attendeeIds[1])
                }
            }
            R.id.constraintLayoutThirdMain -> {

                val visibilityStatus = binding.rightLayout.visibility
                if (visibilityStatus == View.VISIBLE) {
                    openProfileDialog(attendeeIds[2])
                }
            }
            R.id.linFourthUser -> {
                openProfileDialog(attendeeIds[3])
            }
        }
    }

    /**
     * Returns the list itself rather than a copy, so changes made through it are what onClick
     * reads.
     */
    fun getAttendeeIds(): ArrayList<String?> {
        return attendeeIds
    }

    companion object {
        /**
         * Initial value of currentPage and pageOffset before onViewCreated resets them.
         */
        const val DEFAULT_VALUE = 0
    }


}
