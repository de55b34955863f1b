package app.dorterex

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.os.Parcelable
import android.util.TypedValue
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.session.BroadcastEvent
import app.session.SocketResponse
import app.touch.NetworkUtils
import app.util.addDisposable
import app.util2.AppUtils
import com.google.gson.Gson
import com.torritra.dartmouthfest.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.dorteRex.ProductImagesModel
import com.torritra.models.dorteRex.ProductVideoModel
import app.databinding.ActivityDetailBinding
import eventconfig.EventConfig
import video.VideoEventListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DorteRexProfileFragment : BaseDialogFragment(), View.OnClickListener, VideoEventListener {

    var bottomSheet: com.google.android.material.bottomsheet.a_2? = null
    lateinit var fragmentDorteRexViewProfileBinding: ActivityDetailBinding
    var bottomOffset: Int = 0
    var pageNo = 0
    var totalPages = 0
    var animation: Animation? = null
    var maxSeekValue = 0
    var dismissed = false
    var exhibitorId = 0
    var selectedTabPosition = 0
    val viewModelLazy: di.d_2
    val disposables: eh.a_2
    val typedValue = TypedValue()
    var categoryList: ArrayList<String> = ArrayList()
    var productVideos: ArrayList<ProductVideoModel> = ArrayList()
    var productImages: ArrayList<ProductImagesModel> = ArrayList()

    var itemLimit = 0
    var tabTitles: Array<String> = emptyArray()

    var hasProductVideos = false
    var hasProductImages = false

    var centralObserved = false
    var centralStateObserved = false

    var isHost = false
    var qnaStatus = 0

    override fun onDismiss(dialog: DialogInterface) {
        dismissed = true
        getExhibitorProfileViewModel().disposables.c()
        getBookmarkAddViewModel().disposables.c()
        getBookmarkRemoveViewModel().disposables.c()
        getRatingViewModel().disposables.c()
        getTeamMemberViewModel().disposables.c()
        getFilesActionViewModel().disposables.c()
        getWeldeTecViewModel().disposables.c()
        // The dialog and its window are read with !!, so this throws if the dialog has already
        // been released.
        this.dialog!!.window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        super.onDismiss(dialog)
    }

    override fun onPause() {
        // Clears the subscriptions added to this fragment's own container in onViewCreated; the
        // guard flags stay set, so those cache streams are not subscribed again when the view is
        // rebuilt.
        disposables.c()
        super.onPause()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSocketRecieveEvent(it: BroadcastEvent?) {
        if (it?.data != null) {
            val fromJson = Gson().fromJson(it.data.toString(), SocketResponse::class.java)
            fromJson?.let {
                val boothRoom: String = "booth_${EventConfig.getEventId()}_${exhibitorId}"

                // Only events addressed to this exhibitor's room ("booth_<eventId>_<exhibitorId>")
                // go on; events for other booths or with no "to" value are dropped without any
                // notice.
                if (it.to != null && it.to == boothRoom) {
                    it.data?.let { details ->
                        val section = if (details.section.isNullOrEmpty()) "" else details.section

						// A missing payload or action leaves this empty, so no action branch below
						// matches and no tab is flagged.
						var action : String = ""
                        details?.payload?.let { payload ->
                            action = if (payload.action.isNullOrEmpty()) "" else payload.action.toString()
                        }

                        //---- Live chat
                        if (!section.isNullOrEmpty() && section.equals("CHAT", true)) {

                            if (action.equals("MESSAGE", true)) {
                                showTabNotifier(resources.getString(R.string.LIVE_CHAT))
                            } else if (action.equals("DELETE", true)) {
                                showTabNotifier(resources.getString(R.string.LIVE_CHAT))
                            }
                        }

                        //---- Q&A
                        if (!section.isNullOrEmpty() && section.equals("QNA", true)) {

                            if (action.equals("ASK", true)) {

                                if (!isHost) {
                                    if (qnaStatus == 1) {
                                        // For a non-host with qnaStatus 1, a new question flags
                                        // the Q&A tab only once it is approved; with any other
                                        // status every new question flags it.
                                        if (details?.payload?.data?.isApproved == 1) {
                                            showTabNotifier(resources.getString(R.string.QNA))
                                        }
                                    } else {
                                        showTabNotifier(resources.getString(R.string.QNA))
                                    }
                                } else {
                                    // isHost is always true on this branch, so a host is flagged
                                    // for every new question whatever its approval state.
                                    if (details?.payload?.data?.isApproved == 1 || isHost) {
                                        showTabNotifier(resources.getString(R.string.QNA))
                                    }
                                }
                            } else if (action.equals("accept", true)) {

                                // Hosts are never flagged on "accept"; only non-hosts with
                                // qnaStatus 1 are.
                                if (!isHost) {

                                    if (qnaStatus == 1) {
                                        showTabNotifier(resources.getString(R.string.QNA))
                                    }
                                }
                            }
                        }

                        //---- Poll
                        if (!section.isNullOrEmpty() && section.equals("POLL", true)) {

                            // The match is case-sensitive, so only the exact text "LIVE" flags the
                            // Polls tab.
                            val isPollLive = if (details?.payload?.data?.pollStatus == "LIVE") true else false

                            if (isPollLive) {
                                showTabNotifier(resources.getString(R.string.POLLS))
                            }
                        }

                    }
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // onStart runs again each time the fragment is shown, so the check keeps a second register
        // call from being made.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * For Showing the Exhibitor Profile page
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (isAdded && activity != null) {

            var request = ExhibitorListRequest()
            request.exhibitorId = exhibitorId
            request.categoryList = categoryList
            var payLoads = Payload(request)
            var ttt = Request(payLoads)

            // The profile request sends the exhibitor id and its category list; the team-member
            // request below asks for page 0 with itemLimit items.
            getExhibitorProfileViewModel().fetch(NetworkUtils.isNetworkConnected(requireContext()), exhibitorId, ttt)

            if (isAdded) {
                run {
                    var request_ = ExhibitorListRequest()
                    request_.exhibitorId = exhibitorId
                    request_.currentPage = 0
                    request_.limit = itemLimit
                    var payLoads = Payload(request_)
                    var ttt = Request(payLoads)
                    getTeamMemberViewModel().fetch(NetworkUtils.isNetworkConnected(requireContext()), ttt)
                }

                // The flag keeps the observer from being added twice when the view is rebuilt. It
                // is tied to the activity, not to this fragment's view, so it keeps getting
                // updates after the dialog closes.
                if (!centralObserved) {
                    centralObserved = true
                    getTeamMemberViewModel().teamMemberResponse.observe(requireActivity(), profileDataObserver)
                }

                if (!centralStateObserved) {
                    centralStateObserved = true
                    val stateObserver = getTeamMemberViewModel().teamMemberCache.j()
                                            .f(stateConsumer)
                    addDisposable(stateObserver, disposables)
                }
            }

            // The same one-time guard as above; the profile response is observed with the activity
            // as owner.
            if (!hasProductVideos) {
                hasProductVideos = true
                getExhibitorProfileViewModel().response.observe(requireActivity(), productVideoObserver)
            }

            if (!hasProductImages) {
                hasProductImages = true

                val personBookmarksDisposable =
                        getExhibitorProfileViewModel().profileCache.j()
                                .f(consumer1)
                addDisposable(personBookmarksDisposable, disposables)
            }

        }
    }

    override fun onMessage(timer: String?) {
        // The timer text must be a whole-number string; null throws at !!, and anything toInt()
        // cannot parse throws NumberFormatException.
        maxSeekValue = timer!!.toInt()
        AppUtils.startCountdown(
                requireActivity(),
                timer.toInt(),
                fragmentDorteRexViewProfileBinding.durationLabel
        )
    }

    override fun onEvent2(total: String?, currentTime: String?) {
        // Progress is current/total as a percentage, for example 30 of 120 gives 25. A total of
        // zero gives Infinity or NaN, which toInt() turns into Int.MAX_VALUE or 0.
        val value : Float = (AppUtils.formatNumberPlain(currentTime!!).toFloat() * 100) / AppUtils.formatNumberPlain(total!!).toFloat()
        fragmentDorteRexViewProfileBinding.seekBar.progress = value.toInt()
    }

    /** Pager adapter for the profile tabs.
     */
    @SuppressLint("WrongConstant")
    inner class TabPagerAdapter(fm: FragmentManager?, var pageCount: Int) :
        FragmentStatePagerAdapter(fm!!, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        val mFragmentList: ArrayList<Fragment> = ArrayList()

        override fun getPageTitle(position: Int): CharSequence? {
            // tabTitles must hold at least pageCount entries, or this throws for the last tabs.
            return tabTitles[position]
        }
        override fun getCount(): Int {
            return pageCount
        }
        override fun getItem(position: Int): Fragment {
            // Pages come from mFragmentList, so it must hold pageCount fragments before the pager
            // asks for them.
            return mFragmentList[position]
        }
        /**
         * Left empty, so saved page state is never restored and the pages are built again from
         * mFragmentList.
         */
        override fun restoreState(state: Parcelable?, loader: ClassLoader?) {}

    }
}
