/*
 * Shows one exhibitor's booth as a bottom sheet with bookmark, view-profile and messaging actions.
 * onCreateDialog builds the sheet, starts the navigation fetch and the team member load, and
 * routes taps on three layouts to onClick. A bookmark tap flips isBookmarked straight away and
 * sends an add or remove request. The response observer then confirms the new state through
 * updateUi, or a bookmarkCache emission reverts it; either way updateUi reports the result to the
 * BookmarkListener. onPause clears the local subscriptions and resets the two ErrorObserved flags
 * together, so the cache subscriptions are made again on the next tap after resuming.
 */
package app.dorterex

import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Resources
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torritra.analytics.AnalyticsEnum
import com.torritra.dartmouthfest.R
import com.torritra.di.Store
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.navigate.NavigateCallResponse
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.dorteRex.ExhibitorsItem
import com.torritra.models.dorteRex.MembersItem
import com.torritra.viewmodels.exhibitor.ExhibitorAddBookMarkViewModel
import com.torritra.viewmodels.exhibitor.ExhibitorRemoveBookMarkViewModel
import com.torritra.viewmodels.exhibitor.ExhibitorTeamMemberViewModel
import com.torritra.viewmodels.navigation.NavigationCallViewModel
import app.databinding.ExhibitorItemBinding
import app.touch.isNetworkAvailable
import app.util.addDisposable
import eventconfig.EventConfig
import app.analytics.AnalyticsTracker
import org.json.JSONObject
import io.reactivex.disposables.CompositeDisposable

class ExhibitorBoothDialog(
    private var exhibitor: ExhibitorsItem,
    private var boothId: Int,
    var isBookmarked: Boolean,
    private val listener: BookmarkListener
) : HiltBoothSheetC(), View.OnClickListener {

    /**
     * Receives the bookmark state each time updateUi runs, after a confirmed response or after a
     * revert.
     */
    interface BookmarkListener {
        fun onBookmarkChanged(isBookmarked: Boolean)
    }

    /**
     * Holds this dialog's subscriptions to the bookmark and member caches. It is cleared in
     * onPause, separately from the view models' own disposables.
     */
    private val disposables = CompositeDisposable()
    private val addBookmarkViewModel: ExhibitorAddBookMarkViewModel by viewModels()
    private val removeBookmarkViewModel: ExhibitorRemoveBookMarkViewModel by viewModels()
    /**
     * Starts as the constructor listener but is a public var, so updateUi notifies whatever
     * listener is assigned here at the time it runs.
     */
    var callbackListener = listener
    private val teamMemberViewModel: ExhibitorTeamMemberViewModel by viewModels()
    /**
     * Handed unchanged to ExhibitorUserMeetDialog when the messages action is tapped.
     */
    var members = ArrayList<MembersItem>()
    /**
     * Page size for the team member request, which always asks for page 0.
     */
    private var pageLimit = 10
    lateinit var fragmentDorteRexViewMoreBinding: ExhibitorItemBinding
    lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
    private val navigationViewModel by viewModels<NavigationCallViewModel>()
    /**
     * Stays null until the navigation fetch returns a non-null success payload, so the messages
     * dialog can receive null if it is opened early.
     */
    private var navigateResponse: NavigateCallResponse? = null
    /**
     * Guards against stacking a second bookmarkCache subscription on every tap; onPause sets it
     * back to false after clearing disposables.
     */
    private var addErrorObserved = false
    private var removeErrorObserved = false


    companion object {
        @JvmField
        val TAG: String = ExhibitorBoothDialog::class.java.simpleName
    }

    override fun onClick(v: View?) {
        // The !! makes this handler require a non-null view; a null view throws before any branch
        // is chosen.
        if (v!!.id == R.id.llBookmark) {
            //trigger bookmark logic

            val amplitudeParams = Bundle()
            // These properties carry the event data, while amplitudeParams is sent as an empty
            // Bundle.
            val eventProperties = JSONObject().apply {
                put("source", "booth")
                put("booth id", boothId)
                put("booth name", exhibitor.name)
                put("booth type", exhibitor.boothSize)
            }

            AnalyticsTracker().track(
                requireActivity(),
                AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
                "bookmark booth",
                ExhibitorBoothDialog::class.java.simpleName,
                amplitudeParams,
                properties = eventProperties
            )

            // Blocks repeat taps while a request is in flight; updateUi re-enables the layout on
            // either outcome.
            fragmentDorteRexViewMoreBinding.statusLayout.isEnabled = false
            // Check if the exhibitor is already bookmarked
            if (!isBookmarked) {
                // Optimistic flip made before the request is sent; the bookmarkCache subscriber
                // below sets it back to false if that stream emits.
                isBookmarked = true
                val exhibitorListRequest = ExhibitorListRequest()
                exhibitorListRequest.moduleId = boothId.toString()
                exhibitorListRequest.moduleType = resources.getString(R.string.EXHIBITOR_CAPS)
                val payload = Payload(exhibitorListRequest)
                val request = Request(payload)
                addBookmarkViewModel.addBookmark(requireContext().isNetworkAvailable(), request)

                // Observe the bookmark API response
                if (!addBookmarkViewModel.response.hasObservers()) {
                    addBookmarkViewModel.response.observe(this) {
                        updateUi(true)
                    }
                }

                if (!addErrorObserved) {
                    addErrorObserved = true
                    // Any emission on this stream is treated as the add failing: the flag and the
                    // icon go back to unbookmarked.
                    addBookmarkViewModel.bookmarkCache.hide().subscribe {
                        isBookmarked = false
                        updateUi(false)
                    }.addDisposable(disposables)
                }

            } else {
                // Mirror of the add branch: flipped to false now and restored to true by the
                // remove cache subscriber below.
                isBookmarked = false
                val exhibitorListRequest = ExhibitorListRequest()
                exhibitorListRequest.moduleId = boothId.toString()
                exhibitorListRequest.moduleType = resources.getString(R.string.EXHIBITOR_CAPS)
                val payload = Payload(exhibitorListRequest)
                val request = Request(payload)
                removeBookmarkViewModel.removeBookmark(requireContext().isNetworkAvailable(), request)

                if (!removeBookmarkViewModel.response.hasObservers()) {
                    removeBookmarkViewModel.response.observe(this) {
                        updateUi(false)
                    }
                }
                if (!removeErrorObserved) {
                    removeErrorObserved = true
                    removeBookmarkViewModel.bookmarkCache.hide().subscribe {
                        isBookmarked = true
                        updateUi(true)
                    }.addDisposable(disposables)
                }
            }
        } else if (v.id == R.id.llViewProfile) {
            // Dismiss runs first, so the profile sheet opens in place of this one rather than on
            // top of it.
            dismiss()

            DorteRexProfileFragment.newInstance(boothId)
                .show(requireActivity().supportFragmentManager, DorteRexProfileFragment.TAG) // Pass the exhibitor ID

            // Disables the layout for 50 ms so a fast double tap cannot fire the handler twice.
            fragmentDorteRexViewMoreBinding.tertiaryLayout.isEnabled = false
            Handler(Looper.getMainLooper()).postDelayed(
                {
                    fragmentDorteRexViewMoreBinding.tertiaryLayout.isEnabled = true
                },
                50
            )

        } else if (v.id == R.id.llMessages) {
            dismiss()

            // Null name and category are passed on as empty strings.
            ExhibitorUserMeetDialog(
                members,
                navigateResponse,
                boothId,
                exhibitor.name ?: "",
                exhibitor.category ?: ""
            )
                .show(
                    requireActivity().supportFragmentManager,
                    ExhibitorUserMeetDialog.TAG
                )


            // Same tap debounce as the profile branch, held for 200 ms here.
            fragmentDorteRexViewMoreBinding.bottomLayout.isEnabled = false
            Handler(Looper.getMainLooper()).postDelayed(
                {
                    fragmentDorteRexViewMoreBinding.bottomLayout.isEnabled = true

                },
                200
            )
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        // Clears the view models' request subscriptions and removes the dim flag that
        // onCreateDialog and the sheet callback add. The !! calls require the dialog and its
        // window to still exist.
        addBookmarkViewModel.disposables.clear()
        removeBookmarkViewModel.disposables.clear()
        teamMemberViewModel.disposables.clear()
        this.dialog!!.window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        super.onCancel(dialog)
    }


    override fun onDismiss(dialog: DialogInterface) {
        addBookmarkViewModel.disposables.clear()
        removeBookmarkViewModel.disposables.clear()
        teamMemberViewModel.disposables.clear()
        this.dialog!!.window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        super.onDismiss(dialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast relies on the base class creating a BottomSheetDialog and throws otherwise.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

        // The layout is inflated with no parent, and setContentView must follow before
        // BottomSheetBehavior.from can read the root's parent.
        fragmentDorteRexViewMoreBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.fragment_virtual_booth_view_more,
            null,
            false
        )
        dialog.setContentView(fragmentDorteRexViewMoreBinding.root)
        navigationViewModel.fetchNavigation()
        navigationViewModel.navigateResponse.observe(this) {
            // A null or failed response keeps the last good value instead of wiping it.
            navigateResponse = it?.success?.data ?: navigateResponse
        }
        bottomSheetBehavior = BottomSheetBehavior.from((fragmentDorteRexViewMoreBinding.root.parent) as View)
        // Full notch height in pixels; onSlide scales it down from this value.
        val correctHeight: Int = resources.getDimension(R.dimen._10dp).toInt()


        val relNotch: RelativeLayout = fragmentDorteRexViewMoreBinding.cardLayout
        val layoutParams: ViewGroup.LayoutParams = relNotch.layoutParams as ViewGroup.LayoutParams
        layoutParams.height = correctHeight
        relNotch.layoutParams = layoutParams


        val display: DisplayMetrics = Resources.getSystem().displayMetrics
        // Two thirds of the screen height
        val height: Int = display.heightPixels - Resources.getSystem().displayMetrics.heightPixels/3

        // Example: on a 2400 px tall screen the sheet peeks at 2400 - 800 = 1600 px. Setting the
        // same value as the root's minimum height keeps the content from sitting shorter than the
        // peek.
        bottomSheetBehavior.peekHeight = height
        fragmentDorteRexViewMoreBinding.root.minimumHeight = height
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheetDialogView: View, i: Int) {
                // The window dims behind the sheet in every state except fully expanded.
                if (BottomSheetBehavior.STATE_EXPANDED == i) {
                    dialog.window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                } else {
                    dialog.window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                }
                // Swiping the sheet away removes the fragment as well, so onDismiss runs its
                // cleanup.
                if (BottomSheetBehavior.STATE_HIDDEN == i) {
                    dismiss()
                }
            }

            override fun onSlide(bottomSheet: View, v: Float) {
                // Offsets below 0 happen between collapsed and hidden and are ignored. Example at
                // v = 0.5: the divider alpha becomes 0.5 and the notch shrinks to half of
                // correctHeight, reaching 0 when fully expanded.
                if (v in 0.0..1.0) {
                    fragmentDorteRexViewMoreBinding.dividerView.alpha = v
                    val alpha = 1 - v
                    val notch: RelativeLayout = fragmentDorteRexViewMoreBinding.cardLayout
                    val notchParams: ViewGroup.LayoutParams = notch.layoutParams as ViewGroup.LayoutParams
                    notchParams.height = ((alpha * correctHeight).toInt())
                    notch.layoutParams = notchParams
                }
            }
        })


        // All three layouts share the single onClick handler, which picks a branch from the
        // clicked view's id.
        fragmentDorteRexViewMoreBinding.statusLayout.setOnClickListener(this)
        fragmentDorteRexViewMoreBinding.tertiaryLayout.setOnClickListener(this)
        fragmentDorteRexViewMoreBinding.bottomLayout.setOnClickListener(this)

        fragmentDorteRexViewMoreBinding.titleText.text = exhibitor.name

        // A null or empty profile image falls back to the default avatar.
        if (!exhibitor.profileImg.isNullOrEmpty()) {
            fragmentDorteRexViewMoreBinding.iconImage.visibility = View.VISIBLE
            fragmentDorteRexViewMoreBinding.avatarImage.visibility = View.GONE
            // The URL is built from the CDN base, the event key, a fixed 300 segment and the image
            // name.
            Glide.with(requireContext())
                .load(
                    Store.cdnBaseUrl + "exhibitor/" + EventConfig.eventKey + "/" + 300 + "/" + exhibitor.profileImg
                )
                .into(fragmentDorteRexViewMoreBinding.iconImage)
        } else {
            fragmentDorteRexViewMoreBinding.iconImage.visibility = View.GONE
            fragmentDorteRexViewMoreBinding.avatarImage.visibility = View.VISIBLE
            Glide.with(requireContext()).load(Store.cdnBaseUrl + "comm_v2/images/profile/exhibitor_default.png")
                .into(fragmentDorteRexViewMoreBinding.avatarImage)
        }

        // Check if the exhibitor is already bookmarked
        if (!isBookmarked) {
            // Show the unselected bookmark icon
            fragmentDorteRexViewMoreBinding.bannerImage.setImageResource(R.drawable.ic_bookmark)

        } else {
            // Show the selected bookmark icon
            fragmentDorteRexViewMoreBinding.bannerImage.setImageResource(R.drawable.ic_bookmark_selected)
        }


        val activity = activity
        // The member load only runs while the fragment is attached to an activity.
        if (isAdded && activity != null) {
            val exhibitorListRequest = ExhibitorListRequest()
            exhibitorListRequest.exhibitorId = boothId
            exhibitorListRequest.currentPage = 0
            exhibitorListRequest.limit = pageLimit
            val payload = Payload(exhibitorListRequest)
            val request = Request(payload)
            teamMemberViewModel.loadTeamMembers(requireContext().isNetworkAvailable(), request)
            // Observers owned by this fragment are removed first, and the new observer is owned by
            // this fragment as well.
            teamMemberViewModel.response.removeObservers(this)
            // removeObservers(this) just above keeps a rebuilt dialog from adding a second
            // observer.
            teamMemberViewModel.response.observe(this, BoothResponseObserver(this, 0))
            // This subscription goes into the local disposables, so onPause ends it; it is not
            // re-created until onCreateDialog runs again.
            teamMemberViewModel.memberCache.hide().subscribe(BoothFailureConsumer(this, 0))
                .addDisposable(disposables)

        }

        return dialog
    }

    /**
     * The parameter shadows the isBookmarked field, so this only changes the view and the
     * listener, never the stored flag.
     */
    private fun updateUi( isBookmarked: Boolean) {

        // This runs on success and on revert alike, which undoes the lock that onClick set.
        fragmentDorteRexViewMoreBinding.statusLayout.isEnabled = true

        if (isBookmarked) {
            fragmentDorteRexViewMoreBinding.bannerImage.setImageResource(R.drawable.ic_bookmark_selected)
        } else {
            fragmentDorteRexViewMoreBinding.bannerImage.setImageResource(R.drawable.ic_bookmark)
        }

        callbackListener.onBookmarkChanged(isBookmarked)

    }

    override fun onPause() {
        // Clearing disposables drops the cache subscriptions. Resetting both flags in the same
        // step lets the next bookmark tap subscribe again, and keeps the flags from claiming a
        // subscription that no longer exists.
        disposables.clear()
        addErrorObserved = false
        removeErrorObserved = false
        super.onPause()
    }

}
