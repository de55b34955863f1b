/*
 * Shows a list of exhibitor members in a bottom sheet dialog and gives its list adapter two helper
 * objects bound to this dialog. onCreateDialog builds everything in one pass. It inflates the
 * layout into the BottomSheetDialog and sets the sheet's peek height from the screen height. It
 * then adds a sheet callback that shrinks a spacer view and toggles a window flag, and fills or
 * hides the list. Bookmark add and remove responses are observed with the fragment as lifecycle
 * owner, and the fragment is registered on the EventBus only between onStart and onStop.
 */
package app.dorterex

import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.updateLayoutParams
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels

import app.databinding.ListPageBinding
import app.exhibitor.listeners.DorteRexMemberAdapter
import app.model.Label
import app.sheets.DialogWindowUtil
import app.sheets.WindowUtils
import app.blockedusers.ResponseObserver

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torritra.dartmouthfest.R
import com.torritra.models.navigate.NavigateCallResponse
import com.torritra.models.dorteRex.MembersItem
import com.torritra.viewmodels.exhibitor.ExhibitorAddBookMarkViewModel
import com.torritra.viewmodels.exhibitor.ExhibitorRemoveBookMarkViewModel

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import io.reactivex.disposables.CompositeDisposable

/**
 * Constructor arguments are kept as properties and passed on to the member adapter; a null
 * exhibitorId or boothId reaches the adapter as an empty string.
 */
class ExhibitorUserMeetDialog(exhibitorMemberItemList: ArrayList<MembersItem>,
                              private val navigateResponse: NavigateCallResponse?,
                              private var position: Int,
                              private var exhibitorId: String?,
                              private var boothId: String?) : HiltBoothSheetA() {

    companion object {
        val TAG = ExhibitorUserMeetDialog::class.java.simpleName
    }

    /**
     * Holds the very list object the caller passed in, not a copy; its size when onCreateDialog
     * runs decides whether the list is shown at all.
     */
    var exhibitorMemberItems: ArrayList<MembersItem> = exhibitorMemberItemList
    private lateinit var fragmentDorteRexUserMeetBinding: ListPageBinding
    private lateinit var bottomSheet: BottomSheetDialog
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
    private var searchText = ""
    val addBookMarkViewModel: ExhibitorAddBookMarkViewModel by viewModels()
    val removeBookMarkViewModel: ExhibitorRemoveBookMarkViewModel by viewModels()
    val compositeDisposable = CompositeDisposable()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        bottomSheet = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Flag value 2 is set while the sheet is not expanded and cleared once it expands, as the
        // callback below keeps doing on each state change.
        WindowUtils.addWindowFlags(bottomSheet, 2)

        fragmentDorteRexUserMeetBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.fragment_virtual_booth_user_meet,
                null,
                false
        )
        bottomSheet.setContentView(fragmentDorteRexUserMeetBinding.root)
        requireActivity()
        requireContext()

        // The behavior belongs to the sheet container, the parent of the inflated root, so it can
        // be looked up only after setContentView.
        bottomSheetBehavior = BottomSheetBehavior.from(
                fragmentDorteRexUserMeetBinding.root.parent as View)

        val relNotch = resources.getDimension(R.dimen._10dp).toInt()
        fragmentDorteRexUserMeetBinding.rightLayout.run {
            layoutParams = (layoutParams as ViewGroup.LayoutParams).apply { height = relNotch }

            // Division binds first: with both heights at 2400 px the peek is 2400 - 800 = 1600 px,
            // two thirds of the screen.
            val peekHeight = resources.displayMetrics.heightPixels - Resources.getSystem().displayMetrics.heightPixels / 3
            bottomSheetBehavior.peekHeight = peekHeight
        }

        fragmentDorteRexUserMeetBinding.root.minimumHeight = bottomSheetBehavior.peekHeight
        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheetSlide: View, slideOffset: Float) {
                // Offsets from collapsed (0) to expanded (1) shrink the spacer linearly, while
                // negative offsets toward hidden leave it unchanged; with relNotch 30 px, offset
                // 0.5 gives 15 px and full expansion gives 0.
                if (slideOffset in 0.0..1.0) {
                    val relHeight = (1 - slideOffset) * relNotch
                    fragmentDorteRexUserMeetBinding.rightLayout.updateLayoutParams<ViewGroup.LayoutParams> {
                        height = relHeight.toInt()
                    }
                }
            }

            override fun onStateChanged(bottomSheetDialogView: View, newState: Int) {
                if (BottomSheetBehavior.STATE_EXPANDED == newState) {
                    DialogWindowUtil.clearWindowFlags(this@ExhibitorUserMeetDialog.bottomSheet, 2)
                } else {
                    WindowUtils.addWindowFlags(this@ExhibitorUserMeetDialog.bottomSheet, 2)
                }

                // Reaching STATE_HIDDEN calls dismiss() so the dialog fragment goes away together
                // with the sheet.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    dismiss()
                }
            }
        })
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        // An empty list hides the list view and creates no adapter.
        if (exhibitorMemberItems.size > 0) {
            fragmentDorteRexUserMeetBinding.itemList.visibility = View.VISIBLE
            val memberAdapter =
                    DorteRexMemberAdapter(exhibitorMemberItems,
                            requireActivity(), requireActivity(),
                            StringCompareHelper(this),
                            MemberItemListener(this),
                            navigateResponse,
                            position,
                            exhibitorId ?: "",
                            boothId ?: ""
                    )
            fragmentDorteRexUserMeetBinding.itemList.adapter = memberAdapter
        } else {
            fragmentDorteRexUserMeetBinding.itemList.visibility = View.GONE
        }
        addBookMarkViewModel.response.observe(this, ResponseObserver(this))
        removeBookMarkViewModel.response.observe(this, ResponseObserver(this))

        return bottomSheet
    }

    override fun onPause() {
        // clear() disposes everything added so far but leaves the container usable, so
        // subscriptions added after a resume still work.
        compositeDisposable.clear()
        super.onPause()

    }

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: Label) {

    }

}
