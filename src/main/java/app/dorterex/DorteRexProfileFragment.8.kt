package app.dorterex

import app.analytics.AnalyticsTracker
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.View
import android.view.animation.Animation
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.a0_2
import app.callback.LoadingCallback
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.torritra.analytics.AnalyticsEnum.AnalyticsModeEnum
import com.torritra.analytics.AnalyticsEnum.TorritraAnalyticsActionEnum
import com.torritra.analytics.AnalyticsEnum.TorritraAnalyticsTypeEnum
import com.torritra.analytics.AnalyticsEnum.TorritraSocialAccountsEnum
import com.torritra.dartmouthfest.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.navigate.NavigateCallResponse
import com.torritra.models.roomresponse.RoomsItem
import com.torritra.models.dorteRex.ExhibitorDetailResponse
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.dorteRex.MembersItem
import com.torritra.models.dorteRex.ProductFilesModel
import com.torritra.models.dorteRex.ProductImagesModel
import com.torritra.viewmodels.weldetec.WeldeTecViewModel
import app.databinding.ActivityDetailBinding
import app.dialog.YesNoBottomSheet
import app.touch.NetworkUtils
import video.VideoEventListener
import java.util.ArrayList
import org.json.JSONObject

/*
 * Bottom sheet with the profile of a virtual booth: contact, social, rating,
 * bookmark, video and share actions.
 */
class DorteRexProfileFragment () :
    HiltBoothSheetD(), View.OnClickListener ,VideoEventListener {

    private lateinit var binding: ActivityDetailBinding
    private var activity: Activity? = null
    private lateinit var context: Context
    private var peekHeight = 0
    private var sheetHeight = 0

    private lateinit var addBookmarkViewModel: Lazy<AddBookmarkViewModel>
    private lateinit var weldeTecViewModel: Lazy<WeldeTecViewModel>
    private lateinit var ratingViewModel: Lazy<SubmitDataViewModel>
    private lateinit var teamMemberViewModel: Lazy<TeamMemberViewModel>
    private var members = ArrayList<MembersItem>()
    private var productImages = ArrayList<ProductImagesModel>()
    private var productFiles = ArrayList<ProductFilesModel>()
    private var rooms = ArrayList<RoomsItem>()
    private var exhibitorDetail: ExhibitorDetailResponse? = null
    private var navigateResponse: NavigateCallResponse? = null


    private var handler: Handler? = null
    private var runnable: Runnable? = null
    private var showAnimation: Animation? = null
    private var hideAnimation: Animation? = null


    private var listener: VideoEventListener? = null
    private var maxSeekValue = 0
    private var fileCount = 0
    private var isBookmarked = false
    private var bookmarkPending = false
    private var rating = 0
    private var hasFiles = false
    private var hasVideo = false
    private var exhibitorId = 0
    private var activeSectionId = -1
    private var currentPage = 0

    /**
     * The "WrongConstant" suppression covers the literal 1 passed to the adapter base class.
     */
    @SuppressLint("WrongConstant")
    inner class ViewPagerAdapter(manager: FragmentManager?, var tabCount: Int) :
        a0_2(manager!!, 1) {
        val mFragmentList = ArrayList<Fragment>()

        /**
         * The page count comes from tabCount, not from mFragmentList; fewer fragments than
         * tabCount makes k() go out of bounds.
         */
        override fun c(): Int {
            return tabCount
        }

        override fun d(position: Int): CharSequence {
            return tabTitles[position]
        }

        override fun k(position: Int): Fragment {
            return mFragmentList[position]
        }

        // Saved pager state is not restored
        override fun g(parcelable: Parcelable?, loader: ClassLoader?) {}
    }


    override fun onClick(v: View) {

        when {
            v.id ==  R.id.llChat -> {

                val dialogUserMeet = ExhibitorUserMeetDialog(
                    members,
                    navigateResponse,
                    exhibitorId,
                    exhibitorDetail?.name ?: "",
                    exhibitorDetail?.category ?: ""
                )
                // getActivityToPass() must return a FragmentActivity here; any other Activity
                // makes this cast throw.
                val f = (getActivityToPass() as FragmentActivity).supportFragmentManager
                dialogUserMeet.show(f, ExhibitorUserMeetDialog.TAG)
                // frameThree is disabled for 200 ms after the dialog is shown, so a quick second
                // tap cannot act on it while the dialog is opening.
                binding.frameThree.isEnabled = false
                Handler(Looper.getMainLooper()).postDelayed({
                    binding.frameThree.isEnabled = true
                }, 200)


            }
            v.id == R.id.llCall -> {
                val intent = Intent(Intent.ACTION_CALL)
                // The number is built as phone code, a space, then phone; when either field is
                // null, the literal text "null" ends up in the URI.
                intent.data = Uri.parse("tel:${exhibitorDetail?.phoneCode} ${exhibitorDetail?.phone}")
                // ACTION_CALL dials straight away, so the CALL_PHONE permission is checked first;
                // without it the call is not placed and only a permission request is made.
                if (ContextCompat.checkSelfPermission(requireContext(), android.Manifest.permission.CALL_PHONE)
                    == PackageManager.PERMISSION_GRANTED) {
                    // Permission is granted, place the call
                    startActivity(intent)
                } else {
                    // Request code 1 is what any permission result handler for this call has to
                    // match; the call itself is not retried in this method.
                    requestPermissions(arrayOf(android.Manifest.permission.CALL_PHONE), 1)
                }
            }
            v.id == R.id.llEmail -> {


                val bundle = Bundle()
                bundle.putString(
                    "ACTION",
                    TorritraAnalyticsActionEnum.EMAIL_ID.toString()
                )

                bundle.putString(
                    "TYPE",
                    TorritraAnalyticsTypeEnum.EXHIBITOR.toString()
                )
                bundle.putString("TYPE_ID", exhibitorId.toString())

                val mapObject = JSONObject()


                //track action
                AnalyticsTracker(9).track(
                    getActivityToPass(),
                    AnalyticsModeEnum.TORRITRA.toString(),
                    "",
                    DorteRexProfileFragment::class.java.simpleName.toString(),
                    bundle,
                    mapObject
                )


                val intent = Intent(Intent.ACTION_SEND)
                // When the email field is null, the recipients array holds one null entry.
                val recipients = arrayOf(
                    exhibitorDetail?.email
                )
                intent.putExtra(Intent.EXTRA_EMAIL, recipients)
                // The "message/rfc822" type limits the chooser to apps that handle email messages.
                intent.type = "message/rfc822"
                startActivity(Intent.createChooser(intent, "Choose an Email client :"))
            }

            v.id == R.id.llVisitWebsite -> {
                openSocialLink(TorritraSocialAccountsEnum.WEBSITE.toString())

                // The link opens only when the URL is present; openSocialLink above runs either
                // way.
                if (exhibitorDetail?.websiteUrl.isNullOrEmpty().not()) {
                    var uri = Uri.parse(exhibitorDetail?.websiteUrl)
                    if (
                        !exhibitorDetail?.websiteUrl!!.startsWith("http://") &&
                        !exhibitorDetail?.websiteUrl!!.startsWith("https://")
                    ) {
                        uri = Uri.parse("http://" + exhibitorDetail?.websiteUrl)

                    }
                    val websiteIntent = Intent(Intent.ACTION_VIEW).setData(uri)
                    startActivity(websiteIntent)
                }
            }
            v.id == R.id.llFacebook -> {
                openSocialLink(TorritraSocialAccountsEnum.FACEBOOK.toString())

                if (exhibitorDetail?.fbUrl.isNullOrEmpty().not()) {
                    var uri = Uri.parse(exhibitorDetail?.fbUrl)
                    if (
                        !exhibitorDetail?.fbUrl!!.startsWith("http://") &&
                        !exhibitorDetail?.fbUrl!!.startsWith("https://")
                    ) {
                        uri = Uri.parse("http://" + exhibitorDetail?.fbUrl)

                    }
                    val fbIntent = Intent(Intent.ACTION_VIEW).setData(uri)
                    startActivity(fbIntent)
                }
            }
            v.id == R.id.llTwitter -> {
                openSocialLink(TorritraSocialAccountsEnum.TWITTER.toString())

                if (exhibitorDetail?.twitterUrl.isNullOrEmpty().not()) {
                    var uri = Uri.parse(exhibitorDetail?.twitterUrl)
                    if (!exhibitorDetail?.twitterUrl!!.startsWith("http://") &&
                        !exhibitorDetail?.twitterUrl!!.startsWith("https://")
                    ) {
                        uri = Uri.parse("http://" + exhibitorDetail?.twitterUrl)
                    }
                    val twitterIntent = Intent(Intent.ACTION_VIEW).setData(uri)
                    startActivity(twitterIntent)
                }
            }
            v.id == R.id.llLinkdin -> {
                openSocialLink(TorritraSocialAccountsEnum.LINKEDIN.toString())

                // Unlike the website, Facebook and Twitter branches, the prefix check here runs
                // before the empty check, so a null linkedUrl throws at the !! below.
                var uri = Uri.parse(exhibitorDetail?.linkedUrl)
                if (!exhibitorDetail?.linkedUrl!!.startsWith("http://") &&
                    !exhibitorDetail?.linkedUrl!!.startsWith("https://")
                ) {
                    uri = Uri.parse("http://" + exhibitorDetail?.linkedUrl)
                }
                if (exhibitorDetail?.linkedUrl.isNullOrEmpty().not()) {
                    val linkedInIntent = Intent(Intent.ACTION_VIEW).setData(uri)
                    startActivity(linkedInIntent)
                }
            }
            v.id == R.id.llInstagram -> {
                openSocialLink(TorritraSocialAccountsEnum.INSTAGRAM.toString())
                // As in the LinkedIn branch, the prefix check runs before the empty check, so a
                // null instagramUrl throws at the !! below.
                var uri = Uri.parse(exhibitorDetail?.instagramUrl)
                if (!exhibitorDetail?.instagramUrl!!.startsWith("http://") &&
                    !exhibitorDetail?.instagramUrl!!.startsWith("https://")
                ) {
                    uri = Uri.parse("http://" + exhibitorDetail?.instagramUrl)
                }
                if (exhibitorDetail?.instagramUrl.isNullOrEmpty().not()) {
                    val linkedInIntent = Intent(Intent.ACTION_VIEW).setData(uri)
                    startActivity(linkedInIntent)
                }
            }
            v.id == R.id.llWhatsApp -> {
                openSocialLink(TorritraSocialAccountsEnum.WHATSAPP.toString())
                if (exhibitorDetail?.whatsappNo.isNullOrEmpty().not()) {

                    // getPackageInfo throws NameNotFoundException when the package is not
                    // installed, which is how the presence of the app is detected.
                    val pm: PackageManager = getContextToPass().packageManager
                    var isWhatsAppInstalled = false
                    try {
                        pm.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES)
                        isWhatsAppInstalled = true
                    } catch (e: PackageManager.NameNotFoundException) {
                        isWhatsAppInstalled = false
                    }
                    if (isWhatsAppInstalled) {
                        val context: Context = getContextToPass()
                        val number = exhibitorDetail?.whatsappNo ?: ""
                        val packageManager: PackageManager = context.getPackageManager()
                        val sendIntent = Intent("android.intent.action.VIEW")
                        val url     =    "https://api.whatsapp.com/send?phone=$number"
                        try {
                            // Setting the package sends the intent to the installed app only;
                            // resolveActivity guards against that app not handling the URL.
                            sendIntent.setPackage("com.whatsapp")
                            sendIntent.data = Uri.parse(url)
                            if (sendIntent.resolveActivity(packageManager) != null) {
                                context.startActivity(sendIntent)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                    } else {
                        // With the app not installed, the same URL opens in whatever handles
                        // ACTION_VIEW, typically a browser.
                        val url = "https://api.whatsapp.com/send?phone=${exhibitorDetail?.whatsappNo}"
                        val whatsappIntent = Intent(Intent.ACTION_VIEW).setData(Uri.parse(url))
                        startActivity(whatsappIntent)

                    }

                }
            }
            //ExhibitorCta
            v.id == R.id.tvCtaLabel -> {
                val bundle = Bundle()
                bundle.putString(
                    "ACTION",
                    TorritraAnalyticsActionEnum.CTA_CLICK.toString()
                )
                bundle.putString(
                    "TYPE",
                    TorritraAnalyticsTypeEnum.EXHIBITOR.toString()
                )
                bundle.putString("TYPE_ID", exhibitorId.toString())
                val mapObject = JSONObject()
                //track action
                AnalyticsTracker(9).track(
                    getActivityToPass(),
                    AnalyticsModeEnum.TORRITRA.toString(),
                    "",
                    DorteRexProfileFragment::class.java.simpleName.toString(),
                    bundle,
                    mapObject
                )

                if (exhibitorDetail?.ctaLink.isNullOrEmpty().not()) {
                    if (!exhibitorDetail?.ctaLink!!.startsWith("http://") &&
                        !exhibitorDetail?.ctaLink!!.startsWith("https://")
                    ) {
                        // Unlike the social links, the scheme prefix is written back into
                        // exhibitorDetail.ctaLink, so later reads see the prefixed value and the
                        // check passes from then on.
                        exhibitorDetail?.ctaLink = "http://" + exhibitorDetail?.ctaLink
                    }
                    val urlIntent = Intent(Intent.ACTION_VIEW).setData(Uri.parse(exhibitorDetail?.ctaLink))
                    startActivity(urlIntent)
                }
            }
            //Back
            v.id == R.id.llBack -> {
                dismiss()
            }
            //Bookmark
            v.id == R.id.llBookMark -> {
                val bundle = Bundle()

                val mapObject = JSONObject()
                mapObject.put("source", "booth")
                mapObject.put("booth id", exhibitorId)
                mapObject.put("booth name", exhibitorDetail?.name)
                mapObject.put("booth type", exhibitorDetail?.category)

                //track action
                AnalyticsTracker(9).track(
                   (requireActivity() as Activity),
                   AnalyticsModeEnum.AMPLITUDE.toString(),
                   "bookmark booth",
                   DorteRexProfileFragment::class.java.simpleName.toString(),
                   bundle,
                   mapObject
               )

                // frameTwo stays disabled until the bookmark request finishes; the flag is flipped
                // locally first so the UI reflects the new state straight away.
                bookmarkPending = false
                binding.frameTwo.isEnabled = false
                // isBookmark is force-unwrapped, so a tap before exhibitorDetail loads, or with a
                // null flag, throws.
                if (exhibitorDetail?.isBookmark!!) {
                    exhibitorDetail?.isBookmark = false
                    removeBookmark()
                } else {
                    exhibitorDetail?.isBookmark = true
                    addBookmark()
                }
            }
            //Rating
            v.id == R.id.ivRatingOne -> {
                // Rating images light up in the order imageThree, imageFive, imageFour, imageTwo,
                // imageOne; rating n selects the first n of these and clears the rest.
                rating = 1
                binding.imageThree.setImageResource(R.drawable.ic_rating_select)
                binding.imageFive.setImageResource(R.drawable.ic_rating_un_select)
                binding.imageFour.setImageResource(R.drawable.ic_rating_un_select)
                binding.imageTwo.setImageResource(R.drawable.ic_rating_un_select)
                binding.imageOne.setImageResource(R.drawable.ic_rating_un_select)
                submitRating()
            }
            v.id == R.id.ivRatingTwo -> {
                // For example, rating 2 selects imageThree and imageFive and clears imageFour,
                // imageTwo and imageOne.
                rating = 2
                binding.imageThree.setImageResource(R.drawable.ic_rating_select)
                binding.imageFive.setImageResource(R.drawable.ic_rating_select)
                binding.imageFour.setImageResource(R.drawable.ic_rating_un_select)
                binding.imageTwo.setImageResource(R.drawable.ic_rating_un_select)
                binding.imageOne.setImageResource(R.drawable.ic_rating_un_select)
                submitRating()
            }
            v.id == R.id.ivRatingThree -> {
                rating = 3
                binding.imageThree.setImageResource(R.drawable.ic_rating_select)
                binding.imageFive.setImageResource(R.drawable.ic_rating_select)
                binding.imageFour.setImageResource(R.drawable.ic_rating_select)
                binding.imageTwo.setImageResource(R.drawable.ic_rating_un_select)
                binding.imageOne.setImageResource(R.drawable.ic_rating_un_select)
                submitRating()
            }
            v.id == R.id.ivRatingFour -> {
                rating = 4
                binding.imageThree.setImageResource(R.drawable.ic_rating_select)
                binding.imageFive.setImageResource(R.drawable.ic_rating_select)
                binding.imageFour.setImageResource(R.drawable.ic_rating_select)
                binding.imageTwo.setImageResource(R.drawable.ic_rating_select)
                binding.imageOne.setImageResource(R.drawable.ic_rating_un_select)
                submitRating()
            }
            v.id == R.id.ivRatingFive -> {
                rating = 5
                binding.imageThree.setImageResource(R.drawable.ic_rating_select)
                binding.imageFive.setImageResource(R.drawable.ic_rating_select)
                binding.imageFour.setImageResource(R.drawable.ic_rating_select)
                binding.imageTwo.setImageResource(R.drawable.ic_rating_select)
                binding.imageOne.setImageResource(R.drawable.ic_rating_select)
                submitRating()
            }

            v.id == R.id.overlayWebView -> {
                // The info panel toggles only while isBookmarked is true.
                if (isBookmarked) {
                    toggleInfoPanel()
                }
            }
            //Play
            v.id == R.id.play -> {
                // Video controls respond only while isBookmarked is true; otherwise the tap does
                // nothing.
                if (isBookmarked) {
                    val bundle = Bundle()
                    val mapObject = JSONObject()
                    mapObject.put("section", "booth")
                    mapObject.put("booth id", exhibitorId)
                    mapObject.put("booth name", exhibitorDetail?.name)
                    //track action
                    AnalyticsTracker(9).track(
                        (requireActivity() as Activity),
                        AnalyticsModeEnum.AMPLITUDE.toString(),
                        "watch video",
                        DorteRexProfileFragment::class.java.simpleName.toString(),
                        bundle,
                        mapObject
                    )
                    // With fileCount equal to 1 the web player is paused and the panel is shown;
                    // any other count resumes playback and toggles the panel.
                    if (fileCount == 1) {
                        // pause() and play() are JavaScript functions expected to exist in the
                        // page loaded in the web view.
                        binding.webView.loadUrl("javascript:pause();")


                        // The show animation runs only when relativeOne is GONE, so repeated taps
                        // do not replay it.
                        if (binding.relativeOne.visibility == View.GONE) {
                            binding.relativeOne.startAnimation(showAnimation)
                            binding.relativeOne.visibility = View.VISIBLE
                        }
                    } else {
                        binding.webView.loadUrl("javascript:play();")
                        toggleInfoPanel()
                    }
                }
            }
            //Share details
            v.id == R.id.llShareDetails -> {
                val fragmentActivity = requireActivity()
                val title = "${resources.getString(R.string.CONNECT_WITH, exhibitorDetail?.name)}"
                val message = "${resources
                    .getString(R.string.YOUR_CONTACT_INFORMATION_WILL_BE_SHARED_WITH, exhibitorDetail?.name)}"
                val confirm = resources.getString(R.string.CONFIRM)
                val cancel = resources.getString(R.string.CANCEL)
                val callback = object : LoadingCallback {
                        override fun onStarted() {
                        }

                        override fun onFinished() {

                            val bundle = Bundle()
                            val mapObject = JSONObject()
                            mapObject.put("source", "booth")
                            mapObject.put("booth id", exhibitorId)
                            mapObject.put("booth name", exhibitorDetail?.name)
                            mapObject.put("booth type", exhibitorDetail?.category)

                            //track action
                            AnalyticsTracker(9).track(
                                (requireActivity() as Activity),
                                AnalyticsModeEnum.AMPLITUDE.toString(),
                                "click share your details",
                                DorteRexProfileFragment::class.java.simpleName.toString(),
                                bundle,
                                mapObject
                            )
                            val request = ExhibitorListRequest()
                            request.exhibitorId = exhibitorId
                            val payload = Payload(request)
                            val exhibitCentralRequest = Request(payload)
                            val viewModel = getWeldeTecViewModel()
                            // The result of the connection check is ignored; the load below is
                            // requested either way.
                            NetworkUtils.isNetworkConnected(requireContext())
                            viewModel.loadExhibitors(exhibitCentralRequest)
                            // hasFiles and hasVideo act as once-only guards, so repeated
                            // confirmations add no duplicate observers to the shared LiveData.
                            if (!hasFiles) {
                                hasFiles = true
                                // This observer is bound to the activity lifecycle, not the
                                // view's, so it outlives this sheet's view until the activity is
                                // destroyed.
                                getWeldeTecViewModel().exhibitorObjectResponse3.observe(requireActivity(), BoothResponseObserver2(this@DorteRexProfileFragment, 3))
                            }
                            if (!hasVideo) {
                                hasVideo = true
                                // The error observer is bound to viewLifecycleOwner and goes away
                                // with this view, unlike the response observer above.
                                getWeldeTecViewModel().errorResponse.observe(viewLifecycleOwner, ProfileDataObserver(this@DorteRexProfileFragment, 2)
                                )
                            }


                        }
                    }
                val yesNoBottomSheet = YesNoBottomSheet(title, message, confirm, cancel)
                yesNoBottomSheet.show(fragmentActivity.supportFragmentManager, YesNoBottomSheet.TAG)
                // The listener is set after show(); this works only if the sheet calls it after a
                // later user action, not while it is being shown.
                yesNoBottomSheet.listener = callback
            }
            //DragView
            v.id == R.id.profileLayout && bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED -> {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            }
        }
    }

}
