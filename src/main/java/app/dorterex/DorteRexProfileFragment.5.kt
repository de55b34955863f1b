package app.dorterex

import app.analytics.AnalyticsTracker
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.animation.Animation
import android.webkit.WebSettings
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.torritra.analytics.AnalyticsEnum
import com.torritra.dartmouthfest.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.roomresponse.RoomsItem
import com.torritra.models.dorteRex.ExhibitorDetailResponse
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.dorteRex.ProductFilesModel
import com.torritra.models.dorteRex.ProductImagesModel
import com.torritra.models.dorteRex.ProductVideoModel
import com.torritra.viewmodels.exhibitor.ExhibitorAddBookMarkViewModel
import com.torritra.viewmodels.exhibitor.ExhibitorProfileViewModel
import com.torritra.viewmodels.exhibitor.ExhibitorRatingViewModel
import com.torritra.viewmodels.exhibitor.ExhibitorRemoveBookMarkViewModel
import com.torritra.viewmodels.exhibitor.ExhibitorTeamMemberViewModel
import com.torritra.viewmodels.weldetec.WeldeTecViewModel
import com.torritra.viewmodels.profile.FilesActionViewModel
import app.databinding.ActivityDetailBinding
import app.dispatch.TaggedCallback
import network.getAuthToken
import org.json.JSONObject
import app.response.ResponseObserver
import rx.CompositeDisposable
import util.addDisposable
import video.VideoEventListener
import app.webview.VideoChromeClient
import app.webview.WebPageClient

class DorteRexProfileFragment : HiltBoothSheetD(), View.OnClickListener, VideoEventListener {

    var exhibitorDetailResponse: ExhibitorDetailResponse? = null
    private var exhibitorId: Int = 0
    private val typedValue = TypedValue()
    private var categoryList: java.util.ArrayList<String>? = null
    private var productVideos: java.util.ArrayList<ProductVideoModel>? = null
    private var productImages: java.util.ArrayList<ProductImagesModel>? = null
    private var productFiles: java.util.ArrayList<ProductFilesModel>? = null
    private var roomsItem: java.util.ArrayList<RoomsItem>? = null
    private var isExpandedView: Boolean = false
    private var handler: Handler? = null
    private var dataHide: Runnable? = null
    private var animationShow: Animation? = null
    private var animationTransWebView: Animation? = null
    private var columnCount: Int = 0
    private var attendeeModuleId: String? = null
    private var listenerCast: VideoEventListener? = null
    private var bookmarkFromOtherSource: Boolean = false
    lateinit var contextToPass: Context
    lateinit var activityToPass: Activity
    private var reusedPosition: Int = 0

    //Binding
    private lateinit var fragmentDorteRexViewProfileBinding: ActivityDetailBinding
    lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
    private val disposable = CompositeDisposable()

    var contentPaddingBottom: Int = 0


    @SuppressLint("WrongConstant")

    inner class TabPagerAdapter(
        fragment: FragmentManager,
        private var pages: Int
    ) :
        FragmentStatePagerAdapter(fragment, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        val mFragmentList: java.util.ArrayList<Fragment> = java.util.ArrayList()

        override fun getCount(): Int {
            return pages
        }

        /**
         * The title list must have an entry for every position up to the page count.
         */
        override fun getPageTitle(position: Int): CharSequence {
            return tabTitles[position]
        }

        /**
         * Pages are taken from mFragmentList by index, so the list must hold at least "pages"
         * fragments before the pager asks for them.
         */
        override fun getItem(position: Int): Fragment {
            return mFragmentList[position]
        }

        /**
         * State restore is skipped on purpose: pages come only from mFragmentList, so restored
         * fragments would not match the list.
         */
        override fun restoreState(state: Parcelable?, loader: ClassLoader?) {
            // Saved pager state is not restored
        }
    }
    private var rating: Int = 0

    private var itemPosition: Int = 0
    private var listPosition: Int = 0


    //ViewModels
    private val exhibitorDetailViewmodel: ExhibitorProfileViewModel by viewModels()
    private val exhibitorAddBookmarkViewModel: ExhibitorAddBookMarkViewModel by viewModels()
    private val exhibitorRemoveBookmarkViewModel: ExhibitorRemoveBookMarkViewModel by viewModels()
    private val exhibitorRatingViewModel: ExhibitorRatingViewModel by viewModels()
    private val exhibitorTeamMemberVM: ExhibitorTeamMemberViewModel by viewModels()
    private val filesActionVM: FilesActionViewModel by viewModels()
    private val weldeTecViewModel: WeldeTecViewModel by viewModels()



    private fun toggleInfoPanel() {
        // Any pending auto-hide is cancelled first, so a hide queued by an earlier show cannot
        // close the panel straight after the user reopens it.
        handler!!.removeCallbacks(dataHide!!)
        // Only VISIBLE and GONE are handled; a panel set to INVISIBLE is left unchanged by a tap.
        if (fragmentDorteRexViewProfileBinding.relativeOne.visibility == View.VISIBLE) {
            fragmentDorteRexViewProfileBinding.relativeOne.visibility = View.GONE
            fragmentDorteRexViewProfileBinding.relativeOne.startAnimation(animationTransWebView)
        } else if (fragmentDorteRexViewProfileBinding.relativeOne.visibility == View.GONE) {
            fragmentDorteRexViewProfileBinding.relativeOne.startAnimation(animationShow)
            fragmentDorteRexViewProfileBinding.relativeOne.visibility = View.VISIBLE
            // Hide the panel again after three seconds
            handler!!.postDelayed(dataHide!!, 3000L)

        }
    }

    // Embeds the Vimeo player for the given URL in an autoplaying iframe
    @SuppressLint("SetJavaScriptEnabled")
    private fun playVideo(videoURl: String) {
        // All view and WebView work must run on the main thread, and this may be called from a
        // player callback; if the fragment is detached the activity is null and nothing happens.
        activity?.runOnUiThread {
            // Starting a video collapses the expanded layout and hides the second row so the
            // player gets the space.
            isExpandedView = false
            fragmentDorteRexViewProfileBinding.rowLayoutTwo.visibility = View.GONE
            val event = Bundle()
            val jsonObject = JSONObject()
            jsonObject.put("section", "booth")
            jsonObject.put("booth id", exhibitorId)
            jsonObject.put("booth name", exhibitorDetailResponse?.name)
           AnalyticsTracker(9).trackEvent(requireActivity(),
                AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
                "watch video",
                DorteRexProfileFragment::class.java.simpleName, event, jsonObject
            )
            // The autoplay flag is appended before HTML-encoding, so the "&" or quotes in a URL
            // become entities and cannot break out of the src attribute; a URL that already has a
            // query string ends up with a second "?".
            val videoSrc = TextUtils.htmlEncode(videoURl + "?autoplay=" + 1)
            val frameVideo =
                "<html><head>" + "<meta http-equiv=\"X-UA-Compatible\" content=\"IE=Edge\"/>"
                        + "<meta charset=\"utf-8\"/>" + "<meta name=\"viewport" + "\"" + "content=" + "\"" + "user-scalable=no, initial-scale=1.0, maximum-scale=1.0, minimum-scale=1.0, width=device-width" + "\"" + "/>" +
                        "<style>body { margin: 0; width:100%%; height:100%%; background-color:#000; }" +
                        "html { width:100%%; height:100%%; background-color:#000; }" +
                        ".container iframe, .container object, .container embed { position: absolute;top: 0; left: 0; width: 100%% !important; height: 100%% !important; }" +
                        "</style></head>" +
                        "<body><script src=\"https://player.vimeo.com/api/player.js\"></script>" +
                        "<style>.embed-container {position: relative;padding-bottom: 56.25%;height: 0;overflow: hidden;max-width: 100%;}.embed-container iframe, .embed-container object, .embed-container embed {position: absolute;top: 0;left: 0;width: 100%;height: 100%;}</style>" +
                        "<div class=\"embed-container\"><iframe title=\"vimeo\" width=\"100%\" height=\"100%\" src=\"" + videoSrc + "\"" + "frameBorder=" + "\"" + "0" + "\"" + " allowfullscreen=" + "\"" + "allowfullscreen" + "\"" + " mozallowfullscreen=" + "\"" + "mozallowfullscreen" + "\"" + " msallowfullscreen=" + "\"" + "msallowfullscreen" + "\"" + " oallowfullscreen=" + "\"" + "oallowfullscreen" + "\"" + " webkitallowfullscreen=" + "\"" + "webkitallowfullscreen" + "\"" + "></iframe></iframe></div>"
                        + "</body></html>"
            fragmentDorteRexViewProfileBinding.progressTwo.let {
                WebPageClient(
                    it,
                    fragmentDorteRexViewProfileBinding.webViewTwo
                )
            }.let { fragmentDorteRexViewProfileBinding.webViewTwo.webViewClient = it }
            fragmentDorteRexViewProfileBinding.progressTwo.indeterminateDrawable.setColorFilter(
                Color.WHITE,
                android.graphics.PorterDuff.Mode.SRC_IN
            )
            // Without this the embedded player waits for a tap, so the autoplay query parameter
            // alone would not start playback.
            fragmentDorteRexViewProfileBinding.webViewTwo.settings.mediaPlaybackRequiresUserGesture = false
            fragmentDorteRexViewProfileBinding.webViewTwo.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    android.R.color.black
                )
            )
            // The chrome client receives this fragment as its listener, so player events come back
            // through the VideoEventListener methods.
            fragmentDorteRexViewProfileBinding.webViewTwo.webChromeClient =
                VideoChromeClient(
                    activityToPass,
                    exhibitorId,
                    this
                )
            // The Vimeo player script and iframe need JavaScript; the page markup is built here
            // from a fixed template plus the encoded video URL.
            fragmentDorteRexViewProfileBinding.webViewTwo.settings.javaScriptEnabled = true
            // Caching is off so each playback loads the player page fresh.
            fragmentDorteRexViewProfileBinding.webViewTwo.settings.cacheMode = WebSettings.LOAD_NO_CACHE
            fragmentDorteRexViewProfileBinding.webViewTwo.settings.builtInZoomControls = false
            fragmentDorteRexViewProfileBinding.webViewTwo.settings.setSupportZoom(false)
            fragmentDorteRexViewProfileBinding.webViewTwo.settings.loadWithOverviewMode = true
            fragmentDorteRexViewProfileBinding.webViewTwo.settings.useWideViewPort = true
            // The Vimeo origin is the base URL so the embedded player and its script load as if
            // served from that site rather than from a blank origin.
            fragmentDorteRexViewProfileBinding.webViewTwo.loadDataWithBaseURL(
                "https://www.vimeo.com",
                frameVideo,
                "text/html",
                "utf-8",
                null
            )
        }


    }

    /**
     * The bookmark target depends on bookmarkFromOtherSource: an attendee uses attendeeModuleId,
     * otherwise the exhibitor id is sent as a string.
     */
    private fun addBookmark() {
        val exhibitorListRequest = ExhibitorListRequest()
        if (bookmarkFromOtherSource) {
            exhibitorListRequest.moduleId = attendeeModuleId
            exhibitorListRequest.moduleType = resources.getString(R.string.ATTENDEE_CAPS)
        } else {
            exhibitorListRequest.moduleId = exhibitorId.toString()
            exhibitorListRequest.moduleType = resources.getString(R.string.EXHIBITOR_CAPS)
        }
        val requestPayload = Payload(exhibitorListRequest)
        val request = Request(requestPayload)
        exhibitorAddBookmarkViewModel.addBookmark(requireContext().getAuthToken(), request)
        // Observers registered with this fragment as owner are removed, but the new one is bound
        // to the activity, so repeated calls can stack observers on the activity.
        exhibitorAddBookmarkViewModel.response.removeObservers(this)
        // The tag 2 marks a bookmark result; submitRating uses tag 1 for rating results.
        exhibitorAddBookmarkViewModel.response.observe(requireActivity(), BoothResponseObserver2(this,2))
        // Cache events are subscribed through the shared disposable so they are released together
        // with the fragment's other subscriptions.
        exhibitorAddBookmarkViewModel.bookmarkCache.hide()
            .subscribe(BoothActionConsumer(this,2)).addDisposable(disposable)
    }



    /**
     * Uses the same attendee or exhibitor choice as addBookmark, so both calls address the same
     * bookmarked item.
     */
    private fun removeBookmark() {
        val exhibitorListRequest = ExhibitorListRequest()
        if (bookmarkFromOtherSource) {
            exhibitorListRequest.moduleId = attendeeModuleId
            exhibitorListRequest.moduleType = resources.getString(R.string.ATTENDEE_CAPS)
        } else {
            exhibitorListRequest.moduleId = exhibitorId.toString()
            exhibitorListRequest.moduleType = resources.getString(R.string.EXHIBITOR_CAPS)
        }
        val requestPayload = Payload(exhibitorListRequest)
        val request = Request(requestPayload)
        exhibitorRemoveBookmarkViewModel.removeBookmark(
            requireContext().getAuthToken(),
            request
        )
        exhibitorRemoveBookmarkViewModel.response.removeObservers(this)
        // Unlike add and rating, removal uses the plain ResponseObserver and TaggedCallback rather
        // than the tagged booth handlers.
        exhibitorRemoveBookmarkViewModel.response.observe(requireActivity(), ResponseObserver(this))
        exhibitorRemoveBookmarkViewModel.bookmarkCache.hide()
            .subscribe(TaggedCallback(this)).addDisposable(disposable)
    }

    /**
     * The analytics event is sent before the request, so a rating is tracked even if the request
     * fails.
     */
    private fun submitRating() {

        val event = Bundle()
        val jsonObject = JSONObject()
        jsonObject.put("source", "booth")
        jsonObject.put("booth id", exhibitorId)
        jsonObject.put("booth name", exhibitorDetailResponse?.name)
        jsonObject.put("booth type", exhibitorDetailResponse?.category)
        jsonObject.put("rating", rating)
        AnalyticsTracker(9).trackEvent(requireActivity(),
            AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
            "rate booth",
            DorteRexProfileFragment::class.java.simpleName, event, jsonObject
        )

        val exhibitorListRequest = ExhibitorListRequest()
        // The current rating field is sent as is; if it was never set it is still 0.
        exhibitorListRequest.rating = rating
        exhibitorListRequest.type = resources.getString(R.string.EXHIBITOR_CAPS)
        exhibitorListRequest.typeId = exhibitorId.toString()
        val requestPayload = Payload(exhibitorListRequest)
        val request = Request(requestPayload)
        exhibitorRatingViewModel.loadRatings(requireContext().getAuthToken(), request)
        exhibitorRatingViewModel.response.removeObservers(this)
        exhibitorRatingViewModel.response.observe(requireActivity(), BoothResponseObserver2(this,1))
        exhibitorRatingViewModel.ratingCache.hide()
            .subscribe(BoothActionConsumer(this,1)).addDisposable(disposable)
    }

    /**
     * Social link taps are tracked under the TORRITRA analytics mode with an empty event name; only
     * the bundle carries the action, type and account.
     */
    private fun openSocialLink(accountName: String?) {
        val event = Bundle()
        event.putString("ACTION", AnalyticsEnum.TorritraAnalyticsActionEnum.SOCIAL_LINK.toString())
        event.putString("TYPE", AnalyticsEnum.TorritraAnalyticsTypeEnum.EXHIBITOR.toString())
        event.putString("TYPE_ID", exhibitorId.toString())
        event.putString("SOCIAL_ACCOUNT", accountName)
        val jsonObject = JSONObject()
        // The saved activity is used rather than requireActivity, so this call does not check that
        // the fragment is still attached.
        AnalyticsTracker(9).trackEvent(activityToPass, AnalyticsEnum.AnalyticsModeEnum.TORRITRA.toString(), "",
            DorteRexProfileFragment::class.java.simpleName, event, jsonObject)
       }

}
