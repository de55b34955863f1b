/*
 * Shows a bottom sheet for one attendee, identified by the "AttendeeId" argument, where the user
 * sets a lead quality and status and can open that attendee's profile or notes. onCreateDialog
 * reads the id, inflates the binding, sizes the sheet, starts the people-detail request and wires
 * the rating bar, radio group and click handlers. The other methods rely on the lateinit fields
 * set there. submitLeadRating sends the rating through ExhibitorRatingViewModel and watches both
 * its LiveData response and its ratingCache stream. The Rx subscription sits in a
 * CompositeDisposable cleared on destroy, while LiveData observers follow the sheet's lifecycle.
 */
package app.sheets

import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Resources
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import app.adapters.AttendeeAdapter
import app.base.DisplayHelper
import app.base.ViewUtils
import app.callback.ResultCallback
import androidx.core.content.ContextCompat as ColorCompat
import app.databinding.RatingFormBinding
import io.reactivex.disposables.CompositeDisposable
import app.search.RadioGroupCheckedListener
import app.sessiondetail.SessionRatingChangeListener
import app.touch.NetworkUtils
import app.util.addDisposable
import app.util2.AppUtils
import app.response.ResponseObserver
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torritra.dartmouthfest.R
import com.torritra.di.Store
import com.torritra.enumeration.NoteType
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.people.PeopleDetailResponse
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.viewmodels.exhibitor.ExhibitorRatingViewModel
import com.torritra.viewmodels.speaker.SpeakerViewModel
import theme.ThemeColors

class ScanLeadProfileSheet : HiltBottomSheetBaseF(), View.OnClickListener {
    /**
     * Assigned in onCreateDialog, so submitLeadRating and onClick must not run before it, or
     * Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var bottomSheet: BottomSheetDialog
    lateinit var layoutBottomSheetBinding: RatingFormBinding
    /**
     * Optional listener told only about dismissal; when null, nothing is reported.
     */
    var eventTracker: ResultCallback? = null
    lateinit var bottomSheetBehavior: BottomSheetBehavior<*>

    /**
     * viewModels() scopes both view models to this fragment, so they live as long as the sheet.
     */
    private val speakerViewModel: SpeakerViewModel by viewModels()
    private val exhibitorRatingViewModel: ExhibitorRatingViewModel by viewModels()

    private val disposables = CompositeDisposable()
    /**
     * Stays empty until onCreateDialog reads the arguments; every request and child sheet uses
     * this value.
     */
    var attendeeId: String = ""
    private var profileLoaded: Boolean = false

    /**
     * Builds a request that targets attendeeId and carries both values as given, nulls included.
     * Offline, nothing is sent and only a toast is shown.
     */
    fun submitLeadRating(leadQuality: Int?, leadStatus: String?) {
        if (NetworkUtils.isNetworkConnected(requireContext())) {
            val exhibitorListRequest = ExhibitorListRequest()
            exhibitorListRequest.leadQuality = leadQuality
            exhibitorListRequest.targetId = attendeeId
            exhibitorListRequest.leadStatus = leadStatus
            val payload = Payload(exhibitorListRequest)
            val request = Request(payload)
            exhibitorRatingViewModel.setRating(request)
            // Removing earlier observers first keeps repeated submits from stacking observers that
            // would each handle the same response.
            exhibitorRatingViewModel.response.removeObservers(this)
            // The second argument tells the two RatingResultObserver uses apart: 0 here for rating
            // responses, 1 for profile-loading errors.
            exhibitorRatingViewModel.response.observe(this, RatingResultObserver(this, 0))
            // clear() disposes the previous ratingCache subscription but keeps the container
            // usable, so only the newest subscription stays active.
            disposables.clear()
            exhibitorRatingViewModel.ratingCache.hide()
                .subscribe(LeadRatingFailureConsumer(this))
                .addDisposable(disposables)

        } else {
            // The toast is anchored to the dialog's decor view, which requires bottomSheet to be
            // set already.
            AppUtils.showToast(
                requireActivity(),
                getString(R.string.NO_INTERNET_CONNECTION),
                bottomSheet.window?.decorView as ViewGroup,
                3000
            )
        }

    }

    override fun onClick(view: View?) {
        // A null view or any other id falls through and does nothing.
        when (view?.id) {
            layoutBottomSheetBinding.submitButton.id -> {
                val bundle = Bundle()
                // Uses the same "AttendeeId" key this sheet reads its own arguments with.
                bundle.putString("AttendeeId", attendeeId)

                val bottomSheetFragment = PeopleProfileSheet(
                    0,
                    AttendeeAdapter::class.java.simpleName,
                    object : PeopleProfileSheet.ProfileActionListener {
                        // Profile actions from the child sheet are ignored here.
                        override fun onProfileAction(action: Int, isDelete: Boolean) {}
                    })
                bottomSheetFragment.arguments = bundle
                val fragmentManager = requireActivity().supportFragmentManager
                bottomSheetFragment.show(fragmentManager, PeopleProfileSheet.TAG)
            }
            layoutBottomSheetBinding.thumbnailImage.id -> {
                val noteBottomSheetDialog = NoteBottomSheetDialog(
                    attendeeId,
                    NoteType.ATTENDEE.toString()
                )
                val supportFragmentManager =
                    (activity as FragmentActivity).supportFragmentManager
                noteBottomSheetDialog.show(
                    supportFragmentManager,
                    NoteBottomSheetDialog.TAG
                )
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        if (arguments != null) {
            // A missing key gives the text "null", not an empty string, because Kotlin's toString
            // on a null receiver returns "null".
            attendeeId = arguments?.getString("AttendeeId").toString()
        }
        // The cast requires the base class to return a BottomSheetDialog; any other type throws
        // ClassCastException.
        bottomSheet = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        WindowUtils.addWindowFlags(bottomSheet, 2)
        layoutBottomSheetBinding = BindingInflater.inflateBinding(componentContext,
                R.layout.fragment_scan_lead_delegate_profile_bottomsheet,
                null,
                false,
                "inflate(\n            LayoutInflater.from(context),\n            R.layout.fragment_scan_lead_delegate_profile_bottomsheet,\n            null,\n            false\n        )") as RatingFormBinding
        bottomSheet.setContentView(layoutBottomSheetBinding.root)
        // Peek height: display height minus a third of the screen height
        val view = layoutBottomSheetBinding.root.parent as View
        bottomSheetBehavior = BottomSheetBehavior.from(view)
        // getDimension returns pixels as a float; toInt truncates it before it becomes the options
        // layout's height.
        val relNotchHeight = resources.getDimension(R.dimen._10dp).toInt()
        val relNotch = layoutBottomSheetBinding.optionsLayout
        val relParams = ViewUtils.checkLayoutParams(relNotch, "layoutBottomSheetBinding.relNotch", "null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
        relParams.height = relNotchHeight
        val displayHeight = DisplayHelper.getDisplayMetrics(relNotch, relParams).heightPixels
        val systemHeight = Resources.getSystem().displayMetrics.heightPixels
        // Integer division applies: for example, 2400 - 2400/3 = 2400 - 800 = 1600 px.
        val useHeight = (displayHeight- systemHeight/3)
        bottomSheetBehavior.peekHeight = useHeight
        // Collapsed state opens the sheet at the peek height computed above.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        layoutBottomSheetBinding.avatarView.setBorderColor(Color.parseColor("#FFFFFF"))
        layoutBottomSheetBinding.avatarView.setBorderWidth(10)
        val defaultCoverUrl =
            Store.cdnBaseUrl + "comm_v2/images/cover/user_cover.png"
        AppUtils.loadImage(
            requireContext(),
            layoutBottomSheetBinding.logoImage,
            null,
            defaultCoverUrl
        )

        AppUtils.loadImage(
            requireContext(),
            layoutBottomSheetBinding.avatarView,
            null,
            defaultCoverUrl,
            AppUtils.getFirstNameInitial("1")
        )

        val payload = Payload(PeopleDetailResponse())
        speakerViewModel.getPeopleDetail(attendeeId, payload, true)

        // The observers are bound to the sheet's lifecycle, and this flag keeps a
        // repeated onCreateDialog on the same instance from registering them twice.
        if (!profileLoaded) {
            profileLoaded = true
            // LiveData hands its latest value to a newly active observer, so a response that
            // arrives before this registration still reaches it.
            speakerViewModel.peopleDetailLiveData.observe(this,
                    ResponseObserver(this))
            speakerViewModel.speakerErrorLiveData.observe(this,
                    RatingResultObserver(this, 1))
        }
        val accentColor = ThemeColors.accentColor(requireContext())
        val unselectedRatingColor = ColorCompat.getColor(requireContext(), R.color.color_808080)
        // A RatingBar's progress drawable layers are background, secondary progress and progress.
        // Layer 0 gets the color_808080 resource for unselected stars, and layers 1 and 2 get the
        // accent color. Fewer than three layers would make getDrawable throw.
        val stars = layoutBottomSheetBinding.ratingBar.progressDrawable as LayerDrawable
        stars.getDrawable(2).setColorFilter(accentColor, PorterDuff.Mode.SRC_ATOP)
        stars.getDrawable(1).setColorFilter(accentColor, PorterDuff.Mode.SRC_ATOP)
        stars.getDrawable(0).setColorFilter(unselectedRatingColor, PorterDuff.Mode.SRC_ATOP)

        layoutBottomSheetBinding.ratingBar.onRatingBarChangeListener = SessionRatingChangeListener(this)
        layoutBottomSheetBinding.radioGroup.setOnCheckedChangeListener(RadioGroupCheckedListener(this))

        // This runs after the radio group listener is attached, so checking the default option
        // also goes through RadioGroupCheckedListener.
        layoutBottomSheetBinding.radioOne.isChecked = true

        AppUtils.styleProgressButton(requireContext(), layoutBottomSheetBinding.submitButton, true)

        layoutBottomSheetBinding.thumbnailImage.setOnClickListener(this)
        layoutBottomSheetBinding.submitButton.setOnClickListener(this)
        return bottomSheet
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the base dismissal handling, each time the dialog is dismissed.
        eventTracker?.onResult("DIALOG_DISMISSED")
    }

    override fun onDestroy() {
        // Clearing here ends the ratingCache subscription. The LiveData observers need no cleanup
        // because they are bound to this lifecycle.
        disposables.clear()
        super.onDestroy()
    }

    companion object {
        val TAG = ScanLeadProfileSheet::class.java.simpleName
    }

}
