/*
 * Shows question-and-answer vote records for a session, room or booth in a bottom sheet and pages
 * through them as the user scrolls. onCreateDialog sets up the sheet and then calls fetchQnAVotes
 * for the first page. The scroll listener calls fetchQnAVotes again with a higher pageNumber each
 * time the bottom is reached. fetchQnAVotes builds the request from moduleType and the constructor
 * ids and asks the view model for records. Only on its first call does it also attach the response
 * observer and the subject subscriber. The view model's disposables are cleared when the dialog is
 * cancelled or dismissed.
 */
package app.dorterex

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.updateLayoutParams
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels

import app.databinding.RecyclerListBinding
import app.exhibitor.listeners.QnaVoteAdapter
import app.model.Label
import app.sheets.DialogWindowUtil
import app.sheets.WindowUtils
import app.touch.NetworkUtils
import app.util.addDisposable
import app.response.ResponseObserver

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torritra.dartmouthfest.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.QNAVoteListItem
import com.torritra.models.dorteRex.QnARequest
import com.torritra.viewmodels.exhibitor.GetQnAVoteViewModel

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import io.reactivex.disposables.CompositeDisposable

class QnAVoteDialog(
    private var exhibitorId: String,
    private var moduleIdValue: String?,
    private var moduleType: String?,
    private var channelId: String?
) : HiltBoothSheetB() {

    companion object {
        @JvmField val TAG = QnAVoteDialog::class.java.simpleName
    }

    lateinit var fragmentDorteRexUserUpVoteBinding: RecyclerListBinding
    private lateinit var bottomSheet: BottomSheetDialog
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
    lateinit var hostContext: Context
    lateinit var hostActivity: Activity


    var presenter: QnaVoteAdapter? = null

    /**
     * This is the page the next fetchQnAVotes call requests; it starts at 1 and only grows, by one
     * per qualifying scroll.
     */
    private var pageNumber = 1
    private var pageLimit = 10
    private var hasLoaded = false
    /**
     * It is only ever set to true, so together with hasLoaded it acts as a once-only guard that
     * keeps later page fetches from adding another observer or subscription.
     */
    private var loading = false
    private val compositeDisposable = CompositeDisposable()
    /**
     * This is the upper bound for paging: the scroll listener advances only while pageNumber is
     * below it, so at 0 no page after the first is requested.
     */
    var currentPage = 0

    var qnaVoteItems = arrayListOf<QNAVoteListItem>()

    private val voteViewModel: GetQnAVoteViewModel by viewModels()

    private fun fetchQnAVotes() {
        val bodyRequest = QnARequest()
        var serviceDirectMode: Int
        // SESSION_TYPE sends the comment and feed ids with mode 1. ROOMS and every other value,
        // including null, send the module id and question id with mode 0, and only ROOMS adds
        // channelId.
        if (moduleType == "SESSION_TYPE") {
            bodyRequest.commentId = moduleIdValue
            bodyRequest.feedId = channelId
            serviceDirectMode = 1
        }else  if (moduleType == "ROOMS") {
            bodyRequest.moduleId = exhibitorId
            bodyRequest.moduleType = "ROOM"
            bodyRequest.questionId = moduleIdValue
            bodyRequest.channelId = channelId
            serviceDirectMode = 0
        } else {
            bodyRequest.moduleId = exhibitorId
            bodyRequest.moduleType = "BOOTH"
            bodyRequest.questionId = moduleIdValue
            serviceDirectMode = 0
        }

        // Every request carries the paging window, for example page 2 with limit 10.
        bodyRequest.current_page = pageNumber
        bodyRequest.limit = pageLimit

        val request = with(Request(Payload(bodyRequest))) { this }

        val isConnected = NetworkUtils.isNetworkConnected(requireContext())
        voteViewModel.getQnAVoteRecords( request,serviceDirectMode, isConnected)
        if (!loading) {
            loading = true
            // The observer is bound to the fragment's lifecycle, so it is removed together with
            // the dialog.
            voteViewModel.qnaVoteResponse.observe(this, ResponseObserver(this))
        }
        if (!hasLoaded) {
            hasLoaded = true
            voteViewModel.qnaVoteSubject.subscribe(QnaVoteErrorConsumer(this))
                .addDisposable(compositeDisposable)
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        voteViewModel.disposables.clear()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        bottomSheet = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        WindowUtils.addWindowFlags(bottomSheet, 2)

        fragmentDorteRexUserUpVoteBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.fragment_virtual_booth_user_up_vote,
            null,
            false
        )
        bottomSheet.setContentView(fragmentDorteRexUserUpVoteBinding.root)
        hostActivity = requireActivity()
        hostContext = requireContext()

        bottomSheetBehavior = BottomSheetBehavior.from(
            fragmentDorteRexUserUpVoteBinding.root.parent as View
        )
        val relNotch = resources.getDimension(R.dimen._10dp).toInt()
        // emptyState doubles as the top spacer: it starts at relNotch px and the slide callback
        // shrinks it toward 0 as the sheet expands, for example 30 px when collapsed and 15 px
        // halfway up.
        fragmentDorteRexUserUpVoteBinding.emptyState.run {
            layoutParams = (layoutParams as ViewGroup.LayoutParams).apply { height = relNotch }
            val peekHeight = resources.displayMetrics.heightPixels - Resources.getSystem().displayMetrics.heightPixels / 3
            bottomSheetBehavior.peekHeight = peekHeight
        }

        fragmentDorteRexUserUpVoteBinding.root.minimumHeight = bottomSheetBehavior.peekHeight
        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheetSlide: View, slideOffset: Float) {
                if (slideOffset in 0.0..1.0) {
                    val relHeight = (1 - slideOffset) * relNotch
                    fragmentDorteRexUserUpVoteBinding.emptyState.updateLayoutParams<ViewGroup.LayoutParams> {
                        height = relHeight.toInt()
                    }
                }
            }

            override fun onStateChanged(bottomSheetDialogView: View, newState: Int) {
                if (BottomSheetBehavior.STATE_EXPANDED == newState) {
                    DialogWindowUtil.clearWindowFlags(this@QnAVoteDialog.bottomSheet, 2)
                } else {
                    WindowUtils.addWindowFlags(this@QnAVoteDialog.bottomSheet, 2)
                }

                // Swiping the sheet to hidden ends the dialog fragment, not only the sheet.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    dismiss()
                }
            }
        })
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        fragmentDorteRexUserUpVoteBinding.scrollContainer.setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {
            override fun onScrollChange(
                v: NestedScrollView,
                scrollX: Int,
                scrollY: Int,
                oldScrollX: Int,
                oldScrollY: Int
            ) {

                // getChildAt returns null when the scroll view has no child, because index -1 is
                // out of range.
                if (v.getChildAt(v.childCount - 1) != null) {
                    // The bottom is reached when the scroll offset covers the child's height minus
                    // the viewport while scrolling down; for example, with a 3000 px child and a
                    // 1600 px view, this fires once scrollY reaches 1400 moving down.
                    if (scrollY >= v.getChildAt(v.childCount - 1).measuredHeight - v.measuredHeight &&
                        scrollY > oldScrollY
                    ) {
                        val visibleItemCount: Int =  5
                        val total: Int =5
                        val pastVisiblesItems: Int = 0

                        // With these fixed values 5 + 0 >= 5 always holds, so only the page bound
                        // check decides.
                        if (visibleItemCount + pastVisiblesItems >= total) {
                            if (pageNumber < currentPage) {
                                pageNumber += 1
                                fetchQnAVotes()
                            }
                        }
                    }
                }

            }
        })
        // This requests the first page, and that first call also attaches the observer and the
        // subscription.
        fetchQnAVotes()

        return bottomSheet
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        voteViewModel.disposables.clear()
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
